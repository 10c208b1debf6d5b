/*
 * Carries a split-package request: the inventory record ID, the quantity to split off, the new box
 * number and the acting user ID, with plain accessors only.
 */
package cn.lorleria.ma.entity.CallMaterial.Material.SplitPackage;

public class SplitPackageRequest {
    private int materialInvID;
    /**
     * Stored as given; nothing here compares it with the stock of the record named by
     * materialInvID.
     */
    private int splitQty;
    private String splitBoxNo;
    private int userID;

    public int getMaterialInvID() {
        return materialInvID;
    }

    public void setMaterialInvID(int materialInvID) {
        this.materialInvID = materialInvID;
    }

    public int getSplitQty() {
        return splitQty;
    }

    public void setSplitQty(int splitQty) {
        this.splitQty = splitQty;
    }

    public String getSplitBoxNo() {
        return splitBoxNo;
    }

    public void setSplitBoxNo(String splitBoxNo) {
        this.splitBoxNo = splitBoxNo;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }
}
