/*
 * Robolectric tests drive the HU report screens reached from the HU hub against the test server,
 * started by Screens.serve before each test and stopped by Screens.stop after it. Each test enters
 * the hub as admin and opens the report, query or picker screens by clicking their cards. It then
 * checks toasts, adapter counts and the texts of the rows on screen. The choose, confirm and
 * reportTwice helpers carry picker results and confirmation dialogs back into the report form. The
 * shows, count and rows helpers read the list with id recyclerView, and ends checks that an empty
 * refresh and an empty load more both return the layout to RefreshState.None.
 */
package cn.lorleria.ma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.start.Screens;

import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HU report jobs from the HU hub against the stand-in backend: report, query, pickers. */
@RunWith(RobolectricTestRunner.class)
public class HUReportTest {
    /**
     * The first row of the ST query must start with this text. Because shows matches by prefix,
     * longer row texts still pass.
     */
    private static final String ST_SEED = "码垛工单：WO2001 物料编码：HM2001 包装方式：PK-P020 装组代码：LG03 F码：PC-2001 批次：B240502 "
            + "数量：20 HU：HU000002 状态：未同步 时间：2024-05-02 11:00:00";

    @Before
    public void serve() throws Exception {
        Screens.serve();
    }

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void csReportIsListedByCsQuery() {
        Activity hub = hub();
        Activity report = Screens.open(hub, R.id.cs_card_module1);
        // Scanning the work order fills in the material code from the server. The answer arrives
        // asynchronously, so the test waits for HM1001 instead of reading the field at once.
        Screens.scan("WO1001");
        Screens.until(report, R.id.et_HU_report_code_value, "HM1001");
        Screens.type(report, R.id.et_HU_report_batch_value, "BT-CS1");
        Screens.type(report, R.id.et_HU_report_num_value, "12");
        choose(report, R.id.cl_select_packaging, "包装方式：PK-W500", false);
        choose(report, R.id.cl_select_loadgroup, "装组代码：LG02", false);
        // Only the part-code picker is refreshed before its row is looked for.
        choose(report, R.id.cl_select_partcoding, "F码：PC-1001-B", true);
        // The three chosen codes, joined with spaces, read "PK-W500 LG02 PC-1001-B".
        assertEquals("PK-W500 LG02 PC-1001-B", Screens.text(report, R.id.tv_please_select) + " "
                + Screens.text(report, R.id.tv_please_select_loadgroup) + " " + Screens.text(report, R.id.tv_please_select_partcoding));
        // Two quantities are refused with the same integer toast: a negative one, and an
        // eleven-digit one that is larger than the int maximum of 2147483647, which has ten
        // digits.
        for (String quantity : new String[] {"-5", "12345678901"}) {
            Screens.type(report, R.id.et_HU_report_num_value, quantity);
            Screens.click(report, R.id.tv_HU_report_reporting_for_work_submit);
            Screens.toast("请输入出库数量（整数）");
        }
        // A valid quantity is restored before the form is reported.
        Screens.type(report, R.id.et_HU_report_num_value, "12");
        // The form as shown is reported twice, and the pickers still list the work order's material.
        reportTwice(report);
        // Even after the reports, the packaging picker still lists two rows, starting with
        // PK-C100.
        shows(Screens.open(report, R.id.cl_select_packaging), 2, "包装方式：PK-C100");

        Screens.click(report, R.id.tv_hu_report_back);
        assertTrue(report.isFinishing());
        Activity query = Screens.open(hub, R.id.cs_card_module2);
        // The expected text ends at the HU value, the unsynced state and the "20" that starts the
        // timestamp, because the report time depends on when the test runs.
        shows(query, 3, "码垛工单：WO1001 物料编码：HM1001 包装方式：PK-W500 装组代码：LG02 F码：PC-1001-B 批次：BT-CS1 数量：12 "
                + "HU： 状态：未同步 时间：20");
    }

