/*
 * Lists material responses in a RecyclerView, one row per element, and reports a tap on a row's
 * text through TurnBoxItemCallback. setData appends to the list given to the constructor and
 * clearData empties it. Neither call notifies the RecyclerView, so the caller refreshes it
 * afterwards.
 */
package cn.lorleria.ma.adapter.CallMaterial.TurnBox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.CallMaterial.TurnBox.GetTOBoxPagedResponse;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

/**
 * 转料领料的适配器
 */
public class TurnBoxItemAdapter extends RecyclerView.Adapter<TurnBoxItemViewHolder> {
    private Context mContext;
    private TurnBoxItemCallback callback;
    private List<GetTOBoxPagedResponse> responses;

    public TurnBoxItemAdapter(Context mContext, TurnBoxItemCallback callback, List<GetTOBoxPagedResponse> responses) {
        this.mContext = mContext;
        this.responses = responses;
        this.callback = callback;
    }

    public void setData(List<GetTOBoxPagedResponse> data) {
        responses.addAll(data);
    }

    public void clearData() {
        responses.clear();
    }

    @NonNull
    @Override
    public TurnBoxItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_turn_box, viewGroup, false);
        return new TurnBoxItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TurnBoxItemViewHolder holder, int i) {
        // The material name and code fill the turn_box_content string resource as format
        // arguments, in that order.
        holder.tv_turn_box_item.setText(StringUtils.getString(R.string.turn_box_content, responses.get(i).getMaterialName(), responses.get(i).getMaterialCode()));
        // The element is fetched by the bound index when the click happens.
        holder.tv_turn_box_item.setOnClickListener(v -> callback.onItemClick(responses.get(i)));
    }

    @Override
    public int getItemCount() {
        // Zero rows while no list is held.
        return responses == null ? 0 : responses.size();
    }

}
