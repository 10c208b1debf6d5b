/*
 * Holds the name, location and quantity text views of one spare-part row. They are looked up by ID
 * once when the row is inflated and refilled on each rebind.
 */
package cn.lorleria.ma.adapter.Maintenance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.R;

public class SpareDepleteViewHolder extends RecyclerView.ViewHolder {
    TextView tv_spare_deplete_cn;
    TextView tv_spare_location;
    TextView tv_spare_deplete_num;

    public SpareDepleteViewHolder(@NonNull View itemView) {
        super(itemView);
        tv_spare_deplete_cn = itemView.findViewById(R.id.tv_spare_deplete_cn);
        tv_spare_location = itemView.findViewById(R.id.tv_spare_location);
        tv_spare_deplete_num = itemView.findViewById(R.id.tv_spare_deplete_num);
    }
}
