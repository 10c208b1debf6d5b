/*
 * Records the use of one spare part on one machine: the part, the machine, the quantity used and
 * the stock location. There are four int fields, each with a getter and setter.
 */
package cn.lorleria.ma.entity.Maintenance.APPSparePartUsed;

public class APPSparePartUsedRequest {

    /**
     * All four fields are primitive ints, so an unset one holds 0, never null.
     */
    private int sparePartID;
    private int machineID;
    private int usedQuantity;
    private int sparePartStockLocID;

    public int getSparePartID() {
        return sparePartID;
    }

    public void setSparePartID(int sparePartID) {
        this.sparePartID = sparePartID;
    }

    public int getMachineID() {
        return machineID;
    }

    public void setMachineID(int machineID) {
        this.machineID = machineID;
    }

    public int getUsedQuantity() {
        return usedQuantity;
    }

    public void setUsedQuantity(int usedQuantity) {
        this.usedQuantity = usedQuantity;
    }

    public int getSparePartStockLocID() {
        return sparePartStockLocID;
    }

    public void setSparePartStockLocID(int sparePartStockLocID) {
        this.sparePartStockLocID = sparePartStockLocID;
    }
}
