/*
 * Defines the soundbar control contract together with a process-wide factory for it. getInstance
 * loads the implementation class by its fixed name through reflection, runs init with the caller's
 * Context and caches the result in a volatile static. Creation is serialized on a private lock
 * object. A failed load leaves the cache null, so a later call tries again. Each control method is
 * abstract and declares SoundBarServiceException.
 */
package mitv.soundbar;

import android.content.Context;
import android.util.Log;

public abstract class SoundBarManager {
    /**
     * These byte codes match the byte parameter of setWooferVolume.
     */
    public static final byte SET_WOOFER_VOLUME_DECREASE = 0x00;
    public static final byte SET_WOOFER_VOLUME_INCREASE = 0x01;
    public static final byte SET_WOOFER_VOLUME_MUTE = 0x02;

    /**
     * These byte codes match the byte parameter of setSourcePriority.
     */
    public static final byte SET_SOURCE_PRIORITY_DEFAULT = 0x00;
    public static final byte SET_SOURCE_PRIORITY_LAST = 0x01;

    public static final int EQ_STYLE_COSTUMER = 1; /* customer style */
    public static final int EQ_STYLE_DEFAULT = 2; /* default style */
    public static final int EQ_STYLE_ROCK = 3; /* rock style */
    public static final int EQ_STYLE_CLEAR = 4; /* clear style */
    public static final int EQ_STYLE_SOFT = 5; /* soft style */

    private static volatile SoundBarManager sThis = null;
    /**
     * The empty array holds no data; it serves only as the monitor that serializes instance
     * creation.
     */
    private static Byte[] sLock = new Byte[0];

    public static SoundBarManager getInstance(Context con) {
        // The unlocked check skips the lock once set; sThis is volatile, so another thread sees a
        // fully built instance.
        if (sThis == null) {
            synchronized (sLock) {
                // The second null check inside the lock stops two threads that both passed the
                // outer check from each building an instance. If createInstance returns null,
                // sThis stays null and the next call retries.
                sThis = (sThis == null ? createInstance(con) : sThis);
            }
        }
        // Returns null when the implementation could not be loaded or initialized. Only the call
        // that creates the instance uses its Context; later calls ignore theirs.
        return sThis;
    }

    protected abstract void init(Context conx);

    public abstract boolean setVolume(int value) throws SoundBarServiceException;

    public abstract String requestModuleVersion() throws SoundBarServiceException;

    public abstract int getVolume() throws SoundBarServiceException;

    public abstract boolean changeVolume(int value) throws SoundBarServiceException;

    public abstract int getCurrentSource() throws SoundBarServiceException;

    public abstract boolean setSource(int sourceId) throws SoundBarServiceException;

    public abstract boolean isSubWooferConnected(boolean queryRealTime) throws SoundBarServiceException;

    public abstract boolean setSafetyMod(boolean enabled) throws SoundBarServiceException;

    public abstract boolean getSafetyMode() throws SoundBarServiceException;

    public abstract int getVolumeNoOfStep() throws SoundBarServiceException;

    public abstract int getWooferVolume() throws SoundBarServiceException;

    public abstract boolean setWooferVolume(byte iSetWoofer)
            throws SoundBarServiceException;

    public abstract boolean masterReset() throws SoundBarServiceException;

    public abstract boolean getMuteToneVolume() throws SoundBarServiceException;

    public abstract boolean setMuteToneVolume(boolean enabled)
            throws SoundBarServiceException;

    public abstract int getSourcePriority() throws SoundBarServiceException;

    public abstract boolean setSourcePriority(byte iSourcePriority)
            throws SoundBarServiceException;

    public abstract boolean connectWoofer() throws SoundBarServiceException;

    public abstract int getEQControl() throws SoundBarServiceException;

    public abstract boolean setEQControl(int style)
            throws SoundBarServiceException;

    public abstract String querySystemTraceInfo() throws SoundBarServiceException;

    private static SoundBarManager createInstance(Context con) {
        final String TAG = "SoundBarManager";

        final String CONTEXT_IMPL_CLASS = "mitv.impl.soundbar.SoundBarManagerImpl";
        SoundBarManager manager = null;
        try {
            Class<?> clazz = Class.forName(CONTEXT_IMPL_CLASS);
            // Class.newInstance needs an accessible no-arg constructor. Anything that constructor
            // throws propagates as is and falls through to the Throwable catch below.
            manager = (SoundBarManager) clazz.newInstance();
            // init runs before the instance is published; if it throws, the catch below drops the
            // instance, so callers never get an uninitialized manager.
            manager.init(con);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "Class not found for mitv implementation: "
                    + CONTEXT_IMPL_CLASS);
        } catch (InstantiationException ex) {
            Log.w(TAG, "Instantiation class error: " + CONTEXT_IMPL_CLASS);
        } catch (IllegalAccessException ex) {
            Log.w(TAG, "IllegalAccess class error: " + CONTEXT_IMPL_CLASS);
        } catch (Throwable t) {
            // A ClassCastException, raised when the loaded class is not a SoundBarManager, also
            // ends up here, as do errors from init after construction succeeded.
            manager = null;
            Log.w(TAG, "find an throwable " + t);
        }

        return manager;
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing SoundBarManager
     * instance, as the implementation has.
     */
    public class SoundBarServiceException extends Exception {
        private static final long serialVersionUID = 1L;
        public SoundBarServiceException(Throwable err) {
            super(err);
        }
        public SoundBarServiceException(String err) {
            super(err);
        }
    }

}
