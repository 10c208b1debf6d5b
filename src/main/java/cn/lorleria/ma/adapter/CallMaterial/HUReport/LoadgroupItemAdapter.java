/*
 * Lists load groups, one row each with a value and a description taken from formatted string
 * resources. Tapping the value reports that row's item through the callback. The list is held by
 * reference, and setData and clearData change it without refreshing the view.
 */
package cn.lorleria.ma.adapter.CallMaterial.HUReport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.HUReport.GetLoadGroupListResponse.GetLoadGroupListResponse;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class LoadgroupItemAdapter extends RecyclerView.Adapter<LoadgroupItemViewHolder> {
    private Context mContext;
    private LoadgroupItemCallback callback;
    private List<GetLoadGroupListResponse> responses;

    /**
     * The caller's list is used as is, so changes by either side show in the same rows.
     */
    public LoadgroupItemAdapter(Context context, LoadgroupItemCallback callback, List<GetLoadGroupListResponse> loadGroupListResponses) {
        mContext = context;
        responses = loadGroupListResponses;
        this.callback = callback;
    }

    /**
     * Adds to the current rows; call clearData first to replace them.
     */
    public void setData(List<GetLoadGroupListResponse> loadGroupListResponses) {
        responses.addAll(loadGroupListResponses);
    }

    public void clearData() {
        if (responses != null)
            responses.clear();
    }

    @Override
    public LoadgroupItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.adapter_loadgroup, parent, false);
        return new LoadgroupItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LoadgroupItemViewHolder holder, final int position) {
        holder.tv_loadgroup_value.setText(StringUtils.getString(R.string.lG_Value, responses.get(position).getlG_Value()));
        // Only the value text responds to taps, and the position is the one captured when the row
        // was bound.
        holder.tv_loadgroup_value.setOnClickListener(view -> callback.onItemClick(responses.get(position)));
        holder.tv_loadgroup_dec.setText(StringUtils.getString(R.string.lG_Dec, responses.get(position).getlG_Dec()));
    }

    @Override
    public int getItemCount() {
        return responses == null ? 0 : responses.size();
    }
}
