package mitv.display;

import java.util.HashMap;

import mitv.tv.CommonCommand;
import mitv.tv.TvContext;

/** @hide */
public abstract class PictureSettingsManager implements CommonCommand{
	/**
	 * Broadcast Action : Change of best scene_mode source information.
	 */
	public static final String ACTION_BEST_SCENE_MODE_RECOMMENDED = "mitv.display.action.BEST_SCENE_MODE_RECOMMENDED";
	/**
	 * Intent extra key for the scene mode.
	 */
	public static final String EXTRA_SCENE_MODE = "mitv.display.extra.SCENE_MODE";
	/**
	 * Intent extra key for the input source.
	 */
	public static final String EXTRA_SOURCE = "mitv.display.extra.SOURCE";
	
    /**
     * SCENE_MODE_MINI and SCENE_MODE_MAX bound the settable scene modes, 0 to 9 inclusive. MINI
     * shares the value 0 with SCENE_MODE_DEFAULT, so the two cannot be told apart in a switch or a
     * map key.
     */
    public static final int SCENE_MODE_MINI = 0;
    /**
     * SCENE_MODE_UNKNOWN is -1, below SCENE_MODE_MINI, so it can never collide with a real mode.
     * getRecommendedBestSceneMode returns it when no recommendation is available.
     */
    public static final int SCENE_MODE_UNKNOWN = -1;
    public static final int SCENE_MODE_DEFAULT = 0;
    public static final int SCENE_MODE_USER = 1;
    public static final int SCENE_MODE_MONITOR = 2;
    public static final int SCENE_MODE_MOVIE = 3;
    public static final int SCENE_MODE_GAME = 4;
    public static final int SCENE_MODE_PICTURE = 5;
    public static final int SCENE_MODE_SPORTS = 6;
    /**
     * Modes 7 to 9 sit at the top of the range. Adding a mode after SCENE_MODE_SHARP means raising
     * SCENE_MODE_MAX too, or range checks against MAX will reject the new value.
     */
    public static final int SCENE_MODE_SONY = 7;
    public static final int SCENE_MODE_SAMSUNG = 8;
    public static final int SCENE_MODE_SHARP = 9;

    /** @hide */
    public static final int SCENE_MODE_MAX = 9;

    /**
     * COLOR_TEMP_MINI and COLOR_TEMP_MAX bound the color temperatures, 0 to 2 inclusive. MINI
     * shares the value 0 with COLOR_TEMP_COOL.
     */
    public static final int COLOR_TEMP_MINI     = 0;
	public static final int COLOR_TEMP_COOL     = 0;
    public static final int COLOR_TEMP_STANDARD = 1;
    public static final int COLOR_TEMP_WARM     = 2;

    /** @hide */
    public static final int COLOR_TEMP_MAX = 2;

    
    /** @hide */
    public static final int INDEX_HUE = 0;
    /** @hide */
    public static final int INDEX_SATURATION = 1;
    /** @hide */
    public static final int INDEX_INTENSITY = 2;
    /** @hide */
    public static final int INDEX_CONTRAST = 3;
    /** @hide */
    public static final int INDEX_SHARPNESS = 4;
    /** @hide */
    public static final int INDEX_BACKLIGHT = 5;
    /** @hide */
    public static final int INDEX_COLORTEMP = 6;
    
    /** @hide */
    public static final int STREAM_TYPE_WEB = 0;
    
    /**
     * Returns null, not an exception, when TvContext cannot supply the implementation. Every
     * caller has to check the result before use.
     */
    public static PictureSettingsManager getInstance(){
        // Stays null if the lookup throws, so a failed lookup and a missing implementation look
        // the same to the caller.
        PictureSettingsManager instance = null;
        try 
        {
            // The implementation is looked up by this abstract class, so whatever TvContext
            // registers under PictureSettingsManager.class must be a subclass, or the cast throws
            // and is swallowed below.
            instance = (PictureSettingsManager) TvContext.getInstance().getInstanceByClass(PictureSettingsManager.class);
        } catch (Exception e) 
        {
        }
        // There is no caching here: each call repeats the TvContext lookup.
        return instance;
    }

	/**
	 * Set the scene mode. This method is to configure picture settings (include
	 * PQ values, backlight and color temperature) to the suitable values for
	 * the optimal viewing experience.
	 * <p>
	 * <b>Requires permission:</b>
	 * {@link android.Manifest.permission#WRITE_TV_SETTINGS}
	 * 
	 * @param sceneMode
	 *            The scene mode to set.
	 * @return {@code true} if the operation is successful , {@code false}
	 *         otherwise.
	 */
	public abstract boolean setSceneMode(int sceneMode) ;

