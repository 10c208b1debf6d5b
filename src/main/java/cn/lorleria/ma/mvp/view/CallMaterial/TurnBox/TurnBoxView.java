/*
 * Declares the single callback a turn-box menu screen implements, receiving BaseEntity-wrapped
 * user configurations.
 */
package cn.lorleria.ma.mvp.view.CallMaterial.TurnBox;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.GetUserConfigurations.GetUserConfigurationsResponse;
import cn.lorleria.ma.mvp.BaseView;

public interface TurnBoxView extends BaseView {
    /**
     * GetUserConfigurations
     *
     * @param response
     */
    void GetUserConfigurationsCallback(BaseEntity<GetUserConfigurationsResponse> response);
}
