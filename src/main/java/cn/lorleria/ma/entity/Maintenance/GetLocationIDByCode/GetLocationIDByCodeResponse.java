/*
 * Carries a stock location record (its code, a memo, an on-hand quantity and a numeric id), each
 * exposed through a plain getter and setter with no checks.
 */
package cn.lorleria.ma.entity.Maintenance.GetLocationIDByCode;

public class GetLocationIDByCodeResponse {

    private String spStockLocCode;
    private String memo;
    private int invQTY;  //现有量
    /**
     * Defaults to 0 when never set, as invQTY does.
     */
    private int id;

    public String getSpStockLocCode() {
        return spStockLocCode;
    }

    public void setSpStockLocCode(String spStockLocCode) {
        this.spStockLocCode = spStockLocCode;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getInvQTY() {
        return invQTY;
    }

    public void setInvQTY(int invQTY) {
        this.invQTY = invQTY;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
