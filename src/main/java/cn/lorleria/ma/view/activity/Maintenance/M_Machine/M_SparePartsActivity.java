/*
 * Records spare parts used against a maintenance order. On start it reads the product department
 * and order IDs from the intent into one shared AddByMaintenanceRequest, then asks the presenter
 * for the machine list and the order's depletion list. The machine comes from an options picker,
 * the part from SelectSparePartsActivity through onActivityResult, and the stock location from a
 * scanned code; each callback fills one field of the request. Scanning starts only after the
 * machine list arrives. Submit requires all three IDs to be non-zero, and the success callback
 * clears the form and reloads the depletion list.
 */
package cn.lorleria.ma.view.activity.Maintenance.M_Machine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.adapter.Maintenance.SpareDepleteAdapter;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.Maintenance.AddByMaintenance.AddByMaintenanceRequest;
import cn.lorleria.ma.entity.Maintenance.GetLocationIDByCode.GetLocationIDByCodeResponse;
import cn.lorleria.ma.entity.Maintenance.GetMachineListByMachineGroupID.GetMachineListByMachineGroupIDResponse;
import cn.lorleria.ma.entity.Maintenance.GetSpareDepleteListByOrderID.GetSpareDepleteListByOrderIDResponse;
import cn.lorleria.ma.entity.Maintenance.GetSparePartPagedForApp.GetSparePartPagedForAppResponse;
import cn.lorleria.ma.mvp.Presenter.Maintenance.M_SparePartsPresenter;
import cn.lorleria.ma.mvp.view.Maintenance.M_SparePartsView;
import cn.lorleria.ma.utils.LogCat;
import cn.lorleria.ma.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.ma.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.ma.view.activity.Maintenance.SelectSparePartsActivity;
import cn.lorleria.ma.view.activity.Maintenance.M_Machine.Const.IntentConst;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class M_SparePartsActivity extends BaseActivity<M_SparePartsPresenter> implements M_SparePartsView, OnOptionsSelectListener, ScanManagerCallback {

    @BindView(R.id.tv_bar_spare_parts_back)
    LinearLayout tv_bar_spare_parts_back;
    @BindView(R.id.tv_spare_parts_sub)
    TextView tv_spare_parts_sub;
    @BindView(R.id.tv_spare_parts_num)
    TextView tv_spare_parts_num;
    @BindView(R.id.tv_spare_parts_add)
    TextView tv_spare_parts_add;
    @BindView(R.id.cl_spare_container_value1)
    ConstraintLayout cl_spare_container_value1;
    @BindView(R.id.cl_spare_container_value2)
    ConstraintLayout cl_spare_container_value2;
    @BindView(R.id.tv_spare_parts_value1)
    TextView tv_spare_parts_value1;
    @BindView(R.id.tv_spare_parts_value2)
    TextView tv_spare_parts_value2;
    @BindView(R.id.tv_spare_parts_value3)
    TextView tv_spare_parts_value3;
    @BindView(R.id.tv_spare_parts_in_submit)
    TextView tv_spare_parts_in_submit;
    @BindView(R.id.rv_spare_parts_ed)
    RecyclerView rv_spare_parts_ed;

    /**
     * Built in initViewAndData, but has no items until the machine list arrives; its first-column
     * index maps directly to a position in machineList.
     */
    private OptionsPickerView<String> pvOptions;

    /**
     * Null until GetMachineListByMachineGroupIDCallback runs; the picker items are built from it
     * in the same order, so picker index i names machineList.get(i).
     */
    private List<GetMachineListByMachineGroupIDResponse> machineList;

    /**
     * The quantity shown in tv_spare_parts_num starts at 1 and is reset to 1 after each successful
     * add; the sub button cannot take it below 1.
     */
    private int spare_parts_num = 1 ;

    /**
     * A single request builds up across callbacks; an ID of 0 means "not chosen yet" and blocks
     * submission.
     */
    private AddByMaintenanceRequest request = new AddByMaintenanceRequest();

    /**
     * Created on the first depletion-list callback and reused afterwards.
     */
    SpareDepleteAdapter adapter;

    @Override
    protected void initViewAndData() {
        // Passing this as the listener routes picker confirmations to onOptionsSelect.
        pvOptions = new OptionsPickerBuilder(this, this).setCancelText("取消").setSubmitText("确定").build();
        Intent intent = getIntent();
        // Both IDs default to -1 when the extra is absent and are passed on unchanged.
        int productDepartID = intent.getIntExtra(IntentConst.ProductDepartID, -1);
        int orderID = intent.getIntExtra(IntentConst.OrderID, -1);
        request.setProductDepartID(productDepartID);
        request.setMaintainOrderID(orderID);
        // Both loads are issued together; only the scanner start is tied to one of them, the
        // machine-list callback.
        mvpPresenter.GetMachineListByMachineGroupID(productDepartID);
        mvpPresenter.GetSpareDepleteListByOrderID(orderID);
    }

    @OnClick({R.id.tv_bar_spare_parts_back,R.id.tv_spare_parts_sub,R.id.tv_spare_parts_add,R.id.cl_spare_container_value1,R.id.cl_spare_container_value2,R.id.tv_spare_parts_in_submit})
    public void onclick(View view){
        switch (view.getId()){

            case R.id.tv_bar_spare_parts_back:

                finish();

                break;

            case R.id.tv_spare_parts_sub:

                // Keeps the floor at 1: from 2, a press shows 1, and a further press does nothing.
                if (spare_parts_num == 1)
                    return;

                // Pre-decrement, so the field and the displayed text stay equal.
                tv_spare_parts_num.setText(String.valueOf(--spare_parts_num));

                break;

            case R.id.tv_spare_parts_add:

                // Has no upper bound.
                tv_spare_parts_num.setText(String.valueOf(++spare_parts_num));

                break;

            case R.id.cl_spare_container_value1:

                // Does nothing until the machine list has arrived. Preselects the machine shown now.
                // If the text matches no machine, as with the placeholder, the picker opens on
                // index 0.
                if (machineList == null)
                    return;
                pvOptions.setSelectOptions(getIndex(tv_spare_parts_value1.getText().toString()));

                pvOptions.show();



                break;

            case R.id.cl_spare_container_value2:

                Intent intent = new Intent(this,SelectSparePartsActivity.class);

                // The request code is SparePartsResultID, and onActivityResult matches the result
                // code against the same constant.
                startActivityForResult(intent,IntentConst.SparePartsResultID);

                break;

            case R.id.tv_spare_parts_in_submit:

                // The check order decides which single toast appears: machine first, then spare
                // part, then location.
                if (request.getMachineID() == 0){

                    ToastUtils.showShort("请选择设备");

                    return;
                }

                if (request.getSparePartID() == 0){

                    ToastUtils.showShort("请选择备件");

                    return;
                }

                if (request.getSparePartStockLocID() == 0){

                    ToastUtils.showShort("请扫描库位");

                    return;
                }

                // The quantity is copied into the request only here, so earlier presses of the
                // counter need no syncing.
                request.setUsedQuantity(spare_parts_num);

                mvpPresenter.AddByMaintenance(request);

                break;

            default:

                break;
        }
    }

    /**
     * Linear search for the first machine whose name equals source; returns 0 when none matches.
     * For names [A, B, C], "B" gives 1 and any other text gives 0.
     */
    private int getIndex(String source){
        int index = 0;
        for (int i = 0; i< machineList.size(); i++){

            if (machineList.get(i).getMachineName().equals(source)){

                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public void onResult(String barcode) {
        try {
            // Only non-empty barcodes reach the presenter; the catch covers only exceptions thrown
            // synchronously by that call.
            if (ObjectUtils.isNotEmpty(barcode)){
                mvpPresenter.GetLocationIDByCode(barcode);
            }
        }catch (Exception e){
            ToastUtils.showShort("请扫描正确的二维码");
            e.printStackTrace();
        }
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {

        // options1 indexes machineList directly because the picker items were built in the same
        // order; the other two columns are unused.
        tv_spare_parts_value1.setText(machineList.get(options1).getMachineName());
        tv_spare_parts_value1.setTextColor(ColorUtils.getColor(R.color.colorBlack));
        request.setMachineID(machineList.get(options1).getId());

    }

    @Override
    public void GetMachineListByMachineGroupIDCallback(BaseEntity<List<GetMachineListByMachineGroupIDResponse>> baseEntity) {
        // The list is stored before the picker is filled, so that picker clicks and
        // onOptionsSelect can index it.
        machineList = baseEntity.getResult();
        List<String> items = new ArrayList<>();
        for (GetMachineListByMachineGroupIDResponse response: baseEntity.getResult()
        ) {
            items.add(response.getMachineName());
        }
        pvOptions.setPicker(items);

        // Scanning is started only once the machine list has loaded, and it is stopped in
        // onDestroy.
        ScanManagerUtils.getInstance().start(this,this);
    }

    @Override
    public void GetLocationIDByCodeCallback(BaseEntity<GetLocationIDByCodeResponse> baseEntity) {
        // Shows the location code but stores its id; the black text marks the field as filled, as
        // the other pickers do.
        tv_spare_parts_value3.setText(baseEntity.getResult().getSpStockLocCode());
        tv_spare_parts_value3.setTextColor(ColorUtils.getColor(R.color.colorBlack));
        request.setSparePartStockLocID(baseEntity.getResult().getId());
    }

    @Override
    public void AddByMaintenanceCallback(BaseEntity<Boolean> baseEntity) {
        // Zeroing the three IDs makes submit demand fresh choices; the order and department IDs
        // stay set for the next entry.
        request.setMachineID(0);
        request.setSparePartID(0);
        request.setSparePartStockLocID(0);
        request.setUsedQuantity(1);
        spare_parts_num = 1;

        tv_spare_parts_value1.setText(StringUtils.getString(R.string.m_spare_parts_please_select_machine));
        tv_spare_parts_value1.setTextColor(ColorUtils.getColor(R.color.colorTextDefault));

        tv_spare_parts_value2.setText(StringUtils.getString(R.string.m_spare_parts_please_select_spare_parts));
        tv_spare_parts_value2.setTextColor(ColorUtils.getColor(R.color.colorTextDefault));

        tv_spare_parts_value3.setText(StringUtils.getString(R.string.m_spare_parts_please_select_wh));
        tv_spare_parts_value3.setTextColor(ColorUtils.getColor(R.color.colorTextDefault));

        // Reads from the request, which now holds 1, so the display matches spare_parts_num.
        tv_spare_parts_num.setText(String.valueOf(request.getUsedQuantity()));

        // Reloads the list so the newly added record appears.
        mvpPresenter.GetSpareDepleteListByOrderID(request.getMaintainOrderID());

    }

    @Override
    public void GetSpareDepleteListByOrderIDCallback(BaseEntity<List<GetSpareDepleteListByOrderIDResponse>> baseEntity) {
        // The first call creates the adapter and layout manager; later calls replace the data in
        // the same adapter.
        if (adapter == null){
            adapter = new SpareDepleteAdapter(this,baseEntity.getResult());
            rv_spare_parts_ed.setLayoutManager(new LinearLayoutManager(this));
            rv_spare_parts_ed.setAdapter(adapter);
        }else {
            adapter.clearData();
            adapter.setData(baseEntity.getResult());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chosen part comes back with result code SparePartsResultID and a "SpareParts" extra. Any other
        // result leaves the current part as it is.
        if (resultCode == IntentConst.SparePartsResultID){
            if (data != null){
                // The extra must be a serialized GetSparePartPagedForAppResponse, or the cast
                // fails.
                GetSparePartPagedForAppResponse sparePartsResponse = (GetSparePartPagedForAppResponse) data.getSerializableExtra(IntentConst.SpareParts);
                if (sparePartsResponse != null){
                    request.setSparePartID(sparePartsResponse.getId());
                    tv_spare_parts_value2.setText(sparePartsResponse.getSparePartNamecn());
                    tv_spare_parts_value2.setTextColor(ColorUtils.getColor(R.color.colorBlack));
                    LogCat.e("onActivityResult sparePartsID->"+sparePartsResponse.getId());
                    LogCat.e("onActivityResult sparePartsCnName->"+sparePartsResponse.getSparePartNamecn());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the scanner that was started in the machine-list callback.
        ScanManagerUtils.getInstance().stop();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_m_spare_parts;
    }

    @Override
    protected M_SparePartsPresenter createPresenter() {
        // The presenter receives this activity as its view, which is where all the *Callback
        // methods are delivered.
        return new M_SparePartsPresenter(this);
    }
}
