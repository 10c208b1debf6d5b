/*
 * Screen for recording a turn-box outbound entry. Tapping the select area opens
 * SelectTurnBoxActivity for a result, and onActivityResult shows the returned item's material code
 * and stores its ID in the shared request. submit validates the three counts and copies them, with
 * the user ID, into that request. It passes the request to the presenter only once an item has
 * been chosen. InvetoryOutCallback then clears the form and starts a fresh request.
 */
package cn.lorleria.ma.view.activity.CallMaterial.TurnBox;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.CallMaterial.TurnBox.GetTOBoxPagedResponse;
import cn.lorleria.ma.entity.CallMaterial.TurnBox.InvetoryOutRequest;
import cn.lorleria.ma.mvp.Presenter.CallMaterial.TurnBox.TurnBoxOutPresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.TurnBox.TurnBoxOutView;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.view.activity.CallMaterial.TurnBox.Const.IntentConst;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public class TurnBoxOutActivity extends BaseActivity<TurnBoxOutPresenter> implements TurnBoxOutView {
    @BindView(R.id.cl_select_turn_box)
    ConstraintLayout cl_select_turn_box;

    @BindView(R.id.et_turn_box_out_num)
    EditText et_turn_box_out_num;
    @BindView(R.id.et_turn_box_maintain_num)
    EditText et_turn_box_maintain_num;
    @BindView(R.id.et_turn_box_scrap_num)
    EditText et_turn_box_scrap_num;

    @BindView(R.id.tv_please_select)
    TextView tv_please_select;
    @BindView(R.id.tv_turn_box_in_submit)
    TextView tv_turn_box_in_submit;

    @BindView(R.id.tv_bar_out_back)
    LinearLayout tv_bar_out_back;

    /**
     * Built up across calls: the material ID comes from the selection result, and the counts and
     * user ID are added on submit.
     */
    private InvetoryOutRequest request = new InvetoryOutRequest();

    @Override
    protected TurnBoxOutPresenter createPresenter() {
        return new TurnBoxOutPresenter(this);
    }

    @Override
    protected void initViewAndData() {

    }

    @Override
    protected int getContentViewLayoutID() {

        return R.layout.activity_turn_box_out;
    }

    @OnClick({R.id.cl_select_turn_box, R.id.tv_turn_box_in_submit, R.id.tv_bar_out_back})
    public void onclick(View view) {

        // Back closes the screen, submit validates and sends, and the select area starts the
        // picker.
        switch (view.getId()) {

            case R.id.tv_bar_out_back:
                finish();
                break;
            case R.id.tv_turn_box_in_submit:
                submit();
                break;
            case R.id.cl_select_turn_box:

                Intent intent = new Intent(this, SelectTurnBoxActivity.class);
                // The same request code is matched in onActivityResult to read the chosen item.
                startActivityForResult(intent, IntentConst.TurnBoxResultID);

                break;
        }
    }

    /**
     * All three counts are checked and parsed before the selection check. An empty, non-numeric or
     * over-long field shows the count hint; "12" gives 12.
     */
    public void submit() {
        // Each field must be an optional minus sign followed by 1 to 9 digits, so the parseInt
        // calls below cannot overflow: the largest accepted value, 999999999, is below
        // Integer.MAX_VALUE, and "-5" also passes.
        if (!RegexUtils.isMatch("^-?\\d{1,9}$", et_turn_box_out_num.getText().toString())
                || !RegexUtils.isMatch("^-?\\d{1,9}$", et_turn_box_maintain_num.getText().toString())
                || !RegexUtils.isMatch("^-?\\d{1,9}$", et_turn_box_scrap_num.getText().toString())) {
            ToastUtils.showShort(R.string.workProgress_out_num_value_hint_);
            return;
        }

        // The counts are written into request even when the selection check below then rejects it.
        request.setUserID(Constant.UserInfo.UserID);
        request.setOutVQuantity(Integer.parseInt(et_turn_box_out_num.getText().toString()));
        request.setRepairQuantity(Integer.parseInt(et_turn_box_maintain_num.getText().toString()));
        request.setScrapQuantity(Integer.parseInt(et_turn_box_scrap_num.getText().toString()));
        // A material ID of 0 means no item was picked; onActivityResult is the only place here
        // that sets it.
        if(request.getMaterialID() ==0) {

            ToastUtils.showShort("请选择周转箱");
        return;
        }
        mvpPresenter.InvetoryOut(request);

    }


    @Override
    public void InvetoryOutCallback() {

        // Resets the label, replaces the request so the previous material ID is not reused, and
        // restores each count to the default_int string.
        ToastUtils.showShort("出库成功");
        tv_please_select.setText(StringUtils.getString(R.string.turn_box_please_select));
        request = new InvetoryOutRequest();
        et_turn_box_out_num.setText(StringUtils.getString(R.string.default_int));
        et_turn_box_maintain_num.setText(StringUtils.getString(R.string.default_int));
        et_turn_box_scrap_num.setText(StringUtils.getString(R.string.default_int));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code is checked; a null intent or a missing extra leaves the current
        // selection unchanged.
        if (requestCode == IntentConst.TurnBoxResultID) {

            if (data!=null){

                GetTOBoxPagedResponse turnBox = (GetTOBoxPagedResponse) data.getSerializableExtra(IntentConst.TurnBox);
                if (turnBox!=null){

                    tv_please_select.setText(turnBox.getMaterialCode());

                    // Stores the picked item's ID as the material ID, which submit requires to be
                    // nonzero.
                    request.setMaterialID(turnBox.getId());


                }

            }


        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
