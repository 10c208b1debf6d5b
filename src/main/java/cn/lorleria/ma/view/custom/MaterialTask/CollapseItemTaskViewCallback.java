/*
 * Lets a tapped delivery task row hand its task to the activity that hosts it.
 */
package cn.lorleria.ma.view.custom.MaterialTask;

import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialWHDeliverTasks.GetMaterialWHDeliverTasksResponse;

/**
 * The context passed to CollapseItemTaskView must implement this interface.
 */
public interface CollapseItemTaskViewCallback {
    /**
     * 单击某个送料任务
     *
     * @param task 送料任务
     */
    void onClick(GetMaterialWHDeliverTasksResponse task);
}
