/*
 * View contract that receives the Boolean result of a material storage-in request.
 */
package cn.lorleria.ma.mvp.view.WorkProgress;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.mvp.BaseView;

public interface WorkProgressInView extends BaseView {
    void MaterialStorageInCallback(BaseEntity<Boolean> baseEntity);
}
