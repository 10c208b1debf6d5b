/*
 * Shows one machine maintenance order and lets the user pick a trouble code, LOTO type, completion
 * status and unfinished reason, type a measure, and submit them. Loading is a chain:
 * initViewAndData asks the presenter for the order, its callback asks for the trouble codes of the
 * order's trouble type, and that callback fills the lists, presets the request, builds the shared
 * picker and starts the ticker. Each row tap sets listType before showing the picker, and
 * onOptionsSelect reads listType to know which list the chosen index belongs to and which request
 * field to write. Submitting validates the request, fetches the server time, sends the update and
 * then closes the screen.
 */
package cn.lorleria.ma.view.activity.Maintenance.M_Machine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.GetAll.GetAllResponse;
import cn.lorleria.ma.entity.Maintenance.GetMainTroubleCodeListById.GetMainTroubleCodeListByIdResponse;
import cn.lorleria.ma.entity.Maintenance.GetMaintainOrderById.GetMaintainOrderByIdResponse;
import cn.lorleria.ma.entity.Maintenance.UpdateMaintainOrderOrRecord.UpdateMaintainOrderOrRecordRequest;
import cn.lorleria.ma.entity.Maintenance.UpdateMaintainOrderOrRecord.UpdateMaintainOrderOrRecordResponse;
import cn.lorleria.ma.mvp.Presenter.Maintenance.M_MaintainPresenter;
import cn.lorleria.ma.mvp.view.Maintenance.M_MaintainView;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.DicUtil;
import cn.lorleria.ma.utils.LogCat;
import cn.lorleria.ma.view.activity.Maintenance.M_Machine.Const.ListType;
import cn.lorleria.ma.view.activity.Maintenance.M_Machine.Const.TimerHandlerWhat;
import cn.lorleria.ma.view.activity.Maintenance.M_Machine.Const.IntentConst;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.calcite.linq4j.Linq4j;

/**
 * Acts as its own MVP view, its own timer callback and the listener for the single picker all rows
 * share.
 */
public class M_MaintainActivity extends BaseActivity<M_MaintainPresenter> implements M_MaintainView, MaintainTimerHandler.MaintainTimerHandlerCallback, OnOptionsSelectListener {

    @BindView(R.id.tv_bar_m_maintain_back)
    LinearLayout tv_bar_m_maintain_back;
    @BindView(R.id.tv_maintain_machine_group)
    TextView tv_maintain_machine_group;
    @BindView(R.id.tv_time1)
    TextView tv_time1;
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    @BindView(R.id.tv_maintain_value1)
    TextView tv_maintain_value1;
    @BindView(R.id.tv_maintain_value2)
    TextView tv_maintain_value2;
    @BindView(R.id.tv_maintain_value3)
    TextView tv_maintain_value3;
    @BindView(R.id.cl_container_value4)
    ConstraintLayout cl_container_value4;
    @BindView(R.id.cl_container_value5)
    ConstraintLayout cl_container_value5;
    @BindView(R.id.cl_container_value6)
    ConstraintLayout cl_container_value6;
    @BindView(R.id.cl_container_value7)
    ConstraintLayout cl_container_value7;
    @BindView(R.id.cl_container_value8)
    ConstraintLayout cl_container_value8;
    @BindView(R.id.tv_maintain_value4)
    TextView tv_maintain_value4;
    @BindView(R.id.tv_maintain_value5)
    TextView tv_maintain_value5;
    @BindView(R.id.tv_maintain_value6)
    TextView tv_maintain_value6;
    @BindView(R.id.tv_maintain_value7)
    TextView tv_maintain_value7;

    @BindView(R.id.et_maintain_measure)
    EditText et_maintain_measure;
    @BindView(R.id.tv_maintain_in_submit)
    TextView tv_maintain_in_submit;

