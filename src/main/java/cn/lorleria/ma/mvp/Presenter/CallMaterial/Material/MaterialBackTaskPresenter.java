/*
 * Fetches the list of refund tasks and marks one task complete, each as a single asynchronous
 * request built from the ApiCenter service and registered through addSubscription. Both methods
 * follow the same sequence: show a loading message, pass a successful response wrapper unchanged
 * to the view, toast any failure text, and hide the loading message in onFinish.
 */
package cn.lorleria.ma.mvp.Presenter.CallMaterial.Material;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.CallMaterial.Material.GetRefundTasks.GetRefundTasksResponse;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Material.MaterialBackTaskView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class MaterialBackTaskPresenter extends BasePresenter<MaterialBackTaskView> {

    /**
     * Every request method dereferences mvpView at once, so it must be non-null before
     * GetRefundTasks or RefundTaskComplete runs.
     */
    public MaterialBackTaskPresenter(MaterialBackTaskView view){
        attachView(view);
    }

    public void GetRefundTasks() {
        mvpView.showLoading("正在获取退料任务...");
        addSubscription(apiClient.getService(ApiCenter.class).GetRefundTasks(), new ApiCallback<BaseEntity<List<GetRefundTasksResponse>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<List<GetRefundTasksResponse>> o) {
                // The whole BaseEntity wrapper, list included, goes to the view without being
                // inspected here.
                mvpView.GetRefundTasksCallback(o);
            }

            @Override
            public void onFailure(String info) {
                // On failure and on onNoPermission the view callback is not called, so the view
                // learns of the error only through the toast.
                ToastUtils.showShort(info);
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

    public void RefundTaskComplete(int taskID) {
        mvpView.showLoading("正在退料...");
        // taskID is handed to the service as is, with no range check.
        addSubscription(apiClient.getService(ApiCenter.class).RefundTaskComplete(taskID), new ApiCallback<BaseEntity<Boolean>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<Boolean> o) {
                mvpView.RefundTaskCompleteCallback(o);
            }

            @Override
            public void onFailure(String info) {
                ToastUtils.showShort(info);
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

}
