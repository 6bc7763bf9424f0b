/*
 * Turns one of nineteen fixed display-mode ids into a value object holding width, height, refresh
 * rate, a display name and the scan type. The public constructor first validates the id with
 * checkId and then fills each field through a separate switch keyed on that same id, so a new mode
 * needs its constant, a clause in checkId and a case in every parse method, or the missing field
 * silently keeps its zero, null or false default. The fields are public and mutable, and the
 * getters return them as they stand; equals and hashCode are both built from the id, width,
 * height, refresh rate and scan type.
 */
package mitv.display;

/**
 * The resolution information.
 *
 */
public class Resolution {

    /**
     * Resolution ID, UNKNOW
     */
    public static final int RESOLUTION_ID_UNKNOWN         = -1;
    
    /**
     * Resolution ID, 480i@60Hz
     */
    public static final int RESOLUTION_ID_480I60HZ        = 0;
    
    /**
     * Resolution ID, 480p@60Hz
     */
    public static final int RESOLUTION_ID_480P60HZ        = 1;
    
    /**
     * Resolution ID, 576i@50Hz
     */
    public static final int RESOLUTION_ID_576I50HZ        = 2;
    
    /**
     * Resolution ID, 576p@50Hz
     */
    public static final int RESOLUTION_ID_576P50HZ        = 3;
    
    /**
     * Resolution ID, 720p@60Hz
     */
    public static final int RESOLUTION_ID_720P60HZ        = 4;
    
    /**
     * Resolution ID, 720p@50Hz
     */
    public static final int RESOLUTION_ID_720P50HZ        = 5;
    
    /**
     * Resolution ID, 1080p@60Hz
     */
    public static final int RESOLUTION_ID_1080P60HZ       = 6;
    
    /**
     * Resolution ID, 1080p@50Hz
     */
    public static final int RESOLUTION_ID_1080P50HZ       = 7;
    
    /**
     * Resolution ID, 1080p@24Hz
     */
    public static final int RESOLUTION_ID_1080P24HZ       = 8;
    
    /**
     * Resolution ID, 1080i@60Hz
     */
    public static final int RESOLUTION_ID_1080I60HZ       = 9;
    
    /**
     * Resolution ID, 1080i@50Hz
     */
    public static final int RESOLUTION_ID_1080I50HZ       = 10;
    
    /**
     * Resolution ID, 4K*2K@24Hz
     */
    public static final int RESOLUTION_ID_4K2K24HZ        = 11;
    
    /**
     * Resolution ID, 4K*2K@25Hz
     */
    public static final int RESOLUTION_ID_4K2K25HZ        = 12;
    
    /**
     * Resolution ID, 4K*2K@30Hz
     */
    public static final int RESOLUTION_ID_4K2K30HZ        = 13;
    
    /**
     * Resolution ID, 4K*2K@24Hz(SMPTE)
     */
    public static final int RESOLUTION_ID_4K2KSMPTE24HZ   = 14;

	/**
	 * Resolution ID, 576i@25Hz
	 */
	public static final int RESOLUTION_ID_576CVBS25HZ		= 15;
	
	/**
	 * Resolution ID, 480i@30Hz
	 */
	public static final int RESOLUTION_ID_480CVBS30HZ	    = 16;

	/**
	 * Resolution ID, 4K*2K@50Hz  420format
	 */
	public static final int RESOLUTION_ID_4K2KP50HZ420        = 17;			
	/**
	 * Resolution ID, 4K*2K@60Hz  420format
	 */
	public static final int RESOLUTION_ID_4K2KP60HZ420	 = 18;				

    
    /**
     * Holds RESOLUTION_ID_UNKNOWN (-1) until the constructor accepts a valid id, so -1 marks an
     * object built from an unsupported id.
     */
    public int mResolutionId     = RESOLUTION_ID_UNKNOWN;

    public int mWidth            = 0;
    
    public int mHeight           = 0;
    
    public int mRefreshRate      = 0;
    
    /**
     * Starts as an empty string rather than null, so an object built from an invalid id prints as
     * "resolution [-1-, 0x0i@0Hz, *: false]" in toString.
     */
    public String mResolutionName  = "";
    
    /**
     * Not initialised here, so it defaults to false; interlaced modes and rejected ids both read
     * as non-progressive.
     */
    public boolean mIsProgressive;
    
