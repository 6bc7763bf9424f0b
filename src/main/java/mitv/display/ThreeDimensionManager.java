package mitv.display;

import android.view.SurfaceHolder;

import mitv.tv.CommonCommand;
import mitv.tv.TvContext;

/**
 * The three-dimension manager based on side-by-side, top-bottom formats.
 */
public abstract class ThreeDimensionManager  implements CommonCommand{

    /**
     * 3D Format , off mode
     */
    public static final int FORMAT_3D_OFF  = 0;
    
    /**
     * 3D Format , auto format
     */
    public static final int FORMAT_3D_AUTO  = 1;
    
    /**
     * 3D Format , side-by-side
     */
    public static final int FORMAT_3D_SIDE_BY_SIDE = 2;
    
    /**
     * 3D Format , top and bottom
     */
    public static final int FORMAT_3D_TOP_AND_BOTTOM = 3;

    /**
     * 3D Format, framepacking
     */
    public static final int FORMAT_3D_FRAMEPACKING = 4;

	/**
	 * Get a singleton instance of 3D manager, or null if it is not available.
	 * 
	 * @return The singleton instance of {@link mitv.display.ThreeDimensionManager}.
	 */
	public static ThreeDimensionManager getInstance() {
		// Null is returned if TvContext throws or has no 3D implementation, as the javadoc states.
		// Callers must check before calling init3DSettings.
		ThreeDimensionManager instance = null;
		try {
			// The lookup key is ThreeDimensionManager.class, so the registered object must extend
			// this class, or the cast fails and null is returned.
			instance = (ThreeDimensionManager) TvContext.getInstance()
					.getInstanceByClass(ThreeDimensionManager.class);
		} catch (Exception e) {
		}
		// This class caches nothing, so repeated calls repeat the lookup.
		return instance;
	}

    /**
     * 3D format initialization, it must be called firstly when 3D used
     */
    public abstract void init3DSettings();

    /**
     * get video 3D format state
     * 
     * @return the video 3D format state
     */
    public abstract int getVideo3DFormat();

    /**
     * get display format
     * 
     * @return the display 3D format state
     */
    public abstract int getDisplay3DFormat();

    /**
     * get display 3D to 2D format
     * 
     * @return the display 3D to 2D format state
     */
    public abstract int getDisplay3DTo2DFormat();

    /**
     * set the 3D display format
     * 
     * @param format
     *            desired to set format mode
     *            {@link ThreeDimensionManager#FORMAT_3D_OFF},
     *            {@link ThreeDimensionManager#FORMAT_3D_AUTO},
     *            {@link ThreeDimensionManager#FORMAT_3D_SIDE_BY_SIDE},
     *            {@link ThreeDimensionManager#FORMAT_3D_TOP_AND_BOTTOM},
     *            {@link ThreeDimensionManager#FORMAT_3D_FRAMEPACKING}.
     * @return
     *         <strong>true</strong> if the operation is successful, otherwise <strong>false</strong> 
     */
    public abstract boolean setDisplay3DFormat(int format);

    /**
     * set the OSD 3D format
     * 
     * @return
     *         <strong>true</strong> if the operation is successful, otherwise <strong>false</strong> 
     */
    public abstract boolean setOsd3DFormat(SurfaceHolder holder);
    
    /**
     * set the OSD 3D display format
     * 
     * @param format
     *            desired to set format mode
     *            {@link ThreeDimensionManager#FORMAT_3D_OFF},
     *            {@link ThreeDimensionManager#FORMAT_3D_AUTO},
     *            {@link ThreeDimensionManager#FORMAT_3D_SIDE_BY_SIDE},
     *            {@link ThreeDimensionManager#FORMAT_3D_TOP_AND_BOTTOM},
     *            {@link ThreeDimensionManager#FORMAT_3D_FRAMEPACKING}.
     * @return
     *         <strong>true</strong> if the operation is successful, otherwise <strong>false</strong> 
     */
    public abstract boolean setOsd3DFormat(int format);

    /**
     * Switch the display from 3D to 2D.
     * @param format the 3D format to switch from.
     * @return
     *         <strong>true</strong> if the operation is successful, otherwise <strong>false</strong> 
     */
    public abstract boolean switch3DTo2D(int format);

    /**
     * Switch the display from 2D to 3D.
     * @param checkResolution whether to check the current resolution first.
     * @return
     *         <strong>true</strong> if the operation is successful, otherwise <strong>false</strong>
     */
    public abstract boolean switch2DTo3D(boolean checkResolution);

}
