/*
 * Binds the login screen's views from a root view into the LoginActivity's fields and forwards
 * their events to it. Focus changes on the tenant field go to onFocus, and editor actions on the
 * password field go to onEditorAction. Clicks on the login button, the password-visibility icon
 * and the settings icon all go to the shared onclick. Views that carry listeners are also kept in
 * private fields so that unbind can detach those listeners; unbind clears everything and may run
 * only once per binding.
 */
package cn.lorleria.ma.view.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View etTenantView;

  private View etPasswordView;

  private View btnLoginView;

  private View ivIconMimaSeeView;

  private View ivSettingView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the id is absent from
    // the root view, so every bound id must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.et_tenant, "field 'et_tenant' and method 'onFocus'");
    target.et_tenant = Utils.castView(view, R.id.et_tenant, "field 'et_tenant'", EditText.class);
    etTenantView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocus(p0, p1);
      }
    });
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_password, "field 'et_password' and method 'onEditorAction'");
    target.et_password = Utils.castView(view, R.id.et_password, "field 'et_password'", EditText.class);
    etPasswordView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        target.onEditorAction(p0, p1, p2);
        // Always returns true, so every editor action on the password field counts as handled,
        // whatever onEditorAction does with it.
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onclick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", TextView.class);
    btnLoginView = view;
    // The debouncing listener drops extra clicks that arrive before the first one is processed, so
    // a fast double tap triggers onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon_mima_see, "field 'iv_icon_mima_see' and method 'onclick'");
    target.iv_icon_mima_see = Utils.castView(view, R.id.iv_icon_mima_see, "field 'iv_icon_mima_see'", ImageView.class);
    ivIconMimaSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_copyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tv_copyright'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'iv_setting' and method 'onclick'");
    target.iv_setting = Utils.castView(view, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call to unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_tenant = null;
    target.et_username = null;
    target.et_password = null;
    target.btn_login = null;
    target.iv_icon_mima_see = null;
    target.tv_copyright = null;
    target.iv_setting = null;

    // Removing the listeners means these views no longer hold references into the activity after
    // unbinding.
    etTenantView.setOnFocusChangeListener(null);
    etTenantView = null;
    ((TextView) etPasswordView).setOnEditorActionListener(null);
    etPasswordView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivIconMimaSeeView.setOnClickListener(null);
    ivIconMimaSeeView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
  }
}
