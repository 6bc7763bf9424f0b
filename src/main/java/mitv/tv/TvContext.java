/*
 * Gives one process-wide TvContext, built lazily by the policy factory, from which callers get TV
 * managers by string key. Each typed getter casts the result of getService, which looks the key up
 * in the static SYSTEM_SERVICE_MAP and asks the matching ServiceFetcher for an object. Ordinary
 * fetchers keep one object per TvContext in a slot of mServiceCache, picked by the index
 * registerService gave them. StaticServiceFetcher keeps one object for all contexts inside itself.
 * The map and slot counter are static and shared, so registration has to finish before the first
 * lookup on a context.
 */
package mitv.tv;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import mitv.internal.PolicyFactory;

/**
 * Concrete subclasses supply getInstanceByClass in both forms; which subclass is used is decided
 * by PolicyFactory in getInstance.
 */
public abstract class TvContext {
    /// input source service
    protected static final String SOURCE_SERVICE = "inputsource";
    /**
     * These keys, like SOURCE_SERVICE above, name fetchers in SYSTEM_SERVICE_MAP; the getters pass
     * them to getService, so a key with no registered fetcher makes its getter return null.
     */
    protected static final String ATV_SERVICE = "atv";
    protected static final String DTV_SERVICE = "dtv";
    protected static final String PLAYER_SERVICE = "player";
    protected static final String HDMI_SERVICE = "hdmi";

    /**
     * ATV vendor company type : Qualcomm
     *
     * deprecated Not used anymore.
     */
    @Deprecated
    public static final int VENDOR_COMPANY_QCOM = 1;
    /**
     * ATV vendor company type : Mstar
     *
     * deprecated Not used anymore.
     */
    @Deprecated
    public static final int VENDOR_COMPANY_MSTAR = 2;

    /**
     * Product type ids for TV and box devices.
     */
    public static final int PRODUCT_TYPE_UNKNOWN = -1;
    /**
     * The box ids below start at 11, so a value of 11 matches both MITV_11 and MIBOX_1, and 12
     * matches both MITV_12 and MIBOX_2.
     */
    public static final int PRODUCT_TYPE_MITV_1 = 1;
    public static final int PRODUCT_TYPE_MITV_2 = 2;
    public static final int PRODUCT_TYPE_MITV_3 = 3;
    public static final int PRODUCT_TYPE_MITV_4 = 4;
    public static final int PRODUCT_TYPE_MITV_5 = 5;
    public static final int PRODUCT_TYPE_MITV_6 = 6;
    public static final int PRODUCT_TYPE_MITV_7 = 7;
    public static final int PRODUCT_TYPE_MITV_8 = 8;
    public static final int PRODUCT_TYPE_MITV_9 = 9;
    public static final int PRODUCT_TYPE_MITV_10 = 10;
    public static final int PRODUCT_TYPE_MITV_11 = 11;
    public static final int PRODUCT_TYPE_MITV_12 = 12;
    public static final int PRODUCT_TYPE_MIBOX_1 = 11;
    public static final int PRODUCT_TYPE_MIBOX_2 = 12;
    public static final int PRODUCT_TYPE_MIBOX_3 = 13;
    public static final int PRODUCT_TYPE_MIBOX_4 = 14;
    public static final int PRODUCT_TYPE_MIBOX_5 = 15;
    public static final int PRODUCT_TYPE_MIBOX_6 = 16;
    public static final int PRODUCT_TYPE_MIBOX_7 = 17;
    public static final int PRODUCT_TYPE_MIBOX_8 = 18;
    public static final int PRODUCT_TYPE_MIBOX_9 = 19;
    public static final int PRODUCT_TYPE_MIBOX_10 = 20;
    public static final int PRODUCT_TYPE_MIBOX_11 = 21;
    public static final int PRODUCT_TYPE_MIBOX_12 = 22;

