/*
 * Holds the value and description text fields of one load group row, found once when the row is
 * created.
 */
package cn.lorleria.ma.adapter.CallMaterial.HUReport;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.R;

public class LoadgroupItemViewHolder extends RecyclerView.ViewHolder {
    TextView tv_loadgroup_value;
    TextView tv_loadgroup_dec;

    public LoadgroupItemViewHolder(final View itemView) {
        super(itemView);
        this.tv_loadgroup_value = (TextView) itemView.findViewById(R.id.tv_loadgroup_value);
        this.tv_loadgroup_dec = (TextView) itemView.findViewById(R.id.tv_loadgroup_dec);
    }
}
