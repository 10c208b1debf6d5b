/*
 * Submits a work-in-progress material stock-out with the same flow as the stock-in presenter. It
 * shows a submitting message, sends the request via addSubscription and hands a successful Boolean
 * BaseEntity to the view. It shows a toast on failure or an expired session and hides the dialog
 * in onFinish.
 */
package cn.lorleria.ma.mvp.Presenter.WorkProgress;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.WorkProgress.WorkProgressStorageOut.WorkProgressStorageOutRequest;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.WorkProgress.WorkProgressOutView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

public class WorkProgressOutPresenter extends BasePresenter<WorkProgressOutView> {

    public WorkProgressOutPresenter(WorkProgressOutView view) {
        attachView(view);
    }

    /*** 工序出库 ***/
    public void WipMaterialStorageOut(WorkProgressStorageOutRequest Request) {
        mvpView.showLoading("正在提交...");
        addSubscription(apiClient.getService(ApiCenter.class).WipMaterialStorageOut(Request), new ApiCallback<BaseEntity<Boolean>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<Boolean> model) {
                // The stock-out result is delivered through the view method named
                // MaterialStorageInCallback, so WorkProgressOutView must implement a method by
                // that name to receive it.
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
