/*
 * Mutable record for one pick-up line of a call-material task. It holds the task and material ids,
 * box number, picking user id, quantity and stock location code. Accessors store and return values
 * unchanged, with no checks.
 */
package cn.lorleria.ma.entity.CallMaterial.Material.GetPickUpListByTaskIDResponse;

public class GetPickUpListByTaskIDResponse {

    /**
     * boxNumber : box
     * callMaterialTaskID : 4
     * materialID : 113
     * materialPickUpUserID : 0
     * pickUpQuantity : 23
     * materilStockLocCode : 23
     * id : 4
     */

    private int callMaterialTaskID;
    private String boxNumber;
    private int materialID;
    /**
     * Reads 0 when never set, as in the sample, so "not set" and an ID of 0 look the same.
     */
    private int materialPickUpUserID;
    /**
     * Plain int with no range check, so zero or negative values pass through.
     */
    private int pickUpQuantity;
    /**
     * Spelled materil to match the key in the sample data; renaming the field or its accessors
     * changes that property name.
     */
    private String materilStockLocCode;
    private int id;

    public void setCallMaterialTaskID(int callMaterialTaskID) {
        this.callMaterialTaskID = callMaterialTaskID;
    }

    public int getCallMaterialTaskID() {
        return callMaterialTaskID;
    }

    public void setBoxNumber(String boxNumber) {
        this.boxNumber = boxNumber;
    }

    public String getBoxNumber() {
        return boxNumber;
    }

    public void setMaterialID(int materialID) {
        this.materialID = materialID;
    }

    public int getMaterialID() {
        return materialID;
    }

    public void setPickUpQuantity(int pickUpQuantity) {
        this.pickUpQuantity = pickUpQuantity;
    }

    public int getPickUpQuantity() {
        return pickUpQuantity;
    }

    public void setMaterilStockLocCode(String materilStockLocCode) {
        this.materilStockLocCode = materilStockLocCode;
    }

    public String getMaterilStockLocCode() {
        return materilStockLocCode;
    }

    public void setMaterialPickUpUserID(int materialPickUpUserID) {
        this.materialPickUpUserID = materialPickUpUserID;
    }

    public int getMaterialPickUpUserID() {
        return materialPickUpUserID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
