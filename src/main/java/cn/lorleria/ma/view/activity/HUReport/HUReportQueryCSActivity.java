/*
 * Lists report records for the CS department page by page, with pull-to-refresh, load-more and a
 * text filter run from the search icon or the keyboard's search key. All entry points share one
 * PagedRequest. Refresh and search reset its skip count to 0 and page size to 15, and
 * GetReportRecordListCallback advances the skip count by the page size after each non-empty page.
 * The first non-empty page creates and attaches the adapter, and later pages go through setData.
 * Tapping a record returns it to the caller with result code 4000 and closes the screen.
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
import cn.lorleria.ma.adapter.CallMaterial.HUReport.HUReportItemAdapter;
import cn.lorleria.ma.adapter.CallMaterial.HUReport.HUReportItemCallback;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.HUReport.HUReportStorageQuery.HUReportStorageQueryResponse;
import cn.lorleria.ma.entity.PagedRequest;
import cn.lorleria.ma.mvp.Presenter.HUReport.HUReportQueryPresenter;
import cn.lorleria.ma.mvp.view.HUReport.HUReportQueryView;
import cn.lorleria.ma.view.activity.HUReport.Const.ProductDepartID;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class HUReportQueryCSActivity extends BaseActivity<HUReportQueryPresenter> implements HUReportQueryView,
        HUReportItemCallback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_bar_select_HU_query_back)
    LinearLayout tv_bar_select_HU_query_back;
    @BindView(R.id.iv_HU_query_search)
    ImageView iv_HU_query_search;
    @BindView(R.id.et_HU_query)
    EditText et_HU_query;

    private HUReportItemAdapter adapter;
    /**
     * This is the shared paging state. Skip count is the offset of the next page, max result count
     * is its size, and filter text is the search term. Every query below reads this one object.
     */
    private PagedRequest request = new PagedRequest();

    @Override
    protected void initViewAndData() {
        request.setSkipCount(0);
        request.setMaxResultCount(15);
        // Loads the first page as soon as the screen starts. The department id string is parsed to
        // an int on each call.
        mvpPresenter.GetReportRecordList(request, Integer.parseInt(ProductDepartID.CS));


        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh may come before any page has arrived, while the adapter is still null.
            if (adapter != null) {
                adapter.clearData();
            }
            request.setSkipCount(0);
            request.setMaxResultCount(15);
            mvpPresenter.GetReportRecordList(request, Integer.parseInt(ProductDepartID.CS));
        });
        // Load-more leaves the request unchanged and relies on the skip count the callback
        // advanced. For example, after the first page skip becomes 0 + 15 = 15, so the next call
        // asks for records 15 to 29.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mvpPresenter.GetReportRecordList(request, Integer.parseInt(ProductDepartID.CS));
        });

    }

    @OnClick({R.id.iv_HU_query_search, R.id.tv_bar_select_HU_query_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_HU_query_search:
                // A skip count above 0 means a non-empty page already arrived, and the adapter
                // exists from that point on. So clearing is only attempted then.
                if (request.getSkipCount() != 0) {
                    adapter.clearData();
                }
                // The filter is read from the field only when searching. Refresh and load-more
                // reuse whatever filter the last search stored, so text typed without searching is
                // not applied.
                request.setFilterText(et_HU_query.getText().toString());
                request.setSkipCount(0);
                request.setMaxResultCount(15);
                mvpPresenter.GetReportRecordList(request, Integer.parseInt(ProductDepartID.CS));

                break;
            case R.id.tv_bar_select_HU_query_back:
                this.finish();
                break;
        }
    }

    @OnEditorAction(R.id.et_HU_query)
    public void onEditorAction(TextView v, int actionId, KeyEvent event){               //回车点击事件
        // Only the search action runs a query, and unlike the icon path the clear here is guarded
        // by a null check on the adapter.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (adapter != null) {
                adapter.clearData();
            }
            request.setFilterText(et_HU_query.getText().toString());
            request.setSkipCount(0);
            request.setMaxResultCount(15);
            mvpPresenter.GetReportRecordList(request, Integer.parseInt(ProductDepartID.CS));
        }
    }

    @Override
    public void onItemClick(HUReportStorageQueryResponse record) {
        Intent intent = new Intent();
        intent.setClass(HUReportQueryCSActivity.this, HUReportStorageQueryResponse.class);
        Bundle bundle = new Bundle();
        // The chosen record travels as a Serializable extra under the key Loadgroup.
        bundle.putSerializable("Loadgroup", record);
        intent.putExtras(bundle);
        setResult(4000, intent);
        HUReportQueryCSActivity.this.finish();
    }

    @Override
    public void GetReportRecordListCallback(BaseEntity<List<HUReportStorageQueryResponse>> entity) {
        // An empty page clears the filter in both the field and the request, ends the refresh and
        // load-more, then returns before the skip count moves.
        if (entity.getResult().size() == 0) {
            ToastUtils.showLong("暂无数据");
            et_HU_query.setText("");
            request.setFilterText("");
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // The skip count advances only after a non-empty page, so an empty reply leaves the next
        // load-more at the same offset.
        request.setSkipCount(request.getSkipCount() + request.getMaxResultCount());
        // The layout manager is set once, together with the first adapter.
        if (adapter == null) {
            adapter = new HUReportItemAdapter(this, this, entity.getResult());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setData(entity.getResult());
            adapter.notifyDataSetChanged();
        }
        // One callback serves the first load, refresh, load-more and search, so both spinners are
        // stopped whatever started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_hu_query_cs;
    }

    @Override
    protected HUReportQueryPresenter createPresenter() {
        return new HUReportQueryPresenter(this);
    }

}
