/*
 * Carries a turn-box stock-in request: material ID, three separate quantities for normal, repair
 * and scrap intake, the acting user ID and an int reason code, all set and read through plain
 * accessors.
 */
package cn.lorleria.ma.entity.CallMaterial.TurnBox;

public class InvetoryInRequest {

    private int materialID;  // 材料id
    /**
     * The three quantities are independent fields, each defaulting to 0, and no total or relation
     * among them is enforced here.
     */
    private int invQuantity;  // 入库数量
    private int repairQuantity;  // 维修入库数量
    private int scrapQuantity;  // 报废入库数量
    private int userID;  // 当前操作用户id
    /**
     * Plain int with no allowed values defined in this class; 0 when unset.
     */
    private int toBoxInReason;  // 周转箱入库原因

    public int getToBoxInReason() {
        return toBoxInReason;
    }

    public void setToBoxInReason(int toBoxInReason) {
        this.toBoxInReason = toBoxInReason;
    }

    public int getMaterialID() {
        return materialID;
    }

    public void setMaterialID(int materialID) {
        this.materialID = materialID;
    }

    public int getInvQuantity() {
        return invQuantity;
    }

    public void setInvQuantity(int invQuantity) {
        this.invQuantity = invQuantity;
    }

    public int getRepairQuantity() {
        return repairQuantity;
    }

    public void setRepairQuantity(int repairQuantity) {
        this.repairQuantity = repairQuantity;
    }

    public int getScrapQuantity() {
        return scrapQuantity;
    }

    public void setScrapQuantity(int scrapQuantity) {
        this.scrapQuantity = scrapQuantity;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }
}
