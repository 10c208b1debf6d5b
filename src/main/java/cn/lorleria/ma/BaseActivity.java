/*
 * Base for every screen. onCreate runs in a fixed order: the presenter is made, the window feature
 * is requested, the layout is set, views are bound, and initViewAndData is called last. One dialog
 * field serves four states: plain loading, cancelable loading, retry after failure and expired
 * login. Each show method reuses or rebuilds that dialog. hideLoading and onDestroy dismiss it and
 * clear the field, so the next call starts fresh. Touch dispatch also hides the soft keyboard when
 * a press lands outside the focused EditText.
 */
package cn.lorleria.ma;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.lorleria.ma.callback.FailLoadCallback;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.BaseView;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.LogCat;
import cn.lorleria.ma.view.activity.LoginActivity;
import cn.lorleria.ma.view.activity.SettingActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 1.Activity都必须继承的Activity
 * 2.接入MVP接口
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    private MaterialDialog loading;
    private Unbinder unbinder;
    protected P mvpPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before setContentView and binding, so a presenter must not reach for views while it
        // is being created.
        mvpPresenter = createPresenter();
        // requestFeature has to come before any content is set; Android rejects it once the
        // content view exists.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        setContentView(getContentViewLayoutID());
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER,0,0);
        // Binding needs the inflated layout, so it follows setContentView; the Unbinder is kept so
        // onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this);
        LogCat.e("进入*************" + getClass().getName() + "*************");
        // Called last so subclasses see both the presenter and the bound views ready.
        initViewAndData();
    }

    @Override
    public void showLoading(String msg) {
        // Built once and then reused; later calls only change the message text.
        if (loading == null) {
            loading = new MaterialDialog.Builder(this).title("提示")
                    .cancelable(false)
                    .progress(true, 0).build();
        }
        loading.setContent(msg);
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    @Override
    public void showCancelLoading(String msg, DialogInterface.OnDismissListener cancelBack) {
        if (loading == null) {
            loading = new MaterialDialog.Builder(this).title("提示")
                    .cancelable(true)
                    .progress(true, 0).build();
        } else {
            // A dialog made earlier by showLoading is non-cancelable, so reuse must switch
            // cancelling on explicitly.
            loading.setCancelable(true);
        }
        // A dismiss listener fires on every dismissal of this dialog, including the one done by
        // hideLoading, not only when the user cancels.
        loading.setOnDismissListener(cancelBack);
        loading.setContent(msg);
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    @Override
    public void showFailLoading(String failMsg, FailLoadCallback tryCallback) {
        // Only turns an existing dialog into the retry form; with no dialog showing, nothing is
        // displayed.
        if (loading != null) {
            if (loading.isShowing()) loading.dismiss();
            // Rebuilt from the old builder, so the title and progress spinner carry over.
            // autoDismiss(false) keeps it open after a button press, so the retry text stays
            // visible while tryClick runs.
            loading = loading.getBuilder().positiveText("重试").content(failMsg).onPositive((dialog, which) -> {
                loading.setContent("重试...");
                tryCallback.tryClick();
            }).neutralText("设置").onNeutral((dialog, which) -> {
                // Both the start and the finish act on whichever activity is on top, which may not
                // be this one.
                startActivity(new Intent(ActivityUtils.getTopActivity(), SettingActivity.class));
                ActivityUtils.getTopActivity().finish();
            }).autoDismiss(false).build();
            loading.show();
        }
    }

    @Override
    public void noPermission() {
        // A loading or retry dialog gives way to the expired-login one; that one is only shown again.
        if (loading != null && loading.getProgressBar() == null) {
            if (!loading.isShowing()) loading.show();
        } else {
            if (loading != null) loading.dismiss();
            // Non-cancelable, so the user can only leave through the button, which clears user
            // info, closes every activity and opens login.
            loading = new MaterialDialog.Builder(this).title("提示")
                    .cancelable(false)
                    .positiveText("确定")
                    .content("用户已过期，请重新登录")
                    .onPositive((materialDialog, dialogAction) -> {
                        Constant.UserInfo.clearUserInfo();
                        ActivityUtils.finishAllActivities();
                        ActivityUtils.startActivity(LoginActivity.class);
                    }).build();
            loading.show();
        }
    }

    @Override
    public void hideLoading() {
        // Nulling the field makes the next showLoading build a new non-cancelable dialog instead
        // of reusing a retry or login one.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving its activity's window.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press-down is checked, so one tap hides the keyboard once rather than on every
        // move event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions follow the default route: the window gets the event first, then
        // onTouchEvent.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its box, and it drops
     * focus in that case. Example: an EditText at left 40, top 200, size 300×80 covers x 40–340
     * and y 200–280, so a touch at (100, 300) returns true. The checks are strict, so a touch
     * exactly on an edge counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                v.clearFocus();
                return true;
            }
        }
        return false;
    }

    /**
     * Called before the layout exists; the result is stored in mvpPresenter for subclasses.
     */
    abstract protected P createPresenter();

    /**
     * Layout resource id passed to setContentView.
     */
    abstract protected int getContentViewLayoutID();

    /**
     * Runs once at the end of onCreate, after binding.
     */
    abstract protected void initViewAndData();
}
