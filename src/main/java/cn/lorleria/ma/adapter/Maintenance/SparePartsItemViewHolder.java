/*
 * Holds one spare-part row's views: the name, supplier and type text views, and the container that
 * takes taps. Each is found by ID once when the row is inflated, so rebinding only refills text
 * and listener. A lookup yields null if the layout lacks the ID.
 */
package cn.lorleria.ma.adapter.Maintenance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.R;

public class SparePartsItemViewHolder extends RecyclerView.ViewHolder {
    TextView tv_spare_parts_cn_item;
    TextView tv_spare_parts_supplier_item;
    TextView tv_spare_parts_type_item;
    LinearLayout ll_spare_parts_item;

    public SparePartsItemViewHolder(@NonNull View itemView) {
        super(itemView);
        tv_spare_parts_cn_item = itemView.findViewById(R.id.tv_spare_parts_cn_item);
        tv_spare_parts_supplier_item = itemView.findViewById(R.id.tv_spare_parts_supplier_item);
        tv_spare_parts_type_item = itemView.findViewById(R.id.tv_spare_parts_type_item);
        ll_spare_parts_item = itemView.findViewById(R.id.ll_spare_parts_item);
    }
}
