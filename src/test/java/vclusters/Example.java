/*
 * Runs every cleaner, then the hardware util's main getters and actions once under Robolectric,
 * printing what they answer. It asserts nothing, so it fails only if a call throws.
 */
package vclusters;

import android.content.Context;
import android.util.DataCleanManager;
import android.util.VclustersCHardwareUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        DataCleanManager.cleanAllAppCachedData(context);
        DataCleanManager.cleanMemory(context);
        DataCleanManager.cleanRecents(context);

        VclustersCHardwareUtil util = new VclustersCHardwareUtil(context);
        System.out.println("manufacturer: " + util.getProductManufacturer() + ", type: " + util.getProductType());
        System.out.println("BMC IP: " + util.getBmcIp() + ", card MAC: " + util.getCardMAC());
        System.out.println("inner address: " + util.getInnerAddress()
                + ", area: " + util.getAreaLow() + "-" + util.getAreaHigh());
        // String concatenation runs left to right, so the location is set before it is read back
        // and the read sees the new value.
        System.out.println("GPS location set: " + util.setGpsLocation("31.23,121.47") + ", read: " + util.getGpsLocation());
        // print, not println, because execCmd's output already ends with a newline.
        System.out.print("uname -m: " + util.execCmd("uname -m"));
        util.updateSystem();
    }
}
