/*
 * Exposes the board's hardware operations as a manager by passing every call straight to one
 * VclustersPHardware and returning its answer unchanged, so arguments, return codes and null
 * results are whatever VclustersPHardware gives. Only execCmd skips the instance and calls
 * VclustersPHardware's static execCmd with a null second argument. Nothing is kept besides the
 * wrapped object, and nothing here checks inputs or needs calls in any order.
 */
package android.app;

import android.util.vclusters.hardware.VclustersPHardware;

public class VclustersCHardwareManager {

    /**
     * Each manager owns its own VclustersPHardware, created along with the manager, and every
     * instance method below acts on it.
     */
    private final VclustersPHardware mHardware = new VclustersPHardware();

    public String execCmd(String cmd) {
        return VclustersPHardware.execCmd(cmd, null);
    }

    public void cmdSu() {
        mHardware.cmdSu();
    }

    public String getBmcIp() {
        return mHardware.getBmcIp();
    }

    public void setBmcIp(String bmcip) {
        mHardware.setBmcIp(bmcip);
    }

    public String getInnerAddress() {
        return mHardware.getInnerAddress();
    }

    public String getAreaLow() {
        return mHardware.getAreaLow();
    }

    public String getAreaHigh() {
        return mHardware.getAreaHigh();
    }

    public String getCardMAC() {
        return mHardware.getCardMAC();
    }

    public void setCardMAC(String mac) {
        mHardware.setCardMAC(mac);
    }

    public void setCardSN(String sn) {
        mHardware.setCardSN(sn);
    }

    public String getProductManufacturer() {
        return mHardware.getProductManufacturer();
    }

    public String getProductType() {
        return mHardware.getProductType();
    }

    public void updateSystem() {
        mHardware.updateSystem();
    }

    public String getGpsLocation() {
        return mHardware.getGpsLocation();
    }

    public int setGpsLocation(String data) {
        return mHardware.setGpsLocation(data);
    }

    public void sendSyncFile(String text) {
        mHardware.sendSyncFile(text);
    }

    public String updateSyncFile() {
        return mHardware.updateSyncFile();
    }

    /**
     * The five ints are passed on unchanged and in the same order, so callers must follow
     * VclustersPHardware's parameter order.
     */
    public void GpsLocationTrack(int interval, int ports, int interval_time,
            int interval_sleep, int interval_speed) {
        mHardware.GpsLocationTrack(interval, ports, interval_time, interval_sleep, interval_speed);
    }

    public void createFile(String fileStr_send, String text_message) {
        mHardware.createFile(fileStr_send, text_message);
    }

    public String readFile(String fileStr_read) {
        return mHardware.readFile(fileStr_read);
    }
}
