/*
 * Supplies one shared storage manager, created lazily by getInstance, whose label and file-system
 * queries return null and whose removability check returns false for any path.
 */
package mitv.internal;

import mitv.storage.StorageManager;
import mitv.tv.TvContext;

public class StorageManagerDefaultImpl extends StorageManager {

    private static StorageManagerDefaultImpl instance = null;

    protected StorageManagerDefaultImpl() {

    }

    public static StorageManagerDefaultImpl getInstance(TvContext tvContext) {
        if (instance == null) {
            try {
                instance = new StorageManagerDefaultImpl();
            } catch (Exception e) {
                // ignore.
            }
        }
        return instance;
    }

    @Override
    public String getStorageLabel(String path) {
        return null;
    }

    @Override
    public String getStorageFileSystemType(String path) {
        return null;
    }

    @Override
    public boolean isStorageRemovable(String path) {
        return false;
    }

    public boolean setCommonCommand(String cmd, String... args) {
        return false;
    }

    /**
     * Returns 0 rather than -1, and still returns 0 after setAppInstallLocation.
     */
    @Override
    public int getAppInstallLocation() {
        return 0;
    }

    /**
     * Unlike the other boolean methods here, returns true, for any loc, while storing nothing.
     */
    @Override
    public boolean setAppInstallLocation(int loc) {
        return true;
    }

}
