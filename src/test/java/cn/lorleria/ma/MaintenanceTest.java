/*
 * Robolectric tests drive the repair hub against the test server, started before each test and
 * stopped after it. The tests cover the open repair-order list, an order's screen, the lock-out
 * screen, spare parts booked on an order, spare parts in and out, and their pickers. Choices
 * inside a screen are made through AlertDialog lists (choose). Pickers that are separate
 * activities return their results by hand through pickPart and back. The pull helper calls
 * SmartRefreshLayout's listeners by reflection. The field helper reaches the server's backend so a
 * test can hold back its answers, and image writes a small JPEG for photo uploads.
 */
package cn.lorleria.ma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.ma.start.Screens;
import cn.lorleria.ma.view.activity.Maintenance.M_Machine.M_LoToActivity;
import cn.lorleria.ma.view.activity.Maintenance.M_Machine.M_MachineActivity;
import cn.lorleria.ma.view.activity.Maintenance.M_Machine.M_MaintainActivity;
import cn.lorleria.ma.view.activity.Maintenance.M_Machine.M_SparePartsActivity;
import cn.lorleria.ma.view.activity.Maintenance.M_SparePartsInActivity;
import cn.lorleria.ma.view.activity.Maintenance.M_SparePartsOutActivity;
import cn.lorleria.ma.view.activity.Maintenance.SelectMachineActivity;
import cn.lorleria.ma.view.activity.Maintenance.SelectSparePartsActivity;

