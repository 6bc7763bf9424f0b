package mitv.sound;

/**
 * Thrown when the sound output cannot be read or switched in its current state.
 */
public class SoundStateException extends Exception {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds.
     */
    private static final long serialVersionUID = 1L;

    public SoundStateException(String msg) {
        super(msg);
    }
}
