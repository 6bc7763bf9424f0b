/*
 * Checks how MitvEventReporter builds and sends event broadcasts. The reporter holds a JSON root
 * with component and type, and sendEvent broadcasts it as the json_data extra of an EVENT_ADDED
 * intent. Delivery to the registered receiver depends on the permission. Each test registers a
 * receiver through receive(), sends, then idles the main looper before counting what arrived.
 */
package mitv.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MitvEventReporterTest {
    private static final String ACTION = "mitv.statistics.action.EVENT_ADDED";
    /**
     * Only after this permission is granted does receive()'s receiver get the intent.
     */
    private static final String PERMISSION = "mitv.permission.ACCESS_INNER_APPLICATION";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Registers a receiver for ACTION and returns its list, which fills only as the main looper
     * delivers broadcasts.
     */
    private List<Intent> receive() {
        final List<Intent> received = new ArrayList<Intent>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(ACTION));
        return received;
    }

    @Test
    public void sendEventBroadcastsTheJsonToPermittedReceivers() throws Exception {
        shadowOf(app).grantPermissions(PERMISSION);
        List<Intent> received = receive();
        MitvEventReporter reporter = new MitvEventReporter("player", "stall");
        // Adding a field makes the root data non-empty; with neither this nor a user level,
        // sendEvent refuses, as the refusal test shows.
        reporter.getJSONRootData().put("ms", 120);
        assertTrue(reporter.sendEvent());
        // Registered receivers get broadcasts only when the main looper runs, so it is idled
        // before counting.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        JSONObject json = new JSONObject(received.get(0).getStringExtra("json_data"));
        assertEquals("player", json.getString("component"));
        assertEquals("stall", json.getString("type"));
        assertEquals(120, json.getInt("ms"));
    }

    @Test
    public void receiverWithoutThePermissionGetsNothing() throws Exception {
        List<Intent> received = receive();
        assertTrue(new MitvEventReporter("player", "stall").setEnabledUserLevel(false).sendEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, received.size());
        // The intent was still sent, as the shadow records one broadcast; only the missing
        // permission keeps it from the receiver.
        assertEquals(1, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void sendEventRefusesMissingNamesOrData() throws Exception {
        assertFalse(new MitvEventReporter("", "stall").setEnabledUserLevel(true).sendEvent());
        assertFalse(new MitvEventReporter("player", null).setEnabledUserLevel(true).sendEvent());
        // Names alone are not enough: a reporter with no data and no user level is refused.
        assertFalse(new MitvEventReporter("player", "stall").sendEvent());
        // Null root data is refused with false.
        assertFalse(new MitvEventReporter("player", "stall").setJSONRootData(null));
        assertEquals(0, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void userLevelIsBetaOrNormal() throws Exception {
        MitvEventReporter reporter = new MitvEventReporter("player", "stall");
        // setEnabledUserLevel writes "userlevel" into the root, "beta" for true and "normal" for
        // false, replacing the previous value.
        assertEquals("beta", reporter.setEnabledUserLevel(true).getJSONRootData().getString("userlevel"));
        assertEquals("normal", reporter.setEnabledUserLevel(false).getJSONRootData().getString("userlevel"));
    }

    @Test
    public void eventReporterTestFlowsEachSendOneEvent() throws Exception {
        EventReporterTest flows = new EventReporterTest();
        // Each EventReporterTest flow sends one event, so the two broadcasts arrive in call order.
        flows.testJasonString();
        flows.testString();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(2, sent.size());
        JSONObject first = new JSONObject(sent.get(0).getStringExtra("json_data"));
        assertEquals("sample_author", first.getString("autor"));
        assertEquals("mediaserver", first.getString("component"));
        JSONObject second = new JSONObject(sent.get(1).getStringExtra("json_data"));
        assertEquals("testvalue", second.getJSONObject("element").getString("testkey"));
        assertEquals(4, second.getJSONArray("array").length());
    }
}
