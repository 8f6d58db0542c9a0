package android.util.vclusters.hardware;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class VclustersPHardware {

    int Language = 0;// 默认中文 0中文 1英文
    int Board_Manufacturer_Date_ofst = 0x100; // 主板生产日期
    int Board_Manufacturer_ofst = 0x200; // 主板制造商
    int Board_Product_Name_ofst = 0x300; // 主板产品名
    int Board_Part_Number_ofst = 0x400; // 主板部件
    int Board_Serial_Number_ofst = 0x500; // 主板序列号
    int Board_Version_ofst = 0x600; // 主板版本号
    int MAC_ofst = 0x700; // MAC
    int Language_ofst = 0x800; // 中英版本控制
    int Product_Manufacturer_ofst = 0x900; // 产品制造商
    int Product_Name_ofst = 0xa00; // 产品名称
    int Product_Part_ofst = 0xb00; // 产品类型
    int Product_Serial_Number_ofst = 0xc00; // 产品序列号
    int Product_Version_ofst = 0xd00; // 产品版本号
    int AssetTag_ofst = 0xe00; // Asset Tag
    int AssetTag2_ofst = 0xf00; // Asset Tag2
    int LocalIp_ofst = 0x1000; // 网卡IP
    int BmcIp_ofst = 0x1100; // BMCIP
    int Card_Inner_Address_ofst = 0x1200; // 卡间通信地址
    int Area_Low_Address_ofst = 0x1300; // 管理区低字节地址
    int Area_High_Address_ofst = 0x1400; // 管理区高字节地址

    private native String getStringEeprom(int i);

    private native int setStringEeprom(int i, String value);

    private static void closeStream(Closeable stream) {
        if (null != stream) {
            try {
                stream.close();
            } catch (Exception e) {
            }
        }
    }

    public static String execCmd(String command, File dir) {
        StringBuilder result = new StringBuilder();
        Process process = null;
        BufferedReader bufrIn = null;
        BufferedReader bufrError = null;

        try {
            String[] commond = { "/system/bin/sh", "-c", command };// 执行外部命令
            // 执行外部命令获取进程Process对象
            process = Runtime.getRuntime().exec(commond, null, dir);
            bufrIn = new BufferedReader(new InputStreamReader(
                    process.getInputStream(), "UTF-8")); // 读入执行外部命令的返回信息
            bufrError = new BufferedReader(new InputStreamReader(
                    process.getErrorStream(), "UTF-8")); // 读入执行外部命令的异常信息

            String line = null;
            while ((line = bufrIn.readLine()) != null) {
                result.append(line).append('\n');
            }
            // 读取执行外部命令的异常信息
            while ((line = bufrError.readLine()) != null) {
                result.append(line).append('\n');
            }
            // waitFor使当前线程等待
            // 如果子进程没有执行完毕则父线程一致阻塞，如果子进程执行完毕，则父线程向下执行，父线程的执行时间是从子进程开始到执行完父进程的时间
            // 因此父进程通常需要等待waitFor方法返回值之后执行
            process.waitFor();
        } catch (Exception e) {
            System.out.println(e);
            return null;
        } finally {
            try {
                // 关闭IO流和进程
                closeStream(bufrIn);
                closeStream(bufrError);
                if (process != null)
                    process.destroy();
            } catch (Exception e) {
                System.out.println(e);
            }

        }
        return result.toString();
    }

    public void cmdSu() {// 提升权限
        execCmd("su", null);
    }

    public String getBmcIp() {
        return getStringEeprom(BmcIp_ofst);
    }

    public String getInnerAddress() {

        return getStringEeprom(Card_Inner_Address_ofst);
    }

    public void setBmcIp(String ip) {
        setStringEeprom(BmcIp_ofst, ip);
    }

    public String getCardMAC() {
        return getStringEeprom(MAC_ofst);
    }

    public void setCardMAC(String mac) {
        setStringEeprom(MAC_ofst, mac);
    }

    public void setCardSN(String sn) {
        setStringEeprom(Board_Serial_Number_ofst, sn);
    }

    public String getLocalIp() {
        return getStringEeprom(LocalIp_ofst);
    }

    public String getProductManufacturer() {
        return getStringEeprom(Product_Manufacturer_ofst);
    }

    public String getProductType() {
        return getStringEeprom(Product_Part_ofst);
    }

    public void updateSystem() {
        execCmd("su", null);
        System.out.println(execCmd(cmdOta, null));
    }

    public String getAreaLow() {
        return getStringEeprom(Area_Low_Address_ofst);
    }

    public String getAreaHigh() {
        return getStringEeprom(Area_High_Address_ofst);
    }

    String getStringFromIs(InputStream is) {
        int length;
        byte[] cache = new byte[1024];
        ByteArrayOutputStream sb = new ByteArrayOutputStream();
        try {
            while ((length = is.read(cache)) > 0) {
                sb.write(cache, 0, length);
            }
            is.close();
            return sb.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    public boolean createFile(String path, String text) {
        File file = new File(path).getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            System.out.println(e);
            return false;
        }
    }

    public String readFile(String path) {
        try {
            return getStringFromIs(new FileInputStream(path));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public void sendSyncFile(String text) {
        createFile(fileSync, text);
    }

    public String updateSyncFile() {
        return readFile(fileSync);
    }

    public int setGpsLocation(String data) {
        return createFile(fileGps, data) ? 0 : -1;
    }

    public String getGpsLocation() {
        return readFile(fileGps);
    }

    public void GpsLocationTrack(int interval, int ports, int interval_time,
            int interval_sleep, int interval_speed) {
        createFile(fileGpsTrack, interval + "," + ports + "," + interval_time + ","
                + interval_sleep + "," + interval_speed);
    }

    String fileSync = "/data/media/0/sync.txt";
    String fileGps = "/data/media/0/gps.txt";
    String fileGpsTrack = "/data/media/0/gps_track.txt";
    String cmdOta = "am start -n android.rockchip.update.service/android.rockchip.update.service.FirmwareUpdatingActivity --ez confirm  false  --es android.rockchip.update.extra.IMAGE_PATH \"/data/media/0/update.zip\"";

}
