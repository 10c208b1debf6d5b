/*
 * Shows the warehouse delivery tasks from the presenter as collapsible views grouped by receiver
 * name, and opens MaterialPickUpActivity for a chosen task. Tasks load once in initViewAndData and
 * again on each pull to refresh; every load replaces the shown groups and ends the refresh.
 * Choosing a task stores it in selectTask. A task already read opens the pick-up screen at once;
 * otherwise the presenter marks it read first, and MaterialWHDeliverTaskReadCallback then opens
 * the screen for the stored task.
 */
package cn.lorleria.ma.view.activity.CallMaterial.Material;

import android.content.Intent;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialWHDeliverTasks.GetMaterialWHDeliverTasksResponse;
import cn.lorleria.ma.mvp.Presenter.CallMaterial.Material.MaterialTaskPresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Material.MaterialTaskView;
import cn.lorleria.ma.view.custom.MaterialTask.CollapseItemTaskViewCallback;
import cn.lorleria.ma.view.custom.MaterialTask.CollapseTaskView;
import cn.lorleria.ma.view.custom.TipDialog;
import cn.lorleria.ma.view.activity.CallMaterial.Material.Const.IntentConst;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.apache.calcite.linq4j.Grouping;
import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.linq4j.function.Function1;

public class MaterialTaskActivity extends BaseActivity<MaterialTaskPresenter> implements MaterialTaskView,CollapseItemTaskViewCallback {
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_material_task;
    }

    @Override
    protected MaterialTaskPresenter createPresenter() {
        return new MaterialTaskPresenter(this);
    }

    @BindView(R.id.tv_material_back_task_back)
    LinearLayout tv_material_back_task_back;

    @BindView(R.id.ll_collapse_container)
    LinearLayout ll_collapse_container;

    TipDialog dialog;

    @Override
    protected void initViewAndData() {
        dialog = new TipDialog(this);
        mvpPresenter.GetMaterialWHDeliverTasks();
        // Each pull repeats the same request, and GetMaterialWHDeliverTasksCallback ends the
        // refresh on both its empty and non-empty paths.
        refreshLayout.setOnRefreshListener((RefreshLayout layout) -> mvpPresenter.GetMaterialWHDeliverTasks());
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void GetMaterialWHDeliverTasksCallback(BaseEntity<List<GetMaterialWHDeliverTasksResponse>> entity) {
        // An empty result also removes the groups of an earlier load.
        if (entity.getResult().size() == 0) {
            ll_collapse_container.removeAllViews();
            refreshLayout.finishRefresh();
            dialog.showTip("无送料任务");
            return;
        }
        // Groups tasks by receiver name. For example, tasks for receivers A, B and A give two
        // groups, with A holding two tasks and B one.
        List<Grouping<String, GetMaterialWHDeliverTasksResponse>> grouping = Linq4j.asEnumerable(entity.getResult())
                .groupBy(new Function1<GetMaterialWHDeliverTasksResponse, String>() {
                    @Override
                    public String apply(GetMaterialWHDeliverTasksResponse member) {
                        return member.getWhReceiverName();
                    }
                }).toList();

        // Clearing before adding stops groups from the previous load from being shown twice.
        ll_collapse_container.removeAllViews();

        for (Grouping<String, GetMaterialWHDeliverTasksResponse> group : grouping) {
            CollapseTaskView view = new CollapseTaskView(this,group);
            ll_collapse_container.addView(view);
        }

        refreshLayout.finishRefresh();
    }

    /**
     * Set in onClick before the read request is sent, so the callback can open the pick-up screen
     * for the chosen task. A later click that comes before the callback replaces it.
     */
    private GetMaterialWHDeliverTasksResponse selectTask;

    @Override
    public void MaterialWHDeliverTaskReadCallback(BaseEntity<Boolean> entity) {
        // On success the pick-up screen gets the same two extras as the direct path in onClick:
        // the task id and its material id.
        if(entity.getResult()){
            Intent intent = new Intent(this,MaterialPickUpActivity.class);
            intent.putExtra(IntentConst.WHDeliverTasksID,selectTask.getId());
            intent.putExtra(IntentConst.WHDeliverTasksMaterialID,selectTask.getMaterial().getId());
            startActivity(intent);
        }else{
            dialog.showTip("状态设置失败");
        }
    }

    @Override
    public void onClick(GetMaterialWHDeliverTasksResponse task) {

        selectTask = task;

        // A task already marked read skips the request to the presenter and opens the pick-up
        // screen directly.
        if(task.isRead()){
            Intent intent = new Intent(this,MaterialPickUpActivity.class);
            intent.putExtra(IntentConst.WHDeliverTasksID,selectTask.getId());
            intent.putExtra(IntentConst.WHDeliverTasksMaterialID,selectTask.getMaterial().getId());
            startActivity(intent);
        }else{
            mvpPresenter.MaterialWHDeliverTaskRead(task.getId());
        }

    }

    @OnClick({R.id.tv_material_back_task_back})
    public void onclick() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing here stops the dialog from staying open after the activity is destroyed.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

}
