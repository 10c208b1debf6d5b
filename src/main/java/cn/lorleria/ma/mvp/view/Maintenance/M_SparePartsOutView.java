/*
 * Callbacks for the spare-part usage screen: the Boolean result of recording usage, the part's
 * locations as a String, and a location resolved from a scanned or typed code.
 */
package cn.lorleria.ma.mvp.view.Maintenance;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.Maintenance.GetLocationIDByCode.GetLocationIDByCodeResponse;
import cn.lorleria.ma.mvp.BaseView;

public interface M_SparePartsOutView extends BaseView {
    void APPSparePartUsedCallback(BaseEntity<Boolean> baseEntity);

    void GetSparePartLocsCallback(BaseEntity<String> baseEntity);

    void GetLocationIDByCodeCallback(BaseEntity<GetLocationIDByCodeResponse> baseEntity);
}
