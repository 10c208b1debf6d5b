/*
 * View contract a presenter calls back with a BaseEntity carrying the list of storage-query
 * response records once that request ends.
 */
package cn.lorleria.ma.mvp.view.HUReport;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.HUReport.HUReportStorageQuery.HUReportStorageQueryResponse;
import cn.lorleria.ma.mvp.BaseView;

import java.util.List;

public interface HUReportQueryView extends BaseView {
    void GetReportRecordListCallback(BaseEntity<List<HUReportStorageQueryResponse>> baseEntity);
}
