/*
 * Receives the material response of the tapped turn-box row.
 */
package cn.lorleria.ma.adapter.CallMaterial.TurnBox;

import cn.lorleria.ma.entity.CallMaterial.TurnBox.GetTOBoxPagedResponse;

public interface TurnBoxItemCallback {
    void onItemClick(GetTOBoxPagedResponse response);
}
