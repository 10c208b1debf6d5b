/*
 * Bundles a pick-up request: task ID, box number and pick-up user ID, plus a force flag and a
 * grant user ID, all stored and returned unchanged by plain accessors.
 */
package cn.lorleria.ma.entity.CallMaterial.Material.PickUp;

public class PickUpRequest {
    private int callMaterialTaskID;
    private String boxNumber;
    private int pickUpUserID;

    private boolean isForce;
    /**
     * Kept as a String, unlike the int user ID above, and null until set.
     */
    private String grantUserID;

    public int getCallMaterialTaskID() {
        return callMaterialTaskID;
    }

    public void setCallMaterialTaskID(int callMaterialTaskID) {
        this.callMaterialTaskID = callMaterialTaskID;
    }

    public String getBoxNumber() {
        return boxNumber;
    }

    public void setBoxNumber(String boxNumber) {
        this.boxNumber = boxNumber;
    }

    public int getPickUpUserID() {
        return pickUpUserID;
    }

    public void setPickUpUserID(int pickUpUserID) {
        this.pickUpUserID = pickUpUserID;
    }

    public boolean isForce() {
        return isForce;
    }

    /**
     * The setter name drops the is prefix that the field and getter keep.
     */
    public void setForce(boolean force) {
        isForce = force;
    }

    public String getGrantUserID() {
        return grantUserID;
    }

    public void setGrantUserID(String grantUserID) {
        this.grantUserID = grantUserID;
    }
}
