/*
 * Maps integer constants from the source, picture, 3D, sound, player and DTV managers to readable
 * strings for log and debug output. Each static method compares its argument against a fixed set
 * of constants in order and returns the label of the first match, or a fallback string when
 * nothing matches. The methods keep no state and do not call one another, so they can be used in
 * any order.
 */
package mitv.util;

import mitv.display.PictureSettingsManager;
import mitv.display.ThreeDimensionManager;
import mitv.sound.SoundManager;
import mitv.tv.DtvManager;
import mitv.tv.Player;
import mitv.tv.SourceManager;

/**
 * ConstTranslate is an utils to translate const value to string
 * for debug codes easy
 */
public class ConstTranslate {

    /**
     * Returns "UNSUPPORT" rather than "unknown" for unmatched values, unlike the other methods;
     * the three HDMI constants map to HDMI1 to HDMI3.
     */
    public static String getInputSourceName(int source) {
        if (source == SourceManager.TYPE_INPUT_SOURCE_VGA) return "VGA";
        if (source == SourceManager.TYPE_INPUT_SOURCE_ATV) return "TV";
        if (source == SourceManager.TYPE_INPUT_SOURCE_CVBS) return "AV";
        if (source == SourceManager.TYPE_INPUT_SOURCE_HDMI) return "HDMI1";
        if (source == SourceManager.TYPE_INPUT_SOURCE_HDMI2) return "HDMI2";
        if (source == SourceManager.TYPE_INPUT_SOURCE_HDMI3) return "HDMI3";
        // The digital TV source is always labelled DTMB here, whatever route is active;
        // getDtvRouteName gives the DTMB, DVBC or DVBT route separately.
        if (source == SourceManager.TYPE_INPUT_SOURCE_DTV) return "DTMB";
        if (source == SourceManager.TYPE_INPUT_SOURCE_STORAGE) return "STORAGE";
        if (source == SourceManager.TYPE_INPUT_SOURCE_KTV) return "KTV";
        if (source == SourceManager.TYPE_INPUT_SOURCE_AUX) return "AUX";
        return "UNSUPPORT";
    }

    /**
     * Checks run top to bottom, so if two scene constants shared a value the earlier one, say
     * default over user, would be returned.
     */
    public static String getSceneModeName(int scene) {
        if (scene == PictureSettingsManager.SCENE_MODE_DEFAULT) return "default";
        if (scene == PictureSettingsManager.SCENE_MODE_USER) return "user";
        if (scene == PictureSettingsManager.SCENE_MODE_MONITOR) return "monitor";
        if (scene == PictureSettingsManager.SCENE_MODE_MOVIE) return "movie";
        if (scene == PictureSettingsManager.SCENE_MODE_SPORTS) return "sports";
        if (scene == PictureSettingsManager.SCENE_MODE_PICTURE) return "picture";
        if (scene == PictureSettingsManager.SCENE_MODE_GAME) return "game";
        if (scene == PictureSettingsManager.SCENE_MODE_SONY) return "sony";
        if (scene == PictureSettingsManager.SCENE_MODE_SAMSUNG) return "samsung";
        if (scene == PictureSettingsManager.SCENE_MODE_SHARP) return "sharp";
        return "unknown";
    }

    /**
     * Only the three colour temperatures cool, standard and warm are recognised; any other mode
     * yields "unknown".
     */
    public static String getColorTempName(int mode) {
        if (mode == PictureSettingsManager.COLOR_TEMP_COOL) return "cool";
        if (mode == PictureSettingsManager.COLOR_TEMP_STANDARD) return "standard";
        if (mode == PictureSettingsManager.COLOR_TEMP_WARM) return "warm";
        return "unknown";
    }

    /**
     * SOUND_EFFECT_MODE_DEFAULT is reported as "normal", not "default".
     */
    public static String getSoundEffectModeName(int mode) {
        if (mode == SoundManager.SOUND_EFFECT_MODE_DEFAULT) return "normal";
        if (mode == SoundManager.SOUND_EFFECT_MODE_MOVIE) return "movie";
        if (mode == SoundManager.SOUND_EFFECT_MODE_NEWS) return "news";
        return "unknown";
    }

    /**
     * Labels describe how the picture is scaled, for example SCREEN_KEEP_RATIO gives "keep ratio";
     * unmatched modes give "unknown".
     */
    public static String getAspectRadioName(int mode) {
        if (mode == Player.SCREEN_SCRETCH) return "scretch to 16:9";
        if (mode == Player.SCREEN_AUTO_SCRETCH) return "appropriate scretch";
        if (mode == Player.SCREEN_KEEP_RATIO) return "keep ratio";
        if (mode == Player.SCREEN_ENLARGEMENT) return "simple enlargement";
        if (mode == Player.SCREEN_OVERSCAN_ENLARGEMENT) return "overscan enlargement";
        if (mode == Player.SCREEN_AUTO_SCALE) return "vendor smart scretch";
        return "unknown";
    }

    /**
     * FORMAT_3D_OFF is reported as "close 3d" and FORMAT_3D_AUTO as "auto detect 3d"; the
     * remaining three are packing layouts.
     */
    public static String get3DName(int mode) {
        if (mode == ThreeDimensionManager.FORMAT_3D_OFF) return "close 3d";
        if (mode == ThreeDimensionManager.FORMAT_3D_AUTO) return "auto detect 3d";
        if (mode == ThreeDimensionManager.FORMAT_3D_SIDE_BY_SIDE) return "side by side";
        if (mode == ThreeDimensionManager.FORMAT_3D_TOP_AND_BOTTOM) return "top and bottom";
        if (mode == ThreeDimensionManager.FORMAT_3D_FRAMEPACKING) return "frame packing";
        return "unknown";
    }

    /**
     * Returns the route's standard name in capitals, matching the DTMB label getInputSourceName
     * uses for the DTV source.
     */
    public static String getDtvRouteName(int route) {
        if (route == DtvManager.DTV_ROUTE_DTMB) return "DTMB";
        if (route == DtvManager.DTV_ROUTE_DVBC) return "DVBC";
        if (route == DtvManager.DTV_ROUTE_DVBT) return "DVBT";
        return "unknown";
    }

    /**
     * Maps the S/PDIF output state to whether it is on and whether PCM or non-PCM audio is sent;
     * the first matching check decides the label.
     */
    public static String getSpdifOutputName(int state) {
        if (state == SoundManager.SPDIF_OUTPUT_PCM) return "on and output pcm";
        if (state == SoundManager.SPDIF_OUTPUT_NONPCM) return "on and output non pcm";
        if (state == SoundManager.SPDIF_OUTPUT_OFF) return "off";
        if (state == SoundManager.SPDIF_OUTPUT_PCM) return "on and output pcm";
        if (state == SoundManager.SPDIF_OUTPUT_NONPCM) return "on and output non pcm";
        return "unknown";
    }
}