    @Test
    public void stQueryListsItsUnitOnlyFiltersRefreshesAndLoadsMore() {
        Activity query = Screens.open(hub(), R.id.st_card_module2);
        // Only one row is listed here, the seeded ST record.
        shows(query, 1, ST_SEED);

        // WO1001 is not listed for this unit, so the search gives the no-data toast, clears the
        // field and empties the list.
        Screens.type(query, R.id.et_HU_query, "WO1001");
        Screens.click(query, R.id.iv_HU_query_search);
        Screens.toast("暂无数据");
        assertEquals("", Screens.text(query, R.id.et_HU_query));
        assertEquals(0, count(query));
        SmartRefreshLayout refresh = query.findViewById(R.id.refreshLayout);
        // A pull to refresh brings the unfiltered list back.
        refresh.autoRefresh();
        Screens.settle();
        shows(query, 1, ST_SEED);
        // The refresh is allowed to finish before the next search starts.
        Screens.until(() -> refresh.getState() == RefreshState.None);

        // The search is lower case and is sent through the keyboard search action, yet it still
        // finds HU000002.
        Screens.type(query, R.id.et_HU_query, "hu000002");
        ((EditText) query.findViewById(R.id.et_HU_query)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(query, 1, ST_SEED);
        // The app sends no page to the server, so load more appends what the server answers again.
        refresh.autoLoadMore();
        Screens.settle();
        // After the load more, two identical rows are listed.
        shows(query, 2, ST_SEED);
    }

    @Test
    public void pickersListTheMaterialsRowsSearchAndRefresh() {
        Activity report = Screens.open(hub(), R.id.cs_card_module1);
        Screens.scan("WO1001");
        Screens.until(report, R.id.et_HU_report_code_value, "HM1001");

        Activity packaging = Screens.open(report, R.id.cl_select_packaging);
        // The packaging picker lists two packagings for the scanned work order's material.
        shows(packaging, 2, "包装方式：PK-C100 名称：纸箱 数量：100");
        // A search by packaging name narrows the list to one row.
        Screens.type(packaging, R.id.et_packaging, "木托");
        ((EditText) packaging.findViewById(R.id.et_packaging)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(packaging, 1, "包装方式：PK-W500 名称：木托 数量：500");
        // PK-C050 matches nothing, so the no-data toast shows and the search field is cleared.
        Screens.type(packaging, R.id.et_packaging, "PK-C050");
        Screens.click(packaging, R.id.iv_packaging_search);
        Screens.toast("暂无数据");
        assertEquals("", Screens.text(packaging, R.id.et_packaging));
        Screens.click(packaging, R.id.tv_bar_select_packaging_back);
        assertTrue(packaging.isFinishing());

        Activity loadgroup = Screens.open(report, R.id.cl_select_loadgroup);
        shows(loadgroup, 2, "装组代码：LG01 描述：一号装车组");
        // A load group is found by words from its description.
        Screens.type(loadgroup, R.id.et_loadgroup, "二号");
        Screens.click(loadgroup, R.id.iv_loadgroup_search);
        shows(loadgroup, 1, "装组代码：LG02 描述：二号装车组");

        Activity partcoding = Screens.open(report, R.id.cl_select_partcoding);
        ((SmartRefreshLayout) partcoding.findViewById(R.id.refreshLayout)).autoRefresh();
        Screens.settle();
        // The part codes are checked after a pull to refresh.
        shows(partcoding, 2, "F码：PC-1001-A 工厂：1000", "F码：PC-1001-B 工厂：1000");
    }

    @Test
    public void submitChecksRunInOrderAndAWorkOrderOfTheOtherUnitIsRefused() {
        Activity hub = hub();
        Activity report = Screens.open(hub, R.id.st_card_module1);
        // With nothing filled in, the first check to fail is the missing work order.
        Screens.click(report, R.id.tv_HU_report_reporting_for_work_submit);
        Screens.toast("请扫描工单");
        // WO1001 is refused on this ST screen. The scanned number stays in its field, but no
        // material code is filled in.
        Screens.scan("WO1001");
        Screens.toast("工单不存在");
        assertEquals("WO1001", Screens.text(report, R.id.et_HU_report_workOrder_value));
        assertEquals("", Screens.text(report, R.id.et_HU_report_code_value));
        // Each step sets the quantity and the batch, submits, and expects one toast. The checks
        // run in this order: quantity missing, not an integer, negative, batch missing, packaging
        // missing.
        String[][] steps = {{"", "", "请输入数量"}, {"1.5", "", "请输入出库数量（整数）"}, {"-5", "", "请输入出库数量（整数）"},
                {"3", "", "请输入批次"}, {"3", "B1", "请选择包装方式"}};
        for (String[] step : steps) {
            Screens.type(report, R.id.et_HU_report_num_value, step[0]);
            Screens.type(report, R.id.et_HU_report_batch_value, step[1]);
            Screens.click(report, R.id.tv_HU_report_reporting_for_work_submit);
            Screens.toast(step[2]);
        }
        // Once every field passes, the confirmation reaches the server, which still refuses
        // WO1001.
        choose(report, R.id.cl_select_packaging, "包装方式：PK-C100", false);
        confirm(report);
        Screens.toast("工单不存在");
        Screens.scan("WO2001");
        // Scanning WO2001 replaces the work order and loads its material, HM2001.
        Screens.until(report, R.id.et_HU_report_code_value, "HM2001");
        choose(report, R.id.cl_select_packaging, "包装方式：PK-P020", false);
        // The form as shown is reported twice.
        reportTwice(report);
        Screens.click(report, R.id.tv_hu_report_back);
        // Load group and part code were never picked, so they are empty. Batch B1 and quantity 3
        // are left over from the last step of the loop.
        shows(Screens.open(hub, R.id.st_card_module2), 3,
                "码垛工单：WO2001 物料编码：HM2001 包装方式：PK-P020 装组代码： F码： 批次：B1 数量：3");
    }

    @Test
    public void emptyPagesEndTheRefreshAndTheLoadMore() throws Exception {
        // Every list the server returns is replaced by an empty array, so each query and picker
        // screen receives empty pages.
        Screens.seed(s -> {
            for (String rows : new String[] {"reportRecords", "packages", "loadGroups", "partCodes"}) s.add(rows, new JsonArray());
        });
        Activity hub = hub();
        ends(Screens.open(hub, R.id.cs_card_module2));
        ends(Screens.open(hub, R.id.st_card_module2));
        Activity report = Screens.open(hub, R.id.cs_card_module1);
        for (int picker : new int[] {R.id.cl_select_packaging, R.id.cl_select_loadgroup, R.id.cl_select_partcoding}) {
            ends(Screens.open(report, picker));
        }
    }

    private static Activity hub() {
        // Every test enters the HU hub as the same user.
        return Screens.hub("admin", "HU报工");
    }

    /** Opens a picker, taps the row with the text (after a pull to refresh if asked) and hands its result back. */
    private static void choose(Activity report, int id, String row, boolean refresh) {
        Activity picker = Screens.open(report, id);
        if (refresh) {
            ((SmartRefreshLayout) picker.findViewById(R.id.refreshLayout)).autoRefresh();
            Screens.settle();
        }
        // The picker loads its rows asynchronously, so the test waits for the row before tapping
        // it.
        Screens.until(() -> Screens.find(picker.findViewById(R.id.recyclerView), row) != null);
        Screens.find(picker.findViewById(R.id.recyclerView), row).performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver activity results by itself, so the picker's result code and
        // intent are handed to the report screen here.
        shadowOf(report).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void confirm(Activity report) {
        Screens.click(report, R.id.tv_HU_report_reporting_for_work_submit);
        // Submitting opens a confirmation dialog, which is waited for before its confirm button is
        // tapped.
        Screens.until(() -> Screens.dialogView("确认报工？") != null);
        Screens.dialogView("确定").performClick();
    }

    /** Confirms the form, waits for the success tip and closes it, twice. */
    private static void reportTwice(Activity report) {
        for (int i = 0; i < 2; i++) {
            confirm(report);
            Screens.until(() -> Screens.dialogView("报工成功") != null);
            // The success tip is closed before the next round begins.
            Screens.dialogView("确定").performClick();
        }
    }

    /** A pull to refresh and a load more that come back empty both end. */
    private static void ends(Activity list) {
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        Screens.settle();
        // If an empty page left the layout refreshing, this wait would fail.
        Screens.until(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        Screens.settle();
        Screens.until(() -> refresh.getState() == RefreshState.None);
    }

    /** Waits until the list holds n rows and the first rows on screen start with the given texts. */
    private static void shows(Activity a, int n, String... first) {
        try {
            Screens.until(() -> {
                List<String> rows = rows(a);
                // The count comes from the adapter, but the texts come only from rows on screen.
                // The size guard keeps get(i) in range. For example, shows(query, 2, ST_SEED)
                // passes once the adapter holds 2 items and the first visible row starts with
                // ST_SEED.
                if (count(a) != n || rows.size() < first.length) return false;
                for (int i = 0; i < first.length; i++) if (!rows.get(i).startsWith(first[i])) return false;
                return true;
            });
        } catch (AssertionError e) {
            // The wait's failure is rethrown with the final count and the texts on screen, so the
            // message shows what the list held.
            throw new AssertionError(count(a) + " rows, on screen " + rows(a), e);
        }
    }

    private static int count(Activity a) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter();
        // A list that has no adapter yet counts as 0 rows.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The texts of the rows on screen. */
    private static List<String> rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        // Each row's texts are joined with spaces, giving for example "包装方式：PK-C100 名称：纸箱 数量：100".
        for (int i = 0; i < list.getChildCount(); i++) rows.add(String.join(" ", Screens.texts(list.getChildAt(i))));
        return rows;
    }
}
