/*
 * Loads one page of machines for a selection list. The filter text, maximum result count and skip
 * count are unpacked from a PagedRequest and passed as three separate arguments, and the paged
 * result goes to the view. Failures show a toast with the server's text. A permission failure
 * shows a fixed re-login toast rather than calling the view.
 */
package cn.lorleria.ma.mvp.Presenter.Maintenance;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.BasePagedEntity;
import cn.lorleria.ma.entity.Maintenance.GetMachinePaged.GetMachinePagedResponse;
import cn.lorleria.ma.entity.PagedRequest;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.Maintenance.M_SelectMachineView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

public class M_SelectMachinePresenter extends BasePresenter<M_SelectMachineView> {
    public M_SelectMachinePresenter(M_SelectMachineView mvpView) {
        attachView(mvpView);
    }

    public void GetMachinePaged(PagedRequest request) {
        mvpView.showLoading("正在获取机器...");
        // For example, a request with filter "A", max count 20 and skip count 40 becomes
        // GetMachinePaged("A", 20, 40).
        addSubscription(apiClient.getService(ApiCenter.class).GetMachinePaged(request.getFilterText(), request.getMaxResultCount(), request.getSkipCount()), new ApiCallback<BaseEntity<BasePagedEntity<GetMachinePagedResponse>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<BasePagedEntity<GetMachinePagedResponse>> o) {
                mvpView.GetMachinePagedCallback(o);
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
        });
    }

}
