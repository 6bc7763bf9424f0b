/*
 * Records per-application counters in a content provider table reached through
 * COUNTER_CONTENT_URI. count lazily starts one background HandlerThread and posts each increment
 * to it. The posted task reads the current row for the application and tag, then either updates it
 * with the summed count or inserts a new row. Every write marks the row as not uploaded and stamps
 * it with the current local time. All tasks from this process run one at a time on that thread, so
 * their read and write steps don't interleave with each other.
 */
package mitv.diagnosis;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class Counter {
    public static final String AUTHORITY = "com.xiaomi.mitv.idata.center";
    public static final Uri COUNTER_CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/counter");

    /**
     * Created on the first count call with a non-null context and never quit here, so the thread
     * lives for the rest of the process.
     */
    private static HandlerThread ht = null;
    private static Handler backHandler = null;

    /**
     * Counter: add counter of application specified by applicationID with key tag by value step<br>
     *
     * @param context
     *            : Application's context: Context
     * @param applicationID
     *            : ApplicationID: String
     * @param applicationKey
     *            : ApplicationKey: String
     * @param tag
     *            : Key which you added: String
     * @param step
     *            : Value you want to add : int
     */
    public static synchronized void count(final Context context, final String applicationID, final String applicationKey,
            final String tag, final int step) {
        // A null context returns before the thread is started, so nothing is counted.
        if (context == null) {
            return;
        }

        // The method is synchronized, so concurrent first calls cannot start two threads.
        if (ht == null) {
            ht = new HandlerThread("iDataAPI_Thread");
            ht.start();
            backHandler = new Handler(ht.getLooper());
        }
        backHandler.post(new Runnable() {

            public void run() {
                try {
                    // sqlEscapeString quotes each value, and String.valueOf turns a null id or tag
                    // into the text null. Example: applicationID tv and tag open give app='tv' AND
                    // key='open'.
                    String select = CounterCol.APP + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(applicationID))
                            + " AND " + CounterCol.KEY + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(tag));
                    final Cursor cur = context.getContentResolver().query(COUNTER_CONTENT_URI, new String[] {CounterCol.COUNT}, select, null, null);
                    if (cur != null) {
                        // An empty cursor fails moveToFirst and falls through to the insert
                        // branch.
                        if ((cur.moveToFirst()) && (cur.getCount() > 0)) {
                            int count = cur.getInt(0);
                            // A stored 3 with step 2 writes 5. A negative step lowers the count,
                            // and int addition wraps past Integer.MAX_VALUE.
                            count += step;
                            final ContentValues values = new ContentValues();
                            values.put(CounterCol.UPLOADED, 0); // a record which
                            // updated will be
                            // uploaded again.
                            values.put(CounterCol.COUNT, count);
                            values.put(CounterCol.CHANGEDATE, dateToString(new Date()));
                            context.getContentResolver()
                                    .update(COUNTER_CONTENT_URI, values, select, null);
                        } else {
                            final ContentValues values = new ContentValues();
                            values.put(CounterCol.APP, applicationID);
                            values.put(CounterCol.APPKEY, applicationKey);
                            values.put(CounterCol.APPID, "");
                            values.put(CounterCol.KEY, tag);
                            values.put(CounterCol.COUNT, step);
                            values.put(CounterCol.UPLOADED, 0); // a new record
                            // unuploaded.
                            values.put(CounterCol.CHANGEDATE, dateToString(new Date()));
                            context.getContentResolver().insert(COUNTER_CONTENT_URI,
                                    values);
                        }
                        cur.close();
                    }
                } catch (Exception e) {
                    // Any provider failure is only printed; the increment is dropped and not
                    // retried.
                    e.printStackTrace();
                }
            }
        });

    }

    public static class CounterCol {
        public final static String ID                  = "_id";
        public final static String APP                 = "app";
        public final static String APPID               = "appname";
        public final static String APPKEY              = "appkey";
        public final static String KEY                 = "key";
        public final static String COUNT               = "count";
        public final static String UPLOADED            = "uploaded";
        public final static String CHANGEDATE          = "date_time";
    }

    /**
     * Lists all eight CounterCol names; as a public non-final array, its entries can be changed by
     * any caller.
     */
    public static String[] counterProject = { CounterCol.ID, CounterCol.APP, CounterCol.APPID, CounterCol.APPKEY, CounterCol.KEY,
        CounterCol.COUNT, CounterCol.UPLOADED, CounterCol.CHANGEDATE };

    /**
     * SimpleDateFormat instances must not be shared across threads, so a fresh one is built per
     * call. It formats in the default time zone with a 24-hour clock.
     */
    private static String dateToString(Date time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(time);
    }

}
