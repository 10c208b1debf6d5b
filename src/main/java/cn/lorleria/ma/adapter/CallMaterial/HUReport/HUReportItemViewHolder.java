/*
 * Looks up the ten text fields of one storage query row once, so binding can fill them without
 * searching again. The fields are package-private so the adapter in this package sets them
 * directly.
 */
package cn.lorleria.ma.adapter.CallMaterial.HUReport;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.R;

public class HUReportItemViewHolder extends RecyclerView.ViewHolder {
    TextView tv_work_value;
    TextView tv_material_value;
    TextView tv_packaging_value;
    TextView tv_loadgroup_value;
    TextView tv_partcoding_value;
    TextView tv_batch_value;
    TextView tv_num_value;
    TextView tv_hu_value;
    TextView tv_state_value;
    TextView tv_time_value;

    public HUReportItemViewHolder(final View itemView) {
        super(itemView);
        // Each id must exist in the row layout; a missing one leaves its field null and binding
        // then throws.
        this.tv_work_value = (TextView) itemView.findViewById(R.id.tv_work_value);
        this.tv_material_value = (TextView) itemView.findViewById(R.id.tv_material_value);
        this.tv_packaging_value = (TextView) itemView.findViewById(R.id.tv_packaging_value);
        this.tv_batch_value = (TextView) itemView.findViewById(R.id.tv_batch_value);
        this.tv_num_value = (TextView) itemView.findViewById(R.id.tv_num_value);
        this.tv_hu_value = (TextView) itemView.findViewById(R.id.tv_hu_value);
        this.tv_loadgroup_value = (TextView) itemView.findViewById(R.id.tv_loadgroup_value);
        this.tv_state_value = (TextView) itemView.findViewById(R.id.tv_state_value);
        this.tv_time_value = (TextView) itemView.findViewById(R.id.tv_time_value);
        this.tv_partcoding_value= (TextView) itemView.findViewById(R.id.tv_partcoding_value);
    }
}
