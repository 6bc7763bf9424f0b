/*
 * Makes one pass through several public entry points against host services built inside the
 * Robolectric test: a TvServiceStandIn binder under TvUtils.TV_SERVICE and a
 * DataCenterProviderStandIn under Counter.AUTHORITY, both set up before any manager is touched. It
 * then reads the current source and product type, saves a manual Ethernet configuration and reads
 * it back as DhcpInfo, and sends an event report. After that it counts a key twice, files an app
 * event report and reads it back from DropBox, and sets a sound bar volume. Nothing is asserted;
 * results only go to standard output.
 */
package mitv;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.DhcpInfo;
import android.os.DropBoxManager;
import android.text.format.Formatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import mitv.common.ConfigurationManager;
import mitv.diagnosis.Counter;
import mitv.diagnosis.DiagnoseManager;
import mitv.internal.ITvService;
import mitv.internal.TvUtils;
import mitv.network.ethernet.EthernetDeviceInfo;
import mitv.network.ethernet.EthernetManager;
import mitv.soundbar.SoundBarManager;
import mitv.standin.DataCenterProviderStandIn;
import mitv.standin.TvServiceStandIn;
import mitv.tv.TvContext;
import mitv.util.MitvEventReporter;

/**
 * Uses the library as an app would, under Robolectric, and prints what comes back. Run it by
 * name: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // The host's part: the TV system service and the data center provider.
        Application app = RuntimeEnvironment.getApplication();
        // Registered first, so any later lookup of TV_SERVICE through ServiceManager finds this
        // binder.
        ShadowServiceManager.addBinderService(TvUtils.TV_SERVICE, ITvService.class,
                new TvServiceStandIn());
        Robolectric.setupContentProvider(DataCenterProviderStandIn.class, Counter.AUTHORITY);

        System.out.println("current source: " + TvContext.getInstance().getSourceManager().getCurrentSource());
        System.out.println("product type: " + ConfigurationManager.getInstance().getProductType());

        EthernetManager ethernet = EthernetManager.getInstance();
        EthernetDeviceInfo info = new EthernetDeviceInfo();
        info.setConnectMode(EthernetDeviceInfo.ETHERNET_CONN_MODE_MANUAL);
        info.setIpAddress("10.0.0.20");
        info.setRouteAddr("10.0.0.1");
        info.setNetMask("255.255.255.0");
        ethernet.updateDevInfo(info);
        // The manual addresses set above come back as int fields of DhcpInfo, which
        // Formatter.formatIpAddress turns into dotted form for printing.
        DhcpInfo dhcp = ethernet.getDhcpInfo();
        System.out.println("ethernet " + ethernet.getSavedConfig().getConnectMode() + ": ip "
                + Formatter.formatIpAddress(dhcp.ipAddress) + " gateway "
                + Formatter.formatIpAddress(dhcp.gateway) + " netmask "
                + Formatter.formatIpAddress(dhcp.netmask));

        MitvEventReporter reporter = new MitvEventReporter("example", "start");
        reporter.getJSONRootData().put("screen", "home");
        System.out.println("event report sent: " + reporter.sendEvent());

        // Counter writes its rows on another thread, which is why the loop below polls instead of
        // reading once.
        Counter.count(app, "example", "key", "launch", 1);
        Counter.count(app, "example", "key", "launch", 1);
        // Polls up to 100 times, 50 ms apart, about five seconds in all, until the count reaches
        // 2; on the last round it prints whatever is there.
        for (int i = 0; i < 100; i++) {
            Cursor cur = app.getContentResolver().query(Counter.COUNTER_CONTENT_URI,
                    new String[] {Counter.CounterCol.COUNT}, null, null, null);
            if (cur.moveToFirst() && cur.getInt(0) == 2 || i == 99) {
                System.out.println("usage count of launch: " + cur.getInt(0));
                cur.close();
                break;
            }
            cur.close();
            Thread.sleep(50);
        }

        DiagnoseManager.getInstance().reportAppEventsText(app, "com.example", "crashed",
                "stack trace", true);
        DropBoxManager dropBox = (DropBoxManager) app.getSystemService(Context.DROPBOX_SERVICE);
        // Reads the first entry under the app_report_events tag since time 0, up to 4096
        // characters.
        System.out.print("app event report:\n" + dropBox.getNextEntry("app_report_events", 0).getText(4096));

        SoundBarManager soundBar = SoundBarManager.getInstance(app);
        soundBar.setVolume(20);
        System.out.println("sound bar volume: " + soundBar.getVolume());
    }
}
