/*
 * Holds one stored handling-unit report row: order, load group, package, material, batch,
 * quantity, sync flag and time, hu, department id and part coding. Fields are read and written
 * only through getters and setters. The one annotation renames a field for Gson, so a JSON object
 * with a "package" key fills packageName. The sync state is a nullable Boolean and the sync time
 * is kept as an uninterpreted string.
 */
package cn.lorleria.ma.entity.HUReport.HUReportStorageQuery;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HUReportStorageQueryResponse implements Serializable {

    /**
     * Primitive int, so a row whose JSON lacks a quantity reads 0.
     */
    private int quantity;
    private String productOrder;
    private String loadGroup;
    /**
     * "package" is a reserved word in Java and can't name a field; Gson reads and writes this
     * field under that JSON key in both directions.
     */
    @SerializedName("package")
    private String packageName;
    private String material;
    private String batch;
    /**
     * Boolean wrapper: it stays null when the key is absent, which differs from false.
     */
    private Boolean syncState;
    private String syncTime;
    private String hu;
    private String productDepartID;
    /**
     * The report request spells this partCode, so copying a row into a request needs an explicit
     * setPartCode(getPartcoding()).
     */
    private String partcoding;

    public String getPartcoding() {
        return partcoding;
    }

    public void setPartcoding(String partcoding) {
        this.partcoding = partcoding;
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

    public String getHu() {
        return hu;
    }

    public void setHu(String hu) {
        this.hu = hu;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }
}
