/*
 * Tests DiagnoseManager against host services built for each test: a TvServiceStandIn registered
 * as the TV system service, a media server binder swapped in through a ServiceManager shadow,
 * packages installed in the shadow PackageManager, and the DropBox store where app event reports
 * land under the app_report_events tag. The cases cover four things. A network diagnosis is passed
 * on only once the TV service exists. Report text and the ctl.start property are written as
 * expected. Missing values are refused. The video playback checks ask the media server and leave
 * out system apps.
 */
package mitv.diagnosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.DropBoxManager;
import android.os.IBinder;
import android.os.ServiceManager;
import android.os.SystemProperties;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSystemClock;

import mitv.internal.ITvService;
import mitv.internal.TvUtils;
import mitv.standin.MediaServerStandIn;
import mitv.standin.TvServiceStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DiagnoseManagerTest.ShadowMediaServer.class)
public class DiagnoseManagerTest {
    private static final String TAG = "app_report_events";

    /** Hands out the media server stand-in, which addBinderService cannot reach. */
    @Implements(ServiceManager.class)
    public static class ShadowMediaServer extends ShadowServiceManager {
        /**
         * Static so a test body can set it; removeMediaServer clears it after each test so one
         * case's binder does not leak into the next.
         */
        static IBinder mediaServer;

        @Implementation
        protected static IBinder getService(String name) {
            // Only the media.player name is answered here; every other name falls back to the
            // normal shadow lookup, so the TV service registration still works.
            return "media.player".equals(name) ? mediaServer : ShadowServiceManager.getService(name);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final DiagnoseManager manager = DiagnoseManager.getInstance();

    @After
    public void removeMediaServer() {
        ShadowMediaServer.mediaServer = null;
    }

    private TvServiceStandIn registerTvService() {
        TvServiceStandIn tvService = new TvServiceStandIn();
        ShadowServiceManager.addBinderService(TvUtils.TV_SERVICE, ITvService.class, tvService);
        return tvService;
    }

    private String nextReport() {
        DropBoxManager.Entry entry = ((DropBoxManager) app.getSystemService(Context.DROPBOX_SERVICE))
                .getNextEntry(TAG, 0);
        return entry == null ? null : entry.getText(4096);
    }

    @Test
    public void diagnoseNetworkReachesTheTvServiceWhenThereIsOne() {
        // Called before any TV service is registered, so this value must be dropped without
        // failing; only the later 3 is seen.
        manager.diagnoseNetwork(7);
        TvServiceStandIn tvService = registerTvService();
        manager.diagnoseNetwork(3);
        assertEquals(3, tvService.lastDiagnoseResult);
    }

    @Test
    public void reportAppEventsTextWritesOneEntryAndStartsLogCollection() {
        registerTvService();
        assertTrue(manager.reportAppEventsText(app, "com.demo", "crashed", "stack", true));
        // Log collection is requested by process name, and the report points at the matching
        // archive path.
        assertEquals("misysdiagnose:-b name=com.demo", SystemProperties.get("ctl.start"));
        assertEquals("Process: com.demo\nReason: crashed\nLog: /data/diagnosis/com.demo.tar.gz\n"
                + "\nstack\n", nextReport());
    }

    @Test
    public void processNameWithSlashOrSpaceCollectsNoLog() {
        registerTvService();
        assertTrue(manager.reportAppEventsText(app, "a/b", null, "detail", true));
        // Moving the clock on a second gives the two DropBox entries distinct times, so the second
        // can be fetched after the first.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue(manager.reportAppEventsText(app, "a b", "why", null, true));
        // Names with a slash or space start no collection and their reports carry no Log line; a
        // null reason or detail leaves that part out of the text.
        assertEquals("", SystemProperties.get("ctl.start"));
        DropBoxManager dropBox = (DropBoxManager) app.getSystemService(Context.DROPBOX_SERVICE);
        DropBoxManager.Entry first = dropBox.getNextEntry(TAG, 0);
        assertEquals("Process: a/b\n\ndetail\n", first.getText(4096));
        assertEquals("Process: a b\nReason: why\n\n",
                dropBox.getNextEntry(TAG, first.getTimeMillis()).getText(4096));
    }

    @Test
    public void reportAppEventsTextRefusesMissingValues() {
        // A null context, an empty process name, or an empty reason together with a null detail
        // each give false and write no entry.
        assertFalse(manager.reportAppEventsText(null, "p", "why", "detail", false));
        assertFalse(manager.reportAppEventsText(app, "", "why", "detail", false));
        assertFalse(manager.reportAppEventsText(app, "p", "", null, false));
        assertNull(nextReport());
    }

    @Test
    public void isPlayingVideoAsksTheMediaServer() {
        // With no media server binder the answer is false rather than an error.
        assertFalse(manager.isPlayingVideo());
        ShadowMediaServer.mediaServer = new MediaServerStandIn(false, 10001, 42);
        assertFalse(manager.isPlayingVideo());
        ShadowMediaServer.mediaServer = new MediaServerStandIn(true, 10001, 42);
        assertTrue(manager.isPlayingVideo());
    }

    @Test
    public void thirdPartyPlaybackExcludesSystemApps() {
        // uid 10001 maps to a package without FLAG_SYSTEM and uid 1000 to one with it, so only
        // playback from the first counts as third-party.
        installPackage("com.third.party", 10001, 0);
        installPackage("com.system.player", 1000, ApplicationInfo.FLAG_SYSTEM);
        ShadowMediaServer.mediaServer = new MediaServerStandIn(true, 10001, 42);
        assertTrue(manager.isThirdPartyPlayingVideo());
        ShadowMediaServer.mediaServer = new MediaServerStandIn(true, 1000, 43);
        assertFalse(manager.isThirdPartyPlayingVideo());
    }

    private void installPackage(String name, int uid, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.uid = uid;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
        // Links the uid to the package so that a lookup by uid finds it.
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, name);
    }
}
