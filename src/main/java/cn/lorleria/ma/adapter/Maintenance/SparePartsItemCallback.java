/*
 * Receives the spare-part response of the row the user tapped.
 */
package cn.lorleria.ma.adapter.Maintenance;

import cn.lorleria.ma.entity.Maintenance.GetSparePartPagedForApp.GetSparePartPagedForAppResponse;

public interface SparePartsItemCallback {
    void onItemClick(GetSparePartPagedForAppResponse response);
}
