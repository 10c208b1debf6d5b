/*
 * Drives the spare-parts issue screen: each public method shows a loading message on the view,
 * sends one ApiCenter request through addSubscription, and hands the server's BaseEntity result to
 * a matching callback on M_SparePartsOutView. Failures and an expired session only raise a short
 * toast, so the view's callbacks run on success only. The three requests are independent and share
 * no state beyond the attached view.
 */
package cn.lorleria.ma.mvp.Presenter.Maintenance;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.Maintenance.APPSparePartUsed.APPSparePartUsedRequest;
import cn.lorleria.ma.entity.Maintenance.GetLocationIDByCode.GetLocationIDByCodeResponse;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.Maintenance.M_SparePartsOutView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

public class M_SparePartsOutPresenter extends BasePresenter<M_SparePartsOutView> {

    /**
     * Attaches the view at construction; every method below uses mvpView for the loading dialog
     * and for result delivery, so the view must be attached before any request is made.
     */
    public M_SparePartsOutPresenter(M_SparePartsOutView view) {
        attachView(view);
    }

    /**
     * Submits a spare-part usage record. Unlike the other two methods, it hides the loading dialog
     * inside each of onSuccess, onFailure and onNoPermission, which is why onFinish is left empty
     * here.
     */
    public void APPSparePartUsed(APPSparePartUsedRequest Request){
        mvpView.showLoading("正在提交...");
        addSubscription(apiClient.getService(ApiCenter.class).APPSparePartUsed(Request), new ApiCallback<BaseEntity<Boolean>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<Boolean> model) {
                mvpView.hideLoading();
                mvpView.APPSparePartUsedCallback(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onNoPermission() {
                mvpView.hideLoading();
                ToastUtils.showShort("用户已过期，请重新登录");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Asks the server for the existing storage locations of one spare part and passes the
     * BaseEntity<String> unchanged to the view. Here the loading dialog is closed in onFinish, not
     * in each outcome branch.
     */
    public void GetSparePartLocs(int SparePartID){
        mvpView.showLoading("正在获取现存库位...");
        addSubscription(apiClient.getService(ApiCenter.class).GetSparePartLocs(SparePartID), new ApiCallback<BaseEntity<String>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<String> model) {
                mvpView.GetSparePartLocsCallback(model);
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
     * Passes the caller's SparePartID as GetSpareIDByCode's second argument, while the
     * maintenance presenter calls the same endpoint with 0.
     */
    public void GetLocationIDByCode(String LocCode,int SparePartID){
        mvpView.showLoading("正在获取库位...");
        addSubscription(apiClient.getService(ApiCenter.class).GetSpareIDByCode(LocCode,SparePartID), new ApiCallback<BaseEntity<GetLocationIDByCodeResponse>>(mvpView) {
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
}
