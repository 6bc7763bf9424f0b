package mitv.sound;

/**
 * Thrown when a SoundRecorder cannot be initialized.
 */
public class SoundRecorderInitializationException extends Exception {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds.
     */
    private static final long serialVersionUID = 1L;

    public SoundRecorderInitializationException(String msg) {
        super(msg);
    }
}
