/*
 * Single callback through which a presenter hands this view the user-configurations response
 * wrapped in a BaseEntity.
 */
package cn.lorleria.ma.mvp.view.HUReport;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.GetUserConfigurations.GetUserConfigurationsResponse;
import cn.lorleria.ma.mvp.BaseView;

public interface HUReportView extends BaseView {
    void GetUserConfigurationsCallback(BaseEntity<GetUserConfigurationsResponse> baseEntity);
}
