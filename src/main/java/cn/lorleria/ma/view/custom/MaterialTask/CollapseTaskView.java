/*
 * Shows one group of delivery tasks as a header with the group's key and task count, with the
 * group's rows under it. Tapping the header when it is collapsed builds one CollapseItemTaskView
 * per task into the item container and turns the arrow to 180 degrees. Tapping it again removes
 * every row and turns the arrow back. The constructor stores the group and the context before init
 * runs, because init and its click listener read both.
 */
package cn.lorleria.ma.view.custom.MaterialTask;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialWHDeliverTasks.GetMaterialWHDeliverTasksResponse;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import org.apache.calcite.linq4j.Grouping;

/**
 * Header for one receiver's group of delivery tasks. Tapping it toggles that group's task rows
 * below it.
 */
public class CollapseTaskView extends LinearLayout {

    private ImageView iv_icon_collapse;

    private LinearLayout ll_collapse_item_container;

    /**
     * Passed to every row, and each row casts it to CollapseItemTaskViewCallback, so it has to be
     * a context that implements that interface.
     */
    private Context contextThis;

    private TextView tvWhReceiverName, tvTaskCount;

    /**
     * True while no rows are shown.
     */
    public boolean isCollapse = true;//默认不展开

    /**
     * The key becomes the header text, and the elements are the tasks that become rows.
     */
    private Grouping<String, GetMaterialWHDeliverTasksResponse> childGroup;

    private ConstraintLayout cl_collapse_container;

    public CollapseTaskView(Context context, Grouping<String, GetMaterialWHDeliverTasksResponse> childGroup) {
        super(context);
        this.childGroup = childGroup;
        contextThis = context;
        init();
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.custom_collapse, this);
        cl_collapse_container = findViewById(R.id.cl_collapse_container);
        ll_collapse_item_container = findViewById(R.id.ll_collapse_item_container);
        iv_icon_collapse = findViewById(R.id.iv_icon_collapse);
        tvWhReceiverName = findViewById(R.id.tvWhReceiverName);
        tvTaskCount = findViewById(R.id.tvTaskCount);
        // The list is taken once, so every later expand builds its rows from the group's contents
        // as they were here.
        List<GetMaterialWHDeliverTasksResponse> list = childGroup.asEnumerable().toList();
        cl_collapse_container.setOnClickListener(v -> {
            if (isCollapse) {//当前收起则展开并添加条目
                // An empty group adds no rows, but the arrow and the state still flip.
                for (int i = 0; i < list.size(); i++) {
                    ll_collapse_item_container.addView(new CollapseItemTaskView(contextThis, list.get(i)));
                }
                iv_icon_collapse.animate().rotation(180f);
                isCollapse = false;
            } else {//收起来 销毁所有条目
                iv_icon_collapse.animate().rotation(0f);
                // Rows are dropped, not hidden, so the next expand creates new ones.
                ll_collapse_item_container.removeAllViews();
                isCollapse = true;
            }
        });
        //设置数据
        tvWhReceiverName.setText(childGroup.getKey());
        // The count is passed into the format string, so a group of three tasks gives 3.
        tvTaskCount.setText(StringUtils.getString(R.string.material_task_count, childGroup.count()));
    }
}
