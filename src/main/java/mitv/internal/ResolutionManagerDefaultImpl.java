/*
 * Supplies one shared resolution manager, built lazily by getInstance, that neither reports nor
 * changes the screen resolution and keeps no listener.
 */
package mitv.internal;

import mitv.display.Resolution;
import mitv.display.ResolutionManager;
import mitv.tv.TvContext;

public class ResolutionManagerDefaultImpl extends ResolutionManager {

    private static ResolutionManagerDefaultImpl instance = null;

    protected ResolutionManagerDefaultImpl() {

    }

    /**
     * If construction throws, the exception is dropped and null is returned until a later call
     * succeeds.
     */
    public static ResolutionManagerDefaultImpl getInstance(
            TvContext tvContext) {
        if (instance == null) {
            try {
                instance = new ResolutionManagerDefaultImpl();
            } catch (Exception e) {
                // ignore.
            }
        }
        return instance;
    }

    @Override
    public Resolution getScreenResolution() {
        return null;
    }

    /**
     * Stores nothing, so getScreenResolution returns null even right after a resolution is set.
     */
    @Override
    public void setScreenResolution(Resolution screen_reso) {
    }

    @Override
    public void registerListener(OnResolutionChangeListener listener) {
    }

    @Override
    public void unregisterListener() {
    }

    public boolean setCommonCommand(String cmd, String... args) {
        return false;
    }

}
