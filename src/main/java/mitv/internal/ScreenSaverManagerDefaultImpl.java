/*
 * Supplies one shared screen-saver manager, created lazily by getInstance, whose timeout, enable,
 * sleep and shutdown calls return at once without scheduling anything.
 */
package mitv.internal;

import mitv.powermanagement.ScreenSaverManager;
import mitv.tv.TvContext;

public class ScreenSaverManagerDefaultImpl extends ScreenSaverManager {

    private static ScreenSaverManagerDefaultImpl instance = null;

    protected ScreenSaverManagerDefaultImpl() {

    }

    public static ScreenSaverManagerDefaultImpl getInstance(
            TvContext tvContext) {
        if (instance == null) {
            try {
                instance = new ScreenSaverManagerDefaultImpl();
            } catch (Exception e) {
                // ignore.
            }
        }
        return instance;
    }

    @Override
    public void setScreenSaverTimeout(long timeoutMs) {
    }

    /**
     * The value is a fixed millisecond count that does not follow setScreenSaverTimeout, so after
     * setting 30000 this still returns 120000.
     */
    @Override
    public long getScreenSaverTimeout() {
        return 120000; // default 120s
    }

    /**
     * No shutdown or reboot is posted, whatever delayTime or rebootRequested hold.
     */
    @Override
    public void postSystemShutdownDelayed(long delayTime, boolean rebootRequested) {
    }

    @Override
    public void postSystemSleepDelayed(long delayTime) {
    }

    @Override
    public void setScreenSaverEnabled(boolean enabled) {
    }

    /**
     * This deprecated int overload behaves like the long one and returns at once.
     */
    @Override
    @Deprecated
    public void setScreenSaverTimeout(int timeoutMs) {
    }

    @Override
    public void postSystemSleepWithAudio(long delayTime) {
    }

    public boolean setCommonCommand(String cmd, String... args) {
        return false;
    }

}
