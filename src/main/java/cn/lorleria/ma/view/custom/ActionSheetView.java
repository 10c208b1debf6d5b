/*
 * Builds a bottom-anchored list dialog from a list of items as soon as it is constructed. It adds
 * one centered TextView row per item and reports a tapped row to the callback with its view, index
 * and item. The row label depends on the item type: a Module shows its title, a GetAllResponse
 * shows its dictionary value, and anything else uses String.valueOf. show and dismiss do nothing
 * once destroy has dropped the dialog.
 */
package cn.lorleria.ma.view.custom;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.GetAll.GetAllResponse;
import cn.lorleria.ma.utils.AppPermissions;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class ActionSheetView<T> {

    private Context mContext;

    private List<T> items;

    private ActionSheetViewCallback<T> callback;

    private MaterialDialog dialog;

    @SuppressWarnings("unchecked")
    public ActionSheetView(Context context, ActionSheetViewCallback<T> callback, List<T> items) {

        this.mContext = context;
        this.items = items;
        this.callback = callback;
        // init runs in the constructor, so items and callback must already be non-null, and the
        // labels are fixed at this point.
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        //获取子控件布局内容
        LinearLayout itemLayoutContainer = (LinearLayout) ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_action_sheet_item_container, null);
        //循环添加子项
        for (int i = 0; i < items.size(); i++) {
            TextView itemTextView = new TextView(mContext);
            itemTextView.setBackground(ResourceUtils.getDrawable(R.drawable.selector_action_sheet));
            // Setting the size in pixels converted from 10dp keeps the text from scaling with the
            // user's font size setting.
            itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(10F));
            itemTextView.setGravity(Gravity.CENTER);
            itemTextView.setHeight(SizeUtils.dp2px(50F));
            // The type checks run in order. A null item fails both checks and shows the text
            // "null".
            if (items.get(i) instanceof AppPermissions.Module) {
                itemTextView.setText(((AppPermissions.Module) items.get(i)).title);
            } else if (items.get(i) instanceof GetAllResponse) {
                itemTextView.setText(((GetAllResponse) items.get(i)).getDicValue());
            } else {
                itemTextView.setText(String.valueOf(items.get(i)));
            }
            //用于lambda
            int finalI = i;
            // The index is copied into a final local because the lambda can only capture
            // effectively final values. The item itself is read from the list when the row is
            // clicked.
            itemTextView.setOnClickListener(v -> callback.ItemClick(v, finalI, items.get(finalI)));
            itemLayoutContainer.addView(itemTextView);
        }
        //模态提示框
        dialog = new MaterialDialog.Builder(mContext)
                .customView(itemLayoutContainer, false)
                .build();
        final Window window = dialog.getWindow();
        // With bottom gravity, y is the offset in pixels up from the screen's bottom edge.
        window.setGravity(Gravity.BOTTOM);
        final WindowManager.LayoutParams params = window.getAttributes();
        params.y = 20;
        // The width is the screen width minus 30px, so a 1080px screen gives a 1050px sheet.
        params.width = ScreenUtils.getScreenWidth() - 30;
        window.setAttributes(params);
    }

    /**
     * 显示提示框
     */
    public void show() {
        if (null != dialog) {
            dialog.show();
        }
    }

    /**
     * 关闭模态框
     */
    public void dismiss() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    /**
     * 销毁控件
     */
    public void destroy() {
        if (null != dialog) {
            dialog.dismiss();
            // Dropping the dialog makes every later show, dismiss or destroy call do nothing.
            dialog = null;
        }
    }
}
