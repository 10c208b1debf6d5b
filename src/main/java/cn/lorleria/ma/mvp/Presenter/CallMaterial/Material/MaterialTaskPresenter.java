/*
 * Drives the warehouse delivery task screen with two calls: one fetches the list of delivery
 * tasks, and one marks a single task as read by its id. Each call shows its own loading message
 * and registers its request through addSubscription with an ApiCallback. The callback passes the
 * wrapped response to a separate view method for each call, shows failures and expired sessions as
 * toasts, and hides the loading message in onFinish.
 */
package cn.lorleria.ma.mvp.Presenter.CallMaterial.Material;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialWHDeliverTasks.GetMaterialWHDeliverTasksResponse;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Material.MaterialTaskView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class MaterialTaskPresenter extends BasePresenter<MaterialTaskView> {
    /**
     * Gives the view to attachView; both request methods call methods on mvpView right away.
     */
    public MaterialTaskPresenter(MaterialTaskView mView) {
        attachView(mView);
    }

    //region 获取仓库送货任务
    public void GetMaterialWHDeliverTasks() {
        mvpView.showLoading("正在获取送料任务...");
        // Takes no arguments, so the presenter sends no filter or paging; the server decides which
        // tasks come back.
        addSubscription(apiClient.getService(ApiCenter.class).
                        GetMaterialWHDeliverTasks(),
                new ApiCallback<BaseEntity<List<GetMaterialWHDeliverTasksResponse>>>(mvpView) {
                    @Override
                    public void onSuccess(BaseEntity<List<GetMaterialWHDeliverTasksResponse>> model) {
                        // The task list arrives inside BaseEntity. Checking for an empty or absent
                        // list is left to the view callback.
                        mvpView.GetMaterialWHDeliverTasksCallback(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNoPermission() {
                        // This login-expired message replaces any server text when ApiCallback
                        // takes the no-permission path.
                        ToastUtils.showShort("用户已过期，请重新登录");
                    }

                    @Override
                    public void onFinish() {
                        // Hides the message opened by showLoading in this method; nothing else
                        // here hides it.
                        mvpView.hideLoading();
                    }
                });
    }
    //endregion

    //region 处理状态表示任务已读
    public void MaterialWHDeliverTaskRead(int id) {
        mvpView.showLoading("正在设置任务状态...");
        // The integer id is passed straight through; the presenter does not check whether it
        // matches a task from the fetched list.
        addSubscription(apiClient.getService(ApiCenter.class).
                        MaterialWHDeliverTaskRead(id),
                new ApiCallback<BaseEntity<Boolean>>(mvpView) {
                    @Override
                    public void onSuccess(BaseEntity<Boolean> model) {
                        // The view gets the Boolean wrapped in BaseEntity, the same way as with
                        // the list call.
                        mvpView.MaterialWHDeliverTaskReadCallback(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNoPermission() {
                        ToastUtils.showShort("用户已过期，请重新登录");
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }
    //endregion
}
