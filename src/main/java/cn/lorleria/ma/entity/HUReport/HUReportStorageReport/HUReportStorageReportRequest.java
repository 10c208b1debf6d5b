/*
 * Builds the body for sending one handling-unit report. It has the same fields as the query row,
 * plus a fail count, and the part code is spelled partCode. Gson names the package field "package"
 * through the annotation. Otherwise fields map one to one to their getters and setters. No method
 * checks or derives a value.
 */
package cn.lorleria.ma.entity.HUReport.HUReportStorageReport;

import com.google.gson.annotations.SerializedName;

public class HUReportStorageReportRequest {

    /**
     * Primitive int, so it goes out as 0 if never set.
     */
    private int quantity;
    private String productOrder;
    private String loadGroup;
    /**
     * Serialized by Gson under the reserved word "package" instead of the field name, matching the
     * query response.
     */
    @SerializedName("package")
    private String packageName;
    private String material;
    private String batch;
    /**
     * Nullable Boolean; unset it stays null, not false.
     */
    private Boolean syncState;
    private String syncTime;
    private String hu;
    private String productDepartID;
    /**
     * No method here changes it: it holds the last value passed to setFailCount, or 0 if none.
     */
    private int failCount;
    /**
     * Spelled partCode here but partcoding in the query response, so the two names need mapping by
     * hand.
     */
    private String partCode;

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getProductOrder() {
        return productOrder;
    }

    public void setProductOrder(String productOrder) {
        this.productOrder = productOrder;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLoadGroup() {
        return loadGroup;
    }

    public void setLoadGroup(String loadGroup) {
        this.loadGroup = loadGroup;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Boolean getSyncState() {
        return syncState;
    }

    public void setSyncState(Boolean syncState) {
        this.syncState = syncState;
    }

    public String getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(String syncTime) {
        this.syncTime = syncTime;
    }

    public String getProductDepartID() {
        return productDepartID;
    }

    public void setProductDepartID(String productDepartID) {
        this.productDepartID = productDepartID;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getHu() {
        return hu;
    }

    public void setHu(String hu) {
        this.hu = hu;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }
}
