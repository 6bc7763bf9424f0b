package mitv.sound;

import mitv.tv.CommonCommand;
import mitv.tv.TvContext;

public abstract class SoundManager implements CommonCommand {
    @Deprecated
    public static final String ACTION_SOUND_OUTPUT_CHANGED = "mitv.sound.action.SOUND_OUTPUT_CHANGED";
    @Deprecated
    public static final String EXTRA_SOUND_OUTPUT = "mitv.sound.extra.SOUND_OUTPUT";

    public static final String ACTION_SOUND_OUTPUT_DEVICE_CHANGED = "mitv.sound.action.SOUND_OUTPUT_DEVICE_CHANGED";
    public static final String EXTRA_SOUND_OUTPUT_DEVICE = "mitv.sound.extra.SOUND_OUTPUT_DEVICE";

    public static final int AUDIO_TYPE_UNKNOWN       = -1;
    public static final int AUDIO_TYPE_MPEG          = 0;
    public static final int AUDIO_TYPE_AC3           = 1;
    /**
     * The value 2 is not assigned in this list.
     */
    public static final int AUDIO_TYPE_AAC           = 3;
    public static final int AUDIO_TYPE_AC3_PLUS      = 4;
    public static final int AUDIO_TYPE_AAC_PLUS      = 5;

    /**
     * The HE-AAC family starts at 16, not after AAC_PLUS.
     */
    public static final int AUDIO_TYPE_HEAAC         = 16;
    public static final int AUDIO_TYPE_AAC_V2        = 17;
    public static final int AUDIO_TYPE_AAC_V4        = 18;
    public static final int AUDIO_TYPE_HEAAC_V2      = 19;
    public static final int AUDIO_TYPE_HEAAC_V4      = 20;

    @Deprecated
    public static final int SOUND_OUTPUT_INTERNAL = 0;
    @Deprecated
    public static final int SOUND_OUTPUT_EXTERNAL_1 = 1;
    @Deprecated
    public static final int SOUND_OUTPUT_EXTERNAL_2 = 2;

    /**
     * Used to notify has not detected the sound output device yet.
     **/
    public static final int SOUND_OUTPUT_DEVICE_UNKNOWN                      = -1;
    /**
     * The sound output path is through the TV internal speaker, power amplifier and SORs if have.
     **/
    public static final int SOUND_OUTPUT_DEVICE_INTERNAL_SPEAKER             = 0;
    /**
     * The sound output path is through the External power amplifier and Sound Bar(Mars/Saturn), TV internal speaker and SORs will be muted.
     **/
    public static final int SOUND_OUTPUT_DEVICE_EXTERNAL_SPEAKER             = 1;
    /**
     * The sound output path is through 10.1 Sound Bar, TV internal speaker and SORs will be muted.
     * Raw Spdif can only work in this device.
     **/
    public static final int SOUND_OUTPUT_DEVICE_EXTERNAL_MISOUNDBAR          = 2;
    /**
     * The sound output path is HDMI ARC, TV internal speaker, Sound Bar and SORs will be muted.
     **/
    public static final int SOUND_OUTPUT_DEVICE_EXTERNAL_BY_HDMI_ARC         = 3;
    /**
     * The sound output path is MI Port (MI Room), TV internal speaker, External power amplifier, Sound Bar and SORs will be muted.
     **/
    public static final int SOUND_OUTPUT_DEVICE_EXTERNAL_BY_MI_PORT          = 4;

    //deprecated, please use the SOUND_EFFECT_DOLBY_XXX below
    @Deprecated
    public static final int SOUND_EFFECT_MODE_DEFAULT = 0;
    @Deprecated
    public static final int SOUND_EFFECT_MODE_MOVIE = 1;
    @Deprecated
    public static final int SOUND_EFFECT_MODE_NEWS = 2;

    public static final int SOUND_EFFECT_DOLBY_UNKNOWN = -1;
    /**
     * MODE_MINI and DOLBY_MUSIC are both 0, and MODE_MAX equals DOLBY_CUSTOMIZED (3); a mode value
     * alone cannot tell which name was meant.
     */
    public static final int SOUND_EFFECT_MODE_MINI = 0;
    /**
     * These values overlap the deprecated SOUND_EFFECT_MODE_* ones, so 1 reads as MOVIE under
     * either scheme but 0 and 2 differ in meaning.
     */
    public static final int SOUND_EFFECT_DOLBY_MUSIC = 0;               /*suitable for music*/
    public static final int SOUND_EFFECT_DOLBY_MOVIE = 1;               /*suitable for movie*/
    public static final int SOUND_EFFECT_DOLBY_OFF = 2;                 /*dolby effect OFF*/
    public static final int SOUND_EFFECT_DOLBY_CUSTOMIZED = 3;          /*customized dolby effect*/
    public static final int SOUND_EFFECT_MODE_MAX = 3;

