package cn.lorleria.ma.adapter.CallMaterial.HUReport;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.R;

/**
 * Keeps the code, name and quantity text fields of one packaging row, found once when the row is
 * created. The adapter fills them on every bind.
 */
public class PackagingItemViewHolder extends RecyclerView.ViewHolder {
    TextView tv_packaging_code;
    TextView tv_packaging_name;
    TextView tv_packaging_qty;

    public PackagingItemViewHolder(final View itemView) {
        super(itemView);
        this.tv_packaging_code = (TextView) itemView.findViewById(R.id.tv_packaging_code);
        this.tv_packaging_name = (TextView) itemView.findViewById(R.id.tv_packaging_name);
        this.tv_packaging_qty = (TextView) itemView.findViewById(R.id.tv_packaging_qty);
    }
}
