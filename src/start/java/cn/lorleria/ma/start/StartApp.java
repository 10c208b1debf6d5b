package cn.lorleria.ma.start;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import cn.lorleria.ma.R;
import cn.lorleria.ma.utils.AppPermissions;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command: starts the stand-in backend, points the app at it, launches the app under
 * Robolectric (Application and launcher activity from the manifest), signs in with the tenant, user
 * and password given (-Dtenant, -Duser, -Dpassword), opens the first module, and prints the texts of
 * each screen it reaches, saving its picture under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Screens.serve();
        try {
            Screens.launch();
            Activity login = Screens.next();
            Screens.show(login);
            EditText tenant = login.findViewById(R.id.et_tenant);
            tenant.requestFocus();
            tenant.setText(System.getProperty("tenant", "Default"));
            login.findViewById(R.id.et_username).requestFocus();
            ((EditText) login.findViewById(R.id.et_username)).setText(System.getProperty("user", "admin"));
            ((EditText) login.findViewById(R.id.et_password)).setText(System.getProperty("password", "123qwe"));
            Screens.until(() -> cn.lorleria.ma.utils.Constant.UserInfo.TenantID != 0);
            login.findViewById(R.id.btn_login).performClick();
            String module = AppPermissions.checkPermissions().isEmpty() ? "" : AppPermissions.checkPermissions().get(0).title;
            Screens.until(() -> login.isFinishing() || Screens.find(ShadowDialog.getLatestDialog(), module) != null);
            if (!login.isFinishing()) {
                Dialog sheet = ShadowDialog.getLatestDialog();
                Screens.show("ModuleSheet", sheet.getWindow().getDecorView());
                Screens.find(sheet, module).performClick();
            }
            Screens.show(Screens.next());
        } finally {
            Screens.stop();
        }
    }
}
