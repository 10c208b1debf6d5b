/*
 * Drives the report entry screen through two independent requests against ApiCenter.
 * GetMaterialByNo looks up product details from a number filter and bu, and ReportQty submits a
 * filled HUReportStorageReportRequest. Each shows its own loading message, subscribes through
 * addSubscription, and returns the server's BaseEntity to a matching view callback. Errors and
 * lost permission are shown as toasts, and in those cases the view callback is never called.
 */
package cn.lorleria.ma.mvp.Presenter.HUReport;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.HUReport.GetMaterialByNo.GetMaterialByNoResponse;
import cn.lorleria.ma.entity.HUReport.HUReportStorageReport.HUReportStorageReportRequest;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.HUReport.HUReportReportView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;
import cn.lorleria.ma.utils.LogCat;

import com.blankj.utilcode.util.ToastUtils;

public class HUReportReportPresenter extends BasePresenter<HUReportReportView> {
    public HUReportReportPresenter(HUReportReportView view) {
        attachView(view);
    }
    /**
     * The request object is sent exactly as the caller built it, with no checks here. The Boolean
     * result goes to the view's MaterialStorageInCallback rather than to a callback named after
     * ReportQty.
     */
    public void ReportQty(HUReportStorageReportRequest hUReportStorageReportRequest){
        mvpView.showLoading("正在提交...");
        addSubscription(
                apiClient.getService(ApiCenter.class).ReportQty(hUReportStorageReportRequest),
                new ApiCallback<BaseEntity<Boolean>>(mvpView){
                    @Override
                    public void onSuccess(BaseEntity<Boolean> o) {
                        mvpView.MaterialStorageInCallback(o);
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
    /**
     * filter and bu are forwarded in that order as the two API arguments, so the lookup depends on
     * the caller passing both.
     */
    public void GetMaterialByNo(String filter,int bu){
        mvpView.showLoading("正在获取产品信息...");
        addSubscription(
                apiClient.getService(ApiCenter.class).GetMaterialByNo(filter,bu),
                new ApiCallback<BaseEntity<GetMaterialByNoResponse>>(mvpView){
                    @Override
                    public void onSuccess(BaseEntity<GetMaterialByNoResponse> o) {
                        // Logs the whole response through LogCat.e before the view gets it, so
                        // what the server returned can be compared with what the screen shows.
                        LogCat.e(o);
                        mvpView.GetMaterialByNoCallback(o);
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
