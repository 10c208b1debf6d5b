/*
 * Lists ST department report records in pages of 15 and lets the user search them and pick one. A
 * single PagedRequest is shared by every load: the first load, pull-to-refresh, the search icon
 * and the keyboard search action reset its skip count to 0, while load-more sends it as it is.
 * Results come back in GetReportRecordListCallback. It advances the skip count after each
 * non-empty page, creates the adapter on the first such page and hands later pages to it. Tapping
 * a record sends it back to the caller and closes the screen.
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

public class HUReportQuerySTActivity extends BaseActivity<HUReportQueryPresenter> implements HUReportQueryView, HUReportItemCallback {

    @BindView(R.id.et_HU_query)
    EditText et_HU_query;
    @BindView(R.id.iv_HU_query_search)
    ImageView iv_HU_query_search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_bar_select_HU_query_back)
    LinearLayout tv_bar_select_HU_query_back;

    //请求数据模型
    private PagedRequest request = new PagedRequest();
    //Adapter
    private HUReportItemAdapter adapter;

    /**
     * Loads the first page (skip 0, size 15) at once, then registers the refresh and load-more
     * listeners that reuse the same request object.
     */
    @Override
    protected void initViewAndData() {
        request.setSkipCount(0);
        request.setMaxResultCount(15);
        // Every call in this class asks for the ST unit's records.
        mvpPresenter.GetReportRecordList(request,Integer.parseInt(ProductDepartID.ST));
        // Refresh clears the rows on screen before reloading from skip 0. The null check covers
        // the case where no non-empty page has arrived yet, because the adapter only exists after
        // one has.
        refreshLayout.setOnRefreshListener((refreshLayout1) -> {
            //处理刷新逻辑
            if (adapter != null) {
                adapter.clearData();
            }
            request.setSkipCount(0);
            request.setMaxResultCount(15);
            mvpPresenter.GetReportRecordList(request,Integer.parseInt(ProductDepartID.ST));
        });

        // Nothing is reset here, so the request carries the skip count advanced by the last
        // callback and fetches the next page. Any filter text from the last search stays in
        // effect.
        refreshLayout.setOnLoadMoreListener((refreshLayout1) -> {
            //处理加载更多逻辑
            mvpPresenter.GetReportRecordList(request,Integer.parseInt(ProductDepartID.ST));

        });
    }


    /**
     * 点击事件
     */
    @OnClick({R.id.iv_HU_query_search, R.id.tv_bar_select_HU_query_back})
    public void onclick(View view) {
        // Both bound views come here. The back bar closes the screen. The search icon starts a
        // filtered search from the first page.
        switch (view.getId()) {
            case R.id.tv_bar_select_HU_query_back:
                finish();
                break;
            case R.id.iv_HU_query_search:
                //清除旧数据
                if (request.getSkipCount() != 0) {
                    // A non-zero skip count is only set in the callback, in the same pass that
                    // creates the adapter. So when this branch runs, a page has been shown and the
                    // adapter exists.
                    adapter.clearData();
                }
                // The filter is taken from the field as typed, untrimmed. An empty field sends an
                // empty filter.
                request.setFilterText(et_HU_query.getText().toString());
                request.setSkipCount(0);
                request.setMaxResultCount(15);
                mvpPresenter.GetReportRecordList(request,Integer.parseInt(ProductDepartID.ST));
                break;
        }
    }

    /**
     * Only the keyboard search action is acted on, and every other action id falls through. Unlike
     * the icon, it clears old rows whenever an adapter exists, whatever the skip count.
     */
    @OnEditorAction(R.id.et_HU_query)
    public void onEditorAction(TextView v, int actionId, KeyEvent event) {



        switch (actionId) {

            case EditorInfo.IME_ACTION_SEARCH:
                //清除旧数据
                if (adapter != null) {
                    adapter.clearData();
                }
                request.setFilterText(et_HU_query.getText().toString());
                request.setSkipCount(0);
                request.setMaxResultCount(15);
                mvpPresenter.GetReportRecordList(request,Integer.parseInt(ProductDepartID.ST));
                break;
        }
    }





    /**
     * 选中Item
     */
    @Override
    public void onItemClick(HUReportStorageQueryResponse record) {
        // The chosen record travels back in the result Intent under the key "Loadgroup" with
        // result code 4000. The caller must match that code and key in its onActivityResult.
        Intent intent = new Intent();
        intent.setClass(this, HUReportStorageQueryResponse.class);
        Bundle b = new Bundle();
        b.putSerializable("Loadgroup", record);
        intent.putExtras(b);
        this.setResult(4000, intent);
        this.finish();
    }

    /**
     * 获取数据成功
     */
    @Override
    public void GetReportRecordListCallback(BaseEntity<List<HUReportStorageQueryResponse>> entity) {
        // An empty page clears the filter in both the field and the request, so the next load runs
        // without it. The refresh and load-more end; skipCount is not advanced.
        if (entity.getResult().size() == 0) {
            ToastUtils.showLong("暂无数据");
            et_HU_query.setText("");
            request.setFilterText("");
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // Moves the window forward by one page size. For example, skip 0 with size 15 becomes 15,
        // so the next load-more asks for items from 15, and after that page the skip count becomes
        // 30.
        request.setSkipCount(request.getSkipCount() + request.getMaxResultCount());
        //初始化
        if (adapter == null) {
            // The first non-empty page builds the adapter and attaches the layout manager once.
            // Later pages go through setData followed by a full notifyDataSetChanged.
            adapter = new HUReportItemAdapter(this, this, entity.getResult());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setData(entity.getResult());
            adapter.notifyDataSetChanged();
        }
        //结束刷新
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected HUReportQueryPresenter createPresenter() {
        return new HUReportQueryPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_hu_query_st;
    }

}