    /**
     * The constructor always sets this to false and nothing else in the class changes it; only a
     * caller writing the public field can make it true.
     */
    public boolean mIsRecommended;
    
    /**
     * Call this cctor to create an Resolution instance besed on resolution Id
     * 
     * @param resolutionId. Using {@link #RESOLUTION_ID_480I60HZ}, {@link #RESOLUTION_ID_480P60HZ}, 
     *                      {@link #RESOLUTION_ID_576I50HZ}, {@link #RESOLUTION_ID_576P50HZ}, 
     *                      {@link #RESOLUTION_ID_720P60HZ}, {@link #RESOLUTION_ID_720P50HZ}, 
     *                      {@link #RESOLUTION_ID_1080I60HZ}, {@link #RESOLUTION_ID_1080I50HZ}, 
     *                      {@link #RESOLUTION_ID_1080P60HZ}, {@link #RESOLUTION_ID_1080P50HZ}, 
     *                      {@link #RESOLUTION_ID_1080P24HZ}, {@link #RESOLUTION_ID_4K2K24HZ}, 
     *                      {@link #RESOLUTION_ID_4K2K25HZ}, {@link #RESOLUTION_ID_4K2K30HZ},
     *                      {@link #RESOLUTION_ID_4K2KSMPTE24HZ}, {@link #RESOLUTION_ID_576CVBS25HZ},
	 *                      {@link #RESOLUTION_ID_480CVBS30HZ},  {@link #RESOLUTION_ID_4K2KP50HZ420},
	 *                      {@link #RESOLUTION_ID_4K2KP60HZ420}.
     */
    public Resolution(int resolutionId)
    {
        // Rejecting the id before any field is written keeps the defaults intact: for example, new
        // Resolution(19) or new Resolution(-1) yields id -1, 0x0, 0 Hz, an empty name and both
        // flags false.
        if (!checkId(resolutionId))
        {
            return;
        }
        // The id is stored first, and each parse call below reads it back; every parse method then
        // maps it through its own switch independently of the others.
        mResolutionId = resolutionId;
        mWidth        = parseWidth(mResolutionId);
        mHeight       = parseHeight(mResolutionId);
        mRefreshRate  = parseRefreshRate(mResolutionId);
        mResolutionName = parseResolutionName(mResolutionId);
        mIsProgressive  = parseIsProgressive(mResolutionId);
        mIsRecommended  = false;
    }
    
    /** @hide */
    private Resolution(String displayName, int w, int h, int refreshRate, boolean isProgressive) 
    {
    }
    
    /**
     * Accepts exactly the nineteen ids from 0 to 18 that have constants, returning false for
     * anything else, including RESOLUTION_ID_UNKNOWN itself.
     */
    private boolean checkId(int resolutionId)
    {
        if ((resolutionId != RESOLUTION_ID_480I60HZ) &&
            (resolutionId != RESOLUTION_ID_480P60HZ) &&
            (resolutionId != RESOLUTION_ID_576I50HZ) &&
            (resolutionId != RESOLUTION_ID_576P50HZ) &&
            (resolutionId != RESOLUTION_ID_720P60HZ) &&
            (resolutionId != RESOLUTION_ID_720P50HZ) &&
            (resolutionId != RESOLUTION_ID_1080P60HZ) &&
            (resolutionId != RESOLUTION_ID_1080P50HZ) &&
            (resolutionId != RESOLUTION_ID_1080P24HZ) &&
            (resolutionId != RESOLUTION_ID_1080I60HZ) &&
            (resolutionId != RESOLUTION_ID_1080I50HZ) &&
            (resolutionId != RESOLUTION_ID_4K2K24HZ) &&
            (resolutionId != RESOLUTION_ID_4K2K25HZ) &&
            (resolutionId != RESOLUTION_ID_4K2K30HZ) &&
            (resolutionId != RESOLUTION_ID_4K2KSMPTE24HZ) &&
            (resolutionId != RESOLUTION_ID_576CVBS25HZ) && 
            (resolutionId != RESOLUTION_ID_480CVBS30HZ) &&
            (resolutionId != RESOLUTION_ID_4K2KP50HZ420) &&
            (resolutionId != RESOLUTION_ID_4K2KP60HZ420)
           )
        {
            return false;
        }
        return true;
    }
    
