/*
 * Exercises the Ethernet manager and EthernetDeviceInfo under Robolectric. The manager stores a
 * configuration passed to updateDevInfo, turns it into DhcpInfo and broadcasts state changes. The
 * device info keeps string fields whose setters drop invalid values, and its map constructor keeps
 * only its own keys.
 */
package mitv.network.ethernet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.DhcpInfo;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mitv.internal.EthernetManagerDefaultImpl;

@RunWith(RobolectricTestRunner.class)
public class EthernetTest {

    @Test
    public void managerKeepsConfigurationAndBroadcastsStateChanges() {
        EthernetManager manager = EthernetManager.getInstance();
        assertTrue(manager instanceof EthernetManagerDefaultImpl);

        EthernetDeviceInfo info = new EthernetDeviceInfo();
        info.setIfName("eth0");
        info.setConnectMode(EthernetDeviceInfo.ETHERNET_CONN_MODE_MANUAL);
        info.setIpAddress("192.168.1.20");
        info.setRouteAddr("192.168.1.1");
        info.setNetMask("255.255.255.0");
        info.setDnsAddr("8.8.8.8");
        info.setDns2Addr("8.8.4.4");
        manager.updateDevInfo(info);
        info.setIpAddress("10.0.0.9");

        assertTrue(manager.isConfigured());
        assertEquals("192.168.1.20", manager.getSavedConfig().getIpAddress());
        assertEquals("manual", manager.getSavedConfig().getConnectMode());
        DhcpInfo dhcp = manager.getDhcpInfo();
        assertEquals(0x1401A8C0, dhcp.ipAddress);
        assertEquals(0x0101A8C0, dhcp.gateway);

        Application app = RuntimeEnvironment.getApplication();
        manager.setState(EthernetManager.ETHERNET_STATE_DISABLED);
        // Moving to DISABLED first sets the previous state, and clearing the recorded broadcasts
        // leaves only what the enable steps send.
        shadowOf(app).clearBroadcastIntents();
        manager.setState(EthernetManager.ETHERNET_STATE_ENABLED);
        // A second request for the current state sends no broadcast, so exactly one intent is
        // expected.
        manager.setState(EthernetManager.ETHERNET_STATE_ENABLED);
        assertEquals(EthernetManager.ETHERNET_STATE_ENABLED, manager.getState());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(EthernetManager.ACTION_ETHERNET_STATE_CHANGED, sent.get(0).getAction());
        assertEquals(EthernetManager.ETHERNET_STATE_ENABLED,
                sent.get(0).getIntExtra(EthernetManager.EXTRA_ETHERNET_STATE, -1));
        assertEquals(EthernetManager.ETHERNET_STATE_DISABLED,
                sent.get(0).getIntExtra(EthernetManager.EXTRA_PREVIOUS_ETHERNET_STATE, -1));

        // An interface name with no device gives a null MAC address.
        assertNull(manager.getMacAddress("ethNoSuchDevice"));
    }

    @Test
    public void deviceInfoSettersKeepOnlyValidValues() {
        EthernetDeviceInfo info = new EthernetDeviceInfo();
        assertEquals("dhcp", info.getConnectMode());
        assertFalse(info.getProxyOn());
        // "static" and null are refused with false and leave the mode at its "dhcp" default.
        assertFalse(info.setConnectMode("static"));
        assertFalse(info.setConnectMode(null));
        assertEquals("dhcp", info.getConnectMode());
        assertTrue(info.setConnectMode("manual"));
        assertEquals("manual", info.getConnectMode());

        info.setIpAddress("10.0.0.2");
        info.setIpAddress(null);
        info.setProxyHost(null);
        assertEquals("10.0.0.2", info.getIpAddress());
        assertNull(info.getProxyHost());
    }

    @Test
    public void copyKeepsOnlyKnownKeys() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(EthernetDeviceInfo.ipaddr, "10.0.0.2");
        map.put("extra", "dropped");
        EthernetDeviceInfo copy = new EthernetDeviceInfo(map);
        assertEquals("10.0.0.2", copy.getIpAddress());
        // The map constructor drops keys it does not define. The mode key is still present
        // although the map lacked it, and it holds null instead of the "dhcp" default that a new
        // instance gets.
        assertFalse(copy.containsKey("extra"));
        assertTrue(copy.containsKey(EthernetDeviceInfo.mode));
        assertNull(copy.getConnectMode());
    }

    @Test
    public void dhcpInfoIsLittleEndian() {
        EthernetDeviceInfo info = new EthernetDeviceInfo();
        info.setIpAddress("10.1.2.3");
        info.setNetMask("255.255.255.0");
        DhcpInfo dhcp = info.convertToDhcpInfo();
        assertEquals(0x0302010A, dhcp.ipAddress);
        assertEquals(0x00FFFFFF, dhcp.netmask);
        assertEquals(-1, dhcp.dns2);
    }
}
