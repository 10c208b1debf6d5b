/*
 * A collapsible header row for one group of refund tasks. It shows the group key and its task
 * count, and starts collapsed. Tapping the header toggles it. Expanding adds one
 * CollapseItemBackTaskView per task and turns the arrow to 180°, and collapsing removes all those
 * rows and turns the arrow back to 0°. isCollapse records which of the two states the view is in.
 */
package cn.lorleria.ma.view.custom.MaterialBackTask;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.CallMaterial.Material.GetRefundTasks.GetRefundTasksResponse;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import org.apache.calcite.linq4j.Grouping;

public class CollapseBackTaskView extends LinearLayout {


    private ImageView iv_icon_collapse;

    private LinearLayout ll_collapse_item_container;

    private Context contextThis;

    private TextView tvWhReceiverName, tvTaskCount;

    public boolean isCollapse = true;//默认不展开

    /**
     * The key is shown as the header title, and the elements become the child rows.
     */
    private Grouping<String, GetRefundTasksResponse> childGroup;//集合的子集合

    private ConstraintLayout cl_collapse_container;

    public CollapseBackTaskView(Context context, Grouping<String, GetRefundTasksResponse> childGroup) {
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
        // The group is copied to a list once, and the click listener reuses that list on every
        // expand.
        List<GetRefundTasksResponse> list = childGroup.asEnumerable().toList();
        cl_collapse_container.setOnClickListener(v -> {
            if (isCollapse) {//当前收起则展开并添加条目
                for (int i = 0; i < list.size(); i++) {
                    // Rows are rebuilt on each expand. Each row casts this context to its callback
                    // interface, so the context must implement it.
                    ll_collapse_item_container.addView(new CollapseItemBackTaskView(contextThis, list.get(i)));
                }
                // Rotating to an absolute angle, not by a relative amount, keeps the arrow correct
                // even after repeated toggles.
                iv_icon_collapse.animate().rotation(180f);
                isCollapse = false;
            } else {//收起来 销毁所有条目
                iv_icon_collapse.animate().rotation(0f);
                ll_collapse_item_container.removeAllViews();
                isCollapse = true;
            }
        });
        //设置数据
        tvWhReceiverName.setText(childGroup.getKey());
        // The count is formatted into the material_task_count string resource.
        tvTaskCount.setText(StringUtils.getString(R.string.material_task_count, childGroup.count()));
    }
}