    /**
     * Created only in the trouble-code callback, so it stays null if the screen closes before that
     * load returns.
     */
    private MaintainTimerHandler handler2;
    /**
     * time2 counts ticker ticks, and TimeCallback displays it as a number of seconds.
     */
    private long time1 = 0, time2 = 0;
    /**
     * Order id from the intent, 0 when the extra is absent; it is used for the load, the update
     * request and both child screens.
     */
    private int OrderID = 0;
    private List<GetMainTroubleCodeListByIdResponse> troubleList = new ArrayList<>();
    private List<GetAllResponse> LoToList = new ArrayList<>();
    private List<GetAllResponse> UnfinishedReasonList = new ArrayList<>();
    /**
     * Used both as the picker entries and, parsed with Integer.parseInt, as MaintainResult values;
     * index 2 is the finished value 75 that checkAndSubmit and onOptionsSelect test for.
     */
    private String[] MaintainStatusList = {"25", "50", "75"};
    /**
     * Null until the first load returns; row clicks read it only after the picker exists, which is
     * built later in the chain.
     */
    private GetMaintainOrderByIdResponse response;
    /**
     * Written by onclick before getIndex and the picker run, then read by getIndex and
     * onOptionsSelect, so a selection is always mapped through the row tapped last.
     */
    private ListType listType;
    /**
     * One instance gathers every picker choice and is sent as-is on submit; a trouble code or LOTO
     * code of 0 means nothing has been chosen.
     */
    private UpdateMaintainOrderOrRecordRequest request = new UpdateMaintainOrderOrRecordRequest();
    private OptionsPickerView<String> pvOptions;

    @Override
    protected void initViewAndData() {
        OrderID = getIntent().getIntExtra(IntentConst.OrderID, 0);
        LogCat.e("OrderID->" + OrderID);

        // Starts the load chain that ends in GetMainTroubleCodeListByIdCallback.
        mvpPresenter.GetMaintainOrderById(OrderID);
    }

    @Override
    protected M_MaintainPresenter createPresenter() {
        return new M_MaintainPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_m_maintain;
    }

    /**
     * Gate before sending. The first failed check shows a toast and stops, so nothing is sent.
     * Example: status 50 with no reason chosen stops here; status 75 clears any reason picked
     * earlier, so it is not sent with a finished order.
     */
    private void checkAndSubmit() {
        if (request.getMainTroubleCodeID() == 0) {
            ToastUtils.showShort("请选择故障代码");
            return;
        }

        if (request.getLotoCode() == 0) {
            ToastUtils.showShort("请选择LOTO类型");
            return;
        }
        if (request.getMaintainResult() != 75) {//未完成
            if (ObjectUtils.isEmpty(request.getUnfinishedReason())) {
                ToastUtils.showShort("请选择未完成原因");
                return;
            }
        } else {
            request.setUnfinishedReason(null);
        }
        // Sending continues in GetServerDateTimeCallback, which sets the measure again from the
        // edit text.
        if (request.getMaintainMeasure() == null) {
            request.setMaintainMeasure("");
        }

        // The end time must come from the server, so the update is sent from that callback rather
        // than here.
        mvpPresenter.GetServerDateTime();
    }

