/*
 * Drives the 周转箱 hub's box-in and box-out screens and the box picker both open. pick, tap and
 * returnTo carry a chosen box from SelectTurnBoxActivity back to the screen that started it;
 * Robolectric does not deliver activity results by itself, so returnTo hands over the picker's
 * result code and intent. submit fills the quantity, repair and scrap counts and taps the submit
 * button, whose id is the same on both screens. Tests check refusal toasts, the stock totals they
 * report and the fields reset after success.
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
import cn.lorleria.ma.view.activity.CallMaterial.TurnBox.SelectTurnBoxActivity;

import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TurnBoxTest {
    @Before
    public void serve() throws Exception {
        Screens.serve();
    }

    @After
    public void stop() {
        Screens.stop();
    }

    private static Activity hub() {
        return Screens.hub("admin", "周转箱");
    }

    private static RecyclerView list(Activity select) {
        return select.findViewById(R.id.recyclerView);
    }

    private static int count(Activity select) {
        RecyclerView.Adapter<?> a = list(select).getAdapter();
        // Before the first load the adapter may be unset, which counts as 0 rows.
        return a == null ? 0 : a.getItemCount();
    }

    /** Opens the picker from an in/out screen, searches the box and taps the first row. */
    private static void pick(Activity screen, String code) {
        screen.findViewById(R.id.cl_select_turn_box).performClick();
        Activity select = Screens.next();
        // The first page holds 15 boxes; a search for one code narrows the list to 1 row.
        Screens.until(() -> count(select) == 15);
        Screens.type(select, R.id.et_turn_box, code);
        select.findViewById(R.id.iv_turn_box_search).performClick();
        Screens.until(() -> count(select) == 1);
        tap(select, 0);
        returnTo(screen, select);
        assertEquals(code, Screens.text(screen, R.id.tv_please_select));
    }

    /** Hands the picker's result back to the screen that started it. */
    private static void returnTo(Activity screen, Activity select) {
        ShadowActivity shadow = shadowOf(select);
        // The picker must have finished itself after the tap, or there is no result to hand back.
        assertTrue(select.isFinishing());
        // receiveResult pairs the result with the request by the intent that started the picker.
        shadowOf(screen).receiveResult(select.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /** The texts of the list's rows, laid out on a screen. */
    private static List<String> rows(Activity select) {
        RecyclerView rv = list(select);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return Screens.texts(rv);
    }

    private static void tap(Activity select, int position) {
        // Lays the list out first, since findViewHolderForAdapterPosition returns null for a row
        // that was never bound.
        rows(select);
        list(select).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_turn_box_item).performClick();
    }

    /**
     * num picks the quantity field, which differs between the in and out screens; the other fields
     * and the submit id are shared.
     */
    private static void submit(Activity screen, int num, String number, String repair, String scrap) {
        Screens.type(screen, num, number);
        Screens.type(screen, R.id.et_turn_box_maintain_num, repair);
        Screens.type(screen, R.id.et_turn_box_scrap_num, scrap);
        screen.findViewById(R.id.tv_turn_box_in_submit).performClick();
    }

    @Test
    public void selectsABoxByPagingSearchingAndTapping() {
        Activity in = Screens.open(hub(), R.id.card_module1);
        in.findViewById(R.id.cl_select_turn_box).performClick();
        SelectTurnBoxActivity select = (SelectTurnBoxActivity) Screens.next();
        Screens.until(() -> count(select) == 15);
        SmartRefreshLayout refresh = select.findViewById(R.id.refreshLayout);
        Screens.settle();
        // Loading more adds a second page holding one box, 16 in all, and refreshing goes back to
        // the first 15. settle lets pending work run before and after each call.
        assertTrue(refresh.autoLoadMore());
        Screens.settle();
        Screens.until(() -> count(select) == 16);
        Screens.settle();
        assertTrue(refresh.autoRefresh());
        Screens.settle();
        Screens.until(() -> count(select) == 15);
        EditText field = select.findViewById(R.id.et_turn_box);
        field.setText("无此箱");
        // A search with no match toasts 暂无数据 and clears the search field.
        select.findViewById(R.id.iv_turn_box_search).performClick();
        Screens.toast("暂无数据");
        assertEquals("", field.getText().toString());
        field.setText("周转箱02");
        // The keyboard's search action searches like the icon; the row reads name, then code in
        // full-width brackets.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.until(() -> count(select) == 1);
        assertEquals("[周转箱02（ZZX-002）]", rows(select).toString());
        tap(select, 0);
        returnTo(in, select);
        assertEquals("ZZX-002", Screens.text(in, R.id.tv_please_select));
    }

    @Test
    public void boxInAddsToTheStock() {
        Activity hub = hub();
        hub.findViewById(R.id.card_module_hlh).performClick();
        Screens.toast("该设备没有安装合理化建议");
        Activity in = Screens.open(hub, R.id.card_module1);
        // The in quantity must be filled, and the toast asks for a whole number.
        submit(in, R.id.et_turn_box_in_num, "", "1", "2");
        Screens.toast("请输入入库数量（整数）");
        submit(in, R.id.et_turn_box_in_num, "5", "1", "2");
        Screens.toast("请选择周转箱");
        pick(in, "ZZX-002");
        submit(in, R.id.et_turn_box_in_num, "5", "1", "2");
        Screens.toast("入库成功");
        // After success the picker label returns to its prompt and all three counts reset to 0.
        assertEquals("请选择周转箱", Screens.text(in, R.id.tv_please_select));
        assertEquals("0 0 0", Screens.text(in, R.id.et_turn_box_in_num) + " " + Screens.text(in, R.id.et_turn_box_maintain_num)
                + " " + Screens.text(in, R.id.et_turn_box_scrap_num));
        in.finish();
        Activity out = Screens.open(hub, R.id.card_module2);
        pick(out, "ZZX-002");
        submit(out, R.id.et_turn_box_out_num, "99", "0", "0");
        // Asking for 99 is refused, and the toast reports the box's stock, repair and scrap totals
        // after the store.
        Screens.toast("库存不足，现有20，维修1，报废2");
    }

    @Test
    public void boxOutTakesFromTheStockAndRefusesMoreThanItHolds() {
        Activity out = Screens.open(hub(), R.id.card_module2);
        // An empty repair count also gets the out-quantity message, before any box is chosen.
        submit(out, R.id.et_turn_box_out_num, "5", "", "1");
        Screens.toast("请输入出库数量（整数）");
        pick(out, "ZZX-001");
        submit(out, R.id.et_turn_box_out_num, "5", "1", "1");
        Screens.toast("出库成功");
        assertEquals("请选择周转箱", Screens.text(out, R.id.tv_please_select));
        assertEquals("0", Screens.text(out, R.id.et_turn_box_out_num));
        pick(out, "ZZX-001");
        submit(out, R.id.et_turn_box_out_num, "16", "0", "0");
        // After 5 out with 1 to repair, 16 exceeds the 15 on hand; the refused submit keeps the
        // box selected.
        Screens.toast("库存不足，现有15，维修1，报废0");
        assertEquals("ZZX-001", Screens.text(out, R.id.tv_please_select));
    }

    @Test
    public void anEmptyListEndsRefreshAndLoadMore() throws Exception {
        // With no boxes at all, opening, refreshing and loading more each toast 暂无数据, and each
        // must end with the layout back in RefreshState.None.
        Screens.seed(s -> s.add("turnoverBoxes", new JsonArray()));
        Activity select = Screens.open(Screens.open(hub(), R.id.card_module1), R.id.cl_select_turn_box);
        Screens.toast("暂无数据");
        SmartRefreshLayout refresh = select.findViewById(R.id.refreshLayout);
        Screens.settle();
        assertTrue(refresh.autoRefresh());
        Screens.settle();
        Screens.toast("暂无数据");
        Screens.until(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        Screens.settle();
        Screens.toast("暂无数据");
        Screens.until(() -> refresh.getState() == RefreshState.None);
    }
}
