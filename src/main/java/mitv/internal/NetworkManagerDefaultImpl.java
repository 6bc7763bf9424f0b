/*
 * Supplies one shared network manager, created lazily by getInstance, whose Wi-Fi counter,
 * parameter and quick-link calls do no work: getters return null and setters return false.
 */
package mitv.internal;

import android.content.Context;

import mitv.network.NetworkManager;
import mitv.tv.TvContext;

public class NetworkManagerDefaultImpl extends NetworkManager {

    private static NetworkManagerDefaultImpl mInstance = null;

    protected NetworkManagerDefaultImpl() {

    }

    /**
     * A constructor exception is swallowed, so null is returned and the next call tries again.
     */
    public static NetworkManagerDefaultImpl
    getInstance(TvContext tvContext, Context appContext) {
        if (mInstance == null) {
            try {
                mInstance = new NetworkManagerDefaultImpl();
            } catch (Exception e) {
                // ignore.
            }
        }
        return mInstance;
    }

    /**
     * Clears nothing, so getWifiCountersInfo returns null both before and after.
     */
    @Override
    public void cleanWifiCounters() {
    }

    @Override
    public String getWifiCountersInfo() {
        return null;
    }

    @Override
    public boolean setWifiParameter(String parameterName) {
        return false;
    }

    @Override
    public String getWifiParameter(String parameterName) {
        return null;
    }

    @Override
    public boolean setQuickLinkOnOff(
            boolean enable, String serverString, String fileString) {
        return false;
    }

    public boolean setCommonCommand(String cmd, String... args) {
        return false;
    }

}
