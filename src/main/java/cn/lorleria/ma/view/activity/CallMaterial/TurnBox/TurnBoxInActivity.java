/*
 * Records an inbound booking for a turnover box. The user picks a box in SelectTurnBoxActivity,
 * enters inbound, repair and scrap counts, and submits. The picked box's ID goes into the request
 * field when the picker returns. submit checks the three counts, fills in the rest of the request
 * and sends it through the presenter. On success, the screen and the request are reset for the
 * next entry.
 */
package cn.lorleria.ma.view.activity.CallMaterial.TurnBox;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.CallMaterial.TurnBox.GetTOBoxPagedResponse;
import cn.lorleria.ma.entity.CallMaterial.TurnBox.InvetoryInRequest;
import cn.lorleria.ma.mvp.Presenter.CallMaterial.TurnBox.TurnBoxInPresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.TurnBox.TurnBoxInView;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.view.activity.CallMaterial.TurnBox.Const.IntentConst;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public class TurnBoxInActivity extends BaseActivity<TurnBoxInPresenter> implements TurnBoxInView {

    @BindView(R.id.tv_bar_in_back)
    LinearLayout tv_bar_in_back;
    @BindView(R.id.tv_please_select)
    TextView tv_please_select;
    @BindView(R.id.cl_select_turn_box)
    ConstraintLayout cl_select_turn_box;
    @BindView(R.id.et_turn_box_in_num)
    TextView et_turn_box_in_num;
    @BindView(R.id.et_turn_box_maintain_num)
    TextView et_turn_box_maintain_num;
    @BindView(R.id.et_turn_box_scrap_num)
    TextView et_turn_box_scrap_num;
    @BindView(R.id.tv_turn_box_in_submit)
    TextView tv_turn_box_in_submit;

    /**
     * Request built up across calls: onActivityResult sets the material ID, and submit sets the
     * user and the quantities.
     */
    private InvetoryInRequest request=new InvetoryInRequest();

    public void submit() {
        // Each count must be a whole number of at most 9 digits, so that it parses.
        if (!RegexUtils.isMatch("^-?\\d{1,9}$", et_turn_box_in_num.getText().toString())
                || !RegexUtils.isMatch("^-?\\d{1,9}$", et_turn_box_maintain_num.getText().toString())
                || !RegexUtils.isMatch("^-?\\d{1,9}$", et_turn_box_scrap_num.getText().toString())) {
            // A leading minus passes the check, so "-5" is accepted and parses to -5, while "" or
            // "1.5" fail. Any failing field shows the same hint and nothing is sent.
            ToastUtils.showShort(R.string.workProgress_in_num_value_hint_);
            return;
        }
        //用户id从全局获取
        request.setUserID(Constant.UserInfo.UserID);
        // The quantities are written into the request before the box check, so they stay set even
        // when that check stops the submit.
        request.setInvQuantity(Integer.parseInt(et_turn_box_in_num.getText().toString()));
        request.setRepairQuantity(Integer.parseInt(et_turn_box_maintain_num.getText().toString()));
        request.setScrapQuantity(Integer.parseInt(et_turn_box_scrap_num.getText().toString()));
        // A material ID of 0 is treated as no box picked yet.
        if(request.getMaterialID()==0) {
            ToastUtils.showShort("请选择周转箱");
            return;
        }
        mvpPresenter.InvetoryIn(request);
    }

    @Override
    protected void initViewAndData() {

    }

    @OnClick({R.id.tv_bar_in_back,R.id.cl_select_turn_box,R.id.tv_turn_box_in_submit})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_bar_in_back:
                finish();
                break;
            case R.id.cl_select_turn_box:
                // TurnBoxResultID is also the result code that SelectTurnBoxActivity sets, but
                // only the request code is checked on return.
                startActivityForResult(new Intent(TurnBoxInActivity.this, SelectTurnBoxActivity.class),IntentConst.TurnBoxResultID);
                break;
            case R.id.tv_turn_box_in_submit:
                submit();
                break;
            default: break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as when the picker is left with its back bar without setting a result,
        // leaves the current selection unchanged.
        if(requestCode==IntentConst.TurnBoxResultID && data !=null){
            GetTOBoxPagedResponse turnBox= (GetTOBoxPagedResponse) data.getSerializableExtra(IntentConst.TurnBox);
            if(turnBox!=null){
                // The label shows the material code, while the request keeps the box's ID.
                tv_please_select.setText(turnBox.getMaterialCode());
                request.setMaterialID(turnBox.getId());
            }
        }
    }

    @Override
    public void InvetoryInCallback() {
        ToastUtils.showShort("入库成功");
        tv_please_select.setText(StringUtils.getString(R.string.turn_box_please_select));
        // The request is replaced with a new object, so the ID set from the last pick is no longer
        // held in it. The label and the three counts are reset to their default strings.
        request=new InvetoryInRequest();
        et_turn_box_in_num.setText(StringUtils.getString(R.string.default_int));
        et_turn_box_maintain_num.setText(StringUtils.getString(R.string.default_int));
        et_turn_box_scrap_num.setText(StringUtils.getString(R.string.default_int));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected TurnBoxInPresenter createPresenter() {
        return new TurnBoxInPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_turn_box_in;
    }
}
