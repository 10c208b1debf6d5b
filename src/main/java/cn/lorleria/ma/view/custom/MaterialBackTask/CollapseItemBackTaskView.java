/*
 * Renders one refund task as a row showing its material code, refund time and quantity. When the
 * row's submit control is tapped, the task ID goes to the hosting context, which acts as the
 * callback.
 */
package cn.lorleria.ma.view.custom.MaterialBackTask;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.CallMaterial.Material.GetRefundTasks.GetRefundTasksResponse;

import com.blankj.utilcode.util.TimeUtils;

public class CollapseItemBackTaskView extends ConstraintLayout {

    private CollapseItemBackTaskViewCallback listener;

    public CollapseItemBackTaskView(Context context, GetRefundTasksResponse model) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_collapse_item_back_task, this);
        // The cast throws ClassCastException if the context does not implement
        // CollapseItemBackTaskViewCallback.
        listener = (CollapseItemBackTaskViewCallback) context;
        TextView tv_material_back_task_code = findViewById(R.id.tv_material_back_task_code);
        TextView tv_material_back_task_time = findViewById(R.id.tv_material_back_task_time);
        TextView tvRefundQuantity = findViewById(R.id.tvRefundQuantity);
        TextView tv_material_back_task_submit = findViewById(R.id.tv_material_back_task_submit);
        ///给控件赋值
        tv_material_back_task_code.setText(model.getMaterial().getMaterialCode());
        // The refund time is parsed as the server's 24-hour time, then printed in TimeUtils'
        // default format.
        tv_material_back_task_time.setText(TimeUtils.date2String(TimeUtils.string2Date(model.getMaterialRefundTime(), "yyyy-MM-dd'T'HH:mm:ss")));
        // The value is converted to a string so setText shows the number itself, because an int
        // passed directly would be read as a string resource ID.
        tvRefundQuantity.setText(String.valueOf(model.getRefundQuantity()));
        //退料
        tv_material_back_task_submit.setOnClickListener(v -> {
            if (listener != null) {
                // Only the task ID is passed on, and the callback decides what to do with it.
                listener.onClick(model.getId());
            }
        });
    }
}
