/*
 * Lists the open maintenance orders and, after a scan of a machine group code, opens the matching
 * order in M_MaintainActivity. Each onResume fetches the list; the callback fills the RecyclerView
 * and keeps the orders in responses, which onPause drops. The start button shows a cancellable
 * loading dialog and starts the scanner. onResult compares the scanned value with each order's
 * group code: one match opens that order, several show a choice sheet whose positions follow
 * matchedOrders, and none shows a message.
 */
package cn.lorleria.ma.view.activity.Maintenance.M_Machine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.adapter.Maintenance.MaintainMachineAdapter;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.Maintenance.GetMaintainOrderList.GetMaintainOrderListResponse;
import cn.lorleria.ma.mvp.Presenter.Maintenance.M_MachinePresenter;
import cn.lorleria.ma.mvp.view.Maintenance.M_MachineView;
import cn.lorleria.ma.utils.LogCat;
import cn.lorleria.ma.utils.ScanManager.Entity.MachineGroupEntity;
import cn.lorleria.ma.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.ma.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.ma.view.custom.ActionSheetView;
import cn.lorleria.ma.view.custom.ActionSheetViewCallback;
import cn.lorleria.ma.view.activity.Maintenance.M_Machine.Const.IntentConst;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class M_MachineActivity extends BaseActivity<M_MachinePresenter> implements M_MachineView, ScanManagerCallback, ActionSheetViewCallback<String> {

    @BindView(R.id.tv_bar_m_machine_back)
    LinearLayout tv_bar_m_machine_back;
    @BindView(R.id.tv_start_maintain)
    TextView tv_start_maintain;
    @BindView(R.id.rv_maintain_machine_list)
    RecyclerView rv_maintain_machine_list;

    private ActionSheetView<String> actionSheetView;
    /**
     * Last fetched order list; null after onPause until the next non-empty reply, and a scan made
     * while it is null finds no orders.
     */
    private List<GetMaintainOrderListResponse> responses;
    /**
     * Orders matching the last scan, in the same order as the labels shown in the action sheet.
     */
    private List<GetMaintainOrderListResponse> matchedOrders;

    @Override
    protected void initViewAndData() {

    }

    @Override
    public void onResult(String ResultStr) {
        try {
            MachineGroupEntity machineGroupEntity = GsonUtils.fromJson(ResultStr, MachineGroupEntity.class);
            machineGroupEntity._toString();
            matchedOrders = new ArrayList<>();
            List<String> matchedLabels = new ArrayList<>();
            // No loaded list means no matches, so the user sees the no-order message rather than
            // an error.
            if (responses != null) {
                for (GetMaintainOrderListResponse item : responses) {
                    // Any exception here or in parsing, such as a scan that is not valid JSON or
                    // has no value, is caught below and reported as a wrong QR code.
                    if (machineGroupEntity.getValue().equals(item.getMachineGroup().getMachineGroupCode())) {
                        matchedOrders.add(item);
                        // Each label joins group name, group code and reporter name with dashes;
                        // for example Press, G01 and X give "Press-G01-X".
                        matchedLabels.add(item.getMachineGroup().getMachineGroupName() + "-" + item.getMachineGroup().getMachineGroupCode() + "-" + item.getReportEmpName());
                    }
                }
            }
            if (matchedOrders.size() > 1) {
                // 每次扫码的工单不同，需按本次结果重建选择框
                if (actionSheetView != null)
                    actionSheetView.destroy();
                actionSheetView = new ActionSheetView<>(this, this, matchedLabels);
                actionSheetView.show();
            } else if (matchedOrders.size() == 1) {
                Intent intent = new Intent(this, M_MaintainActivity.class);
                intent.putExtra(IntentConst.OrderID, matchedOrders.get(0).getId());
                startActivity(intent);
            } else {
                ToastUtils.showShort("当前设备无维修工单");
            }
        } catch (Exception e) {
            ToastUtils.showShort("请扫描正确的二维码");
            e.printStackTrace();
        } finally {
            // Runs on success, no match and error alike, so the loading dialog always closes and
            // the scanner stops after one result.
            mvpPresenter.mvpView.hideLoading();
            ScanManagerUtils.getInstance().stop();
        }
    }

    @Override
    public void ItemClick(View view, int position, String been) {
        // position indexes matchedOrders because its order matches the labels in matchedLabels.
        LogCat.e("matchedOrders.get(position).getId()->" + matchedOrders.get(position).getId());
        actionSheetView.dismiss();
        Intent intent = new Intent(this, M_MaintainActivity.class);
        intent.putExtra(IntentConst.OrderID, matchedOrders.get(position).getId());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the list after returning from an order screen.
        mvpPresenter.GetMaintainOrderList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ScanManagerUtils.getInstance().stop();
        // Drops the list so that no scan is matched against orders that may be out of date once
        // the screen comes back.
        if (null != responses) {
            responses.clear();
            responses = null;
        }
    }

    @Override
    public void GetMaintainOrderListCallback(BaseEntity<List<GetMaintainOrderListResponse>> responseList) {
        // An empty reply returns early, leaving the adapter and responses as they were.
        if (responseList.getResult().size() == 0)
            return;
        // Guards against a reply that arrives after the views have been unbound.
        if (null == rv_maintain_machine_list) return;
        rv_maintain_machine_list.removeAllViews();
        MaintainMachineAdapter maintainMachineAdapter = new MaintainMachineAdapter(this, responseList.getResult());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_maintain_machine_list.setLayoutManager(linearLayoutManager);
        rv_maintain_machine_list.setAdapter(maintainMachineAdapter);
        responses = responseList.getResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != actionSheetView)
            actionSheetView.destroy();

        ScanManagerUtils.getInstance().stop();
    }

    @Override
    protected M_MachinePresenter createPresenter() {
        return new M_MachinePresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_m_machine;
    }


    @OnClick({R.id.tv_bar_m_machine_back, R.id.tv_start_maintain})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_bar_m_machine_back:
                finish();
                break;
            case R.id.tv_start_maintain:
                // Cancelling the loading dialog stops the scanner, and this is the only way to
                // abort a scan before a result comes in.
                mvpPresenter.mvpView.showCancelLoading("请扫设备组二维码...", dialog -> {
                    ScanManagerUtils.getInstance().stop();
                });
                // The activity receives the scan through onResult.
                ScanManagerUtils.getInstance().start(this, this);
                break;
            default:
                break;
        }
    }
}