    /**
     * Platform type: Qcom Unknown TV.
     */
    public static final int PRODUCT_TYPE_LITERAL_TV1 = 1;
    /**
     * Platform type: Qcom TV1 49' Rev VA.
     */
    public static final int PRODUCT_TYPE_LITERAL_TV2_49 = 2;
    /**
     * Platform type: Qcom TV1 less edition /49' Rev BB.
     */
    public static final int PRODUCT_TYPE_LITERAL_TV2_49_HK = 3;
    /**
     * Platform type: Qcom TV1 40'
     */
    public static final int PRODUCT_TYPE_LITERAL_TV2_40 = 4;
    /**
     * Platform type: Qcom TV1 Max 55'
     */
    public static final int PRODUCT_TYPE_LITERAL_TV2_55 = 5;
    /**
     * Platform type: Qcom TV1 less edition /55' Rev BC.
     */
    public static final int PRODUCT_TYPE_LITERAL_TV2_55_L = 6;
    /**
     * Platform type: Qcom RX-55TV0200 48'
     */
    public static final int PRODUCT_TYPE_LITERAL_TV2_48 = 7;
    /**
     * Platform type: MStar Unknown TV.
     */
    public static final int PRODUCT_TYPE_LITERAL_TV3_PORT = 8;
    /**
     * Platform type: MStar Unknown Box.
     */
    public static final int PRODUCT_TYPE_LITERAL_BOX_M3 = 11;
    /**
     * Platform type: MStar M6 Box.
     */
    public static final int PRODUCT_TYPE_LITERAL_BOX_M6 = 12;
    /**
     * Platform type: MStar M8 Box.
     */
    public static final int PRODUCT_TYPE_LITERAL_BOX_M8 = 13;
    /**
     * Platform type: MStar M7 Box.
     */
    public static final int PRODUCT_TYPE_LITERAL_BOX_M7 = 14;
    /**
     * Platform type: MStar M8 HK Box.
     */
    public static final int PRODUCT_TYPE_LITERAL_BOX_M8_HK = 15;
    /**
     * Platform type: MStar M10 Box.
     */
    public static final int PRODUCT_TYPE_LITERAL_BOX_M10 = 16;
    /**
     * Platform type: MStar M11 Box.
     */
    public static final int PRODUCT_TYPE_LITERAL_BOX_M11 = 17;
    /**
     * Platform type: MStar Port Box.
     */
    public static final int PRODUCT_TYPE_LITERAL_BOX_PORT = 18;

    /**
     * Platform type: TV or Box device.
     */
    public static final int PRODUCT_CATEGORY_UNKNOWN = -1;
    public static final int PRODUCT_CATEGORY_MITV = 1;
    public static final int PRODUCT_CATEGORY_MIBOX = 2;

    /**
     * 3D panel device type info.
     */
    public static final int DISPLAY_PANEL_3D_TYPE_UNKNOWN = -1;
    /**
     * A value of 0 means a panel without 3D, which is distinct from -1 for an unknown panel.
     */
    public static final int DISPLAY_PANEL_3D_TYPE_NON_3D = 0;
    public static final int DISPLAY_PANEL_3D_TYPE_POLARIZATION = 1;
    public static final int DISPLAY_PANEL_3D_TYPE_ACTIVE_SHUTTER = 2;
    public static final int DISPLAY_PANEL_3D_TYPE_NAKED_EYE = 3;

    /**
     * Connectivity device type info.
     */
    public static final int CONNECTIVITY_TYPE_ID_UNKNOWN = -1;
    public static final int CONNECTIVITY_TYPE_ID_BLUETOOTH = 1;
    public static final int CONNECTIVITY_TYPE_ID_ETHERNET = 2;
    public static final int CONNECTIVITY_TYPE_ID_WIFI = 3;
    public static final int CONNECTIVITY_TYPE_ID_WIMAX = 4;

