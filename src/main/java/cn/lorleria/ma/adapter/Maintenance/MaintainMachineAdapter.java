/*
 * Shows maintenance orders in a RecyclerView, each row giving the machine group name, the main
 * trouble type name and the maintenance status. It has no click handling and no methods that
 * change its rows. The rows follow only the list passed to the constructor.
 */
package cn.lorleria.ma.adapter.Maintenance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.Maintenance.GetMaintainOrderList.GetMaintainOrderListResponse;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class MaintainMachineAdapter extends RecyclerView.Adapter<MaintainMachineViewHolder> {
    private Context mContext;
    private List<GetMaintainOrderListResponse> responses;

    public MaintainMachineAdapter(Context mContext, List<GetMaintainOrderListResponse> responses) {
        this.mContext = mContext;
        this.responses = responses;
    }

    @NonNull
    @Override
    public MaintainMachineViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_maintain_item, viewGroup, false);
        return new MaintainMachineViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MaintainMachineViewHolder holder, int i) {
        // The group name and trouble type are read through nested objects, so each order needs
        // both set for its row to bind. The group name is the format argument of M_Maintain_Group.
        holder.tv_adapter_maintain_machine.setText(StringUtils.getString(R.string.M_Maintain_Group, responses.get(i).getMachineGroup().getMachineGroupName()));
        holder.tv_adapter_mainTroubleTypeName.setText(responses.get(i).getMainTroubleType().getMainTroubleTypeName());
        // String.valueOf passes the status as text rather than to the setText(int) overload, which
        // reads an int as a resource ID.
        holder.tv_adapter_maintain_status.setText(String.valueOf(responses.get(i).getMaintainStatus()));
    }

    @Override
    public int getItemCount() {
        return responses == null ? 0 : responses.size();
    }
}
