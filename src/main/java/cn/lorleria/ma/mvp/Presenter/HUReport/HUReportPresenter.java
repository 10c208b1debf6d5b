/*
 * Fetches the user's configurations for the HU report screen and hands them to the view. The
 * constructor registers the view with the base presenter. GetUserConfigurations then shows a
 * loading indicator, subscribes to the ApiCenter call, and routes the outcome either to the view's
 * callback or to a toast, hiding the indicator in onFinish.
 */
package cn.lorleria.ma.mvp.Presenter.HUReport;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.GetUserConfigurations.GetUserConfigurationsResponse;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.HUReport.HUReportView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

public class HUReportPresenter extends BasePresenter<HUReportView> {
    public HUReportPresenter(HUReportView view) {
        attachView(view);
    }
    /**
     * The loading indicator opened here is closed only by the onFinish override below, so that
     * override must keep calling hideLoading.
     */
    public void GetUserConfigurations(){
        mvpView.showLoading("正在获取模块...");
        addSubscription(
                apiClient.getService(ApiCenter.class).GetUserConfigurations(),
                new ApiCallback<BaseEntity<GetUserConfigurationsResponse>>(mvpView){
                    @Override
                    public void onSuccess(BaseEntity<GetUserConfigurationsResponse> o) {
                        mvpView.GetUserConfigurationsCallback(o);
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
                }
        );
    }
}