    /**
     *  Country and region ids.
     */
    public static final int COUNTRY_REGION_ALGERIA = 1;
    /**
     * Region ids run from 1 to 89 with no gaps and no unknown value.
     */
    public static final int COUNTRY_REGION_ARGENTINA = 2;
    public static final int COUNTRY_REGION_AUSTRALIA = 3;
    public static final int COUNTRY_REGION_AUSTRIA = 4;
    public static final int COUNTRY_REGION_AZERBAIJAN = 5;
    public static final int COUNTRY_REGION_BELGIUM = 6;
    public static final int COUNTRY_REGION_BELIZE = 7;
    public static final int COUNTRY_REGION_BOLIVIA = 8;
    public static final int COUNTRY_REGION_BRAZIL = 9;
    public static final int COUNTRY_REGION_BULGARIA = 10;
    public static final int COUNTRY_REGION_CANADA = 11;
    public static final int COUNTRY_REGION_CHILE = 12;
    public static final int COUNTRY_REGION_CHINA = 13;
    public static final int COUNTRY_REGION_COLOMBIA = 14;
    public static final int COUNTRY_REGION_COSTARICA = 15;
    public static final int COUNTRY_REGION_CROATIA = 16;
    public static final int COUNTRY_REGION_CZECH = 17;
    public static final int COUNTRY_REGION_DENMARK = 18;
    public static final int COUNTRY_REGION_ECUADOR = 19;
    public static final int COUNTRY_REGION_EGYPT = 20;
    public static final int COUNTRY_REGION_ESTONIA = 21;
    public static final int COUNTRY_REGION_ETHIOPIA = 22;
    public static final int COUNTRY_REGION_FINLAND = 23;
    public static final int COUNTRY_REGION_FRANCE = 24;
    public static final int COUNTRY_REGION_GERMANY = 25;
    public static final int COUNTRY_REGION_GREECE = 26;
    public static final int COUNTRY_REGION_GUATEMALA = 27;
    public static final int COUNTRY_REGION_HONGKONG = 28;
    public static final int COUNTRY_REGION_HUNGARY = 29;
    public static final int COUNTRY_REGION_INDIA = 30;
    public static final int COUNTRY_REGION_INDONESIA = 31;
    public static final int COUNTRY_REGION_IRAN = 32;
    public static final int COUNTRY_REGION_IRAQ = 33;
    public static final int COUNTRY_REGION_IRELAND = 34;
    public static final int COUNTRY_REGION_ISRAEL = 35;
    public static final int COUNTRY_REGION_ITALY = 36;
    public static final int COUNTRY_REGION_JAPAN = 37;
    public static final int COUNTRY_REGION_JORDAN = 38;
    public static final int COUNTRY_REGION_KUWAIT = 39;
    public static final int COUNTRY_REGION_LATVIA = 40;
    public static final int COUNTRY_REGION_LIBYA = 41;
    public static final int COUNTRY_REGION_LITHUANIA = 42;
    public static final int COUNTRY_REGION_LUXEMBOURG = 43;
    public static final int COUNTRY_REGION_MALAYSIA = 44;
    public static final int COUNTRY_REGION_MALDIVES = 45;
    public static final int COUNTRY_REGION_MEXICO = 46;
    public static final int COUNTRY_REGION_MOROCCO = 47;
    public static final int COUNTRY_REGION_NAMIBIA = 48;
    public static final int COUNTRY_REGION_NETHERLANDS = 49;
    public static final int COUNTRY_REGION_NEWZEALAND = 50;
    public static final int COUNTRY_REGION_NICARAGUA = 51;
    public static final int COUNTRY_REGION_NIGERIA = 52;
    public static final int COUNTRY_REGION_NORTHKOREA = 53;
    public static final int COUNTRY_REGION_NORWAY = 54;
    public static final int COUNTRY_REGION_OMAN = 55;
    public static final int COUNTRY_REGION_PAKISTAN = 56;
    public static final int COUNTRY_REGION_PALESTINE = 57;
    public static final int COUNTRY_REGION_PARAGUAY = 58;
    public static final int COUNTRY_REGION_PERU = 59;
    public static final int COUNTRY_REGION_PHILIPPINES = 60;
    public static final int COUNTRY_REGION_POLAND = 61;
    public static final int COUNTRY_REGION_PORTUGAL = 62;
    public static final int COUNTRY_REGION_QATAR = 63;
    public static final int COUNTRY_REGION_RUMANIA = 64;
    public static final int COUNTRY_REGION_RUSSIA = 65;
    public static final int COUNTRY_REGION_SAUDI_ARABIA = 66;
    public static final int COUNTRY_REGION_SERBIA = 67;
    public static final int COUNTRY_REGION_SINGAPORE = 68;
    public static final int COUNTRY_REGION_SLOVAKIA = 69;
    public static final int COUNTRY_REGION_SLOVENIA = 70;
    public static final int COUNTRY_REGION_SOUTHAFRICA = 71;
    public static final int COUNTRY_REGION_SOUTHKOREA = 72;
    public static final int COUNTRY_REGION_SPAIN = 73;
    public static final int COUNTRY_REGION_SWEDEN = 74;
    public static final int COUNTRY_REGION_SWITZERLAND = 75;
    public static final int COUNTRY_REGION_SYRIA = 76;
    public static final int COUNTRY_REGION_TAIWAN = 77;
    public static final int COUNTRY_REGION_TAJIKISTAN = 78;
    public static final int COUNTRY_REGION_THAILAND = 79;
    public static final int COUNTRY_REGION_TUNISIA = 80;
    public static final int COUNTRY_REGION_TURKEY = 81;
    public static final int COUNTRY_REGION_UK = 82;
    public static final int COUNTRY_REGION_UNITED_ARAB_EMIRATES = 83;
    public static final int COUNTRY_REGION_URUGUAY = 84;
    public static final int COUNTRY_REGION_US = 85;
    public static final int COUNTRY_REGION_UZBEK = 86;
    public static final int COUNTRY_REGION_VENEZUELA = 87;
    public static final int COUNTRY_REGION_VIETNAM = 88;
    public static final int COUNTRY_REGION_ZEMBABWE = 89;

