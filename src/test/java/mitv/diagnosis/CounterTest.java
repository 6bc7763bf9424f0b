/*
 * Checks Counter.count against a DataCenterProviderStandIn registered before each test. Counts for
 * the same application and key add up in one row, distinct keys get their own rows, and a null
 * context adds nothing. Because the rows are written on another thread, each test reads them
 * through waitForRows, which polls the provider until the expected row count and first count
 * appear.
 */
package mitv.diagnosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mitv.standin.DataCenterProviderStandIn;

@RunWith(RobolectricTestRunner.class)
public class CounterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void registerDataCenter() {
        Robolectric.setupContentProvider(DataCenterProviderStandIn.class, Counter.AUTHORITY);
    }

    /** Waits, at most five seconds, for the rows that Counter's thread writes. */
    private Cursor waitForRows(String select, int rows, int count) throws InterruptedException {
        // 100 rounds of 50 ms give the five-second limit; the cursor is sorted by key, so the
        // first row holds the alphabetically smallest key.
        for (int i = 0; i < 100; i++) {
            Cursor cur = context.getContentResolver().query(Counter.COUNTER_CONTENT_URI,
                    Counter.counterProject, select, null, Counter.CounterCol.KEY);
            // Only the first row's count is compared, for example 5 for "play", which sorts before
            // "stop".
            if (cur.getCount() == rows && cur.moveToFirst()
                    && cur.getInt(cur.getColumnIndex(Counter.CounterCol.COUNT)) == count) {
                return cur;
            }
            cur.close();
            Thread.sleep(50);
        }
        throw new AssertionError("rows never came");
    }

    @Test
    public void countsAddUpPerApplicationAndTag() throws Exception {
        Counter.count(context, "app", "key", "play", 2);
        Counter.count(context, "app", "key", "play", 3);
        Counter.count(context, "app", "key", "stop", 1);
        // play adds 2 + 3 = 5 in one row and stop adds 1 in another, so two rows are expected with
        // 5 first.
        Cursor cur = waitForRows(null, 2, 5);
        assertEquals("play", cur.getString(cur.getColumnIndex(Counter.CounterCol.KEY)));
        // A new row starts as not uploaded, and its change date is a local date and time to the
        // second.
        assertEquals(0, cur.getInt(cur.getColumnIndex(Counter.CounterCol.UPLOADED)));
        assertTrue(cur.getString(cur.getColumnIndex(Counter.CounterCol.CHANGEDATE))
                .matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        cur.moveToNext();
        assertEquals("stop", cur.getString(cur.getColumnIndex(Counter.CounterCol.KEY)));
        assertEquals(1, cur.getInt(cur.getColumnIndex(Counter.CounterCol.COUNT)));
        cur.close();
    }

    @Test
    public void negativeStepLowersAndNullContextCountsNothing() throws Exception {
        // The null context counts nothing, so 9 never reaches the provider; 4 and then -1 leave 3.
        Counter.count(null, "app", "key", "play", 9);
        Counter.count(context, "app", "key", "play", 4);
        Counter.count(context, "app", "key", "play", -1);
        waitForRows(null, 1, 3).close();
    }
}
