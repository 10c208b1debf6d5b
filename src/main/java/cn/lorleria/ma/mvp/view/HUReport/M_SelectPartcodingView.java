/*
 * View contract a presenter calls back with a BaseEntity holding the list of part-code entries
 * returned by the server.
 */
package cn.lorleria.ma.mvp.view.HUReport;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.HUReport.GetPartCodeListResponse.GetPartCodeListResponse;
import cn.lorleria.ma.mvp.BaseView;

import java.util.List;

public interface M_SelectPartcodingView extends BaseView {
    void GetPartCodeListCallback(BaseEntity<List<GetPartCodeListResponse>> baseEntity);
}
