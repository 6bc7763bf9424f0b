/*
 * Stores one Ethernet interface's settings as string values under the fixed keys declared below,
 * so the object can be passed around as a plain HashMap. Typed getters and setters read and write
 * those keys. convertToDhcpInfo turns the address fields into the packed integers that DhcpInfo
 * holds. EthernetManager takes this type in updateDevInfo and returns it from getSavedConfig.
 */
package mitv.network.ethernet;

import android.net.DhcpInfo;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;

/**
 * used to store the ethernet device information
 */

public class EthernetDeviceInfo extends HashMap<String, String> {

    /**
     * The only two values setConnectMode accepts for the mode key.
     */
    public static final String ETHERNET_CONN_MODE_DHCP = "dhcp";
    public static final String ETHERNET_CONN_MODE_MANUAL = "manual";


    /**
     * Map keys, not values. Each typed accessor below reads or writes one of these.
     */
    public static final String dev_name = "dev_name";
    public static final String ipaddr = "ipaddr";
    public static final String netmask = "netmask";
    public static final String route = "route";
    public static final String dns = "dns";
    public static final String dns2 = "dns2";
    public static final String mode = "mode";
    public static final String proxy_on = "proxy_on";
    public static final String proxy_host = "proxy_host";
    public static final String proxy_port = "proxy_port";
    public static final String proxy_exclusion = "proxy_exclusion";

    @Override
    public String toString() {
        StringBuilder info = new StringBuilder("ethernet information: \n\n");
        info.append("dev_name = ").append(get(dev_name)).append('\n')
                .append("ipaddr   = ").append(get(ipaddr)).append('\n')
                .append(" netmask = ").append(get(netmask)).append('\n')
                .append(" route   = ").append(get(route)).append('\n')
                .append(" dns     = ").append(get(dns)).append('\n')
                .append(" dns2    = ").append(get(dns2)).append('\n')
                .append(" mode    = ").append(get(mode)).append('\n')
                .append(" proxy_on= ").append(get(proxy_on)).append('\n')
                .append(" proxy_host = ").append(get(proxy_host)).append('\n')
                .append(" proxy_port = ").append(get(proxy_port)).append('\n')
                .append(" proxy_exclusion = ").append(get(proxy_exclusion));
        return  info.toString();
    }

    /**
     * A fresh object starts in DHCP mode with the proxy off. Every other key stays absent until it
     * is set.
     */
    public EthernetDeviceInfo() {
        put(mode, ETHERNET_CONN_MODE_DHCP);
        put(proxy_on, "0");
    }

    /**
     * Copies only the eleven known keys. A key missing from mp is still stored, with a null value,
     * so containsKey is true for all eleven keys afterwards.
     */
    public EthernetDeviceInfo(HashMap<String, String> mp) {
        put(dev_name, mp.get(dev_name));
        put(ipaddr, mp.get(ipaddr));
        put(netmask, mp.get(netmask));
        put(route, mp.get(route));
        put(dns, mp.get(dns));
        put(dns2, mp.get(dns2));
        put(mode, mp.get(mode));
        put(proxy_on, mp.get(proxy_on));
        put(proxy_host, mp.get(proxy_host));
        put(proxy_port, mp.get(proxy_port));
        put(proxy_exclusion, mp.get(proxy_exclusion));
    }

    public void addParameters(String key, String value) {
        put(key, value);
    }

    public String getValue(String key) {
        return get(key);
    }

    /**
     * This setter and the other string setters ignore null, so a null argument keeps the earlier
     * value instead of clearing it.
     */
    public void setIfName(String ifName) {
        if (ifName != null) {
            put(dev_name, ifName);
        }
    }

    public String getIfName() {
        return get(dev_name);
    }

    public void setIpAddress(String ipaddress) {
        if (ipaddress != null ) {
            put(ipaddr, ipaddress);
        }
    }

    public String getIpAddress() {
        return get(ipaddr);
    }

    public void setNetMask(String nMask) {
        if (nMask != null) {
            put(netmask, nMask);
        }
    }

    public String getNetMask() {
        return get(netmask);
    }

    public void setRouteAddr(String routeaddr) {
        if (routeaddr != null) {
            put(route, routeaddr);
        }
    }

    public String getRouteAddr() {
        return get(route);
    }

    public void setDnsAddr(String dnsaddr) {
        if (dnsaddr != null) {
            put(dns, dnsaddr);
        }
    }

    public String getDnsAddr() {
        return get(dns);
    }

    public void setDns2Addr(String dns2addr) {
        if (dns2addr != null) {
            put(dns2, dns2addr);
        }
    }

    public String getDns2Addr() {
        return get(dns2);
    }

    /**
     * Accepts only "dhcp" or "manual", compared case-sensitively. Any other value, or null, leaves
     * mode unchanged and returns false.
     */
    public boolean setConnectMode(String conn) {
        if (conn != null
                && (conn.equals(ETHERNET_CONN_MODE_DHCP)
                  || conn.equals(ETHERNET_CONN_MODE_MANUAL))) {
            put(mode, conn);
            return true;
        }
        return false;
    }

    public String getConnectMode() {
        return get(mode);
    }

    /**
     * The proxy flag is stored as the string "1" or "0", which getProxyOn reads back.
     */
    public void setProxyOn(boolean pxOn) {
        put(proxy_on, Integer.toString(pxOn ? 1 : 0));
    }

    /**
     * Returns true only when the stored value is exactly "1".
     */
    public boolean getProxyOn() {
        String onOrOff = get(proxy_on);
        return onOrOff.equals("1");
    }

    public void setProxyHost(String pxHost) {
        if (pxHost != null) {
            put(proxy_host, pxHost);
        }
    }

    public String getProxyHost() {
        return get(proxy_host);
    }

    public void setProxyPort(String pxPort) {
        if (pxPort != null) {
            put(proxy_port, pxPort);
        }
    }

    public String getProxyPort() {
        return get(proxy_port);
    }

    public void setProxyExclusion(String proxyExclusion) {
        if (proxyExclusion != null) {
            put(EthernetDeviceInfo.proxy_exclusion, proxyExclusion);
        }
    }

    public String getProxyExclusion() {
        return get(proxy_exclusion);
    }

    /**
     * Each field that is unset or cannot be resolved becomes -1 in the result.
     */
    public DhcpInfo convertToDhcpInfo() {
        DhcpInfo dhcpInfo = new DhcpInfo();

        dhcpInfo.ipAddress = lookupHost(getIpAddress());
        dhcpInfo.gateway = lookupHost(getRouteAddr());
        dhcpInfo.netmask = lookupHost(getNetMask());
        dhcpInfo.dns1 = lookupHost(getDnsAddr());
        dhcpInfo.dns2 = lookupHost(getDns2Addr());

        return dhcpInfo;
    }

    /**
     * Returns -1 for null or unresolvable input, otherwise the address's first four bytes packed
     * into an int.
     */
    private static int lookupHost(String hostname) {
        InetAddress inetAddress;
        if (hostname == null) {
            return -1;
        }
        try {
            // A host name here may trigger a DNS lookup, so this can block.
            inetAddress = InetAddress.getByName(hostname);
        } catch (UnknownHostException e) {
            return -1;
        }
        byte[] addrBytes = inetAddress.getAddress();
        return ((addrBytes[3] & 0xff) << 24)
                | ((addrBytes[2] & 0xff) << 16)
                | ((addrBytes[1] & 0xff) << 8)
                |  (addrBytes[0] & 0xff);
    }
}
