/*
 * Mutable holder for a material's code and name, an in-stock flag and an earliest date kept as
 * text; only the name getter changes what it returns.
 */
package cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialFIFO;

import com.blankj.utilcode.util.ObjectUtils;

public class GetMaterialFIFOResponse {

    /**
     * materialCode : 4434445
     * materialName : 4434445name
     * hasInv : true
     */

    private String materialCode;
    private String materialName;
    /**
     * Reads false when never set.
     */
    private boolean hasInv;
    /**
     * Plain string, neither parsed nor validated.
     */
    private String earliestDate;

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    /**
     * Null or empty names come back as "无", so this never returns null.
     */
    public String getMaterialName() {
        //防止空指针异常
        return ObjectUtils.isEmpty(materialName)?"无":materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public boolean isHasInv() {
        return hasInv;
    }

    public void setHasInv(boolean hasInv) {
        this.hasInv = hasInv;
    }

    public String getEarliestDate() {
        return earliestDate;
    }

    public void setEarliestDate(String earliestDate) {
        this.earliestDate = earliestDate;
    }
}
