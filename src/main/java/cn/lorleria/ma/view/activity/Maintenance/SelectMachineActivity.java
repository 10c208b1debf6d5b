/*
 * Shows a paged, searchable list of machines and returns the one the user taps as this activity's
 * result. One PagedRequest holds the filter text and paging cursor. Startup, pull-to-refresh, the
 * search icon and the keyboard search action reset it to skip 0 with 15 per page and ask the
 * presenter again, while load more sends it unchanged. Replies arrive in GetMachinePagedCallback,
 * which advances the cursor, fills the adapter and stops both indicators. The adapter calls
 * onItemClick, which sets the result and closes the screen.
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
import cn.lorleria.ma.adapter.Maintenance.MachineItemAdapter;
import cn.lorleria.ma.adapter.Maintenance.MachineItemCallback;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.BasePagedEntity;
import cn.lorleria.ma.entity.Maintenance.GetMachinePaged.GetMachinePagedResponse;
import cn.lorleria.ma.entity.PagedRequest;
import cn.lorleria.ma.mvp.Presenter.Maintenance.M_SelectMachinePresenter;
import cn.lorleria.ma.mvp.view.Maintenance.M_SelectMachineView;
import cn.lorleria.ma.utils.LogCat;
import cn.lorleria.ma.view.activity.Maintenance.M_Machine.Const.IntentConst;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectMachineActivity extends BaseActivity<M_SelectMachinePresenter>
    implements M_SelectMachineView, MachineItemCallback {
  @BindView(R.id.tv_bar_select_machine_back)
  LinearLayout tv_bar_select_machine_back;

  @BindView(R.id.iv_machine_search)
  ImageView iv_machine_search;

  @BindView(R.id.et_machine)
  EditText et_machine;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  /**
   * Stays null until the first non-empty reply, which is why every reset checks it before
   * clearData.
   */
  private MachineItemAdapter adapter;
  /**
   * Shared by every load. Its skip count is the paging cursor, and its filter text persists across
   * refresh and load more until a search replaces it or an empty reply clears it.
   */
  private PagedRequest request=new PagedRequest();

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_select_machine;
  }

  @Override
  protected void initViewAndData() {
    request.setSkipCount(0);
    request.setMaxResultCount(15);
    mvpPresenter.GetMachinePaged(request);
    // Refresh keeps the stored filter text but empties the adapter and restarts from the first
    // page.
    refreshLayout.setOnRefreshListener(
      refreshLayout -> {
        if (adapter!=null) adapter.clearData();
        request.setSkipCount(0);
        request.setMaxResultCount(15);
        mvpPresenter.GetMachinePaged(request);
      });
    //加载更多
    refreshLayout.setOnLoadMoreListener(
      refreshLayout -> mvpPresenter.GetMachinePaged(request));
  }

  @OnClick({R.id.tv_bar_select_machine_back, R.id.iv_machine_search})
  public void onclick(View view) {
    switch (view.getId()) {
      case R.id.tv_bar_select_machine_back:
        finish();
        break;
      case R.id.iv_machine_search:
        /** 清空之前保存的数据 **/
        if (adapter!=null) adapter.clearData();
        /** 重新加载数据 **/
        request.setFilterText(et_machine.getText().toString());
        // The box text is stored as the filter before the rewind to skip 0, so the new query
        // starts at its first page, not where the old one stopped.
        request.setSkipCount(0);
        request.setMaxResultCount(15);
        mvpPresenter.GetMachinePaged(request);
        break;
    }
  }

  /** 获取输入框数据 **/
  @OnEditorAction(R.id.et_machine)
  public void onEditorAction(TextView v, int actionId, KeyEvent event) {
    switch (actionId) {
      // Only the keyboard's search action triggers a load. Any other action falls through and does
      // nothing.
      case EditorInfo.IME_ACTION_SEARCH:
        if (adapter!=null) adapter.clearData();
        request.setFilterText(et_machine.getText().toString());
        request.setSkipCount(0);
        request.setMaxResultCount(15);
        mvpPresenter.GetMachinePaged(request);
        break;
    }
  }

  @Override
  public void onItemClick(GetMachinePagedResponse machine) {
    LogCat.e("onItemClick->" + machine.getId());
    Intent intent = new Intent();
    intent.setClass(this, GetMachinePagedResponse.class);
    Bundle bundle = new Bundle();
    // The whole machine travels in the bundle as a Serializable under IntentConst.Machine, so
    // whoever reads the result must use that key.
    bundle.putSerializable(IntentConst.Machine, machine);
    intent.putExtras(bundle);
    // MachineResultID marks a machine pick. The spare-parts picker uses SparePartsResultID.
    setResult(IntentConst.MachineResultID, intent);
    finish();
  }

  @Override
  public void GetMachinePagedCallback(
      BaseEntity<BasePagedEntity<GetMachinePagedResponse>> entity) {
    // An empty result also clears the search box and the stored filter, so the next refresh or
    // load more runs unfiltered, and stops both indicators as a non-empty one does.
    if (entity.getResult().getTotalCount() == 0) {
      ToastUtils.showLong("暂无数据");
      et_machine.setText("");
      request.setFilterText("");
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
      return;
    }
    // Moves the cursor one page forward per non-empty reply. Starting at skip 0 with page size 15,
    // the first reply sets it to 15, so the next load more asks with skip 15, and that reply
    // leaves it at 30.
    request.setSkipCount(request.getSkipCount() + request.getMaxResultCount());
    // The first non-empty reply builds the adapter and a vertical layout manager. Later replies
    // hand their items to the existing adapter and redraw every row.
    if (adapter == null) {
      adapter = new MachineItemAdapter(this, this, entity.getResult().getItems());
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      recyclerView.setAdapter(adapter);
    } else {
      adapter.setData(entity.getResult().getItems());
      adapter.notifyDataSetChanged();
    }
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  protected M_SelectMachinePresenter createPresenter() {
    return new M_SelectMachinePresenter(this);
  }
}