    /**
     * Maps an id to its horizontal pixel count; all SD modes, including both CVBS ids, are 720
     * wide, HD modes are 1280 or 1920, and 4K modes are 3840.
     */
    private int parseWidth(int resolutionId)
    {
        // An id with no case returns 0, though the constructor only calls this after checkId has
        // passed.
        int width = 0;
        switch(resolutionId)
        {
            case RESOLUTION_ID_480I60HZ:
            case RESOLUTION_ID_480P60HZ:
                width = 720;
                break;
                
            case RESOLUTION_ID_576I50HZ:
            case RESOLUTION_ID_576P50HZ:
                width = 720;
                break;
                
            case RESOLUTION_ID_720P60HZ:
            case RESOLUTION_ID_720P50HZ:
                width = 1280;
                break;
                
            case RESOLUTION_ID_1080P60HZ:
            case RESOLUTION_ID_1080P50HZ:
            case RESOLUTION_ID_1080P24HZ:
                width = 1920;
                break;
                
            case RESOLUTION_ID_1080I60HZ:
            case RESOLUTION_ID_1080I50HZ:
                width = 1920;
                break;
                
            case RESOLUTION_ID_4K2K24HZ:
            case RESOLUTION_ID_4K2K25HZ:
            case RESOLUTION_ID_4K2K30HZ:
                width = 3840;
                break;
                
            // The SMPTE mode is the only one that is 4096 wide; its height below is still 2160,
            // the same as the other 4K modes.
            case RESOLUTION_ID_4K2KSMPTE24HZ:
                width = 4096;
                break;

			case RESOLUTION_ID_576CVBS25HZ: 
               width = 720; 
               break;

	        case RESOLUTION_ID_480CVBS30HZ:
			   width = 720;
			   break;

			case RESOLUTION_ID_4K2KP50HZ420:
			   width = 3840;
			   break;

			case RESOLUTION_ID_4K2KP60HZ420:
			   width = 3840;
			   break;
        }
        return width;
    }
    
    /**
     * Maps an id to its line count; interlaced and progressive variants of one size share a
     * height, so 1080I50HZ and 1080P50HZ both give 1080.
     */
    private int parseHeight(int resolutionId)
    {
        int height = 0;
        switch(resolutionId)
        {
            case RESOLUTION_ID_480I60HZ:
            case RESOLUTION_ID_480P60HZ:
                height = 480;
                break;
                
            case RESOLUTION_ID_576I50HZ:
            case RESOLUTION_ID_576P50HZ:
                height = 576;
                break;
                
            case RESOLUTION_ID_720P60HZ:
            case RESOLUTION_ID_720P50HZ:
                height = 720;
                break;

            case RESOLUTION_ID_1080P60HZ:
            case RESOLUTION_ID_1080P50HZ:
            case RESOLUTION_ID_1080P24HZ:
                height = 1080;
                break;
                
            case RESOLUTION_ID_1080I60HZ:
            case RESOLUTION_ID_1080I50HZ:
                height = 1080;
                break;
                
            case RESOLUTION_ID_4K2K24HZ:
            case RESOLUTION_ID_4K2K25HZ:
            case RESOLUTION_ID_4K2K30HZ:
            case RESOLUTION_ID_4K2KSMPTE24HZ:
                height = 2160;
                break;

			case RESOLUTION_ID_576CVBS25HZ: 
               height = 576; 
               break;

			case RESOLUTION_ID_480CVBS30HZ:
		       height = 480;
			   break;
			case RESOLUTION_ID_4K2KP50HZ420:
               height = 2160;
               break;

			case RESOLUTION_ID_4K2KP60HZ420:
               height = 2160;
               break;
        }
        return height;
    }
    
