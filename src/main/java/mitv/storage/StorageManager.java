/*
 * Declares the storage query and app-install-location contract. getInstance asks the shared
 * TvContext for the implementation registered under this class and returns null instead of
 * throwing when the lookup or the cast fails.
 */
package mitv.storage;

import mitv.tv.CommonCommand;
import mitv.tv.TvContext;

public abstract class StorageManager implements CommonCommand {

    public static final String STORAGE_FILESYSTEMTYPE_UNKNOWN = "unknownfs";

    /**
     * setAppInstallLocation and getAppInstallLocation exchange plain ints, so callers pass these
     * codes.
     */
    public static final int STORAGE_APP_LOCATION_INTERNAL = 0x00;
    public static final int STORAGE_APP_LOCATION_EXTERNAL = 0x01;
    public static final int STORAGE_APPDATA_LOCATION_EXTERNAL = 0x02;

    public static StorageManager getInstance() {
        try {
            return (StorageManager) TvContext.getInstance().getInstanceByClass(
                    StorageManager.class);
        } catch (Exception e) {
            return null;
        }
    }

    public abstract String getStorageLabel(String path);
    public abstract String getStorageFileSystemType(String path);
    public abstract boolean isStorageRemovable(String path);
    public abstract int getAppInstallLocation();
    public abstract boolean setAppInstallLocation(int location);
}
