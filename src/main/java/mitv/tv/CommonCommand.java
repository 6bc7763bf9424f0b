package mitv.tv;

/**
 * A free-form command that every manager accepts; the meaning of cmd and args is left to the
 * implementation.
 */
public interface CommonCommand {

    /**
     * Sends a command with its arguments.
     *
     * @return True if success, false otherwise.
     */
    public boolean setCommonCommand(String cmd, String... args);
}
