/*
 * Provides one shared sound manager, created lazily by getInstance, that stores and applies no
 * audio setting. Setters and enable calls return false or, when void, return at once; mode, type,
 * device and delay queries give -1; capability and state checks give false; equalizer settings and
 * the band-level range give null. Because nothing is kept, pairs such as setSpdifState and
 * getSpdifState do not agree: the setter reports false and the getter -1.
 */
package mitv.internal;

import mitv.sound.Equalizer;
import mitv.sound.SoundManager;
import mitv.sound.SoundRecorder;
import mitv.sound.SoundStateException;
import mitv.tv.TvContext;

public class SoundManagerDefaultImpl extends SoundManager {

    /**
     * Null until the first getInstance call that builds the object without an exception.
     */
    private static SoundManagerDefaultImpl instance = null;

    protected SoundManagerDefaultImpl() {

    }

    /**
     * An exception from the constructor is swallowed, so null comes back and the next call tries
     * again.
     */
    public static SoundManagerDefaultImpl getInstance(
            TvContext tvContext) {
        if (instance == null) {
            try {
                instance = new SoundManagerDefaultImpl();
            } catch (Exception e) {
                // ignore.
            }
        }
        return instance;
    }

    @Override
    public boolean setSoundEffectMode(int soundEfect) {
        return false;
    }

    @Override
    public int getSoundEffectMode() {
        return -1;
    }

    @Override
    public boolean resetSound() {
        return false;
    }

    @Override
    public boolean setSpdifState(int state) {
        return false;
    }

    @Override
    public int getSpdifState() {
        return -1;
    }

    /**
     * setExternalAmpState and its without-broadcast form both return false, and
     * getExternalAmpState stays false after either.
     */
    @Override
    public boolean setExternalAmpState(boolean onOrOff) {
        return false;
    }

    @Override
    public boolean setExternalAmpStateWithoutBroadcast(boolean mode) {
        return false;
    }

    @Override
    public boolean getExternalAmpState() {
        return false;
    }

    @Override
    public boolean setDolbyAmpType(int type) {
        return false;
    }

    @Override
    public int getDolbyAmpType() {
        return -1;
    }

    @Override
    public boolean setVirtualSurround(boolean mode) {
        return false;
    }

    @Override
    public boolean getVirtualSurround() {
        return false;
    }

    @Override
    public boolean setDtsHdEnabled(boolean enabled) {
        return false;
    }

    @Override
    public boolean isDtsHdEnabled() {
        return false;
    }

    /**
     * isDolbySupported, isDolbyPlusSupported and isDtsSupported all return false, so a caller that
     * checks them sees no support for any of these formats.
     */
    @Override
    public boolean isDolbySupported() {
        return false;
    }

    @Override
    public boolean isDolbyPlusSupported() {
        return false;
    }

    @Override
    public boolean isDtsSupported() {
        return false;
    }

    @Override
    public void setDrcEnabled(boolean enabled) {
    }

    @Override
    public boolean isDrcEnabled() {
        return false;
    }

    @Override
    public void setTurnOnVoiceEnabled(boolean enabled) {

    }

    @Override
    public boolean isTurnOnVoiceEnabled() {
        return false;
    }

    @Override
    public boolean setSpeakerDelay(int time) {
        return false;
    }

    /**
     * Applies nothing and returns at once, so calling it before or after the setters changes no
     * result.
     */
    @Override
    public void applyCurrentSettings() {
    }

    /**
     * Starts no recording and does not call the listener, so the caller gets false and no status
     * change.
     */
    @Override
    public boolean startRecordSound(SoundRecorder recorder,
            int recordingTime,
            SoundRecorder.OnRecordSoundStatusChangeListener listener) {
        return false;
    }

    @Override
    public boolean stopRecordSound(SoundRecorder recorder) {
        return false;
    }

    public boolean setCommonCommand(String cmd, String... args) {
        return false;
    }

    @Override
    public void setPowerOnVoiceEnabled(boolean enabled) {
    }

    @Override
    public boolean isPowerOnVoiceEnabled() {
        return false;
    }

    @Override
    public int getOutputDevice() {
        return -1;
    }

    @Override
    public boolean setOutputDeviceWithoutBroadcast(int audio_out) {
        return false;
    }

    @Override
    public boolean setOutputDevice(int audio_out) {
        return false;
    }

    /**
     * Declared to throw SoundStateException but returns false without throwing; the same holds for
     * isSpdifOutOn, setAuxOutOn and setSpdifOutOn.
     */
    @Override
    public boolean isAuxOutOn() throws SoundStateException {
        return false;
    }

    @Override
    public boolean setAuxOutOn(boolean enabled) throws SoundStateException {
        return false;
    }

    @Override
    public int getSpdifOutMode() {
        return -1;
    }

    @Override
    public boolean isSpdifOutOn() throws SoundStateException {
        return false;
    }

    @Override
    public boolean setSpdifOutMode(int value) {
        return false;
    }

    @Override
    public boolean setSpdifOutOn(boolean enabled) throws SoundStateException {
        return false;
    }

    @Override
    public boolean resetSoundSettings() {
        return false;
    }

    /**
     * The deprecated getEqualizerSettings and the base and customized forms all return null for
     * any tone id.
     */
    @Override
    @Deprecated
    public Equalizer.Settings getEqualizerSettings(int toneID) {
        return null;
    }

    @Override
    public Equalizer.Settings getBaseEqualizerSettings(int baseToneID) {
        return null;
    }

    @Override
    public Equalizer.Settings getCustomizedEqualizerSettings(
            int baseToneID) {
        return null;
    }

    @Override
    public Equalizer.Settings getAppliedCustomizedEqualizerSettings() {
        return null;
    }


    @Override
    public boolean setEqualizerSettings(Equalizer.Settings settings) {
        return false;
    }

    /**
     * Returns null, so a caller reading range[0] or range[1] must check for null first.
     */
    @Override
    public int[] getEqualizerBandLevelRange() {
        return null;
    }

    /**
     * Accepts any source and mode and returns false; getDigitalOutMode still gives -1 and
     * isDigitalOutOn false afterwards.
     */
    @Override
    public boolean setDigitalOutMode(int mediaPlayerSource, int mode) {
        return false;
    }

    @Override
    public int getDigitalOutMode(int mediaPlayerSource) {
        return -1;
    }

    @Override
    public boolean isDigitalOutOn() {
        return false;
    }
}
