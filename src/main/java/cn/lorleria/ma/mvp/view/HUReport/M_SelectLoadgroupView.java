/*
 * View contract a presenter calls back with a BaseEntity holding the list of load-group entries
 * returned by the server.
 */
package cn.lorleria.ma.mvp.view.HUReport;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.HUReport.GetLoadGroupListResponse.GetLoadGroupListResponse;
import cn.lorleria.ma.mvp.BaseView;

import java.util.List;

public interface M_SelectLoadgroupView extends BaseView {
    void GetLoadGroupListCallback(BaseEntity<List<GetLoadGroupListResponse>> baseEntity);
}
