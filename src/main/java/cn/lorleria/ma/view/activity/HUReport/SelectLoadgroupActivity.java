/*
 * Shows a paged, searchable list of load groups for the material passed in the launching intent's
 * "data" extra, and hands the tapped entry back to the caller. onCreate sends the first request.
 * The refresh, load-more, search button and keyboard search handlers all call the presenter's
 * GetLoadGroupList with the one shared PagedRequest. The presenter answers through
 * GetLoadGroupListCallback, which advances the skip count, creates or refills the adapter and ends
 * the refresh and load-more animations. A tapped row comes back through onItemClick, which packs
 * it into the activity result and closes the screen.
 */
package cn.lorleria.ma.view.activity.HUReport;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.adapter.CallMaterial.HUReport.LoadgroupItemAdapter;
import cn.lorleria.ma.adapter.CallMaterial.HUReport.LoadgroupItemCallback;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.HUReport.GetLoadGroupListResponse.GetLoadGroupListResponse;
import cn.lorleria.ma.entity.PagedRequest;
import cn.lorleria.ma.mvp.Presenter.HUReport.M_SelectLoadgroupPresenter;
import cn.lorleria.ma.mvp.view.HUReport.M_SelectLoadgroupView;
import cn.lorleria.ma.utils.LogCat;
import cn.lorleria.ma.view.activity.HUReport.Const.IntentConst;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * HU装载组代码界面
 */
public class SelectLoadgroupActivity extends BaseActivity<M_SelectLoadgroupPresenter> implements M_SelectLoadgroupView, LoadgroupItemCallback {

    /**
     * Material code read from the intent's "data" extra; it is null when the extra is absent and
     * is passed to every request as it is.
     */
    String Material;

    @BindView(R.id.tv_bar_select_loadgroup_back)
    LinearLayout tv_bar_select_loadgroup_back;
    @BindView(R.id.iv_loadgroup_search)
    ImageView iv_loadgroup_search;
    @BindView(R.id.et_loadgroup)
    EditText et_loadgroup;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LoadgroupItemAdapter adapter;

    /**
     * Paging and filter state shared by every request; its skip count only moves forward in the
     * callback, so load-more carries on from where the last non-empty page ended.
     */
    private PagedRequest request = new PagedRequest();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_loadgroup;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is used right after this call, so super.onCreate must already have created
        // mvpPresenter.
        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();
        if (intent != null) {
            Material = intent.getStringExtra("data");
            LogCat.e("Material:" + Material);
            // First page: skip 0, take 15 rows.
            request.setSkipCount(0);
            request.setMaxResultCount(15);
            mvpPresenter.GetLoadGroupList(request, Material);
        }
    }

    @Override
    protected void initViewAndData() {
        // Pull-to-refresh restarts at row 0 but keeps the filter text the request already holds,
        // so a refresh after a search reloads the filtered list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (adapter != null) {
                adapter.clearData();
            }
            request.setSkipCount(0);
            request.setMaxResultCount(15);
            mvpPresenter.GetLoadGroupList(request, Material);
        });

        // Load-more sends the request unchanged; after one page the skip count is already 15, so
        // rows 15 to 29 are asked for.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mvpPresenter.GetLoadGroupList(request, Material);
        });
    }

    @Override
    protected M_SelectLoadgroupPresenter createPresenter() {
        return new M_SelectLoadgroupPresenter(this);
    }

    @OnClick({R.id.tv_bar_select_loadgroup_back, R.id.iv_loadgroup_search})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_bar_select_loadgroup_back:
                finish();
                break;

            // Search clears the shown rows first, then uses the box text as the filter and
            // restarts at row 0.
            case R.id.iv_loadgroup_search:
                if (adapter != null) {
                    adapter.clearData();
                }
                request.setFilterText(et_loadgroup.getText().toString());
                request.setSkipCount(0);
                request.setMaxResultCount(15);
                mvpPresenter.GetLoadGroupList(request, Material);
                break;
        }
    }

    /**
     * Only the keyboard's search action starts a query; any other editor action does nothing here.
     */
    @OnEditorAction(R.id.et_loadgroup)
    public void onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (adapter != null) {
                adapter.clearData();
            }
            request.setFilterText(et_loadgroup.getText().toString());
            request.setSkipCount(0);
            request.setMaxResultCount(15);
            mvpPresenter.GetLoadGroupList(request, Material);
        }
    }

    @Override
    public void onItemClick(GetLoadGroupListResponse loadGroup) {
        Intent data = new Intent();
        data.setClass(this, GetLoadGroupListResponse.class);
        Bundle bundle = new Bundle();
        // The caller has to read the row under IntentConst.Loadgroup and match result code
        // IntentConst.lG_Value, because RESULT_OK is not used.
        bundle.putSerializable(IntentConst.Loadgroup, loadGroup);
        data.putExtras(bundle);
        setResult(IntentConst.lG_Value, data);
        finish();
    }

    @Override
    public void GetLoadGroupListCallback(BaseEntity<List<GetLoadGroupListResponse>> data) {
        // An empty page shows a toast and clears both the input box and the filter, so the next
        // request is unfiltered. It ends the refresh and load-more and returns with the skip count
        // unchanged.
        if (data.getResult().size() == 0) {
            ToastUtils.showLong("暂无数据");
            et_loadgroup.setText("");
            request.setFilterText("");
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        } else {
            // Moves the offset past the page just requested: 0 becomes 15, then 30, whatever
            // number of rows actually arrived.
            request.setSkipCount(request.getSkipCount() + request.getMaxResultCount());
            // The adapter and layout manager are created only on the first non-empty page; later
            // pages go through setData and a full refresh of the list.
            if (adapter == null) {
                adapter = new LoadgroupItemAdapter(this, this, data.getResult());
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setData(data.getResult());
                adapter.notifyDataSetChanged();
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
