/*
 * Backs a maintenance screen with four independent requests: an order's details by ID, the
 * trouble-code list for an ID, the server's current date and time, and submission of an order or
 * record update. Every method follows the same shape: show a loading message, subscribe an
 * ApiCallback, and on success or failure hide the loading itself, leaving onFinish empty. The
 * presenter keeps no state between these calls beyond the attached view. Each result arrives
 * through its own view callback.
 */
package cn.lorleria.ma.mvp.Presenter.Maintenance;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.Maintenance.GetMainTroubleCodeListById.GetMainTroubleCodeListByIdResponse;
import cn.lorleria.ma.entity.Maintenance.GetMaintainOrderById.GetMaintainOrderByIdResponse;
import cn.lorleria.ma.entity.Maintenance.UpdateMaintainOrderOrRecord.UpdateMaintainOrderOrRecordRequest;
import cn.lorleria.ma.entity.Maintenance.UpdateMaintainOrderOrRecord.UpdateMaintainOrderOrRecordResponse;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.Maintenance.M_MaintainView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class M_MaintainPresenter extends BasePresenter<M_MaintainView> {
    public M_MaintainPresenter(M_MaintainView mvpView) {
        attachView(mvpView);
    }

    /**
     * The ID is forwarded unchanged, and the view receives the whole BaseEntity wrapper rather
     * than just the order, so it reads the payload out itself.
     */
    public void GetMaintainOrderById(int id) {
        mvpView.showLoading("正在获取维修工单明细...");
        addSubscription(apiClient.getService(ApiCenter.class).GetMaintainOrderById(id), new ApiCallback<BaseEntity<GetMaintainOrderByIdResponse>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<GetMaintainOrderByIdResponse> o) {
                // Loading is hidden before the view callback runs, so the view handles the result
                // with the dialog already dismissed. With onFinish empty, this line and the one in
                // onFailure are the only places that close it.
                mvpView.hideLoading();
                mvpView.GetMaintainOrderByIdCallback(o);
            }

            @Override
            public void onFailure(String info) {
                mvpView.hideLoading();
                ToastUtils.showShort(info);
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

    /**
     * Follows the same pattern as the order lookup, but the result is a list of trouble codes for
     * the given ID.
     */
    public void GetMainTroubleCodeListById(int id) {
        mvpView.showLoading("正在获取故障类型列表...");
        addSubscription(apiClient.getService(ApiCenter.class).GetMainTroubleCodeListById(id), new ApiCallback<BaseEntity<List<GetMainTroubleCodeListByIdResponse>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<List<GetMainTroubleCodeListByIdResponse>> o) {
                mvpView.hideLoading();
                mvpView.GetMainTroubleCodeListByIdCallback(o);
            }

            @Override
            public void onFailure(String info) {
                mvpView.hideLoading();
                ToastUtils.showShort(info);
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


    /**
     * The server time comes back as a plain String inside the wrapper. It is not parsed here, so
     * the view decides how to read it.
     */
    public void GetServerDateTime() {
        mvpView.showLoading("正在当前服务器时间...");
        addSubscription(apiClient.getService(ApiCenter.class).GetServerDateTime(), new ApiCallback<BaseEntity<String>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<String> o) {
                mvpView.hideLoading();
                mvpView.GetServerDateTimeCallback(o);
            }

            @Override
            public void onFailure(String info) {
                mvpView.hideLoading();
                ToastUtils.showShort(info);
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

    /**
     * Submits the update request object as given and passes the typed response wrapper to the
     * view. The request is not inspected or checked here.
     */
    public void UpdateMaintainOrderOrRecord(UpdateMaintainOrderOrRecordRequest request) {
        mvpView.showLoading("正在提交...");
        addSubscription(apiClient.getService(ApiCenter.class).UpdateMaintainOrderOrRecord(request), new ApiCallback<BaseEntity<UpdateMaintainOrderOrRecordResponse>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<UpdateMaintainOrderOrRecordResponse> o) {
                mvpView.hideLoading();
                mvpView.UpdateMaintainOrderOrRecordCallback(o);
            }

            @Override
            public void onFailure(String info) {
                mvpView.hideLoading();
                ToastUtils.showShort(info);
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
