/*
 * Offers an HDMI and CEC manager whose calls neither change nor read any device: setters and
 * checks return false, counts and versions return -1, names return null, and the listener methods
 * keep no reference to the listener passed in.
 */
package mitv.internal;

import mitv.tv.HdmiManager;

public class HdmiManagerDefaultImpl implements HdmiManager {

    @Override
    public boolean setCecEnabled(boolean enable) {
        return false;
    }

    @Override
    public boolean isCecEnabled() {
        return false;
    }

    @Override
    public int getCecDeviceCount(int sourceToQuery) {
        return -1;
    }

    @Override
    public String getCecDeviceName(int deviceNo) {
        return null;
    }

    @Override
    public boolean sendIrCodeToCecDevice(int irCode) {
        return false;
    }

    @Override
    public boolean getHdmiArcStatus() {
        return false;
    }

    @Override
    public boolean setHdmiArcStatus(boolean mode) {
        return false;
    }

    @Override
    public String getDisplayDeviceName() {
        return null;
    }

    @Override
    public int getDisplayDeviceAVInterfaceType() {
        return -1;
    }

    @Override
    public boolean isPeerPowerOn() {
        return false;
    }

    /**
     * The deprecated one-argument setEdidVersion and the two-argument form both return false, so
     * switching between them changes no outcome.
     */
    @Deprecated
    @Override
    public boolean setEdidVersion(int edidVersion) {
        return false;
    }

    @Override
    public boolean setEdidVersion(int inputSource, int edidVersion) {
        return false;
    }

    /**
     * Here the form taking inputSource is the deprecated one; both getEdidVersion forms return -1.
     */
    @Deprecated
    @Override
    public int getEdidVersion(int inputSource) {
        return -1;
    }

    @Override
    public int getEdidVersion() {
        return -1;
    }

    @Override
    public boolean setOutputPortHdcpEnabled(int source, boolean enable) {
        return false;
    }

    @Override
    public boolean isOutputPortHdcpEnabled(int source) {
        return false;
    }

    /**
     * Keeps no reference to the listener, so no CEC status callback reaches it from this class and
     * removeCecStatusListener has nothing to undo.
     */
    @Override
    public void addCecStatusListener(CecStatusListener listener) {

    }

    @Override
    public void removeCecStatusListener(CecStatusListener listener) {

    }

    public boolean setCommonCommand(String cmd, String... args) {
        return false;
    }

}
