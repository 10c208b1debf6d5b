/*
 * Holds the single text view of a turn-box row, found by ID once when the row is inflated and
 * reused on every rebind.
 */
package cn.lorleria.ma.adapter.CallMaterial.TurnBox;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.R;

public class TurnBoxItemViewHolder extends RecyclerView.ViewHolder {
    TextView tv_turn_box_item;

    public TurnBoxItemViewHolder(@NonNull View itemView) {
        super(itemView);
        tv_turn_box_item = itemView.findViewById(R.id.tv_turn_box_item);
    }
}
