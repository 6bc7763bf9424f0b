/*
 * Checks that each manager's static getInstance returns its default implementation, and that the
 * lookups answer null for a null context, a null class, an implementation class, or a manager
 * asked for through the wrong overload.
 */
package mitv.internal;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mitv.common.ConfigurationManager;
import mitv.display.PictureSettingsManager;
import mitv.display.ResolutionManager;
import mitv.display.ScreenCaptureManager;
import mitv.display.ThreeDimensionManager;
import mitv.display.TransformationManager;
import mitv.network.NetworkManager;
import mitv.powermanagement.ScreenSaverManager;
import mitv.sound.SoundManager;
import mitv.storage.StorageManager;
import mitv.subwoofer.SubwooferManager;
import mitv.tv.TvContext;

@RunWith(RobolectricTestRunner.class)
public class DeviceManagersTest {

    @Test
    public void managersByClassAreTheDefaultImplementations() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(ConfigurationManager.getInstance() instanceof ConfigurationManagerDefaultImpl);
        assertTrue(PictureSettingsManager.getInstance() instanceof PictureSettingsManagerDefaultImpl);
        assertTrue(ResolutionManager.getInstance() instanceof ResolutionManagerDefaultImpl);
        assertTrue(ScreenCaptureManager.getInstance() instanceof ScreenCaptureManagerDefaultImpl);
        assertTrue(ThreeDimensionManager.getInstance() instanceof ThreeDimensionManagerDefaultImpl);
        assertTrue(TransformationManager.getInstance() instanceof TransformationManagerDefaultImpl);
        assertTrue(ScreenSaverManager.getInstance() instanceof ScreenSaverManagerDefaultImpl);
        assertTrue(SoundManager.getInstance() instanceof SoundManagerDefaultImpl);
        assertTrue(StorageManager.getInstance() instanceof StorageManagerDefaultImpl);
        // NetworkManager and SubwooferManager are the managers whose getInstance takes a Context;
        // the Robolectric application is passed to both.
        assertTrue(NetworkManager.getInstance(context) instanceof NetworkManagerDefaultImpl);
        assertTrue(SubwooferManager.getInstance(context) instanceof SubwooferManagerDefaultImpl);
    }

    @Test
    public void lookupIsByExactClassAndContextManagersNeedAContext() {
        TvContext tv = TvContext.getInstance();
        // A null context gives null rather than a manager or an exception.
        assertNull(NetworkManager.getInstance(null));
        assertNull(SubwooferManager.getInstance(null));
        assertNull(tv.getInstanceByClass(null));
        // The impl class finds nothing, although ConfigurationManager.getInstance() returns an
        // instance of it, so the lookup matches the key class exactly and not a subtype.
        assertNull(tv.getInstanceByClass(ConfigurationManagerDefaultImpl.class));
        // NetworkManager needs a context, so the overload without one finds nothing for it.
        assertNull(tv.getInstanceByClass(NetworkManager.class));
        // The reverse also fails: a manager that takes no context is not served by the overload
        // that is given one.
        assertNull(tv.getInstanceByClass(ConfigurationManager.class,
                RuntimeEnvironment.getApplication()));
    }
}
