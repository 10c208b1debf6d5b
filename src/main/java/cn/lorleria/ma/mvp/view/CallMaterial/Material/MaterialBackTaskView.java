/*
 * Declares the two callbacks a refund-task screen implements: one receives a BaseEntity-wrapped
 * list of refund tasks, the other a wrapped Boolean reporting the outcome of completing a task.
 */
package cn.lorleria.ma.mvp.view.CallMaterial.Material;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.CallMaterial.Material.GetRefundTasks.GetRefundTasksResponse;
import cn.lorleria.ma.mvp.BaseView;

import java.util.List;

public interface MaterialBackTaskView extends BaseView {
    /**
     * GetRefundTasks
     *
     * @param response
     */
    void GetRefundTasksCallback(BaseEntity<List<GetRefundTasksResponse>> response);

    /**
     * RefundTaskComplete
     *
     * @param response
     */
    void RefundTaskCompleteCallback(BaseEntity<Boolean> response);
}
