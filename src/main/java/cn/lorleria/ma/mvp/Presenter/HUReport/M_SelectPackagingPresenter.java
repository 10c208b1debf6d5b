/*
 * Loads the packaging options for a selection screen. GetPackageList shows a loading indicator,
 * subscribes to the ApiCenter request built from the paged request's filter text and the extra
 * filter, and sends the resulting list to the view's callback. Failures and lost permission are
 * shown as toasts, and onFinish closes the indicator.
 */
package cn.lorleria.ma.mvp.Presenter.HUReport;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.HUReport.GetPackageListResponse.GetPackageListResponse;
import cn.lorleria.ma.entity.PagedRequest;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.HUReport.M_SelectPackagingView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class M_SelectPackagingPresenter extends BasePresenter<M_SelectPackagingView> {
    public M_SelectPackagingPresenter(M_SelectPackagingView view) {
        attachView(view);
    }

    /**
     * pagedRequest must be non-null, because getFilterText is called on it before any request
     * starts. The filter string is passed through to the API as given.
     */
    public void GetPackageList(PagedRequest pagedRequest, final String filter) {
        mvpView.showLoading("正在获取包装方式...");
        addSubscription(
                apiClient.getService(ApiCenter.class).GetPackageList(pagedRequest.getFilterText(), filter),
                new ApiCallback<BaseEntity<List<GetPackageListResponse>>>(mvpView) {
                    @Override
                    public void onSuccess(BaseEntity<List<GetPackageListResponse>> o) {
                        mvpView.GetPackageListCallback(o);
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
