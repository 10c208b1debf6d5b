/*
 * Shows part-code responses in a RecyclerView, one row per element, and reports a tap on a row's
 * code text through PartcodingItemCallback. The adapter works on the list given to its
 * constructor, so setData and clearData change that same list. Neither call notifies the
 * RecyclerView, so the caller refreshes it afterwards.
 */
package cn.lorleria.ma.adapter.CallMaterial.HUReport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.HUReport.GetPartCodeListResponse.GetPartCodeListResponse;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

/**
 * 选择零件列表的适配器
 */
public class PartcodingItemAdapter extends RecyclerView.Adapter<PartcodingItemViewHolder> {
    private Context mContext;
    private PartcodingItemCallback callback;
    private List<GetPartCodeListResponse> responses;

    public PartcodingItemAdapter(Context mContext, PartcodingItemCallback callback, List<GetPartCodeListResponse> responses) {
        this.mContext = mContext;
        this.responses = responses;
        this.callback = callback;
    }

    /**
     * Appends data after the current rows rather than replacing them; call clearData first to
     * start over.
     */
    public void setData(List<GetPartCodeListResponse> data) {
        responses.addAll(data);
    }

    public void clearData() {
        if (responses != null) {
            responses.clear();
        }
    }

    @NonNull
    @Override
    public PartcodingItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_partcoding, viewGroup, false);
        return new PartcodingItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PartcodingItemViewHolder holder, int position) {
        // StringUtils.getString inserts the part code into the partcoding_code string resource as
        // its format argument.
        holder.tv_partcoding_code.setText(StringUtils.getString(R.string.partcoding_code, responses.get(position).getPartCode()));
        // The element is looked up by the bound position when the tap happens, not when the row is
        // bound.
        holder.tv_partcoding_code.setOnClickListener(v -> callback.onItemClick(responses.get(position)));
        // The plant value fills the partcoding_name string resource the same way.
        holder.tv_partcoding_name.setText(StringUtils.getString(R.string.partcoding_name, responses.get(position).getPlant()));
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while no list is held.
        return responses == null ? 0 : responses.size();
    }

}
