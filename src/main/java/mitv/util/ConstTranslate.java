package mitv.util;

/**
 * ConstTranslate is an utils to translate const value to string
 * for debug codes easy
 */
public class ConstTranslate {

    /**
     * Maps an input source code to a readable label for logs; the codes are sparse, so any value
     * not listed falls through.
     */
    public static String getInputSourceName(int source) {
        if (source == 0) return "VGA";
        if (source == 1) return "TV";
        if (source == 2) return "AV";
        if (source == 23) return "HDMI1";
        if (source == 24) return "HDMI2";
        if (source == 25) return "HDMI3";
        if (source == 28) return "DTMB";
        if (source == 34) return "STORAGE";
        if (source == 35) return "KTV";
        if (source == 42) return "AUX";
        // Any unlisted code, including negative ones, gets this label instead of throwing.
        return "UNSUPPORT";
    }

    /**
     * Labels are matched by exact value, so the order of the checks does not change the result.
     */
    public static String getSceneModeName(int scene) {
        if (scene == 0) return "default";
        if (scene == 1) return "user";
        if (scene == 2) return "monitor";
        if (scene == 3) return "movie";
        if (scene == 6) return "sports";
        if (scene == 5) return "picture";
        if (scene == 4) return "game";
        if (scene == 7) return "sony";
        if (scene == 8) return "samsung";
        if (scene == 9) return "sharp";
        return "unknown";
    }

    /**
     * Only 0 to 2 are named; everything else reads as "unknown".
     */
    public static String getColorTempName(int mode) {
        if (mode == 0) return "cool";
        if (mode == 1) return "standard";
        if (mode == 2) return "warm";
        return "unknown";
    }

    public static String getSoundEffectModeName(int mode) {
        if (mode == 0) return "normal";
        if (mode == 1) return "movie";
        if (mode == 2) return "news";
        return "unknown";
    }

    /**
     * Valid codes are 1 to 6, so 0 and anything above 6 read as "unknown".
     */
    public static String getAspectRadioName(int mode) {
        if (mode == 2) return "scretch to 16:9";
        if (mode == 4) return "appropriate scretch";
        if (mode == 1) return "keep ratio";
        if (mode == 5) return "simple enlargement";
        if (mode == 6) return "overscan enlargement";
        if (mode == 3) return "vendor smart scretch";
        return "unknown";
    }

    /**
     * Code 0 means 3D is switched off, not an unknown mode.
     */
    public static String get3DName(int mode) {
        if (mode == 0) return "close 3d";
        if (mode == 1) return "auto detect 3d";
        if (mode == 2) return "side by side";
        if (mode == 3) return "top and bottom";
        if (mode == 4) return "frame packing";
        return "unknown";
    }

    /**
     * Only 0 to 2 are named; any other route reads as "unknown".
     */
    public static String getDtvRouteName(int route) {
        if (route == 0) return "DTMB";
        if (route == 1) return "DVBC";
        if (route == 2) return "DVBT";
        return "unknown";
    }

    /**
     * Only 0, 1 and 2 return a state label; any other value reads as "unknown".
     */
    public static String getSpdifOutputName(int state) {
        if (state == 0) return "on and output pcm";
        if (state == 1) return "on and output non pcm";
        if (state == 2) return "off";
        if (state == 0) return "on and output pcm";
        if (state == 1) return "on and output non pcm";
        return "unknown";
    }
}
