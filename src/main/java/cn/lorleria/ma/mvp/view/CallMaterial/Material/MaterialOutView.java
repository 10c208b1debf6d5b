/*
 * Declares callbacks for a material storage-out screen: a box looked up by number and a
 * BaseEntity-wrapped Boolean for the storage-out operation.
 */
package cn.lorleria.ma.mvp.view.CallMaterial.Material;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.CallMaterial.Material.GetByBoxNumber.GetByBoxNumberResponse;
import cn.lorleria.ma.mvp.BaseView;

public interface MaterialOutView extends BaseView {

    void GetByBoxNumberCallback(BaseEntity<GetByBoxNumberResponse> response);

    void MaterialStorageOutCallback(BaseEntity<Boolean> response);
}
