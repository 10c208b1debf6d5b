/*
 * Shows pick-up records in a RecyclerView, one row per element, with box number, quantity and
 * stock location. A long press on a row goes to PickUpCallback with that record's ID and box
 * number. The list is held by reference and never copied.
 */
package cn.lorleria.ma.adapter.CallMaterial.Material;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.CallMaterial.Material.GetPickUpListByTaskIDResponse.GetPickUpListByTaskIDResponse;

import java.util.List;

public class PickUpAdapter extends RecyclerView.Adapter<PickUpViewHolder> {
    private Context mContext;
    private PickUpCallback callback;
    private List<GetPickUpListByTaskIDResponse> responses;

    public PickUpAdapter(Context mContext, List<GetPickUpListByTaskIDResponse> responses, PickUpCallback callback) {
        this.mContext = mContext;
        this.responses = responses;
        this.callback = callback;
    }

    /**
     * Replaces the held list with the caller's list instead of appending, so a later clearData
     * empties the caller's list too. The RecyclerView is not notified here.
     */
    public void setData(List<GetPickUpListByTaskIDResponse> data) {
        responses = data;
    }

    public void clearData() {
        if (responses != null) {
            responses.clear();
        }
    }

    @NonNull
    @Override
    public PickUpViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_pickup, viewGroup, false);
        return new PickUpViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PickUpViewHolder holder, int i) {
        holder.tv_pickup_box.setText(responses.get(i).getBoxNumber());
        // String.valueOf turns the quantity into text, so it cannot reach the setText(int)
        // overload, which reads an int as a string resource ID.
        holder.tv_pickup_qty.setText(String.valueOf(responses.get(i).getPickUpQuantity()));
        holder.tv_pickup_location.setText(responses.get(i).getMaterilStockLocCode());
        holder.ll_pickup_container.setOnLongClickListener(v -> {
            callback.longClick(responses.get(i).getId(), responses.get(i).getBoxNumber());
            // Returning false leaves the long press unconsumed, so other handlers on the view may
            // still act on it.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return responses == null ? 0 : responses.size();
    }

}
