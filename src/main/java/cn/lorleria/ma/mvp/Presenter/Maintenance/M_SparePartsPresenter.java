/*
 * Backs the spare-parts screen of a maintenance job with four independent server calls: listing
 * the machines in a machine group, resolving a location code, submitting the parts consumed by
 * maintenance, and listing the parts already consumed by an order. Each method shows a loading
 * message, registers the ApiCenter call with addSubscription, forwards a successful BaseEntity to
 * the matching M_SparePartsView callback, and closes the dialog in onFinish. Errors and an expired
 * session end in a toast only, so a view callback signals success and nothing else.
 */
package cn.lorleria.ma.mvp.Presenter.Maintenance;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.Maintenance.AddByMaintenance.AddByMaintenanceRequest;
import cn.lorleria.ma.entity.Maintenance.GetLocationIDByCode.GetLocationIDByCodeResponse;
import cn.lorleria.ma.entity.Maintenance.GetMachineListByMachineGroupID.GetMachineListByMachineGroupIDResponse;
import cn.lorleria.ma.entity.Maintenance.GetSpareDepleteListByOrderID.GetSpareDepleteListByOrderIDResponse;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.Maintenance.M_SparePartsView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class M_SparePartsPresenter extends BasePresenter<M_SparePartsView> {

    /**
     * Attaches the view once; all request methods rely on mvpView for dialogs and callbacks.
     */
    public M_SparePartsPresenter(M_SparePartsView view) {
        attachView(view);
    }


    /**
     * Fetches the machines for one machine-group ID and delivers the list wrapped in BaseEntity.
     * The list is passed through without filtering or null checks, so the view has to handle empty
     * or missing data.
     */
    public void GetMachineListByMachineGroupID(int MachineGroupID){
        mvpView.showLoading("正在获取机器列表...");
        addSubscription(apiClient.getService(ApiCenter.class).GetMachineListByMachineGroupID(MachineGroupID), new ApiCallback<BaseEntity<List<GetMachineListByMachineGroupIDResponse>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<List<GetMachineListByMachineGroupIDResponse>> model) {
                mvpView.GetMachineListByMachineGroupIDCallback(model);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShort(msg);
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

    /**
     * Resolves a location code, always sending a fixed 0 as GetSpareIDByCode's second argument
     * instead of a caller-supplied ID. The view receives the same GetLocationIDByCodeResponse type
     * as on the issue screen.
     */
    public void GetLocationIDByCode(String LocationCode){
        mvpView.showLoading("正在获取库位...");
        addSubscription(apiClient.getService(ApiCenter.class).GetSpareIDByCode(LocationCode,0), new ApiCallback<BaseEntity<GetLocationIDByCodeResponse>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<GetLocationIDByCodeResponse> model) {
                mvpView.GetLocationIDByCodeCallback(model);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShort(msg);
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

    /**
     * Submits the AddByMaintenanceRequest and reports the server's Boolean result through
     * AddByMaintenanceCallback. The request object is sent as given, with no checks made here.
     */
    public void AddByMaintenance(AddByMaintenanceRequest Request){
        mvpView.showLoading("正在提交...");
        addSubscription(apiClient.getService(ApiCenter.class).AddByMaintenance(Request), new ApiCallback<BaseEntity<Boolean>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<Boolean> model) {
                mvpView.AddByMaintenanceCallback(model);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShort(msg);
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

    /**
     * Loads the spare-part consumption entries recorded for one order ID and forwards the list as
     * received.
     */
    public void GetSpareDepleteListByOrderID(int OrderID){
        mvpView.showLoading("获取备件消耗列表...");
        addSubscription(apiClient.getService(ApiCenter.class).GetSpareDepleteListByOrderID(OrderID), new ApiCallback<BaseEntity<List<GetSpareDepleteListByOrderIDResponse>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<List<GetSpareDepleteListByOrderIDResponse>> model) {
                mvpView.GetSpareDepleteListByOrderIDCallback(model);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShort(msg);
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
