/*
 * Stand-in for the platform's GAIA sound bar manager (mitv.impl.soundbar.GaiaSoundBarManagerImpl),
 * which GaiaSoundBarManager loads by name. The platform and its sound bar are not here: each
 * request answers through the matching callback method from the state of a SoundBarManagerImpl.
 */
package mitv.impl.soundbar;

import android.content.Context;

import mitv.soundbar.GaiaSoundBarManager;

public class GaiaSoundBarManagerImpl extends GaiaSoundBarManager {
    private final SoundBarManagerImpl mBar = new SoundBarManagerImpl();
    private GaiaCommandCallBack mCallBack;
    private boolean mBound = false;

    public GaiaSoundBarManagerImpl() {
    }

    /** Keeps the application context and the callback; a null Context fails. */
    @Override
    protected void init(Context con, GaiaCommandCallBack _ccb) {
        mBar.init(con);
        mCallBack = _ccb;
        mBound = true;
        mCallBack.connected();
    }

    @Override
    public void log(String string) {
        mCallBack.log(string);
    }

    @Override
    public void changeVolume(int step) {
        // The mBar.changeVolume call here always returns true, so onChangedVolume always gets
        // true, even when the volume is already at 0 or 30 and does not move.
        mCallBack.onChangedVolume(mBar.changeVolume(step));
    }

    @Override
    public void setVolume(int expectedVol) {
        if (mBar.setVolume(expectedVol)) {
            mCallBack.onSetVolume(mBar.getVolume());
        } else {
            mCallBack.onFail(COMMAND_SET_VOLUME);
        }
    }

    @Override
    public void getVolume() {
        mCallBack.onGetVolume(mBar.getVolume());
    }

    @Override
    public void getCurrentSource() {
        mCallBack.onGetCurrentSource(mBar.getCurrentSource());
    }

    @Override
    public void getAvailableSources() {
        // The same fixed mask of four sources is reported every time. Nothing in the stub's state
        // changes it, and setSource does not check against it.
        mCallBack.onAvailableSource((byte) (AUDIO_SOURCE_MASK_A2DP_PRI | AUDIO_SOURCE_MASK_A2DP_SEC
                | AUDIO_SOURCE_MASK_SPDIF | AUDIO_SOURCE_MASK_ANALOG));
    }

    @Override
    public void setSource(int source) {
        mCallBack.onSetSource(mBar.setSource(source));
    }

    @Override
    public void releaseServiceBind() {
        mBound = false;
        mCallBack.disConnected();
    }

    @Override
    public boolean isSubWooferConnected(boolean syc) {
        return mBar.isSubWooferConnected(syc);
    }

    @Override
    public boolean isConnected(boolean syc) {
        // The syc flag is ignored. The answer is only whether init has run without a later
        // releaseServiceBind.
        return mBound;
    }

    @Override
    public void getAppVersion() {
        mCallBack.onApplicationVersion(mBar.requestModuleVersion());
    }

    @Override
    public void setSafetyMod(boolean isOn) {
        mCallBack.onSetSafetyMod(mBar.setSafetyMod(isOn));
    }

    @Override
    public void getSafetyMode() {
        mCallBack.onGetSafetyMode(mBar.getSafetyMode());
    }

    @Override
    public void getVolumeNoOfStep() {
        mCallBack.onGetVolumeNoOfStep(mBar.getVolumeNoOfStep());
    }

    @Override
    public void getWooferVolume() {
        mCallBack.onGetWooferVolume((byte) mBar.getWooferVolume());
    }

    @Override
    public void setWooferVolume(byte step) {
        mCallBack.onSetWooferVolume(mBar.setWooferVolume(step));
    }

    @Override
    public void masterReset() {
        mCallBack.onSetMasterReset(mBar.masterReset());
    }

    @Override
    public void getMuteToneVolume() {
        mCallBack.onGetMuteToneVolume(mBar.getMuteToneVolume());
    }

    @Override
    public void setMuteToneVolume(boolean isMute) {
        mCallBack.onSetMuteToneVolume(mBar.setMuteToneVolume(isMute));
    }

    @Override
    public void setSourcePriority(byte priority) {
        mCallBack.onSetSourcePriority(mBar.setSourcePriority(priority));
    }

    @Override
    public void getSourcePriority() {
        mCallBack.onGetSourcePriority((byte) mBar.getSourcePriority());
    }

    @Override
    public void connectWoofer() {
        boolean connected = mBar.connectWoofer();
        mCallBack.onConnectWoofer(connected);
        // Both callbacks get the same result, which is always true here.
        mCallBack.subWooferConnected(connected);
    }
}
