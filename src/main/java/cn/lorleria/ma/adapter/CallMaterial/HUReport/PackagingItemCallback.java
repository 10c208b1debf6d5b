package cn.lorleria.ma.adapter.CallMaterial.HUReport;

import cn.lorleria.ma.entity.HUReport.GetPackageListResponse.GetPackageListResponse;

/**
 * Receives the packaging item picked from the list.
 */
public interface PackagingItemCallback {
    void onItemClick(GetPackageListResponse item);
}
