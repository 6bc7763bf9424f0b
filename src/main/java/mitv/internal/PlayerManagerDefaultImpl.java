/*
 * Provides a player manager that creates no player: createTvPlayer returns null, so callers must
 * check before use, and the H.265 and command queries return false.
 */
package mitv.internal;

import mitv.tv.PlayerManager;
import mitv.tv.TvPlayer;

public class PlayerManagerDefaultImpl implements PlayerManager {

    @Override
    public TvPlayer createTvPlayer() {
        return null;
    }

    @Override
    public boolean isH265Supported() {
        return false;
    }

    public boolean setCommonCommand(String cmd, String... args) {
        return false;
    }

}
