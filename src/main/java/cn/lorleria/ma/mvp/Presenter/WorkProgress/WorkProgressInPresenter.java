/*
 * Submits a work-in-progress material stock-in. WipMaterialStorageIn shows a submitting message,
 * sends the request through addSubscription, and forwards the server's Boolean result to the
 * view's MaterialStorageInCallback. Failures and an expired session produce only a toast, and the
 * loading dialog is closed in onFinish.
 */
package cn.lorleria.ma.mvp.Presenter.WorkProgress;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.WorkProgress.WorkProgressStorageIn.WorkProgressStorageInRequest;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.WorkProgress.WorkProgressInView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

public class WorkProgressInPresenter extends BasePresenter<WorkProgressInView> {

    public WorkProgressInPresenter(WorkProgressInView view) {
        attachView(view);
    }

    /*** 工序入库 ***/
    public void WipMaterialStorageIn(WorkProgressStorageInRequest Request) {
        mvpView.showLoading("正在提交...");
        // The request is sent exactly as the view built it; no fields are checked or filled in
        // here.
        addSubscription(apiClient.getService(ApiCenter.class).WipMaterialStorageIn(Request), new ApiCallback<BaseEntity<Boolean>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<Boolean> model) {
                mvpView.MaterialStorageInCallback(model);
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
}
