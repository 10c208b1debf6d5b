/*
 * View contract that receives the Boolean result of a material storage request.
 */
package cn.lorleria.ma.mvp.view.WorkProgress;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.mvp.BaseView;

public interface WorkProgressOutView extends BaseView {
    void MaterialStorageInCallback(BaseEntity<Boolean> baseEntity);
}
