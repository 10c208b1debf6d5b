/*
 * Holds the views of one pick-up row: three text fields and the container that takes the long
 * press. Each is looked up once by ID when the row is inflated, and a lookup yields null if the
 * layout lacks that ID.
 */
package cn.lorleria.ma.adapter.CallMaterial.Material;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.R;

public class PickUpViewHolder extends RecyclerView.ViewHolder {
    TextView tv_pickup_box;
    TextView tv_pickup_qty;
    TextView tv_pickup_location;
    LinearLayout ll_pickup_container;

    public PickUpViewHolder(@NonNull View itemView) {
        super(itemView);
        tv_pickup_box = itemView.findViewById(R.id.tv_pickup_box);
        tv_pickup_qty = itemView.findViewById(R.id.tv_pickup_qty);
        tv_pickup_location = itemView.findViewById(R.id.tv_pickup_location);
        ll_pickup_container = itemView.findViewById(R.id.ll_pickup_container);
    }
}
