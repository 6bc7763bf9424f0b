/*
 * Wraps a GaiaLink Bluetooth connection to a soundbar. Commands go out through the send methods
 * with one fixed vendor id, and everything the link reports comes back as Android messages to one
 * Handler. That handler turns connection changes, acknowledgements, event notifications and DFU
 * requests into SoundBarCallBack calls and toasts. A scheduled thread polls battery level and PIO
 * state every 15 seconds while the volatile connected flag is set; the handler sets that flag on
 * CONNECTED and disconnectDevice clears it. DFU needs an order of calls: dfuBegin grants a
 * one-shot permit, and the bar's later DFU request consumes it before startDfu is called.
 */
package mitv.soundbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.csr.gaia.android.library.Gaia;
import com.csr.gaia.android.library.GaiaCommand;
import com.csr.gaia.android.library.GaiaLink;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Implements LinkAccess, so callers holding only the interface get commands, connection control,
 * toasts and the DFU calls, while setCallBack and SoundBarCallBack are reached only through this
 * class.
 */
public class GaiaWrapper implements LinkAccess{
    /** enable/disable logging */
    protected static final boolean debug = true;
    /** Logging tag */
    protected static final String TAG = "MiTv-Intf-GaiaWrapper";
    /** The battery polling Timer task period */
    private static final long BATTERY_POLL_PERIOD = 15; // seconds

    //-------------------------------------------------------------implement the call back-------------
    public interface SoundBarCallBack {
        /**
         * Link messages reach these methods on the handler's Looper thread, but disConnected can
         * also come from connectDevice or disconnectDevice on whatever thread calls them.
         */
        public void connected();
        /**
         * Fires on ERROR messages, after a disconnect that did not throw, and when connectDevice
         * fails.
         */
        public void disConnected();
        public void error(String err);
        /**
         * Called once for each STREAM message the link posts.
         */
        public void anotherChunkDone();

        public void showLedControl(boolean status);
        /**
         * Receives the byte from the PIO_GET_COMMAND acknowledgement, which the poller requests on
         * every tick while connected.
         */
        public void showSignal(byte bytes);
        /**
         * Receives the value read by getShort(1) from a successful BATTERY_LEVEL_COMMAND
         * acknowledgement.
         */
        public void showBattery(int percent);
        public void showModuleId(byte[] data);
        public void showDeviceVersion(byte[] data);
        /**
         * Receives true only when the CHARGER_CONNECTION event's byte equals 1; any other value
         * gives false.
         */
        public void showChargerState(boolean status);
        /**
         * Receives getByte(1) of a DFU_STATE event notification, which is acknowledged right
         * after.
         */
        public void setDfuState(byte state);
        /**
         * Called only after the bar's DFU request has been acknowledged with SUCCESS, which needs
         * a prior dfuBegin.
         */
        public void startDfu();

    }

    public class BluetoothNotAvailableOrNotEnableException extends Exception { // Declare customized exception

        private static final long serialVersionUID = 1L;

        public BluetoothNotAvailableOrNotEnableException(String msg) {
            super(msg);
        }
    }
    //-------------------------------------------------------------

    private SoundBarCallBack callback;
    /**
     * The callback may be null or replaced at any time; every call site checks for null, so
     * without one, events only show as toasts or log lines.
     */
    public void setCallBack(SoundBarCallBack _callback){
        this.callback=_callback;
    }

    //----------------------------------------------------------------------------------------------

    private GaiaLink gaiaLink;
    /**
     * Application context taken in initGaia and used by every toast, so this object does not keep
     * the Context passed to the constructor.
     */
    private Context mContext;
    /**
     * Volatile because the poller thread reads it, while the handler thread and disconnectDevice
     * write it.
     */
    private volatile boolean connected = false;
    /**
     * One-shot permit for the bar's SEND_DFU_REQUEST: set by dfuBegin, cleared when a request is
     * accepted.
     */
    private boolean dfuPermit = false;
    /**
     * When set, the next DISCONNECTED message clears it and reconnects to _address, so one
     * setDfuReconnect(true) yields exactly one reconnect.
     */
    private boolean dfuReconnect = false;

