/*
 * Holds the two text views of one part-code row. Each is found by ID once, when the row is
 * inflated, so the adapter only refills them on each rebind.
 */
package cn.lorleria.ma.adapter.CallMaterial.HUReport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.R;

public class PartcodingItemViewHolder extends RecyclerView.ViewHolder {
    TextView tv_partcoding_code;
    TextView tv_partcoding_name;

    public PartcodingItemViewHolder(@NonNull View itemView) {
        super(itemView);
        tv_partcoding_code = itemView.findViewById(R.id.tv_partcoding_code);
        tv_partcoding_name = itemView.findViewById(R.id.tv_partcoding_name);
    }
}
