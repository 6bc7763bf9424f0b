package mitv.display;

import android.graphics.Bitmap;
import android.media.MediaPlayer;

import mitv.tv.CommonCommand;
import mitv.tv.TvContext;

/**
 * The screen capture manager
 */
public abstract class ScreenCaptureManager implements CommonCommand {
    
    /**
     * You must call this method to get a singleton {@link ScreenCaptureManager}
     * instance.
     * 
     * @return A singleton instance of {@link ScreenCaptureManager}.
     */
    public static ScreenCaptureManager getInstance() {
        // Null is returned when the lookup fails, so a caller cannot tell "not supported" from
        // "lookup threw".
        ScreenCaptureManager instance = null;
        try {
            // The implementation is fetched afresh on each call. Despite the javadoc, no instance
            // is held here.
            instance = (ScreenCaptureManager) TvContext.getInstance().getInstanceByClass(ScreenCaptureManager.class);
        } catch (Exception e) {}

        return instance;
    }
    
    /**
     * Taking screenshot of current screen, including TV source and app(the
     * second screen app, not including the Android base).
     * 
     * @param surface
     *            If the surface is null, it will taking the screenshot of normal app.
     *            Otherwise it will take the screenshot of TV source or second screen app.
     * @param width
     *            you can choose what width of screenshot you want to capture.
     * @param height
     *            you can choose what height of screenshot you want to capture.
     * @return The Bitmap type of screenshot, which use the ARGB_8888 scheme.
     */
    public abstract Bitmap captureScreen(MediaPlayer surface, int width, int height);
    
    /**
     * Taking screenshot of current screen, including TV source and app(the
     * second screen app, not including the Android base).
     * 
     * @param width
     *            you can choose what width of screenshot you want to capture.
     * @param height
     *            you can choose what height of screenshot you want to capture.
     * @return The Bitmap type of screenshot, which use the ARGB_8888 scheme.
     * 
     */
    public abstract Bitmap captureCurrentScreen(int width, int height);
    
}
