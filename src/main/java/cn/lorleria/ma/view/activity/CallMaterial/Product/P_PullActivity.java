/*
 * Screen for taking a quantity of material out of a turnover box. The user scans or types a box
 * code and a material code, then types a quantity. submit checks these and fills one reused
 * ProductBufferOutRequest, which it sends through the presenter. Scanner results land in whichever
 * field isTurnBox points to; focus changes and the first scan set that flag. A non-null result in
 * the callback shows a tip dialog and resets the request, the flag and the fields for the next
 * entry.
 */
package cn.lorleria.ma.view.activity.CallMaterial.Product;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.BaseWcfEntity;
import cn.lorleria.ma.entity.CallMaterial.Product.ProductBufferOutRequest;
import cn.lorleria.ma.mvp.Presenter.CallMaterial.Product.P_PullPresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Product.P_PullView;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.ma.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.ma.view.custom.TipDialog;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

public class P_PullActivity extends BaseActivity<P_PullPresenter> implements P_PullView, ScanManagerCallback {

    /**
     * 返回按钮
     */
    @BindView(R.id.tv_pull_back)
    LinearLayout tv_pull_back;
    /**
     * 提交按钮
     */
    @BindView(R.id.tv_pull_submit)
    TextView tv_pull_submit;
    /**
     * 输入框 扫描或输入周转箱
     */
    @BindView(R.id.et_pull_value1)
    EditText et_pull_value1;
    /**
     * 输入框 扫描或输入物料代码
     */
    @BindView(R.id.et_pull_value2)
    EditText et_pull_value2;
    /**
     * 输入框 输入数量
     */
    @BindView(R.id.et_pull_value3)
    EditText et_pull_value3;

    /**
     * Routes the next scan: true sends it to the box-code field, false to the material-code field.
     * It starts true, so the first scan fills the box code.
     */
    private boolean isTurnBox = true;
    /**
     * Reused across submit attempts, since each attempt overwrites box code, product code and
     * quantity; it is replaced only after a callback with non-null data.
     */
    private ProductBufferOutRequest request = new ProductBufferOutRequest();

    private TipDialog dialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_p_pull;
    }

    @Override
    protected P_PullPresenter createPresenter() {
        return new P_PullPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        // The scanner is started with this activity as its callback and is stopped in onDestroy.
        ScanManagerUtils.getInstance().start(this, this);
        dialog = new TipDialog(this);
    }

    private void submit() {
        // Any exception thrown while reading or parsing the fields ends in one long toast, and no
        // request is sent.
        try {
            request.setBoxCode(et_pull_value1.getText().toString().trim());

            request.setProdCode(et_pull_value2.getText().toString().trim());

            if (ObjectUtils.isEmpty(request.getBoxCode())) {
                ToastUtils.showShort("请输入扫描或输入周转箱号");
                return;
            }
            if (ObjectUtils.isEmpty(request.getProdCode())) {
                ToastUtils.showShort("请扫描或输入物料代码");
                return;
            }
            if (ObjectUtils.isEmpty(et_pull_value3.getText().toString().trim())) {
                ToastUtils.showShort("请输入数量");
                return;
            }
            // The pattern allows an optional minus sign, so -3 passes. A value such as 99999999999
            // also passes but makes parseInt throw, and the catch below turns that into the
            // input-error toast.
            if (!RegexUtils.isMatch("^-?\\d+$", et_pull_value3.getText().toString().trim())) {
                ToastUtils.showShort("请输入数字");
                return;
            }
            request.setOutQty(Integer.parseInt(et_pull_value3.getText().toString().trim()));
        } catch (Exception e) {
            ToastUtils.showLong("输入异常，请检查");
            e.printStackTrace();
            return;
        }


        // The user name is set only after every check passes, right before the presenter call.
        request.setUserName(Constant.UserInfo.RealName);
        mvpPresenter.ProductBufferOut(request);
    }


    @OnClick({R.id.tv_pull_back, R.id.tv_pull_submit})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_pull_back:
                finish();
                break;
            case R.id.tv_pull_submit:
                submit();
                break;
        }
    }

    /**
     * Only gaining focus switches the scan target; losing focus leaves isTurnBox as it was.
     */
    @OnFocusChange({R.id.et_pull_value1, R.id.et_pull_value2})
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.et_pull_value1:
                if (hasFocus) isTurnBox = true;
                break;
            case R.id.et_pull_value2:
                if (hasFocus) isTurnBox = false;
                break;
        }
    }

    /**
     * The first scan after a reset fills the box field and flips the flag. Every later scan
     * overwrites the material field until the box field gains focus again or a submit succeeds.
     */
    @Override
    public void onResult(String result) {
        if (isTurnBox) {
            et_pull_value1.setText(result);
            isTurnBox = false;
        } else
            et_pull_value2.setText(result);
    }

    @Override
    public void ProductBufferOutCallback(BaseWcfEntity<String> entity) {
        // When the data is null nothing is cleared, so the user can correct the same inputs and
        // submit again.
        if (entity.getD().getData() != null) {
            dialog.showTip(entity.getD().getData());

            request = new ProductBufferOutRequest();

            // The fresh request plus the flag and field reset put the screen back in its first
            // state, ready for the next box.
            isTurnBox = true;
            et_pull_value1.setText("");
            et_pull_value2.setText("");
            et_pull_value3.setText("");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so it does not outlive the activity window, then stops the scanner
        // started in initViewAndData.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        ScanManagerUtils.getInstance().stop();
    }


}