    /**
     * Maps an id to a rate in Hz taken from the mode's own constant, so 1080P24HZ gives 24 and
     * 4K2K25HZ gives 25; each id has its own case because rates differ within one size.
     */
    private int parseRefreshRate(int resolutionId)
    {
        int refreshRate = 0;
        switch(resolutionId)
        {
            case RESOLUTION_ID_480I60HZ:
            case RESOLUTION_ID_480P60HZ:
                refreshRate = 60;
                break;
                
            case RESOLUTION_ID_576I50HZ:
            case RESOLUTION_ID_576P50HZ:
                refreshRate = 50;
                break;
                
            case RESOLUTION_ID_720P60HZ:
                refreshRate = 60;
                break;
                
            case RESOLUTION_ID_720P50HZ:
                refreshRate = 50;
                break;
                
            case RESOLUTION_ID_1080P60HZ:
                refreshRate = 60;
                break;
                
            case RESOLUTION_ID_1080P50HZ:
                refreshRate = 50;
                break;
                
            case RESOLUTION_ID_1080P24HZ:
                refreshRate = 24;
                break;
                
            case RESOLUTION_ID_1080I60HZ:
                refreshRate = 60;
                break;
                
            case RESOLUTION_ID_1080I50HZ:
                refreshRate = 50;
                break;
                
            case RESOLUTION_ID_4K2K24HZ:
                refreshRate = 24;
                break;
                
            case RESOLUTION_ID_4K2K25HZ:
                refreshRate = 25;
                break;
                
            case RESOLUTION_ID_4K2K30HZ:
                refreshRate = 30;
                break;
                
            case RESOLUTION_ID_4K2KSMPTE24HZ:
                refreshRate = 24;
                break;

			// The two CVBS ids report 25 and 30 here, not the 50 and 60 of the 576I50HZ and
			// 480I60HZ modes that share their sizes.
			case RESOLUTION_ID_576CVBS25HZ: 
               refreshRate = 25; 
               break;

			case RESOLUTION_ID_480CVBS30HZ:
			   refreshRate = 30; 
			   break;
                
			case RESOLUTION_ID_4K2KP50HZ420:
               refreshRate = 50;
               break;

			case RESOLUTION_ID_4K2KP60HZ420:
               refreshRate = 60;
               break;
        }
        return refreshRate;
    }
    
    /**
     * Returns true only for the thirteen ids listed below; the six others (480I60HZ, 576I50HZ,
     * 1080I60HZ, 1080I50HZ and both CVBS ids) fall through with the false default.
     */
    private boolean parseIsProgressive(int resolutionId)
    {
        boolean isProgressive = false;
        switch(resolutionId)
        {
            case RESOLUTION_ID_4K2K24HZ:
            case RESOLUTION_ID_4K2K25HZ:
            case RESOLUTION_ID_4K2K30HZ:
            case RESOLUTION_ID_1080P60HZ:
            case RESOLUTION_ID_1080P50HZ:
            case RESOLUTION_ID_1080P24HZ:
            case RESOLUTION_ID_576P50HZ:
            case RESOLUTION_ID_480P60HZ:
            case RESOLUTION_ID_4K2KSMPTE24HZ:
            case RESOLUTION_ID_720P50HZ:
            case RESOLUTION_ID_720P60HZ:	
			case RESOLUTION_ID_4K2KP50HZ420:
			case RESOLUTION_ID_4K2KP60HZ420:
                isProgressive = true;
                break;
        }
        return isProgressive;
    }
    
