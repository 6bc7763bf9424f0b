package mitv.sound;

/**
 * Every method here has an empty body; getCurrentRecordedData always returns null and no state is
 * kept.
 */
public class SoundRecorder {

    /**
     * Negative statuses mean recording stopped early or was cancelled; only
     * RECORDING_STATUS_COMPLETE (1) carries valid recorded data to the listener.
     */
    public static final int RECORDING_STATUS_STOP_OVERFLOW = -3;
    public static final int RECORDING_STATUS_STOP_LIMIT = -2;
    public static final int RECORDING_STATUS_STOP_CANCEL = -1;
    public static final int RECORDING_STATUS_STOP_COMPLETE = 0;
    public static final int RECORDING_STATUS_COMPLETE = 1;

    /**
     * States run from UNINITIALIZED (-1) through RELEASED (4).
     */
    public static final int STATE_UNINITIALIZED = -1;
    public static final int STATE_INITIALIZED   = 0;
    public static final int STATE_RECORDING     = 1;
    public static final int STATE_STOPPED = 2;
    public static final int STATE_COMPLETED     = 3;
    public static final int STATE_RELEASED     = 4;

    public interface OnRecordSoundStatusChangeListener {
        /**
         * Customized implementation for onRecordStatusChanged.
         * @param soundRecorder sound recorder instance.
         * @param recordStatus when recording status changed.
         * @param recordedData data in byte[] format, it is not valid when recordStatus is not RECORDING_STATUS_COMPLETE.
         * @param recordedDataSize the length of recorded data.
         */
        public void onRecordStatusChanged(SoundRecorder soundRecorder,
                                          int recordStatus,
                                          byte[] recordedData,
                                          int recordedDataSize);
    }

    /**
     * Constructs a SoundRecorder. The record will be pre-check during initialization,
     * and set to a status of sound recorder instance.
     * @throws SoundRecorderInitializationException, if the recorder initialization is failed.
     * @return none
     */
    public SoundRecorder() throws SoundRecorderInitializationException { }

    /**
     * Start recording sound. The pre-check will be started immediately...
     * @return none
     */
    public void startRecording() { }

    /**
     * Stop recording sound. The recording will be stop immediately...
     * @return none
     */
    public void stopRecording() { }

    /**
     * Release the sound recorder instance. The recording will be stopped, and all resource will be released.
     * @return none
     */
    public void release() { }

    /**
     * Set the status change listener
     * @return none
     */
    public void setListener(OnRecordSoundStatusChangeListener listener) { };

    /**
     * Same time value as the recordTimeInSecond argument of SoundManager.startRecordSound.
     */
    public void setRecordTimeInSecond(int recordTimeInSecond) { };

    /**
     * Always returns null as written.
     */
    public byte[] getCurrentRecordedData() {
        return null;
    }
 }
