/* Stand-in for Android's user service: getProfileIdsWithDisabled answers the ids of the profiles Robolectric knows for the user. */
package vclusters.stubs;

import android.os.UserManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUserManager;

@Implements(UserManager.class)
public class ShadowProfilesUserManager extends ShadowUserManager {

    @Implementation
    protected int[] getProfileIdsWithDisabled(int userId) {
        return getProfiles(userId).stream().mapToInt(info -> info.id).toArray();
    }
}
