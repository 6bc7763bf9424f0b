/*
 * Loads a soundbar control implementation by class name at run time and exposes it through an
 * abstract API of request methods, command codes and option constants. Callers get an object only
 * through getInstance. It builds the named class by reflection and passes it the context and
 * callback through init before returning it. Most request methods return nothing, while the
 * callback interface has matching result methods, so results of those requests reach callers
 * through the callback given at creation. Any failure while loading or initialising yields null
 * rather than an exception.
 */
package mitv.soundbar;

import android.content.Context;
import android.util.Log;

@Deprecated
public abstract class GaiaSoundBarManager {
    protected static final String TAG = "MiTv-Intf-GaiaSoundBarManager";
    /**
     * Must name a public subclass with an accessible no-argument constructor, or newInstance
     * fails. A class that is not a subclass fails the cast with ClassCastException, which the
     * Throwable handler turns into a null result.
     */
    private static final String CONTEXT_IMPL_CLASS = "mitv.impl.soundbar.GaiaSoundBarManagerImpl";
    
    /**
     * getInstance calls this once on each new object, right after construction and before the
     * object reaches any caller.
     */
    protected abstract void init(Context con, GaiaCommandCallBack _ccb);
    
    /**
     * Synchronized on the class but keeps no static reference, so each call builds and initialises
     * a fresh object. Callers must check for null.
     */
    public static synchronized GaiaSoundBarManager getInstance(Context con, GaiaCommandCallBack _ccb) {        
        GaiaSoundBarManager em = null;
        
        try
        {               
            //Get Class Object.
            Class<?> c = Class.forName(CONTEXT_IMPL_CLASS);        
            
            //get default constructor.
            em = (GaiaSoundBarManager)c.newInstance();        
            // If init throws, em already holds the new object, and the catch below drops it, so
            // getInstance returns null.
            em.init(con, _ccb);
        } // get the implementation class.
        catch (ClassNotFoundException e)
        {
            // The first three handlers only fire from forName or newInstance, before em is
            // assigned, so em is still null here and needs no reset.
            Log.w(TAG, "Class not found for mitv implementation: " + CONTEXT_IMPL_CLASS);
        }
        catch (InstantiationException ex)
        {
            Log.w(TAG, "Instantiation class error: " + CONTEXT_IMPL_CLASS);
        }                   
        catch (IllegalAccessException ex)
        {
            Log.w(TAG, "IllegalAccess class error: " + CONTEXT_IMPL_CLASS);
        } 
        catch (Throwable t)
        {
            // Besides init failures, this also catches ClassCastException from the cast and any
            // unchecked error thrown by the implementation's constructor.
            em = null;
            Log.w(TAG, "find an throwable " + t);
        }
        
        return em;
    }
    
    @Deprecated
    public static interface GaiaCommandCallBack {
            public abstract void connected();
            public abstract void disConnected();
            public abstract void deviceFound();
            public abstract void subWooferConnected(boolean isConnected);
            public abstract void onApplicationVersion(String version);
            public abstract void onAvailableSource(byte source);
            public abstract void onChangedVolume(boolean isSuccess);
            public abstract void onGetCurrentSource(int source);
            public abstract void onGetVolume(int expctVol);
            public abstract void onSetSource(boolean isSuccessed);
            public abstract void onSetVolume(int volume);
            public abstract void onConnectWoofer(boolean isConnected);
            public abstract void onGetSafetyMode(boolean result);
            public abstract void onSetSafetyMod(boolean result);
            public abstract void onGetVolumeNoOfStep(int value);
            public abstract void onSetWooferVolume(boolean result);
            public abstract void onGetWooferVolume(byte value);
            public abstract void onSetMasterReset(boolean isSucceed);
            public abstract void onGetMuteToneVolume(boolean result);
            public abstract void onSetMuteToneVolume(boolean result);
            public abstract void onSetSourcePriority(boolean result);
            public abstract void onGetSourcePriority(byte priority);
            public abstract void onFail(int command);
            public abstract void log(String string);
    }
    
        
    public static final int COMMAND_CHANGE_VOLUME = 0x0201;
    public static final int COMMAND_SET_VOLUME = 0x0808;
    public static final int COMMAND_GET_CURRENT_VOLUME = 0x0806;
    public static final int COMMAND_GET_MAX_VOLUME = 0x0807;
    public static final int COMMAND_GET_SOURCE = 0x0804;
    /**
     * Has the same low bits as COMMAND_GET_SOURCE (0x0804) and differs only in the 0x8000 bit.
     */
    public static final int COMMAND_GET_AVAIL_SOURCE = 0x8804;
    public static final int COMMAND_SET_SOURCE = 0x0805;
    public static final int COMMAND_GET_SUBWOOFER = 0x0809;
    public static final int COMMAND_GET_APPLICATION_VERSION = 0x0304;
    
