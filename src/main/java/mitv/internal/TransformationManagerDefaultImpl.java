/*
 * Supplies a do-nothing TransformationManager through a lazily created shared instance: the scale
 * and translation setters ignore their arguments, including the apply flag, and every getter
 * returns zero, or null for the Point form.
 */
package mitv.internal;

import android.graphics.Point;

import mitv.display.TransformationManager;
import mitv.tv.TvContext;

public class TransformationManagerDefaultImpl extends TransformationManager {
    private static TransformationManagerDefaultImpl instance;

    protected TransformationManagerDefaultImpl() {
        super();
    }

    /**
     * Lazy creation as for the 3D manager: the first call builds the instance and later calls
     * return it. The context is unused, and a throwing constructor gives null, with a retry on the
     * next call.
     */
    public static TransformationManagerDefaultImpl getInstance(TvContext tvContext) {
        if (instance == null) {
            try {
                instance = new TransformationManagerDefaultImpl();
            } catch (Exception e) {
                return null;
            }
        }
        return instance;
    }

    public void setScale(float scale, boolean apply) {
    }

    public float getScale() {
        return 0;
    }

    public void setTranslation(Point point, boolean apply) {
    }

    public void setTranslationX(float x, boolean apply) {
    }

    public void setTranslationY(float y, boolean apply) {
    }

    /**
     * Returns null rather than a Point at the origin, so callers must check it before reading x or
     * y.
     */
    public Point getTranslation() {
        return null;
    }

    public float getTranslationX() {
        return 0;
    }

    public float getTranslationY() {
        return 0;
    }

    public void applyCurrentSettings() {
    }

    public void setTranslationFactor(float x, float y, boolean apply) {
    }

    public float getTranslationFactorX() {
        return 0;
    }

    public float getTranslationFactorY() {
        return 0;
    }

    public boolean setCommonCommand(String cmd, String ...args) {
        return false;
    }
}
