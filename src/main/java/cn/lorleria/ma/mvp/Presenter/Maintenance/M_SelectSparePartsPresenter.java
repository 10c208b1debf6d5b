/*
 * Loads one page of spare parts for a selection list. A PagedRequest's filter text, maximum count
 * and skip count become three arguments to GetSparePartPagedForApp, and the paged wrapper goes to
 * the view. The loading message is dismissed in onFinish, while failures and permission errors
 * only show a toast.
 */
package cn.lorleria.ma.mvp.Presenter.Maintenance;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.BasePagedEntity;
import cn.lorleria.ma.entity.Maintenance.GetSparePartPagedForApp.GetSparePartPagedForAppResponse;
import cn.lorleria.ma.entity.PagedRequest;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.Maintenance.M_SelectSparePartsView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

public class M_SelectSparePartsPresenter extends BasePresenter<M_SelectSparePartsView> {
    public M_SelectSparePartsPresenter(M_SelectSparePartsView mvpView) {
        attachView(mvpView);
    }

    public void GetSparePartPagedForApp(PagedRequest request) {
        mvpView.showLoading("正在获取备件...");
        addSubscription(apiClient.getService(ApiCenter.class).GetSparePartPagedForApp(request.getFilterText(), request.getMaxResultCount(), request.getSkipCount()), new ApiCallback<BaseEntity<BasePagedEntity<GetSparePartPagedForAppResponse>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<BasePagedEntity<GetSparePartPagedForAppResponse>> o) {
                mvpView.GetSparePartPagedForAppCallback(o);
            }

            @Override
            public void onFailure(String info) {
                ToastUtils.showShort(info);
            }

            @Override
            public void onNoPermission() {
                // Unlike the success path, a permission failure never reaches the view, and the
                // user only sees a short re-login message.
                ToastUtils.showShort("用户已过期，请重新登录");

            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
