/*
 * Fetches one page of turnover boxes for the selection screen. A PagedRequest is unpacked into
 * filter text, maximum result count and skip count, and those three values are sent through
 * ApiCenter. The paged result comes back wrapped in BaseEntity and BasePagedEntity and goes to the
 * view unchanged. Failures and expired sessions become toasts, and onFinish hides the loading
 * message.
 */
package cn.lorleria.ma.mvp.Presenter.CallMaterial.TurnBox;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.BasePagedEntity;
import cn.lorleria.ma.entity.CallMaterial.TurnBox.GetTOBoxPagedResponse;
import cn.lorleria.ma.entity.PagedRequest;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.TurnBox.M_SelectTurnBoxView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

public class M_SelectTurnBoxPresenter extends BasePresenter<M_SelectTurnBoxView> {
    /**
     * Attaches the view that GetTOBoxPaged uses for its loading message and its results.
     */
    public M_SelectTurnBoxPresenter(M_SelectTurnBoxView mView) {
        attachView(mView);
    }

    //region 分页获取周转箱
    public void GetTOBoxPaged(PagedRequest pagedRequest) {
        mvpView.showLoading("正在获取周转箱...");
        // The three values are passed in the order filter text, max result count, skip count,
        // which must match the GetTOBoxPaged parameter order in ApiCenter. No values are checked
        // or defaulted here.
        addSubscription(apiClient.getService(ApiCenter.class).
                        GetTOBoxPaged(pagedRequest.getFilterText(),
                pagedRequest.getMaxResultCount(),
                pagedRequest.getSkipCount()),
                new ApiCallback<BaseEntity<BasePagedEntity<GetTOBoxPagedResponse>>>(mvpView) {
                    @Override
                    public void onSuccess(BaseEntity<BasePagedEntity<GetTOBoxPagedResponse>> model) {
                        // The view gets the page still inside both wrappers, so it must work out
                        // the item list and any total itself.
                        mvpView.GetTOBoxPagedCallback(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNoPermission() {
                        // This message replaces server text when the login has expired.
                        ToastUtils.showShort("用户已过期，请重新登录");
                    }

                    @Override
                    public void onFinish() {
                        // Hides the loading message shown when this page request started.
                        mvpView.hideLoading();
                    }
                });
    }
    //endregion
}
