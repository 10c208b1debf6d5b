/*
 * Loads the current user's module configuration for the work-progress menu in the same way as the
 * maintenance presenter. GetUserConfigurations shows a loading message, calls the endpoint with no
 * parameters and passes a successful result to WorkProgressView's callback. On failure or an
 * expired session it only shows a toast, and it hides the dialog in onFinish.
 */
package cn.lorleria.ma.mvp.Presenter.WorkProgress;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.GetUserConfigurations.GetUserConfigurationsResponse;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.WorkProgress.WorkProgressView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

public class WorkProgressPresenter extends BasePresenter<WorkProgressView> {

    /**
     * Attaches the view; GetUserConfigurations calls mvpView straight away, so the presenter must
     * be constructed first.
     */
    public WorkProgressPresenter(WorkProgressView view) {
        attachView(view);
    }

    public void GetUserConfigurations(){
        mvpView.showLoading("正在获取模块...");
        addSubscription(apiClient.getService(ApiCenter.class).GetUserConfigurations(), new ApiCallback<BaseEntity<GetUserConfigurationsResponse>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<GetUserConfigurationsResponse> model) {
                mvpView.GetUserConfigurationsCallback(model);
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
