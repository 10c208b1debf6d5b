/*
 * Declares the callbacks a material storage-in screen implements, each receiving its result in a
 * BaseEntity wrapper: a material ID found by code, the server date-time as a plain String, stock
 * location codes by ID, and a Boolean for the storage-in itself.
 */
package cn.lorleria.ma.mvp.view.CallMaterial.Material;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialIDByCode.GetMaterialIDByCodeResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialStockLocCodeById.GetMaterialStockLocCodeByIdResponse;
import cn.lorleria.ma.mvp.BaseView;

public interface MaterialInView extends BaseView {
    void GetMaterialIDByCodeCallback(BaseEntity<GetMaterialIDByCodeResponse> response);

    void GetServerDateTimeCallback(BaseEntity<String> response);

    void MaterialStorageInCallback(BaseEntity<Boolean> response);

    void GetMaterialStockLocCodeByIdCallback(BaseEntity<GetMaterialStockLocCodeByIdResponse> response);

}