    @Deprecated
    public static final int SPDIF_OUTPUT_PCM = 0;
    @Deprecated
    public static final int SPDIF_OUTPUT_NONPCM = 1;
    @Deprecated
    public static final int SPDIF_OUTPUT_OFF = 2;

    @Deprecated
    public static final int SPDIF_OUT_MODE_UNKNOWN = -1;
    @Deprecated
    public static final int SPDIF_OUT_MODE_PCM = 0;
    @Deprecated
    public static final int SPDIF_OUT_MODE_NONPCM = 1;
    /**
     * The value 2 is skipped; AUTO is 3.
     */
    @Deprecated
    public static final int SPDIF_OUT_MODE_AUTO = 3;

    //digital out, SPDIF for Active View, HDMI2 for Active View
    public static final int DIGITAL_OUT_MODE_UNKNOWN = -1;

    /**
     * The digital output stream is the comsumer device chooses the PCM decoding mode.
     **/
    public static final int DIGITAL_OUT_MODE_PCM = 0;
    /**
     * The digital output stream is the comsumer device chooses Dolby decoding mode.
     **/
    public static final int DIGITAL_OUT_MODE_NONPCM = 1;
    /**
     * The digital output stream is the comsumer device chooses off mode.
     **/
    public static final int DIGITAL_OUT_MODE_OFF = 2;

    /**
     * The internal speaker of TV
     */
    @Deprecated
    public static final int DOLBY_AMP_INTERNAL_SPK = 0;
    /**
     * The Sound Bar
     */
    @Deprecated
    public static final int DOLBY_AMP_MIBAR = 1;

    /**
     * CUSTOMIZED is 100, leaving room for base presets below it; per setEqualizerSettings, ids in
     * the customized range are applied.
     */
    public static final int SOUND_EQ_PRESET_UNKNOWN = -1;
    public static final int SOUND_EQ_PRESET_MUSIC = 0;
    public static final int SOUND_EQ_PRESET_MOVIE = 1;
    public static final int SOUND_EQ_PRESET_CUSTOMIZED = 100;

