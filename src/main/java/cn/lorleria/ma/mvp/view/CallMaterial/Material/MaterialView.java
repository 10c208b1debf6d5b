/*
 * Declares the single callback a material menu screen implements, receiving user configurations
 * wrapped in BaseEntity.
 */
package cn.lorleria.ma.mvp.view.CallMaterial.Material;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.GetUserConfigurations.GetUserConfigurationsResponse;
import cn.lorleria.ma.mvp.BaseView;

public interface MaterialView extends BaseView {
    /**
     * GetUserConfigurations
     *
     * @param response
     */
    void GetUserConfigurationsCallback(BaseEntity<GetUserConfigurationsResponse> response);
}
