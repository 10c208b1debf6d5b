/*
 * Drives the app end to end under Robolectric through Screens. Before each test, serve starts a
 * fresh backend and clears the static state, and stop ends it, so no test sees another's sign-in,
 * settings or server. Tests reach screens as a user would: they launch, sign in, tap, scan and
 * hold cards. They wait on the main looper with Screens.until for backend answers, toasts and
 * dialogs, then assert on saved settings, Constant fields and the activities started. The private
 * helpers cover taps that need the looper run first, input dialogs, the hub's exit sheet and
 * catching System.exit.
 */
package cn.lorleria.ma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import backend.StubServer;

import cn.lorleria.ma.start.Screens;
import cn.lorleria.ma.utils.AppPermissions;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.DicUtil;
import cn.lorleria.ma.utils.ECurrentMachineType;
import cn.lorleria.ma.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.ma.view.activity.LoginActivity;
import cn.lorleria.ma.view.activity.SettingActivity;
import cn.lorleria.ma.view.activity.CallMaterial.Material.MaterialActivity;
import cn.lorleria.ma.view.activity.CallMaterial.Material.MaterialMoveActivity;
import cn.lorleria.ma.view.activity.CallMaterial.TurnBox.TurnBoxActivity;
import cn.lorleria.ma.view.activity.Maintenance.MaintenanceActivity;
import cn.lorleria.ma.view.activity.Maintenance.M_Machine.M_MaintainActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.datalogic.decode.BarcodeManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The core jobs: start, tenant, login, NFC, settings, update, crash upload, hub exit sheet, scanner. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    /**
     * Each test gets its own port and empty SPStaticUtils settings.
     */
    @Before
    public void serve() throws Exception {
        Screens.serve();
    }

    @After
    public void stop() {
        // Stopping also waits up to three seconds for each idle-logout thread, so a thread from
        // one test cannot log out the next.
        Screens.stop();
    }

    // A failed start offers 重试/设置; a saved module opens its hub with the dictionary loaded.
    @Test
    public void startRetriesThenOpensTheSavedModule() throws Exception {
        // The port is kept so the server can come back on the address the settings already hold.
        // Until then the launch's first request fails, which brings up 重试.
        int port = Screens.server.port();
        Screens.stop();
        Screens.launch();
        Screens.until(() -> Screens.dialogView("重试") != null);
        Screens.server = StubServer.start(port);
        click(() -> Screens.dialogView("重试"));
        // Picking 设备维修 in the sheet saves it as the module to open at the next start.
        Screens.signIn((LoginActivity) Screens.next(), "default", "admin", "123qwe", "设备维修");

        // Clearing the token and the dictionary shows that the second launch restores both during
        // start-up, not from memory.
        Constant.UserInfo.AccessToken = "";
        DicUtil.getInstance().dic = new ArrayList<>();
        Screens.launch();
        assertEquals(MaintenanceActivity.class, Screens.next().getClass());
        assertFalse(DicUtil.getInstance().getDic("MaterialInType").isEmpty());

        // With the server down again the start fails once more, and this time 设置 is chosen instead
        // of retrying.
        Screens.stop();
        Screens.launch();
        click(() -> Screens.dialogView("设置"));
        assertEquals(SettingActivity.class, Screens.next().getClass());
    }

    // The typed tenancy name is checked when the field loses focus.
    @Test
    public void tenantIsCheckedAndSaved() {
        LoginActivity login = login();
        tenant(login, "nobody");
        // Screens.toast forgets each toast it matches, so every expected message has to be a new
        // toast.
        Screens.toast("租户不存在");
        tenant(login, "test");
        Screens.toast("租户未激活");
        // The inactive tenant leaves TenantID at the 0 that serve set.
        assertEquals(0, Constant.UserInfo.TenantID);
        tenant(login, "default");
        Screens.until(() -> "default".equals(SPStaticUtils.getString("TenantName")));
        // Only a tenant that passes the check has its name and id saved; the seed's default tenant
        // has id 1.
        assertEquals(1, SPStaticUtils.getInt("TenantID"));
    }

    // Several modules → the sheet lists them, the pick opens its hub and the session is saved.
    @Test
    public void passwordLoginWithSeveralModulesOffersTheSheet() {
        // operator has more than one module, so signIn picks 周转箱 from the sheet.
        Activity hub = Screens.signIn(login(), "default", "operator", "123qwe", "周转箱");
        assertEquals(TurnBoxActivity.class, hub.getClass());
        // The sheet holds only operator's modules: 成品拉动 is listed and 原料仓库 is not.
        assertNotNull(Screens.dialogView("成品拉动"));
        assertNull(Screens.dialogView("原料仓库"));
        // AuthPath holds the simple class name of the hub that was opened.
        assertEquals("TurnBoxActivity", SPStaticUtils.getString("AuthPath"));
        assertEquals("operator", SPStaticUtils.getString("UserName"));
        assertFalse(SPStaticUtils.getString("AccessToken").isEmpty());
        assertFalse(DicUtil.getInstance().getDic("MaterialInType").isEmpty());
    }

    @Test
    public void passwordLoginRefusesEmptyFieldsAndWrongPassword() {
        LoginActivity login = login();
        tenant(login, "default");
        Screens.until(() -> Constant.UserInfo.TenantID == 1);
        // Login is tried with no user name, then with a user name only, then with a wrong
        // password. Each attempt is refused with a toast and the screen stays open.
        login.findViewById(R.id.btn_login).performClick();
        Screens.toast("用户名不能为空");
        Screens.type(login, R.id.et_username, "wh");
        login.findViewById(R.id.btn_login).performClick();
        Screens.toast("密码不能为空");
        Screens.type(login, R.id.et_password, "wrong");
        login.findViewById(R.id.btn_login).performClick();
        Screens.toast("密码错误");
        assertFalse(login.isFinishing());
        assertTrue(SPStaticUtils.getString("AuthPath").isEmpty());
        // The requests after a refused login go to the app's services again.
        tenant(login, "test");
        Screens.toast("租户未激活");
    }

    // A card read by NFC signs in; without a checked tenant it is refused.
    @Test
    public void nfcCardLogin() throws Exception {
        LoginActivity login = login();
        // Screens.card writes 10002 as four bytes, lowest first. Without a checked tenant the card
        // is refused.
        Screens.card(login, 10002);
        Screens.toast("请验证企业");
        tenant(login, "default");
        Screens.until(() -> Constant.UserInfo.TenantID == 1);
        // A card number bound to no user gets a message of its own.
        Screens.card(login, 99999);
        Screens.toast("卡号未绑定用户");
        tenant(login, "test");
        Screens.toast("租户未激活");
        // The card still signs in after the inactive tenant's check, so that check does not undo
        // the earlier one; the card's user wh lands in MaterialActivity.
        Screens.card(login, 10002);
        Screens.until(login::isFinishing);
        assertEquals(MaterialActivity.class, Screens.next().getClass());
        assertEquals("wh", Constant.UserInfo.UserName);
    }

    // Addresses and scanner model saved, version shown, update check offered, exit.
    @Test
    public void settingsSaveAddressesAndScanner() {
        LoginActivity login = login();
        // The update offer from login is kept, so the later offer from settings can be told apart
        // from it.
        Screens.until(() -> Screens.dialogView("更新") != null);
        Dialog atLogin = ShadowDialog.getLatestDialog();
        login.findViewById(R.id.iv_setting).performClick();
        Activity settings = Screens.next();
        // The third row shows the app's version.
        assertEquals("1.9.5", Screens.text(settings, R.id.tv_setting_value3));
        String host = "http://localhost:" + Screens.server.port() + "/";
        input(settings, R.id.cl_container_value1, host);
        input(settings, R.id.cl_container_value2, host);
        // The fourth row opens the scanner list. Picking IData shows iData in the row and saves
        // the enum's name.
        tap(settings.findViewById(R.id.cl_container_value4));
        click(() -> Screens.find(ShadowDialog.getLatestDialog(), "IData"));
        assertEquals("iData", Screens.text(settings, R.id.tv_setting_value4));
        tap(settings.findViewById(R.id.tv_setting_save));
        Screens.toast("保存成功");
        assertEquals(host, SPStaticUtils.getString("ApiHost"));
        assertEquals(host, SPStaticUtils.getString("UpdateHost"));
        assertEquals(host, Constant.ApiHost);
        assertEquals("IData", SPStaticUtils.getString("CurrentMachineType"));
        assertEquals(ECurrentMachineType.IData, Constant.CurrentMachineType);
        tap(settings.findViewById(R.id.cl_container_value3));
        // Waits for a dialog other than the one from login that holds 更新, then reads its first
        // text, which names the offered version.
        Screens.until(() -> ShadowDialog.getLatestDialog() != atLogin && Screens.find(ShadowDialog.getLatestDialog(), "更新") != null);
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0).startsWith("发现新版本V1.9.6"));
        // The exit row and its 确定 have to end the app with status 0.
        quits(() -> {
            tap(settings.findViewById(R.id.tv_setting_exit_app));
            Screens.find(ShadowDialog.getLatestDialog(), "确定").performClick();
        });
    }

    // The newer version is offered at login, downloaded with progress, and handed to the installer.
    @Test
    public void updateDownloadsAndInstalls() throws Exception {
        login();
        // Tapping 更新 starts the download; Constant.isUpdate turning false marks the end, and by
        // then the progress dialog is at 100.
        click(() -> Screens.dialogView("更新"));
        Screens.until(() -> Constant.isUpdate == false);
        MaterialDialog progress = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(100, progress.getCurrentProgress());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(Intent.ACTION_VIEW.equals(install.getAction()) || Intent.ACTION_INSTALL_PACKAGE.equals(install.getAction()));
        // The downloaded file's name carries the offered version, and its content comes from the
        // server.
        File apk = new File(PathUtils.getExternalAppDataPath() + "/download/MA_1.9.6.apk");
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("MA stand-in update package 1.9.6"));
    }

    // Crash files go up after a password login and are deleted once uploaded.
    @Test
    public void crashFilesUploadedAndDeleted() throws Exception {
        // A crash file written before a password sign-in has to be uploaded and then deleted. It
        // is read back from the server to check that its content arrived.
        File crash = new File(Constant.CrashFilePath, "crash_test.txt");
        crash.getParentFile().mkdirs();
        Files.write(crash.toPath(), "boom".getBytes(StandardCharsets.UTF_8));
        Screens.signIn(login(), "default", "wh", "123qwe", null);
        Screens.until(() -> !crash.exists());
        try (InputStream in = new URL("http://127.0.0.1:" + Screens.server.port() + "/LPA/Crash/1/crash_test.txt").openStream()) {
            assertEquals("boom", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    // The hub's exit sheet quits, logs out and switches module.
    @Test
    public void hubExitSheet() {
        Activity hub = Screens.signIn(login(), "default", "admin", "123qwe", "原料仓库");
        // 退出应用 and then 确定 calls System.exit(0), which quits catches.
        exit(hub, "退出应用");
        quits(() -> Screens.find(ShadowDialog.getLatestDialog(), "确定").performClick());
        assertTrue(hub.isFinishing());

        // The saved module makes this launch open the hub directly, with no sign-in.
        Screens.launch();
        hub = Screens.next();
        // Logging out clears AuthPath, the saved token and the in-memory token, and returns to
        // LoginActivity.
        exit(hub, "注销登录");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(Screens.find(confirm, "确定注销？"));
        Screens.find(confirm, "确定").performClick();
        Activity login = Screens.next();
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(hub.isFinishing());
        assertTrue(SPStaticUtils.getString("AuthPath").isEmpty());
        assertTrue(SPStaticUtils.getString("AccessToken").isEmpty());
        assertEquals("", Constant.UserInfo.AccessToken);

        // Every hub's sheet switches to the next module, which is saved.
        hub = Screens.signIn(login, "default", "admin", "123qwe", "原料仓库");
        // Each round switches from the current hub to the next module that checkPermissions lists,
        // then checks the hub's class and the saved AuthPath.
        for (AppPermissions.Module module : AppPermissions.checkPermissions()) {
            exit(hub, "切换模块");
            click(() -> Screens.dialogView(module.title));
            hub = Screens.next();
            assertEquals(module.cls, hub.getClass());
            assertEquals(module.cls.getSimpleName(), SPStaticUtils.getString("AuthPath"));
        }
    }

    // A login that expires while a screen loads: the loading dialog gives way to the expired-login
    // message, whose 确定 logs out.
    @Test
    public void expiredLoginDuringARequestLogsOut() {
        Screens.signIn(login(), "default", "repair", "123qwe", null);
        // With a token the server does not accept, the screen's first request comes back as
        // expired.
        Constant.UserInfo.AccessToken = "expired";
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), M_MaintainActivity.class).putExtra("OrderID", 1));
        // The supplier stays null until the expired message shows, so a 确定 on an earlier dialog is
        // not tapped.
        click(() -> Screens.dialogView("用户已过期，请重新登录") == null ? null : Screens.dialogView("确定"));
        assertEquals(LoginActivity.class, Screens.next().getClass());
        assertTrue(SPStaticUtils.getString("AuthPath").isEmpty());
    }

    // The switch sheet lists the modules granted when it is asked for, not those of an earlier ask.
    @Test
    public void switchSheetFollowsTheGrantedModules() {
        Activity hub = Screens.signIn(login(), "default", "operator", "123qwe", "周转箱");
        exit(hub, "切换模块");
        Screens.until(() -> Screens.find(ShadowDialog.getLatestDialog(), "成品拉动") != null);
        // After this grant the next sheet shows 原料仓库 and no longer 成品拉动, which shows that the list
        // is fetched at each ask.
        Screens.server.grant("operator", "Pages", "Pages.VirtualApp", "Pages.VirtualApp.TurnoverBox",
                "Pages.VirtualApp.MaterialWarehouse");
        exit(hub, "切换模块");
        Screens.until(() -> Screens.find(ShadowDialog.getLatestDialog(), "原料仓库") != null);
        assertNull(Screens.find(ShadowDialog.getLatestDialog(), "成品拉动"));
    }

    @Test
    public void autoLogoutAfterTheSumCount() throws Exception {
        int sum = Constant.LogoutSumCount;
        // A sum count of 2 lets the idle logout fire during the test. The finally puts the static
        // value back for later tests.
        Constant.LogoutSumCount = 2;
        try {
            Activity hub = Screens.signIn(login(), "default", "wh", "123qwe", null);
            assertEquals(LoginActivity.class, Screens.next().getClass());
            assertTrue(hub.isFinishing());
            assertTrue(SPStaticUtils.getString("AuthPath").isEmpty());
        } finally {
            Constant.LogoutSumCount = sum;
        }
    }

    // Each scanner model starts with the screen, hands its scan over, and stops with it.
    @Test
    public void scannerModelsHandScansToTheScreen() {
        Activity hub = Screens.signIn(login(), "default", "wh", "123qwe", null);
        // Each model serves a second screen too, after the first one stopped it.
        for (ECurrentMachineType model : ECurrentMachineType.values()) for (int open = 0; open < 2; open++) {
            Constant.CurrentMachineType = model;
            // card_module3 starts MaterialMoveActivity. The screen is built by hand from that
            // intent so its controller can pause and destroy it.
            hub.findViewById(R.id.card_module3).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ActivityController<MaterialMoveActivity> screen = Robolectric.buildActivity(MaterialMoveActivity.class, next).setup();
            // Each model has its own way in: Screens.scan for UROVo, a SCANRESULT broadcast with a
            // value extra for IData, and BarcodeManager.deliver for the rest.
            if (model == ECurrentMachineType.UROVo) {
                Screens.scan("BOX002");
            } else if (model == ECurrentMachineType.IData) {
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.SCANRESULT").putExtra("value", "BOX002"));
            } else {
                BarcodeManager.deliver("BOX002\n");
            }
            Screens.until(() -> "BOX002".equals(Screens.text(screen.get(), R.id.et_material_move_box_value)));
            screen.pause().stop().destroy();
            // Once the screen is destroyed, the scanner helper must no longer be a registered
            // receiver.
            assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                    .anyMatch(w -> w.broadcastReceiver == ScanManagerUtils.getInstance()));
        }
        // The model is static, so the default goes back before the next test.
        Constant.CurrentMachineType = ECurrentMachineType.UROVo;
    }

    /**
     * A launch with nothing saved opens LoginActivity first.
     */
    private static LoginActivity login() {
        Screens.launch();
        return (LoginActivity) Screens.next();
    }

    /**
     * Moving the focus away from the tenant field starts the check; its answer arrives later on
     * the looper.
     */
    private static void tenant(LoginActivity login, String name) {
        EditText field = login.findViewById(R.id.et_tenant);
        field.requestFocus();
        field.setText(name);
        login.findViewById(R.id.et_username).requestFocus();
    }

    /** Types a value into the input dialog that the row opens, and confirms it. */
    private static void input(Activity screen, int row, String value) {
        // Taking the latest dialog assumes that the row's tap showed its dialog at once.
        tap(screen.findViewById(row));
        MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
        input.getInputEditText().setText(value);
        Screens.find(input, "确定").performClick();
    }

    /**
     * Opens the hub's bar sheet and waits until the item shows before tapping it.
     */
    private static void exit(Activity hub, String item) {
        hub.findViewById(R.id.tv_bar_exits).performClick();
        click(() -> Screens.dialogView(item));
    }

    /** Clicks once the looper has run, as ButterKnife takes one click per frame. */
    private static void tap(View view) {
        // Runs the looper before the tap, where Screens.click runs it after.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /**
     * Polls the supplier until it gives a view. A view without a click listener, such as a text
     * inside a row, gets its parent clicked instead.
     */
    private static void click(Supplier<View> view) {
        View[] found = new View[1];
        Screens.until(() -> (found[0] = view.get()) != null);
        (found[0].hasOnClickListeners() ? found[0] : (View) found[0].getParent()).performClick();
    }

    /** Runs the action and checks that it ends the app (System.exit, caught here). */
    @SuppressWarnings("removal")
    private static void quits(Runnable action) {
        // checkPermission allows everything else, and checkExit throws with the status in the
        // message. The manager that was set before is restored in finally.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            // AssertionError is not a SecurityException, so an action that returns normally fails
            // the test.
            throw new AssertionError("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }
}
