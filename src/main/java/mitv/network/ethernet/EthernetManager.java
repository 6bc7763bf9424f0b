/*
 * Declares the Ethernet control API: interface state, device info, DHCP data, cable and network
 * status, and per-interface MAC lookup. It also holds the broadcast action and extra keys and the
 * event codes. getInstance gets the concrete implementation from TvContext by class.
 */
package mitv.network.ethernet;

import android.net.DhcpInfo;

import mitv.tv.TvContext;

public abstract class EthernetManager {

    /**
     * Codes used by setState and getState.
     */
    public static final int ETHERNET_STATE_UNKNOWN = 0;
    public static final int ETHERNET_STATE_DISABLED = 1;
    public static final int ETHERNET_STATE_ENABLED = 2;

    public static String ACTION_ETHERNET_STATE_CHANGED = "mitv.network.ethernet.action.ETHERNET_STATE_CHANGED";
    public static String ACTION_NETWORK_STATE_CHANGED = "mitv.network.ethernet.action.NETWORK_STATE_CHANGED";
    public static String EXTRA_NETWORK_INFO = "mitv.network.ethernet.extra.NETWORK_INFO";
    public static String EXTRA_ETHERNET_STATE = "mitv.network.ethernet.extra.ETHERNET_STATE";
    public static String EXTRA_PREVIOUS_ETHERNET_STATE = "mitv.network.ethernet.extra.PREVIOUS_ETHERNET_STATE";
	public static final String EXTRA_LINK_PROPERTIES = "mitv.network.ethernet.extra.LINKPROPERTIES";
    public static final String EXTRA_LINK_CAPABILITIES = "mitv.network.ethernet.extra.LINKCAPABILITIES";
	
    /**
     * Event codes run from 0 to 9.
     */
    public static final int EVENT_DHCP_START = 0;
	public static final int EVENT_INTERFACE_CONFIGURATION_SUCCEEDED = 1;
	public static final int EVENT_INTERFACE_CONFIGURATION_FAILED = 2;
	public static final int EVENT_HW_CONNECTED = 3;
	public static final int EVENT_HW_DISCONNECTED = 4;
	public static final int EVENT_HW_PHYCONNECTED = 5;
	public static final int EVENT_STOP_INTERFACE = 6;
	public static final int EVENT_RESET_INTERFACE = 7;
	public static final int EVENT_ADDR_REMOVE = 8;
	public static final int EVENT_PROXY_CHANGE = 9;
	/**
	 * These four aliases share the values 6 to 9 with the events above, so a receiver cannot tell,
	 * for example, EVENT_HW_PHYDISCONNECTED from EVENT_STOP_INTERFACE by value alone.
	 */
	public static final int EVENT_HW_PHYDISCONNECTED = EVENT_STOP_INTERFACE;
    public static final int EVENT_HW_CHANGED = EVENT_RESET_INTERFACE;
    public static final int EVENT_DEVICE_ADDED = EVENT_ADDR_REMOVE;
    public static final int EVENT_DEVICE_REMOVED = EVENT_PROXY_CHANGE;
    public static int ETHERNET_DEVICE_SCAN_RESULT_READY = 0;
	
	
    /**
     * Always returns null here.
     */
    @Deprecated
    protected Object init() {
        return null;
    }

    /**
     * Any exception from the TvContext lookup is swallowed and null is returned, so callers must
     * check for null before use.
     */
    public static EthernetManager getInstance() {
        try {
            return (EthernetManager) TvContext.getInstance().getInstanceByClass(EthernetManager.class);

        } catch (Exception e) {
            return null;
        }
    }

    // Get all Ethernet device names
    public abstract String[] getDeviceNameList();

    public abstract void updateDevInfo(EthernetDeviceInfo info);

    public abstract void setState(int state);

    public abstract int getState();

    public abstract boolean isConfigured();

    public abstract int getTotalInterface();

    public abstract boolean isCableConnected();

    public abstract DhcpInfo getDhcpInfo();

    public abstract boolean isNetworkConnected();

    public abstract EthernetDeviceInfo getSavedConfig();

    public abstract String getMacAddress(String iface);
}
