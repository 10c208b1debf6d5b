/*
 * Lists refund tasks grouped by refund warehouse, with one collapsible view per group. The list
 * loads when the screen starts, on pull-to-refresh and after each completed refund. When a task
 * item is clicked through the item callback this class implements, a confirmation dialog appears;
 * confirming asks the presenter to complete that task. RefundTaskCompleteCallback shows a tip and
 * loads the list again.
 */
package cn.lorleria.ma.view.activity.CallMaterial.Material;

import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.CallMaterial.Material.GetRefundTasks.GetRefundTasksResponse;
import cn.lorleria.ma.mvp.Presenter.CallMaterial.Material.MaterialBackTaskPresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Material.MaterialBackTaskView;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.LogHttpCat;
import cn.lorleria.ma.view.custom.MaterialBackTask.CollapseBackTaskView;
import cn.lorleria.ma.view.custom.MaterialBackTask.CollapseItemBackTaskViewCallback;
import cn.lorleria.ma.view.custom.TipDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.apache.calcite.linq4j.Grouping;
import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.linq4j.function.Function1;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MaterialBackTaskActivity extends BaseActivity<MaterialBackTaskPresenter> implements MaterialBackTaskView, CollapseItemBackTaskViewCallback {

    @BindView(R.id.tv_material_back_task_back)
    LinearLayout tv_material_back_task_back;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_collapse_container)
    LinearLayout ll_collapse_container;
    /**
     * A single TipDialog is reused for the empty-list and success messages, then dismissed and
     * dropped in onDestroy.
     */
    TipDialog dialog;

    @Override
    protected MaterialBackTaskPresenter createPresenter() {
        return new MaterialBackTaskPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_material_back_task;
    }

    @Override
    protected void initViewAndData() {
        dialog = new TipDialog(this);
        // The first load runs at once; the same request is also bound to pull-to-refresh below.
        mvpPresenter.GetRefundTasks();

        refreshLayout.setOnRefreshListener(refreshLayout -> mvpPresenter.GetRefundTasks());
    }

    @Override
    public void GetRefundTasksCallback(BaseEntity<List<GetRefundTasksResponse>> entity) {

        //查询为空
        if (entity.getResult().size() == 0) {
            dialog.showTip("无退料任务");
            refreshLayout.finishRefresh();
            ll_collapse_container.removeAllViews();
            return;
        }


        // Tasks are grouped by refund warehouse name: results with warehouses A, B, A give two
        // groups, A holding two tasks and B one, and the loop below builds one view per group.
        List<Grouping<String, GetRefundTasksResponse>> groupingList = Linq4j.asEnumerable(entity.getResult()).groupBy(new Function1<GetRefundTasksResponse, String>() {
            @Override
            public String apply(GetRefundTasksResponse getRefundTasksResponse) {
                return getRefundTasksResponse.getRefundWHName();
            }
        }).toList();

        // Old views are cleared first so that a reload replaces the groups instead of appending to
        // them.
        ll_collapse_container.removeAllViews();
        for (Grouping<String, GetRefundTasksResponse> group : groupingList) {
            CollapseBackTaskView collapseView = new CollapseBackTaskView(this, group);
            ll_collapse_container.addView(collapseView);
        }

        // The refresh indicator is stopped on both the empty and the filled path.
        refreshLayout.finishRefresh();
    }


    @Override
    public void RefundTaskCompleteCallback(BaseEntity<Boolean> entity) {
        dialog.showTip("退料成功");
        // Loads the list again after success so it reflects the completed task.
        mvpPresenter.GetRefundTasks();
    }

    @Override
    public void onClick(int taskID) {
        new MaterialDialog.Builder(this)
                .content("确认退料？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    //确定
                    mvpPresenter.RefundTaskComplete(taskID);
                })
                .build()
                .show();

    }

    /**
     * Builds a client whose interceptor adds the task id as a query parameter to every request, so
     * taskID 42 turns a path into path?taskID=42, plus a Retrofit instance on Constant.HOST with
     * Gson conversion and RxJava2 calls.
     */
    private void RefundTaskComplete(int taskID) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new LogHttpCat());//调试日志
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl url = request.url().newBuilder().addQueryParameter("taskID", taskID + "").build();
            return chain.proceed(request.newBuilder().url(url).build());
        });

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.HOST)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build();
    }

    /**
     * The back bar simply finishes this screen.
     */
    @OnClick({R.id.tv_material_back_task_back})
    public void onclick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still attached when its activity is destroyed would leak its window, so it is
        // dismissed here.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
