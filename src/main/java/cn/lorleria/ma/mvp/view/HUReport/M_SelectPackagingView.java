/*
 * View contract a presenter calls back with a BaseEntity holding the list of package entries
 * returned by the server.
 */
package cn.lorleria.ma.mvp.view.HUReport;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.HUReport.GetPackageListResponse.GetPackageListResponse;
import cn.lorleria.ma.mvp.BaseView;

import java.util.List;

public interface M_SelectPackagingView extends BaseView {
    void GetPackageListCallback(BaseEntity<List<GetPackageListResponse>> baseEntity);
}
