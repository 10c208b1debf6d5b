package cn.lorleria.ma.entity.IsTenantAvailable;

/**
 * state is one of TenantAvailableState; tenantId is set only when the tenant is available.
 */
public class IsTenantAvailableResponse {

    private int state;
    private int tenantId;

    public int getState() {
        return state;
    }

    public int getTenantId() {
        return tenantId;
    }
}
