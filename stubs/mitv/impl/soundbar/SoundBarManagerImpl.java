/*
 * Stand-in for the platform's sound bar manager (mitv.impl.soundbar.SoundBarManagerImpl), which
 * SoundBarManager loads by name. The platform and its sound bar are not here: this keeps the
 * bar's state in fields and answers from them.
 */
package mitv.impl.soundbar;

import android.content.Context;

import mitv.soundbar.SoundBarManager;

public class SoundBarManagerImpl extends SoundBarManager {
    static final int VOLUME_STEPS = 30;
    static final int WOOFER_STEPS = 10;
    private static final int DEFAULT_VOLUME = 15;
    private static final int DEFAULT_WOOFER_VOLUME = 5;

    private Context mContext;
    private int mVolume = DEFAULT_VOLUME;
    private int mSource = 0;
    private boolean mSafetyMode = false;
    private int mWooferVolume = DEFAULT_WOOFER_VOLUME;
    private boolean mWooferConnected = false;
    private boolean mMuteTone = false;
    private int mSourcePriority = SET_SOURCE_PRIORITY_DEFAULT;
    private int mEqStyle = EQ_STYLE_DEFAULT;

    public SoundBarManagerImpl() {
    }

    /** Keeps the application context; a null Context fails. */
    @Override
    protected void init(Context conx) {
        mContext = conx.getApplicationContext();
    }

    /** Refuses a volume outside 0 to getVolumeNoOfStep(). */
    @Override
    public synchronized boolean setVolume(int value) {
        if (value < 0 || value > VOLUME_STEPS) {
            return false;
        }
        mVolume = value;
        return true;
    }

    @Override
    public String requestModuleVersion() {
        // This is a fixed string, not read from any module.
        return "1.0";
    }

    @Override
    public synchronized int getVolume() {
        return mVolume;
    }

    /** Moves the volume by value, kept within its range. */
    @Override
    public synchronized boolean changeVolume(int value) {
        mVolume = Math.max(0, Math.min(VOLUME_STEPS, mVolume + value));
        return true;
    }

    @Override
    public synchronized int getCurrentSource() {
        return mSource;
    }

    @Override
    public synchronized boolean setSource(int sourceId) {
        // Any source id is stored and accepted, without a check against the mask that
        // getAvailableSources reports.
        mSource = sourceId;
        return true;
    }

    @Override
    public synchronized boolean isSubWooferConnected(boolean queryRealTime) {
        // queryRealTime is ignored. The flag stays false until connectWoofer sets it, and
        // masterReset leaves it unchanged.
        return mWooferConnected;
    }

    @Override
    public synchronized boolean setSafetyMod(boolean enabled) {
        mSafetyMode = enabled;
        return true;
    }

    @Override
    public synchronized boolean getSafetyMode() {
        return mSafetyMode;
    }

    @Override
    public int getVolumeNoOfStep() {
        return VOLUME_STEPS;
    }

    @Override
    public synchronized int getWooferVolume() {
        return mWooferVolume;
    }

    /** One step down or up, or mute; any other value is refused. */
    @Override
    public synchronized boolean setWooferVolume(byte iSetWoofer) {
        // From the default 5, two DECREASE calls give 3. INCREASE stops at WOOFER_STEPS, so at 10
        // it stays 10 but still returns true.
        switch (iSetWoofer) {
            case SET_WOOFER_VOLUME_DECREASE:
                mWooferVolume = Math.max(0, mWooferVolume - 1);
                return true;
            case SET_WOOFER_VOLUME_INCREASE:
                mWooferVolume = Math.min(WOOFER_STEPS, mWooferVolume + 1);
                return true;
            case SET_WOOFER_VOLUME_MUTE:
                mWooferVolume = 0;
                return true;
            default:
                return false;
        }
    }

    /** Restores every setting to its default. */
    @Override
    public synchronized boolean masterReset() {
        mVolume = DEFAULT_VOLUME;
        mSource = 0;
        mSafetyMode = false;
        mWooferVolume = DEFAULT_WOOFER_VOLUME;
        mMuteTone = false;
        mSourcePriority = SET_SOURCE_PRIORITY_DEFAULT;
        mEqStyle = EQ_STYLE_DEFAULT;
        return true;
    }

    @Override
    public synchronized boolean getMuteToneVolume() {
        return mMuteTone;
    }

    @Override
    public synchronized boolean setMuteToneVolume(boolean enabled) {
        mMuteTone = enabled;
        return true;
    }

    @Override
    public synchronized int getSourcePriority() {
        return mSourcePriority;
    }

    @Override
    public synchronized boolean setSourcePriority(byte iSourcePriority) {
        if (iSourcePriority != SET_SOURCE_PRIORITY_DEFAULT
                && iSourcePriority != SET_SOURCE_PRIORITY_LAST) {
            return false;
        }
        mSourcePriority = iSourcePriority;
        return true;
    }

    @Override
    public synchronized boolean connectWoofer() {
        mWooferConnected = true;
        return true;
    }

    @Override
    public synchronized int getEQControl() {
        return mEqStyle;
    }

    @Override
    public synchronized boolean setEQControl(int style) {
        if (style < EQ_STYLE_COSTUMER || style > EQ_STYLE_SOFT) {
            return false;
        }
        mEqStyle = style;
        return true;
    }

    @Override
    public synchronized String querySystemTraceInfo() {
        return "volume=" + mVolume + " source=" + mSource + " woofer=" + mWooferVolume
                + " eq=" + mEqStyle;
    }
}
