/*
 * Shows a paged, searchable list of part codes for the material passed in the launching intent's
 * "data" extra, and returns the selected code to the caller. onCreate only reads the material;
 * requests are sent from the pull-to-refresh, load-more, search icon and keyboard search handlers.
 * All of them go through the presenter's GetPartCodeList with one shared PagedRequest.
 * GetPartCodeListCallback advances the skip count, creates or updates the adapter and ends both
 * loading animations. onItemClick returns the tapped code in the result intent and closes the
 * screen.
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
import cn.lorleria.ma.adapter.CallMaterial.HUReport.PartcodingItemAdapter;
import cn.lorleria.ma.adapter.CallMaterial.HUReport.PartcodingItemCallback;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.HUReport.GetPartCodeListResponse.GetPartCodeListResponse;
import cn.lorleria.ma.entity.PagedRequest;
import cn.lorleria.ma.mvp.Presenter.HUReport.M_SelectPartcodingPresenter;
import cn.lorleria.ma.mvp.view.HUReport.M_SelectPartcodingView;
import cn.lorleria.ma.utils.LogCat;
import cn.lorleria.ma.view.activity.HUReport.Const.IntentConst;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class SelectPartcodingActivity extends BaseActivity<M_SelectPartcodingPresenter> implements M_SelectPartcodingView, PartcodingItemCallback {

    /**
     * Material taken from the intent's "data" extra; null if the extra is missing, and passed to
     * every request unchanged.
     */
    String Material;

    @BindView(R.id.tv_bar_select_partcoding_back)
    LinearLayout tv_bar_select_partcoding_back;
    @BindView(R.id.iv_partcoding_search)
    ImageView iv_partcoding_search;
    @BindView(R.id.et_partcoding)
    EditText et_partcoding;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private PartcodingItemAdapter adapter;

    /**
     * Holds paging and filter state for all requests; its skip count starts at the field's default
     * and moves on only in the callback.
     */
    private PagedRequest request = new PagedRequest();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_partcoding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();
        if (intent != null) {
            // Unlike the load group and packaging screens, no request is sent from onCreate here.
            Material = intent.getStringExtra("data");
            LogCat.e("Material:" + Material);
        }
    }

    @Override
    protected void initViewAndData() {
        LogCat.e("Material1:" + Material);
        // Refresh resets to row 0 with 15 rows and keeps the filter already in the request, so a
        // refresh after a search stays filtered.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (adapter != null) {
                adapter.clearData();
            }
            request.setSkipCount(0);
            request.setMaxResultCount(15);
            mvpPresenter.GetPartCodeList(request, Material);
        });

        // Load-more sends the request as is; once a page has arrived the skip count is 15, so rows
        // 15 to 29 are requested.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mvpPresenter.GetPartCodeList(request, Material);
        });
    }

    @Override
    protected M_SelectPartcodingPresenter createPresenter() {
        return new M_SelectPartcodingPresenter(this);
    }

    @OnClick({R.id.tv_bar_select_partcoding_back, R.id.iv_partcoding_search})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_bar_select_partcoding_back:
                finish();
                break;

            // The search icon clears the list, sets the filter from the box and starts again at
            // row 0.
            case R.id.iv_partcoding_search:
                LogCat.e("Material2:" + Material);
                if (adapter != null) {
                    adapter.clearData();
                }
                request.setFilterText(et_partcoding.getText().toString());
                request.setSkipCount(0);
                request.setMaxResultCount(15);
                mvpPresenter.GetPartCodeList(request, Material);
                break;
        }
    }

    /**
     * Only the keyboard's search action queries; other editor actions fall through with no effect.
     */
    @OnEditorAction(R.id.et_partcoding)
    public void onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            LogCat.e("Material3:" + Material);
            if (adapter != null) {
                adapter.clearData();
            }
            request.setFilterText(et_partcoding.getText().toString());
            request.setSkipCount(0);
            request.setMaxResultCount(15);
            mvpPresenter.GetPartCodeList(request, Material);
        }
    }


    @Override
    public void onItemClick(GetPartCodeListResponse partcoding) {
        Intent data = new Intent();
        data.setClass(this, GetPartCodeListResponse.class);
        Bundle bundle = new Bundle();
        // The caller reads the code under IntentConst.Partcoding and must match result code
        // IntentConst.PartcodingID, as RESULT_OK is not used.
        bundle.putSerializable(IntentConst.Partcoding, partcoding);
        data.putExtras(bundle);
        setResult(IntentConst.PartcodingID, data);
        finish();
    }

    @Override
    public void GetPartCodeListCallback(BaseEntity<List<GetPartCodeListResponse>> data) {
        // A null result is treated the same as an empty page: a toast is shown and the input box
        // and filter are cleared. It ends the refresh and load-more and returns with the skip count
        // unchanged.
        if (data.getResult() == null || data.getResult().size() == 0) {
            ToastUtils.showLong("暂无数据");
            et_partcoding.setText("");
            request.setFilterText("");
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        } else {
            // Offset grows by the page size whatever the row count: 0 becomes 15, then 30.
            request.setSkipCount(request.getSkipCount() + request.getMaxResultCount());
            // The adapter and its layout manager are created only with the first non-empty page;
            // after that, setData and notifyDataSetChanged update the list.
            if (adapter == null) {
                adapter = new PartcodingItemAdapter(this, this, data.getResult());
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
