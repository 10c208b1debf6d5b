/*
 * Two callbacks for one screen: one delivers the material looked up by number, and the other
 * delivers the Boolean result of a storage-in request.
 */
package cn.lorleria.ma.mvp.view.HUReport;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.HUReport.GetMaterialByNo.GetMaterialByNoResponse;
import cn.lorleria.ma.mvp.BaseView;

public interface HUReportReportView extends BaseView {
    void GetMaterialByNoCallback(BaseEntity<GetMaterialByNoResponse> baseEntity);

    void MaterialStorageInCallback(BaseEntity<Boolean> baseEntity);
}
