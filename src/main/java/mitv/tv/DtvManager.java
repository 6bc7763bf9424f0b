package mitv.tv;

import java.util.ArrayList;

public interface DtvManager extends CommonCommand {


    //Service type
    public final int SEVICE_TYPE_DTV = 1;
    public final int SEVICE_TYPE_RADIO = 2;
    public final int SEVICE_TYPE_DATA = 3;

    /* DTV Route */
    @Deprecated //deprecated
    public static final int E_ROUTE_DTMB = 0;
    @Deprecated //deprecated
    public static final int E_ROUTE_DVBC = 1;
    @Deprecated //deprecated
    public static final int E_ROUTE_DVBT = 2;

    public final int DTV_ROUTE_DTMB = 0;
    public final int DTV_ROUTE_DVBC = 1;
    public final int DTV_ROUTE_DVBT = 2;

    /* DTV audio channel mode,from satellite*/
    public final int DTV_AUDIO_CHANNEL_MODE_UNKNOWN = -1;
    public final int DTV_AUDIO_CHANNEL_MODE_LR = 0;
    public final int DTV_AUDIO_CHANNEL_MODE_LL = 1;
    public final int DTV_AUDIO_CHANNEL_MODE_RR = 2;

    /* DTV subtitle type, from satellite*/
    public final int DTV_SUBTITLE_TYPE_UNKNOWN = -1;

    /**
     * The high nibble gives the family (0x0 teletext, 0x1 normal, 0x2 hard of hearing) and the low
     * nibble the aspect variant, e.g. 0x12 is normal 16:9 and 0x22 is the hard-of-hearing 16:9.
     */
    public final int DTV_SUBTITLE_TYPE_TELETEXT = 0x01;
    public final int DTV_SUBTITLE_TYPE_TELETEXT_HOH = 0x02;

    public final int DTV_SUBTITLE_TYPE_NORMAL_NO = 0x10;
    public final int DTV_SUBTITLE_TYPE_NORMAL_4X3 = 0x11;
    public final int DTV_SUBTITLE_TYPE_NORMAL_16X9 = 0x12;
    public final int DTV_SUBTITLE_TYPE_NORMAL_221X100 = 0x13;
    public final int DTV_SUBTITLE_TYPE_NORMAL_HD = 0x14;

    public final int DTV_SUBTITLE_TYPE_HH_NO = 0x20;
    public final int DTV_SUBTITLE_TYPE_HH_4X3 = 0x21;
    public final int DTV_SUBTITLE_TYPE_HH_16X9 = 0x22;
    public final int DTV_SUBTITLE_TYPE_HH_221X100 = 0x23;
    public final int DTV_SUBTITLE_TYPE_HH_HD = 0x24;

    /* DTV OSD language ID */
    public final int DTV_OSD_LANGUAGE_ID_UNKNOWN = -1;
    public final int DTV_OSD_LANGUAGE_ID_CHINESE = 0;
    public final int DTV_OSD_LANGUAGE_ID_ENGLISH = 1;

    /**
     * Integer.MIN_VALUE, which no real strength reading can equal, so it serves as a sentinel.
     */
    public final int DTV_SIGNAL_STRENGTH_INVALID = 0x80000000;

    //method
    /*
     * Set Dtv route method
     * @param routName  dtv route.
     *       {@link #DTV_ROUTE_DTMB}
     *       {@link #DTV_ROUTE_DVBC}
     *       {@link #DTV_ROUTE_DVBT}
     */
    public boolean setDtvRoute(int routName);

    /*
     * Get Dtv route method
     */
    public int getDtvRoute();

    /*Auto scan current RouteFreq*/
    public boolean startAutoScanning();
    public boolean pauseAutoScanning();
    public boolean stopAutoScanning();
    public boolean resumeAutoScanning();

    /*
     * Manual scan One rf channel method
     * @param rfNo : rf channel number
     * @return whether success tuner freq or not.
     */
    public boolean dtmbManualScaning(int rfNo);
    /**
     * Two ways to pick the channel: by RF channel number, or by a frequency given in kHz.
     */
    public boolean dtmbManualScaningByRfNo(int rfNo);
    public boolean dtmbManualScaningByFrequenceInKHz(int freq);

    public int getProgramCount();

    public ProgramInfo getProgramInfo(int programId);
    public ProgramInfo getProgramInfoByIndex(int index);

    public int getCurrentProgramNo();

    /*
     * Get program nameby program number method
     */
    public String getProgramName(int programId);

    public boolean selectProgram(int programId);

    /* EpgEvent atribue*/
    public static class EpgEventInfo {
        public int eventId;
        public int originalStartTime;
        public int startTime;
        public int endTime;
        public int durationTime;
        public String name;
        public String description;
        public boolean isScrambled;
        public short parentalRating;
        public short genre;
        /**
         * Protected, so it is set only from this package or a subclass, yet toString still prints
         * it.
         */
        protected int functionStatus;


