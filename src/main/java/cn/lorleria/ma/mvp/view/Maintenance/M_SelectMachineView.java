/*
 * View contract a presenter calls back with one page of machine records, wrapped in
 * BasePagedEntity inside a BaseEntity.
 */
package cn.lorleria.ma.mvp.view.Maintenance;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.BasePagedEntity;
import cn.lorleria.ma.entity.Maintenance.GetMachinePaged.GetMachinePagedResponse;
import cn.lorleria.ma.mvp.BaseView;

public interface M_SelectMachineView extends BaseView {
    void GetMachinePagedCallback(BaseEntity<BasePagedEntity<GetMachinePagedResponse>> response);
}
