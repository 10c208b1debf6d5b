/*
 * Four presenter callbacks for the spare-parts screen of a maintenance order. They deliver the
 * Boolean result of adding parts to a maintenance, the parts already depleted for an order, the
 * machines in a machine group, and a location resolved from a code.
 */
package cn.lorleria.ma.mvp.view.Maintenance;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.Maintenance.GetLocationIDByCode.GetLocationIDByCodeResponse;
import cn.lorleria.ma.entity.Maintenance.GetMachineListByMachineGroupID.GetMachineListByMachineGroupIDResponse;
import cn.lorleria.ma.entity.Maintenance.GetSpareDepleteListByOrderID.GetSpareDepleteListByOrderIDResponse;
import cn.lorleria.ma.mvp.BaseView;

import java.util.List;

public interface M_SparePartsView extends BaseView {
    void AddByMaintenanceCallback(BaseEntity<Boolean> baseEntity);

    void GetSpareDepleteListByOrderIDCallback(BaseEntity<List<GetSpareDepleteListByOrderIDResponse>> baseEntity);

    void GetMachineListByMachineGroupIDCallback(BaseEntity<List<GetMachineListByMachineGroupIDResponse>> baseEntity);

    /**
     * Delivers the same location response type used by the storage-in and usage screens.
     */
    void GetLocationIDByCodeCallback(BaseEntity<GetLocationIDByCodeResponse> baseEntity);
}
