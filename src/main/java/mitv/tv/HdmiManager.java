package mitv.tv;

public interface HdmiManager extends CommonCommand {
    /**
     * Upper bound on the number of attached CEC devices reported.
     */
    public final int MAX_NUM_CONNECTED_CEC_DEVICES = 16;
    /**
     * Action and extra names are in the mitv.tv namespace so receivers can match them exactly.
     */
    public final String ACTION_ONE_TOUCH_PLAY =
            "mitv.tv.action.ONE_TOUCH_PLAY";
    public final String EXTRA_SOURCE = "mitv.tv.extra.SOURCE";
    public static final int TYPE_DISPLAYDEVICE_AVINTERFACE_HDMI = 0;
    public static final int TYPE_DISPLAYDEVICE_AVINTERFACE_DVI = 1;

    /**
     * UNKNOWN is -1, matching the -1 error return of getEdidVersion.
     */
    public final int HDMI_EDID_VERSION_UNKNOWN = -1;
    public final int HDMI_EDID_VERSION_DEFAULT = 0;
    public final int HDMI_EDID_VERSION_1_4 = 1;
    public final int HDMI_EDID_VERSION_2_0 = 2;

    /**
     * Set CEC enabled or not
     *
     * @return true, if set CEC enable/disable success
     * @throws IllegalStateException
     */
    public boolean setCecEnabled(boolean enabled);

    /**
     * Query CEC enable constus
     *
     * @return true, if CEC is enabled
     * @throws IllegalStateException
     */
    public boolean isCecEnabled();

    /**
     * Get sink device number, some times it will be more than 1.
     *
     * @param inputDevice
     *            input device
     * @return count of sink CEC devices
     * @throws IllegalStateException
     */
    public int getCecDeviceCount(int inputDevice);

    /**
     * Get name of a Cec device
     *
     * @param port
     *            CEC device port
     * @return cec device name
     * @throws IllegalStateException
     */
    public String getCecDeviceName(int port);

    /**
     * send eos ir to connected CEC device.
     *
     * @param ir2send
     *            command to CEC device, we could send 0xAA(power off), 0xAB
     *            (power on) etc.
     * @return cec send success or failure
     * @throws IllegalStateException
     */
    public boolean sendIrCodeToCecDevice(int ir2send);

    /**
     * Listeners are notified through onCecNameReady once device names can be read.
     */
    public void addCecStatusListener(CecStatusListener l);
    public void removeCecStatusListener(CecStatusListener l);

    //proviode some interface here for programer
    public interface CecStatusListener {
        public boolean onCecNameReady();
    }

    /**
     * No-op adapter that returns false, so a subclass overrides only what it needs.
     */
    public static class CommonCecStatusListener implements CecStatusListener{

        @Override
        public boolean onCecNameReady() {
            return false;
        }

    }

    public String getDisplayDeviceName();

    public int getDisplayDeviceAVInterfaceType();

    public boolean isPeerPowerOn();
    /**
     * Set the EDID version to the specified output port
     *
     * @return True if success, false otherwise.
     */
    @Deprecated
    public boolean setEdidVersion(int version);

    /**
     * Set the EDID version to the specified output port
     *
     * @return True if success, false otherwise.
     */
    public boolean setEdidVersion(int port, int version);

    /**
     * Get the EDID version of the specified output port
     *
     * @return EDID version if success, -1 otherwise.
     */
    @Deprecated
    public int getEdidVersion();

    /**
     * Get the EDID version of the specified output port
     *
     * @return EDID version if success, -1 otherwise.
     */
    public int getEdidVersion(int port);

    public boolean setHdmiArcStatus(boolean enabled);

    public boolean getHdmiArcStatus();

    /**
     * Control the hdcp enable/disable of the specified port
     *
     * @return True if success, false otherwise.
     */
    public boolean setOutputPortHdcpEnabled(int port, boolean enabled);

    /**
     * Get the current hdcp enable status of the specified port
     *
     * @return The current hdcp enable status
     */
    public boolean isOutputPortHdcpEnabled(int port);
}
