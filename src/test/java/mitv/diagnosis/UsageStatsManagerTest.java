/*
 * Gives the shadow UsageStatsManager two days of daily buckets and a few activity events, then
 * reads them back through UsageStatsManager.getInstance to check day order, per-package sums and
 * latest resume times. Buckets span one hour on either side of local noon, so each one falls
 * clearly on a single calendar day in the default time zone.
 */
package mitv.diagnosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

@RunWith(RobolectricTestRunner.class)
public class UsageStatsManagerTest {
    private final ShadowUsageStatsManager usage = shadowOf((android.app.usage.UsageStatsManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.USAGE_STATS_SERVICE));

    /** Noon of the day daysAgo days before today. */
    private static long noon(int daysAgo) {
        // Noon keeps the first time stamp, an hour earlier, on the same date whatever time the
        // test runs.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        day.set(Calendar.HOUR_OF_DAY, 12);
        day.set(Calendar.MINUTE, 0);
        return day.getTimeInMillis();
    }

    private void addDay(long noon, String pkg, int launches, long foreground) {
        UsageStats stats = UsageStatsBuilder.newBuilder().setPackageName(pkg)
                .setFirstTimeStamp(noon - 3600000).setLastTimeStamp(noon + 3600000)
                .setTotalTimeInForeground(foreground).build();
        stats.mAppLaunchCount = launches;
        usage.addUsageStats(android.app.usage.UsageStatsManager.INTERVAL_DAILY, stats);
    }

    private void resumed(String activity, long time) {
        UsageEvents.Event event = new UsageEvents.Event(UsageEvents.Event.ACTIVITY_RESUMED, time);
        event.mPackage = "com.video";
        event.mClass = activity;
        usage.addEvent(event);
    }

    @Test
    public void dailyUsageComesBackOldestFirst() {
        long older = noon(2);
        long newer = noon(1);
        addDay(newer, "com.video", 1, 60000);
        addDay(older, "com.video", 3, 180000);
        addDay(older, "com.music", 2, 90000);
        // Two resumes of Player on the older day: only the later one, older + 5000, should remain.
        resumed("com.video.Player", older + 1000);
        resumed("com.video.Player", older + 5000);
        resumed("com.video.Menu", newer);
        // This pause carries no package, so it checks that events other than resumes are ignored.
        usage.addEvent(new UsageEvents.Event(UsageEvents.Event.ACTIVITY_PAUSED, older + 9000));

        UsageStatsManager manager = UsageStatsManager.getInstance();
        assertEquals(2, manager.getUsageStatCount());
        UsageStatsManager.OneDayPkgUsages first = manager.getAllPkgUsageStats(0);
        // The expected date is formatted the same way the code keys its days, so the test holds in
        // any time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(older), first.usageDate);
        assertEquals(2, first.pkgStats.length);
        // Order within a day is not asserted, so the video entry is picked by name.
        UsageStatsManager.PkgUsageStat video = first.pkgStats[0].packageName.equals("com.video")
                ? first.pkgStats[0] : first.pkgStats[1];
        assertEquals(3, video.launchCount);
        assertEquals(180000, video.usageTime);
        assertEquals(Collections.singletonMap("com.video.Player", older + 5000),
                video.componentResumeTimes);
        UsageStatsManager.OneDayPkgUsages second = manager.getAllPkgUsageStats(1);
        assertEquals(1, second.pkgStats.length);
        assertEquals("com.video", second.pkgStats[0].packageName);
        assertEquals(1, second.pkgStats[0].launchCount);
        assertEquals(60000, second.pkgStats[0].usageTime);
        assertEquals(Collections.singletonMap("com.video.Menu", newer),
                second.pkgStats[0].componentResumeTimes);
        // Only two days exist, so index 2 is out of range.
        assertNull(manager.getAllPkgUsageStats(2));
    }
}
