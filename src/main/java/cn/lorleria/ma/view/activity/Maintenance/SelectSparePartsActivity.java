/*
 * Lists spare parts page by page with a text filter and hands the tapped part back to the caller
 * as the activity result. One PagedRequest carries the filter and paging state. Startup,
 * pull-to-refresh, the search icon and the keyboard search action set it to skip 0 with 15 per
 * page and request again, while load more sends it unchanged. Replies come back through
 * GetSparePartPagedForAppCallback, which moves the skip count on, fills the adapter and ends both
 * animations. Row taps reach onItemClick through the adapter callback, which sets the result and
 * finishes.
 */
package cn.lorleria.ma.view.activity.Maintenance;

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
import cn.lorleria.ma.adapter.Maintenance.SparePartsItemAdapter;
import cn.lorleria.ma.adapter.Maintenance.SparePartsItemCallback;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.BasePagedEntity;
import cn.lorleria.ma.entity.Maintenance.GetSparePartPagedForApp.GetSparePartPagedForAppResponse;
import cn.lorleria.ma.entity.PagedRequest;
import cn.lorleria.ma.mvp.Presenter.Maintenance.M_SelectSparePartsPresenter;
import cn.lorleria.ma.mvp.view.Maintenance.M_SelectSparePartsView;
import cn.lorleria.ma.utils.LogCat;
import cn.lorleria.ma.view.activity.Maintenance.M_Machine.Const.IntentConst;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectSparePartsActivity extends BaseActivity<M_SelectSparePartsPresenter>
    implements M_SelectSparePartsView, SparePartsItemCallback {
  @BindView(R.id.tv_bar_select_spare_parts_back)
  LinearLayout tv_bar_select_spare_parts_back;

  @BindView(R.id.iv_spare_parts_search)
  ImageView iv_spare_parts_search;

  @BindView(R.id.et_spare_parts)
  EditText et_spare_parts;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  /**
   * Created lazily on the first reply with items. It is null before that, so each reset checks it
   * before clearData.
   */
  private SparePartsItemAdapter adapter;
  /**
   * The one request object reused for every page. Filter text stored by a search stays in it for
   * later refreshes and load mores.
   */
  private PagedRequest request=new PagedRequest();

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_select_spare_parts;
  }

  @Override
  protected void initViewAndData() {
    // The first page of 15 is requested before the listeners are wired, so the initial load does
    // not wait for a pull.
    request.setSkipCount(0);
    request.setMaxResultCount(15);
    mvpPresenter.GetSparePartPagedForApp(request);
    // A pull empties the adapter and restarts at skip 0, still using whatever filter text the last
    // search stored.
    refreshLayout.setOnRefreshListener(
        refreshLayout -> {
            if (adapter != null)
                adapter.clearData();
            request.setSkipCount(0);
            request.setMaxResultCount(15);
            mvpPresenter.GetSparePartPagedForApp(request);
        });
    //加载更多
    refreshLayout.setOnLoadMoreListener(
        refreshLayout -> mvpPresenter.GetSparePartPagedForApp(request));
  }

  @OnClick({R.id.tv_bar_select_spare_parts_back, R.id.iv_spare_parts_search})
  public void onclick(View view) {
    switch (view.getId()) {
      case R.id.tv_bar_select_spare_parts_back:
        finish();
        break;
      case R.id.iv_spare_parts_search:
        /** 清空之前保存的数据 **/
        if (adapter != null)
            adapter.clearData();
        /** 重新加载数据 **/
        request.setFilterText(et_spare_parts.getText().toString());
        // Rewinds to skip 0 after storing the typed filter, so results for the new text begin at
        // the first page instead of the old query's position.
        request.setSkipCount(0);
        request.setMaxResultCount(15);
        mvpPresenter.GetSparePartPagedForApp(request);
        break;
    }
  }

  /** 获取输入框数据 **/
  @OnEditorAction(R.id.et_spare_parts)
  public void onEditorAction(TextView v, int actionId, KeyEvent event) {
    switch (actionId) {
      // Acts only on the keyboard's search action. The reset steps match the search icon's branch.
      case EditorInfo.IME_ACTION_SEARCH:
        if (adapter != null)
            adapter.clearData();
        request.setFilterText(et_spare_parts.getText().toString());
        request.setSkipCount(0);
        request.setMaxResultCount(15);
        mvpPresenter.GetSparePartPagedForApp(request);
        break;
    }
  }

  @Override
  public void onItemClick(GetSparePartPagedForAppResponse SpareParts) {
    LogCat.e("onItemClick->" + SpareParts.getId());
    Intent intent = new Intent();
      intent.setClass(this, SelectSparePartsActivity.class);
      Bundle bundle = new Bundle();
    // The part is stored in the bundle as a Serializable under IntentConst.SpareParts, so whoever
    // reads the result must use that key.
    bundle.putSerializable(IntentConst.SpareParts, SpareParts);
      intent.putExtras(bundle);
      // SparePartsResultID marks a spare-part pick. The machine picker uses MachineResultID.
      setResult(IntentConst.SparePartsResultID, intent);
      finish();
    }
    @Override
    public void GetSparePartPagedForAppCallback(BaseEntity<BasePagedEntity<GetSparePartPagedForAppResponse>> entity) {
    // A zero total clears both the input box and the stored filter, so a later refresh or load
    // more is unfiltered, and finishes both spinners as a non-empty reply does.
    if (entity.getResult().getTotalCount()==0){
        ToastUtils.showLong("暂无数据");
        et_spare_parts.setText("");
        request.setFilterText("");
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        return;
    }
    // Moves the cursor one page on per non-empty reply. 0 becomes 15 after the first page, and 15
    // becomes 30 after the first load more.
    request.setSkipCount(request.getSkipCount()+request.getMaxResultCount());
    // Only the first non-empty reply creates the adapter and attaches a vertical
    // LinearLayoutManager. Later replies pass their items to that adapter and refresh every row.
    if (adapter==null) {
        adapter = new SparePartsItemAdapter(this, this, entity.getResult().getItems());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }else {
        adapter.setData(entity.getResult().getItems());
        adapter.notifyDataSetChanged();
    }
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();

  }

  @Override
  protected M_SelectSparePartsPresenter createPresenter() {
    return new M_SelectSparePartsPresenter(this);
  }
}
