/*
 * Single callback through which a presenter hands the maintenance entry view the
 * user-configurations response.
 */
package cn.lorleria.ma.mvp.view.Maintenance;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.GetUserConfigurations.GetUserConfigurationsResponse;
import cn.lorleria.ma.mvp.BaseView;

public interface MaintenanceView extends BaseView {
    void GetUserConfigurationsCallback(BaseEntity<GetUserConfigurationsResponse> response);
}
