/*
 * Declares the abstract device-configuration contract for the TV. It holds feature-key string
 * constants, abstract queries for product, chipset, MAC address, source, picture, sound and player
 * details, and static log-level helpers. Callers get the concrete object through getInstance,
 * which asks TvContext for the instance registered for this class. The class keeps no instance
 * state of its own. The log helpers are fixed: setting a filter always fails, and the reported
 * filter is always verbose.
 */
package mitv.common;

import android.os.Parcel;
import android.util.Log;

import mitv.display.Resolution;
import mitv.tv.CommonCommand;
import mitv.tv.TvContext;

public abstract class ConfigurationManager implements CommonCommand {
    /**
     * Feature keys are plain dotted strings grouped by area; no method in this class reads them.
     */
    public static final String FEATURE_BTRC_DEFAULT = "mitv.hardware.btrc.default";
    public static final String FEATURE_USB_HOST_SLOT = "mitv.hardware.usb.host.slot";
    public static final String FEATURE_SDCARD_SLOT = "mitv.hardware.sdcard.slot";
    public static final String FEATURE_SOUNDBAR_DEFAULT = "mitv.hardware.soundbar.default";
    public static final String FEATURE_SOUNDBAR_COMPATIBLE = "mitv.hardware.soundbar.compatible";
    public static final String FEATURE_SUBWOOFER_DEFAULT = "mitv.hardware.subwoofer.default";
    public static final String FEATURE_SUBWOOFER_COMPATIBLE = "mitv.hardware.subwoofer.compatible";
    public static final String FEATURE_DYNAMIC_DPI = "mitv.display.dynamic_dpi";
    public static final String FEATURE_NETWORK_SOFTAP = "mitv.network.softap";
    public static final String FEATURE_TOUCH_XIABA = "mitv.hardware.touch.xiaba";
    public static final String FEATURE_BTRC_UNIQUE_BIND = "mitv.hardware.btrc.unique.bind";
    public static final String FEATURE_VIDEO_3DTO2D = "mitv.video.3dto2d";
    public static final String FEATURE_NETWORK_PPPOE = "mitv.network.pppoe";
    public static final String FEATURE_NETWORK_ETHERNET_PORT = "mitv.hardware.ethernet";
    
    public static final String FEATURE_PANEL_3D = " mitv.panel.3d";    
    public static final String FEATURE_MEDIA_4K = "mitv.media.4k";    
    public static final String FEATURE_DISPLAY_4K = "mitv.display.4k";
    public static final String FEATURE_HDMI_V20 = "mitv.hardware.hdmi.v20";
    public static final String FEATURE_SETTINGS_BACKLIGHT_SENSOR = "mitv.settings.backlight.sensor";
    public static final String FEATURE_SETTINGS_BACKLIGHT_DBC = "mitv.settings.backlight.dbc";

    public static final String FEATURE_VOICERC_COMPATIBLE = "mitv.hardware.voicerc.compatible";
    public static final String FEATURE_VOICERC_DEFAULT = "mitv.hardware.voicerc.default";

    public static final String FEATURE_WOL_WIFI = "mitv.network.wol.wifi";
    public static final String FEATURE_WOL_ETHERNET = "mitv.network.wol.ethernet";

    public static final String FEATURE_DISPLAY_MEMC = "mitv.hardware.memc";
    public static final String FEATURE_DISPLAY_EYESHIELD = "mitv.display.eyeshield";


    /**
     * Returns whatever TvContext has registered for this class, cast to ConfigurationManager. Any
     * exception from the lookup or the cast is swallowed and null is returned, so every caller
     * must check for null before use.
     */
    public static ConfigurationManager getInstance() {
        ConfigurationManager cfgMgr = null;

        try {
            cfgMgr = (ConfigurationManager) TvContext.getInstance().getInstanceByClass(ConfigurationManager.class);
        } catch (Exception e) {
        }

        return cfgMgr;
    }
    
    public abstract String getTvSolutionProvider();

