/*
 * Wires the default managers into a TvContext in two ways. A constructor flag decides whether five
 * service fetchers are registered, one each for the source, ATV, DTV, player and HDMI names. Each
 * fetcher's getService builds a new default manager object on every call. Separately, the two
 * getInstanceByClass overloads map a requested manager class, compared by identity, to the
 * matching default implementation's shared getInstance, and pass this context along. Unlisted
 * classes and null arguments yield null.
 */
package mitv.internal;

import android.content.Context;

import mitv.common.ConfigurationManager;
import mitv.display.PictureSettingsManager;
import mitv.display.ResolutionManager;
import mitv.display.ScreenCaptureManager;
import mitv.display.ThreeDimensionManager;
import mitv.display.TransformationManager;
import mitv.network.NetworkManager;
import mitv.network.ethernet.EthernetManager;
import mitv.powermanagement.ScreenSaverManager;
import mitv.sound.SoundManager;
import mitv.storage.StorageManager;
import mitv.subwoofer.SubwooferManager;
import mitv.tv.TvContext;

public class TvContextDefaultImpl extends TvContext {
    /**
     * With fstInit false the constructor registers nothing, so this instance adds no fetcher for
     * these five service names.
     */
    public TvContextDefaultImpl(boolean fstInit) {
        if (fstInit) {
            registerService(SOURCE_SERVICE, new ServiceFetcher() {
                public Object getService(TvContext tvContext) {
                    return new SourceManagerDefaultImpl();
                }
            });

            registerService(ATV_SERVICE, new ServiceFetcher() {
                public Object getService(TvContext tvContext) {
                    return new AtvManagerDefaultImpl();
                }
            });

            registerService(DTV_SERVICE, new ServiceFetcher() {
                public Object getService(TvContext tvContext) {
                    return new DtvManagerDefaultImpl();
                }
            });

            registerService(PLAYER_SERVICE, new ServiceFetcher() {
                public Object getService(TvContext tvContext) {
                    return new PlayerManagerDefaultImpl();
                }
            });

            registerService(HDMI_SERVICE, new ServiceFetcher() {
                public Object getService(TvContext tvContext) {
                    return new HdmiManagerDefaultImpl();
                }
            });
        }
    }

    @Override
    public Object getInstanceByClass(Class clazz) {
        if (clazz == null) {
            return null;
        }
        if (clazz == ConfigurationManager.class) {
            return ConfigurationManagerDefaultImpl.getInstance(this);
        } else if (clazz == EthernetManager.class) {
            return EthernetManagerDefaultImpl.getInstance(this);
        } else if (clazz == PictureSettingsManager.class) {
            return PictureSettingsManagerDefaultImpl.getInstance(this);
        } else if (clazz == ResolutionManager.class) {
            return ResolutionManagerDefaultImpl.getInstance(this);
        } else if (clazz == ScreenCaptureManager.class) {
            return ScreenCaptureManagerDefaultImpl.getInstance(this);
        } else if (clazz == ScreenSaverManager.class) {
            return ScreenSaverManagerDefaultImpl.getInstance(this);
        } else if (clazz == SoundManager.class) {
            return SoundManagerDefaultImpl.getInstance(this);
        } else if (clazz == ThreeDimensionManager.class) {
            // The ThreeDimension and Transformation getInstance calls return null if their
            // constructor throws, and that null is passed straight through to the caller.
            return ThreeDimensionManagerDefaultImpl.getInstance(this);
        } else if (clazz == TransformationManager.class) {
            return TransformationManagerDefaultImpl.getInstance(this);
        } else if (clazz == StorageManager.class) {
            return StorageManagerDefaultImpl.getInstance(this);
        }
        return null;
    }

    @Override
    public Object getInstanceByClass(Class clazz, Context context) {
        if (clazz == null) {
            return null;
        }
        if (context == null) {
            return null;
        }
        if (clazz == SubwooferManager.class) {
            return SubwooferManagerDefaultImpl.getInstance(this, context);
        } else if (clazz == NetworkManager.class) {
            return NetworkManagerDefaultImpl.getInstance(this, context);
        }
        return null;
    }
}