    /**
     * Get the current scene mode.
     * 
     * @return The current scene mode.
     */
    public abstract int getSceneMode() ;
    
    /**
     * Get the recommended best scene mode for current input source.
     * 
     * @return The recommended best scene mode, 
     *         {@link #SCENE_MODE_UNKNOWN} means the recommending has not been performed or the recommendation has expired
     */
    public abstract int getRecommendedBestSceneMode(int sourceId); 

	/**
	 * Set the hue value for the current input source. For HDMI input, the old
	 * hue value of current source will also be set as the new value for all
	 * HDMI inputs. For example, if current source is HDMI3, then this value
	 * will also set to be applied to HDMI1 and HDMI2. And in HDMI devices, the
	 * hue value of AV devices are fixed, so be careful when changing their
	 * value. <p/>Permission required :
	 * {@link android.Manifest.permission#WRITE_TV_SETTINGS}
	 * 
	 * @param hue
	 *            The hue value with range form 0 to 100.
	 */
	public abstract boolean setHue(int hue) ;

    /**
     * Get the hue value for the current input source.
     * 
     * @return The hue value value with range from 0 to 100.
     */
    public abstract int getHue() ;

	/**
	 * Set the saturation value for the current input source. For HDMI input,
	 * the old saturation value of current source will also be set as the new
	 * value for all HDMI inputs. For example, if current source is HDMI3, then
	 * this value will also set to be applied to HDMI1 and HDMI2. And in HDMI
	 * devices, the saturation values of AV devices are fixed, so be careful
	 * when changing their value. <p/>Permission required:
	 * {@link android.Manifest.permission#WRITE_TV_SETTINGS}
	 * 
	 * @param saturation
	 *            The saturation value , with range form 0 to 100.
	 */
	public abstract boolean setSaturation(int saturation) ;

    /**
     * Get the saturation value for the current input source.
     * 
     * @return The saturation value , with range from 0 to 100.
     */
    public abstract int getSaturation() ;

	/**
	 * Set the intensity value for the current input source. For HDMI input, the
	 * old intensity value of current source will also be set as the new value
	 * for all HDMI inputs. For example, if current source is HDMI3, then this
	 * value will also set to be applied to HDMI1 and HDMI2. And in HDMI
	 * devices, the intensity values of AV devices are fixed, so be careful when
	 * changing their value. <p/>Permission required:
	 * {@link android.Manifest.permission#WRITE_TV_SETTINGS}
	 * 
	 * @param intensity
	 *            The intensity value with range form 0 to 100.
	 */
	public abstract boolean setIntensity(int intensity) ;

    /**
     * Get the intensity value for the current input source.
     * 
     * @return The intensity value with range from 0 to 100.
     */
    public abstract int getIntensity() ;

	/**
	 * Set the contrast value for the current input source. For HDMI input, the
	 * old contrast value of current source will also be set as the new value
	 * for all HDMI inputs. For example, if current source is HDMI3, then this
	 * value will also be set to be applied to HDMI1 and HDMI2. And in HDMI
	 * devices, the contrast values of AV devices are fixed, so be careful when
	 * changing their value. <p/>Permission required:
	 * {@link android.Manifest.permission#WRITE_TV_SETTINGS}
	 * 
	 * @param contrast
	 *            The contrast value with range from 0 to 100.
	 */
	public abstract boolean setContrast(int contrast) ;

    /**
     * Get the contrast value for the current input source.
     * 
     * @return The contrast value with range from 0 to 100.
     */
    public abstract int getContrast() ;

	/**
	 * Set the sharpness value for the current input source. For HDMI input, the
	 * old sharpness value of current source will also be set as the new value
	 * for all HDMI inputs. For example, if current source is HDMI3, then this
	 * value will also set to be applied to HDMI1 and HDMI2. <p/>Permission
	 * required: {@link android.Manifest.permission#WRITE_TV_SETTINGS}
	 * 
	 * @param sharpness
	 *            The sharpness value , with range form 0 to 255 (only even
	 *            number is valid).
	 */
	public abstract boolean setSharpness(int sharpness) ;
	
    /**
     * Get the sharpness value for the current input source.
     * 
     * @return The sharpness value , with range from 0 to 255.
     */
    public abstract int getSharpness() ;

    /**
     * Set the back light value for current input source. For HDMI input, the old back light value of current source
     * will also be set as the new value for all HDMI inputs. For example, if current source is HDMI3, then this value
     * will also set to be applied to HDMI1 and HDMI2. <p/>Permission required:
     * {@link android.Manifest.permission#WRITE_TV_SETTINGS}
     * 
     * @param backlight
     *            the backlight value, with range from 0 to 255.
     */
    public abstract boolean setBacklight(int backlight);

