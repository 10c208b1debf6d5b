/*
 * Declares callbacks for a warehouse delivery task screen: a wrapped list of delivery tasks and a
 * wrapped Boolean for marking a task read.
 */
package cn.lorleria.ma.mvp.view.CallMaterial.Material;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialWHDeliverTasks.GetMaterialWHDeliverTasksResponse;
import cn.lorleria.ma.mvp.BaseView;

import java.util.List;

public interface MaterialTaskView extends BaseView {
    /**
     * GetMaterialWHDeliverTasks
     *
     * @param response
     */
    void GetMaterialWHDeliverTasksCallback(BaseEntity<List<GetMaterialWHDeliverTasksResponse>> response);

    /**
     * Gets the Boolean outcome of the read call for a single delivery task.
     */
    void MaterialWHDeliverTaskReadCallback(BaseEntity<Boolean> response);
}
