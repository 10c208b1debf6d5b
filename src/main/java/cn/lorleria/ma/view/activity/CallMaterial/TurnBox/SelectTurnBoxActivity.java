/*
 * Lets the user page through turnover boxes, filter them by text and send the tapped one back to
 * the screen that opened this one. A single PagedRequest is shared by the first load,
 * pull-to-refresh, load-more, the search icon and the keyboard search action. Each of these sends
 * the request through the presenter, and GetTOBoxPagedCallback moves its skip count forward and
 * fills the list. Tapping an item packs the box into a result Intent and finishes. The adapter is
 * created only on the first non-empty response, so every path that clears it checks it for null
 * first.
 */
package cn.lorleria.ma.view.activity.CallMaterial.TurnBox;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.adapter.CallMaterial.TurnBox.TurnBoxItemAdapter;
import cn.lorleria.ma.adapter.CallMaterial.TurnBox.TurnBoxItemCallback;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.BasePagedEntity;
import cn.lorleria.ma.entity.CallMaterial.TurnBox.GetTOBoxPagedResponse;
import cn.lorleria.ma.entity.PagedRequest;
import cn.lorleria.ma.mvp.Presenter.CallMaterial.TurnBox.M_SelectTurnBoxPresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.TurnBox.M_SelectTurnBoxView;
import cn.lorleria.ma.utils.LogCat;
import cn.lorleria.ma.view.activity.CallMaterial.TurnBox.Const.IntentConst;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 选择周转箱
 */
public class SelectTurnBoxActivity extends BaseActivity<M_SelectTurnBoxPresenter> implements M_SelectTurnBoxView, TurnBoxItemCallback {

    @BindView(R.id.tv_bar_select_turn_box_back)
    LinearLayout tv_bar_select_turn_box_back;
    @BindView(R.id.iv_turn_box_search)
    ImageView iv_turn_box_search;
    @BindView(R.id.et_turn_box)
    EditText et_turn_box;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Paging state shared by every load. skipCount is the offset of the next page and
     * maxResultCount is the page size of 15. The filter text stays in place between loads until a
     * new search or an empty result replaces it.
     */
    private PagedRequest request=new PagedRequest();
    private TurnBoxItemAdapter adapter;

    @Override
    protected void initViewAndData() {
        // The first page starts at offset 0, and no filter text is set here.
        request.setSkipCount(0);
        request.setMaxResultCount(15);
        mvpPresenter.GetTOBoxPaged(request);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from offset 0 but keeps whatever filter text the request
                // already holds. The old rows are cleared first so the new first page replaces
                // them.
                if(adapter!=null){
                    adapter.clearData();
                }
                request.setSkipCount(0);
                request.setMaxResultCount(15);
                mvpPresenter.GetTOBoxPaged(request);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends the request unchanged. Its skipCount was already moved forward
                // by the previous callback, for example to 15 after the first page, so this asks
                // for the next 15 rows.
                mvpPresenter.GetTOBoxPaged(request);
            }
        });
    }

    @OnClick({R.id.iv_turn_box_search,R.id.tv_bar_select_turn_box_back})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_turn_box_search:
                // Searching clears the list and resets the offset, then takes the filter from the
                // text box. An empty box therefore searches with an empty filter.
                if(adapter!=null){
                    adapter.clearData();
                }
                request.setFilterText(et_turn_box.getText().toString());
                request.setSkipCount(0);
                request.setMaxResultCount(15);
                mvpPresenter.GetTOBoxPaged(request);
                break;
            case R.id.tv_bar_select_turn_box_back:
                finish();
                break;
            default: break;
        }
    }

    @OnEditorAction(R.id.et_turn_box)
    public void onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a search, using the same steps as the search
        // icon in onclick.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                if(adapter!=null){
                    adapter.clearData();
                }
                request.setFilterText(et_turn_box.getText().toString());
                request.setSkipCount(0);
                request.setMaxResultCount(15);
                mvpPresenter.GetTOBoxPaged(request);
                break;
        default: break;
            }
    }

    @Override
    public void onItemClick(GetTOBoxPagedResponse turnBox) {
        // The chosen box goes back as a Serializable extra under IntentConst.TurnBox, with result
        // code TurnBoxResultID.
        LogCat.e("onItemClick->"+turnBox.getId());
        Intent data=new Intent();
        data.setClass(this,GetTOBoxPagedResponse.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable(IntentConst.TurnBox,turnBox);
        data.putExtras(bundle);
        setResult(IntentConst.TurnBoxResultID,data);
        finish();
    }

    @Override
    public void GetTOBoxPagedCallback(BaseEntity<BasePagedEntity<GetTOBoxPagedResponse>> responseBaseEntity) {
        // A total of zero means nothing matched. The filter is cleared in both the text box and
        // the request, so the next refresh or load-more asks without it. Both the refresh state
        // and the load-more state are ended.
        if(responseBaseEntity.getResult().getTotalCount()==0){
            ToastUtils.showLong("暂无数据");
            et_turn_box.setText("");
            request.setFilterText("");
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            // The offset moves forward by one page on every response with a non-zero total, for
            // example from 0 to 15, then to 30.
            request.setSkipCount(request.getSkipCount()+request.getMaxResultCount());
            // The first data builds the adapter and attaches it with a vertical
            // LinearLayoutManager. Later pages go through setData followed by a full redraw.
            if(adapter==null){
                adapter=new TurnBoxItemAdapter(this,this,responseBaseEntity.getResult().getItems());
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setData(responseBaseEntity.getResult().getItems());
                adapter.notifyDataSetChanged();
            }
            // Both states are ended whichever gesture started the load.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected M_SelectTurnBoxPresenter createPresenter() {
        return new M_SelectTurnBoxPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_turn_box;
    }
}
