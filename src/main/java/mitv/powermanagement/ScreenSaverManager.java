/*
 * Controls screen-saver enabling and timeout and posts delayed shutdown or sleep requests.
 * getInstance looks up the implementation through TvContext.
 */
package mitv.powermanagement;

import mitv.tv.CommonCommand;
import mitv.tv.TvContext;

public abstract class ScreenSaverManager implements CommonCommand {
    /**
     * Returns null if the TvContext lookup throws anything.
     */
    public static ScreenSaverManager getInstance() {
        try {
            return (ScreenSaverManager) TvContext.getInstance().getInstanceByClass(ScreenSaverManager.class);
        } catch (Exception e) {
            return null;
        }
    }

    public abstract void setScreenSaverEnabled(boolean enabled);

    @Deprecated
    public abstract void setScreenSaverTimeout(int time);

    public abstract void setScreenSaverTimeout(long timeout);

    public abstract long getScreenSaverTimeout();

    public abstract void postSystemShutdownDelayed(long delayTime, boolean isPoweroff);

    public abstract void postSystemSleepDelayed(long delayTime);

    public abstract void postSystemSleepWithAudio(long delayTime);
}
