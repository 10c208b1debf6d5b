/*
 * Declares a turn-box storage-in callback that takes no arguments, so it only signals completion
 * and carries no result data.
 */
package cn.lorleria.ma.mvp.view.CallMaterial.TurnBox;

import cn.lorleria.ma.mvp.BaseView;

public interface TurnBoxInView extends BaseView {
    /**
     * InvetoryIn
     *
     */

    void InvetoryInCallback();
}
