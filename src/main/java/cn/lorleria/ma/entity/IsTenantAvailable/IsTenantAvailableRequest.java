/*
 * Wraps the single tenancy name to be checked for availability.
 */
package cn.lorleria.ma.entity.IsTenantAvailable;

public class IsTenantAvailableRequest {

    private String tenancyName;

    public String getTenancyName() {
        return tenancyName;
    }

    public void setTenancyName(String tenancyName) {
        this.tenancyName = tenancyName;
    }

}
