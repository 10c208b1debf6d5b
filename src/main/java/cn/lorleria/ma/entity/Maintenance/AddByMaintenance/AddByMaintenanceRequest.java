/*
 * Records spare-part use tied to a maintenance order. It extends the plain usage record with a
 * department id and the order id. All six fields are ints with plain getters and setters.
 */
package cn.lorleria.ma.entity.Maintenance.AddByMaintenance;

public class AddByMaintenanceRequest {

    /**
     * Here the department id is an int, while the HU report classes store productDepartID as a
     * String.
     */
    private int productDepartID;
    private int maintainOrderID;
    private int machineID;
    private int sparePartID;
    /**
     * Any int is accepted; nothing here rejects zero or negative quantities.
     */
    private int usedQuantity;
    private int sparePartStockLocID;

    public int getProductDepartID() {
        return productDepartID;
    }

    public void setProductDepartID(int productDepartID) {
        this.productDepartID = productDepartID;
    }

    public int getMaintainOrderID() {
        return maintainOrderID;
    }

    public void setMaintainOrderID(int maintainOrderID) {
        this.maintainOrderID = maintainOrderID;
    }

    public int getMachineID() {
        return machineID;
    }

    public void setMachineID(int machineID) {
        this.machineID = machineID;
    }

    public int getSparePartID() {
        return sparePartID;
    }

    public void setSparePartID(int sparePartID) {
        this.sparePartID = sparePartID;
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
