/*
 * Receives the machine response of the tapped machine row.
 */
package cn.lorleria.ma.adapter.Maintenance;

import cn.lorleria.ma.entity.Maintenance.GetMachinePaged.GetMachinePagedResponse;

public interface MachineItemCallback {
    void onItemClick(GetMachinePagedResponse response);
}
