/*
 * Supplies one shared subwoofer manager, created lazily by getInstance, that does not connect:
 * isConnected and connect return false, volume, cut-off and line-type queries give -1, range
 * queries and the version give null, and each setter returns false.
 */
package mitv.internal;

import android.content.Context;

import mitv.subwoofer.SubwooferManager;
import mitv.tv.TvContext;

public class SubwooferManagerDefaultImpl extends SubwooferManager {

    private static SubwooferManagerDefaultImpl mInstance = null;

    protected SubwooferManagerDefaultImpl() {

    }

    /**
     * A constructor exception is dropped, so null is returned and the next call tries again.
     */
    public static SubwooferManagerDefaultImpl
    getInstance(TvContext tvContext, Context appContext) {
        if (mInstance == null) {
            try {
                mInstance = new SubwooferManagerDefaultImpl();
            } catch (Exception e) {
                // ignore.
            }
        }
        return mInstance;
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    /**
     * Reports false on every call, so isConnected stays false afterwards.
     */
    @Override
    public boolean connect() {
        return false;
    }

    /**
     * Both range queries return null rather than an array, so reads by index need a null check
     * first.
     */
    @Override
    public int[] getVolumeRange() {
        return null;
    }

    @Override
    public int[] getCutOffFrequencyRange() {
        return null;
    }

    @Override
    public int getVolume() {
        return -1;
    }

    @Override
    public boolean setVolume(int vol) {
        return false;
    }

    @Override
    public boolean setEqualizerByCmd(int processid) {
        return false;
    }

    /**
     * Any frequency, zero or negative included, gets false; getCutOffFrequency still gives -1
     * afterwards.
     */
    @Override
    public boolean setCutOffFrequency(int millisHz) {
        return false;
    }

    @Override
    public int getCutOffFrequency() {
        return -1;
    }

    @Override
    public int getConnectLineType() {
        return -1;
    }

    public boolean setCommonCommand(String cmd, String... args) {
        return false;
    }

}