    /**
     * gaiaReceiveHandler is a field initializer, so it already exists when this body runs and the
     * handler registered below is not null; being built with the no-argument Handler constructor,
     * it needs a Looper on the thread that creates this object.
     */
    public GaiaWrapper(Context context) {

        this.gaiaLink = new GaiaLink(GaiaLink.Transport.BT_GAIA);
        gaiaLink.setReceiveHandler(gaiaReceiveHandler);

        if (!gaiaLink.getBluetoothAvailable() || gaiaLink.getBluetoothEnabled()) {
            initGaia(context);
        }
        else {
            throw new IllegalStateException("Bluetooth state is nor right, please make sure bluetooth is availble and enable");
        }
    }

    /**
     * Stores the application context before starting the poller, so toasts from the handler and
     * the poller have a context to use.
     */
    private void initGaia(Context context) {
        this.mContext = context.getApplicationContext();

        ScheduledExecutorService battery_reader = Executors.newScheduledThreadPool(1);
        // The first run is immediate, and after that it runs every 15 seconds. It sends only while
        // connected is true, which the CONNECTED and disconnectDevice paths keep up to date.
        battery_reader.scheduleAtFixedRate(new Runnable() {
            public void run() {
                // Both commands go out back to back; if the first throws, the second is skipped
                // for this tick. Catching the IOException here keeps it from leaving run(), which
                // would stop all later scheduled runs.
                try {
                    if(connected){
                        gaiaLink.sendCommand(CSR_VENDOR_ID,
                                BATTERY_LEVEL_COMMAND);
                        gaiaLink.sendCommand(CSR_VENDOR_ID,
                                PIO_GET_COMMAND);
                    }

                } catch (IOException e) {
                    // The poller thread has no Looper, so the toast goes to the receive handler's.
                    gaiaReceiveHandler.post(() -> toast("battery_reader: " + e.toString()));
                    e.printStackTrace();
                }
            }

        }, 0, BATTERY_POLL_PERIOD, TimeUnit.SECONDS);

    }

    // Methods for passing commands through to the GaiaLink
    public void sendCsrCommand(int command) {
        // Failures are not thrown to the caller: the IOException text is toasted. Any reply
        // arrives later as an acknowledgement through the handler.
        try {
            gaiaLink.sendCommand(CSR_VENDOR_ID, command);
        } catch (IOException e) {
            toast(e.toString());
        }
    }

    /**
     * The payload ints are passed on as given, after the fixed vendor id and the command.
     */
    public void sendCsrCommand(int command, int... payload) {
        try {
            gaiaLink.sendCommand(CSR_VENDOR_ID, command, payload);
        } catch (IOException e) {
            toast(e.toString());
        }
    }

    /**
     * Unlike the command senders, the DFU methods pass IOException on to the caller. Grants the
     * permit for the bar's DFU request before asking the bar to begin.
     */
    public void dfuBegin(int size, int crc) throws IOException {
        // The permit is set before the link call, so it stays granted even if gaiaLink.dfuBegin
        // throws.
        dfuPermit = true;
        gaiaLink.dfuBegin(size, crc);
    }

    public void sendRaw(byte[] buf, int len) throws IOException {
        // buf and len go to the link unchanged, and an IOException reaches the caller.
        gaiaLink.sendRaw(buf, len);
    }

