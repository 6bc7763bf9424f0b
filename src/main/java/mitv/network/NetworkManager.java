package mitv.network;

import android.content.Context;

import mitv.tv.CommonCommand;
import mitv.tv.TvContext;

/**
 * use for network management
 */
public abstract class NetworkManager implements CommonCommand {
    /**
     * Returns null rather than throwing when TvContext cannot supply an instance, so every caller
     * must null-check the result.
     */
    public static NetworkManager getInstance(Context context) {
        try {
            return (NetworkManager) TvContext.getInstance().getInstanceByClass(NetworkManager.class, context);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * set parameter for wifi chip.
     * @param param parameter string.
     */
    public abstract boolean setWifiParameter(String param);

    /**
     * get parameter for specified name.
     * @param name parameter name.
     * @return parameter for specified name.
     */
    public abstract String getWifiParameter(String name);

    /**
     * set WIFI quick link IP and enable / disable quick link
     * @param linkEnable true enable quick link else disable
     * @param linkIP quick link target ip
     * @param linkGate quick link gate way
     * @return true if success else fail
     */
    public abstract boolean setQuickLinkOnOff(boolean linkEnable, String linkIP, String linkGate);

    /**
     * Format of the returned counters text is left to the implementation; callers should not parse
     * it without knowing the concrete class.
     */
    public abstract String getWifiCountersInfo();

    public abstract void cleanWifiCounters();
}
