package mitv.display;

import android.graphics.Point;

import mitv.tv.CommonCommand;
import mitv.tv.TvContext;

/**
 * The Transformation Manager
 *
 */
public abstract class TransformationManager  implements CommonCommand{
	
	/**
	 * Unlike the other managers, this one is cached in a static field, so every caller shares the
	 * first object that was found.
	 */
	private static TransformationManager instance = null;
    /**
     * You must call this method to get a singleton {@link TransformationManager}
     * instance.
     * 
     * @return A singleton instance of {@link TransformationManager}.
     */
    public static TransformationManager getInstance() {
        // A failed or null lookup leaves the field null, so the lookup is tried again on the next
        // call rather than failing permanently.
        try{
            // There is no synchronization, so two threads calling at the same moment may both run
            // the lookup, and the later assignment wins.
            if (instance == null) {
                instance = (TransformationManager)
                     TvContext.getInstance().getInstanceByClass(TransformationManager.class);
            }
        }catch(Exception e){}
        // May still be null if TvContext never supplied an implementation.
        return instance;
    }
    
    /**
     * Sets the current content scale factor.
     * 
     * @param scale
     *            The scale factor.
     */
    public abstract void setScale(float scale, boolean isAnim);
    
    /**
     * Gets the current content scale factor.
     * 
     * @return The current scale factor.
     */
    public abstract float getScale();
    
    /**
     * Get the current image coordinate
     * 
     * @return The current image coordinate
     */
    public abstract Point getTranslation();
    
    /**
     * get the x value of current image coordinate
     * 
     * @return The X value of the coordinate
     */
    public abstract float getTranslationX();
    
    /**
     * get the y value of current image coordinate
     * 
     * @return The Y value of the coordinate
     */
    public abstract float getTranslationY();
    
    /**
     * Set the image moving to a specified coordinate.
     * 
     * @param coordinate
     *            The desired coordinate you want to move
     */
    public abstract void setTranslation(Point coordinate, boolean isAnim);
    
    /**
     * Set the image moving to a specified x axis
     * 
     * @param x
     *            The desired x axis you want to move
     */
    public abstract void setTranslationX(float x, boolean isAnim);
    
    /**
     * Set the image moving to a specified y axis
     * 
     * @param y
     *            The desired y axis you want to move
     */
    public abstract void setTranslationY(float y, boolean isAnim);
    
    /**
     * Enable current scale factor and content coordinate.
     */
    public abstract void applyCurrentSettings();

    /**
     * Set the image translation factor (between x and y), applies from new image size which just been scaled.
     * e.g. setTranslationFactor(0, 0, true) is full screen display,
     *      setTranslationFactor(-1, -1, true) is crop screen left and top,
     *      setTranslationFactor(+1, +1, true) is crop screen right and bottom,
     *      setTranslationFactor(0, -1, true) is crop screen top and keepping the screen horizontal center.
     * 
     * @param transXFactor
     *            The translation factor for x scale between -1 and +1
     * @param transYFactor
     *            The translation factor for y scale between -1 and +1
     */
    public abstract void setTranslationFactor(float transXFactor, float transYFactor, boolean isAnim);
    
    /**
     * get the translation factor for x scale
     * @return
     * 		The translation factor for x scale
     */
    public abstract float getTranslationFactorX();
    
    /**
     * get the translation factor for y scale
     * @return
     * 		The translation factor for y scale
     */
    public abstract float getTranslationFactorY();
}
