/*
 * Stand-in for the TV system service (ITvService), which the platform runs and Robolectric lacks.
 * A test or the example registers it under TvUtils.TV_SERVICE with ShadowServiceManager.
 */
package mitv.standin;

import android.os.SystemProperties;

import mitv.internal.ITvService;

public class TvServiceStandIn extends ITvService.Stub {
    /** The last result passed to diagnoseNetwork, -1 before any. */
    public volatile int lastDiagnoseResult = -1;

    @Override
    public void diagnoseNetwork(int ret) {
        lastDiagnoseResult = ret;
    }

    @Override
    public void systemPropertiesSet(String key, String value) {
        SystemProperties.set(key, value);
    }
}
