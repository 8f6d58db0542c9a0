/*
 * Exercises VclustersCHardwareUtil under Robolectric: shell commands, board identity held in
 * EEPROM, the update command, GPS and file helpers, and the answers given without a Context.
 * ShadowEeprom reloads its factory contents for each new application, so the write test does not
 * leak into the read test.
 */
package vclusters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.VclustersCHardwareUtil;
import android.util.vclusters.hardware.VclustersPHardware;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VclustersCHardwareUtilTest {

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private final VclustersCHardwareUtil util = new VclustersCHardwareUtil(RuntimeEnvironment.getApplication());

    @Test(timeout = 10000)
    public void execCmdReturnsOutputThenErrorOutput() {
        // stderr is written first yet comes back after stdout, so the call gathers all standard
        // output before the error output.
        assertEquals("out\nerr\n", util.execCmd("echo err >&2; echo out"));
        // 40000 lines of y plus newline make 80000 characters. The 10 second timeout turns a read
        // that blocks on large output into a failure.
        assertEquals(80000, util.execCmd("yes | head -n 40000").length());
    }

    @Test
    public void readsTheBoardIdentityFromTheEeprom() {
        assertEquals("Example Boards", util.getProductManufacturer());
        assertEquals("ARM card", util.getProductType());
        assertEquals("3", util.getInnerAddress());
        assertEquals("0x10", util.getAreaLow());
        assertEquals("0x20", util.getAreaHigh());
        assertEquals("192.0.2.10", util.getBmcIp());
        assertEquals("02:00:00:00:00:01", util.getCardMAC());
        assertEquals("127.0.0.1", new VclustersPHardware().getLocalIp());
    }

    @Test
    public void writesTheBoardIdentityToTheEeprom() throws Exception {
        util.setBmcIp("192.0.2.20");
        util.setCardMAC("02:00:00:00:00:02");
        util.setCardSN("SN-2");

        assertEquals("192.0.2.20", util.getBmcIp());
        assertEquals("02:00:00:00:00:02", util.getCardMAC());
        // The serial number has no getter, so the private EEPROM reader is called by reflection at
        // offset 0x500. A fresh VclustersPHardware sees the value because the shadow's store is
        // static.
        Method read = VclustersPHardware.class.getDeclaredMethod("getStringEeprom", int.class);
        read.setAccessible(true);
        assertEquals("SN-2", read.invoke(new VclustersPHardware(), 0x500));
    }

    @Test
    public void updateSystemStartsTheFirmwareUpdaterOnTheOtaImage() {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush puts everything printed during updateSystem into the buffer, and the finally
        // block restores the real stdout even if the call throws.
        System.setOut(new PrintStream(printed, true));
        try {
            util.updateSystem();
        } finally {
            System.setOut(stdout);
        }
        assertTrue(printed.toString().contains("FirmwareUpdatingActivity }"));
        assertTrue(printed.toString().contains("IMAGE_PATH=/data/media/0/update.zip"));
    }

    @Test
    public void gpsLocationAndTrackAreWritten() {
        File gps = new File("/data/media/0/gps.txt");
        gps.delete();
        // /data/media/0/gps.txt is a real host path. Turning it into a directory makes the write
        // answer -1, and deleting it lets the next write answer 0.
        gps.mkdirs();
        assertEquals(-1, util.setGpsLocation("31.23,121.47"));
        gps.delete();
        assertEquals(0, util.setGpsLocation("31.23,121.47"));
        assertEquals("31.23,121.47", util.getGpsLocation());

        util.GpsLocationTrack(1, 2, 3, 4, 5);
        assertEquals("1,2,3,4,5", util.readFile("/data/media/0/gps_track.txt"));
    }

    @Test
    public void filesAreWrittenAndReadBack() {
        util.sendSyncFile("synced");
        assertEquals("synced", util.updateSyncFile());

        String path = folder.getRoot() + "/new/a.txt";
        // 400 three-byte characters (1200 bytes in UTF-8), written under a folder that does not
        // exist yet, check that parents are created and that multi-byte text survives.
        util.createFile(path, "文".repeat(400));
        assertEquals("文".repeat(400), util.readFile(path));
        assertNull(util.readFile(folder.getRoot() + "/missing.txt"));
    }

    @Test
    public void withoutTheServiceEveryCallAnswersNull() {
        // With a null Context every getter answers null, and setGpsLocation answers -2, distinct
        // from the -1 of a failed write.
        VclustersCHardwareUtil none = new VclustersCHardwareUtil(null);
        assertNull(none.execCmd("echo out"));
        assertNull(none.getBmcIp());
        assertNull(none.getInnerAddress());
        assertNull(none.getAreaLow());
        assertNull(none.getAreaHigh());
        assertNull(none.getCardMAC());
        assertNull(none.getProductManufacturer());
        assertNull(none.getProductType());
        assertNull(none.getGpsLocation());
        assertNull(none.updateSyncFile());
        assertNull(none.readFile("/data/media/0/sync.txt"));
        assertEquals(-2, none.setGpsLocation("31.23,121.47"));
    }
}
