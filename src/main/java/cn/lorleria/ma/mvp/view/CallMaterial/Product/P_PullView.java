/*
 * Declares one callback for a product pull screen; it receives a BaseWcfEntity wrapper around a
 * String, not the BaseEntity used elsewhere.
 */
package cn.lorleria.ma.mvp.view.CallMaterial.Product;

import cn.lorleria.ma.entity.BaseWcfEntity;
import cn.lorleria.ma.mvp.BaseView;

public interface P_PullView extends BaseView {
    void ProductBufferOutCallback(BaseWcfEntity<String> response);
}
