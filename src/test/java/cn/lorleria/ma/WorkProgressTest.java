/*
 * Robolectric tests for the work-in-progress stock screens, which store material in at a location
 * and take it out. Each test opens the hub, then the in or out screen of the CS or ST card. It
 * scans or types the material code, location and quantity, and submits. It then checks the success
 * tip, the cleared fields or the refusal toast. The helpers index IN and OUT the same way, so one
 * helper drives both screens.
 */
package cn.lorleria.ma;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import cn.lorleria.ma.start.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WorkProgressTest {
    /** Code, location, quantity and submit of the in and of the out screens. */
    private static final int[] IN = {R.id.et_workProgress_in_code_value, R.id.et_workProgress_in_location_value,
            R.id.et_workProgress_in_num_value, R.id.tv_workProgress_in_submit};
    private static final int[] OUT = {R.id.et_workProgress_out_code_value, R.id.et_workProgress_out_location_value,
            R.id.et_workProgress_out_num_value, R.id.tv_workProgress_out_submit};

    @Before
    public void serve() throws Exception {
        Screens.serve();
    }

    @After
    public void stop() {
        Screens.stop();
    }

    private static Activity hub() {
        return Screens.hub("admin", "在制品库存");
    }

    /** Scans code and location, types the quantity and submits. */
    private static void scanAndSubmit(Activity screen, int[] ids, String code, String location, String quantity) {
        Screens.scan(screen, ids[0], code);
        Screens.scan(screen, ids[1], location);
        // Null code and location keep the scanned values instead of retyping them, so only the
        // quantity is typed.
        typeAndSubmit(screen, ids, null, null, quantity);
    }

    /** Types into the fields (null: leave it) and submits. */
    private static void typeAndSubmit(Activity screen, int[] ids, String code, String location, String quantity) {
        String[] values = {code, location, quantity};
        // Index i pairs values[i] with ids[i], so the order of IN and OUT decides which field gets
        // which value; ids[3] is the submit view.
        for (int i = 0; i < 3; i++) if (values[i] != null) Screens.type(screen, ids[i], values[i]);
        screen.findViewById(ids[3]).performClick();
    }

    private static String fields(Activity screen, int[] ids) {
        // Joins the three field texts, so an empty result means every field was cleared after a
        // successful entry.
        return Screens.text(screen, ids[0]) + Screens.text(screen, ids[1]) + Screens.text(screen, ids[2]);
    }

    /** Waits for the tip dialog of the screen. */
    private static void tip(String text) {
        // Only the most recent dialog is searched, and the wait ends once it contains the text.
        Screens.until(() -> Screens.find(ShadowDialog.getLatestDialog(), text) != null);
    }

    @Test
    public void storesInForCsAndSt() {
        Activity hub = hub();
        Activity in = Screens.open(hub, R.id.cs_card_module1);
        scanAndSubmit(in, IN, "M1001", "W-CS-02", "7");
        tip("入库成功");
        assertEquals("", fields(in, IN));
        // After an entry the next scan is the next material code.
        Screens.scan(in, IN[0], "M1001");
        // Taking out 8 is refused with 7 in stock after storing 7, which shows the location held
        // no M1001 before.
        typeAndSubmit(Screens.open(hub, R.id.cs_card_module2), OUT, "M1001", "W-CS-02", "8");
        Screens.toast("库存不足，现有7");
        in = Screens.open(hub, R.id.st_card_module1);
        scanAndSubmit(in, IN, "M2001", "W-ST-01", "5");
        tip("入库成功");
        assertEquals("", fields(in, IN));
        Screens.scan(in, IN[0], "M2001");
        // Refusing 36 with 35 in stock means W-ST-01 started with 30 of M2001; the next test
        // assumes the same starting 30.
        typeAndSubmit(Screens.open(hub, R.id.st_card_module2), OUT, "M2001", "W-ST-01", "36");
        Screens.toast("库存不足，现有35");
    }

    @Test
    public void takesOutForCsAndStAndRefusesMoreThanTheStock() {
        Activity hub = hub();
        Activity out = Screens.open(hub, R.id.cs_card_module2);
        scanAndSubmit(out, OUT, "M1001", "W-CS-01", "20");
        tip("出库成功");
        assertEquals("", fields(out, OUT));
        // After an entry the next scan is the next material code.
        Screens.scan(out, OUT[0], "M1001");
        // Refusing 31 with 30 in stock after taking out 20 means W-CS-01 started with 50 of M1001.
        typeAndSubmit(out, OUT, "M1001", "W-CS-01", "31");
        Screens.toast("库存不足，现有30");
        out = Screens.open(hub, R.id.st_card_module2);
        scanAndSubmit(out, OUT, "M2001", "W-ST-01", "10");
        tip("出库成功");
        Screens.scan(out, OUT[0], "M2001");
        // 30 minus the 10 taken out leaves 20, so asking for 21 is refused.
        typeAndSubmit(out, OUT, "M2001", "W-ST-01", "21");
        Screens.toast("库存不足，现有20");
    }

    @Test
    public void checksTheQuantityAndSendsTheScreensDepartment() {
        Activity in = Screens.open(hub(), R.id.cs_card_module1);
        // Code and location stay as they are, so only the quantity check runs; an empty quantity
        // and 1.5 are both rejected as non-integers.
        typeAndSubmit(in, IN, null, null, "");
        Screens.toast("请输入入库数量（整数）");
        typeAndSubmit(in, IN, null, null, "1.5");
        Screens.toast("请输入入库数量（整数）");
        // A scan fills the field that has the focus.
        in.findViewById(IN[1]).requestFocus();
        Screens.scan(in, IN[1], "W-ST-01");
        in.findViewById(IN[0]).requestFocus();
        Screens.scan(in, IN[0], "M2001");
        // The CS screen sends department 3, which has no ST location.
        typeAndSubmit(in, IN, null, null, "3");
        Screens.toast("库位不存在");
        // After the refused entry all three values remain, joined here as code, location and the
        // quantity 3.
        assertEquals("M2001W-ST-013", fields(in, IN));
    }
}
