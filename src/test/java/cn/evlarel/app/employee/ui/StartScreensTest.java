/*
 * Robolectric tests that drive the login and gesture-setup screens through their real views. They
 * check the hint shown through AppHost, view visibility, and what UserInfoManager stores. The
 * login tests press the login button or call the presenter's bind-status routine directly. The
 * gesture tests feed strokes into the gesture container with AppHost.draw, then read back the
 * stored gesture password and whether the activity is finishing.
 */
package cn.evlarel.app.employee.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.evlarel.app.employee.AppHost;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.ui.gesture.GestureEditActivity;
import cn.evlarel.app.employee.ui.login.LoginActivity;
import cn.evlarel.app.employee.ui.login.LoginPrsenter;


@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    /**
     * Runs before every test. The gesture tests expect an empty stored password before the pattern
     * is confirmed, so a user or gesture left by an earlier test must not carry over.
     */
    @Before
    public void noUser() {
        UserInfoManager.getInstance().logout();
    }

    @Test
    public void loginWithEmptyAccountOrPasswordShowsTheHintAndSendsNothing() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Button login = (Button) a.findViewById(R.id.btn_login);

        // With both fields empty, the account check fires first, so the account hint is shown
        // rather than the password one.
        login.performClick();
        assertEquals(a.getString(R.string.User_name_cannot_be_empty), AppHost.hint());

        ((EditText) a.findViewById(R.id.et_account)).setText("zhangsan");
        // Only the account is filled now, so the next check in order reports the missing password.
        login.performClick();
        assertEquals(a.getString(R.string.Password_cannot_be_empty), AppHost.hint());
        // A still-enabled button is taken as the sign that validation stopped before any network
        // call.
        assertTrue("no request started, login stays enabled", login.isEnabled());
    }

    @Test
    public void loginRoutesByDeviceBindStatus() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A separate presenter wired to the same activity, so checkBindStatus updates that
        // activity's views without a login round trip.
        LoginPrsenter presenter = new LoginPrsenter(a);
        View hint = a.findViewById(R.id.ll_device_hint);
        Button action = (Button) a.findViewById(R.id.btn_device_action);
        assertEquals(View.GONE, hint.getVisibility());

        // Statuses are applied one after another to the same views, so each status must also undo
        // what the previous one showed, not only set its own state.
        presenter.checkBindStatus(LoginPrsenter.BS_NEEDBIND);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("绑定设备", action.getText().toString());

        presenter.checkBindStatus(LoginPrsenter.BS_NEEDAPLY);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("申请绑定", action.getText().toString());

        presenter.checkBindStatus(LoginPrsenter.BS_DENIED);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("denied: nothing to do but read the hint", View.GONE, action.getVisibility());

        // This status hides the action button but leaves the login button usable.
        presenter.checkBindStatus(LoginPrsenter.BS_ALREADY_APPLY);
        assertEquals(View.GONE, action.getVisibility());
        assertTrue(a.findViewById(R.id.btn_login).isEnabled());
    }

    @Test
    public void gestureDrawnTwiceTheSameIsSaved() {
        GestureEditActivity a = Robolectric.buildActivity(GestureEditActivity.class).setup().get();
        // Runs the tasks posted to the main looper during creation before any stroke is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout pad = (FrameLayout) a.findViewById(R.id.gesture_container);

        // Points are numbered 1 to 9 on the pad, and their digits in drawing order make up the
        // stored string, so 1, 2, 3, 6 becomes "1236".
        AppHost.draw(pad, 1, 2, 3, 6);
        assertTrue("not saved after the first drawing", TextUtils.isEmpty(UserInfoManager.getInstance().getGeturePassword()));
        assertFalse(a.isFinishing());

        // Drawing the same pattern a second time confirms it, saves it and finishes the activity.
        AppHost.draw(pad, 1, 2, 3, 6);
        assertEquals("1236", UserInfoManager.getInstance().getGeturePassword());
        assertTrue(a.isFinishing());
    }

    @Test
    public void differentSecondGestureIsRefusedAndSettingStartsOver() {
        GestureEditActivity a = Robolectric.buildActivity(GestureEditActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout pad = (FrameLayout) a.findViewById(R.id.gesture_container);
        TextView tip = (TextView) a.findViewById(R.id.text_tip);

        AppHost.draw(pad, 1, 2, 3, 6);
        // A different second pattern is rejected: nothing is saved and the tip reports the
        // mismatch.
        AppHost.draw(pad, 1, 4, 7, 8);
        assertTrue(TextUtils.isEmpty(UserInfoManager.getInstance().getGeturePassword()));
        assertTrue(tip.getText().toString().contains("不一致"));
        assertFalse(a.isFinishing());

        // Advances the main looper by 1.3 s so the delayed restart after a mismatch has run. The
        // next drawing then counts as a new first one, shown by the tip asking for a second
        // drawing and by nothing being saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        AppHost.draw(pad, 1, 4, 7, 8);
        assertEquals("the next drawing is a new first one", "再次绘制解锁图案", tip.getText().toString());
        assertTrue(TextUtils.isEmpty(UserInfoManager.getInstance().getGeturePassword()));
    }
}
