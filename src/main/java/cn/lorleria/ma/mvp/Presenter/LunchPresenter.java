/*
 * Loads startup data for the launch screen, user configurations and the dictionary list, and
 * delivers each result to the LunchView. Both methods show a wait dialog first, but unlike
 * LoginPresenter they hide it in onSuccess or onNoPermission and leave onFinish empty. Whether the
 * dialog closes therefore depends on which hook runs.
 */
package cn.lorleria.ma.mvp.Presenter;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.GetAll.GetAllResponse;
import cn.lorleria.ma.entity.GetUserConfigurations.GetUserConfigurationsResponse;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.LunchView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class LunchPresenter extends BasePresenter<LunchView> {

    public LunchPresenter(LunchView view) {
        attachView(view);
    }

    public void GetUserConfigurations() {
        mvpView.showLoading("正在初始化数据...");

        addSubscription(apiClient.getService(ApiCenter.class).GetUserConfigurations(), new ApiCallback<BaseEntity<GetUserConfigurationsResponse>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<GetUserConfigurationsResponse> model) {
                mvpView.GetUserConfigurationsCallback(model);
                mvpView.hideLoading();

            }

            @Override
            public void onFailure(String msg) {
                // Failure swaps the dialog for a failure view whose callback calls this method
                // again, which shows the wait dialog anew. Each retry repeats the whole request,
                // and nothing counts or limits retries.
                mvpView.showFailLoading(msg, () -> GetUserConfigurations());
            }

            @Override
            public void onNoPermission() {
                mvpView.hideLoading();
                ToastUtils.showShort("无权限");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void GetAll() {
        mvpView.showLoading("正在获取字典...");
        addSubscription(apiClient.getService(ApiCenter.class).GetAll(), new ApiCallback<BaseEntity<List<GetAllResponse>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<List<GetAllResponse>> model) {
                // The dialog closes before GetAllCallback runs; failure only shows a toast, and
                // no-permission is handed to the view's noPermission.
                mvpView.hideLoading();
                mvpView.GetAllCallback(model);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShort(msg);

            }

            @Override
            public void onNoPermission() {
                mvpView.noPermission();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
