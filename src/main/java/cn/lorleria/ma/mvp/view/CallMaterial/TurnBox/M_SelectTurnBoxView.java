/*
 * Declares the callback for a turn-box selection screen; the result is a BaseEntity holding a
 * BasePagedEntity of GetTOBoxPagedResponse items, so page data arrives nested two wrappers deep.
 */
package cn.lorleria.ma.mvp.view.CallMaterial.TurnBox;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.BasePagedEntity;
import cn.lorleria.ma.entity.CallMaterial.TurnBox.GetTOBoxPagedResponse;
import cn.lorleria.ma.mvp.BaseView;

public interface M_SelectTurnBoxView extends BaseView {
    /**
     * GetTOBoxPaged
     *
     * @param response
     */
    void GetTOBoxPagedCallback(BaseEntity<BasePagedEntity<GetTOBoxPagedResponse>> response);
}
