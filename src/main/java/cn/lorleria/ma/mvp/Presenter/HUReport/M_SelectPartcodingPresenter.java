/*
 * Loads the part code list for a selection screen. GetPartCodeList shows a loading indicator,
 * subscribes to the ApiCenter request built from the paged request's filter text and the extra
 * filter, and passes the list to the view's callback. Failures and lost permission turn into
 * toasts, and onFinish hides the indicator.
 */
package cn.lorleria.ma.mvp.Presenter.HUReport;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.HUReport.GetPartCodeListResponse.GetPartCodeListResponse;
import cn.lorleria.ma.entity.PagedRequest;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.HUReport.M_SelectPartcodingView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class M_SelectPartcodingPresenter extends BasePresenter<M_SelectPartcodingView> {
    public M_SelectPartcodingPresenter(M_SelectPartcodingView view) {
        attachView(view);
    }

    /**
     * The view callback runs only from onSuccess. A screen waiting on GetPartCodeListCallback
     * therefore gets nothing but a toast when the request fails or permission is lost, and must
     * not rely on the callback to leave a waiting state.
     */
    public void GetPartCodeList(PagedRequest pagedRequest, final String filter) {
        mvpView.showLoading("正在获取Partcoding...");
        addSubscription(
                apiClient.getService(ApiCenter.class).GetPartCodeList(pagedRequest.getFilterText(), filter),
                new ApiCallback<BaseEntity<List<GetPartCodeListResponse>>>(mvpView) {
                    @Override
                    public void onSuccess(BaseEntity<List<GetPartCodeListResponse>> o) {
                        mvpView.GetPartCodeListCallback(o);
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
