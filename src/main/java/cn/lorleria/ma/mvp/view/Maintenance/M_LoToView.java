/*
 * Three callbacks for one screen: a void result for adding a maintenance lock, an image-upload
 * result, and an employee name looked up by NFC ID, passed together with the nfcid that was
 * queried.
 */
package cn.lorleria.ma.mvp.view.Maintenance;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.UploadEntity;
import cn.lorleria.ma.mvp.BaseView;

public interface M_LoToView extends BaseView {
    void AddMaintainLockCallback(BaseEntity<Void> baseEntity);

    void UploadImgCallback(BaseEntity<UploadEntity> baseEntity);

    void GetEmpNameByNFCIDCallback(BaseEntity<String> baseEntity, String nfcid);
}
