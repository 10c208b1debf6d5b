/*
 * Loads the report record list for a query screen. GetReportRecordList takes the filter text from
 * a PagedRequest plus the bu value, shows a loading indicator, subscribes to the ApiCenter
 * request, and passes the response list to the view's callback. Failures and lost permission
 * become toasts, and onFinish hides the indicator.
 */
package cn.lorleria.ma.mvp.Presenter.HUReport;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.HUReport.HUReportStorageQuery.HUReportStorageQueryResponse;
import cn.lorleria.ma.entity.PagedRequest;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.HUReport.HUReportQueryView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class HUReportQueryPresenter extends BasePresenter<HUReportQueryView> {
    public HUReportQueryPresenter(HUReportQueryView view) {
        attachView(view);
    }
    /**
     * Only the filter text of pagedRequest reaches the API, so its other fields have no effect on
     * this query. pagedRequest must not be null, because getFilterText is called on it directly
     * before any request starts.
     */
    public void GetReportRecordList(PagedRequest pagedRequest,int bu){
        mvpView.showLoading("正在获取报工记录...");
        addSubscription(
                apiClient.getService(ApiCenter.class).GetReportRecordList(pagedRequest.getFilterText(),bu),
                new ApiCallback<BaseEntity<List<HUReportStorageQueryResponse>>>(mvpView){
                    @Override
                    public void onSuccess(BaseEntity<List<HUReportStorageQueryResponse>> o) {
                        mvpView.GetReportRecordListCallback(o);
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
