/*
 * Shows spare-part records in a RecyclerView, one row per element, with part name, stock location
 * and quantity, and no click handling. setData appends to the list given to the constructor and
 * clearData empties it. Neither call notifies the RecyclerView, so the caller refreshes it after
 * either call.
 */
package cn.lorleria.ma.adapter.Maintenance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.Maintenance.GetSpareDepleteListByOrderID.GetSpareDepleteListByOrderIDResponse;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class SpareDepleteAdapter extends RecyclerView.Adapter<SpareDepleteViewHolder> {
    private Context mContext;
    private List<GetSpareDepleteListByOrderIDResponse> responses;

    public SpareDepleteAdapter(Context mContext, List<GetSpareDepleteListByOrderIDResponse> responses) {
        this.mContext = mContext;
        this.responses = responses;
    }

    public void setData(List<GetSpareDepleteListByOrderIDResponse> data) {
        responses.addAll(data);
    }

    public void clearData() {
        responses.clear();
    }

    @NonNull
    @Override
    public SpareDepleteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_spare_deplete, viewGroup, false);
        return new SpareDepleteViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SpareDepleteViewHolder holder, int i) {
        // Each value is the format argument of its own string resource. The part name comes
        // through the nested spare part object, which must be set.
        holder.tv_spare_deplete_cn.setText(StringUtils.getString(R.string.m_spare_parts_ed1, responses.get(i).getSparePart().getSparePartNamecn()));
        holder.tv_spare_location.setText(StringUtils.getString(R.string.m_spare_parts_ed2, responses.get(i).getStockLocCode()));
        holder.tv_spare_deplete_num.setText(StringUtils.getString(R.string.m_spare_parts_ed3, responses.get(i).getQuantity()));
    }

    @Override
    public int getItemCount() {
        // Zero rows while no list is held.
        return responses == null ? 0 : responses.size();
    }
}
