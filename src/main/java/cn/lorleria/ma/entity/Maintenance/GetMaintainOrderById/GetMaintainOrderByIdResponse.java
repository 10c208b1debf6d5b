/*
 * Holds one maintenance order as a flat set of scalar fields plus three nested objects for the
 * machine group, the main trouble type and the product department. The scalar ids and the nested
 * objects are separate fields with separate setters. Nothing keeps, for example, machineGroupID in
 * step with the contents of machineGroup, and each can be filled or left empty on its own. Times
 * are stored as strings and are never parsed here, and all accessors are plain reads and writes
 * with no checks.
 */
package cn.lorleria.ma.entity.Maintenance.GetMaintainOrderById;

public class GetMaintainOrderByIdResponse {

    private String serverTime;
    private String reportEmpName;
    private String closeDownTime;
    /**
     * Kept as a raw int. This class gives particular values no meaning and leaves the field at 0
     * until it is set.
     */
    private int maintainStatus;
    private int mainTroubleCodeID;
    private int machineGroupID;
    private int id;
    /**
     * Null until setMachineGroup is called, so a caller reading
     * getMachineGroup().getMachineGroupName() must allow for that.
     */
    private MachineGroup machineGroup;
    private MainTroubleType mainTroubleType;
    private ProductDepart productDepart;

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getReportEmpName() {
        return reportEmpName;
    }

    public void setReportEmpName(String reportEmpName) {
        this.reportEmpName = reportEmpName;
    }

    public String getCloseDownTime() {
        return closeDownTime;
    }

    public void setCloseDownTime(String closeDownTime) {
        this.closeDownTime = closeDownTime;
    }

    public int getMaintainStatus() {
        return maintainStatus;
    }

    public void setMaintainStatus(int maintainStatus) {
        this.maintainStatus = maintainStatus;
    }

    public int getMainTroubleCodeID() {
        return mainTroubleCodeID;
    }

    public void setMainTroubleCodeID(int mainTroubleCodeID) {
        this.mainTroubleCodeID = mainTroubleCodeID;
    }

    public int getMachineGroupID() {
        return machineGroupID;
    }

    public void setMachineGroupID(int machineGroupID) {
        this.machineGroupID = machineGroupID;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public MachineGroup getMachineGroup() {
        return machineGroup;
    }

    public void setMachineGroup(MachineGroup machineGroup) {
        this.machineGroup = machineGroup;
    }

    public MainTroubleType getMainTroubleType() {
        return mainTroubleType;
    }

    public void setMainTroubleType(MainTroubleType mainTroubleType) {
        this.mainTroubleType = mainTroubleType;
    }

    public ProductDepart getProductDepart() {
        return productDepart;
    }

    public void setProductDepart(ProductDepart productDepart) {
        this.productDepart = productDepart;
    }

    /**
     * Carries only the group name and no id. The id is held in the outer machineGroupID field.
     */
    public static class MachineGroup {

        private String machineGroupName;

        public String getMachineGroupName() {
            return machineGroupName;
        }

        public void setMachineGroupName(String machineGroupName) {
            this.machineGroupName = machineGroupName;
        }
    }

    /**
     * Holds its own id and name, and nothing links that id to the outer mainTroubleCodeID field.
     */
    public static class MainTroubleType {

        private int id;
        private String mainTroubleTypeName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMainTroubleTypeName() {
            return mainTroubleTypeName;
        }

        public void setMainTroubleTypeName(String mainTroubleTypeName) {
            this.mainTroubleTypeName = mainTroubleTypeName;
        }
    }

    /**
     * Carries only an id, so the department is known here by its number alone.
     */
    public static class ProductDepart {

        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