    public void setTransport(GaiaLink.Transport transport) {
        try {
            // A failure here is only printed as a stack trace: no toast, no rethrow.
            gaiaLink.setTransport(transport);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public CharSequence[] getClientList() {
        return gaiaLink.getClientList();
    }

    public void setDfuReconnect(boolean on) {
        this.dfuReconnect = on;
    }

    /**
     * True from the CONNECTED message until a disconnectDevice call whose disconnect does not
     * throw; ERROR messages leave it unchanged.
     */
    public boolean getConnectedState(){
        return connected;
    }

    // -------------------------------------------------------------------------------
    // GaiaLink Handler
    Handler gaiaReceiveHandler = new Handler() {

        // Runs on the Looper thread the handler was built on. GaiaLink.Message.valueOf maps
        // msg.what to a link message kind. Connection state, errors and streaming progress are
        // handled directly, and commands the link does not answer itself arrive as UNHANDLED.
        public void handleMessage(Message msg) {
            if (debug) Log.d(TAG, "receive message " + msg.what);

            switch (GaiaLink.Message.valueOf(msg.what)) {

                case CONNECTED:
                    // The callback runs before connected is set and before the PIO query goes out,
                    // so a callback calling getConnectedState here still sees false.
                    if(callback != null) callback.connected();
                    toast(gaiaLink.getName() + " connected");
                    connected = true;

                    // Catches any Exception, not only IOException, so a failed LED query cannot
                    // break out of message handling.
                    try {
                        // on connection, query the LED control state
                        gaiaLink.sendCommand(CSR_VENDOR_ID, PIO_COMMAND);
                    } catch (Exception ex) {
                        toast(ex.toString());
                    }
                    break;

                case DISCONNECTED:
                    toast("Disconnected");
                    // Clears connected and calls disConnected before any reconnect; the reconnect
                    // uses the address from the last connectDevice whose connect call did not
                    // throw.
                    disconnectDevice();
                    if (dfuReconnect) {
                        // Cleared before reconnecting, so a later disconnect does not reconnect
                        // again unless setDfuReconnect(true) is called anew.
                        dfuReconnect = false;
                        connectDevice(_address);
                    }
                    break;

                case ERROR:
                    // Reports disConnected but leaves the connected flag as it was; msg.obj is
                    // cast to Exception for the toast text.
                    if(callback != null) callback.disConnected();
                    toast("gaia: " + ((Exception) msg.obj).toString());
                    break;

                case UNHANDLED:
                    // For this kind, msg.obj carries the GaiaCommand the link passes up.
                    handle_the_unhandled(msg);
                    break;

                case STREAM:
                    if(callback != null)callback.anotherChunkDone();
                    break;

                default:
                    // Prints msg.what as four hex digits, for example 5 gives "gaia: unhandled
                    // 0x0005".
                    Log.e(TAG, String.format("gaia: unhandled 0x%04X", msg.what));
                    break;
            }
        }

        // Sorts a command four ways: an acknowledgement of something this side sent, an event
        // notification, a DFU request, or anything else, which is refused with NOT_SUPPORTED.
        // Acknowledgements get no reply; each of the other three kinds is answered with an
        // acknowledgement.
        private void handle_the_unhandled(Message msg) {
            GaiaCommand command = (GaiaCommand) msg.obj;
            if (command.isAcknowledgement()) {
                if (command.getStatus() == Gaia.Status.SUCCESS) {
                    // Logs vendor id and command id in hex, then the payload length.
                    if (debug) Log.d(TAG, Integer.toHexString(command.getVendorId()) + ":"
                            + Integer.toHexString(command.getCommandId()) + " = "
                            + command.getPayload().length);
                    // Matched on getCommand(), without the acknowledgement bit. Acknowledgements for
                    // commands not listed here are dropped without a sound.
                    switch (command.getCommand()) {
                        case PIO_COMMAND:
                            // Answers the PIO_COMMAND query sent on CONNECTED, giving the LED
                            // control state.
                            if(callback!=null)callback.showLedControl(command.getBoolean());
                            break;
                        case PIO_GET_COMMAND:
                            if(callback!=null)callback.showSignal(command.getByte());
                            break;
                        case BATTERY_LEVEL_COMMAND:
                            if(callback!=null)callback.showBattery(command.getShort(1));
                            break;
                        case MODULE_ID_COMMAND:
                            // Module id and device version are passed on as the raw payload;
                            // callers request them through sendCsrCommand.
                            if(callback!=null)callback.showModuleId(command.getPayload());
                            break;
                        case DEVICE_VERSION_COMMAND:
                            if(callback!=null)callback.showDeviceVersion(command.getPayload());
                            break;
                    }
                } else {
                    // Failed acknowledgements: the two VM upgrade commands are skipped, and every
                    // other status is turned into a toast.
                    switch (command.getCommand()) {
                        case VM_UPGRADE_CONNECT:
                        case VM_UPGRADE_CONTROL:
                            // no error message for these commands
                            break;
                        default:
                            // The first three messages print getCommandId, the id as it arrived,
                            // while the last two print getCommand, which the comment above says
                            // lacks the acknowledgement bit.
                            switch (command.getStatus()) {
                                case INVALID_PARAMETER:
                                    toast("Invalid parameter in command 0x"
                                            + hexw(command.getCommandId()));
                                    break;
                                case INSUFFICIENT_RESOURCES:
                                    toast("Insufficient resources for command 0x"
                                            + hexw(command.getCommandId()));
                                    break;
                                case INCORRECT_STATE:
                                    toast("Incorrect state for command 0x"
                                            + hexw(command.getCommandId()));
                                    break;
                                case NOT_SUPPORTED:
                                    toast("Command 0x" + hexw(command.getCommand())
                                            + " is not supported");
                                    break;
                                default:
                                    toast("Command 0x" + hexw(command.getCommand())
                                            + " doesn't work");
                                    break;
                            }
                    }
                }

            } else if (command.getCommandId() == EVENT_NOTIFICATION_COMMAND) {
                // The event id names the kind of notification; the code below reads its data at
                // fixed offsets in the command.
                Gaia.EventId event_id = command.getEventId();
                Log.d(TAG, "Event " + event_id.toString());
                switch (event_id) {
                    case USER_ACTION:
                        // Shown in hex with its name, for example 0x4003 toasts "User Action
                        // 0x4003" and "EventUsrEnterPairing".
                        int user_action = command.getShort(1);
                        toast(String.format("User Action 0x%04X\n%s", user_action, uaName(user_action)));
                        break;

                    case DFU_STATE:
                        if(callback != null) callback.setDfuState(command.getByte(1));
                        break;

                    case CHARGER_CONNECTION:
                        if (callback != null) {
                            callback.showChargerState(command.getByte() == 1);
                        }
                        break;
                    default:
                        // Every event id without its own case lands here, with the same "DFU
                        // Event" prefix.
                        toast("DFU Event " + event_id.toString());
                        break;
                }
                // Every event, whatever branch ran, is acknowledged with SUCCESS and the event
                // id's ordinal as payload.
                sendAcknowledgement(command, Gaia.Status.SUCCESS, event_id.ordinal());

            } else if (command.getCommandId() == SEND_DFU_REQUEST) {

                // A single permit, granted by dfuBegin and consumed on first use. Without it the
                // request is refused with INCORRECT_STATE.
                if (dfuPermit) {
                    // Cleared before replying, so a second request is refused with INCORRECT_STATE
                    // until dfuBegin grants again; the acceptance goes out before startDfu runs.
                    dfuPermit = false;
                    sendAcknowledgement(command, Gaia.Status.SUCCESS);
                    if(callback != null) callback.startDfu();
                } else {
                    sendAcknowledgement(command, Gaia.Status.INCORRECT_STATE);
                }

            } else {
                // Prints the command id as four hex digits, for example 0x0123 gives "Genuinely
                // Unhandled Command 0x0123".
                toast(String.format("Genuinely Unhandled Command 0x%04X\n", command.getCommandId()));
                sendAcknowledgement(command, Gaia.Status.NOT_SUPPORTED);
            }
        }
    };

    /**
     * The payload may be empty, as in the DFU replies; a failed send is toasted, not thrown.
     */
    private void sendAcknowledgement(GaiaCommand command, Gaia.Status status, int... payload) {
        try {
            gaiaLink.sendAcknowledgement(command, status, payload);
        } catch (IOException e) {
                toast(e.toString());
            }
    }

    //connect to the address
    private String _address;
    /**
     * _address changes only after connect returns without throwing, so a failed attempt keeps the
     * earlier address for a DFU reconnect. connected is not set here; the CONNECTED message sets
     * it later.
     */
    public void connectDevice(String address) {
        try {
            gaiaLink.connect(address);
            _address = address;
        } catch (Exception ex) {
            toast(ex.toString());
            if(callback != null) callback.disConnected();
        }
    }

    /**
     * connected is cleared and disConnected fires only if disconnect does not throw; on an
     * IOException both stay as they were and only a toast shows. The DISCONNECTED handler also
     * calls this.
     */
    public void disconnectDevice(){
        try {
            gaiaLink.disconnect();
            connected = false;
            if(callback != null) callback.disConnected();
        }catch (IOException e){
            toast(e.toString());
        }
    }

    /** Helper for Message popup of variable length.
     * @param duration of message display.
     */
    public void toast(CharSequence text, int duration) {
        // A toast has to be shown from a thread with a Looper, which is why the poller posts its
        // toast through the handler.
        Toast.makeText(mContext, text, duration).show();
    }

    /** Helper for Message popup for short periods. */
    public void toast(CharSequence text) {
        // Uses Toast.LENGTH_SHORT as the duration.
        toast(text, Toast.LENGTH_SHORT);
    }

    /** Convert an integer to a 4-digit hex string */
    @SuppressLint("DefaultLocale") private String hexw(int i) {
        // At least four lowercase hex digits, zero-padded: 0x28C gives "028c"; longer values are
        // not cut.
        return String.format("%04x", i);
    }

    /** Get the name of a user action */
    private String uaName(int ua) {
        // Tries the user table first, then the system table. For 0x4003, n is 3, giving
        // "EventUsrEnterPairing". For 0x4701, the first n is 0x701, past the end of ua_names, so
        // the second lookup gives index 1, "EventSysPairingSuccessful". Codes below 0x4000 or past
        // either table give "Unknown".
        int n = ua - HS_EVENTS_USR_MESSAGE_BASE;
        if (n >= 0 && n < ua_names.length) return ua_names[n];
        n = ua - HS_EVENTS_SYS_MESSAGE_BASE;
        if (n >= 0 && n < sa_names.length) return sa_names[n];
        return "Unknown";
    }

    private static final int HS_EVENTS_USR_MESSAGE_BASE = 0x04000;
    private static final int HS_EVENTS_SYS_MESSAGE_BASE = 0x04700;

    protected static final int HS_EVENT_USER_1 = 0x60C0;
    protected static final int HS_EVENT_USER_2 = 0x60C1;
    protected static final int HS_EVENT_USER_3 = 0x60C2;
    protected static final int HS_EVENT_USER_4 = 0x60C3;
    protected static final int HS_EVENT_USER_5 = 0x60C4;
    protected static final int HS_EVENT_USER_6 = 0x60C5;
    protected static final int HS_EVENT_USER_7 = 0x60C6;
    protected static final int HS_EVENT_USER_8 = 0x60C7;
    /**
     * Indexed by user action code minus 0x4000; each block comment gives the code of the entry
     * right below it.
     */
    private static final String[] ua_names = {
            /* 0x4000 */
            "EventInvalid",
            "EventUsrPowerOn",
            "EventUsrPowerOff",
            "EventUsrEnterPairing",
            "EventUsrInitateVoiceDial",
            "EventUsrInitateVoiceDial_AG2",
            "EventUsrLastNumberRedial",
            "EventUsrLastNumberRedial_AG2",
            "EventUsrAnswer",
            "EventUsrReject",
            /* 0x400A */
            "EventUsrCancelEnd",
            "EventUsrTransferToggle",
            "EventUsrMuteToggle",
            "EventUsrVolumeUp",
            "EventUsrVolumeDown",
            "EventUsrVolumeToggle",
            "EventUsrThreeWayReleaseAllHeld",
            "EventUsrThreeWayAcceptWaitingReleaseActive",
            "EventUsrThreeWayAcceptWaitingHoldActive",
            "EventUsrThreeWayAddHeldTo3Way",
            /* 0x4014 */
            "EventUsrThreeWayConnect2Disconnect",
            "EventUsrLedsOnOffToggle",
            "EventUsrLedsOn",
            "EventUsrLedsOff",
            "EventUsrEstablishSLC",
            "EventUsrMuteOn",
            "EventUsrMuteOff",
            "EventUsrEnterTXContTestMode",
            "EventUsrEnterDUTState",
            "EventUsrBassBoostEnableDisableToggle",
            /* 0x401E */
            "EventUsrPlaceIncomingCallOnHold",
            "EventUsrAcceptHeldIncomingCall",
            "EventUsrRejectHeldIncomingCall",
            "EventUsrEnterDFUMode",
            "EventUsrEnterDriverlessDFUMode",
            "EventUsrEnterServiceMode",
            "EventUsrVoicePromptsOn",
            "EventUsrVoicePromptsOff",
            "EventUsrDialStoredNumber",
            "EventUsrUpdateStoredNumber",
            /* 0x4028 */
            "EventUsrRestoreDefaults",
            "EventUsrConfirmationAccept",
            "EventUsrConfirmationReject",
            "EventUsrSelectTTSLanguageMode",
            "EventUsrConfirmTTSLanguage",
            "EventUsrMultipointOn",
            "EventUsrMultipointOff",
            "EventUsrSwitchAudioMode",
            "EventUsrButtonLockingOn",
            "EventUsrButtonLockingOff",
            /* 0x4032 */
            "EventUsrButtonLockingToggle",
            "EventUsrPartyModeToggle",
            "EventUsrRssiPair",
            "EventUsrBassBoostOn",
            "EventUsrBassBoostOff",
            "EventUsr3DEnhancementOn",
            "EventUsr3DEnhancementOff",
            "EventUsrSelectAudioSourceNext",
            "EventUsrSelectAudioSourceWired",
            "EventUsrSelectAudioSourceUSB",
            /* 0x403C */
            "EventUsrSelectAudioSourceAG1",
            "EventUsrSelectAudioSourceAG2",
            "EventUsrSelectFMAudioSource",
            "EventUsrSelectAudioSourceNone",
            "EventUsrPbapDialIch",
            "EventUsrPbapDialMch",
            "EventUsrIntelligentPowerManagementOn",
            "EventUsrIntelligentPowerManagementOff",
            "EventUsrIntelligentPowerManagementToggle",
            "EventUsrAvrcpPlayPause",
            /* 0x4046 */
            "EventUsrAvrcpStop",
            "EventUsrAvrcpSkipForward",
            "EventUsrAvrcpSkipBackward",
            "EventUsrAvrcpFastForwardPress",
            "EventUsrAvrcpFastForwardRelease",
            "EventUsrAvrcpRewindPress",
            "EventUsrAvrcpRewindRelease",
            "EventUsrAvrcpShuffleOff",
            "EventUsrAvrcpShuffleAllTrack",
            "EventUsrAvrcpShuffleGroup",
            /* 0x4050 */
            "EventUsrAvrcpRepeatOff",
            "EventUsrAvrcpRepeatSingleTrack",
            "EventUsrAvrcpRepeatAllTrack",
            "EventUsrAvrcpRepeatGroup",
            "EventUsrAvrcpPlay",
            "EventUsrAvrcpPause",
            "EventUsrAvrcpToggleActive",
            "EventUsrAvrcpNextGroup",
            "EventUsrAvrcpPreviousGroup",
            "EventUsrPbapSetPhonebook",
            /* 0x405A */
            "EventUsrPbapBrowseEntry",
            "EventUsrPbapBrowseList",
            "EventUsrPbapDownloadPhonebook",
            "EventUsrPbapSelectPhonebookObject",
            "EventUsrPbapBrowseComplete",
            "EventUsrPbapGetPhonebookSize",
            "EventUsrUsbPlayPause",
            "EventUsrUsbStop",
            "EventUsrUsbFwd",
            "EventUsrUsbBack",
            /* 0x4064 */
            "EventUsrUsbMute",
            "EventUsrUsbLowPowerMode",
            "EventUsrTestModeAudio",
            "EventUsrTestModeTone",
            "EventUsrTestModeKey",
            "EventUsrTestDefrag",
            "EventUsrDebugKeysToggle",
            "EventUsrSpeechRecognitionTuningStart",
            "EventUsrWbsTestSetCodecs",
            "EventUsrWbsTestOverrideResponse",
            /* 0x406E */
            "EventUsrWbsTestSetCodecsSendBAC",
            "EventUsrCreateAudioConnection",
            "EventUsrGaiaUser1",
            "EventUsrGaiaUser2",
            "EventUsrGaiaUser3",
            "EventUsrGaiaUser4",
            "EventUsrGaiaUser5",
            "EventUsrGaiaUser6",
            "EventUsrGaiaUser7",
            "EventUsrGaiaUser8",
            /* 0x4078 */
            "EventUsrFmRxOn",
            "EventUsrFmRxOff",
            "EventUsrFmRxTuneUp",
            "EventUsrFmRxTuneDown",
            "EventUsrFmRxStore",
            "EventUsrFmRxTuneToStore",
            "EventUsrFmRxErase",
            "EventUsrSwapA2dpMediaChannel",
            "EventUsrExternalMicConnected",
            "EventUsrExternalMicDisconnected",
            /* 0x4082 */
            "EventUsrSSROn",
            "EventUsrSSROff",
            "EventUsrNFCTagDetected",
            "EventUsrSubwooferStartInquiry",
            "EventUsrSubwooferVolumeDown",
            "EventUsrSubwooferVolumeUp",
            "EventUsrSubwooferDeletePairing",
            "EventUsrPeerSessionInquire",
            "EventUsrPeerSessionConnDisc",
            "EventUsrPeerSessionEnd",
            /* 0x408C */
            "EventUsrBatteryLevelRequest",
            "EventUsrVolumeOrientationNormal",
            "EventUsrVolumeOrientationInvert",
            "EventUsrResetPairedDeviceList",
            "EventUsrEnterDutMode",
            "EventUsr3DEnhancementEnableDisableToggle",
            "EventUsrRCVolumeUp",
            "EventUsrRCVolumeDown",
            "EventUsrEnterBootMode2",
            "EventUsrChargerConnected",
            /* 0x4096 */
            "EventUsrChargerDisconnected",
            "EventUsrSubwooferDisconnect",
            "EventUsrWiredAudioConnected",
            "EventUsrWiredAudioDisconnected",
            "EventUsrGaiaDFURequest",
    };

    /**
     * Indexed by code minus 0x4700, checked only when the code falls outside ua_names.
     */
    private static final String[] sa_names = {
            /* 0x4700 */
            "EventSysPairingFail",
            "EventSysPairingSuccessful",
            "EventSysSCOLinkOpen",
            "EventSysSCOLinkClose",
            "EventSysBatteryLow",
            "EventSysEndOfCall",
            "EventSysLEDEventComplete",
            "EventSysAutoSwitchOff",
            "EventSysChargeComplete",
            "EventSysChargeInProgress",
            /* 0x470A */
            "EventSysBatteryOk",
            "EventSysBatteryCritical",
            "EventSysChargeDisabled",
            "EventSysGasGauge0",
            "EventSysGasGauge1",
            "EventSysGasGauge2",
            "EventSysGasGauge3",
            "EventSysChargerGasGauge0",
            "EventSysChargerGasGauge1",
            "EventSysChargerGasGauge2",
            /* 0x4714 */
            "EventSysChargerGasGauge3",
            "EventSysSLCConnected",
            "EventSysSLCDisconnected",
            "EventSysLinkLoss",
            "EventSysLimboTimeout",
            "EventSysNetworkOrServiceNotPresent",
            "EventSysNetworkOrServicePresent",
            "EventSysMuteReminder",
            "EventSysResetComplete",
            "EventSysError",
            /* 0x471E */
            "EventSysLongTimer",
            "EventSysVLongTimer",
            "EventSysEnablePowerOff",
            "EventSysCancelLedIndication",
            "EventSysCallAnswered",
            "EventSysEnterPairingEmptyPDL",
            "EventSysReconnectFailed",
            "EventSysCheckForAudioTransfer",
            "EventSysGaiaAlertLEDs",
            "EventSysServiceModeEntered",
            /* 0x4728 */
            "EventSysAudioMessage1",
            "EventSysAudioMessage2",
            "EventSysAudioMessage3",
            "EventSysAudioMessage4",
            "EventSysContinueSlcConnectRequest",
            "EventSysSLCConnectedAfterPowerOn",
            "EventSysEstablishSLCOnPanic",
            "EventSysConnectableTimeout",
            "EventSysTone1",
            "EventSysTone2",
            /* 0x4732 */
            "EventSysStreamEstablish",
            "EventSysResetLEDTimeout",
            "EventSysStartPagingInConnState",
            "EventSysStopPagingInConnState",
            "EventSysMultipointCallWaiting",
            "EventSysRefreshEncryption",
            "EventSysButtonBlockedByLock",
            "EventSysSpeechRecognitionStart",
            "EventSysSpeechRecognitionStop",
            "EventSysSpeechRecognitionTuningYes",
            /* 0x473C */
            "EventSysSpeechRecognitionTuningNo",
            "EventSysRssiPairReminder",
            "EventSysRssiPairTimeout",
            "EventSysRssiResume",
            "EventSysCheckRole",
            "EventSysMissedCall",
            "EventSysA2dpConnected",
            "EventSysA2dpDisconnected",
            "EventSysVolumeMax",
            "EventSysVolumeMin",
            /* 0x4746 */
            "EventSysCheckAudioRouting",
            "EventSysConfirmationRequest",
            "EventSysPasskeyDisplay",
            "EventSysPinCodeRequest",
            "EventSysEstablishPbap",
            "EventSysPbapDialFail",
            "EventSysMapcMsgNotification",
            "EventSysMapcMnsSuccess",
            "EventSysMapcMnsFailed",
            /* 0x474F */
            "EventSysPowerOnPanic",
            "EventSysUsbDeadBatteryTimeout",
            "EventSysRingtone1",
            "EventSysRingtone2",
            "EventSysPrimaryDeviceConnected",
            "EventSysSecondaryDeviceConnected",
            "EventSysUpdateAttributes",
            "EventSysResetAvrcpMode",
            "EventSysCheckAudioAmpDrive",
            "EventSysCodecSbc",
            /* 0x4759 */
            "EventSysCodecMp3",
            "EventSysCodecAac",
            "EventSysCodecAptx",
            "EventSysCodecAptxLL",
            "EventSysCodecFaststream",
            "EventSysSubwooferCheckPairing",
            "EventSysSubwooferOpenLLMedia",
            "EventSysSubwooferOpenStdMedia",
            "EventSysSubwooferCloseMedia",
            "EventSysSubwooferStartStreaming",
            /* 0x4763 */
            "EventSysSubwooferSuspendStreaming",
            "EventSysPartyModeTimeoutDevice1",
            "EventSysPartyModeTimeoutDevice2",
            "EventSysVolumeChangeTimer",
    };

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //                                                                                                                   //
    //                                                   constants                                                       //
    //                                                                                                                   //
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    // vendor id used for all commands sent to the soundbar
    private static final int CSR_VENDOR_ID = 0x000A;

    /**
     * Matched against getCommandId of commands that are not acknowledgements.
     */
    private static final int EVENT_NOTIFICATION_COMMAND = 0x4003;

    /**
     * Failed acknowledgements of these two commands are dropped without a toast.
     */
    private static final int VM_UPGRADE_CONNECT = 0x028C;
    private static final int VM_UPGRADE_CONTROL = 0x0292;

    /**
     * The bar's request to start DFU, accepted only while dfuPermit is set.
     */
    private static final int SEND_DFU_REQUEST = 0x0630;

    // Soundbar commands
    private static final int PIO_COMMAND = 0x0287;
    /**
     * Polled along with BATTERY_LEVEL_COMMAND on every tick while connected.
     */
    private static final int PIO_GET_COMMAND = 0x0301;
    private static final int BATTERY_LEVEL_COMMAND = 0x0302;
    private static final int MODULE_ID_COMMAND = 0x0303;
    private static final int DEVICE_VERSION_COMMAND = 0x0304;

}
