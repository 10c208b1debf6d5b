/*
 * Drives the 成品拉动 hub's pull screen, which takes a turnover box, a product code and a whole-number
 * quantity and pulls that quantity from a buffer. Both tests sign in as admin, fill the form
 * through Screens and check either the success dialog giving the amount left or the refusal toast
 * for the first wrong field. Each ends by checking that Constant.HOST holds the API base again
 * after the submit.
 */
package cn.lorleria.ma;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import cn.lorleria.ma.start.Screens;
import cn.lorleria.ma.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductTest {
    @Before
    public void serve() throws Exception {
        Screens.serve();
    }

    @After
    public void stop() {
        Screens.stop();
    }

    private static Activity pull(Activity hub) {
        return Screens.open(hub, R.id.card_module1);
    }

    private static Activity hub() {
        return Screens.hub("admin", "成品拉动");
    }

    @Test
    public void pullsProductFromTheBufferThroughTheWcfHostAndReturnsToTheApi() {
        Activity pull = pull(hub());
        Screens.scan(pull, R.id.et_pull_value1, "ZZX-001");
        Screens.scan(pull, R.id.et_pull_value2, "P1001");
        Screens.type(pull, R.id.et_pull_value3, "10");
        pull.findViewById(R.id.tv_pull_submit).performClick();
        // Pulling 10 leaves 90, so the buffer held 100 of P1001; on success all three fields
        // clear, hence the empty concatenation.
        Screens.until(() -> Screens.dialogView("出库成功，P1001剩余90") != null);
        assertEquals("", Screens.text(pull, R.id.et_pull_value1) + Screens.text(pull, R.id.et_pull_value2) + Screens.text(pull, R.id.et_pull_value3));
        // Later calls go to the API host again (the stand-in serves both hosts on one port, so
        // only the base URL tells them apart).
        assertEquals(Constant.ApiHost + "api/services/app/", Constant.HOST);
    }

    @Test
    public void checksThePullFormInOrderAndShowsTheRefusal() {
        Activity pull = pull(hub());
        pull.findViewById(R.id.tv_pull_submit).performClick();
        Screens.toast("请输入扫描或输入周转箱号");
        Screens.type(pull, R.id.et_pull_value1, "ZZX-001");
        pull.findViewById(R.id.tv_pull_submit).performClick();
        Screens.toast("请扫描或输入物料代码");
        Screens.type(pull, R.id.et_pull_value2, "P1002");
        pull.findViewById(R.id.tv_pull_submit).performClick();
        Screens.toast("请输入数量");
        // 1.5 is refused as not a number, so the quantity must be a whole number.
        Screens.type(pull, R.id.et_pull_value3, "1.5");
        pull.findViewById(R.id.tv_pull_submit).performClick();
        Screens.toast("请输入数字");
        Screens.type(pull, R.id.et_pull_value3, "60");
        pull.findViewById(R.id.tv_pull_submit).performClick();
        // 60 against 50 in the buffer is refused, and the form keeps all input so it can be
        // corrected.
        Screens.toast("缓存区数量不足，现有50");
        assertEquals("ZZX-001 P1002 60", Screens.text(pull, R.id.et_pull_value1) + " " + Screens.text(pull, R.id.et_pull_value2)
                + " " + Screens.text(pull, R.id.et_pull_value3));
        assertEquals(Constant.ApiHost + "api/services/app/", Constant.HOST);
    }
}
