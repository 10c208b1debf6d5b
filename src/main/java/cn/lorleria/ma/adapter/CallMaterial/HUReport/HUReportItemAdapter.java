/*
 * Shows storage query results as rows. Each row fills ten labelled text fields from one response,
 * using formatted string resources. The list passed to the constructor is used directly. setData
 * appends to it and clearData empties it, and neither refreshes the RecyclerView, so callers must
 * notify the adapter themselves.
 */
package cn.lorleria.ma.adapter.CallMaterial.HUReport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.HUReport.HUReportStorageQuery.HUReportStorageQueryResponse;
import cn.lorleria.ma.utils.LogCat;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class HUReportItemAdapter extends RecyclerView.Adapter<HUReportItemViewHolder> {
    private Context mContext;
    private HUReportItemCallback callback;
    private List<HUReportStorageQueryResponse> responses;

    /**
     * The list is kept by reference, so edits made by the caller or by setData and clearData show
     * in the same rows.
     */
    public HUReportItemAdapter(Context context, HUReportItemCallback callback, List<HUReportStorageQueryResponse> reportStorageQueryResponses) {
        mContext = context;
        responses = reportStorageQueryResponses;
        this.callback = callback;
    }

    /**
     * Appends rather than replaces, so repeated calls pile up rows unless clearData runs first;
     * unlike clearData, this needs a non-null list.
     */
    public void setData(List<HUReportStorageQueryResponse> reportStorageQueryResponses) {
        responses.addAll(reportStorageQueryResponses);
    }

    public void clearData() {
        if (responses != null)
            responses.clear();
    }

    @Override
    public HUReportItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.adapter_hu_report, parent, false);
        return new HUReportItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HUReportItemViewHolder holder, final int position) {
        //码垛工单
        holder.tv_work_value.setText(StringUtils.getString(R.string.HU_query_workOrder_title, responses.get(position).getProductOrder()));
        // 物料编码
        holder.tv_material_value.setText(StringUtils.getString(R.string.HU_query_code_title, responses.get(position).getMaterial()));
        // packageName
        LogCat.e(StringUtils.getString(R.string.HU_query_packageName_title));
        holder.tv_packaging_value.setText(StringUtils.getString(R.string.HU_query_packageName_title, responses.get(position).getPackageName()));
        holder.tv_loadgroup_value.setText(StringUtils.getString(R.string.HU_query_loadgroup_title, responses.get(position).getLoadGroup()));
        // A null part code is shown as an empty value; the other fields pass their values to the
        // format unchanged.
        holder.tv_partcoding_value.setText(StringUtils.getString(R.string.HU_query_partcoding_title, responses.get(position).getPartcoding() == null ? "" : responses.get(position).getPartcoding()));
        // 批次
        holder.tv_batch_value.setText(StringUtils.getString(R.string.HU_query_batch_title,
                responses.get(position).getBatch()));
        holder.tv_num_value.setText(StringUtils.getString(R.string.HU_query_num_title, responses.get(position).getQuantity()));
        holder.tv_hu_value.setText(StringUtils.getString(R.string.HU_query_hu_title, responses.get(position).getHu()));
        holder.tv_state_value.setText(StringUtils.getString(R.string.HU_query_state_title,
                responses.get(position).getSyncState() ? "已同步" : "未同步"));
        // Every "T" becomes a space, which turns a date-T-time stamp into date and time separated
        // by a space; getSyncTime must not be null here.
        String time = responses.get(position).getSyncTime().replace("T", " ");
        holder.tv_time_value.setText(StringUtils.getString(R.string.HU_query_time_title, time));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return responses == null ? 0 : responses.size();
    }
}