    /**
     * Get the backlight value for the current input source.
     * 
     * @return The backlight value with range from 0 to 255.
     */
    public abstract int getBacklight();
    
	/**
	 * Set the color temperature. <p/>Permission required:
	 * {@link android.Manifest.permission#WRITE_TV_SETTINGS}
	 * 
	 * @param value
	 *            The color temperature value.
	 */
	public abstract boolean setColorTemp(int value) ;
	
    /**
     * Get the color temperature.
     * 
     * @return The color temperature.
     */
    public abstract int getColorTemp() ;
    
	/**
	 * Sets the MEMC (Motion Estimation and Motion Compensation) state.
	 * <p/>Permission required: {@link android.Manifest.permission#WRITE_TV_SETTINGS}  
	 * 
	 * @param on
	 *          <strong>true</strong> to turn on the MEMC , otherwise <strong>false</strong> 
	 * @return 
	 *          Return <strong>true</strong> if the operation is successfully, otherwise <strong>false</strong> 
	 */
	public abstract boolean setMemcStateOn(boolean on) ;
	
	/**
	 * Enable or Disable MEMC .<p/>Permission required: {@link android.Manifest.permission#WRITE_TV_SETTINGS}
	 * @param enable
	 *          <strong>true</strong> to enable the MEMC , otherwise <strong>false</strong> 
	 * @return 
	 *          Return <strong>true</strong> if the operation is successfully, otherwise <strong>false</strong> 
	 */
	public abstract boolean enableMemc(boolean enable) ;

	/**
	 * Gets the MEMC (Motion Estimation and Motion Compensation) state.
	 * <p/>Permission required: {@link android.Manifest.permission#WRITE_TV_SETTINGS} 
	 * 
	 * @return 
	 *         Return <strong>true</strong> if the MEMC state is on, otherwise <strong>false</strong> 
	 */
	public abstract boolean isMemcStateOn() ;

	/**
	 * Reset all picture settings which include backlight, scene mode, 
	 * Hue, Saturation,Intensity, Contrast, Sharpness and color temperature 
	 * <p/>Permission required: {@link android.Manifest.permission#WRITE_TV_SETTINGS} 
	 * @return 
	 *          Return <strong>true</strong> if set successfully, otherwise 
	 *         <strong>false</strong> .
	 */
	public abstract boolean resetPicture() ;
	
	/**
	 * Set Picture settings (include values Hue, Saturation, Intensity, Contrast
	 * and Sharpness) for the current input source. For HDMI input, the values
	 * of current source will also be set as the new values for all HDMI inputs.
	 * For example, if current source is HDMI3, then this value will also set to
	 * be applied to HDMI1 and HDMI2. <p/>Permission required:
	 * {@link android.Manifest.permission#WRITE_TV_SETTINGS}
	 * 
	 * @param values
	 *            The settings to set with first the key as the settings index,
	 *            and the second the settings value.
	 */
	public abstract boolean setAllPictureValues(HashMap<Integer, Integer> values) ;
	
    /**
     * Set the screen backlight dynamic controlled by image state. <p/>
     * Permission required: {@link android.Manifest.permission#WRITE_TV_SETTINGS}

     * @param enabled
     *            <strong>true</strong> to enable the dynamic backlight, otherwise <strong>false</strong> 
     */
    public abstract boolean setDynamicBacklightControlByPictureEnabled(boolean enabled);

    /**
     * Check whether the screen backlight dynamic controlled by image state is enabled. <p/>
     * Permission required: {@link android.Manifest.permission#WRITE_TV_SETTINGS}
     * 
     * @return 
     *          <strong>true</strong> if the dynamic backlight is enabled, otherwise <strong>false</strong> 
     */
    public abstract boolean isDynamicBacklightControlByPictureEnabled();

    
	/**
	 * Set the screen backlight auto adjusted by environment state.
	 * 
	 * @param enabled
	 *            <strong>true</strong> to enable the auto adjustment, otherwise <strong>false</strong> 
	 */
	public abstract boolean setAutoBacklightAdjustByEnvironmentEnabled(boolean enabled);

	/**
	 * Check whether the screen backlight is auto adjusted by environment state.<p/>
	 * Permission required: {@link android.Manifest.permission#WRITE_TV_SETTINGS}
	 * 
	 * @return 
	 *          <strong>true</strong> if the dynamic backlight is auto adjusted, otherwise <strong>false</strong> 
	 */
	public abstract boolean isAutoBacklightAdjustByEnvironmentEnabled();


	/** @hide */
	public abstract void setPQCriterion(int InputCriterion, int value);

	/** @hide */
	public abstract void setEyeProtectionModeEnabled(boolean enable);
	
	/** @hide */
	public abstract boolean isEyeProtectionModeEnabled();

}
