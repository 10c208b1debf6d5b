/*
 * Lists spare parts in a RecyclerView, each row showing the part's namecn value, supplier and
 * type. A tap on the row container is reported through SparePartsItemCallback. setData appends to
 * the list given to the constructor and clearData empties it. Neither call notifies the
 * RecyclerView.
 */
package cn.lorleria.ma.adapter.Maintenance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.Maintenance.GetSparePartPagedForApp.GetSparePartPagedForAppResponse;

import java.util.List;

public class SparePartsItemAdapter extends RecyclerView.Adapter<SparePartsItemViewHolder> {
    private Context mContext;
    private SparePartsItemCallback callback;
    private List<GetSparePartPagedForAppResponse> responses;

    public SparePartsItemAdapter(Context mContext, SparePartsItemCallback callback, List<GetSparePartPagedForAppResponse> responses) {
        this.mContext = mContext;
        this.callback = callback;
        this.responses = responses;
    }

    /**
     * Adds data after the existing rows; call clearData first to replace them.
     */
    public void setData(List<GetSparePartPagedForAppResponse> data) {
        responses.addAll(data);
    }

    public void clearData() {
        responses.clear();
    }

    @NonNull
    @Override
    public SparePartsItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_spare_parts, viewGroup, false);
        return new SparePartsItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SparePartsItemViewHolder holder, int i) {
        holder.tv_spare_parts_cn_item.setText(responses.get(i).getSparePartNamecn());
        holder.tv_spare_parts_supplier_item.setText(responses.get(i).getSparePartSupplier());
        holder.tv_spare_parts_type_item.setText(responses.get(i).getSparePartType());
        // The tap target is the whole row container, and the element is looked up by the bound
        // index when the tap occurs.
        holder.ll_spare_parts_item.setOnClickListener(v -> callback.onItemClick(responses.get(i)));
    }

    @Override
    public int getItemCount() {
        // Zero rows while no list is held.
        return responses == null ? 0 : responses.size();
    }
}
