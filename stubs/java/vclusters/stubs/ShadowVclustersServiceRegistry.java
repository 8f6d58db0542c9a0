/* Stand-in for the ROM's entry in SystemServiceRegistry: "vclusterschardware" gives a new VclustersCHardwareManager. */
package vclusters.stubs;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.VclustersCHardwareManager;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSystemServiceRegistry;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;
import org.robolectric.util.reflector.WithType;

@Implements(className = "android.app.SystemServiceRegistry", isInAndroidSdk = false)
public class ShadowVclustersServiceRegistry extends ShadowSystemServiceRegistry {

    @Implementation
    protected static Object getSystemService(@ClassName("android.app.ContextImpl") Object context, String name) {
        if ("vclusterschardware".equals(name)) {
            return new VclustersCHardwareManager();
        }
        return reflector(RegistryReflector.class).getSystemService(context, name);
    }

    @ForType(className = "android.app.SystemServiceRegistry")
    interface RegistryReflector {
        @Static
        @Direct
        Object getSystemService(@WithType("android.app.ContextImpl") Object context, String name);
    }
}