    /**
     * Builds the label used by getResolutionName and toString; most labels match the constant name
     * without its prefix, but the CVBS ids become "576I25HZ" and "480I30HZ" and the 4:2:0 ids drop
     * their "420" suffix.
     */
    private String parseResolutionName(int resolutionId)
    {
        // Returns null for an id with no case, but every id that passes checkId has a case here,
        // so a constructed object never ends up with a null name.
        String resolutionName = null;
        switch(resolutionId)
        {
            case RESOLUTION_ID_480I60HZ:
                resolutionName = "480I60HZ";
                break;
            case RESOLUTION_ID_480P60HZ:
                resolutionName = "480P60HZ";
                break;
            case RESOLUTION_ID_576I50HZ:
                resolutionName = "576I50HZ";
                break;
            case RESOLUTION_ID_576P50HZ:
                resolutionName = "576P50HZ";
                break;
            case RESOLUTION_ID_720P60HZ:
                resolutionName = "720P60HZ";
                break;
            case RESOLUTION_ID_720P50HZ:
                resolutionName = "720P50HZ";
                break;
            case RESOLUTION_ID_1080P60HZ:
                resolutionName = "1080P60HZ";
                break;
            case RESOLUTION_ID_1080P50HZ:
                resolutionName = "1080P50HZ";
                break;
            case RESOLUTION_ID_1080P24HZ:
                resolutionName = "1080P24HZ";
                break;
            case RESOLUTION_ID_1080I60HZ:
                resolutionName = "1080I60HZ";
                break;
            case RESOLUTION_ID_1080I50HZ:
                resolutionName = "1080I50HZ";
                break;
            case RESOLUTION_ID_4K2K24HZ:
                resolutionName = "4K2K24HZ";
                break;
            case RESOLUTION_ID_4K2K25HZ:
                resolutionName = "4K2K25HZ";
                break;
            case RESOLUTION_ID_4K2K30HZ:
                resolutionName = "4K2K30HZ";
                break;
            case RESOLUTION_ID_4K2KSMPTE24HZ:
                resolutionName = "4K2KSMPTE24HZ";
                break;
			case RESOLUTION_ID_576CVBS25HZ: 
                resolutionName = "576I25HZ"; 
                break;
			case RESOLUTION_ID_480CVBS30HZ:
				resolutionName = "480I30HZ";
				break;
 		    // Both 4:2:0 modes share their label text with no format marker, so the name alone
 		    // does not show the 4:2:0 format; the id still tells them apart.
 		    case RESOLUTION_ID_4K2KP50HZ420:
				resolutionName = "4K2KP50HZ";
				break;
			case RESOLUTION_ID_4K2KP60HZ420:
				resolutionName = "4K2KP60HZ";
				break;
        }
        return resolutionName;
    }

    
    /**
     * @return The resolution Id
     */
    public int getResolutionId()
    {
        return mResolutionId;
    }

    /**
     * @return The width of resolution
     */
    public int getWidth()
    {
        return mWidth;
    }

    /**
     * @return The height of resolution
     */
    public int getHeight()
    {
        return mHeight;
    }

    /**
     * @return The refresh rate of resolution
     */
    public int getRefreshRate()
    {
        return mRefreshRate;
    }
    
    /**
     * @return The resolution name
     */
    public String getResolutionName()
    {
        return mResolutionName;
    }

    /**
     * @return true, means this resolution is Progressive
     */
    public boolean isProgressive()
    {
        return mIsProgressive;
    }
    
    /**
     * @return true, means the HDMI recommended this resolution
     */
    public boolean isRecommended()
    {
        return mIsRecommended;
    }

    @Override
    public String toString() {
        // The scan letter comes from mIsProgressive, not from the name; for example, id 6 prints
        // as "resolution [6-1080P60HZ, 1920x1080p@60Hz, *: false]".
        String scanType = mIsProgressive ?  "p" : "i";
        return "resolution [" + mResolutionId + "-" + mResolutionName + ", "
                + mWidth + "x" + mHeight + scanType + "@" + mRefreshRate + "Hz" + ", *: " + mIsRecommended + "]";
    }
    
    /**
     * Two Resolutions compare equal when id, size, rate and scan type match. mIsRecommended and
     * mResolutionName are ignored, here and in hashCode.
     */
    @Override
    public boolean equals(Object o)
    {
        // instanceof is false for null, so equals(null) skips the field checks and reaches the
        // fallback below.
        if(o instanceof Resolution)
        {
            Resolution t = (Resolution) o;
            // Width, height, rate and scan type follow from the id when set by the constructor,
            // but all are public fields that callers can change, so each is compared separately.
            if(mResolutionId == t.mResolutionId
               &&
               mWidth == t.mWidth
               &&
               mHeight == t.mHeight
               &&
               mRefreshRate == t.mRefreshRate
               &&
               mIsProgressive == t.mIsProgressive)
            {
                return true;
            }
        }
        // Any field mismatch, or an argument that is not a Resolution, falls back to
        // Object.equals, which is true only when o is this very instance.
        return super.equals(o);
    }

    /**
     * Hashes the same five fields that equals compares, so two objects that equal each other
     * through the field checks also produce equal hash codes, and they can serve as keys in
     * hash-based collections.
     */
    @Override
    public int hashCode()
    {
        // Objects.hash boxes the five values into an array and combines them in the order given,
        // so changing the order changes every hash but not equality.
        return java.util.Objects.hash(mResolutionId, mWidth, mHeight, mRefreshRate, mIsProgressive);
    }
}
