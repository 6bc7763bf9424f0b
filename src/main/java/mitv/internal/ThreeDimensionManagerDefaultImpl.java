/*
 * Supplies a do-nothing ThreeDimensionManager through a lazily created shared instance: its three
 * format getters report -1, and its setters, switches and command calls change nothing and report
 * false.
 */
package mitv.internal;

import android.view.SurfaceHolder;

import mitv.display.ThreeDimensionManager;
import mitv.tv.TvContext;

public class ThreeDimensionManagerDefaultImpl extends ThreeDimensionManager {
    private static ThreeDimensionManagerDefaultImpl instance;

    protected ThreeDimensionManagerDefaultImpl() {
        super();
    }

    /**
     * The first call creates the shared instance, and later calls return that same object; the
     * TvContext argument is never read. If the constructor throws, null is returned and the field
     * stays null, so the next call tries again.
     */
    public static ThreeDimensionManagerDefaultImpl getInstance(TvContext tvContext) {
        if (instance == null) {
            try {
                instance = new ThreeDimensionManagerDefaultImpl();
            } catch (Exception e) {
                return null;
            }
        }
        return instance;
    }

    public void init3DSettings() {
    }
    
    public int getVideo3DFormat() {
        return -1;
    }

    public int getDisplay3DFormat() {
        return -1;
    }

    public int getDisplay3DTo2DFormat() {
        return -1;
    }

    public boolean setDisplay3DFormat(int value) {
        return false;
    }

    public boolean setOsd3DFormat(SurfaceHolder sh) {
        return false;
    }

    public boolean setOsd3DFormat(int value) {
        return false;
    }

    public boolean switch3DTo2D(int value) {
        return false;
    }

    public boolean switch2DTo3D(boolean status) {
        return false;
    }

    public boolean setCommonCommand(String cmd, String ...args) {
        return false;
    }
}
