/*
 * Provides one shared picture-settings manager, created lazily by getInstance, in which no setting
 * is stored or applied. Each setter and enable call returns false, each integer getter returns -1,
 * each is-check returns false, and the void criterion and eye-protection methods return at once.
 * Because nothing is kept, a set followed by its matching get, such as setHue(50) then getHue(),
 * yields false and then -1.
 */
package mitv.internal;

import java.util.HashMap;

import mitv.display.PictureSettingsManager;
import mitv.tv.TvContext;

public class PictureSettingsManagerDefaultImpl extends PictureSettingsManager {

    /**
     * Stays null until getInstance first builds the object without an exception.
     */
    private static PictureSettingsManagerDefaultImpl instance = null;

    protected PictureSettingsManagerDefaultImpl() {

    }

    /**
     * A constructor exception is swallowed, so this returns null and the next call tries again.
     */
    public static PictureSettingsManagerDefaultImpl getInstance(
            TvContext tvContext) {
        if (instance == null) {
            try {
                instance = new PictureSettingsManagerDefaultImpl();
            } catch (Exception e) {
                // ignore.
            }
        }
        return instance;
    }

    @Override
    public boolean setSceneMode(int mode) {
        return false;
    }

    @Override
    public int getSceneMode() {
        return -1;
    }

    @Override
    public int getRecommendedBestSceneMode(int source) {
        return -1;
    }

    @Override
    public boolean setHue(int hue) {
        return false;
    }

    @Override
    public int getHue() {
        return -1;
    }

    @Override
    public boolean setSaturation(int saturation) {
        return false;
    }

    @Override
    public int getSaturation() {
        return -1;
    }

    @Override
    public boolean setIntensity(int intensity) {
        return false;
    }

    @Override
    public int getIntensity() {
        return -1;
    }

    @Override
    public boolean setContrast(int contrast) {
        return false;
    }

    @Override
    public int getContrast() {
        return -1;
    }

    @Override
    public boolean setSharpness(int sharpness) {
        return false;
    }

    @Override
    public int getSharpness() {
        return -1;
    }

    @Override
    public boolean resetPicture() {
        return false;
    }

    /**
     * Returns false for any map, whether empty, null or filled.
     */
    @Override
    public boolean setAllPictureValues(HashMap<Integer, Integer> map) {
        return false;
    }

    @Override
    public boolean setBacklight(int backlight) {
        return false;
    }

    @Override
    public int getBacklight() {
        return -1;
    }

    @Override
    public boolean setColorTemp(int mode) {
        return false;
    }

    @Override
    public int getColorTemp() {
        return -1;
    }

    /**
     * setMemcStateOn and enableMemc both return false, and isMemcStateOn reports false after
     * either.
     */
    @Override
    public boolean setMemcStateOn(boolean state) {
        return false;
    }

    @Override
    public boolean enableMemc(boolean state) {
        return false;
    }

    @Override
    public boolean isMemcStateOn() {
        return false;
    }

    /**
     * The matching check below stays false after this call, as does the environment-based
     * backlight check after its setter.
     */
    @Override
    public boolean setDynamicBacklightControlByPictureEnabled(boolean enable) {
        return false;
    }

    @Override
    public boolean isDynamicBacklightControlByPictureEnabled() {
        return false;
    }

    @Override
    public boolean setAutoBacklightAdjustByEnvironmentEnabled(boolean enable) {
        return false;
    }

    @Override
    public boolean isAutoBacklightAdjustByEnvironmentEnabled() {
        return false;
    }

    /**
     * Returns at once for any commodity and value pair.
     */
    @Override
    public void setPQCriterion(int comodity, int value) {
    }

    /**
     * isEyeProtectionModeEnabled reports false whatever is passed here.
     */
    @Override
    public void setEyeProtectionModeEnabled(boolean enable) {
    }

    @Override
    public boolean isEyeProtectionModeEnabled() {
        return false;
    }

    public boolean setCommonCommand(String cmd, String... args) {
        return false;
    }

}
