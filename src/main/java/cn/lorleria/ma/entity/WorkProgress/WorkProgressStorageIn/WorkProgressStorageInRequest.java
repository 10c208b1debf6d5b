/*
 * Mutable holder for one storage-in request: a material code, a stock location code, a production
 * department ID and a quantity, each set and read through plain accessors.
 */
package cn.lorleria.ma.entity.WorkProgress.WorkProgressStorageIn;

public class WorkProgressStorageInRequest {

    private String materialCode;

    private String materialStockLocCode;

    private String productDepartID;

    /**
     * A primitive int, so a request whose quantity is never set carries 0 rather than null;
     * nothing here checks its sign.
     */
    private int quantity;


    public String getProductDepartID() {
        return productDepartID;
    }

    public void setProductDepartID(String productDepartID) {
        this.productDepartID = productDepartID;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialStockLocCode(String materialStockLocCode) {
        this.materialStockLocCode = materialStockLocCode;
    }

    public String getMaterialStockLocCode() {
        return materialStockLocCode;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }
}
