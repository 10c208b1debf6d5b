/*
 * Drives the pick-up of material boxes for one delivery task and material, both read from the
 * launching intent. Startup asks the presenter for the material's FIFO info. Its callback fills
 * the header, creates the list adapter and loads the boxes already picked. A box number comes from
 * the scanner or from leaving the box field, and is looked up. A matching box whose storage day
 * equals the earliest day is sent at once. Any other box needs a forced pick-up: with permission,
 * an NFC card swipe identifies the granting user before the shared request is sent. A successful
 * pick-up or delete reloads the list.
 */
package cn.lorleria.ma.view.activity.CallMaterial.Material;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.adapter.CallMaterial.Material.PickUpAdapter;
import cn.lorleria.ma.adapter.CallMaterial.Material.PickUpCallback;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.CallMaterial.Material.GetByBoxNumber.GetByBoxNumberResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialFIFO.GetMaterialFIFOResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetPickUpListByTaskIDResponse.GetPickUpListByTaskIDResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetUserByRFID.GetUserByRFIDResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.PickUp.PickUpRequest;
import cn.lorleria.ma.mvp.Presenter.CallMaterial.Material.MaterialPickUpPresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Material.MaterialPickUpView;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.LogCat;
import cn.lorleria.ma.utils.NFCUtils;
import cn.lorleria.ma.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.ma.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.ma.view.custom.TipDialog;
import cn.lorleria.ma.view.activity.CallMaterial.Material.Const.IntentConst;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigInteger;
import java.util.List;

/**
 * Acts as the presenter's view, the scanner's result receiver and the adapter's long-click
 * callback, so all three feed into the same request and list state.
 */
public class MaterialPickUpActivity extends BaseActivity<MaterialPickUpPresenter> implements MaterialPickUpView, ScanManagerCallback, PickUpCallback {


    @BindView(R.id.tv_material_pickup_back)
    LinearLayout tv_material_pickup_back;
    @BindView(R.id.tv_material_pickup_material_code)
    TextView tv_material_pickup_material_code;
    @BindView(R.id.tv_material_pickup_material_desc)
    TextView tv_material_pickup_material_desc;
    @BindView(R.id.tv_material_pickup_date_value)
    TextView tv_material_pickup_date_value;
    @BindView(R.id.et_material_pickup_box_value)
    EditText et_material_pickup_box_value;
    @BindView(R.id.rv_pickup_list)
    RecyclerView rv_pickup_list;

    /**
     * Dialog for short result messages, and it is dismissed in onDestroy.
     */
    private TipDialog dialog;
    /**
     * Null when the device has no NFC hardware, in which case no NFC setup or dispatch runs.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Created only if NFC was enabled when the screen started, and onResume needs it to turn on
     * dispatch.
     */
    private PendingIntent pendingIntent;
    /**
     * Null until the FIFO lookup reports inventory, because only that callback creates it.
     */
    private PickUpAdapter adapter;

    /**
     * Built once on the first rule violation and then reused for later ones.
     */
    private MaterialDialog forceDialog;

    /**
     * Stays null when the FIFO lookup finds no inventory, which blocks every later box check.
     */
    private GetMaterialFIFOResponse taskInfo;

    /**
     * Pick-up being prepared, shared by the box lookup, the force prompt, the card lookup and the
     * result handler.
     */
    private PickUpRequest request;

    /**
     * Both IDs default to 0 when the launching intent lacks the extra.
     */
    private int WHDeliverTasksID = 0;
    private int WHDeliverTasksMaterialID = 0;


    public MaterialPickUpActivity() {
        // Creating the request up front means every callback can write to it without a null check.
        request = new PickUpRequest();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_material_pickup;
    }

