package cn.lorleria.ma.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.StubServer;

import cn.lorleria.ma.R;
import cn.lorleria.ma.utils.AppPermissions;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.DicUtil;
import cn.lorleria.ma.utils.Logout.LogoutThread;
import cn.lorleria.ma.utils.ScanManager.ScanManagerUtils;

import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric as Android would, for the start command and the tests: starts the
 * stand-in backend, points the app's settings at it, starts the activities the app asks for, and
 * shows what a screen holds.
 */
public final class Screens {
    public static StubServer server;

    private Screens() {
    }

    /**
     * Starts the app as newly installed, with the stand-in backend on a free port and the server
     * and update settings pointing at it.
     */
    public static void serve() throws IOException {
        // Robolectric makes a new Application for each run, but static state lives as long as the
        // JVM: utilcode's settings object, the app's scanner helper, user and idle-logout thread.
        SPStaticUtils.clear();
        Constant.LogoutThreadStatus = false;
        Constant.UserInfo.clearUserInfo();
        Constant.UserInfo.TenantID = 0;
        DicUtil.getInstance().dic = new ArrayList<>();
        try {
            Field scanner = ScanManagerUtils.class.getDeclaredField("instance");
            scanner.setAccessible(true);
            scanner.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        server = StubServer.start(0);
        String host = "http://127.0.0.1:" + server.port() + "/";
        SPStaticUtils.put("ApiHost", host);
        SPStaticUtils.put("UpdateHost", host);
    }

    /** Starts the backend afresh, seeded from data.json as changed by the given step. */
    public static void seed(Consumer<JsonObject> change) throws IOException {
        stop();
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(seed);
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.data", file.getPath());
        serve();
    }

    /** Stops the backend and forgets a seed of a test's own. */
    public static void stop() {
        // ButterKnife takes no click until a message it queued has run; idle-logout threads end.
        shadowOf(Looper.getMainLooper()).idle();
        Constant.LogoutThreadStatus = false;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof LogoutThread) {
                try {
                    thread.join(3000);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        if (server != null) server.stop();
        System.clearProperty("stub.data");
    }

    /**
     * Starts the launcher activity of the manifest on a handheld with NFC switched on, the camera and
     * storage permissions that App.onCreate asks for granted.
     */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drops the request's screen (utilcode's) from the started activities
        }
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, where the answers of the backend arrive, until the condition holds. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the refresh layout's pull and release animations run. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Waits for the next activity that the app starts, and starts it. */
    public static Activity next() {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return start(started[0]);
    }

    /**
     * Signs in on the login screen as a user would (tenant, user name, password, 登录) and, where the
     * user has several modules, picks the one with the given title in the sheet (null: the first);
     * returns its hub.
     */
    public static Activity signIn(Activity login, String tenant, String user, String password, String module) {
        EditText tenantField = login.findViewById(R.id.et_tenant);
        tenantField.requestFocus();
        tenantField.setText(tenant);
        // Leaving the tenant field checks the tenant.
        login.findViewById(R.id.et_username).requestFocus();
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        until(() -> Constant.UserInfo.TenantID != 0 && tenant.equals(SPStaticUtils.getString("TenantName")));
        login.findViewById(R.id.btn_login).performClick();
        Supplier<String> title = () -> module != null ? module : AppPermissions.checkPermissions().isEmpty()
                ? "\0" : AppPermissions.checkPermissions().get(0).title;
        until(() -> login.isFinishing() || dialogView(title.get()) != null);
        if (!login.isFinishing()) dialogView(title.get()).performClick();
        return next();
    }

    /** Starts the app and signs in as the seed's user (tenant default) to the module's hub. */
    public static Activity hub(String user, String module) {
        launch();
        return signIn(next(), "default", user, "123qwe", module);
    }

    /** Taps the view of the screen and returns the screen that it opens. */
    public static Activity open(Activity screen, int id) {
        click(screen, id);
        return next();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits until the view of the screen shows the text. */
    public static void until(Activity screen, int id, String text) {
        until(() -> text.equals(text(screen, id)));
    }

    /** Types the text into the field of the screen. */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The shown view of a shown dialog whose text is the given text, or null. */
    public static View dialogView(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = find(dialog, text);
            if (view != null) return view;
        }
        return null;
    }

    /**
     * Waits until the latest toast shows the text (utilcode's toasts hold it in their own view), then
     * forgets it, so that the same text can be waited for again.
     */
    public static void toast(String text) {
        until(() -> ShadowToast.getLatestToast() != null && texts(ShadowToast.getLatestToast().getView()).contains(text));
        ShadowToast.reset();
    }

    /** Taps the view; the app's click bindings take no second tap until the main looper has run. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    private static long lastScan;

    /** A scan as the default (Urovo) scanner service broadcasts it, a second after the last one. */
    public static void scan(String code) {
        // The app takes no second Urovo scan within a second of the one before.
        long wait = lastScan + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Intent scan = new Intent("android.intent.ACTION_DECODE_DATA");
        scan.putExtra("barcode", code.getBytes());
        scan.putExtra("length", code.length());
        RuntimeEnvironment.getApplication().sendBroadcast(scan);
        shadowOf(Looper.getMainLooper()).idle();
        // Counted from when the app took the scan, however long the delivery took.
        lastScan = System.currentTimeMillis();
    }

    /** A scan, awaited in the field of the screen that it should fill. */
    public static void scan(Activity screen, int field, String code) {
        scan(code);
        until(screen, field, code);
    }

    /** Holds an NFC card of the given number to the screen (the app reads the id's bytes in reverse). */
    public static void card(Activity screen, long number) {
        byte[] id = new byte[4];
        for (int i = 0; i < 4; i++) id[i] = (byte) (number >> (8 * i));
        Tag tag = Tag.createMockTag(id, new int[0], new Bundle[0], 0L);
        Intent intent = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen, intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown views under the given one, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0) text = ((TextView) view).getHint();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The shown view under the given one whose text is the given text, or null. */
    public static View find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view of the dialog whose text is the given text, or null. */
    public static View find(Dialog dialog, String text) {
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text);
    }

    /** Prints the texts of a window and saves its picture as target/screens/NAME.png. */
    public static void show(String name, View root) throws IOException {
        System.out.println("== " + name + ": " + String.join(" | ", texts(root)));
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static void show(Activity activity) throws IOException {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }
}
