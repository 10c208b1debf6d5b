/*
 * Describes one package entry: a short text, a master description and a target quantity, kept in
 * private fields behind getters and setters.
 */
package cn.lorleria.ma.entity.HUReport.GetPackageListResponse;

import java.io.Serializable;

public class GetPackageListResponse implements Serializable {

    private String shortText;
    private String masterPIDescription;
    /**
     * Primitive int, so it reads 0 when never set, not null.
     */
    private int targetQuantity;

    public String getMasterPIDescription() {
        return masterPIDescription;
    }

    public void setMasterPIDescription(String masterPIDescription) {
        this.masterPIDescription = masterPIDescription;
    }

    public String getShortText() {
        return shortText;
    }

    public void setShortText(String shortText) {
        this.shortText = shortText;
    }

    public int getTargetQuantity() {
        return targetQuantity;
    }

    public void setTargetQuantity(int targetQuantity) {
        this.targetQuantity = targetQuantity;
    }
}
