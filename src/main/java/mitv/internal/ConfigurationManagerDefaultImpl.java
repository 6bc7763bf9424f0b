/*
 * Supplies one shared configuration manager whose queries report nothing. Most string, array and
 * object queries return null, integer codes return -1, the HDMI ARC check returns false, the
 * attribute range returns 0 and the player data-source configuration returns an empty string.
 * getInstance creates the single instance lazily and hands the same object back on later calls.
 */
package mitv.internal;

import mitv.common.ConfigurationManager;
import mitv.display.Resolution;
import mitv.tv.TvContext;

public class ConfigurationManagerDefaultImpl extends ConfigurationManager {

    /**
     * Holds the shared instance; it stays null until the first getInstance call whose construction
     * succeeds.
     */
    private static ConfigurationManagerDefaultImpl instance = null;

    /**
     * Protected, so code outside mitv.internal obtains an instance only through getInstance or a
     * subclass.
     */
    protected ConfigurationManagerDefaultImpl() {

    }

    /**
     * Builds the instance on the first call only. If the constructor throws, the exception is
     * swallowed, null is returned and the next call tries again.
     */
    public static ConfigurationManagerDefaultImpl getInstance(
            TvContext tvContext) {
        if (instance == null) {
            try {
                instance = new ConfigurationManagerDefaultImpl();
            } catch (Exception e) {
                // ignore.
            }
        }
        return instance;
    }

    @Override
    public String getTvSolutionProvider() {
        return null;
    }

    @Override
    public String getChipsetProvider() {
        return null;
    }

    @Override
    public String getProductTypeString(int category) {
        return null;
    }

    @Override
    public int getProductTypeCode() {
        return -1;
    }

    @Override
    public int getProductType() {
        return -1;
    }

    @Override
    public int getDisplayPanel3DType() {
        return -1;
    }

    @Override
    public int getProductCategory() {
        return -1;
    }

    @Override
    public String getMacAddress(int type) {
        return null;
    }

    @Override
    public String getProductUniqueMacAddress() {
        return null;
    }

    @Override
    public int[] queryAllSources() {
        return null;
    }

    @Override
    public int getHdmiPort(int inputSource) {
        return -1;
    }

    @Override
    public int[] queryAllSceneModes(int inputSource) {
        return null;
    }

    @Override
    public int[] queryAllColorTempModes() {
        return null;
    }

    @Override
    public int[] queryAllSoundEffectModes() {
        return null;
    }

    @Override
    public int[] queryAllEqualizerBaseSettingsIds() {
        return null;
    }

    /**
     * Returns 0 where the integer queries return -1, so a zero range is the sign of absence here.
     */
    @Override
    public float queryPictureAttrRange(int attr) {
        return 0;
    }

    @Override
    public int[] queryAllAspectRatios(int inputSource) {
        return null;
    }

    @Override
    public int[] queryAll3DFormats() {
        return null;
    }

    @Override
    public Resolution[] queryAvailableResolutions() {
        return null;
    }

    @Override
    public boolean isHdmiArcSupported() {
        return false;
    }

    /**
     * Returns an empty string rather than null, so callers can use the result without a null check
     * but receive no configuration.
     */
    @Override
    public String getPlayerDataSourceConfig(int dataSourceType, String... args) {
        return "";
    }

    @Override
    public PlayerParameterPair[] getPlayerParameters(int dataSourceType) {
        return null;
    }

    @Override
    public FreqRange getSourceFreqRange(int source) {
        return null;
    }

    public boolean setCommonCommand(String cmd, String... args) {
       return false;
    }
}
