/*
 * Gives one shared screen-capture manager, created lazily by getInstance, whose capture calls
 * return null for any player and size, so no bitmap is produced.
 */
package mitv.internal;

import android.graphics.Bitmap;
import android.media.MediaPlayer;

import mitv.display.ScreenCaptureManager;
import mitv.tv.TvContext;

public class ScreenCaptureManagerDefaultImpl extends ScreenCaptureManager {

    private static ScreenCaptureManagerDefaultImpl instance = null;

    protected ScreenCaptureManagerDefaultImpl() {

    }

    /**
     * A constructor exception is swallowed, leaving instance null for this call; the next call
     * tries again.
     */
    public static ScreenCaptureManagerDefaultImpl getInstance(
            TvContext tvContext) {
        if (instance == null) {
            try {
                instance = new ScreenCaptureManagerDefaultImpl();
            } catch (Exception e) {
                // ignore.
            }
        }
        return instance;
    }

    /**
     * A width or height of 0 or below is not rejected; the answer is null either way.
     */
    @Override
    public Bitmap captureScreen(MediaPlayer mediaPlayer, int width, int height) {
        return null;
    }

    @Override
    public Bitmap captureCurrentScreen(int width, int height) {
        return null;
    }

    public boolean setCommonCommand(String cmd, String... args) {
        return false;
    }

}
