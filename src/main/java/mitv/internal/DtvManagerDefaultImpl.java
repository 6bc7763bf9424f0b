/*
 * Provides a digital-TV manager that holds no state and does no scanning, tuning, EPG, audio,
 * subtitle or listener work. Queries answer with fixed values: -1 for most counts and current
 * indices, 0 for the program count and current program number, an empty string for program names,
 * null for info arrays and lists, and Integer.MIN_VALUE for signal strength. Void setters return
 * at once and throw nothing, despite their IllegalStateException declarations.
 */
package mitv.internal;

import java.util.ArrayList;

import mitv.tv.DtvManager;

public class DtvManagerDefaultImpl implements DtvManager {

    @Override
    public boolean setDtvRoute(int route) {
        return false;
    }

    @Override
    public int getDtvRoute() {
        return -1;
    }

    @Override
    public boolean startAutoScanning() {
        return false;
    }

    @Override
    public boolean pauseAutoScanning() {
        return false;
    }

    @Override
    public boolean stopAutoScanning() {
        return false;
    }

    @Override
    public boolean resumeAutoScanning() {
        return false;
    }

    @Override
    public boolean dtmbManualScaning(int bandWidth) {
        return false;
    }

    @Override
    public boolean dtmbManualScaningByRfNo(int rfNo) {
        return false;
    }

    @Override
    public boolean dtmbManualScaningByFrequenceInKHz(int freqKHz) {
        return false;
    }

    /**
     * Returns 0 while the other counts return -1, so a loop from 0 to this count runs no times and
     * getProgramInfoByIndex is not reached through it.
     */
    @Override
    public int getProgramCount() {
        return 0;
    }

    @Override
    public ProgramInfo getProgramInfo(int id) {
        return null;
    }

    @Override
    public ProgramInfo getProgramInfoByIndex(int index) {
        return null;
    }

    @Override
    public int getCurrentProgramNo() {
        return 0;
    }

    /**
     * Returns an empty string for any id, including one for which getProgramInfo gives null.
     */
    @Override
    public String getProgramName(int id) {
        return "";
    }

    @Override
    public boolean selectProgram(int id) {
        return false;
    }

    @Override
    public int getEpgEventCount(int programType, int rule, long timeWindow) {
        return -1;
    }

    @Override
    public ArrayList<EpgEventInfo> getEpgEventInfo(int programID,
            int programType, long timeWindow, int type) {
        // Returns null, not an empty list, so iterating the result without a check throws
        // NullPointerException.
        return null;
    }

    @Override
    public int getAudioTrackCount() {
        return -1;
    }

    @Override
    public AudioTrackInfo[] getAudioTrackInfo() {
        return null;
    }

    /**
     * Does nothing and throws nothing, so getCurrentAudioTrack still returns -1 after any index is
     * set.
     */
    @Override
    public void setAudioTrack(int index) throws IllegalStateException {
    }

    @Override
    public void setAudioChannelMode(int mode) throws IllegalStateException {
    }

    @Override
    public int getCurrentAudioTrack() {
        return -1;
    }

    @Override
    public int getCurrentAudioChannelMode() {
        return -1;
    }

    @Override
    public int getCurrentAudioType() {
        return -1;
    }

    @Override
    public int getSubtitleTrackCount() {
        return -1;
    }

    @Override
    public SubtitleInfo[] getSubtitleTrackInfo() {
        return null;
    }

    @Override
    public void setSubtitleTrack(int index) throws IllegalStateException {
    }

    /**
     * isSubtitleOn returns false whether or not this is called.
     */
    @Override
    public void closeSubtitle() throws IllegalStateException {
    }

    @Override
    public int getCurrentSubtitleTrack() {
        return -1;
    }

    @Override
    public boolean isSubtitleOn() {
        return false;
    }

    @Override
    public void setOsdLanguage(int language) {
    }

    @Override
    public int getOsdLanguage() {
        return -1;
    }

    @Override
    public int getLanguageId(String language3Code) {
        return -1;
    }

    @Override
    public void setCountryOrRegion(int countryOrRegionId) {
    }

    /**
     * Integer.MIN_VALUE is the lowest int, so a test such as strength > threshold is false for
     * every threshold.
     */
    @Override
    public int getCurrentSignalStrength() {
        return Integer.MIN_VALUE;
    }

    @Override
    public boolean addDtvListener(OnDtvChannelChangeListener listener) {
        return false;
    }

    @Override
    public boolean removeDtvListener(OnDtvChannelChangeListener listener) {
        return false;
    }

    /**
     * Answers false for every command.
     */
    public boolean setCommonCommand(String cmd, String... args) {
        return false;
    }

}
