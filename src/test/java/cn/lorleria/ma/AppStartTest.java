package cn.lorleria.ma;

import static org.junit.Assert.assertEquals;

import cn.lorleria.ma.start.Screens;
import cn.lorleria.ma.view.activity.LoginActivity;
import cn.lorleria.ma.view.activity.CallMaterial.Material.MaterialActivity;

import com.blankj.utilcode.util.SPStaticUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void serve() throws Exception {
        Screens.serve();
    }

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void startsAtLoginAndSignsInToTheOnlyModule() {
        Screens.launch();
        LoginActivity login = (LoginActivity) Screens.next();
        assertEquals(MaterialActivity.class, Screens.signIn(login, "default", "wh", "123qwe", null).getClass());
        assertEquals("MaterialActivity", SPStaticUtils.getString("AuthPath"));
    }
}
