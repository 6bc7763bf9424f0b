/*
 * Checks that TvContext.getInstance is a singleton whose accessors reach the registered TV
 * services: the default ATV, DTV and HDMI managers, a source manager and a player manager.
 */
package mitv.tv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mitv.internal.AtvManagerDefaultImpl;
import mitv.internal.DtvManagerDefaultImpl;
import mitv.internal.HdmiManagerDefaultImpl;

@RunWith(RobolectricTestRunner.class)
public class TvContextTest {

    @Test
    public void sharedContextReachesTheRegisteredTvServices() {
        TvContext tv = TvContext.getInstance();
        assertSame(tv, TvContext.getInstance());

        // Under Robolectric the current source reads -1, and the player manager builds no player
        // and reports no H.265 support.
        assertEquals(-1, tv.getSourceManager().getCurrentSource());
        assertTrue(tv.getAtvManager() instanceof AtvManagerDefaultImpl);
        assertTrue(tv.getDtvManager() instanceof DtvManagerDefaultImpl);
        assertTrue(tv.getHdmiManager() instanceof HdmiManagerDefaultImpl);
        assertNull(tv.getPlayerManager().createTvPlayer());
        assertFalse(tv.getPlayerManager().isH265Supported());
    }
}
