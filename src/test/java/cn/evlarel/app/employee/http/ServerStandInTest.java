/*
 * Calls the app's HttpUtil directly against the server AppHost starts. With no saved token, a
 * request fails and the app starts the login screen. After signing in with type 1 and action 2, a
 * record submitted with action 47 appears as the last item that action 46 returns.
 */
package cn.evlarel.app.employee.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import cn.evlarel.app.employee.AppHost;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.model.TSchedule;
import cn.evlarel.app.employee.ui.login.LoginActivity;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The app's own HttpUtil against the server stand-in: what a submit sends is kept; without the token, back to login. */
@RunWith(RobolectricTestRunner.class)
public class ServerStandInTest {

    /**
     * Pairs params as name, value in order, so an odd count throws on the missing value.
     * Subscribes to the reply and runs the main looper until it arrives, returning null if none
     * came within the bound.
     */
    private static HttpObject talk(int type, int action, String... params) {
        RequestObject request = new RequestObject();
        request.setAction(action);
        for (int i = 0; i < params.length; i += 2) request.addParam(params[i], params[i + 1]);
        HttpObject[] reply = new HttpObject[1];
        HttpUtil.talkWithServer(type, request).subscribe(o -> reply[0] = o);
        AppHost.idleUntil(() -> reply[0] != null, 10);
        return reply[0];
    }

    @Test
    public void aSubmittedRecordShowsInTheListAndARequestWithoutTokenIsRefused() throws Exception {
        AppHost.startServer();
        UserInfoManager.getInstance().logout();
        assertFalse(talk(10, 46).isSuccess());
        // The condition is never true, so the looper runs for the whole bound and the login
        // screen's start gets recorded before it is read.
        AppHost.idleUntil(() -> false, 1);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        HttpObject login = talk(1, 2, "account", "zhangsan", "password", "123456");
        // The token from the sign-in reply is saved so the next calls are no longer refused.
        UserInfoManager.getInstance().saveAccessToken((String) login.getObject());
        int before = ((List<?>) talk(10, 46).getObject()).size();
        assertTrue(talk(10, 47, "title", "回访客户", "remark", "下午", "scheduleDate", "1481414400000").isSuccess());

        List<?> after = (List<?>) talk(10, 46).getObject();
        // One submit adds one item: a list of size n before has n + 1 after, the new one at index
        // n.
        assertEquals(before + 1, after.size());
        assertEquals("回访客户", ((TSchedule) after.get(before)).getFfTitle());
    }
}
