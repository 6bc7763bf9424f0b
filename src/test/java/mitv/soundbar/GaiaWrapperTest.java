/*
 * Drives GaiaWrapper against a simulated sound bar. The test writes GAIA frames into the Bluetooth
 * socket, reads back the frames the wrapper sends, and records each SoundBarCallBack call as a
 * string. Each test starts with connect(), which installs the recording proxy, connects to a
 * device named "Bar" and waits for connected(). The helpers then poll for about five seconds,
 * idling the main looper between checks so that work posted there runs.
 */
package mitv.soundbar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Plays the sound bar through the far end of Robolectric's Bluetooth socket. */
@RunWith(RobolectricTestRunner.class)
public class GaiaWrapperTest {
    private static final String ADDRESS = "00:11:22:33:44:55";
    private static final UUID GAIA = UUID.fromString("00001107-D102-11E1-9B23-00025B00A5A5");

    /**
     * Callback calls in arrival order, each as name(arg), with byte arrays shown through
     * Arrays.toString and calls without arguments as name().
     */
    private final List<String> calls = new ArrayList<String>();
    private BluetoothAdapter adapter;
    private GaiaWrapper wrapper;
    private OutputStream toWrapper;
    private InputStream fromWrapper;

    @Before
    public void setUp() {
        adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
    }

