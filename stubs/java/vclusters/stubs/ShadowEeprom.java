/* Stand-in for the board's EEPROM and its JNI driver: VclustersPHardware's natives read and write one string per
 * offset; each new Robolectric application boots the board with the factory contents of stubs/eeprom.properties,
 * and writes stay in memory. */
package vclusters.stubs;

import android.util.vclusters.hardware.VclustersPHardware;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Properties;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = VclustersPHardware.class, isInAndroidSdk = false)
public class ShadowEeprom {

    private static final Properties eeprom = new Properties();
    private static Object board;

    private static Properties eeprom() {
        if (board != RuntimeEnvironment.getApplication()) {
            board = RuntimeEnvironment.getApplication();
            eeprom.clear();
            try (Reader in = new FileReader("stubs/eeprom.properties")) {
                eeprom.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return eeprom;
    }

    @Implementation
    protected String getStringEeprom(int i) {
        return eeprom().getProperty("0x" + Integer.toHexString(i));
    }

    @Implementation
    protected int setStringEeprom(int i, String value) {
        eeprom().setProperty("0x" + Integer.toHexString(i), value);
        return 0;
    }
}
