/*
 * Holds the three text views of one maintenance-order row: machine group, status and main trouble
 * type. Each is found by ID once when the row is inflated, and a view is null if the layout lacks
 * its ID.
 */
package cn.lorleria.ma.adapter.Maintenance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.R;

public class MaintainMachineViewHolder extends RecyclerView.ViewHolder {
    TextView tv_adapter_maintain_machine;
    TextView tv_adapter_maintain_status;
    TextView tv_adapter_mainTroubleTypeName;

    public MaintainMachineViewHolder(@NonNull View itemView) {
        super(itemView);
        tv_adapter_maintain_machine = itemView.findViewById(R.id.tv_adapter_maintain_machine);
        tv_adapter_maintain_status = itemView.findViewById(R.id.tv_adapter_maintain_status);
        tv_adapter_mainTroubleTypeName = itemView.findViewById(R.id.tv_adapter_mainTroubleTypeName);
    }
}