import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {
    /**
     * The hub is opened for each test in serve. Tests that change the seed open a new hub before
     * reading the changed data.
     */
    private Activity hub;

    @Before
    public void serve() throws Exception {
        Screens.serve();
        hub = Screens.hub("repair", "设备维修");
    }

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void repairOrdersListedAndOneMatchOpensTheOrder() throws Exception {
        Activity orders = Screens.open(hub, R.id.card_module1);
        assertEquals(M_MachineActivity.class, orders.getClass());
        // The test waits for the seeded three open orders before reading the list's texts.
        Screens.until(() -> count(orders, R.id.rv_maintain_machine_list) == 3);
        List<String> texts = Screens.texts(orders.getWindow().getDecorView());
        // The assertion message prints all texts so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("设备组：冲压线", "机械故障", "0", "设备组：注塑线", "电气故障", "25")));
        // Group MG001 has one open order, so scanning it opens that order directly without a
        // chooser.
        Activity order = scanGroup(orders, "MG001");
        assertEquals(M_MaintainActivity.class, order.getClass());
        Screens.until(order, R.id.tv_maintain_machine_group, "冲压线");
        assertEquals("张三", Screens.text(order, R.id.tv_maintain_value1));

        // An order whose trouble code is not among its type's codes opens with that row unpicked.
        Screens.seed(s -> s.getAsJsonArray("maintainOrders").get(0).getAsJsonObject().addProperty("mainTroubleCodeID", 3));
        // After reseeding, a new hub and list are opened before the order is scanned again.
        Activity again = Screens.open(Screens.hub("repair", "设备维修"), R.id.card_module1);
        Screens.until(() -> count(again, R.id.rv_maintain_machine_list) == 3);
        Activity other = scanGroup(again, "MG001");
        Screens.until(other, R.id.tv_maintain_machine_group, "冲压线");
        // The trouble-code row stays empty because code 3 is not offered.
        assertEquals("", Screens.text(other, R.id.tv_maintain_value4));
    }

    @Test
    public void groupQrWithSeveralNoneOrNoOrders() {
        Activity orders = Screens.open(hub, R.id.card_module1);
        Screens.until(() -> count(orders, R.id.rv_maintain_machine_list) == 3);
        Screens.click(orders, R.id.tv_start_maintain);
        // A scan that is not the expected JSON payload gets the wrong-QR toast.
        Screens.scan("not a qr");
        Screens.toast("请扫描正确的二维码");
        Screens.click(orders, R.id.tv_start_maintain);
        // Group MG003 has no open order, so only a toast is shown.
        Screens.scan("{\"value\":\"MG003\"}");
        Screens.toast("当前设备无维修工单");
        Screens.click(orders, R.id.tv_start_maintain);
        // Group MG002 has several open orders. A chooser lists each one as group, code and person,
        // and tapping an entry opens that order.
        Screens.scan("{\"value\":\"MG002\"}");
        assertNotNull(Screens.dialogView("注塑线-MG002-李四"));
        Screens.dialogView("注塑线-MG002-王五").performClick();
        Activity order = Screens.next();
        Screens.until(order, R.id.tv_maintain_value1, "王五");
    }

    @Test
    public void workAnOrderToTheEnd() {
        Activity orders = Screens.open(hub, R.id.card_module1);
        Screens.until(() -> count(orders, R.id.rv_maintain_machine_list) == 3);
        Activity order = scanGroup(orders, "MG001");
        Screens.until(order, R.id.tv_maintain_value3, "机械故障");
        // The order's creation time is shown as it was seeded.
        assertEquals("2024-05-20 08:00:00", Screens.text(order, R.id.tv_maintain_value2));
        assertEquals("25", Screens.text(order, R.id.tv_maintain_value6));
        // The first timer reads as hours and minutes, for example "3h5m".
        assertTrue(Screens.text(order, R.id.tv_time1).matches("\\d+h\\d+m"));
        // Advancing the main looper by 62 seconds moves the second timer to "0h1m", so it counts
        // from when the screen was opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        assertEquals("0h1m", Screens.text(order, R.id.tv_time2));

        // Submit checks run in this order: trouble code, then LOTO type, then the missing reason.
        // Each failed check is fixed by one choice before the next submit.
        Screens.click(order, R.id.tv_maintain_in_submit);
        Screens.toast("请选择故障代码");
        choose(order, R.id.cl_container_value4, "皮带断裂");
        Screens.click(order, R.id.tv_maintain_in_submit);
        Screens.toast("请选择LOTO类型");
        choose(order, R.id.cl_container_value5, "无需上锁");
        Screens.click(order, R.id.tv_maintain_in_submit);
        Screens.toast("请选择未完成原因");
        choose(order, R.id.cl_container_value6, "75");
        // With 75 chosen, the rows cl_container_value7 and cl_container_value8 are hidden, and the
        // order submits without them.
        assertEquals(View.GONE, order.findViewById(R.id.cl_container_value7).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.cl_container_value8).getVisibility());
        Screens.type(order, R.id.et_maintain_measure, "更换皮带");
        Screens.click(order, R.id.tv_maintain_in_submit);
        Screens.until(order::isFinishing);
        // No lock was chosen, so no lock-out screen follows.
        noLoTo();

        // The finished order has left the open list.
        Activity again = Screens.open(hub, R.id.card_module1);
        // The finished order leaves two open orders, and its group now reports none.
        Screens.until(() -> count(again, R.id.rv_maintain_machine_list) == 2);
        assertFalse(Screens.texts(again.getWindow().getDecorView()).contains("张三"));
        Screens.click(again, R.id.tv_start_maintain);
        Screens.scan("{\"value\":\"MG001\"}");
        Screens.toast("当前设备无维修工单");
    }

    @Test
    public void lockOutTagOutAfterAnOrderThatNeedsALock() throws Exception {
        Activity orders = Screens.open(hub, R.id.card_module1);
        Screens.until(() -> count(orders, R.id.rv_maintain_machine_list) == 3);
        Screens.click(orders, R.id.tv_start_maintain);
        Screens.scan("{\"value\":\"MG002\"}");
        Screens.dialogView("注塑线-MG002-李四").performClick();
        Activity order = Screens.next();
        // This order arrives with its trouble code already set, so no code is picked.
        Screens.until(order, R.id.tv_maintain_value4, "电机过热");
        assertEquals("25", Screens.text(order, R.id.tv_maintain_value6));
        choose(order, R.id.cl_container_value5, "需要上锁");
        choose(order, R.id.cl_container_value6, "50");
        choose(order, R.id.cl_container_value7, "等待备件");
        Screens.click(order, R.id.tv_maintain_in_submit);
        Screens.until(order::isFinishing);

        // Choosing the lock makes the lock-out screen start once the order is submitted.
        Activity loto = Screens.next();
        assertEquals(M_LoToActivity.class, loto.getClass());
        // The lock-out checks run in this order: maintainer card, operator card, photo. Card 10005
        // is refused as a maintainer but accepted as the operator once the operator field has been
        // tapped.
        Screens.click(loto, R.id.tv_loto_submit);
        Screens.toast("请刷维修人员卡");
        Screens.card(loto, 10005);
        Screens.toast("该卡不是维修人员");
        Screens.card(loto, 10004);
        Screens.until(loto, R.id.tv_loto_maintain_user, "维修工赵六");
        Screens.click(loto, R.id.tv_loto_submit);
        Screens.toast("请刷操作人员卡");
        Screens.click(loto, R.id.tv_loto_operate_user);
        Screens.card(loto, 10005);
        Screens.until(loto, R.id.tv_loto_operate_user, "操作工钱七");
        Screens.click(loto, R.id.tv_loto_submit);
        Screens.toast("请拍摄现场照片");

        View add = Screens.find(loto.findViewById(R.id.snpl_moment_add_photos), "+");
        add.performClick();
        // The camera intent names the output file in EXTRA_OUTPUT. The test writes a JPEG there
        // and returns RESULT_OK with no data, as a camera that saves to a given file does.
        Intent camera = shadowOf(loto).getNextStartedActivityForResult().intent;
        String path = ((android.net.Uri) camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getPath();
        image(path);
        shadowOf(loto).receiveResult(camera, Activity.RESULT_OK, null);
        Screens.toast("上传成功");
        // After the upload, the "+" add tile is no longer shown.
        assertNull(Screens.find(loto.findViewById(R.id.snpl_moment_add_photos), "+"));
        Screens.click(loto, R.id.tv_loto_submit);
        Screens.until(() -> Screens.dialogView("提交成功") != null);
        // One second is idled so that the delayed finish after the success tip runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(loto.isFinishing());

        // The order shows its new result, and once locked it needs no lock again.
        Activity again = Screens.open(hub, R.id.card_module1);
        // The list shows the order's new result, 50, before the order is opened again.
        Screens.until(() -> Screens.texts(again.getWindow().getDecorView()).contains("50"));
        Screens.click(again, R.id.tv_start_maintain);
        Screens.scan("{\"value\":\"MG002\"}");
        Screens.dialogView("注塑线-MG002-李四").performClick();
        Activity second = Screens.next();
        Screens.until(second, R.id.tv_maintain_value6, "50");
        choose(second, R.id.cl_container_value5, "需要上锁");
        choose(second, R.id.cl_container_value7, "等待外协维修");
        Screens.click(second, R.id.tv_maintain_in_submit);
        Screens.until(second::isFinishing);
        noLoTo();
    }

    @Test
    public void partsUsedOnAnOrder() {
        Activity orders = Screens.open(hub, R.id.card_module1);
        Screens.until(() -> count(orders, R.id.rv_maintain_machine_list) == 3);
        Activity order = scanGroup(orders, "MG001");
        Screens.until(order, R.id.tv_maintain_value3, "机械故障");
        Activity parts = Screens.open(order, R.id.cl_container_value8);
        assertEquals(M_SparePartsActivity.class, parts.getClass());
        // Zero booked rows, as opposed to -1 from count, shows that the list has loaded. Non-empty
        // texts show that the screen has been filled.
        Screens.until(() -> count(parts, R.id.rv_spare_parts_ed) == 0 && !Screens.texts(parts.getWindow().getDecorView()).isEmpty());

        Screens.click(parts, R.id.tv_spare_parts_in_submit);
        Screens.toast("请选择设备");
        choose(parts, R.id.cl_spare_container_value1, "冲压机02");
        Screens.click(parts, R.id.tv_spare_parts_in_submit);
        Screens.toast("请选择备件");
        pickPart(parts, R.id.cl_spare_container_value2, "深沟球轴承6204");
        assertEquals("深沟球轴承6204", Screens.text(parts, R.id.tv_spare_parts_value2));
        Screens.click(parts, R.id.tv_spare_parts_in_submit);
        Screens.toast("请扫描库位");
        // The location is scanned into the location field.
        Screens.scan(parts, R.id.tv_spare_parts_value3, "SL-A01");
        // The counter starts at 1, so two adds and one subtract leave 2.
        Screens.click(parts, R.id.tv_spare_parts_add);
        Screens.click(parts, R.id.tv_spare_parts_add);
        Screens.click(parts, R.id.tv_spare_parts_sub);
        assertEquals("2", Screens.text(parts, R.id.tv_spare_parts_num));
        Screens.click(parts, R.id.tv_spare_parts_in_submit);
        Screens.until(() -> count(parts, R.id.rv_spare_parts_ed) == 1);
        List<String> texts = Screens.texts(parts.findViewById(R.id.rv_spare_parts_ed));
        assertEquals(Arrays.asList("备件：深沟球轴承6204", "库位：SL-A01", "数量：2"), texts);
        // After booking, the form resets: the machine prompt returns and the counter goes back to
        // 1.
        assertEquals("请选择设备", Screens.text(parts, R.id.tv_spare_parts_value1));
        assertEquals("1", Screens.text(parts, R.id.tv_spare_parts_num));

        // The next entry, its counter untouched, books the 1 it shows.
        choose(parts, R.id.cl_spare_container_value1, "冲压机02");
        pickPart(parts, R.id.cl_spare_container_value2, "深沟球轴承6204");
        Screens.scan(parts, R.id.tv_spare_parts_value3, "SL-A01");
        Screens.click(parts, R.id.tv_spare_parts_in_submit);
        Screens.until(() -> count(parts, R.id.rv_spare_parts_ed) == 2);
        RecyclerView booked = parts.findViewById(R.id.rv_spare_parts_ed);
        // Only rows on screen give texts, so the second booked row is scrolled in and laid out
        // before it is read.
        booked.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.texts(booked).contains("数量：1"));
    }

    @Test
    public void rowsTappedBeforeTheirListsHaveArrivedDoNothing() throws Exception {
        Activity orders = Screens.open(hub, R.id.card_module1);
        Screens.until(() -> count(orders, R.id.rv_maintain_machine_list) == 3);
        // While the test holds the stand-in, its answers wait: the taps come before the loads.
        Object backend = field(Screens.server, "backend");
        Activity order;
        synchronized (backend) {
            order = scanGroup(orders, "MG001");
            // The tap on the trouble-code row reaches the order screen before its lists have
            // loaded.
            Screens.click(order, R.id.cl_container_value4);
        }
        // Once the lock is released the order loads, and the same row then offers its choices.
        Screens.until(order, R.id.tv_maintain_value3, "机械故障");
        choose(order, R.id.cl_container_value4, "皮带断裂");
        assertEquals("皮带断裂", Screens.text(order, R.id.tv_maintain_value4));

        Activity parts;
        synchronized (backend) {
            parts = Screens.open(order, R.id.cl_container_value8);
            // The machine row is tapped before the parts screen has its lists.
            Screens.click(parts, R.id.cl_spare_container_value1);
        }
        Screens.until(() -> count(parts, R.id.rv_spare_parts_ed) == 0);
        choose(parts, R.id.cl_spare_container_value1, "冲压机02");
        assertEquals("冲压机02", Screens.text(parts, R.id.tv_spare_parts_value1));
    }

    @Test
    public void sparePartsIn() throws Exception {
        Activity in = Screens.open(hub, R.id.card_module3);
        assertEquals(M_SparePartsInActivity.class, in.getClass());
        Screens.click(in, R.id.tv_m_spare_in_submit);
        Screens.toast("请选择备件");
        pickPart(in, R.id.cl_container_value1, "深沟球轴承6204");
        // The part is shown with its category in full-width brackets.
        assertEquals("深沟球轴承6204（轴承）", Screens.text(in, R.id.tv_m_spare_in_value1));
        // The part's current locations are listed, joined by commas.
        Screens.until(in, R.id.tv_m_spare_in_value2, "SL-A01,SL-A02");
        // The unit price is filled in from the part's data.
        assertEquals("35.5", Screens.text(in, R.id.et_m_spare_in_value7));
        assertEquals("已有照片，点击查看或更换", Screens.text(in, R.id.tv_m_spare_in_value4));
        Screens.click(in, R.id.tv_m_spare_in_submit);
        Screens.toast("请扫描库位");
        Screens.scan(in, R.id.tv_m_spare_in_value3, "SL-B01");
        // SL-B01 does not hold the part yet, so its stock shows 0.
        assertEquals("0", Screens.text(in, R.id.tv_m_spare_in_value5));
        Screens.click(in, R.id.tv_m_spare_in_submit);
        // Quantity checks run in this order: empty, zero, not an int. The eleven-digit value
        // exceeds the int range and is refused as not an integer.
        Screens.toast("请输入入库数量");
        Screens.type(in, R.id.et_m_spare_in_value6, "0");
        Screens.click(in, R.id.tv_m_spare_in_submit);
        Screens.toast("入库数量必须大于0");
        Screens.type(in, R.id.et_m_spare_in_value6, "12345678901");
        Screens.click(in, R.id.tv_m_spare_in_submit);
        Screens.toast("入库数量必须为整数");
        Screens.type(in, R.id.et_m_spare_in_value6, "4");
        Screens.type(in, R.id.et_m_spare_in_value7, "abc");
        Screens.click(in, R.id.tv_m_spare_in_submit);
        Screens.toast("单价格式不正确");
        Screens.type(in, R.id.et_m_spare_in_value7, "36");

        // The photo: viewed, then replaced through the picker.
        Screens.click(in, R.id.cl_container_value4);
        Screens.dialogView("查看").performClick();
        Intent preview = shadowOf(in).getNextStartedActivity();
        // Before any replacement, the preview opens the part's stored photo path.
        assertTrue(preview.getStringArrayListExtra("EXTRA_PREVIEW_PHOTOS").get(0).endsWith("LPA/Spare/1/sp001.png"));
        Screens.click(in, R.id.cl_container_value4);
        Screens.dialogView("更换").performClick();
        Intent picker = shadowOf(in).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "new.jpg");
        image(photo.getPath());
        // The picker's result carries the chosen file in EXTRA_SELECTED_PHOTOS.
        Intent chosen = new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", new ArrayList<>(List.of(photo.getPath())));
        shadowOf(in).receiveResult(picker, Activity.RESULT_OK, chosen);
        Screens.toast("上传成功");
        Screens.click(in, R.id.cl_container_value4);
        Screens.dialogView("查看").performClick();
        // After the upload, the preview opens the new temporary path instead of the stored one.
        assertTrue(shadowOf(in).getNextStartedActivity().getStringArrayListExtra("EXTRA_PREVIEW_PHOTOS").get(0).contains("LPA/temp/1/"));

        Screens.click(in, R.id.tv_m_spare_in_submit);
        Screens.until(() -> Screens.dialogView("入库成功") != null);
        // After a successful booking, the form resets to its prompt.
        assertEquals("请选择备件", Screens.text(in, R.id.tv_m_spare_in_value1));

        // The stock has grown at the new location.
        pickPart(in, R.id.cl_container_value1, "深沟球轴承6204");
        // SL-B01 now appears among the part's locations, and its stock equals the 4 booked.
        Screens.until(in, R.id.tv_m_spare_in_value2, "SL-A01,SL-A02,SL-B01");
        Screens.scan("SL-B01");
        Screens.until(in, R.id.tv_m_spare_in_value5, "4");
    }

    @Test
    public void sparePartsOut() {
        Activity out = Screens.open(hub, R.id.card_module4);
        assertEquals(M_SparePartsOutActivity.class, out.getClass());
        Screens.click(out, R.id.tv_m_spare_out_submit);
        Screens.toast("请选择设备");
        Activity machines = Screens.open(out, R.id.cl_container_value_machine);
        Screens.until(() -> count(machines, R.id.recyclerView) == 5);
        row(machines, "注塑机01").performClick();
        // The machine picker is an activity, so its result is delivered to the caller by hand.
        back(out, machines);
        assertEquals("注塑机01", Screens.text(out, R.id.tv_m_spare_out_value_machine));
        Screens.click(out, R.id.tv_m_spare_out_submit);
        Screens.toast("请选择备件");
        // Scanning a location before a part is chosen still asks for the part.
        Screens.scan("SL-A02");
        Screens.toast("请选择备件");
        pickPart(out, R.id.cl_container_value1, "深沟球轴承6204");
        Screens.until(out, R.id.tv_m_spare_out_value2, "SL-A01,SL-A02");
        Screens.click(out, R.id.tv_m_spare_out_submit);
        Screens.toast("请扫描库位");
        Screens.scan("SL-A02");
        // SL-A02 holds 5 of this part.
        Screens.until(out, R.id.tv_m_spare_out_value5, "5");
        // Out checks: 1.5 and the eleven-digit value are both refused as non-integers. 6 is more
        // than the 5 in stock, so the toast names the location and its stock.
        Screens.type(out, R.id.et_m_spare_out_value6, "1.5");
        Screens.click(out, R.id.tv_m_spare_out_submit);
        Screens.toast("出库数量必须为整数");
        Screens.type(out, R.id.et_m_spare_out_value6, "12345678901");
        Screens.click(out, R.id.tv_m_spare_out_submit);
        Screens.toast("出库数量必须为整数");
        Screens.type(out, R.id.et_m_spare_out_value6, "6");
        Screens.click(out, R.id.tv_m_spare_out_submit);
        Screens.toast("库存不足，SL-A02现有5");
        Screens.type(out, R.id.et_m_spare_out_value6, "2");
        Screens.click(out, R.id.tv_m_spare_out_submit);
        Screens.until(() -> Screens.dialogView("出库成功") != null);

        // The stock has fallen.
        pickPart(out, R.id.cl_container_value1, "深沟球轴承6204");
        Screens.scan("SL-A02");
        // The stock at SL-A02 has fallen from 5 to 3 after 2 went out.
        Screens.until(out, R.id.tv_m_spare_out_value5, "3");
    }

    @Test
    public void pickersSearchRefreshAndLoadMore() throws Exception {
        Activity out = Screens.open(hub, R.id.card_module4);
        Activity parts = Screens.open(out, R.id.cl_container_value1);
        assertEquals(SelectSparePartsActivity.class, parts.getClass());
        // Pages of 15: load more brings the 16th part.
        Screens.until(() -> count(parts, R.id.recyclerView) == 15);
        pull(parts, "mLoadMoreListener");
        Screens.until(() -> count(parts, R.id.recyclerView) == 16);
        // The search narrows the list to the one part that matches.
        Screens.type(parts, R.id.et_spare_parts, "皮带");
        Screens.click(parts, R.id.iv_spare_parts_search);
        Screens.until(() -> count(parts, R.id.recyclerView) == 1);
        Screens.type(parts, R.id.et_spare_parts, "没有的");
        Screens.click(parts, R.id.iv_spare_parts_search);
        // A search with no match toasts. A refresh then brings back the first page of 15.
        Screens.toast("暂无数据");
        pull(parts, "mRefreshListener");
        Screens.until(() -> count(parts, R.id.recyclerView) == 15);

        Activity machines = Screens.open(out, R.id.cl_container_value_machine);
        assertEquals(SelectMachineActivity.class, machines.getClass());
        Screens.until(() -> count(machines, R.id.recyclerView) == 5);
        EditText search = machines.findViewById(R.id.et_machine);
        search.setText("注塑");
        // The machine search is sent through the keyboard search action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.until(() -> count(machines, R.id.recyclerView) == 2);
        // Load more asks for the next page, which is empty: no row comes twice.
        pull(machines, "mLoadMoreListener");
        // The test waits until the progress dialog from the load more is gone before counting.
        Screens.until(() -> Screens.dialogView("正在获取机器...") == null);
        assertEquals(2, count(machines, R.id.recyclerView));
        // Both rows are read in screen order: group then machine, for each of the two
        // injection-line machines.
        assertEquals(Arrays.asList("设备组：", "注塑线", "设备：", "注塑机01", "设备组：", "注塑线", "设备：", "注塑机02"), Screens.texts(machines.findViewById(R.id.recyclerView)));
    }

    @Test
    public void pickersWithNothingToListStopTheirSpinners() throws Exception {
        // The server holds no machines and no spare parts.
        Screens.seed(s -> {
            s.add("machines", new JsonArray());
            s.add("spareParts", new JsonArray());
        });
        // A new hub is opened so the screens read the emptied lists.
        hub = Screens.hub("repair", "设备维修");
        Activity out = Screens.open(hub, R.id.card_module4);
        for (int row : new int[] {R.id.cl_container_value_machine, R.id.cl_container_value1}) {
            Activity picker = Screens.open(out, row);
            // Opening a picker on an empty list already shows the no-data toast.
            Screens.toast("暂无数据");
            SmartRefreshLayout layout = picker.findViewById(R.id.refreshLayout);
            // autoRefresh and autoLoadMore return true when the gesture starts. Each empty answer
            // must then put the layout back to RefreshState.None.
            assertTrue(layout.autoRefresh());
            Screens.settle();
            Screens.toast("暂无数据");
            Screens.settle();
            assertEquals(RefreshState.None, layout.getState());
            assertTrue(layout.autoLoadMore());
            Screens.settle();
            Screens.toast("暂无数据");
            Screens.settle();
            assertEquals(RefreshState.None, layout.getState());
        }
    }

    /** No lock-out screen has been started. */
    private static void noLoTo() {
        // The queue of started activities is drained one intent at a time, and no intent may name
        // the lock-out screen.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            assertFalse(String.valueOf(i.getComponent()).contains(M_LoToActivity.class.getName()));
    }

    private static int count(Activity activity, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(id)).getAdapter();
        // Returns -1 while the list has no adapter, so a wait for 0 tells an empty loaded list
        // apart from one not yet loaded.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private static Activity scanGroup(Activity orders, String code) {
        Screens.click(orders, R.id.tv_start_maintain);
        // The group QR is a JSON object whose value field holds the group code. The order screen
        // it opens is returned.
        Screens.scan("{\"value\":\"" + code + "\"}");
        return Screens.next();
    }

    /** Opens the picker of the row and chooses the item with the label. */
    private static void choose(Activity activity, int row, String label) {
        Screens.click(activity, row);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        // The label is looked up among the dialog's items, and its index is clicked.
        shadowOf(dialog).clickOnItem(Arrays.asList(items).indexOf(label));
        // The positive button confirms the choice, and idling then lets the screen apply it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a spare part in SelectSparePartsActivity and hands the row back. */
    private static void pickPart(Activity caller, int row, String name) {
        Activity picker = Screens.open(caller, row);
        // The row is waited for because the picker loads its page asynchronously.
        Screens.until(() -> row(picker, name) != null);
        row(picker, name).performClick();
        back(caller, picker);
    }

    /**
     * Pulls the picker's list to refresh or load more: the listener the app set is called as the
     * layout calls it (its drag animation does not run to its end under Robolectric).
     */
    private static void pull(Activity picker, String listener) throws Exception {
        SmartRefreshLayout layout = picker.findViewById(R.id.refreshLayout);
        // The listener fields are private in SmartRefreshLayout, so they are read by reflection
        // under the given name (mRefreshListener or mLoadMoreListener).
        java.lang.reflect.Field field = SmartRefreshLayout.class.getDeclaredField(listener);
        field.setAccessible(true);
        Object l = field.get(layout);
        if (l instanceof OnRefreshListener) ((OnRefreshListener) l).onRefresh(layout);
        else ((OnLoadMoreListener) l).onLoadMore(layout);
        // Idling runs the request and the list update the listener posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the picker's list that shows the text. */
    private static View row(Activity picker, String text) {
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // Only rows currently on screen are searched.
        for (int i = 0; i < list.getChildCount(); i++)
            if (Screens.find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    private static void back(Activity caller, Activity picker) {
        assertTrue(picker.isFinishing());
        // The caller's next started-for-result intent is taken as the request that opened the
        // picker, and the picker's result is delivered back against it.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A private field of the object, such as the stand-in server's backend. */
    private static Object field(Object object, String name) throws Exception {
        // getDeclaredField searches only the object's own class, not its superclasses.
        java.lang.reflect.Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }

    private static void image(String path) throws Exception {
        // An 8 by 8 bitmap is written as a JPEG at quality 90, so the app has a real image file to
        // read and upload.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
