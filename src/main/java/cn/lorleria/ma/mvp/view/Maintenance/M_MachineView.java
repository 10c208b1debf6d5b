/*
 * View contract a presenter calls back with a BaseEntity wrapping the list of maintain-order
 * records fetched for this screen.
 */
package cn.lorleria.ma.mvp.view.Maintenance;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.Maintenance.GetMaintainOrderList.GetMaintainOrderListResponse;
import cn.lorleria.ma.mvp.BaseView;

import java.util.List;

public interface M_MachineView extends BaseView {
    void GetMaintainOrderListCallback(BaseEntity<List<GetMaintainOrderListResponse>> baseEntity);
}
