/*
 * Loads the LoadGroup choices for a selection screen. GetLoadGroupList logs the extra filter,
 * shows a loading indicator, and subscribes to the ApiCenter request built from the paged
 * request's filter text and that filter. The returned list goes to the view's callback; failures
 * and lost permission become toasts, and onFinish hides the indicator.
 */
package cn.lorleria.ma.mvp.Presenter.HUReport;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.HUReport.GetLoadGroupListResponse.GetLoadGroupListResponse;
import cn.lorleria.ma.entity.PagedRequest;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.HUReport.M_SelectLoadgroupView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;
import cn.lorleria.ma.utils.LogCat;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class M_SelectLoadgroupPresenter extends BasePresenter<M_SelectLoadgroupView> {
    public M_SelectLoadgroupPresenter(M_SelectLoadgroupView view) {
        attachView(view);
    }

    /**
     * Two filters travel separately: pagedRequest.getFilterText() is the first API argument and
     * filter is the second, so swapping them changes the query. pagedRequest must be non-null,
     * since getFilterText is called on it at once.
     */
    public void GetLoadGroupList(PagedRequest pagedRequest, final String filter) {
        mvpView.showLoading("正在获取LoadGroup...");
        LogCat.e(filter);
        addSubscription(
                apiClient.getService(ApiCenter.class).GetLoadGroupList(pagedRequest.getFilterText(), filter),
                new ApiCallback<BaseEntity<List<GetLoadGroupListResponse>>>(mvpView) {
                    @Override
                    public void onSuccess(BaseEntity<List<GetLoadGroupListResponse>> o) {
                        mvpView.GetLoadGroupListCallback(o);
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