        @Override
        public String toString(){
            // Null name or description are printed as the text "null", not rejected.
            return " EpgEventInfo-[ name:[" + name + "] " +
                    "evenId:" + eventId + " " +
                    "genre:" + genre + " " +
                    "time:(" + startTime + " " + endTime + " " + durationTime + ") " +
                    "description:[" + description + "]" +
                    " isScrambled/parentalRating/originalStartTime/functionStatus = " +
                    isScrambled + "/" + parentalRating + "/" + originalStartTime + "/" + functionStatus +"] ";
        }
    }

    public int getEpgEventCount(int programId, int timeOffset, long currentTime);
    public ArrayList<EpgEventInfo> getEpgEventInfo(int programId, int timeOffset,
            long currentTime, int durationTime);

    public int getAudioTrackCount();
    public AudioTrackInfo[] getAudioTrackInfo();

    /**
     * These setters throw IllegalStateException when the player is not in a state that allows the
     * change.
     */
    public void setAudioTrack(int nAudioIdx) throws java.lang.IllegalStateException;
    public void setAudioChannelMode(int audioChannelMode) throws java.lang.IllegalStateException;

    public int getCurrentAudioTrack();
    public int getCurrentAudioChannelMode();
    public int getCurrentAudioType();

    public int getSubtitleTrackCount();
    public SubtitleInfo[] getSubtitleTrackInfo();

    public void setSubtitleTrack(int type) throws java.lang.IllegalStateException;
    public void closeSubtitle() throws java.lang.IllegalStateException;

    public int getCurrentSubtitleTrack();
    public boolean isSubtitleOn();

    /* this method was used for DVBC/DVBT to set osd language, which was used when searching the
     * EIT information, Please use this interface after you set the country or region and route.
     */
    public void setOsdLanguage(int languageId);

    public int getOsdLanguage();

    /* this method will return iso language id which was used in TV to define the language.*/
    public int getLanguageId(String languageCode);

    /* this method will set the current country or region. */
    public void setCountryOrRegion(int region);

    public int getCurrentSignalStrength();

    public boolean addDtvListener(OnDtvChannelChangeListener listener);
    public boolean removeDtvListener(OnDtvChannelChangeListener listener);

    public static class DtvScanInfo {
        public int scanPercent;
        public int freq;
        public int rfNo;
        public int signalStrength;

        public int dtvSrvCount;
        public int radioSrvCount;
        public int dataSrvCount;

        /**
         * The programId, programName and programFreq arrays are parallel: index i across them
         * describes the same program.
         */
        public int[] programId ;
        public String[] programName ;
        public int[] programFreq;
    }

    public static class RfInfo {
        public int rfPhyNum;
        public int rfFreq;
        public String rfName;
    }

    /* Program atribue*/
    public static class ProgramInfo {
        public int progNo;
        public String progName;
        public int serviceType;
        public int tsId;
        public int freq;
        public int serviceId;
        public boolean isScrambled;

        @Override
        public String toString(){
            return " ProgramInfo-[ progNo:" + progNo + " progName:[" + progName + "] serviceType:" + serviceType +
                    " tsId:" + tsId + " serviceId:" + serviceId +
                    " freq:" + freq + " isScrambled:" + isScrambled + "] ";
        }
    }

    public static class AudioTrackInfo {
        public int index;
        public int pid;
        public int codingFormat;
        public String langString;

        public short aacProfileAndLevel;
        public short aacType;

        public boolean broadcastMixAd;

        @Override
        public String toString(){
            return " AudioTrackInfo-[ index:" + index +
                    " pid:" + pid +
                    " codingFormat:" + codingFormat +
                    " langString:[" + langString + "] ] ";
        }
    }

    public static class SubtitleInfo {
        public int language;
        public int subtitleType;
        public String langString;
        public short referCount;

        @Override
        public String toString(){
            return " SubtitleInfo-[ subtitleType:" + subtitleType +
                    " language:" + language +
                    " langString:[" + langString + "] " +
                    "referCount:" + referCount + "] ";
        }
    }

    //provide some interface here for programmer
    public interface OnDtvChannelChangeListener {
        /* this method will be called only when tv searching.
         * notice: the freq and channelCount will be invalid when finish auto tune.*/
        public boolean onDtvFreqScanned(DtvScanInfo freq);
        public boolean onProgramPlayed(int programNo);
    }

    /**
     * No-op adapter that returns false from both callbacks, so a subclass overrides only what it
     * needs.
     */
    public static class CommonDtvChannelChangeListener implements OnDtvChannelChangeListener {

        @Override
        public boolean onDtvFreqScanned(DtvScanInfo freq) {
            return false;
        }

        @Override
        public boolean onProgramPlayed(int programNo) {
            return false;
        }

    }
}
