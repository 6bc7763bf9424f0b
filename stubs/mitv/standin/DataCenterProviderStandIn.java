/*
 * Stand-in for the data center's content provider (Counter.AUTHORITY), another app on the device.
 * It keeps the counter table in an in-memory SQLite database and passes the caller's selection
 * and values through. A test or the example registers it with Robolectric.setupContentProvider.
 */
package mitv.standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import mitv.diagnosis.Counter.CounterCol;

public class DataCenterProviderStandIn extends ContentProvider {
    private static final String TABLE = "counter";

    private SQLiteDatabase mDb;

    @Override
    public boolean onCreate() {
        mDb = SQLiteDatabase.create(null);
        mDb.execSQL("CREATE TABLE " + TABLE + " ("
                + CounterCol.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + CounterCol.APP + " TEXT, "
                + CounterCol.APPID + " TEXT, "
                + CounterCol.APPKEY + " TEXT, "
                + CounterCol.KEY + " TEXT, "
                + CounterCol.COUNT + " INTEGER, "
                + CounterCol.UPLOADED + " INTEGER, "
                + CounterCol.CHANGEDATE + " TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return mDb.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, mDb.insert(TABLE, null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return mDb.update(TABLE, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return mDb.delete(TABLE, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