    /**
     * Each mask is a distinct single bit, so masks can be combined. For example, SPDIF plus ANALOG
     * is 8 | 4 = 12. The highest bit, 1 << 6 = 64, still fits in the byte passed to
     * onAvailableSource.
     */
    public static final int AUDIO_SOURCE_MASK_A2DP_PRI = 1 << 5;    
    public static final int AUDIO_SOURCE_MASK_A2DP_SEC = 1 << 6;    
    public static final int AUDIO_SOURCE_MASK_SPDIF = 1 << 3;    
    public static final int AUDIO_SOURCE_MASK_ANALOG = 1 << 2;
    
    
    /**
     * Same value as COMMAND_GET_SUBWOOFER, so a switch over command codes can hold only one of the
     * two as a case label.
     */
    public static final int COMMAND_GET_WOOFER = 0x0809;
    public static final int COMMAND_GET_SAFETY_MOD = 0x080a;
    public static final int COMMAND_SET_SAFETY_MOD = 0x080b;
    public static final int COMMAND_GET_VOLUME_NO_OF_STEP = 0x080c;
    
    public static final int COMMAND_GET_WOOFER_VOLUME = 0x080d;
    public static final int COMMAND_SET_WOOFER_VOLUME = 0x080e;
    
    public static final int COMMAND_SET_MASTER_RESET = 0x080f;
    public static final int COMMAND_SET_MUTE_TONESVOLUME = 0x0810;
    public static final int COMMAND_GET_MUTE_TONESVOLUME = 0x0811;
    public static final int COMMAND_SET_SOURCE_PRIORITY = 0x0812;
    public static final int COMMAND_GET_SOURCE_PRIORITY = 0x0813;
    
    
    public static final int COMMAND_BAR_INQUIRY_WOOFER = 0x0815;
    
    /**
     * Values for the step argument of setWooferVolume.
     */
    public static final byte SET_WOOFER_VOLUME_DECREASE = 0x00;
    public static final byte SET_WOOFER_VOLUME_INCREASE = 0x01;
    public static final byte SET_WOOFER_VOLUME_MUTE = 0x02;
    
    /**
     * Values for setSourcePriority. onGetSourcePriority reports the current setting as a byte of
     * the same kind.
     */
    public static final byte SET_SOURCE_PRIORITY_DEFAULT = 0x00;
    public static final byte SET_SOURCE_PRIORITY_LAST = 0x01;

    
    public abstract void log(String string);
    
    public abstract void changeVolume(int step)throws SoundBarServiceBindException;
    
    public abstract void setVolume(int expectedVol) throws SoundBarServiceBindException;
    
    public abstract void getVolume() throws SoundBarServiceBindException;
    
    public abstract void getCurrentSource() throws SoundBarServiceBindException;
    
    public abstract void getAvailableSources() throws SoundBarServiceBindException; 
    
    public abstract void setSource(int source) throws SoundBarServiceBindException; 
    
    public abstract void releaseServiceBind()throws SoundBarServiceBindException;
    
    public abstract boolean isSubWooferConnected(boolean syc)throws SoundBarServiceBindException; 
    
    public abstract boolean isConnected(boolean syc)throws SoundBarServiceBindException;
    
    public abstract void getAppVersion() throws SoundBarServiceBindException;
       
    public abstract void setSafetyMod(boolean isOn) throws SoundBarServiceBindException;
    
    public abstract void getSafetyMode() throws SoundBarServiceBindException;
        
    public abstract void getVolumeNoOfStep() throws SoundBarServiceBindException;
    
    public abstract void getWooferVolume() throws SoundBarServiceBindException;
    
    public abstract void setWooferVolume(byte step) throws SoundBarServiceBindException;
    
    public abstract void masterReset() throws SoundBarServiceBindException;
    
    public abstract void getMuteToneVolume() throws SoundBarServiceBindException;
    
    public abstract void setMuteToneVolume(boolean isMute) throws SoundBarServiceBindException;
    
    public abstract void setSourcePriority(byte priority) throws SoundBarServiceBindException;
    
    public abstract void getSourcePriority() throws SoundBarServiceBindException;
    
    public abstract void connectWoofer() throws SoundBarServiceBindException;
    
    /**
     * Not static, so constructing it needs an enclosing GaiaSoundBarManager instance, for example
     * from inside an implementation's methods.
     */
    public class SoundBarServiceBindException extends Exception
    {
        /**
         * Fixed serialization version, so serialized forms stay compatible while the class shape
         * is unchanged.
         */
        private static final long serialVersionUID = 1L;

        public SoundBarServiceBindException(String msg)
        {
            super(msg);
        }
    }
    
}
