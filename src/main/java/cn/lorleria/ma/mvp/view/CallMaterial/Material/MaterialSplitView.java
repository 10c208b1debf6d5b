/*
 * Declares callbacks for a package split screen, pairing a box lookup by number with the Boolean
 * outcome of the split.
 */
package cn.lorleria.ma.mvp.view.CallMaterial.Material;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.CallMaterial.Material.GetByBoxNumber.GetByBoxNumberResponse;
import cn.lorleria.ma.mvp.BaseView;

public interface MaterialSplitView extends BaseView {
    /**
     * GetByBoxNumber
     * @param response
     */
    void GetByBoxNumberCallback(BaseEntity<GetByBoxNumberResponse> response);

    /**
     * Receives the BaseEntity-wrapped Boolean result of a package split.
     */
    void SplitPackageCallback(BaseEntity<Boolean> response);
}
