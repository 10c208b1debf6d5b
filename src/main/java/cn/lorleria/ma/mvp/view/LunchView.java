/*
 * Declares the callbacks of a launch screen: a BaseEntity-wrapped list of GetAllResponse items and
 * user configurations, both matching the LoginView signatures.
 */
package cn.lorleria.ma.mvp.view;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.GetAll.GetAllResponse;
import cn.lorleria.ma.entity.GetUserConfigurations.GetUserConfigurationsResponse;
import cn.lorleria.ma.mvp.BaseView;

import java.util.List;

public interface LunchView extends BaseView {

    /**
     * GetAll
     * @param response
     */
    void GetAllCallback(BaseEntity<List<GetAllResponse>> response);

    /**
     * GetUserConfigurations
     * @param response
     */
    void GetUserConfigurationsCallback(BaseEntity<GetUserConfigurationsResponse> response);
}
