/*
 * Lists machine responses in a RecyclerView, each row showing the machine group name and the
 * machine name. A tap on the row container is reported through MachineItemCallback. setData
 * appends to the list passed to the constructor and clearData empties it, without notifying the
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
import cn.lorleria.ma.entity.Maintenance.GetMachinePaged.GetMachinePagedResponse;

import java.util.List;

public class MachineItemAdapter extends RecyclerView.Adapter<MachineItemViewHolder> {
    private Context mContext;
    private MachineItemCallback callback;
    private List<GetMachinePagedResponse> responses;

    public MachineItemAdapter(Context mContext, MachineItemCallback callback, List<GetMachinePagedResponse> responses) {
        this.mContext = mContext;
        this.callback = callback;
        this.responses = responses;
    }

    public void setData(List<GetMachinePagedResponse> data) {
        responses.addAll(data);
    }

    public void clearData() {
        responses.clear();
    }

    @NonNull
    @Override
    public MachineItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_machine, viewGroup, false);
        return new MachineItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MachineItemViewHolder holder, int i) {
        // Reads the name through the nested machine group object, so each element needs a non-null
        // group for its row to bind.
        holder.tv_machine_group_name_item.setText(responses.get(i).getMachineGroup().getMachineGroupName());
        holder.tv_machine_name_item.setText(responses.get(i).getMachineName());
        // The whole row container takes the tap, and the element is read by position when the tap
        // happens.
        holder.ll_machine_item.setOnClickListener(v -> callback.onItemClick(responses.get(i)));
    }

    @Override
    public int getItemCount() {
        // Zero rows while no list is held.
        return responses == null ? 0 : responses.size();
    }

}
