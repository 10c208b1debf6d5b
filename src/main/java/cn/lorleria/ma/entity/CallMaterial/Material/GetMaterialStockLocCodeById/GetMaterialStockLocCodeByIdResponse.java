/*
 * Mutable pair linking a numeric id to a stock location code kept as text, such as 2-11 in the
 * sample; both accessors pass values through unchanged.
 */
package cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialStockLocCodeById;

public class GetMaterialStockLocCodeByIdResponse {

    /**
     * id : 5
     * materialStockLocCode : 2-11
     */

    private int id;
    private String materialStockLocCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMaterialStockLocCode() {
        return materialStockLocCode;
    }

    public void setMaterialStockLocCode(String materialStockLocCode) {
        this.materialStockLocCode = materialStockLocCode;
    }
}
