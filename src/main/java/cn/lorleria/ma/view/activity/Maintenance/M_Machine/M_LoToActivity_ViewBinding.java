/*
 * Connects M_LoToActivity to its layout. The constructor finds each required view by ID in the
 * source view, casts it and stores it in the matching activity field, and gives the back, two user
 * fields and submit views a debounced click listener that calls the activity's onclick. The photo
 * grid is bound without a listener. unbind undoes all of this, and may be called only once.
 */
package cn.lorleria.ma.view.activity.Maintenance.M_Machine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.lorleria.ma.R;

public class M_LoToActivity_ViewBinding implements Unbinder {
  private M_LoToActivity target;

  /**
   * This and the next three fields keep the clicked views so that unbind can detach their
   * listeners after the activity fields are cleared.
   */
  private View view7f0701ed;

  private View view7f070205;

  private View view7f070206;

  private View view7f070207;

  public M_LoToActivity_ViewBinding(M_LoToActivity target) {
    // Uses the activity window's decor view as the source, so every ID is looked up in the whole
    // content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public M_LoToActivity_ViewBinding(final M_LoToActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent, and the quoted text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_bar_m_loto_back, "field 'tv_bar_m_loto_back' and method 'onclick'");
    target.tv_bar_m_loto_back = Utils.castView(view, R.id.tv_bar_m_loto_back, "field 'tv_bar_m_loto_back'", LinearLayout.class);
    view7f0701ed = view;
    // The debouncing listener passes on a click only when no other click was just handled, so one
    // tap cannot run onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loto_maintain_user, "field 'tv_loto_maintain_user' and method 'onclick'");
    target.tv_loto_maintain_user = Utils.castView(view, R.id.tv_loto_maintain_user, "field 'tv_loto_maintain_user'", TextView.class);
    view7f070205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loto_operate_user, "field 'tv_loto_operate_user' and method 'onclick'");
    target.tv_loto_operate_user = Utils.castView(view, R.id.tv_loto_operate_user, "field 'tv_loto_operate_user'", TextView.class);
    view7f070206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loto_submit, "field 'tv_loto_submit' and method 'onclick'");
    target.tv_loto_submit = Utils.castView(view, R.id.tv_loto_submit, "field 'tv_loto_submit'", TextView.class);
    view7f070207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
  }

  @Override
  public void unbind() {
    M_LoToActivity target = this.target;
    // A second call throws IllegalStateException, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bar_m_loto_back = null;
    target.tv_loto_maintain_user = null;
    target.tv_loto_operate_user = null;
    target.tv_loto_submit = null;
    target.mPhotosSnpl = null;

    // Listeners are removed so that the views no longer refer back to the activity.
    view7f0701ed.setOnClickListener(null);
    view7f0701ed = null;
    view7f070205.setOnClickListener(null);
    view7f070205 = null;
    view7f070206.setOnClickListener(null);
    view7f070206 = null;
    view7f070207.setOnClickListener(null);
    view7f070207 = null;
  }
}
