/*
 * Callbacks for the spare-part storage-in screen. They cover the Boolean storage result, the
 * part's locations as a String, a location resolved from a code, and the outcome of an image
 * upload.
 */
package cn.lorleria.ma.mvp.view.Maintenance;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.Maintenance.GetLocationIDByCode.GetLocationIDByCodeResponse;
import cn.lorleria.ma.entity.UploadEntity;
import cn.lorleria.ma.mvp.BaseView;

public interface M_SparePartsInView extends BaseView {
    void AppSparePartStorageCallback(BaseEntity<Boolean> baseEntity);

    void GetSparePartLocsCallback(BaseEntity<String> baseEntity);

    void GetLocationIDByCodeCallback(BaseEntity<GetLocationIDByCodeResponse> baseEntity);

    void UploadImgCallback(BaseEntity<UploadEntity> baseEntity);

    /**
     * Takes no argument, so the view gets no error text for a failed upload through this path.
     */
    void UploadImgFailCallback();
}
