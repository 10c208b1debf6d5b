package cn.lorleria.ma.start;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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
            Activity hub = Screens.signIn(login, System.getProperty("tenant", "default"), System.getProperty("user", "admin"),
                    System.getProperty("password", "123qwe"), null);
            Screens.show(hub);
        } finally {
            Screens.stop();
        }
    }
}
