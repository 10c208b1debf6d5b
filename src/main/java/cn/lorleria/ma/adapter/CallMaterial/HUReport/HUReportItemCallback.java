/*
 * Receives the response behind a tapped storage query row.
 */
package cn.lorleria.ma.adapter.CallMaterial.HUReport;

import cn.lorleria.ma.entity.HUReport.HUReportStorageQuery.HUReportStorageQueryResponse;

public interface HUReportItemCallback {
    void onItemClick(HUReportStorageQueryResponse item);
}
