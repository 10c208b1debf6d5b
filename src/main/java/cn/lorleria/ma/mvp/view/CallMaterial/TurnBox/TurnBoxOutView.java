/*
 * Declares a turn-box storage-out callback with no arguments; it signals completion without
 * passing any result.
 */
package cn.lorleria.ma.mvp.view.CallMaterial.TurnBox;

import cn.lorleria.ma.mvp.BaseView;

public interface TurnBoxOutView extends BaseView {
    /**
     * InvetoryOut
     *
     */
    void InvetoryOutCallback();
}
