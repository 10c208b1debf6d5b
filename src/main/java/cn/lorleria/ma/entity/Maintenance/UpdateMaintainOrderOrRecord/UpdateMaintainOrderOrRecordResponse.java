/*
 * Carries one boolean lock flag, readable only through isNeedLock.
 */
package cn.lorleria.ma.entity.Maintenance.UpdateMaintainOrderOrRecord;

public class UpdateMaintainOrderOrRecordResponse {

    private boolean isNeedLock;

    public boolean isNeedLock() {
        return isNeedLock;
    }
}
