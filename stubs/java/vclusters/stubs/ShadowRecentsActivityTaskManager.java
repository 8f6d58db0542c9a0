/* Stand-in for Android's task service: removeTask drops the task from the recent tasks Robolectric holds. */
package vclusters.stubs;

import android.app.ActivityManager;
import android.app.ActivityTaskManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityTaskManager;

@Implements(value = ActivityTaskManager.class, isInAndroidSdk = false)
public class ShadowRecentsActivityTaskManager extends ShadowActivityTaskManager {

    /**
     * No permission is checked here, unlike Android's removeTask, which requires REMOVE_TASKS.
     */
    @Implementation
    protected boolean removeTask(int taskId) {
        ActivityManager activityManager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
        return activityManager.getRecentTasks(Integer.MAX_VALUE, 0).removeIf(task -> task.persistentId == taskId);
    }
}
