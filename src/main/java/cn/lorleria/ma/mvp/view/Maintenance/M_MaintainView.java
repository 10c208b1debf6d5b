/*
 * Four presenter callbacks for the maintenance-order screen. One returns the result of updating an
 * order or record, one returns the server's date and time, one returns a list of trouble codes,
 * and one returns a single order fetched by ID.
 */
package cn.lorleria.ma.mvp.view.Maintenance;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.Maintenance.GetMainTroubleCodeListById.GetMainTroubleCodeListByIdResponse;
import cn.lorleria.ma.entity.Maintenance.GetMaintainOrderById.GetMaintainOrderByIdResponse;
import cn.lorleria.ma.entity.Maintenance.UpdateMaintainOrderOrRecord.UpdateMaintainOrderOrRecordResponse;
import cn.lorleria.ma.mvp.BaseView;

import java.util.List;

public interface M_MaintainView extends BaseView {
    void UpdateMaintainOrderOrRecordCallback(BaseEntity<UpdateMaintainOrderOrRecordResponse> baseEntity);

    /**
     * The server time arrives as a plain String inside the BaseEntity, so any parsing is left to
     * the implementing view.
     */
    void GetServerDateTimeCallback(BaseEntity<String> baseEntity);

    void GetMainTroubleCodeListByIdCallback(BaseEntity<List<GetMainTroubleCodeListByIdResponse>> baseEntity);

    void GetMaintainOrderByIdCallback(BaseEntity<GetMaintainOrderByIdResponse> baseEntity);
}
