/*
 * Models one row of a maintenance order list: the order id, its status and the reporter name, plus
 * nested trouble type and machine group objects. The nested classes are static, so each can be
 * created without an outer instance. Only MainTroubleTypeBean's id field has a serialized name of
 * its own.
 */
package cn.lorleria.ma.entity.Maintenance.GetMaintainOrderList;

import com.google.gson.annotations.SerializedName;

public class GetMaintainOrderListResponse {

    private int id;
    private int maintainStatus;
    private String reportEmpName;
    private MainTroubleTypeBean mainTroubleType;
    private MachineGroupBean machineGroup;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMaintainStatus() {
        return maintainStatus;
    }

    public void setMaintainStatus(int maintainStatus) {
        this.maintainStatus = maintainStatus;
    }

    public String getReportEmpName() {
        return reportEmpName;
    }

    public void setReportEmpName(String reportEmpName) {
        this.reportEmpName = reportEmpName;
    }

    public MainTroubleTypeBean getMainTroubleType() {
        return mainTroubleType;
    }

    public void setMainTroubleType(MainTroubleTypeBean mainTroubleType) {
        this.mainTroubleType = mainTroubleType;
    }

    public MachineGroupBean getMachineGroup() {
        return machineGroup;
    }

    public void setMachineGroup(MachineGroupBean machineGroup) {
        this.machineGroup = machineGroup;
    }

    public static class MainTroubleTypeBean {

        /**
         * Gson reads and writes this field under the key "id" instead of "idX", so JSON with an
         * "id" inside mainTroubleType fills it. Without the annotation, such input would leave it
         * at 0.
         */
        @SerializedName("id")
        private int idX;
        private String mainTroubleTypeName;

        public String getMainTroubleTypeName() {
            return mainTroubleTypeName;
        }

        public void setMainTroubleTypeName(String mainTroubleTypeName) {
            this.mainTroubleTypeName = mainTroubleTypeName;
        }

        public int getIdX() {
            return idX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }
    }

    /**
     * Carries a group code as well as the name, unlike the machine group object in the by-id order
     * response.
     */
    public static class MachineGroupBean {

        private String machineGroupCode;
        private String machineGroupName;

        public String getMachineGroupCode() {
            return machineGroupCode;
        }

        public void setMachineGroupCode(String machineGroupCode) {
            this.machineGroupCode = machineGroupCode;
        }

        public String getMachineGroupName() {
            return machineGroupName;
        }

        public void setMachineGroupName(String machineGroupName) {
            this.machineGroupName = machineGroupName;
        }
    }
}
