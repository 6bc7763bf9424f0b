/*
 * Declares the subwoofer control contract: connection, version, volume, cut-off frequency and
 * equalizer commands. getInstance resolves the implementation through the shared TvContext using
 * the caller's Context. Any exception during lookup or cast is swallowed and null is returned, so
 * callers must check the result before use.
 */
package mitv.subwoofer;

import android.content.Context;

import mitv.tv.CommonCommand;
import mitv.tv.TvContext;

public abstract class SubwooferManager implements CommonCommand {
    /**
     * These are the values of getConnectLineType; -1 means the line type isn't known.
     */
    public static final int CONNECTION_LINE_TYPE_UNKNOWN = -1;
    public static final int CONNECTION_LINE_TYPE_AUDIO_LINE = 0;
    public static final int CONNECTION_LINE_TYPE_BLUETOOTH = 1;

    /**
     * This command id is passed to setEqualizerByCmd.
     */
    public static final int CMD_ID_DSP_EQUALIZER_REDUCE_BASS = 1; //Equalizer reduce bass cmd

    public static SubwooferManager getInstance(Context context) {
        try {
            return (SubwooferManager)TvContext.getInstance().getInstanceByClass(SubwooferManager.class, context);
        }catch (Exception e) {
            return null;
        }
    }

    public abstract String getVersion();

    public abstract boolean isConnected();
    public abstract boolean connect();

    public abstract int[] getVolumeRange();
    public abstract int[] getCutOffFrequencyRange();

    public abstract int getVolume();
    public abstract boolean setVolume(int volume);

    public abstract boolean setCutOffFrequency(int frequency);
    public abstract int getCutOffFrequency();

    public abstract boolean setEqualizerByCmd(int equalizerCmd);

    public abstract int getConnectLineType(); /* line connection type */
}
