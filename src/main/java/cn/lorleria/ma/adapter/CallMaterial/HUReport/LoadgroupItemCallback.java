package cn.lorleria.ma.adapter.CallMaterial.HUReport;

import cn.lorleria.ma.entity.HUReport.GetLoadGroupListResponse.GetLoadGroupListResponse;

/**
 * Receives the load group picked from the list.
 */
public interface LoadgroupItemCallback {
    void onItemClick(GetLoadGroupListResponse item);
}
