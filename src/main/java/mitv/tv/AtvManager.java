package mitv.tv;

public interface AtvManager extends CommonCommand {
    public final int MAIN_WINDOW = 0;
    public final int SUB_WINDOW = 1;

    /**
     * Valid channel indexes run from 0 to 255 inclusive, 256 channels in all.
     */
    public final int MIN_CHANNEL_INDEX = 0;
    public final int MAX_CHANNEL_INDEX = 255;
    //The definition of MTS sound mode
    public final int ATV_MTSSOUNDMODE_UNKNOWN = -1;
    public final int ATV_MTSSOUNDMODE_MONO = 0;
    public final int ATV_MTSSOUNDMODE_FORCED_MONO = 1;
    public final int ATV_MTSSOUNDMODE_G_STEREO = 2;
    public final int ATV_MTSSOUNDMODE_K_STEREO = 3;
    public final int ATV_MTSSOUNDMODE_MONO_SAP = 4;
    public final int ATV_MTSSOUNDMODE_STEREO_SAP = 5;
    public final int ATV_MTSSOUNDMODE_DUAL_A = 6;
    public final int ATV_MTSSOUNDMODE_DUAL_B = 7;
    public final int ATV_MTSSOUNDMODE_DUAL_AB = 8;
    public final int ATV_MTSSOUNDMODE_NICAM_MONO = 9;
    public final int ATV_MTSSOUNDMODE_NICAM_STEREO = 10;
    public final int ATV_MTSSOUNDMODE_NICAM_DUAL_A = 11;
    public final int ATV_MTSSOUNDMODE_NICAM_DUAL_B = 12;
    public final int ATV_MTSSOUNDMODE_NICAM_DUAL_AB = 13;
    public final int ATV_MTSSOUNDMODE_HIDEV_MONO = 14; //Hi-Dev mono
    public final int ATV_MTSSOUNDMODE_LEFT_LEFT = 15; //a2 dk, Left+Left
    public final int ATV_MTSSOUNDMODE_RIGHT_RIGHT = 16; //a2 dk, Right+Right
    public final int ATV_MTSSOUNDMODE_LEFT_RIGHT = 17; //a2 dk, Left+Right
    //The definition of Audio standard
    public final int ATV_AUDIO_STANDARD_UNKNOWN = -1;
    public final int ATV_AUDIO_STANDARD_DK = 0;
    public final int ATV_AUDIO_STANDARD_BG = 1;
    public final int ATV_AUDIO_STANDARD_I = 2;
    public final int ATV_AUDIO_STANDARD_L = 3;
    public final int ATV_AUDIO_STANDARD_M = 4;



    /**
     * Scan progress and results arrive through OnChannelChangeListener callbacks registered with
     * addAtvListener.
     */
    public boolean startAutoScanning();
    public boolean pauseAutoScanning();
    public boolean stopAutoScanning();
    public boolean resumeAutoScanning();


    public int getCurScanningFreq();
    public int getCurrentChannel();
    public int getChannelCount();

    // IATV method
    public boolean tuneChannel(int toChannel);
    public boolean cleanChannelTable();
    /**
     * Modes in the list are ATV_MTSSOUNDMODE values; pass one of them to setCurrentMtsSoundMode.
     */
    public int[] getCurrentAvailableMtsSoundModeList();
    public boolean setCurrentMtsSoundMode(int mode);
    public int getCurrentMtsSoundMode();
    public boolean setCurrentAudioStandard(int audioStandard);
    public int getCurrentAudioStandard();

    public boolean addAtvListener(OnChannelChangeListener listener);
    public boolean removeAtvListener(OnChannelChangeListener listener);

    //provide some interface here for programmer
    interface OnChannelChangeListener {
        /* this method will be called only when atv searching.
         * notice: the freq and channelCount will be invalid when finish auto tune.
         */
        boolean onChannelScanned(long freq, int channelCount);
        /* this method will be called only when atv searching.*/
        boolean onScanProgressChanged(int progress);
        /* this method will be called when tune atv channel finished,
         * channel index if tune the CurrentChannel is differed.
         */
        boolean onChannelTunedCompleted(int streamId);
    }

    /**
     * No-op adapter that returns false from every callback, so a subclass overrides only the
     * callbacks it needs.
     */
    public static class CommonChannelChangeListener implements OnChannelChangeListener{
        @Override
        public boolean onChannelScanned(long freq, int channelCount) {
            return false;
        }

        @Override
        public boolean onScanProgressChanged(int progress) {
            return false;
        }

        @Override
        public boolean onChannelTunedCompleted(int streamId) {
            return false;
        }
    }
}
