/*
 * Receives the part-code response of the row the user tapped in the adapter.
 */
package cn.lorleria.ma.adapter.CallMaterial.HUReport;

import cn.lorleria.ma.entity.HUReport.GetPartCodeListResponse.GetPartCodeListResponse;

public interface PartcodingItemCallback {
    //显示对应零件的HU
    void onItemClick(GetPartCodeListResponse response);
}
