package cn.lorleria.ma.entity.Maintenance.GetMachinePaged;

import java.io.Serializable;

/**
 * One machine of the paged machine list with its group. Serializable, with the nested group,
 * because the picker returns it in an Intent extra.
 */
public class GetMachinePagedResponse implements Serializable {

    private int id;
    private String machineName;
    private MachineGroupBean machineGroup;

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

    public MachineGroupBean getMachineGroup() {
        return machineGroup;
    }

    public void setMachineGroup(MachineGroupBean machineGroup) {
        this.machineGroup = machineGroup;
    }

    public static class MachineGroupBean implements Serializable {
        private String machineGroupName;

        public String getMachineGroupName() {
            return machineGroupName;
        }

        public void setMachineGroupName(String machineGroupName) {
            this.machineGroupName = machineGroupName;
        }
    }
}
