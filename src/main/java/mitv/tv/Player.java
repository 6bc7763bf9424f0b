/*
 * Declares the TV player contract: picture aspect ratio, screen capture, video info, PC-mode auto
 * tune, volume by percent and raw parameters passed in a Parcel. VideoInfo carries the resolution,
 * frame rate and scan type that getVideoInfo reports. Its scan type is filtered on read, so
 * callers see only progressive, interlaced or unknown.
 */
package mitv.tv;

import android.graphics.Bitmap;
import android.os.Parcel;

public interface Player extends CommonCommand {

    /**
     * These ratio codes go to setPicAspectRatio and come back from getPicAspectRatio; 0 marks an
     * unknown ratio.
     */
    public static final int SCREEN_RATIO_UNKNOWN = 0;
    public static final int SCREEN_KEEP_RATIO = 1;
    public static final int SCREEN_SCRETCH = 2;
    public static final int SCREEN_AUTO_SCALE = 3;
    public static final int SCREEN_AUTO_SCRETCH = 4;
    public static final int SCREEN_ENLARGEMENT = 5;
    public static final int SCREEN_OVERSCAN_ENLARGEMENT = 6;

    @Deprecated // deprecated
    public static final String COMMAND_ATV_SHAPE_CHANGE = "surface-shape-change";

    public static final String COMMAND_ATV_SHAPE_SCALE = "surface-shape-scale";
    public static final String COMMAND_ATV_SHAPE_CROP = "surface-shape-crop";
    public static final String COMMAND_ATV_SHAPE_MIRROR = "surface-shape-mirror";
    public static final String COMMAND_ATV_SHAPE_MOVE = "surface-shape-move";
    public static final String COMMAND_ATV_SHAPE_ROTATE = "surface-shape-rotate";

    public static final String COMMAND_OUTERSOURCE_APP_ENTER = "outersource-app-enter";

    public static final String COMMAND_LASTTV_CHANNEL_TUNE = "lasttv-channel-tune";

    public static final String COMMAND_WAIT_SHAPECHANGE_READY = "wait-shapechange-ready";


    /**
     * Set the ratio of screen
     *
     * @return True if success, false otherwise.
     */
    public boolean setPicAspectRatio(int ratio);

    public int getPicAspectRatio();

    public Bitmap screenCapture(int width, int height);


    /**
     * get the information of Video, as the resolution
     *
     * @return VideoInfo, the information of Video
     */
    public VideoInfo getVideoInfo();

    /**
     * It is nested in an interface, so it is implicitly static and can be created without a Player
     * instance.
     */
    public class VideoInfo {
        public static final int SCANTYPE_E_UNKNOWN = -1;
        public static final int SCANTYPE_E_PROGRESSIVE = 0; // 逐行扫描
        public static final int SCANTYPE_E_INTERLACED = 1; // 隔行扫描

        /**
         * The public fields are written directly with no checks; only the scan type goes through
         * accessors.
         */
        public int mHResolution;

        public int mVResolution;

        public int mFrameRate;

        /**
         * The field is kept private so that every read passes through the filter in getScanType.
         */
        private int enScanType;

        /**
         * Any stored value other than 0 or 1 comes back as -1. For example, after setScanType(7)
         * this returns SCANTYPE_E_UNKNOWN, while after setScanType(1) it returns 1 unchanged.
         */
        public int getScanType() {
            return enScanType == SCANTYPE_E_PROGRESSIVE
                    || enScanType == SCANTYPE_E_INTERLACED ? enScanType
                    : SCANTYPE_E_UNKNOWN;
        }

        /**
         * Stores the value as given without checking it; the range is applied only on read.
         */
        public void setScanType(int enScanType) {
            this.enScanType = enScanType;
        }
    }

    public boolean startPcModeAutoTune();

    /**
     * Set the volume of the player
     *
     * @param percent volume in percent.
     */
    public void setVolumeIndex(int percent);

    /**
     * Set a player parameter
     *
     * @return True if success, false otherwise.
     */
    public boolean setParameter(int key, Parcel request);

}
