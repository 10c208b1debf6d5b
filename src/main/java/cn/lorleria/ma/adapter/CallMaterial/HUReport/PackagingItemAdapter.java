/*
 * Lists packaging options, one row each with code, name and target quantity taken from formatted
 * string resources. Tapping the code text reports that row's item to the callback. The list is
 * shared with the caller, and setData and clearData change it without telling the RecyclerView.
 */
package cn.lorleria.ma.adapter.CallMaterial.HUReport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.HUReport.GetPackageListResponse.GetPackageListResponse;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class PackagingItemAdapter extends RecyclerView.Adapter<PackagingItemViewHolder> {
    private Context mContext;
    private PackagingItemCallback callback;
    private List<GetPackageListResponse> responses;

    /**
     * The caller's list is kept by reference, not copied.
     */
    public PackagingItemAdapter(Context context, PackagingItemCallback callback, List<GetPackageListResponse> packageListResponses) {
        mContext = context;
        responses = packageListResponses;
        this.callback = callback;
    }

    /**
     * Appends, so rows from earlier calls stay unless clearData runs first.
     */
    public void setData(List<GetPackageListResponse> packageListResponses) {
        responses.addAll(packageListResponses);
    }

    public void clearData() {
        if (responses != null)
            responses.clear();
    }

    @Override
    public PackagingItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_packaging, parent, false);
        return new PackagingItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PackagingItemViewHolder holder, final int position) {
        holder.tv_packaging_code.setText(StringUtils.getString(R.string.packaging_code, responses.get(position).getMasterPIDescription()));
        // Only the code text takes clicks, and the item is looked up by the position captured at
        // bind time.
        holder.tv_packaging_code.setOnClickListener(view -> callback.onItemClick(responses.get(position)));
        holder.tv_packaging_name.setText(StringUtils.getString(R.string.packaging_name, responses.get(position).getShortText()));
        // Joining with "" turns the quantity into its text form for the format; a null value would
        // show as "null".
        holder.tv_packaging_qty.setText(StringUtils.getString(R.string.packaging_qty, "" + responses.get(position).getTargetQuantity()));
    }

    @Override
    public int getItemCount() {
        return responses == null ? 0 : responses.size();
    }
}
