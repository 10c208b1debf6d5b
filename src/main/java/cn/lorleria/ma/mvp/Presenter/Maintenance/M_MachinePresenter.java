/*
 * Fetches the maintenance order list for one screen. It shows a loading message and requests the
 * whole list, with no filter or paging arguments. It then hands the wrapped list to the view, or
 * shows a short toast with the failure text.
 */
package cn.lorleria.ma.mvp.Presenter.Maintenance;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.Maintenance.GetMaintainOrderList.GetMaintainOrderListResponse;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.Maintenance.M_MachineView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class M_MachinePresenter extends BasePresenter<M_MachineView> {

    public M_MachinePresenter(M_MachineView mvpView) {
        attachView(mvpView);
    }

    public void GetMaintainOrderList() {
        mvpView.showLoading("正在获取维修工单");
        addSubscription(apiClient.getService(ApiCenter.class).GetMaintainOrderList(), new ApiCallback<BaseEntity<List<GetMaintainOrderListResponse>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<List<GetMaintainOrderListResponse>> o) {
                mvpView.GetMaintainOrderListCallback(o);
            }

            @Override
            public void onFailure(String info) {
                ToastUtils.showShort(info);
            }

            @Override
            public void onNoPermission() {
                mvpView.noPermission();
            }

            @Override
            public void onFinish() {
                // The loading message is closed here rather than in onSuccess or onFailure, so
                // both outcomes rely on onFinish to dismiss it.
                mvpView.hideLoading();
            }
        });
    }
}