    /**
     * Boradcast action when source plugged in.
     * <p>
     * To make system can automatic set to the source when pluged,
     * register this intent in AndroidManifest.xml
     *
     * @see #EXTRA_SOURCE
     */
    public static final String ACTION_PLUG_INSTANT_PLAY = "mitv.tv.action.PLUG_INSTANT_PLAY";

    /**
     * Input source Data separation in broadcast {@link #ACTION_PLUG_INSTANT_PLAY}.
     *
     */
    public static final String EXTRA_SOURCE = "mitv.tv.extra.SOURCE";

    /**
     * Holds the single instance; it stays null until the first getInstance call and is never reset
     * in this class.
     */
    static private volatile TvContext _tvContext = null;
    static public TvContext getInstance(){
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that raced past the outer test from both building an
        // instance. The field is volatile, so the instance is safely published.
        if (_tvContext == null){
            synchronized (TvContext.class) {
                if (_tvContext == null) {
                    // PolicyFactory decides which TvContext subclass is built; a null result is
                    // stored as is, so the next call tries again.
                    _tvContext = PolicyFactory.getPolicy().makeTvContext();
                }
            }
        }
        return _tvContext;
    }

    /**
     * Each getter casts the object from getService to its manager type; an unregistered key gives
     * null, and an object of another type raises ClassCastException.
     */
    public SourceManager getSourceManager() {
        return (SourceManager)getService(SOURCE_SERVICE);
    }

    public AtvManager getAtvManager() {
        return (AtvManager)getService(ATV_SERVICE);
    }

    public DtvManager getDtvManager() {
        return (DtvManager)getService(DTV_SERVICE);
    }

    public PlayerManager getPlayerManager() {
        return (PlayerManager)getService(PLAYER_SERVICE);
    }