    @Override
    protected void initViewAndData() {
        dialog = new TipDialog(this);
        // The scanner reports into onResult and is stopped in onDestroy.
        ScanManagerUtils.getInstance().start(this, this);
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter != null) {
            if (nfcAdapter.isEnabled()) {
                // FLAG_ACTIVITY_SINGLE_TOP makes tag intents go to onNewIntent of this running
                // instance instead of starting another one.
                pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MaterialPickUpActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
            } else {
                ToastUtils.showLong("请打开设备NFC功能");
            }
        }
        Intent intent = getIntent();
        WHDeliverTasksID = intent.getIntExtra(IntentConst.WHDeliverTasksID, 0);
        WHDeliverTasksMaterialID = intent.getIntExtra(IntentConst.WHDeliverTasksMaterialID, 0);
        // Everything else on the screen waits for GetMaterialFIFOCallback.
        mvpPresenter.GetMaterialFIFO(WHDeliverTasksMaterialID);
    }

    @OnClick(R.id.tv_material_pickup_back)
    public void onclick() {
        finish();
    }

    @Override
    protected MaterialPickUpPresenter createPresenter() {
        return new MaterialPickUpPresenter(this);
    }

    @Override
    public void GetPickUpListByTaskIDCallback(BaseEntity<List<GetPickUpListByTaskIDResponse>> entity) {
        // An empty result empties the list, so a deleted last row does not stay on screen.
        adapter.clearData();
        // Each list request is made only after the adapter exists: from the FIFO callback right
        // after creating it, or from pick-up or delete results that require taskInfo or adapter
        // rows.
        if (entity.getResult().size() > 0) {
            adapter.setData(entity.getResult());
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void GetMaterialFIFOCallback(BaseEntity<GetMaterialFIFOResponse> entity) {
        // Without inventory no adapter is created and taskInfo stays null, so the screen shows
        // only the tip.
        if (entity.getResult().isHasInv()) {
            taskInfo = entity.getResult();
            tv_material_pickup_material_code.setText(taskInfo.getMaterialCode());
            tv_material_pickup_material_desc.setText(taskInfo.getMaterialName());
            tv_material_pickup_date_value.setText(convertTime(taskInfo.getEarliestDate()));
            // The adapter starts empty and is filled by GetPickUpListByTaskIDCallback.
            adapter = new PickUpAdapter(this, null, this);
            rv_pickup_list.setLayoutManager(new LinearLayoutManager(this));
            rv_pickup_list.setAdapter(adapter);
            mvpPresenter.GetPickUpListByTaskID(WHDeliverTasksID);
        } else {
            dialog.showTip("库存为空");
        }
    }

    @Override
    public void GetByBoxNumberCallback(BaseEntity<GetByBoxNumberResponse> entity) {
        // The material check comes first, so a box of another material is rejected even when
        // inventory is missing.
        if (WHDeliverTasksMaterialID != entity.getResult().getMaterialID()){
            dialog.showTip("领取原料与送料任务不一致");
            return;
        }
        // Without inventory at the FIFO lookup there is no earliest date to check the box against.
        if (taskInfo == null) {
            dialog.showTip("库存为空");
            return;
        }

        // Each lookup rewrites every field and resets the grant user and the force flag, so an
        // unfinished forced attempt does not carry over to a new box.
        request.setCallMaterialTaskID(WHDeliverTasksID);
        request.setBoxNumber(entity.getResult().getBoxNumber());
        request.setPickUpUserID(Constant.UserInfo.UserID);
        request.setGrantUserID(null);
        request.setForce(false);

        // Only the day is compared. A box stored at 08:00:00 and an earliest time of 11:30:00 on
        // the same day both reduce to the same yyyy-MM-dd string and count as first-in.
        if (convertTime(entity.getResult().getStorageDateTime()).equals(convertTime(taskInfo.getEarliestDate()))){
            mvpPresenter.PickUp(request);
        }else {
            // The positive-button lambda reads the request field when clicked, so the reused
            // dialog acts on whichever request the latest lookup filled.
            if (forceDialog != null){
                if (!forceDialog.isShowing()){
                    forceDialog.show();
                }
            }else {
                forceDialog = new MaterialDialog.Builder(this)
                        .content("违反出库规则")
                        .positiveText("强制出库")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            if (Constant.grantedPermissions.containsKey("Pages.VirtualApp.MaterialWarehouse.ForcedPickUp")){
                                // Cancelling the prompt clears the force flag, and onNewIntent
                                // ignores card swipes while that flag is false. The prompt also
                                // closes when the card lookup ends, before the forced pick-up is
                                // sent: a card that was read keeps the flag.
                                mvpPresenter.mvpView.showCancelLoading("请刷卡", dialog1 -> {
                                    if (request.getGrantUserID() == null) request.setForce(false);
                                });
                                // The force flag is set right after the card prompt opens, which
                                // lets onNewIntent start passing card IDs to the user lookup.
                                request.setForce(true);
                            }else {
                                this.dialog.showTip("无强制出库权限");
                            }
                        })
                        .build();
                forceDialog.show();
            }
        }
    }

    @Override
    public void longClick(int id, String box) {
        // The row id goes to UnPickUp, and a successful delete reloads the list.
        new MaterialDialog.Builder(this)
                .content("是否删除" + box)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> mvpPresenter.UnPickUp(id))
                .build()
                .show();
    }

    @Override
    public void PickUpCallback(BaseEntity<Boolean> entity) {
        // A false result changes nothing, so the request and the box text stay as they were.
        if (entity.getResult()) {
            // The message is chosen from the force flag before the request is replaced.
            if (request.isForce()) {
                dialog.showTip("强制出库成功");
            } else {
                dialog.showTip("出库成功");
            }
            // The new request has the force flag cleared, so card swipes are ignored again until
            // the next forced attempt.
            request = new PickUpRequest();
            et_material_pickup_box_value.setText("");
            mvpPresenter.GetPickUpListByTaskID(WHDeliverTasksID);
        }
    }

    @Override
    public void GetUserByRFIDCallback(BaseEntity<GetUserByRFIDResponse> entity) {
        // An unknown card leaves the grant user null and sends nothing.
        if (entity.getResult() == null) {
            dialog.showTip("用户不存在");
            return;
        }
        // The user's id is stored as a string, and the request is sent with the force flag still
        // true.
        request.setGrantUserID(String.valueOf(entity.getResult().getId()));
        mvpPresenter.PickUp(request);
    }

    @Override
    public void UnPickUpCallback(BaseEntity<Boolean> entity) {
        if (entity.getResult()) {
            dialog.showTip("删除成功");
            mvpPresenter.GetPickUpListByTaskID(WHDeliverTasksID);
        }
    }

    @OnFocusChange({R.id.et_material_pickup_box_value})
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.et_material_pickup_box_value:// 箱号
                if (!hasFocus) {
                    // The lookup runs whenever the field loses focus, with trimmed text, and that
                    // text may be empty.
                    mvpPresenter.GetByBoxNumber(et_material_pickup_box_value.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void onResult(String result) {
        try {
            // The lookup is requested before the field shows the scanned value. Exceptions are
            // printed and swallowed so that one bad scan does not end the activity.
            mvpPresenter.GetByBoxNumber(result);
            et_material_pickup_box_value.setText(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogCat.e(this.getClass().getName() + ".onNewIntent->" + intent.getAction());
        String action = intent.getAction();
        // Both NDEF and plain tag discoveries are handled the same way; other actions are ignored.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            if (tag != null) {
                String hexString = NFCUtils.bytesToHexString(tag.getId());
                LogCat.e("hexString 1->" + hexString);
                hexString = NFCUtils.reverseTwo(hexString);
                LogCat.e("hexString 2->" + hexString);
                // The reordered hex string is read as an unsigned base-16 number and written in
                // decimal, so a hex string of 01FF gives the card ID 511.
                BigInteger bigInteger = new BigInteger(hexString, 16);
                String CardID = bigInteger.toString(10);
                LogCat.e("CardID->" + CardID);
                // The card ID is computed and logged on every swipe, but it is used only during a
                // forced attempt.
                if (request.isForce()){
                    mvpPresenter.GetUserByRFID(CardID);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogCat.e(this.getClass().getName() + ".onResume");
        if (nfcAdapter != null && pendingIntent != null) {
            // Foreground dispatch is enabled only while resumed and paired with the disable in
            // onPause; without the intent (NFC was off at start) it stays off.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogCat.e(this.getClass().getName() + ".onPause");
        if (nfcAdapter != null) {
            // Dispatch is turned off on every pause so that card intents reach this screen only
            // while it is resumed.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialogs here keeps them from outliving the activity's window.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (forceDialog != null){
            forceDialog.dismiss();
            forceDialog = null;
        }

        // Stops the scanner that initViewAndData started.
        ScanManagerUtils.getInstance().stop();
    }

    private String convertTime(String time) {
        // Parses the server's timestamp pattern and keeps only the day, so any two times on the
        // same day give equal strings.
        return TimeUtils.date2String(TimeUtils.string2Date(time, "yyyy-MM-dd'T'hh:mm:ss"), "yyyy-MM-dd");
    }
}
