package mitv.tv;

/**
 * Creates TV players.
 */
public interface PlayerManager extends CommonCommand {

    /**
     * Creates a new TV player.
     *
     * @return the player, or null when none can be made.
     */
    public TvPlayer createTvPlayer();

    /**
     * Reports H265 support. Each implementation decides the answer.
     */
    public boolean isH265Supported();
}
