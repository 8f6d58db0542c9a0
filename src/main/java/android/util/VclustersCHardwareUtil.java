package android.util;

import android.app.VclustersCHardwareManager;
import android.content.Context;

public class VclustersCHardwareUtil {

    public VclustersCHardwareManager vclustersCHardwareManager;
    public VclustersCHardwareUtil(Context context) {
        mContext = context;
        if(mContext!=null){
            vclustersCHardwareManager= (VclustersCHardwareManager) mContext.getSystemService("vclusterschardware");
        } 
    }
    public Context mContext=null;

    public String execCmd(String cmd) {
        if (vclustersCHardwareManager != null)
            return vclustersCHardwareManager.execCmd(cmd);
        return null;
    }

    public void cmdSu() {
        if (vclustersCHardwareManager != null)
            vclustersCHardwareManager.cmdSu();
    }

    public String getBmcIp() {
        if (vclustersCHardwareManager != null)
            return vclustersCHardwareManager.getBmcIp();
        return null;
    }

    public void setBmcIp(String bmcip) {
        if (vclustersCHardwareManager != null)
            vclustersCHardwareManager.setBmcIp(bmcip);
    }

    public String getInnerAddress() {
        if (vclustersCHardwareManager != null)
            return vclustersCHardwareManager.getInnerAddress();
        return null;
    }

    public String getAreaLow() {
        if (vclustersCHardwareManager != null)
            return vclustersCHardwareManager.getAreaLow();
        return null;
    }

    public String getAreaHigh() {
        if (vclustersCHardwareManager != null)
            return vclustersCHardwareManager.getAreaHigh();
        return null;
    }

    public String getCardMAC() {
        if (vclustersCHardwareManager != null)
            return vclustersCHardwareManager.getCardMAC();
        return null;
    }

    public void setCardMAC(String mac) {
        if (vclustersCHardwareManager != null)
            vclustersCHardwareManager.setCardMAC(mac);
    }

    public void setCardSN(String sn) {
        if (vclustersCHardwareManager != null)
            vclustersCHardwareManager.setCardSN(sn);
    }

    public String getProductManufacturer() {
        if (vclustersCHardwareManager != null)
            return vclustersCHardwareManager.getProductManufacturer();
        return null;
    }

    public String getProductType() {
        if (vclustersCHardwareManager != null)
            return vclustersCHardwareManager.getProductType();
        return null;
    }

    public void updateSystem() {
        if (vclustersCHardwareManager != null)
            vclustersCHardwareManager.updateSystem();
    }

    public String getGpsLocation() {
        if (vclustersCHardwareManager != null)
            return vclustersCHardwareManager.getGpsLocation();
        return null;
    }

    public int setGpsLocation(String data) {
        if (vclustersCHardwareManager != null)
            return vclustersCHardwareManager.setGpsLocation(data);
        return -2;
    }

    public void sendSyncFile(String text) {
        if (vclustersCHardwareManager != null)
            vclustersCHardwareManager.sendSyncFile(text);
    }
    
    public String updateSyncFile() {
        if (vclustersCHardwareManager != null)
            return vclustersCHardwareManager.updateSyncFile();
        return null;
    }
    public void GpsLocationTrack(int interval, int ports, int interval_time,
            int interval_sleep, int interval_speed) {
        if (vclustersCHardwareManager != null)
        vclustersCHardwareManager.GpsLocationTrack(interval, ports, interval_time,
                interval_sleep, interval_speed);
    }

    public void createFile(String fileStr_send, String text_message) {
        if (vclustersCHardwareManager != null)
        vclustersCHardwareManager.createFile(fileStr_send, text_message);

    }

    public String readFile(String fileStr_read) {
        if (vclustersCHardwareManager != null)
            return vclustersCHardwareManager.readFile(fileStr_read);
        return null;
    }

}
