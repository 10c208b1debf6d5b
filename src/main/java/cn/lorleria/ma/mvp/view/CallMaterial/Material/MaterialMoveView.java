/*
 * Declares callbacks for a material move screen: a box looked up by number, stock location codes
 * by material ID, and a Boolean outcome for the storage move, each wrapped in BaseEntity.
 */
package cn.lorleria.ma.mvp.view.CallMaterial.Material;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.CallMaterial.Material.GetByBoxNumber.GetByBoxNumberResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialStockLocCodeById.GetMaterialStockLocCodeByIdResponse;
import cn.lorleria.ma.mvp.BaseView;

public interface MaterialMoveView extends BaseView {

    void GetByBoxNumberCallback(BaseEntity<GetByBoxNumberResponse> response);

    void GetMaterialStockLocCodeByIdCallback(BaseEntity<GetMaterialStockLocCodeByIdResponse> response);

    void MaterialStorageMoveCallback(BaseEntity<Boolean> response);

}