    /**
     * Returns null if TvContext cannot supply an instance.
     */
    public static SoundManager getInstance() {
        try {
            return (SoundManager) TvContext.getInstance().getInstanceByClass(SoundManager.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Deprecated
    public abstract boolean setSpdifState(int state);

    @Deprecated
    public abstract int getSpdifState();

    /**
     * Start the record.
     * @param recorder the sound recorder instance.
     * @param recordTimeInSecond  indicates the record time in second.
     * @param listener  the callback for notifying the status when pre-check, recording, stop and complete.
     * @return true if the method is successful. False if the method failed.
     */
    public abstract boolean startRecordSound(SoundRecorder recorder,
                                                int recordTimeInSecond,
                                                SoundRecorder.OnRecordSoundStatusChangeListener listener);

    /**
     * Stop the record
     * @param recorder  the sound recorder instance.
     * @return true if the method is successful. False if the method failed.
     */
    public abstract boolean stopRecordSound(SoundRecorder recorder);

    /**
     * Takes the SOUND_EFFECT_DOLBY_* values.
     */
    public abstract boolean setSoundEffectMode(int mode);

    public abstract int getSoundEffectMode();

    public abstract boolean setDtsHdEnabled(boolean enable);

    public abstract boolean isDtsHdEnabled();

    @Deprecated
    public abstract boolean setSpdifOutOn(boolean state) throws SoundStateException;

    /**
     * Whether spdif digital output (Active View) is turned on.
     */
    @Deprecated
    public abstract boolean isSpdifOutOn() throws SoundStateException;

    /**
     * Reports the DIGITAL_OUT state, unlike the deprecated isSpdifOutOn.
     */
    public abstract boolean isDigitalOutOn() throws SoundStateException;

    public abstract void setDrcEnabled(boolean enable);

    public abstract boolean isDrcEnabled();

    @Deprecated
    public abstract boolean setExternalAmpState(boolean enable);

    /**
     * Set the sound output device.
     * It will globally broadcast the sound output device changes with ACTION_SOUND_OUTPUT_DEVICE_CHANGED.
     * @param device
     * @return
     */
    public abstract boolean setOutputDevice(int device);

    @Deprecated
    public abstract boolean getExternalAmpState();

    /**
     * Returns one of the SOUND_OUTPUT_DEVICE_* values, -1 if not detected yet.
     */
    public abstract int getOutputDevice();

    @Deprecated
    public abstract boolean setExternalAmpStateWithoutBroadcast(boolean enable);

    /**
     * Same as setOutputDevice but does not send ACTION_SOUND_OUTPUT_DEVICE_CHANGED, so listeners
     * are not told of the change.
     */
    public abstract boolean setOutputDeviceWithoutBroadcast(int device);

    /**
     * Set digital output to SPDIF for Active View
     * @param mode PCM,Dolby passthrough or Off
     */
    public abstract boolean setDigitalOutMode(int mode, int outputDevice);

    /**
     * Get digital output mode for Active View
     * @return PCM,Dolby passthrough or Off
     */

    public abstract int getDigitalOutMode(int outputDevice);

    /**
     * enable/disable earphone mode
     * @param enable set true enter earphone mode,set false exit earphone mode
     */
    public abstract boolean setAuxOutOn(boolean enable) throws SoundStateException;

    /**
     * Reports the earphone mode set by setAuxOutOn.
     */
    public abstract boolean isAuxOutOn() throws SoundStateException;

    public abstract boolean isDolbySupported();

    @Deprecated
    public abstract boolean setSpdifOutMode(int spdifOutMode);

    @Deprecated
    public abstract int getSpdifOutMode();

    /**
     * Choose which amplifier to be passthrough Sound Effect.
     * @param amp the constant value DOLBY_AMP_INTERNAL_SPK or DOLBY_AMP_MIBAR
     */
    @Deprecated
    public abstract boolean setDolbyAmpType(int amp);

    @Deprecated
    public abstract int getDolbyAmpType();

    /**
     * Set whether to enable virtual surround.
     * @param enable
     */
    @Deprecated
    public abstract boolean setVirtualSurround(boolean enable);

    /**
     * Get is virtual surround on
     * @return the value of whether virtual surround is on
     * */
    @Deprecated
    public abstract boolean getVirtualSurround();

    /**
     * Units for delay are not given here; check the implementation before passing values.
     */
    public abstract boolean setSpeakerDelay(int delay);

    public abstract boolean isDolbyPlusSupported();

    public abstract boolean isDtsSupported();

    @Deprecated
    public abstract void setTurnOnVoiceEnabled(boolean enable);

    /**
     * Replaces the deprecated setTurnOnVoiceEnabled.
     */
    public abstract void setPowerOnVoiceEnabled(boolean enable);

    @Deprecated
    public abstract boolean isTurnOnVoiceEnabled();

    public abstract boolean isPowerOnVoiceEnabled();

    /* Apply current sound settings. */
    public abstract void applyCurrentSettings();

    @Deprecated
    public abstract boolean resetSound();

    /**
     * Replaces the deprecated resetSound.
     */
    public abstract boolean resetSoundSettings();

    /**
     * Get the equalizer's settings
     * @param amp which amplifier provides the equalizer
     * @return an Equalizer.Setings that describes current equalizer's settings
     * */
    @Deprecated
    public abstract Equalizer.Settings getEqualizerSettings(int amp);

    /**
     * Get default preset equalizer's settings of a particular base preset id
     * @param presetId
     * @return an Equalizer.Setings that describes default equalizer's settings
     */
    public abstract Equalizer.Settings getBaseEqualizerSettings(int presetId);

    /**
     * Get customized equalizer's settings of a particular id
     * @param id
     * @return an Equalizer.Settings that describes customized equalizer's settings
     */
    public abstract Equalizer.Settings getCustomizedEqualizerSettings(int id);

    /**
     * Get the currently applied customized equalizer's settings
     * @return an Equalizer.Setings that describes currently applied customized equalizer's settings
     */
    public abstract Equalizer.Settings getAppliedCustomizedEqualizerSettings();

    /**
     * Choose the equalizer's settings according to the Equalizer.Setings given
     * It will apply the given equalizer settings, if the id is in the range of SOUND_EQ_PRESET_CUSTOMIZED
     * @param settings used to describe equalizer's settings
     */
    public abstract boolean setEqualizerSettings(Equalizer.Settings settings);

    /**
     * Get the band number and its corresponding band level range of equalizer
     * @return ret[0]: band number; ret[1]: starting band level value; ret[2]: ending band level value
     * */
    public abstract int[] getEqualizerBandLevelRange();
}
