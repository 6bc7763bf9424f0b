package mitv.display;

import mitv.tv.CommonCommand;
import mitv.tv.TvContext;

/**
 * The resolution manager, provides methods to set and get resolution. The
 * basic methods include getting every resolution information, get current
 * resolution and set resolution by resolution id.
 *
 */
public abstract class ResolutionManager implements CommonCommand {
	
	/**
	 * Used to register a callback when resolution has been changed.
	 *
	 */	
	public interface OnResolutionChangeListener {		
		/**
		 * Called when resolution has been changed
		 */
		public void onResolutionChanged();

		/**
		 * Called when the HDMI input has changed
		 */
		public void onHdmiChanged();

		/**
		 * Called when the AV input has changed
		 */
		public void onAVChanged();
				
	}
    
    /**
     * @return The singleton instance of {@link mitv.display.ResolutionManager}.
     */
    public static ResolutionManager getInstance() {
        // Returns null when TvContext cannot supply the implementation, because the exception is
        // swallowed. Callers must check for null.
        ResolutionManager instance = null;
        try {
            // Looked up by the abstract class on every call, with no caching in this class.
            instance = (ResolutionManager) TvContext.getInstance().getInstanceByClass(ResolutionManager.class);
        } catch (Exception e) {}

        return instance;
    }

    /**
     * Interface: get the current screen resolution. The current resolution is
     * the resolution which user set or the platform known in default
     * resolutions.
     * <p/>Permission required: {@link android.Manifest.permission#READ_TV_SETTINGS}
     * 
     * @return 
     *          The current Resolution
     */
    public abstract Resolution getScreenResolution();

    /**
     * Interface: set screen resolution. If the Resolution id is not supported
     * by the platform or has not been set in mitv configuration, then no
     * resolution is set. 
     * <p/>Permission required: {@link android.Manifest.permission#WRITE_TV_SETTINGS}
     * 
     * @param resolution
     *                Desired resolution you want to set.
     *                Using {@link Resolution#RESOLUTION_ID_480I60HZ}, {@link Resolution#RESOLUTION_ID_480P60HZ}, 
     *                {@link Resolution#RESOLUTION_ID_576I50HZ}, {@link Resolution#RESOLUTION_ID_576P50HZ}, 
     *                {@link Resolution#RESOLUTION_ID_720P60HZ}, {@link Resolution#RESOLUTION_ID_720P50HZ}, 
     *                {@link Resolution#RESOLUTION_ID_1080I60HZ}, {@link Resolution#RESOLUTION_ID_1080I50HZ}, 
     *                {@link Resolution#RESOLUTION_ID_1080P60HZ}, {@link Resolution#RESOLUTION_ID_1080P50HZ}, 
     *                {@link Resolution#RESOLUTION_ID_1080P24HZ}, {@link Resolution#RESOLUTION_ID_4K2K24HZ}, 
     *                {@link Resolution#RESOLUTION_ID_4K2K25HZ}, {@link Resolution#RESOLUTION_ID_4K2K30HZ},
     *                {@link Resolution#RESOLUTION_ID_4K2KSMPTE24HZ}, {@link Resolution#RESOLUTION_ID_576CVBS25HZ},
     *                {@link Resolution#RESOLUTION_ID_480CVBS30HZ}, {@link Resolution#RESOLUTION_ID_4K2KP50HZ420},
     *                {@link Resolution#RESOLUTION_ID_4K2KP60HZ420}.
     */
    public abstract void setScreenResolution(Resolution resolution);
    
    /**
     * Listen for the resolution changes. The callback <em>onResolutionChanged</em>
     * will be called when resolution has been changed.
     * 
     * @param listener The listener to add.
     * @hide
     */
    public abstract void registerListener(OnResolutionChangeListener listener);
    
    /**
     * Unlisten for the resolution changes. The listener should be un-registered
     *  when an observer no longer needs to receive updates.
     * 
     * @hide
     */
    public abstract void unregisterListener();

}
