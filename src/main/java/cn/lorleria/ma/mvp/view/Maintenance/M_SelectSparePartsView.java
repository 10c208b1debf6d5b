/*
 * View contract a presenter calls back with one page of spare-part records, wrapped in
 * BasePagedEntity inside a BaseEntity, for selection in the app.
 */
package cn.lorleria.ma.mvp.view.Maintenance;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.BasePagedEntity;
import cn.lorleria.ma.entity.Maintenance.GetSparePartPagedForApp.GetSparePartPagedForAppResponse;
import cn.lorleria.ma.mvp.BaseView;

public interface M_SelectSparePartsView extends BaseView {
    void GetSparePartPagedForAppCallback(BaseEntity<BasePagedEntity<GetSparePartPagedForAppResponse>> baseEntity);
}
