/*
 * Builds, on each call, a sorted map from a yyyy-MM-dd date to the packages used that day, using
 * two platform queries that cover all time up to now. Daily UsageStats buckets are grouped by the
 * local date of their first time stamp, and launch count and foreground time are summed per
 * package. Then ACTIVITY_RESUMED events are matched to those entries by date and package, keeping
 * each activity's latest resume time. Nothing is cached, so getUsageStatCount and
 * getAllPkgUsageStats each redo the full query, and an index taken from one call can point at a
 * different day if new statistics arrive before the next.
 */
package mitv.internal;

import android.app.AppGlobals;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.content.Context;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mitv.diagnosis.UsageStatsManager.OneDayPkgUsages;
import mitv.diagnosis.UsageStatsManager.PkgUsageStat;

/**
 * Reads the platform's daily usage statistics, one entry a day, oldest first.
 */
public class UsageStatsManagerDefaultImpl {
    private static final String TAG = "MiTv-UsageStatsManagerDefaultImpl";

    /**
     * The number of days that have usage statistics; 0 without a Context.
     */
    public int getUsageStatCount() {
        return loadDays().size();
    }

    /**
     * The index-th day, oldest first; null when the index is out of range or there is no Context.
     */
    public OneDayPkgUsages getAllPkgUsageStats(int index) {
        TreeMap<String, Map<String, PkgUsageStat>> days = loadDays();
        if (index < 0 || index >= days.size()) {
            return null;
        }
        // TreeMap iterates keys in ascending order, and yyyy-MM-dd strings sort the same way as
        // the dates, so index 0 is the oldest day; with three days, index 2 counts down 2, 1, 0
        // and returns the third, newest entry.
        for (Map.Entry<String, Map<String, PkgUsageStat>> day : days.entrySet()) {
            if (index-- == 0) {
                return new OneDayPkgUsages(day.getKey(),
                        day.getValue().values().toArray(new PkgUsageStat[0]));
            }
        }
        return null;
    }

    /**
     * Daily buckets grouped by the day of their first time stamp, with the activities resumed on
     * that day.
     */
    private TreeMap<String, Map<String, PkgUsageStat>> loadDays() {
        TreeMap<String, Map<String, PkgUsageStat>> days =
                new TreeMap<String, Map<String, PkgUsageStat>>();
        Context context = AppGlobals.getInitialApplication();
        if (context == null) {
            Log.w(TAG, "no context find here");
            return days;
        }
        android.app.usage.UsageStatsManager usm = (android.app.usage.UsageStatsManager)
                context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usm == null) {
            return days;
        }
        // SimpleDateFormat uses the default time zone, so the day a bucket falls on depends on the
        // device's zone setting.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long now = System.currentTimeMillis();
        List<UsageStats> stats = usm.queryUsageStats(
                android.app.usage.UsageStatsManager.INTERVAL_DAILY, 0, now);
        if (stats == null) {
            return days;
        }
        for (UsageStats s : stats) {
            String date = format.format(new Date(s.getFirstTimeStamp()));
            Map<String, PkgUsageStat> day = days.get(date);
            if (day == null) {
                // LinkedHashMap keeps packages in the order their first bucket arrived, which
                // becomes the order of pkgStats in the returned day.
                day = new LinkedHashMap<String, PkgUsageStat>();
                days.put(date, day);
            }
            PkgUsageStat pkg = day.get(s.getPackageName());
            if (pkg == null) {
                pkg = new PkgUsageStat();
                pkg.packageName = s.getPackageName();
                pkg.componentResumeTimes = new HashMap<String, Long>();
                day.put(pkg.packageName, pkg);
            }
            // Several buckets with the same start date and package add up; launch counts of 2 and
            // 3 give 5.
            pkg.launchCount += s.getAppLaunchCount();
            pkg.usageTime += s.getTotalTimeInForeground();
        }

        UsageEvents events = usm.queryEvents(0, now);
        UsageEvents.Event event = new UsageEvents.Event();
        while (events != null && events.getNextEvent(event)) {
            // Only resumes are used; pauses and other event types are skipped.
            if (event.getEventType() != UsageEvents.Event.ACTIVITY_RESUMED) {
                continue;
            }
            // An event counts only if its own date and package already have a bucket; resumes on a
            // day without statistics are dropped.
            Map<String, PkgUsageStat> day = days.get(format.format(new Date(event.getTimeStamp())));
            PkgUsageStat pkg = day == null ? null : day.get(event.getPackageName());
            if (pkg != null) {
                Long last = pkg.componentResumeTimes.get(event.getClassName());
                // Keeps the latest resume per activity class, so resumes at t+1000 and t+5000
                // leave t+5000.
                if (last == null || last < event.getTimeStamp()) {
                    pkg.componentResumeTimes.put(event.getClassName(), event.getTimeStamp());
                }
            }
        }
        return days;
    }
}
