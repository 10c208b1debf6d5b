/*
 * Holds the group name and machine name text views plus the row container that takes taps. Each is
 * found by ID once when the row is inflated, so rebinding only refills them.
 */
package cn.lorleria.ma.adapter.Maintenance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.R;

public class MachineItemViewHolder extends RecyclerView.ViewHolder {
    TextView tv_machine_group_name_item;
    TextView tv_machine_name_item;
    LinearLayout ll_machine_item;

    public MachineItemViewHolder(@NonNull View itemView) {
        super(itemView);
        tv_machine_group_name_item = itemView.findViewById(R.id.tv_machine_group_name_item);
        tv_machine_name_item = itemView.findViewById(R.id.tv_machine_name_item);
        ll_machine_item = itemView.findViewById(R.id.ll_machine_item);
    }
}
