package cn.lorleria.ma.entity.HUReport.GetPartCodeListResponse;

import java.io.Serializable;

/**
 * One part code of a material; Serializable because the picker returns it in an Intent extra.
 */
public class GetPartCodeListResponse implements Serializable {

    private String partCode;
    private String plant;

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getPlant() {
        return plant;
    }
}
