/*
 * Tenant availability codes as interface constants, implicitly public static final.
 */
package cn.lorleria.ma.entity.IsTenantAvailable;

public interface TenantAvailableState {

    int Available = 1;
    int InActive = 2;
    int NotFound = 3;

}