    @OnClick({R.id.tv_bar_m_maintain_back, R.id.tv_maintain_in_submit,
            R.id.cl_container_value4, R.id.cl_container_value5, R.id.cl_container_value6, R.id.cl_container_value7, R.id.cl_container_value8})
    public void onclick(View view) {
        // While the keyboard is open, a tap only hides it and is consumed, so the user must tap
        // again to act.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
            return;
        }
        // The rows need the picker and the order, which exist only once both loads have returned;
        // until then a tap on a row does nothing.
        if (pvOptions == null && view.getId() != R.id.tv_bar_m_maintain_back && view.getId() != R.id.tv_maintain_in_submit)
            return;
        switch (view.getId()) {
            case R.id.tv_bar_m_maintain_back:
                finish();
                break;
            case R.id.tv_maintain_in_submit:
                checkAndSubmit();
                break;
            case R.id.cl_container_value4://故障代码
                listType = ListType.MainTrouble;
                // getIndex relies on the listType just set; if the label still shows text that
                // matches no entry, the picker opens on index 0.
                pvOptions.setSelectOptions(getIndex(tv_maintain_value4.getText().toString(), troubleList));
                pvOptions.setPicker(list2string(troubleList, ListType.MainTrouble));
                pvOptions.show();
                break;
            case R.id.cl_container_value5:
                listType = ListType.LOTO;
                pvOptions.setSelectOptions(getIndex(tv_maintain_value5.getText().toString(), LoToList));
                pvOptions.setPicker(list2string(LoToList, ListType.LOTO));
                pvOptions.show();
                break;
            case R.id.cl_container_value6:
                listType = ListType.MaintainStatus;
                // The status strings are compared directly to the label text, e.g. a label of "50"
                // selects index 1.
                pvOptions.setSelectOptions(getIndex(tv_maintain_value6.getText().toString(), ArrayUtils.asList(MaintainStatusList)));
                pvOptions.setPicker(list2string(ArrayUtils.asList(MaintainStatusList), ListType.MaintainStatus));
                pvOptions.show();
                break;
            case R.id.cl_container_value7:
                listType = ListType.UnfinishedReason;
                pvOptions.setSelectOptions(getIndex(tv_maintain_value7.getText().toString(), UnfinishedReasonList));
                pvOptions.setPicker(list2string(UnfinishedReasonList, ListType.UnfinishedReason));
                pvOptions.show();
                break;
            case R.id.cl_container_value8://零件使用
                Intent intent = new Intent(this, M_SparePartsActivity.class);
                // response is non-null here because the picker check above passed, and the picker
                // is built only after response is stored.
                intent.putExtra(IntentConst.ProductDepartID, response.getProductDepart().getId());
                intent.putExtra(IntentConst.OrderID, OrderID);
                ActivityUtils.startActivity(intent);
                break;
        }
    }

    /**
     * Linear search that returns the first matching position, or 0 when nothing matches, including
     * on an empty list. The casts follow listType, so listType must describe the list passed in.
     */
    private int getIndex(String name, List list) {
        int index = 0;
        switch (listType) {
            case MainTrouble:
                for (int i = 0; i < list.size(); i++) {
                    if (name.equals(((GetMainTroubleCodeListByIdResponse) list.get(i)).getMainTroubleCodeName())) {
                        index = i;
                        break;
                    }
                }
                break;
            case MaintainStatus:
                for (int i = 0; i < list.size(); i++) {
                    if (name.equals(list.get(i))) {
                        index = i;
                        break;
                    }
                }
                break;
            case LOTO:
            case UnfinishedReason:
                for (int i = 0; i < list.size(); i++) {
                    if (name.equals(((GetAllResponse) list.get(i)).getDicValue())) {
                        index = i;
                        break;
                    }
                }
                break;
        }
        return index;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        switch (listType) {
            case MainTrouble:
                request.setMainTroubleCodeID(troubleList.get(options1).getId());
                tv_maintain_value4.setText(troubleList.get(options1).getMainTroubleCodeName());
                tv_maintain_value4.setTextColor(ColorUtils.getColor(R.color.colorBlack));
                break;
            case LOTO:
                request.setLotoCode(LoToList.get(options1).getId());
                tv_maintain_value5.setText(LoToList.get(options1).getDicValue());
                tv_maintain_value5.setTextColor(ColorUtils.getColor(R.color.colorBlack));
                break;
            case UnfinishedReason:
                // The reason is stored as the string form of its dictionary id, while the label
                // shows the dictionary value.
                request.setUnfinishedReason(String.valueOf(UnfinishedReasonList.get(options1).getId()));
                tv_maintain_value7.setText(UnfinishedReasonList.get(options1).getDicValue());
                tv_maintain_value7.setTextColor(ColorUtils.getColor(R.color.colorBlack));
                break;
            case MaintainStatus:
                // Example: the third entry "75" gives MaintainResult 75 and hides the two rows
                // below.
                request.setMaintainResult(Integer.parseInt(MaintainStatusList[options1]));
                tv_maintain_value6.setText(MaintainStatusList[options1]);
                tv_maintain_value6.setTextColor(ColorUtils.getColor(R.color.colorBlack));
                if (options1 == 2) {//维修状态为75时隐藏未完成原因和零件使用
                    cl_container_value7.setVisibility(View.GONE);
                    cl_container_value8.setVisibility(View.GONE);
                } else {
                    cl_container_value7.setVisibility(View.VISIBLE);
                    cl_container_value8.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void GetMaintainOrderByIdCallback(BaseEntity<GetMaintainOrderByIdResponse> getMaintainOrderByIdResponseBaseEntity) {
        // Stored for the later callbacks; the next request needs the order's trouble type id.
        response = getMaintainOrderByIdResponseBaseEntity.getResult();
        mvpPresenter.GetMainTroubleCodeListById(response.getMainTroubleType().getId());
    }

    @Override
    public void GetMainTroubleCodeListByIdCallback(BaseEntity<List<GetMainTroubleCodeListByIdResponse>> getMainTroubleCodeListByIdResponseBaseEntity) {
        // Trouble codes come from the server, while the LOTO and unfinished-reason lists come from
        // the local dictionary.
        troubleList  = getMainTroubleCodeListByIdResponseBaseEntity.getResult();

        LoToList = DicUtil.getInstance().getDic("LotoCode");
        UnfinishedReasonList = DicUtil.getInstance().getDic("UnfinishedReason");

        //故障代码那选项
        request.setMainTroubleCodeID(response.getMainTroubleCodeID());
        // A saved trouble code counts as chosen. The label changes only when that id is in the
        // list, but the request keeps the id either way.
        if (request.getMainTroubleCodeID() != 0) {

            // firstOrDefault returns null when no code has that id, which the next check handles.
            GetMainTroubleCodeListByIdResponse troubleResponse = Linq4j.asEnumerable(troubleList).firstOrDefault(s1 -> s1.getId() == request.getMainTroubleCodeID());
            if (troubleResponse != null) {
                tv_maintain_value4.setText(troubleResponse.getMainTroubleCodeName());
            }
        }
        //维修状态
        if (response.getMaintainStatus() == 0) {
            request.setMaintainResult(Integer.parseInt(MaintainStatusList[0]));//默认25
        } else {
            request.setMaintainResult(response.getMaintainStatus());//否则就为原状态
        }
        // The label shows whatever status was put into the request, default or stored.
        tv_maintain_value6.setText(String.valueOf(request.getMaintainResult()));

        // The picker exists only from here on. The container clicks use it and do nothing before.
        pvOptions = new OptionsPickerBuilder(this, this).setCancelText("取消").setSubmitText("确定").build();

        tv_maintain_machine_group.setText(response.getMachineGroup().getMachineGroupName());

        // Parses the server and close-down timestamps. The time1 label shows server time minus
        // close-down time, worked out once at load; e.g. a gap of 7,500 seconds shows "2h5m".
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        //time1
        tv_time1.setText(secondsToTime(TimeUtils.string2Millis(response.getServerTime(), simpleDateFormat) - TimeUtils.string2Millis(response.getCloseDownTime(), simpleDateFormat)));


        tv_maintain_value1.setText(response.getReportEmpName());
        // Re-parses the close-down time and prints it with a space instead of the T separator.
        tv_maintain_value2.setText(TimeUtils.millis2String(TimeUtils.string2Millis(response.getCloseDownTime(), simpleDateFormat), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));

        tv_maintain_value3.setText(response.getMainTroubleType().getMainTroubleTypeName());

        //计时器
        handler2 = new MaintainTimerHandler(this);
        // Starts a one-second tick with what Time2What. TimeCallback reposts it each time, and onDestroy
        // removes it.
        handler2.sendEmptyMessageDelayed(TimerHandlerWhat.Time2What, TimerHandlerWhat.TimeInterval);
    }

    @Override
    public void GetServerDateTimeCallback(BaseEntity<String> stringBaseEntity) {

        // The end time is the fresh server time, while the start time is the server time captured
        // when the order was loaded.
        request.setMaintainEndTime(stringBaseEntity.getResult());
        request.setMaintainOrderId(OrderID);
        request.setMaintainUserID(Constant.UserInfo.UserID);
        request.setMaintainStartTime(response.getServerTime());
        // The measure comes from the edit text at send time, replacing the empty default set in
        // checkAndSubmit.
        request.setMaintainMeasure(et_maintain_measure.getText().toString());
        mvpPresenter.UpdateMaintainOrderOrRecord(request);

    }

    @Override
    public void UpdateMaintainOrderOrRecordCallback(BaseEntity<UpdateMaintainOrderOrRecordResponse> updateMaintainOrderOrRecordResponseBaseEntity) {
        //需要上锁时打开LOTO页面
        if (updateMaintainOrderOrRecordResponseBaseEntity.getResult().isNeedLock()) {
            Intent intent = new Intent(this, M_LoToActivity.class);
            intent.putExtra(IntentConst.OrderID, OrderID);
            ActivityUtils.startActivity(intent);
        }
        // The screen closes in both cases, after the LOTO screen has been started when it is
        // needed.
        finish();
    }

    @Override
    public void TimeCallback(Message msg) {
        switch (msg.what) {
            case TimerHandlerWhat.Time2What:
                // secondsToTime takes milliseconds, hence the factor 1000; the label reads "0h0m"
                // for the first 60 ticks.
                tv_time2.setText(secondsToTime(time2 * 1000));
                // The counter is raised after display, so the first tick shows 0.
                time2++;
                handler2.sendEmptyMessageDelayed(TimerHandlerWhat.Time2What, TimerHandlerWhat.TimeInterval);
                break;
        }
    }

    /**
     * Maps each item to its display string for the given list kind, keeping order so a picker
     * index points at the same item in the source list.
     */
    private synchronized List<String> list2string(List list, ListType flag) {
        List<String> list1 = new ArrayList<>();
        switch (flag) {
            case MainTrouble:
                for (GetMainTroubleCodeListByIdResponse temp : (List<GetMainTroubleCodeListByIdResponse>) list) {
                    list1.add(temp.getMainTroubleCodeName());
                }
                break;
            case LOTO:
            case UnfinishedReason:
                for (GetAllResponse temp : (List<GetAllResponse>) list) {
                    list1.add(temp.getDicValue());
                }
                break;
            case MaintainStatus:
                for (String temp : (List<String>) list) {
                    list1.add(temp);
                }
                break;
        }
        return list1;
    }

    /**
     * Takes milliseconds and drops sub-second parts. Example: 3,725,000 ms is 3,725 s, m becomes
     * 62, then h = 1 and m = 2, giving "1h2m". Under 60 s, or negative, it gives "0h0m". Hours
     * have no upper limit.
     */
    private String secondsToTime(long time) {
        StringBuilder stringBuilder = new StringBuilder();
        long h, m;
        time /= 1000;
        m = h = 0;
        if (time >= 60) {
            m = time / 60;
        }
        if (m >= 60) {
            h = m / 60;
            m = m % 60;
        }
        return stringBuilder.append(h).append("h").append(m).append("m").toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The handler is null if the screen closes before the trouble codes arrive. Removing Time2What
        // ends the self-reposting tick.
        if (handler2 != null) {
            handler2.removeMessages(TimerHandlerWhat.Time2What);
        }

        // Closes the picker if it is open and drops it, so later row clicks find it null.
        if (pvOptions != null) {
            pvOptions.dismiss();
            pvOptions = null;
        }
    }

}
