package cn.lorleria.ma.view.custom.MaterialTask;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialWHDeliverTasks.GetMaterialWHDeliverTasksResponse;

/**
 * One delivery task row: the material code and whether the task was read. Tapping the row hands
 * the task to the hosting activity.
 */
public class CollapseItemTaskView extends ConstraintLayout {

    private CollapseItemTaskViewCallback listener;

    public CollapseItemTaskView(Context context, GetMaterialWHDeliverTasksResponse model) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_collapse_item_task, this);
        // The context must implement CollapseItemTaskViewCallback, or this cast throws
        // ClassCastException.
        listener = (CollapseItemTaskViewCallback) context;
        TextView tv_material_task_code = findViewById(R.id.tv_material_task_code);
        TextView tv_material_task_read = findViewById(R.id.tv_material_task_read);
        tv_material_task_code.setText(model.getMaterial().getMaterialCode());
        tv_material_task_read.setText(model.isRead() ? "已读" : "未读");
        findViewById(R.id.ll_material_task_item).setOnClickListener(v -> listener.onClick(model));
    }
}
