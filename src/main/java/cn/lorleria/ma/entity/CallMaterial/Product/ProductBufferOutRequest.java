/*
 * Holds a product buffer-out request made of a product code, a box code, an out quantity and a
 * user name, all passed through plain accessors.
 */
package cn.lorleria.ma.entity.CallMaterial.Product;

public class ProductBufferOutRequest {
    private String prodCode;
    private String boxCode;
    private int outQty;
    /**
     * The user is given by name as a String here rather than by an int ID.
     */
    private String userName;

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getBoxCode() {
        return boxCode;
    }

    public void setBoxCode(String boxCode) {
        this.boxCode = boxCode;
    }

    public int getOutQty() {
        return outQty;
    }

    public void setOutQty(int outQty) {
        this.outQty = outQty;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
