/*
 * Holds the inputs of a storage-out request: a box number, a quantity, a user ID and an out-type
 * code, each set and read through plain accessors with no validation.
 */
package cn.lorleria.ma.entity.CallMaterial.Material.MaterialStorageOut;

public class MaterialStorageOutRequest {
    private String boxNumber;
    /**
     * Zero or negative values are stored as given, since nothing here bounds the quantity.
     */
    private int quantity;
    private int materialStorageUserID;
    private int materialOutType;

    public int getMaterialOutType() {
        return materialOutType;
    }

    public void setMaterialOutType(int materialOutType) {
        this.materialOutType = materialOutType;
    }

    public String getBoxNumber() {
        return boxNumber;
    }

    public void setBoxNumber(String boxNumber) {
        this.boxNumber = boxNumber;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getMaterialStorageUserID() {
        return materialStorageUserID;
    }

    public void setMaterialStorageUserID(int materialStorageUserID) {
        this.materialStorageUserID = materialStorageUserID;
    }
}
