package mitv.internal;

import android.os.ServiceManager;

/**
 * Helpers shared by the managers that talk to the TV system service.
 */
public class TvUtils {
    /** Name under which the TV system service is registered. */
    public static final String TV_SERVICE = "tvservice";

    /**
     * Looks the TV system service up.
     *
     * @return the service, or null when it is not running.
     */
    public static ITvService checkService() {
        // checkService returns null at once when the service is missing, and asInterface passes
        // that null on.
        return ITvService.Stub.asInterface(ServiceManager.checkService(TV_SERVICE));
    }
}
