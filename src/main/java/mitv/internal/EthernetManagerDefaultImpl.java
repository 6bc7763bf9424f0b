/*
 * Answers the EthernetManager queries from two sources: the live interface list from
 * java.net.NetworkInterface, filtered to names that begin with "eth", and two fields held in
 * memory, the saved device configuration and the state number. Device names, device count, the
 * cable and network checks and MAC addresses are read fresh on each call, so they follow
 * interfaces that appear or vanish. The configuration and the state are guarded by the instance
 * lock, and setState sends its broadcast only after leaving that lock. Nothing is persisted, so a
 * new process starts unconfigured and in ETHERNET_STATE_UNKNOWN.
 */
package mitv.internal;

import android.app.AppGlobals;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.util.Log;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import mitv.network.ethernet.EthernetDeviceInfo;
import mitv.network.ethernet.EthernetManager;
import mitv.tv.TvContext;

/**
 * A lazily created single instance that reads this machine's Ethernet devices ("eth*") and keeps
 * the saved configuration and the state in memory.
 */
public class EthernetManagerDefaultImpl extends EthernetManager {
    private static final String TAG = "MiTv-EthernetManagerDefaultImpl";

    /**
     * Created by the first getInstance call; the TvContext argument plays no part in it.
     */
    private static EthernetManagerDefaultImpl instance = null;

    /**
     * Private copy of the last configuration given to updateDevInfo; null means not configured,
     * which isConfigured and getDhcpInfo both test.
     */
    private EthernetDeviceInfo mSavedConfig = null;
    private int mState = ETHERNET_STATE_UNKNOWN;

    protected EthernetManagerDefaultImpl() {

    }

    /**
     * Returns the same object on each call once it exists; if the constructor throws, null comes
     * back and the next call tries again.
     */
    public static EthernetManagerDefaultImpl getInstance(TvContext tvContext) {
        if (instance == null) {
            try {
                instance = new EthernetManagerDefaultImpl();
            } catch (Exception e) {
                // ignore.
            }
        }
        return instance;
    }

    private static List<NetworkInterface> getEthernetDevices() {
        List<NetworkInterface> devices = new ArrayList<NetworkInterface>();
        try {
            Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces can return null when the host has no interfaces, so the null
            // check keeps the loop from failing and the result is then an empty list.
            while (all != null && all.hasMoreElements()) {
                NetworkInterface ni = all.nextElement();
                // Prefix match only: "eth0" and "eth1" count, while "wlan0" or "lo" do not.
                if (ni.getName().startsWith("eth")) {
                    devices.add(ni);
                }
            }
        } catch (SocketException e) {
            // When listing fails, the empty list is returned, so callers see zero devices rather
            // than an exception.
            Log.w(TAG, "can not list network interfaces " + e);
        }
        return devices;
    }

    @Override
    public String[] getDeviceNameList() {
        List<NetworkInterface> devices = getEthernetDevices();
        // The array length follows the list size, so with no eth devices the result is an empty
        // array, not null.
        String[] names = new String[devices.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = devices.get(i).getName();
        }
        return names;
    }

    /**
     * Keeps a copy, so later changes to info are not saved.
     */
    @Override
    public synchronized void updateDevInfo(EthernetDeviceInfo info) {
        // Passing null clears the saved configuration, so isConfigured then returns false.
        mSavedConfig = info == null ? null : new EthernetDeviceInfo(info);
    }

    /**
     * Broadcasts ACTION_ETHERNET_STATE_CHANGED only when the state changes.
     */
    @Override
    public void setState(int state) {
        int previous;
        // Reading the old value and writing the new one under one lock gives two concurrent
        // callers distinct previous values; the broadcast itself is sent outside the lock.
        synchronized (this) {
            previous = mState;
            mState = state;
        }
        if (previous == state) {
            return;
        }
        // Without an application object the new state is still kept; only the broadcast is
        // skipped.
        Context context = AppGlobals.getInitialApplication();
        if (context == null) {
            Log.w(TAG, "no context find here");
            return;
        }
        Intent intent = new Intent(ACTION_ETHERNET_STATE_CHANGED);
        intent.putExtra(EXTRA_ETHERNET_STATE, state);
        intent.putExtra(EXTRA_PREVIOUS_ETHERNET_STATE, previous);
        context.sendBroadcast(intent);
    }

    @Override
    public synchronized int getState() {
        return mState;
    }

    @Override
    public synchronized boolean isConfigured() {
        return mSavedConfig != null;
    }

    @Override
    public int getTotalInterface() {
        return getEthernetDevices().size();
    }

    @Override
    public boolean isCableConnected() {
        for (NetworkInterface ni : getEthernetDevices()) {
            try {
                // Reports connected as soon as any eth interface is up; a device whose query
                // throws is skipped rather than ending the search.
                if (ni.isUp()) {
                    return true;
                }
            } catch (SocketException e) {
                // try the next device.
            }
        }
        return false;
    }

    /**
     * Null before any configuration is saved.
     */
    @Override
    public synchronized DhcpInfo getDhcpInfo() {
        return mSavedConfig == null ? null : mSavedConfig.convertToDhcpInfo();
    }

    @Override
    public boolean isNetworkConnected() {
        for (NetworkInterface ni : getEthernetDevices()) {
            try {
                // Stricter than isCableConnected: the interface must be up and must also have at
                // least one address bound.
                if (ni.isUp() && ni.getInetAddresses().hasMoreElements()) {
                    return true;
                }
            } catch (SocketException e) {
                // try the next device.
            }
        }
        return false;
    }

    @Override
    public synchronized EthernetDeviceInfo getSavedConfig() {
        // Returns the stored copy itself, so a caller that changes it changes the saved
        // configuration.
        return mSavedConfig;
    }

    /**
     * Null when the device does not exist or has no hardware address.
     */
    @Override
    public String getMacAddress(String iface) {
        try {
            // A null name short-circuits to null instead of calling getByName.
            NetworkInterface ni = iface == null ? null : NetworkInterface.getByName(iface);
            byte[] mac = ni == null ? null : ni.getHardwareAddress();
            if (mac == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // Masking with 0xff turns the signed byte into 0 to 255, so a byte of -1 prints as
                // "ff" and not as a negative number; six bytes give a string such as
                // "00:1a:2b:3c:4d:5e".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (SocketException e) {
            return null;
        }
    }
}
