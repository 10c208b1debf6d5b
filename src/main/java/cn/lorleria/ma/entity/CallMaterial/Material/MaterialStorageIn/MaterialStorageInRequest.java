/*
 * Mutable request body for putting stock into storage. It holds the box number, material, batch,
 * quantity, target stock location, storing user, entry type and entry date. Nothing here validates
 * the fields or fills in defaults.
 */
package cn.lorleria.ma.entity.CallMaterial.Material.MaterialStorageIn;

import java.util.Date;

public class MaterialStorageInRequest {

    /**
     * boxNumber : xiangshu1687161160601529856
     * materialID : 154
     * batchNo :
     * quantity : 1
     * materialStockLocID : 245
     * materialStorageUserID : 22
     * materialInType : 2
     */

    private String boxNumber;
    private int materialID;
    /**
     * May be an empty string rather than null, as in the sample.
     */
    private String batchNo;
    /**
     * No check for zero or negative counts; any int passes through.
     */
    private int quantity;
    private int materialStockLocID;
    private int materialStorageUserID;
    /**
     * Absent from the sample; a Date set here is stored by reference, so later changes to that
     * Date object show up in this request.
     */
    private Date storageInDate;
    /**
     * Plain int code, 2 in the sample, with no range check.
     */
    private int materialInType;

    public void setMaterialInType(int materialInType) {
        this.materialInType = materialInType;
    }

    public int getMaterialInType() {
        return materialInType;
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

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setMaterialStockLocID(int materialStockLocID) {
        this.materialStockLocID = materialStockLocID;
    }

    public int getMaterialStockLocID() {
        return materialStockLocID;
    }

    public void setMaterialStorageUserID(int materialStorageUserID) {
        this.materialStorageUserID = materialStorageUserID;
    }

    public int getMaterialStorageUserID() {
        return materialStorageUserID;
    }

    public void setStorageInDate(Date storageInDate) {
        this.storageInDate = storageInDate;
    }

    public Date getStorageInDate() {
        return storageInDate;
    }
}
