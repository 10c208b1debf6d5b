/*
 * Carries three values for a storage move request: a box number string plus two int IDs, each
 * exposed through a plain getter and setter with no checks.
 */
package cn.lorleria.ma.entity.CallMaterial.Material.MaterialStorageMove;

public class MaterialStorageMoveRequest {
    /**
     * Stays null until set, while the two ints default to 0.
     */
    private String boxNumber;
    private int materialStockLocID;
    private int materialStorageUserID;

    public String getBoxNumber() {
        return boxNumber;
    }

    public void setBoxNumber(String boxNumber) {
        this.boxNumber = boxNumber;
    }

    public int getMaterialStockLocID() {
        return materialStockLocID;
    }

    public void setMaterialStockLocID(int materialStockLocID) {
        this.materialStockLocID = materialStockLocID;
    }

    public int getMaterialStorageUserID() {
        return materialStorageUserID;
    }

    public void setMaterialStorageUserID(int materialStorageUserID) {
        this.materialStorageUserID = materialStorageUserID;
    }
}
