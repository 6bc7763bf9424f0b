/*
 * Checks the two sound bar entry points. SoundBarManager.getInstance returns the same platform
 * implementation on repeated calls, and that implementation keeps the volume it is given.
 * GaiaSoundBarManager.getInstance builds a new Gaia-backed manager on each call and reports
 * results through the callback passed in. Both return null for a null context.
 */
package mitv.soundbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mitv.impl.soundbar.GaiaSoundBarManagerImpl;
import mitv.impl.soundbar.SoundBarManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class SoundBarManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A callback that records each call as "name(args)". */
    private static GaiaSoundBarManager.GaiaCommandCallBack recorder(final List<String> calls) {
        // A dynamic proxy records each callback call as name(first argument), or as name() when
        // there are no arguments.
        return (GaiaSoundBarManager.GaiaCommandCallBack) Proxy.newProxyInstance(
                GaiaSoundBarManager.class.getClassLoader(),
                new Class<?>[] {GaiaSoundBarManager.GaiaCommandCallBack.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "()" : "(" + args[0] + ")"));
                    return null;
                });
    }

    @Test
    public void soundBarManagerIsThePlatformsSharedManager() throws Exception {
        assertNull(SoundBarManager.getInstance(null));
        SoundBarManager manager = SoundBarManager.getInstance(context);
        assertTrue(manager instanceof SoundBarManagerImpl);
        assertSame(manager, SoundBarManager.getInstance(context));
        assertTrue(manager.setVolume(12));
        assertEquals(12, manager.getVolume());
    }

    @Test
    public void gaiaSoundBarManagerAnswersThroughItsCallback() throws Exception {
        List<String> calls = new ArrayList<String>();
        assertNull(GaiaSoundBarManager.getInstance(null, recorder(calls)));
        GaiaSoundBarManager manager = GaiaSoundBarManager.getInstance(context, recorder(calls));
        assertTrue(manager instanceof GaiaSoundBarManagerImpl);
        assertNotSame(manager, GaiaSoundBarManager.getInstance(context, recorder(calls)));
        // Drops anything recorded while the managers were created, so only the two volume calls
        // are compared.
        calls.clear();
        manager.setVolume(9);
        manager.getVolume();
        // The return value of getVolume is not checked; the 9 set just before comes back through
        // onGetVolume.
        assertEquals("[onSetVolume(9), onGetVolume(9)]", calls.toString());
    }
}
