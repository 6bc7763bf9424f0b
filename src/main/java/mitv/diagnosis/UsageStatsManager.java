/*
 * Exposes package usage statistics through a lazily created singleton that delegates every query
 * to an implementation chosen by PolicyFactory at construction.
 */
package mitv.diagnosis;

import java.util.Map;

import mitv.internal.PolicyFactory;
import mitv.internal.UsageStatsManagerDefaultImpl;

public final class UsageStatsManager {
    private final static String TAG = "MiTv-Intf-UsageStatsManager";
    private final static String DESCRIPTOR = "com.android.internal.app.IUsageStats";
    /**
     * volatile lets the double-checked getInstance hand a fully constructed object to threads that
     * skip the lock.
     */
    private static volatile UsageStatsManager mUsageStatsManager = null;
    private UsageStatsManagerDefaultImpl mManagerImpl = null;
    private final static String SDK_APPLICATIONID = "com.xiaomi.mitv.sdk";
    private final static String SDK_APPLICATIONKEY = "YOUR_APP_KEY";

    public static UsageStatsManager getInstance() {
        if (mUsageStatsManager == null) {
            synchronized (UsageStatsManager.class) {
                if (mUsageStatsManager == null) {
                    mUsageStatsManager = new UsageStatsManager();
                }
            }
        }
        return mUsageStatsManager;
    }

    private UsageStatsManager() {
        // The policy's implementation is fetched once, and every later call goes to this same
        // object.
        mManagerImpl = PolicyFactory.getPolicy().makeUsageStatsManager();
    }

    /**
     * Get application token ticks.
     *
     * @return count of applications token ticks.
     *
     * @hide
     */
    public int getUsageStatCount() {
        return mManagerImpl.getUsageStatCount();
    }

    public static class PkgUsageStat {
        public String packageName;
        public int launchCount;
        public long usageTime;
        public Map<String, Long> componentResumeTimes;
    }

    /** @hide */
    public static class OneDayPkgUsages {
         /**
          * Stores the given array reference directly, so later changes to that array show through
          * pkgStats.
          */
         public OneDayPkgUsages(String usageDate,
                         PkgUsageStat[] pkgStats) {
             this.usageDate = usageDate;
             this.pkgStats = pkgStats;
         }
         public final String usageDate;
         public final PkgUsageStat[] pkgStats;
    }

    /**
     * Get all pkg usage stats by index.
     *
     * @param index The index of the daily UsageStats you want to get.
     * @return PkgUsageStat daily.
     *
     * @hide
     */
    public OneDayPkgUsages getAllPkgUsageStats(int index) {
        // index picks one day's record; its valid range and the result for an out-of-range index
        // are decided by the implementation.
        return mManagerImpl.getAllPkgUsageStats(index);
    }
}
