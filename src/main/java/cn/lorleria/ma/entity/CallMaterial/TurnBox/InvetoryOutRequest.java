/*
 * Carries a turn-box stock-out request: material ID, an out quantity, repair and scrap quantities,
 * the acting user ID and an int reason code, all stored and returned unchanged by plain accessors.
 */
package cn.lorleria.ma.entity.CallMaterial.TurnBox;

public class InvetoryOutRequest {

    private int materialID;
    /**
     * Named outVQuantity in the field and both accessors, while the matching field in
     * InvetoryInRequest is invQuantity.
     */
    private int outVQuantity;
    private int repairQuantity;
    private int scrapQuantity;
    private int userID;
    /**
     * Shares its name with the reason field of InvetoryInRequest; stored as a plain int, 0 when
     * unset.
     */
    private int toBoxInReason;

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

    public int getOutVQuantity() {
        return outVQuantity;
    }

    public void setOutVQuantity(int outVQuantity) {
        this.outVQuantity = outVQuantity;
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