    public HdmiManager getHdmiManager() {
        return (HdmiManager)getService(HDMI_SERVICE);
    }

    /**
     * Protected, so only subclasses and code in this package can construct a context.
     */
    protected TvContext() {
    }

    /**
     * Slot i holds the object made by the ordinary fetcher given index i. The list starts empty,
     * is padded with nulls on the first lookup, and is also the lock for that padding and for slot
     * reads and writes.
     */
    final ArrayList<Object> mServiceCache = new ArrayList<Object>();

    /**
     * Returns null for a key with no registered fetcher; otherwise the fetcher decides whether to
     * reuse or create.
     */
    private Object getService(String key) {
        ServiceFetcher fetcher = SYSTEM_SERVICE_MAP.get(key);
        return fetcher == null ? null : fetcher.getService(this);
    }
    public abstract Object getInstanceByClass(Class clz);
    public abstract Object getInstanceByClass(Class clz, Context context);

    /**
     * Makes one object per TvContext; subclasses override createService. mContextCacheIndex stays
     * -1 until registerService assigns a slot, so getService on an unregistered fetcher throws
     * from the list access.
     */
    public static class ServiceFetcher {
        int mContextCacheIndex = -1;

        public Object getService(TvContext ctx) {
            ArrayList<Object> cache = ctx.mServiceCache;
            synchronized (cache) {
                Object service;
                // On the first lookup on this context the list gets one null per slot handed out
                // so far, for example three registered fetchers give [null, null, null]. Padding
                // happens once, so a fetcher registered afterwards has an index past the end and
                // its get throws.
                if (cache.size() == 0) {
                    for (int i = 0; i < sNextPerContextServiceCacheIndex; i++) {
                        cache.add(null);
                    }
                } else {
                    // A filled slot is reused; a null slot, whether never filled or holding a null
                    // that createService returned, leads to a fresh createService call.
                    service = cache.get(mContextCacheIndex);
                    if (service != null) {
                        return service;
                    }
                }
                // createService runs while holding the cache lock, so other lookups on this
                // context wait until it returns.
                service = createService(ctx);
                cache.set(mContextCacheIndex, service);
                return service;
            }
        }

        /**
         * The default throws, so every fetcher built on this base class needs createService
         * overridden.
         */
        public Object createService(TvContext ctx) {
            throw new RuntimeException("Not implemented");
        }
    }

    /**
     * Keeps one object for every TvContext inside the fetcher itself, locking on the fetcher; it
     * never reads a cache slot, which is why registerService gives it no index.
     */
    abstract static class StaticServiceFetcher extends ServiceFetcher {
        private Object mCachedInstance;

        public final Object getService(TvContext ctx) {
            synchronized (this) {
                // A null from createStaticService is not kept, so the next call tries again.
                if (mCachedInstance != null) {
                    return mCachedInstance;
                }
                mCachedInstance = createStaticService();
                return mCachedInstance;
            }
        }

        public abstract Object createStaticService();
    }

    /**
     * Shared by all TvContext instances with no locking in registerService or getService. A second
     * registration under the same key replaces the earlier fetcher, while a non-static one still
     * takes a new slot.
     */
    private static final HashMap<String, ServiceFetcher> SYSTEM_SERVICE_MAP =
            new HashMap<String, ServiceFetcher>();
    /**
     * Count of slots handed out, which is also the size each context's cache is padded to.
     */
    private static int sNextPerContextServiceCacheIndex = 0;

    // Service registry
    protected static void registerService(String serviceKey, ServiceFetcher fetcher) {
        // Example: registering an ordinary fetcher, then a StaticServiceFetcher, then another
        // ordinary one gives indexes 0, none (stays -1) and 1, leaving the counter at 2.
        if (!(fetcher instanceof StaticServiceFetcher)) {
            fetcher.mContextCacheIndex = sNextPerContextServiceCacheIndex++;
        }

        SYSTEM_SERVICE_MAP.put(serviceKey, fetcher);
    }
}
