/*
 * Connects MaterialActivity's annotated fields to views in its layout and sends clicks on the exit
 * bar and the seven cards to its onclick method. The constructor finds each view by id, checks its
 * type and stores it in the activity. It also keeps its own reference to every clickable view.
 * unbind uses those references to remove the listeners and clears the activity's fields. For this
 * to work, the binding must be built after the layout is set and unbound only once.
 */
package cn.lorleria.ma.view.activity.CallMaterial.Material;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

public class MaterialActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind detects that through this field.
     */
    private MaterialActivity target;

    /**
     * Held apart from the activity's fields so that unbind can still detach the listeners after it
     * has nulled those fields.
     */
    private View view7f0701eb;
    private View view7f070073;
    private View view7f070074;
    private View view7f070075;
    private View view7f070076;
    private View view7f070077;
    private View view7f070078;
    private View view7f070079;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set,
     * or the required lookups fail.
     */
    public MaterialActivity_ViewBinding(MaterialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MaterialActivity_ViewBinding(final MaterialActivity target, View source) {
        this.target = target;

        View view;
        // A missing view, or one of another type, makes the binding throw here with a message
        // naming the field.
        target.tv_bar_username = Utils.findRequiredViewAsType(source, R.id.tv_bar_username, "field 'tv_bar_username'", TextView.class);
        // The description names both the field and the handler because this view serves both.
        view = Utils.findRequiredView(source, R.id.tv_bar_exits, "field 'tv_setting_exits' and method 'onclick'");
        target.tv_setting_exits = Utils.castView(view, R.id.tv_bar_exits, "field 'tv_setting_exits'", LinearLayout.class);
        view7f0701eb = view;
        // The debouncing listener drops a click that comes before the previous one has been
        // handled on the main thread, so a quick double tap acts only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // Each card repeats the same find, cast, store and listen steps, and every listener
        // forwards to the single onclick.
        view = Utils.findRequiredView(source, R.id.card_module1, "field 'card_module1' and method 'onclick'");
        target.card_module1 = Utils.castView(view, R.id.card_module1, "field 'card_module1'", CardView.class);
        view7f070073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_module2, "field 'card_module2' and method 'onclick'");
        target.card_module2 = Utils.castView(view, R.id.card_module2, "field 'card_module2'", CardView.class);
        view7f070074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_module3, "field 'card_module3' and method 'onclick'");
        target.card_module3 = Utils.castView(view, R.id.card_module3, "field 'card_module3'", CardView.class);
        view7f070075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_module4, "field 'card_module4' and method 'onclick'");
        target.card_module4 = Utils.castView(view, R.id.card_module4, "field 'card_module4'", CardView.class);
        view7f070076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_module5, "field 'card_module5' and method 'onclick'");
        target.card_module5 = Utils.castView(view, R.id.card_module5, "field 'card_module5'", CardView.class);
        view7f070077 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_module6, "field 'card_module6' and method 'onclick'");
        target.card_module6 = Utils.castView(view, R.id.card_module6, "field 'card_module6'", CardView.class);
        view7f070078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_module_hlh, "field 'card_module_hlh' and method 'onclick'");
        target.card_module_hlh = Utils.castView(view, R.id.card_module_hlh, "field 'card_module_hlh'", CardView.class);
        view7f070079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    /**
     * Undoes the constructor's work: it drops the activity reference, nulls each bound field and
     * detaches every listener.
     */
    @Override
    public void unbind() {
        MaterialActivity target = this.target;
        // Calling unbind a second time throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_bar_username = null;
        target.tv_setting_exits = null;
        target.card_module1 = null;
        target.card_module2 = null;
        target.card_module3 = null;
        target.card_module4 = null;
        target.card_module5 = null;
        target.card_module6 = null;
        target.card_module_hlh = null;
        // The anonymous listeners capture the activity, so removing them stops the views from
        // holding it; the locally kept references make this possible after the fields are nulled.
        view7f0701eb.setOnClickListener(null);
        view7f0701eb = null;
        view7f070073.setOnClickListener(null);
        view7f070073 = null;
        view7f070074.setOnClickListener(null);
        view7f070074 = null;
        view7f070075.setOnClickListener(null);
        view7f070075 = null;
        view7f070076.setOnClickListener(null);
        view7f070076 = null;
        view7f070077.setOnClickListener(null);
        view7f070077 = null;
        view7f070078.setOnClickListener(null);
        view7f070078 = null;
        view7f070079.setOnClickListener(null);
        view7f070079 = null;
    }
}
