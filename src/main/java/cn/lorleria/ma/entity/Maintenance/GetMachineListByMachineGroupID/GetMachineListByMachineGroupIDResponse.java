/*
 * Holds one machine of a machine-group list: its id and name, both with setters, so entries can be
 * built or changed in code as well as read.
 */
package cn.lorleria.ma.entity.Maintenance.GetMachineListByMachineGroupID;

/**
 * One machine of a machine group.
 */
public class GetMachineListByMachineGroupIDResponse {

    private int id;
    private String machineName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }
}