    private void connect() throws Exception {
        wrapper = new GaiaWrapper(RuntimeEnvironment.getApplication());
        wrapper.setCallBack((GaiaWrapper.SoundBarCallBack) Proxy.newProxyInstance(
                GaiaWrapper.class.getClassLoader(), new Class<?>[] {GaiaWrapper.SoundBarCallBack.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "()" : "("
                            + (args[0] instanceof byte[] ? Arrays.toString((byte[]) args[0]) : args[0])
                            + ")"));
                    return null;
                }));
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName("Bar");
        wrapper.connectDevice(ADDRESS);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(GAIA);
        // Seen from the bar's side: bytes written to the feeder reach the wrapper as input, and
        // the sink collects what the wrapper writes.
        toWrapper = shadowOf(socket).getInputStreamFeeder();
        fromWrapper = shadowOf(socket).getOutputStreamSink();
        await("connected()");
    }

    /**
     * Builds a frame in GaiaLink's layout with flags 0 and vendor 0x000A; for example
     * frame(0x8287, 0x00, 0x01) is FF 01 00 02 00 0A 82 87 00 01.
     */
    private static byte[] frame(int command, int... payload) {
        byte[] frame = new byte[8 + payload.length];
        frame[0] = (byte) 0xFF;
        frame[1] = 0x01;
        frame[3] = (byte) payload.length;
        frame[5] = 0x0A;
        frame[6] = (byte) (command >> 8);
        frame[7] = (byte) command;
        for (int i = 0; i < payload.length; i++) {
            frame[8 + i] = (byte) payload[i];
        }
        return frame;
    }

    private void feed(int command, int... payload) throws Exception {
        toWrapper.write(frame(command, payload));
        toWrapper.flush();
    }

    /** Sends a frame from the bar and waits, at most five seconds, for the expected call. */
    private void play(String expected, int command, int... payload) throws Exception {
        feed(command, payload);
        await(expected);
    }

    private void await(String expected) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (calls.contains(expected)) {
                return;
            }
            Thread.sleep(10);
        }
        fail(expected + " never came: " + calls);
    }

    private byte[] take(int length) throws Exception {
        for (int i = 0; i < 500 && fromWrapper.available() < length; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        byte[] got = new byte[length];
        assertEquals(length, fromWrapper.read(got));
        return got;
    }

    /**
     * The bar receives this frame next, within five seconds. The poller's signal and battery
     * queries (0x0301, 0x0302) may come at any time once connected, so they are passed over.
     */
    private void expectSent(int command, int... payload) throws Exception {
        byte[] header = take(8);
        // Bytes 6 and 7 hold the command id, so headers for 0x0301 and 0x0302 are dropped and the
        // next header is read.
        while (header[6] == 0x03 && (header[7] == 0x01 || header[7] == 0x02)) {
            header = take(8);
        }
        // Byte 3 is the payload length; the payload is read and appended so that the whole frame
        // can be compared with frame().
        byte[] got = Arrays.copyOf(header, 8 + header[3]);
        System.arraycopy(take(header[3]), 0, got, 8, header[3]);
        assertArrayEquals(frame(command, payload), got);
    }

    @Test
    public void connectsAndQueriesTheLedState() throws Exception {
        connect();
        assertEquals("Bar connected", ShadowToast.getTextOfLatestToast());
        assertTrue(wrapper.getConnectedState());
        expectSent(0x0287);
    }

    @Test
    public void acknowledgementsReachTheCallbackAndFailuresToast() throws Exception {
        connect();
        // An acknowledgement carries the command id with 0x8000 set and the status first; status 0
        // followed by a nonzero byte gives true.
        play("showLedControl(true)", 0x8287, 0x00, 0x01);
        // The two bytes after the status, 0x10 and 0x01, read big-endian as 0x1001, which is 4097.
        play("showBattery(4097)", 0x8302, 0x00, 0x10, 0x01);
        play("showModuleId([0, 7])", 0x8303, 0x00, 0x07);
        int toasts = ShadowToast.shownToastCount();
        // Status 5 is INVALID_PARAMETER, which the wrapper toasts; no callback is awaited for this
        // frame.
        feed(0x8287, 0x05);
        // Frames are read in order, so once showSignal(3) arrives, the failure frame before it has
        // been handled and its toast shown.
        play("showSignal(3)", 0x8301, 0x00, 0x03);
        assertEquals("Invalid parameter in command 0x8287", ShadowToast.getTextOfLatestToast());
        // Status 6, INCORRECT_STATE, on 0x828C must not toast; the count check after the next
        // frame confirms this.
        feed(0x828C, 0x06);
        play("showLedControl(false)", 0x8287, 0x00, 0x00);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void eventsAreShownAndAcknowledged() throws Exception {
        connect();
        expectSent(0x0287);
        // Event 0x4003 with first byte 0x0B is USER_ACTION. The wrapper answers with 0xC003,
        // status 0 and the event id, and it toasts the action.
        feed(0x4003, 0x0B, 0x40, 0x03);
        expectSent(0xC003, 0x00, 0x0B);
        assertEquals("User Action 0x4003\nEventUsrEnterPairing", ShadowToast.getTextOfLatestToast());
        play("setDfuState(2)", 0x4003, 0x10, 0x02);
        expectSent(0xC003, 0x00, 0x10);
    }

    @Test
    public void dfuRequestIsGrantedOnceAfterDfuBegin() throws Exception {
        connect();
        expectSent(0x0287);
        feed(0x0630);
        // Before dfuBegin, a DFU request 0x0630 is answered with status 6 and startDfu is not
        // called.
        expectSent(0x8630, 0x06);
        wrapper.dfuBegin(0x010203, 0x0A0B0C0D);
        // Size and CRC each go out as four big-endian bytes, so 0x010203 becomes 0, 1, 2, 3.
        expectSent(0x0631, 0, 1, 2, 3, 0x0A, 0x0B, 0x0C, 0x0D);
        play("startDfu()", 0x0630);
        expectSent(0x8630, 0x00);
        feed(0x0630);
        // The grant is used up: a second request is refused again and startDfu stays at one call.
        expectSent(0x8630, 0x06);
        assertEquals(1, calls.stream().filter("startDfu()"::equals).count());
    }

    @Test
    public void disconnectEndsTheLink() throws Exception {
        connect();
        wrapper.disconnectDevice();
        // This is checked without idling or waiting, so disConnected() must be called before
        // disconnectDevice returns.
        assertTrue(calls.contains("disConnected()"));
        assertFalse(wrapper.getConnectedState());
    }

    @Test
    public void aFailedPollIsToastedOnTheMainThread() throws Exception {
        connect();
        fromWrapper.close();
        // Closing the sink makes the wrapper's writes fail; the loop waits up to about twenty
        // seconds for the poller's IOException toast to replace the "Bar connected" one.
        for (int i = 0; i < 2000 && ShadowToast.getTextOfLatestToast().startsWith("Bar"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("battery_reader: java.io.IOException"));
        wrapper.disconnectDevice();
    }

    @Test(expected = IllegalStateException.class)
    public void bluetoothThatIsOffIsRefused() {
        shadowOf(adapter).setEnabled(false);
        new GaiaWrapper(RuntimeEnvironment.getApplication());
    }
}
