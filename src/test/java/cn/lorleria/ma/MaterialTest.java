/*
 * Drives the warehouse screens reached from the 原料仓库 hub end to end under Robolectric, against the
 * backend that Screens.serve starts before each test and Screens.stop ends after it. Each test
 * signs in through hub, opens a module card with Screens.open, feeds input by scanning or typing,
 * and checks a toast, a dialog found by tip, or field texts. Several tests prove what the backend
 * stored by reading it back through another screen, such as a box stored on the in screen then
 * scanned on the out screen. Screens.seed edits the backend data before a screen loads it, and
 * pickUp and records hold the set-up shared by the pick-up tests.
 */
package cn.lorleria.ma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.start.Screens;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.view.activity.CallMaterial.Material.MaterialPickUpActivity;

import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The material warehouse jobs, from the 原料仓库 hub against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MaterialTest {
    @Before
    public void serve() throws Exception {
        Screens.serve();
    }

    /**
     * JUnit runs this after every test, including failed ones, so the backend that serve started
     * is always stopped.
     */
    @After
    public void stop() {
        Screens.stop();
    }

    private static Activity hub(String user) {
        // A second sign-in in one test: sign out first, as the hub does.
        Constant.UserInfo.clearUserInfo();
        // The second argument names the hub to land on; every test in this class uses the 原料仓库
        // hub.
        return Screens.hub(user, "原料仓库");
    }

    /** Waits for a dialog showing the text and taps its button (null: none). */
    private static void tip(String text, String button) {
        // A one-slot array lets the lambda record which dialog matched, since a lambda can only
        // capture effectively final locals. anyMatch stops at the first hit, so once until
        // returns, shown[0] holds the matching dialog.
        Dialog[] shown = new Dialog[1];
        Screens.until(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> Screens.find(shown[0] = d, text) != null));
        // With a null button the dialog is only waited for and left on screen.
        if (button != null) Screens.find(shown[0], button).performClick();
    }

    /** Taps the text as a finger would: the touch goes to the nearest view that handles clicks. */
    private static void tap(View root, String text) {
        // A label is often a plain TextView inside a clickable row or header, so the loop climbs
        // parents until one has an OnClickListener and clicks that one.
        View view = Screens.find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * Resolves an app string resource, so refusals can be matched by resource id rather than by
     * literal text.
     */
    private static String hint(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Submits a form that is still incomplete and waits for the toast naming the field at fault.
     * The checks run in form order, so each call proves the first field still wrong, and the calls
     * must follow that order.
     */
    private static void submitRefused(Activity a, int submit, int hint) {
        a.findViewById(submit).performClick();
        Screens.toast(hint(hint));
    }

    @Test
    public void storageInChecksTheFormAndStoresTheBox() throws Exception {
        Activity hub = hub("wh");
        Activity in = Screens.open(hub, R.id.card_module1);
        // The date row is filled from the server time, so the test waits for a yyyy-MM-dd value
        // before using the form.
        Screens.until(() -> Screens.text(in, R.id.tv_material_in_time_value).matches("\\d{4}-\\d\\d-\\d\\d"));
        assertEquals("采购入库", Screens.text(in, R.id.tv_material_in_reason_value));
        submitRefused(in, R.id.tv_material_in_submit, R.string.material_in_box_value_hint);
        Screens.scan(in, R.id.et_material_in_box_value, "BOX100");
        submitRefused(in, R.id.tv_material_in_submit, R.string.material_in_code_value_hint);
        // This scan names no view, so it goes to the field in focus, here the material code. An
        // unknown code gives a toast and leaves the form as it was.
        Screens.scan("M9999");
        Screens.toast("原料不存在");
        // Scanned in lower case, the code shows as M1002, so the screen or the lookup upper-cases
        // it.
        Screens.scan("m1002");
        Screens.until(in, R.id.et_material_in_code_value, "M1002");
        submitRefused(in, R.id.tv_material_in_submit, R.string.material_in_batch_value_hint);
        Screens.type(in, R.id.et_material_in_batch_value, "B20240601");
        submitRefused(in, R.id.tv_material_in_submit, R.string.material_in_num_value_hint);
        // 2.5 is refused with the trailing-underscore hint: the quantity must be a whole number,
        // and 25 then passes.
        Screens.type(in, R.id.et_material_in_num_value, "2.5");
        submitRefused(in, R.id.tv_material_in_submit, R.string.material_in_num_value_hint_);
        Screens.type(in, R.id.et_material_in_num_value, "25");
        submitRefused(in, R.id.tv_material_in_submit, R.string.material_in_location_value_hint);
        // A location scan of 4 shows as B-02-02, so the scan is resolved into a location rather
        // than shown as typed.
        Screens.scan("4");
        Screens.until(in, R.id.et_material_in_location_value, "B-02-02");
        // The reason picker is a dialog whose options are its texts, so tip finds it by the option
        // and taps that same option.
        in.findViewById(R.id.cl_material_in_reason).performClick();
        tip("盘盈入库", "盘盈入库");
        assertEquals("盘盈入库", Screens.text(in, R.id.tv_material_in_reason_value));
        in.findViewById(R.id.tv_material_in_submit).performClick();
        // After success the form resets: box and location cleared, reason back to the default
        // 采购入库.
        tip("入库成功", "确定");
        assertEquals("", Screens.text(in, R.id.et_material_in_box_value));
        assertEquals("", Screens.text(in, R.id.et_material_in_location_value));
        assertEquals("采购入库", Screens.text(in, R.id.tv_material_in_reason_value));
        in.finish();

        // The new box is in stock, as the out screen shows it.
        Activity out = Screens.open(hub, R.id.card_module2);
        // Scanning the new box fills the out screen with the location, code, quantity and batch
        // the in screen submitted.
        Screens.scan("BOX100");
        Screens.until(out, R.id.tv_material_out_location_value, "B-02-02");
        assertEquals("M1002", Screens.text(out, R.id.tv_material_out_code_value));
        assertEquals("25", Screens.text(out, R.id.et_material_out_num_value));
        assertEquals("B20240601", Screens.text(out, R.id.tv_material_out_batch_value));
    }

    @Test
    public void storageInRowsWaitForTheServerTime() {
        Activity hub = hub("wh");
        // With the server stopped before the screen opens, the request for the server time fails.
        Screens.server.stop();
        Activity in = Screens.open(hub, R.id.card_module1);
        // Waits for the loading dialog to close before tapping any row.
        Screens.until(() -> Screens.dialogView("正在获取服务器时间...") == null);
        // With no server time loaded, the reason and time rows open no picker, so no dialog shows
        // the 采购入库 option.
        Screens.click(in, R.id.cl_material_in_reason);
        Screens.click(in, R.id.cl_material_in_time);
        assertNull(Screens.dialogView("采购入库"));
    }

    @Test
    public void storageOutTakesTheBoxOutOfStock() throws Exception {
        Activity out = Screens.open(hub("wh"), R.id.card_module2);
        assertEquals("生产领料", Screens.text(out, R.id.tv_material_out_reason_value));
        submitRefused(out, R.id.tv_material_out_submit, R.string.material_out_box_value_hint);
        // Scanning a stocked box fills every read-only row from the backend, and the quantity
        // starts at the whole box, 30.
        Screens.scan("BOX004");
        Screens.until(out, R.id.tv_material_out_code_value, "M1003");
        assertEquals("O型密封圈", Screens.text(out, R.id.tv_material_out_desc_value));
        assertEquals("30", Screens.text(out, R.id.et_material_out_num_value));
        assertEquals("B-02-01", Screens.text(out, R.id.tv_material_out_location_value));
        assertEquals("2024-03-01", Screens.text(out, R.id.tv_material_out_time_value));
        // A quantity above what the box holds is refused with the trailing-underscore hint.
        Screens.type(out, R.id.et_material_out_num_value, "9999999999");
        submitRefused(out, R.id.tv_material_out_submit, R.string.material_out_num_value_hint_);
        // Part of the box goes out: the number typed.
        Screens.type(out, R.id.et_material_out_num_value, "10");
        out.findViewById(R.id.tv_material_out_submit).performClick();
        tip("出库成功", "确定");
        Screens.scan("BOX004");
        // 10 of 30 went out, so a rescan shows 20 left in the box.
        Screens.until(out, R.id.et_material_out_num_value, "20");
        out.findViewById(R.id.cl_material_out_reason).performClick();
        tip("报废出库", "报废出库");
        // This submit takes the pre-filled 20, the whole remainder, as 报废出库; the form clears and
        // the box no longer exists.
        out.findViewById(R.id.tv_material_out_submit).performClick();
        tip("出库成功", "确定");
        assertEquals("", Screens.text(out, R.id.tv_material_out_code_value));
        Screens.scan("BOX004");
        Screens.toast("箱号不存在");
    }

    @Test
    public void moveTakesTheBoxToTheScannedLocation() throws Exception {
        Activity move = Screens.open(hub("wh"), R.id.card_module3);
        submitRefused(move, R.id.tv_material_move_submit, R.string.material_move_box_value_hint);
        Screens.scan("BOX003");
        Screens.until(move, R.id.tv_material_move_location_value, "A-01-01");
        submitRefused(move, R.id.tv_material_move_submit, R.string.material_move_move_location_title_hint);
        // A partial location such as A-01 is refused by toast; the scan of 4 then resolves to
        // B-02-02 as on the in screen.
        Screens.scan("A-01");
        Screens.toast("请扫描正确的库位");
        Screens.scan("4");
        Screens.until(move, R.id.et_material_move_move_value, "B-02-02");
        move.findViewById(R.id.tv_material_move_submit).performClick();
        tip("移入成功", "确定");
        Screens.scan("BOX003");
        Screens.until(move, R.id.tv_material_move_location_value, "B-02-02");
        // Moving changes only the location: the quantity is still 50.
        assertEquals("50", Screens.text(move, R.id.tv_material_move_num_value));
    }

    @Test
    public void deliveryTasksGroupByReceiverAndOpenThePickUp() {
        Activity hub = hub("wh");
        Activity tasks = Screens.open(hub, R.id.card_module4);
        // The container holds one collapsible group per receiver, each header showing the name and
        // a count such as 共2条.
        View list = tasks.findViewById(R.id.ll_collapse_container);
        Screens.until(() -> Screens.find(list, "二号装配线") != null);
        // Groups come in no fixed order.
        assertEquals(Set.of("一号装配线", "共2条", "二号装配线", "共1条"), Set.copyOf(Screens.texts(list)));
        // The first tap expands the group to its task rows with code and read state, the second
        // collapses it again, proven by M1001 vanishing.
        tap(list, "一号装配线");
        assertTrue(Screens.texts(list).containsAll(List.of("M1001", "M1002", "未读")));
        tap(list, "一号装配线");
        assertNull(Screens.find(list, "M1001"));
        // Rows exist only while their group is open, so the group is expanded again before the row
        // is tapped.
        tap(list, "一号装配线");
        tap(list, "M1001");
        Activity pickUp = Screens.next();
        assertEquals(MaterialPickUpActivity.class, pickUp.getClass());
        // Task and material ids reach the pick-up as int extras; a missing extra would read as the
        // default 0 and fail these checks.
        assertEquals(1, pickUp.getIntent().getIntExtra("WHDeliverTasksID", 0));
        assertEquals(1, pickUp.getIntent().getIntExtra("WHDeliverTasksMaterialID", 0));
        pickUp.finish();
        tasks.finish();

        // The backend now holds the task as read.
        Activity again = Screens.open(hub, R.id.card_module4);
        View list2 = again.findViewById(R.id.ll_collapse_container);
        Screens.until(() -> Screens.find(list2, "一号装配线") != null);
        tap(list2, "一号装配线");
        List<String> rows = Screens.texts(list2);
        // indexOfSubList matches consecutive texts, here code, the 状态 label and state, after the
        // group header. Opening M1001's pick-up marked it 已读 while M1002 stays 未读.
        assertTrue(Collections.indexOfSubList(rows, List.of("M1001", "状态", "已读")) > 0);
        assertTrue(Collections.indexOfSubList(rows, List.of("M1002", "状态", "未读")) > 0);
    }

    @Test
    public void noDeliveryTasks() throws Exception {
        // With an empty deliverTasks array the screen shows the 无送料任务 tip instead of an empty
        // list.
        Screens.seed(s -> s.add("deliverTasks", new JsonArray()));
        Screens.open(hub("wh"), R.id.card_module4);
        tip("无送料任务", null);
    }

    @Test
    public void deliveryTasksRefreshedToNoneLeaveNoGroups() throws Exception {
        Activity tasks = Screens.open(hub("wh"), R.id.card_module4);
        View list = tasks.findViewById(R.id.ll_collapse_container);
        Screens.until(() -> Screens.find(list, "一号装配线") != null);
        // Meanwhile the tasks are done: the backend starts again without them.
        Screens.seed(s -> s.add("deliverTasks", new JsonArray()));
        // Signs in again against the reseeded backend while the task screen stays open.
        hub("wh");
        // autoRefresh returns true only when it starts a refresh; settle lets it run, after which
        // the tip shows and the old groups are gone.
        assertTrue(((SmartRefreshLayout) tasks.findViewById(R.id.refreshLayout)).autoRefresh());
        Screens.settle();
        tip("无送料任务", null);
        assertEquals(List.of(), Screens.texts(list));
    }

    /** Opens the pick-up of delivery task 1 (material M1001; earliest stock 2024-01-05: BOX001 and BOX005). */
    private static Activity pickUp(String user) {
        Activity tasks = Screens.open(hub(user), R.id.card_module4);
        View list = tasks.findViewById(R.id.ll_collapse_container);
        Screens.until(() -> Screens.find(list, "一号装配线") != null);
        tap(list, "一号装配线");
        tap(list, "M1001");
        Activity pickUp = Screens.next();
        // Waits until the earliest stock date has loaded, the date the first-in-first-out check
        // compares against.
        Screens.until(pickUp, R.id.tv_material_pickup_date_value, "2024-01-05");
        return pickUp;
    }

    /**
     * An unmeasured RecyclerView has no child views, so the list is laid out at 480x800 to bind
     * its rows before their texts are read.
     */
    private static List<String> records(Activity pickUp) {
        RecyclerView rv = pickUp.findViewById(R.id.rv_pickup_list);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return Screens.texts(rv);
    }

    @Test
    public void pickUpFollowsFifoAndForcesWithAGrantingCard() throws Exception {
        Activity pickUp = pickUp("admin");
        assertEquals("M1001", Screens.text(pickUp, R.id.tv_material_pickup_material_code));
        assertEquals("六角螺栓M8", Screens.text(pickUp, R.id.tv_material_pickup_material_desc));
        // BOX003 holds another material than the task's and is refused.
        Screens.scan("BOX003");
        tip("领取原料与送料任务不一致", "确定");
        // BOX001 is of the earliest date and goes out; its record shows quantity 100 and location
        // A-01-01.
        Screens.scan("BOX001");
        tip("出库成功", "确定");
        Screens.until(() -> records(pickUp).contains("BOX001"));
        assertTrue(records(pickUp).containsAll(List.of("100", "A-01-01")));

        // BOX002 is not of the earliest date while BOX005 still is, so it breaks the rule; forcing
        // asks for a card, and card 10003 grants it.
        Screens.scan("BOX002");
        tip("违反出库规则", "强制出库");
        tip("请刷卡", null);
        Screens.card(pickUp, 10003);
        tip("强制出库成功", "确定");
        Screens.until(() -> records(pickUp).contains("BOX002"));

        RecyclerView rv = pickUp.findViewById(R.id.rv_pickup_list);
        // A long press on the first row asks to delete that record; after BOX001 goes, BOX002
        // becomes the first row.
        rv.getChildAt(0).findViewById(R.id.ll_pickup_container).performLongClick();
        tip("是否删除BOX001", "确定");
        tip("删除成功", "确定");
        Screens.until(() -> !records(pickUp).contains("BOX001"));
        assertTrue(records(pickUp).contains("BOX002"));
        rv.getChildAt(0).findViewById(R.id.ll_pickup_container).performLongClick();
        tip("是否删除BOX002", "确定");
        tip("删除成功", "确定");
        Screens.until(() -> records(pickUp).isEmpty());
    }

    @Test
    public void pickUpWithoutStockRefusesTheBox() throws Exception {
        // BOX004, the only box of task 3's material, holds nothing.
        Screens.seed(s -> s.getAsJsonArray("boxes").get(3).getAsJsonObject().addProperty("invQuantity", 0));
        Activity tasks = Screens.open(hub("wh"), R.id.card_module4);
        View list = tasks.findViewById(R.id.ll_collapse_container);
        Screens.until(() -> Screens.find(list, "二号装配线") != null);
        tap(list, "二号装配线");
        tap(list, "M1003");
        Screens.next();
        // The screen reports empty stock on opening, and scanning the only box gives the same
        // refusal.
        tip("库存为空", "确定");
        Screens.scan("BOX004");
        tip("库存为空", "确定");
    }

    @Test
    public void forcedPickUpNeedsThePermissionAndAGrantingCard() throws Exception {
        // Signed in as wh, the forced pick-up stops at the permission check and never asks for a
        // card.
        Activity pickUp = pickUp("wh");
        Screens.scan("BOX002");
        tip("违反出库规则", "强制出库");
        tip("无强制出库权限", "确定");
        pickUp.finish();

        Activity admin = pickUp("admin");
        Screens.scan("BOX002");
        tip("违反出库规则", "强制出库");
        tip("请刷卡", null);
        // Signed in as admin, card 10002's holder may not grant forcing, and 99999 matches no
        // user; nothing is recorded.
        Screens.card(admin, 10002);
        Screens.toast("授权人无强制出库权限");
        Screens.card(admin, 99999);
        tip("用户不存在", "确定");
        assertTrue(records(admin).isEmpty());
    }

    @Test
    public void refundTasksGroupByWarehouseAndComplete() throws Exception {
        // The 辅料仓 task is due in the noon hour.
        Screens.seed(s -> s.getAsJsonArray("refundTasks").get(2).getAsJsonObject()
                .addProperty("materialRefundTime", "2024-05-20T12:30:00"));
        Activity back = Screens.open(hub("wh"), R.id.card_module5);
        View list = back.findViewById(R.id.ll_collapse_container);
        Screens.until(() -> Screens.find(list, "辅料仓") != null);
        assertEquals(Set.of("原料仓", "共2条", "辅料仓", "共1条"), Set.copyOf(Screens.texts(list)));
        tap(list, "辅料仓");
        // The row shows the seeded time with the T replaced by a space, plus quantity 5 and the 退料
        // button.
        assertTrue(Screens.texts(list).containsAll(List.of("M1003", "2024-05-20 12:30:00", "5", "退料")));
        // Confirming the refund removes its task; the 辅料仓 group then disappears, leaving 原料仓 with
        // its two.
        tap(list, "退料");
        tip("确认退料？", "确定");
        tip("退料成功", "确定");
        Screens.until(() -> Screens.find(list, "辅料仓") == null);
        assertEquals(List.of("原料仓", "共2条"), Screens.texts(list));
    }

    @Test
    public void splitMovesPartOfABoxIntoANewOne() throws Exception {
        Activity split = Screens.open(hub("wh"), R.id.card_module6);
        submitRefused(split, R.id.tv_material_split_submit, R.string.material_split_box_value_hint);
        Screens.scan("BOX001");
        Screens.until(split, R.id.tv_material_split_num_value, "100");
        submitRefused(split, R.id.tv_material_split_submit, R.string.material_split_split_num_title_hint);
        Screens.type(split, R.id.et_material_split_split_num_value, "99999999999");
        // A split number above what BOX001 holds, 100, is refused with the trailing-underscore
        // hint.
        submitRefused(split, R.id.tv_material_split_submit, R.string.material_split_split_num_title_hint_);
        Screens.type(split, R.id.et_material_split_split_num_value, "30");
        submitRefused(split, R.id.tv_material_split_submit, R.string.material_split_split_box_title_hint);
        Screens.scan(split, R.id.et_material_split_split_box_value, "BOX101");
        split.findViewById(R.id.tv_material_split_submit).performClick();
        tip("分包成功", "确定");
        Screens.scan("BOX001");
        // 30 of 100 moved, so BOX001 shows 70 and the new BOX101 shows 30 with the same material
        // and batch.
        Screens.until(split, R.id.tv_material_split_num_value, "70");
        // Focus went to the split-box field after the scan into it; moving focus there and back
        // makes the box field the target of the next untargeted scan.
        split.findViewById(R.id.et_material_split_split_box_value).requestFocus();
        split.findViewById(R.id.et_material_split_box_value).requestFocus();
        Screens.scan("BOX101");
        Screens.until(split, R.id.tv_material_split_num_value, "30");
        assertEquals("M1001", Screens.text(split, R.id.tv_material_split_code_value));
        assertEquals("B20240105", Screens.text(split, R.id.tv_material_split_batch_value));
    }

    @Test
    public void suggestionsCardWithoutTheApp() {
        Activity hub = hub("wh");
        // No app for this card is installed under Robolectric, so the hub shows a toast instead of
        // starting one.
        hub.findViewById(R.id.card_module_hlh).performClick();
        Screens.toast("该设备没有安装合理化建议");
    }
}
