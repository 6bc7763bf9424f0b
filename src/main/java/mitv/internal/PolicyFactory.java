package mitv.internal;

import mitv.tv.TvContext;

/**
 * Chooses the implementations that the public facades hand out. The one policy here makes the
 * default implementations.
 */
public class PolicyFactory {

    private static PolicyFactory instance = null;

    protected PolicyFactory() {

    }

    /**
     * The policy is created on the first call and then shared.
     */
    public static synchronized PolicyFactory getPolicy() {
        // Synchronized, so concurrent first calls still share one policy.
        if (instance == null) {
            instance = new PolicyFactory();
        }
        return instance;
    }

    /**
     * A first-initialisation context, so the name-keyed TV services are registered.
     */
    public TvContext makeTvContext() {
        // Every call builds a new context rather than sharing one.
        return new TvContextDefaultImpl(true);
    }

    public UsageStatsManagerDefaultImpl makeUsageStatsManager() {
        // Every call builds a new manager.
        return new UsageStatsManagerDefaultImpl();
    }
}
