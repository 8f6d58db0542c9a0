/* Stand-in for Android's package service: lists the installed packages for a user, and empties a package's
 * <dataDir>/cache when its cache files are deleted. */
package vclusters.stubs;

import android.app.ApplicationPackageManager;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageInfo;

import java.io.File;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class ShadowCachePackageManager extends ShadowApplicationPackageManager {

    @Implementation
    protected List<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) {
        return getInstalledPackages(flags);
    }

    /**
     * userId is ignored and observer is never called here, whereas Android's package service
     * reports completion to a non-null observer.
     */
    @Implementation
    protected void deleteApplicationCacheFilesAsUser(String packageName, int userId, IPackageDataObserver observer) {
        for (PackageInfo info : getInstalledPackages(0)) {
            if (info.packageName.equals(packageName) && info.applicationInfo.dataDir != null) {
                deleteContents(new File(info.applicationInfo.dataDir, "cache"));
            }
        }
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }
}
