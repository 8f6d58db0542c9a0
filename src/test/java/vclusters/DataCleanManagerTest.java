/*
 * Checks DataCleanManager's three cleaners against Robolectric's package and activity managers.
 * The vclusters.stubs shadows supply per-package cache deletion and task removal. Each test seeds
 * shadow state, runs one cleaner and then reads the shadow back for its effect.
 */
package vclusters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.DataCleanManager;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class DataCleanManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ActivityManager activityManager = context.getSystemService(ActivityManager.class);

    @Test
    public void cleanAllAppCachedDataEmptiesEveryAppsCache() throws Exception {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        // The second package's data directory sits beside this app's, so the cleaner has to reach
        // a package other than its own to pass.
        other.applicationInfo.dataDir = new File(context.getDataDir().getParentFile(), "other").getPath();
        shadowOf(context.getPackageManager()).installPackage(other);
        File ownCache = new File(context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), 0).dataDir, "cache");
        File otherCache = new File(other.applicationInfo.dataDir, "cache");
        for (File cache : new File[] {ownCache, otherCache}) {
            cache.mkdirs();
            // createNewFile must answer true, which proves each cache starts with a fresh file
            // that the cleaner has to remove.
            assertTrue(new File(cache, "cached.tmp").createNewFile());
        }

        DataCleanManager.cleanAllAppCachedData(context);

        // list() would be null if the cache directory itself were gone, so a length of 0 shows the
        // contents were emptied and the directory kept.
        assertEquals(0, ownCache.list().length);
        assertEquals(0, otherCache.list().length);
    }

    @Test
    public void cleanMemoryKillsOtherAppsOnly() {
        shadowOf(activityManager).setProcesses(List.of(
                new ActivityManager.RunningAppProcessInfo("a", 11, new String[] {"com.example.a"}),
                new ActivityManager.RunningAppProcessInfo("b", 12, new String[] {"com.example.b"}),
                new ActivityManager.RunningAppProcessInfo("own", 13, new String[] {context.getPackageName()})));

        DataCleanManager.cleanMemory(context);

        // The shadow remembers the last package passed to killBackgroundProcesses. With processes
        // a, b and own in that order, b being last shows that own was skipped.
        assertEquals("com.example.b", shadowOf(activityManager).getBackgroundPackage());
        // Pid 12 belongs to process b, so that process must also have been killed outright.
        assertTrue(ShadowProcess.wasKilled(12));
    }

    @Test
    public void cleanRecentsRemovesEveryTask() {
        ActivityManager.RecentTaskInfo first = new ActivityManager.RecentTaskInfo();
        first.persistentId = 1;
        ActivityManager.RecentTaskInfo second = new ActivityManager.RecentTaskInfo();
        second.persistentId = 2;
        shadowOf(activityManager).setRecentTasks(List.of(first, second));

        DataCleanManager.cleanRecents(context);

        // 30 is simply a limit above the two seeded tasks, and an empty answer means both were
        // removed.
        assertTrue(activityManager.getRecentTasks(30, 0).isEmpty());
    }
}