    public abstract String getChipsetProvider();
    
    public abstract String getProductTypeString(int productTypeCode);
    
    /**
     * Get product type code.
     */
    public abstract int getProductTypeCode();
   
    /**
      * Get product type code.
      */
    public abstract int getProductType();
    
     /**
     * Get display 3D panel type.
     */
    public abstract int getDisplayPanel3DType();
    
    public abstract int getProductCategory();
    
    public abstract String getMacAddress(int dev);
    
    public abstract String getProductUniqueMacAddress();
    
    public abstract int[] queryAllSources();
    public abstract int getHdmiPort(int sourceID);
    public abstract int[] queryAllSceneModes(int sourceID);
    public abstract int[] queryAllColorTempModes();
    public abstract int[] queryAllSoundEffectModes();
    public abstract int[] queryAllEqualizerBaseSettingsIds();

    public abstract float queryPictureAttrRange(int attr);

    public abstract int[] queryAllAspectRatios(int sourceID);
    
    public abstract int[] queryAll3DFormats();
    
    public abstract Resolution[] queryAvailableResolutions();
    
    public abstract boolean isHdmiArcSupported();
    
    /**
     * Because dataSource is varargs, a call that passes no sources hands the implementation an
     * empty array rather than null.
     */
    public abstract String getPlayerDataSourceConfig(int src, String... dataSource);
    
    public abstract PlayerParameterPair[] getPlayerParameters(int source);
    
    public abstract FreqRange getSourceFreqRange(int source);
    
    /**
     * This and FreqRange are inner, not static, classes, so creating one needs an enclosing
     * ConfigurationManager instance, as in cfgMgr.new FreqRange().
     */
    public class PlayerParameterPair {
        public int key;
        public Parcel value;
    }
    
    public class FreqRange {
        public int lowFreq;
        public int highFreq;
    }
    
    /**
     * Setting the Mitv log level is not supported.
     * @param level log level, such as Log.VERBOSE(2)
     * @return always false
     * @hide
     */
    public static boolean setMitvLogFilter(int level) {
        // The level argument is ignored; the call changes nothing and reports failure every time.
        return false;
    }
    
    public static int getMitvLogFilter() {        
        // Constant answer of Log.VERBOSE (2), whatever was passed to setMitvLogFilter.
        return Log.VERBOSE;
    }

    /**
     * Maps a one-letter level to an android.util.Log constant, ignoring case: "w" becomes "W" and
     * then Log.WARN (5). "S" maps to 1000, above every Log constant, and any other letter falls
     * back to Log.VERBOSE. A null argument throws NullPointerException at toUpperCase.
     */
    private static int convertLogLevel(String level_char) {
        String level = level_char.toUpperCase();
        if ("F".equals(level)) {
            return Log.ASSERT;
        } else if ("E".equals(level)) {
            return Log.ERROR;
        } else if ("W".equals(level)) {
            return Log.WARN;
        } else if ("I".equals(level)) {
            return Log.INFO;
        } else if ("D".equals(level)) {
            return Log.DEBUG;
        } else if ("S".equals(level)) {
            return 1000;
        } else {
            return Log.VERBOSE;
        }
    }

    /**
     * Inverse of the String overload, so letters round-trip: Log.ERROR (6) gives "E" and 1000
     * gives "S". Any int outside the seven handled values returns the marker "NOT_SUPPORT" instead
     * of a letter.
     */
    private static String convertLogLevel(int level_int) {
        if (level_int == Log.VERBOSE) {
            return "V";
        } else if (level_int == Log.DEBUG) {
            return "D";
        } else if (level_int == Log.INFO) {
            return "I";
        } else if (level_int == Log.ERROR) {
            return "E";
        } else if (level_int == Log.WARN) {
            return "W";
        } else if (level_int == Log.ASSERT) {
            return "F";
        } else if (level_int == 1000) {
            return "S";
        } else {
            return "NOT_SUPPORT";
        }
    }
}
