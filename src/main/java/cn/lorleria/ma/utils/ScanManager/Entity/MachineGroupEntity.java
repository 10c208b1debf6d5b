package cn.lorleria.ma.utils.ScanManager.Entity;

import cn.lorleria.ma.utils.LogCat;

/**
 * The JSON of a machine-group QR code; value is the machine group code.
 */
public class MachineGroupEntity {

    /**
     * value : MG001
     */

    private String value;

    public String getValue() {
        return value;
    }

    /**
     * Logs the scanned group code.
     */
    public String _toString() {
        String s = "MachineGroupEntity{value=" + value + "}";
        LogCat.e(s);
        return s;
    }
}
