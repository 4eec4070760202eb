/*
 * Drives the launched app from its first screen to login, checks that a wrong password shows the
 * account-or-password hint, and that the right one opens the main screen with the staff name and a
 * signed-in session.
 */
package cn.evlarel.app.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.evlarel.app.employee.ui.MainActivity;
import cn.evlarel.app.employee.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLeadsToLoginWhichRefusesAWrongPasswordAndOpensMainForTheRightOne() throws Exception {
        AppHost.startServer();
        AppHost.launchApp();
        Activity login = AppHost.next(20);
        assertEquals(LoginActivity.class, login.getClass());

        AppHost.signIn(login, "zhangsan", "wrong");
        // The hint arrives after the server replies, so the looper runs until it matches.
        assertTrue(AppHost.hint(), AppHost.idleUntil(() -> "账号或密码错误".equals(AppHost.hint()), 10));

        AppHost.signIn(login, "zhangsan", "123456");
        Activity main = AppHost.next(20);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(AppHost.texts(main), AppHost.texts(main).contains("张三"));
        assertTrue(UserInfoManager.getInstance().isLogin());
    }
}
