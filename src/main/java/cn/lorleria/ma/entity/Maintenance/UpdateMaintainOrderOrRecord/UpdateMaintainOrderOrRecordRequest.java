/*
 * Gathers the values sent to update a maintenance order or its record: the order and user ids, the
 * main trouble code, the lock flag, the result with its reason, the measure taken, and start and
 * end times. Accessors only copy values in and out, and no field is checked against another.
 */
package cn.lorleria.ma.entity.Maintenance.UpdateMaintainOrderOrRecord;

public class UpdateMaintainOrderOrRecordRequest {

    private int maintainOrderId;   //工单id
    private int maintainUserID;    //当前登录用户
    private int mainTroubleCodeID; //维修主因id
    /**
     * As an int this accepts any value, not only 0 and 1, and an instance that never sets it
     * carries 0.
     */
    private int lotoCode;          //是否需要现场锁（0：不需要，1：需要）
    private int maintainResult;   //  维修结果 0:未完成 1:已完成
    /**
     * Set independently of maintainResult. Nothing here requires a reason when the result is 0 or
     * clears it when the result is 1.
     */
    private String unfinishedReason;   // 未完成原因
    private String maintainMeasure;    //维修措施
    /**
     * Both times are plain Strings with no format or order check, so an end time earlier than the
     * start time is accepted as it is.
     */
    private String maintainStartTime;  //维修开始时间
    private String maintainEndTime;    //维修结束时间

    public void setMaintainOrderId(int maintainOrderId) {
        this.maintainOrderId = maintainOrderId;
    }

    public int getMaintainOrderId() {
        return maintainOrderId;
    }

    public void setMaintainUserID(int maintainUserID) {
        this.maintainUserID = maintainUserID;
    }

    public int getMaintainUserID() {
        return maintainUserID;
    }

    public void setMainTroubleCodeID(int mainTroubleCodeID) {
        this.mainTroubleCodeID = mainTroubleCodeID;
    }

    public int getMainTroubleCodeID() {
        return mainTroubleCodeID;
    }

    public void setLotoCode(int lotoCode) {
        this.lotoCode = lotoCode;
    }

    public int getLotoCode() {
        return lotoCode;
    }

    public void setMaintainResult(int maintainResult) {
        this.maintainResult = maintainResult;
    }

    public int getMaintainResult() {
        return maintainResult;
    }

    public void setUnfinishedReason(String unfinishedReason) {
        this.unfinishedReason = unfinishedReason;
    }

    public String getUnfinishedReason() {
        return unfinishedReason;
    }

    public void setMaintainMeasure(String maintainMeasure) {
        this.maintainMeasure = maintainMeasure;
    }

    public String getMaintainMeasure() {
        return maintainMeasure;
    }

    public void setMaintainStartTime(String maintainStartTime) {
        this.maintainStartTime = maintainStartTime;
    }

    public String getMaintainStartTime() {
        return maintainStartTime;
    }

    public void setMaintainEndTime(String maintainEndTime) {
        this.maintainEndTime = maintainEndTime;
    }

    public String getMaintainEndTime() {
        return maintainEndTime;
    }
}
