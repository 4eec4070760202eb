/*
 * Drives the app end to end under Robolectric against the local server that AppHost runs. Each
 * test signs in or launches the app, taps views and pumps the main looper, then checks both the
 * screens and the records the server kept. Before and after every test the session is dropped and
 * the static state of the app's helper singletons is reset, so caches, dialogs and the activity
 * stack of one test do not reach the next. The helpers below feed input (push, payload, type, tap,
 * tapItem, tapInDialog), pump queued work (settle, runStartedServices, started) and read results
 * (has, staff, region, dialogWith, texts, screenFor). The static service controller is shared by
 * runStartedServices, which builds it, and the teardown, which destroys it.
 */
package cn.evlarel.app.employee.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.evlarel.app.employee.AppHost;
import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.TRegion;
import cn.evlarel.app.employee.service.AikaService;
import cn.evlarel.app.employee.service.EventType;
import cn.evlarel.app.employee.service.PostCadgeEventMode;
import cn.evlarel.app.employee.service.SyncEventData;
import cn.evlarel.app.employee.service.SyncEventFactory;
import cn.evlarel.app.employee.service.SyncEventProxy;
import cn.evlarel.app.employee.service.event.EventManager;
import cn.evlarel.app.employee.ui.MainActivity;
import cn.evlarel.app.employee.ui.FakeSplashActivity;
import cn.evlarel.app.employee.ui.common.WebViewActivity;
import cn.evlarel.app.employee.ui.gesture.GestureEditActivity;
import cn.evlarel.app.employee.ui.gesture.GestureVerifyActivity;
import cn.evlarel.app.employee.ui.login.LoginActivity;
import cn.evlarel.app.employee.ui.index.TransferOwnerActivity;
import cn.evlarel.app.employee.ui.index.consumptionloan.BaseConsumptionLoanActivity;
import cn.evlarel.app.employee.ui.index.releasecar.ShopCarListActivity;
import cn.evlarel.app.employee.ui.index.voucher.VoucherChooseIndexActivity;
import cn.evlarel.app.employee.ui.mine.ModifyLoginActivity;
import cn.evlarel.app.employee.ui.mine.ModifyPaymentPasswordActivity;
import cn.evlarel.app.employee.ui.mine.SafeSettingActivity;
import cn.evlarel.app.employee.ui.receiver.PushReceiver;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.AppConfigHelper;
import cn.evlarel.app.employee.util.DialogManager;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.LocationHelper;
import cn.evlarel.app.employee.util.NewDialogUtil;
import cn.evlarel.app.employee.util.NotificationCompUtils;
import cn.evlarel.app.employee.util.NotificationHelper;
import cn.evlarel.app.employee.util.StaticDataHelper;
import cn.evlarel.app.employee.util.UpdateUtil;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.util.AppManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.PushManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.IntSupplier;
import java.util.stream.IntStream;

import org.xutils.ex.DbException;

/**
 * Robolectric gives each test an application object and records the activities and services the
 * app asks to start; the tests pop those records themselves and advance the main looper through
 * settle and AppHost.idleUntil.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Built from the first AikaService intent a test runs and reused for later starts, so every
     * startCommand reaches one created instance. It is static because the static helper
     * runStartedServices fills it, and the teardown destroys it and nulls it so the next test
     * builds its own.
     */
    private static ServiceController<AikaService> service;

    @Before
    public void noUser() throws ReflectiveOperationException {
        // The session is dropped before the singletons are reset, so each test starts signed out
        // with empty helper state; tests that need a user sign in through AppHost.
        UserInfoManager.getInstance().logout();
        freshProcess();
    }

    @After
    public void leaveNoUser() throws ReflectiveOperationException {
        // The service is destroyed while the singletons it may touch are still set; only after
        // that does noUser clear them.
        if (service != null) service.destroy();
        service = null;
        noUser();
    }

    /**
     * J1: an account first seen on this device binds it and goes on to Main (the app started again while the bind hint
     * shows asks for a sign-in); one bound elsewhere applies and waits.
     */
    @Test
    public void loginBindsANewDeviceOrAppliesForIt() throws Exception {
        // The server has to be up before the launch, because the first screen talks to it.
        AppHost.startServer();
        AppHost.launchApp();
        Activity login = AppHost.next(20);
        // Looked up once and reused: the same login activity stays on screen for both accounts
        // below.
        Button action = (Button) login.findViewById(R.id.btn_device_action);

        // The server treats this account as bound to another device, so the button offers an
        // application rather than a bind.
        AppHost.signIn(login, "wangwu", "123456");
        // The screen's texts are the failure message, so a failed wait shows what the screen did
        // display.
        assertTrue(AppHost.texts(login), AppHost.idleUntil(() -> AppHost.texts(login).contains("需申请绑定本设备"), 10));
        assertEquals("申请绑定", action.getText().toString());
        action.performClick();
        assertTrue(AppHost.texts(login), AppHost.idleUntil(() -> AppHost.texts(login).contains("已提交绑定本设备的申请，请等待审核"), 10));
        assertEquals(View.GONE, action.getVisibility());
        assertFalse("the applicant is not signed in", UserInfoManager.getInstance().isLogin());
        // One record from the application; the bind further down adds the second, hence the count
        // of two there.
        assertEquals(1, AppHost.server.records("deviceBinds").size());

        AppHost.signIn(login, "lisi", "123456");
        assertTrue(AppHost.texts(login), AppHost.idleUntil(() -> AppHost.texts(login).contains("首次在本设备登录，需绑定本设备"), 10));
        assertEquals("绑定设备", action.getText().toString());
        // A new start while the bind hint is still up; the older login activity stays alive, and
        // its button is clicked afterwards.
        AppHost.launchApp();
        assertEquals("the hint left, a new start asks for a sign-in", LoginActivity.class, AppHost.next(20).getClass());
        // The click on the first login screen still completes the bind and opens Main, even though
        // a newer login screen was started in between.
        action.performClick();
        Activity main = AppHost.next(20);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(AppHost.texts(main), AppHost.texts(main).contains("李四"));
        assertTrue("signed in once bound", UserInfoManager.getInstance().isLogin());
        assertEquals(2, AppHost.server.records("deviceBinds").size());
        // After a logout the same account signs in again; being bound now, it skips the bind step.
        UserInfoManager.getInstance().logout();
        AppHost.launchApp();
        AppHost.signIn(AppHost.next(20), "lisi", "123456");
        assertEquals("the bound device goes straight in", MainActivity.class, AppHost.next(20).getClass());
    }

    /** J2: with a gesture set, the app started again asks for it: a wrong one is refused, the right one opens Main; "forgot" logs out. */
    @Test
    public void aSetGestureIsAskedForWhenTheAppIsStartedAgain() throws Exception {
        AppHost.toMain();
        // The gesture is stored as the digits of the pads drawn, so drawing pads 1, 2, 3 and 6
        // reproduces "1236".
        UserInfoManager.getInstance().saveGeturePassword("1236");

        AppHost.launchApp();
        Activity verify = AppHost.next(20);
        assertEquals(GestureVerifyActivity.class, verify.getClass());
        assertTrue(AppHost.texts(verify), AppHost.texts(verify).contains("张三"));
        FrameLayout pad = (FrameLayout) verify.findViewById(R.id.gesture_container);
        // Pads 1, 4 and 7 give "147", which differs from the saved "1236": the screen shows its
        // error and stays open.
        AppHost.draw(pad, 1, 4, 7);
        assertEquals("密码错误", ((TextView) verify.findViewById(R.id.text_tip)).getText().toString());
        assertFalse(verify.isFinishing());
        // Runs 1.3 seconds of the main looper's delayed work queued by the wrong attempt before
        // the pad is drawn on again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        AppHost.draw(pad, 1, 2, 3, 6);
        assertEquals(MainActivity.class, AppHost.next(5).getClass());

        AppHost.launchApp();
        verify = AppHost.next(20);
        verify.findViewById(R.id.text_forget_gesture).performClick();
        // Forgetting the gesture goes through a confirm dialog; only its button starts the login
        // screen.
        tapInDialog("重新登录");
        Intent out = started(5);
        // Masking with the flag isolates that one bit, so any other flags on the intent do not
        // affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, out.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // Robolectric only records a started intent; AppHost.launch builds the activity it names.
        assertEquals(LoginActivity.class, AppHost.launch(out).getClass());
        assertFalse(UserInfoManager.getInstance().isLogin());
        assertTrue(TextUtils.isEmpty(UserInfoManager.getInstance().getGeturePassword()));
    }

    /** J30: from the Mine tab: new login password, a gesture, a new payment password; logging out clears the session. */
    @Test
    public void safetySettingsChangeThePasswordsSetTheGestureAndLogOut() throws Exception {
        Activity main = AppHost.toMain();
        // Switching tabs posts work; idling lets the Mine list fill before its third row is
        // tapped.
        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapItem((ListView) main.findViewById(R.id.lv_common), 2);
        Activity safe = AppHost.next(5);
        assertEquals(SafeSettingActivity.class, safe.getClass());
        // A layout pass so the list rows exist before their texts are read.
        settle();
        assertTrue(AppHost.texts(safe), AppHost.texts(safe).contains("修改登录密码 | 修改手势密码 | 修改支付密码"));
        ListView items = (ListView) safe.findViewById(R.id.lv_common);

        tapItem(items, 0);
        Activity login = AppHost.next(5);
        assertEquals(ModifyLoginActivity.class, login.getClass());
        type(login, R.id.old_pwd_edit, "123456");
        type(login, R.id.new_pwd_edit, "654321");
        type(login, R.id.confirm_new_pwd_edit, "654321");
        tap(login, R.id.btn_modify_pwd);
        assertTrue(AppHost.idleUntil(login::isFinishing, 10));
        assertEquals("密码修改成功", AppHost.hint());
        // staff reads the server's own stored record, so this shows the change reached the server,
        // not only the screen.
        assertEquals("654321", staff("zhangsan").get("password").getAsString());

        tapItem(items, 1);
        Activity gesture = AppHost.next(5);
        assertEquals(GestureEditActivity.class, gesture.getClass());
        // The gesture editor takes the pattern twice, once to enter and once to confirm; pads 1, 5
        // and 9 are stored as "159".
        AppHost.draw((FrameLayout) gesture.findViewById(R.id.gesture_container), 1, 5, 9);
        AppHost.draw((FrameLayout) gesture.findViewById(R.id.gesture_container), 1, 5, 9);
        assertEquals("159", UserInfoManager.getInstance().getGeturePassword());

        tapItem(items, 2);
        Activity pay = AppHost.next(5);
        assertEquals(ModifyPaymentPasswordActivity.class, pay.getClass());
        settle();
        assertTrue("the wallet (13/551) has one", AppHost.texts(pay).contains("修改支付密码"));
        // The login password has to be the new one set above, since the first change already
        // reached the server.
        type(pay, R.id.edt_login_pwd, "654321");
        type(pay, R.id.edt_new_pay_pwd, "147258");
        type(pay, R.id.edt_new_pay_pwd_again, "147258");
        tap(pay, R.id.btn_ok);
        assertTrue(AppHost.idleUntil(() -> "支付密码修改成功".equals(AppHost.hint()), 10));
        assertEquals("147258", staff("zhangsan").get("payPwd").getAsString());

        safe.findViewById(R.id.ll_logout).performClick();
        tapInDialog("确认");
        Intent out = started(5);
        assertEquals("the signed-in screens go with their task", Intent.FLAG_ACTIVITY_NEW_TASK, out.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity again = AppHost.launch(out);
        assertEquals(LoginActivity.class, again.getClass());
        assertFalse(UserInfoManager.getInstance().isLogin());
        assertTrue("the gesture goes with the session", TextUtils.isEmpty(UserInfoManager.getInstance().getGeturePassword()));
        // Signing in with the new password shows the change holds for a fresh session.
        AppHost.signIn(again, "zhangsan", "654321");
        assertEquals(MainActivity.class, AppHost.next(20).getClass());
    }

    /** J3: the home tab shows the session's profile; the Getui id and a located sign-in reach the server; a menu button
     *  opens its screen only while the staff's rights (2/2015) allow it. */
    @Test
    public void homeShowsTheProfileSignsInAndOpensMenusByRights() throws Exception {
        Activity main = AppHost.toMain();
        assertTrue(AppHost.texts(main), AppHost.texts(main).contains("S0001 | 张三 | 业务部/客户经理 | 未签到"));
        // The id comes from the push SDK on this device; the wait below passes once the app has
        // sent that same id to the server.
        String clientId = PushManager.getInstance().getClientid(main);
        assertTrue(AppHost.idleUntil(() -> has("deviceTokens", "deviceToken", clientId), 10));

        // The permission is granted before the last known fix is set, so the sign-in tap can read
        // the GPS location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        tap(main, R.id.fl_sign_in);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(main).contains("已签到"), 10));
        assertEquals("签到成功", AppHost.hint());
        // The server stores the fix as "latitude,longitude" with the same digits as set above.
        assertTrue(has("signIns", "gps", "31.2304,121.4737"));

        tap(main, R.id.btn_transfer_owner);
        assertEquals(TransferOwnerActivity.class.getName(), started(10).getComponent().getClassName());
        // Only the server's record changes here, so the refusal below shows the app reads the new
        // value after the first tap.
        staff("zhangsan").addProperty("isAbleChangePerson", 0);
        tap(main, R.id.btn_transfer_owner);
        assertTrue(AppHost.idleUntil(() -> "该功能暂不可用".equals(AppHost.hint()), 10));
        // started already popped the first screen; after the refusal nothing further was queued.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** J3: the home's banner shows the ads of 2/5 and opens their pages; a pull refreshes the ads and the profile (2/21). */
    @Test
    public void homeBannerOpensTheAdAndAPullRefreshesItAndTheProfile() throws Exception {
        Activity main = AppHost.toMain();
        ViewPager banner = main.findViewById(R.id.vp_headView);
        // The server starts with one ad, so the banner has one page.
        assertEquals(1, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        Intent ad = started(5);
        assertEquals(WebViewActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("/activity/summer.html", ad.getStringExtra("EXTRA_LINK"));

        staff("zhangsan").addProperty("realName", "张三丰");
        // A second ad is added to what the server serves; only a pull makes the app fetch it.
        AppHost.server.objects().getAsJsonObject("systemInfo").getAsJsonArray("ads")
                .add(new JsonParser().parse("{\"pictureURL\": \"ad/winter.png\", \"url\": \"/activity/winter.html\"}"));
        assertTrue(AppHost.awaitRefresh(main.findViewById(R.id.index_ptr), new int[] {10, 60, 110, 160, 210, 260, 260}));
        assertTrue(AppHost.texts(main), AppHost.texts(main).contains("张三丰"));
        // The adapter now counts both ads.
        assertEquals(2, banner.getAdapter().getCount());
    }

    /** J3: a pull that brings no ads (2/5) takes the old ad's page out of the banner. */
    @Test
    public void aPullWithNoAdsEmptiesTheBanner() throws Exception {
        Activity main = AppHost.toMain();
        ViewPager banner = main.findViewById(R.id.vp_headView);
        // The page views themselves are counted too, since a lower adapter count alone would not
        // show a stale page left behind.
        assertEquals(1, banner.getChildCount());
        AppHost.server.objects().getAsJsonObject("systemInfo").getAsJsonArray("ads").remove(0);
        assertTrue(AppHost.awaitRefresh(main.findViewById(R.id.index_ptr), new int[] {10, 60, 110, 160, 210, 260, 260}));
        assertEquals(0, banner.getAdapter().getCount());
        assertEquals("no page is left in the banner", 0, banner.getChildCount());
    }

    /** J3: the main screen rebuilt (a rotation) keeps one copy of each tab: one tab shows, and a switch hides the others. */
    @Test
    public void aRebuiltMainShowsOneTabAtATime() throws Exception {
        Activity main = AppHost.toMain();
        // The wallet tab is chosen before the rebuild, so the rebuilt activity has a tab state to
        // restore.
        tap(main, R.id.rb_wallet);
        main.recreate();
        AppHost.settle();
        // recreate makes a new instance; the old reference main no longer holds the tabs on
        // screen.
        Activity again = AppManager.getAppManager().getActivity(MainActivity.class);
        ViewGroup tabs = again.findViewById(R.id.fl_content);
        // Counts the children of the tab container that are visible; a rebuild that kept duplicate
        // tabs would show more than one.
        IntSupplier shown = () -> (int) IntStream.range(0, tabs.getChildCount()).filter(i -> tabs.getChildAt(i).getVisibility() == View.VISIBLE).count();
        assertEquals("the home tab alone", 1, shown.getAsInt());
        tap(again, R.id.rb_mine);
        assertEquals("the Mine tab alone", 1, shown.getAsInt());
    }

    /** J4: a sync of the notice count (3/224) shows the unread mark; the message button opens the notice page. */
    @Test
    public void theNoticeCountShowsTheMarkAndTheMessageButtonOpensTheNotices() throws Exception {
        Activity main = AppHost.toMain();
        View mark = main.findViewById(R.id.iv_msg_new);
        assertEquals("none unread at sign-in", View.INVISIBLE, mark.getVisibility());

        // A sync event queued on the server is only picked up when AikaService polls, which
        // runStartedServices makes happen.
        AppHost.server.records("syncEvents").add(new JsonParser().parse("{\"eventType\": 4, \"isNeedUpdate\": 1}"));
        runStartedServices();
        assertTrue(AppHost.idleUntil(() -> mark.getVisibility() == View.VISIBLE, 10));

        tap(main, R.id.fl_btn_msg);
        Intent notices = started(5);
        assertEquals("/notice.html#/index", notices.getStringExtra("EXTRA_LINK"));
        Activity web = AppHost.launch(notices);
        assertEquals(WebViewActivity.class, web.getClass());
    }

    /** J34: pushes while the app is closed become notifications; tapping them starts the app, and after sign-in Main runs
     *  what each asked: the linked screen, the sync message, the red packet. Pushes while Main is up run at once. */
    @Test
    public void pushesBecomeNotificationsWhoseTapsAndEventsReachTheirHandlers() throws Exception {
        // EventBus's default instance is process-wide and not among the classes freshProcess
        // resets, so the watcher is unregistered again before the test ends.
        BusWatch bus = new BusWatch();
        EventBus.getDefault().register(bus);
        AppHost.startServer();
        // The app is not started yet; each push goes straight to PushReceiver and becomes a
        // notification.
        push(payload(7, "代金券到账", 1, 0, "akstaff://staff/index/chit"));
        push(payload(8, "欢迎回来", 3, 0, ""));
        push(payload(9, "讨红包", 33, 0, "", "id", "12"));
        push(payload(10, "数据同步", 35, 0, "", "title", "数据同步", "text", "车型数据已更新"));
        NotificationManager bar = NotificationCompUtils.getInstance().mNotificationManager;
        // Four notifications, one for each notice id, since all four pushes have different ids.
        assertEquals(4, shadowOf(bar).size());
        assertEquals("代金券到账", shadowOf(shadowOf(bar).getNotification(7)).getContentTitle().toString());

        // Sends each notification's pending intent, as a tap on it would.
        for (Notification n : shadowOf(bar).getAllNotifications()) n.contentIntent.send();
        settle();
        assertEquals("a tap clears its notification", 0, shadowOf(bar).size());
        Intent start = started(5);
        // started popped the first start; the loop pops and counts the rest, giving four, one per
        // tap.
        int starts = 1;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) starts++;
        assertEquals("each tap wakes the closed app", 4, starts);
        // Only the first start is launched; Main then runs what all four asked once signed in.
        AppHost.launch(start);
        AppHost.signIn(AppHost.next(20), "zhangsan", "123456");
        assertEquals(MainActivity.class, AppHost.next(20).getClass());
        // The voucher link of the first push is an implicit intent, resolved through the manifest.
        assertEquals(VoucherChooseIndexActivity.class.getName(), screenFor(started(5)));
        assertTrue(dialogTexts(), dialogWith("车型数据已更新") != null);
        tapInDialog("我知道了");
        // The red-packet push carried its id as the string "12"; the bus event delivers it as 12.
        assertEquals(12, bus.seen(EventType.TYPE_CADGEREDPACKAGE).getExtraData(PostCadgeEventMode.EVENT_EXTRA_DATA));

        // With Main up, the push runs at once: its link's type=2 becomes the car-type extra 2.
        push(payload(11, "", 2, 21, "akstaff://staff/index/release/carList?type=2"));
        Intent cars = started(5);
        assertEquals(ShopCarListActivity.class.getName(), screenFor(cars));
        assertEquals(2, cars.getIntExtra("EXTRA_CAR_TYPE", 0));
        push(payload(12, "", 2, 20, "", "data", "[{\"type\": 5}]"));
        // The push's data is applied to the static DB; the wait ends once bank 9 can be read
        // there.
        assertTrue(AppHost.idleUntil(() -> StaticDataHelper.getInstance().getBankByValue(9) != null, 10));
        // The version reply inside the push's data makes the app show its update dialog, which is
        // then cancelled.
        push(payload(13, "", 2, 19, "", "data", "{\"success\": true, \"object\": {\"versionUpdate\": 2, \"versionTitle\": \"发现新版本\", \"versionInfor\": \"修复若干问题\"}}"));
        assertTrue(dialogTexts(), dialogWith("发现新版本") != null);
        tapInDialog("取消");
        JsonObject notice = payload(14, "", 1, 0, "akstaff://staff/index/comsume/recordDetail?id=5");
        // A dialog block in the handle info makes the app show a dialog first; its button then
        // opens the push's link.
        notice.getAsJsonObject("handleInfo").add("dialog", new JsonParser().parse("{style: 1, title: '消费贷', text: '有新的消费贷线索', buttons: [{type: 1, text: '去看看'}]}"));
        push(notice);
        assertTrue(dialogTexts(), dialogWith("有新的消费贷线索") != null);
        tapInDialog("去看看");
        Intent clue = started(5);
        assertEquals(BaseConsumptionLoanActivity.class.getName(), screenFor(clue));
        // The link's id=5 reaches the opened screen as the extra 5.
        assertEquals(5, clue.getIntExtra("EXTRA_DATA_ID", 0));
        EventBus.getDefault().unregister(bus);

        // A host that names the same server but differs as a string, so the checks below can only
        // pass once the app has switched hosts.
        String host = AppHost.server.baseUrl().replace("127.0.0.1", "localhost");
        AppHost.server.objects().add("hosts", new JsonParser().parse("{buildType: 4, apiHost: '" + host + "', publicPicHost: '" + host
                + "/file/public/', privatePicHost: '" + host + "/file/private/', cmsHost: '" + host + "/cms'}"));
        // This push makes the app fetch the hosts the server now serves.
        push(payload(15, "", 2, 22, ""));
        assertTrue("the host switch (3/2012) takes the server's hosts", AppHost.idleUntil(() -> host.equals(Urls.BASE_URL), 10));
        assertEquals(host + "/file/public/", Urls.FILE_ROOT_URL);
        assertEquals(host + "/file/private/", Urls.PRIVATE_FILE_PATH);
        assertEquals(host + "/cms", Urls.BASE_NET_URL);
        // The base URL is also kept in the app's stored config, which a later start reads.
        assertEquals("kept for the next start", host, AppConfigHelper.getInstance().getAppBuildConfig().getBaseUrl());
    }

    /** J34: a custom push whose event has no handler here (17, an invitation) is let go; the next push still runs. */
    @Test
    public void aCustomPushWithNoHandlerIsLetGoAndTheNextStillRuns() throws Exception {
        AppHost.toMain();
        // The app has no handler for this event; the push after it must still be handled.
        push(payload(16, "", 2, 17, ""));
        push(payload(17, "", 2, 21, "akstaff://staff/index/release/carList?type=1"));
        Intent cars = started(5);
        assertEquals(ShopCarListActivity.class.getName(), screenFor(cars));
        // The second push's type=1 comes through, so the first did not block the queue.
        assertEquals(1, cars.getIntExtra("EXTRA_CAR_TYPE", 0));
    }

    /** J34: a push that needs a sign-in, tapped after the session ended, wakes the app with a reminder to sign in. */
    @Test
    public void aTappedPushThatNeedsASignInRemindsToSignIn() throws Exception {
        AppHost.toMain();
        // Resets the singletons but keeps preferences and the session, as a closed app that is
        // started again has them.
        freshProcess(); // the app closed, its session kept
        JsonObject bill = payload(18, "审批结果", 3, 0, "");
        bill.getAsJsonObject("notification").addProperty("isNeedLogin", true);
        push(bill);
        // The notification is taken while it exists; the logout afterwards ends the session it was
        // raised under.
        Notification n = shadowOf(NotificationCompUtils.getInstance().mNotificationManager).getNotification(18);
        UserInfoManager.getInstance().logout();

        // Android keeps the notification's intent in the system, parcelled: the tap delivers that copy
        Parcel kept = Parcel.obtain();
        shadowOf(n.contentIntent).getSavedIntent().writeToParcel(kept, 0);
        // Rewinds the parcel before reading back; createFromParcel would otherwise start past the
        // data just written.
        kept.setDataPosition(0);
        RuntimeEnvironment.getApplication().sendBroadcast(Intent.CREATOR.createFromParcel(kept));
        settle();
        // The receiver's reaction is an activity start; launching it shows the sign-in reminder.
        AppHost.launch(started(5));
        assertEquals("请先登录后再查看", AppHost.hint());
    }

    /** J35: AikaService uploads the user info (3/1001) and polls 3/222; the polling alarm's broadcast (what its timer sends
     *  every 5 minutes) starts it again, and it runs the syncs the server asks for, which store what they get in the static DB. */
    @Test
    public void pollingRunsTheSyncsTheServerAsksForIntoTheStaticDb() throws Exception {
        AppHost.toMain();
        runStartedServices();
        // The first upload after sign-in marks the start as the first one with "1".
        assertTrue(AppHost.idleUntil(() -> has("userInfoUploads", "firstOpenAppTime", "1"), 10));
        PreferenceUtil prefs = PreferenceUtil.getInstance(0, MyApplication.getInstance());
        // The preference turns false only once the server's reply to the upload has been stored.
        assertTrue("the reply is kept", AppHost.idleUntil(() -> !prefs.getBooleanPreference("PREF_FIRST_LAUNCHER_APP_TIME", true), 10));
        for (int type : new int[]{EventType.TYPE_CAR_BRAND, EventType.TYPE_CAR_MODEL, EventType.TYPE_CAR_STYLE, EventType.TYPE_BANK,
                EventType.TYPE_PERMISSION_STATIC_CONFIG, EventType.TYPE_REGION}) {
            // One sync event per static table, all queued before the poll, so a single poll runs
            // all six.
            AppHost.server.records("syncEvents").add(new JsonParser().parse("{eventType: " + type + ", isNeedUpdate: 1}"));
        }

        // The alarm's action broadcast; settle lets its receiver start the service, and
        // runStartedServices runs that start.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.evlarel.app.employee.ACTION_POLLING"));
        settle();
        runStartedServices();
        StaticDataHelper db = StaticDataHelper.getInstance();
        // Waits until all six tables hold the server's rows, read back through the same helper the
        // app uses.
        assertTrue(AppHost.idleUntil(() -> "吉利".equals(db.getBrandName(6)) && "博越".equals(db.getModelName(601))
                && "2016款 1.8TD 自动智尊型".equals(db.getStyleName(60101)) && db.getBankByValue(9) != null
                && db.getStaticConfig(1) != null && region("320200") != null, 10));
        assertEquals("招商银行", db.getBankByValue(9).getName());
        assertEquals("400-800-8888", db.getStaticConfig(1).getFValue());
        assertEquals("无锡市", region("320200").getFName());
        for (String time : new String[]{"PREF_STATIC_CAR_BRAND_UPDATE_TIME", "PREF_STATIC_CAR_MODEL_UPDATE_TIME", "PREF_STATIC_CAR_STYLE_UPDATE_TIME",
                "PREF_STATIC_BANK_UPDATE_TIME", "PREF_STATIC_PERMISSION_STATIC_CONFIG", "PREF_STATIC_REGION"}) {
            // Each table's time preference must move past the value the test compares with, once
            // that table's reply is stored.
            assertTrue(time + " takes the reply's time", AppHost.idleUntil(() -> prefs.getLongPreference(time, 0L) > 1465967940000L, 10));
        }
        // A later upload, from the polling start, reports "0".
        assertTrue("only the first upload says first start", AppHost.idleUntil(() -> has("userInfoUploads", "firstOpenAppTime", "0"), 10));
    }

    /** J35: a hotfix the check (3/601) offers is downloaded into the app's files; the screen shown then asks for a restart.
     *  The start's own checks (two service starts, whose downloads would share one temp file) ran before the fix was out. */
    @Test
    public void aHotfixTheCheckOffersIsDownloadedAndARestartIsAsked() throws Exception {
        AppHost.toMain();
        // Only the service starts made by the broadcast below are left to run.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        AppHost.server.serve("/file/hotfix/patch.jar", "PK-patch".getBytes(StandardCharsets.UTF_8));
        // The offer points at the bytes served just above, by the server's own base URL.
        AppHost.server.objects().add("hotfix", new JsonParser().parse("{isNeedUpdate: 1, bugVersion: '2', url: '"
                + AppHost.server.baseUrl() + "/file/hotfix/patch.jar'}"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.evlarel.app.employee.ACTION_POLLING"));
        settle();
        runStartedServices();
        assertTrue(dialogTexts(), AppHost.idleUntil(() -> dialogWith("升级提示") != null, 10));
        File patch = new File(RuntimeEnvironment.getApplication().getFilesDir(), "hotfix/patch.jar");
        // The download is stored under hotfix/ in the app's files with the served bytes unchanged.
        assertEquals("PK-patch", new String(Files.readAllBytes(patch.toPath()), StandardCharsets.UTF_8));
        // The offered bugVersion "2" is stored as the version once the download finishes.
        assertEquals("2", PreferenceUtil.getInstance(0, MyApplication.getInstance()).getStringPreference("PREF_VERSION_NUMBER"));
        tapInDialog("立即重启");
        // The restart button starts FakeSplashActivity.
        assertEquals(FakeSplashActivity.class.getName(), started(5).getComponent().getClassName());
    }

    /** Input mistakes on the password screens: their hints, and nothing reaches the server. */
    @Test
    public void mismatchedOrShortPasswordsAreRefusedWithTheirHints() throws Exception {
        AppHost.toMain();
        // Built directly rather than reached through the menus; the session from toMain still
        // applies.
        Activity login = Robolectric.buildActivity(ModifyLoginActivity.class).setup().get();
        type(login, R.id.old_pwd_edit, "123456");
        type(login, R.id.new_pwd_edit, "654321");
        // The confirm field differs from the new password in its last digit, so the screen refuses
        // without asking the server.
        type(login, R.id.confirm_new_pwd_edit, "654322");
        tap(login, R.id.btn_modify_pwd);
        assertEquals("两次填写的密码不一致", AppHost.hint());
        // Five characters, both fields equal, so now the length rule is the one that fails.
        type(login, R.id.new_pwd_edit, "65432");
        type(login, R.id.confirm_new_pwd_edit, "65432");
        tap(login, R.id.btn_modify_pwd);
        assertEquals("密码长度应在6-12位之间", AppHost.hint());
        type(login, R.id.old_pwd_edit, "111111");
        type(login, R.id.new_pwd_edit, "654321");
        type(login, R.id.confirm_new_pwd_edit, "654321");
        tap(login, R.id.btn_modify_pwd);
        // A wrong old password passes the local checks; the refusal comes from the server, hence
        // the wait.
        assertTrue(AppHost.idleUntil(() -> "原登录密码错误".equals(AppHost.hint()), 10));

        Activity pay = Robolectric.buildActivity(ModifyPaymentPasswordActivity.class).setup().get();
        type(pay, R.id.edt_login_pwd, "123456");
        type(pay, R.id.edt_new_pay_pwd, "1472");
        type(pay, R.id.edt_new_pay_pwd_again, "1472");
        tap(pay, R.id.btn_ok);
        // Four digits; the payment password must be six.
        assertEquals("支付密码由6个数字组成", AppHost.hint());
        type(pay, R.id.edt_new_pay_pwd, "147258");
        type(pay, R.id.edt_new_pay_pwd_again, "147259");
        tap(pay, R.id.btn_ok);
        assertEquals("两次密码输入不一致", AppHost.hint());
        type(pay, R.id.edt_login_pwd, "111111");
        // Only the repeat field is reset: new and repeat match again, and the login password is
        // now wrong.
        type(pay, R.id.edt_new_pay_pwd_again, "147258");
        tap(pay, R.id.btn_ok);
        assertTrue(AppHost.idleUntil(() -> "登录密码错误".equals(AppHost.hint()), 10));

        // Runs the looper for a full second, so any late request would land before the server
        // records are checked.
        AppHost.idleUntil(() -> false, 1);
        assertEquals("123456", staff("zhangsan").get("password").getAsString());
        // Both passwords on the server are the ones it started with, so no refused attempt changed
        // them.
        assertEquals("123456", staff("zhangsan").get("payPwd").getAsString());
    }

    /** The app's singletons as a new process has them: Android runs each start in a fresh process, the test JVM does not. */
    private static void freshProcess() throws ReflectiveOperationException {
        // Every listed class has its static reference fields emptied or nulled, so its next use
        // builds fresh state.
        for (Class<?> c : new Class<?>[]{LocationHelper.class, NotificationHelper.class, NotificationCompUtils.class, StaticDataHelper.class,
                UpdateUtil.class, EventManager.class, SyncEventFactory.class, PreferenceUtil.class, SyncEventProxy.class, AppManager.class, AikaHintUtil.class,
                DialogUtil.class, NewDialogUtil.class, DialogManager.class}) {
            for (Field f : c.getDeclaredFields()) {
                // Instance fields are left alone, and so are primitive statics such as counters
                // and flags, which keep their values.
                if (!Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) continue;
                f.setAccessible(true);
                Object value = f.get(null);
                // Collections and SparseArrays are emptied in place, which also works for final
                // fields; other final fields cannot be set and stay, while non-final ones are set
                // to null.
                if (value instanceof Collection) ((Collection<?>) value).clear();
                else if (value instanceof SparseArray) ((SparseArray<?>) value).clear();
                else if (!Modifier.isFinal(f.getModifiers())) f.set(null, null);
            }
        }
    }

    /** runs the services the app started, as Android would: AikaService polls the server */
    private static void runStartedServices() {
        Intent intent;
        // Each call pops one recorded start, so the loop ends once all queued starts are consumed,
        // including any made while it runs.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            // Only AikaService is run; starts of other services are dropped.
            if (!AikaService.class.getName().equals(intent.getComponent().getClassName())) continue;
            // The first start both builds and creates the service; later starts reuse that
            // instance, as Android keeps a running service.
            if (service == null) service = Robolectric.buildService(AikaService.class, intent).create();
            // Each intent is delivered with flags 0 and start id 1.
            service.withIntent(intent).startCommand(0, 1);
        }
    }

    /** the next activity the app asked for, not launched */
    private static Intent started(int seconds) {
        // A one-element array, because the lambda cannot assign a local; the condition both pops
        // the next started activity and records it.
        Intent[] next = new Intent[1];
        AppHost.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, seconds);
        // The wait gives up after the given seconds; an empty slot then fails the test here.
        assertTrue("no activity started", next[0] != null);
        return next[0];
    }

    /**
     * True when any record of the server collection has the field whose text equals the value;
     * records without the field are skipped, and getAsString gives a number's text, so "1" matches
     * 1.
     */
    private static boolean has(String collection, String field, String value) {
        for (JsonElement e : AppHost.server.records(collection)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) return true;
        }
        return false;
    }

    /** a Getui payload, handed to the app's PushReceiver as the Getui SDK does */
    private static void push(JsonObject payload) {
        // An explicit intent aimed at PushReceiver, so no intent-filter match is needed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushReceiver.class);
        // The action code and the payload's UTF-8 bytes are the extras PushReceiver reads.
        intent.putExtra("action", 10001);
        intent.putExtra("payload", payload.toString().getBytes(StandardCharsets.UTF_8));
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Lets the receiver's posted work run before the test looks at notifications or screens.
        settle();
    }

    /**
     * Builds the payload JSON PushReceiver reads. For example payload(9, t, 33, 0, "", "id", "12")
     * gives notification {noticeId 9, title t, text t, isClearable true} and handleInfo {action
     * 33, event 0, jumpLocation "", extras {id "12"}}.
     */
    private static JsonObject payload(int noticeId, String title, int action, int event, String jump, String... extras) {
        JsonObject notification = new JsonObject();
        notification.addProperty("noticeId", noticeId);
        notification.addProperty("title", title);
        notification.addProperty("text", title);
        notification.addProperty("isClearable", true);
        JsonObject handle = new JsonObject();
        handle.addProperty("action", action);
        handle.addProperty("event", event);
        handle.addProperty("jumpLocation", jump);
        JsonObject more = new JsonObject();
        // Extras come as key-value pairs; an odd count would read past the end of the array.
        for (int i = 0; i < extras.length; i += 2) more.addProperty(extras[i], extras[i + 1]);
        handle.add("extras", more);
        JsonObject payload = new JsonObject();
        payload.add("notification", notification);
        payload.add("handleInfo", handle);
        return payload;
    }

    /** the screen Android picks for an implicit intent, from the manifest's intent-filters */
    private static String screenFor(Intent intent) {
        // MATCH_DEFAULT_ONLY keeps only activities whose filters take the default category, as
        // startActivity requires.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // When nothing matches, the returned text names the link, so the failed assertion shows
        // what did not resolve.
        return info == null ? intent.getDataString() + " opens nothing" : info.activityInfo.name;
    }

    private static Dialog dialogWith(String text) {
        // A layout pass first, so a dialog shown by just-posted work is drawn before it is
        // searched.
        settle();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs stay in the shown list, so only those still showing count; the
            // first match in showing order is returned.
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) return d;
        }
        return null;
    }

    private static String dialogTexts() {
        StringBuilder sb = new StringBuilder();
        // One line per dialog ever shown, prefixed by whether it is still showing, used as failure
        // text.
        for (Dialog d : ShadowDialog.getShownDialogs()) sb.append(d.isShowing()).append(": ").append(texts(d.getWindow().getDecorView())).append('\n');
        return sb.toString();
    }

    private static String texts(View v) {
        // Buttons and edit fields are TextViews too; each text is followed by " | ".
        if (v instanceof TextView) return ((TextView) v).getText() + " | ";
        StringBuilder sb = new StringBuilder();
        // Other views add nothing themselves; groups add their children's texts depth first.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    private static TRegion region(String code) {
        try {
            // Reads the app's static DB by the region's code and returns the first match, or null.
            return MyApplication.getInstance().getDbStaticUtil().selector(TRegion.class).where("FCode", "=", code).findFirst();
        } catch (DbException e) {
            // Wrapped unchecked so that region can be called inside the wait's lambda.
            throw new IllegalStateException(e);
        }
    }

    /** what the app posts on its event bus */
    public static class BusWatch {
        /**
         * Kept in arrival order; the bus delivers on the posting thread.
         */
        private final List<SyncEventData> events = new ArrayList<>();

        @Subscribe
        public void onEvent(SyncEventData data) {
            events.add(data);
        }

        SyncEventData seen(int type) {
            // Returns the earliest event of the type; when there is none the test fails with its
            // type.
            for (SyncEventData e : events) if (e.getEventType() == type) return e;
            throw new AssertionError("no event " + type);
        }
    }

    /** runs the main looper a moment: the layout pass after a screen opens or a list changes */
    private static void settle() {
        // 100 ms of main-looper time: long enough for the posted work and short delays the helpers
        // rely on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Returns the server's own stored object, so adding a property to it changes what the server
     * serves next; null when no record has the account.
     */
    private static JsonObject staff(String account) {
        for (JsonElement e : AppHost.server.records("staff")) {
            // Each record needs an account field; one without it would throw here.
            if (e.getAsJsonObject().get("account").getAsString().equals(account)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Sets the text directly, without key events; listeners on text changes still see the new
     * text.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void tap(Activity a, int id) {
        // The click's posted work is run by settle before the caller reads the screen.
        a.findViewById(id).performClick();
        settle();
    }

    private static void tapItem(ListView list, int position) {
        // A fresh row view is built with no view to reuse, and the position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** taps the button that carries the text in the dialog on top */
    private static void tapInDialog(String text) {
        settle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searched from the most recent dialog back, so the button on the topmost showing dialog
        // wins.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View button = shown.get(i).isShowing() ? find(shown.get(i).getWindow().getDecorView(), text) : null;
            if (button != null) {
                button.performClick();
                // Lets the click's posted work run before the caller checks its results.
                settle();
                return;
            }
        }
        // Fails listing every dialog's texts, so a missing button shows what was on screen
        // instead.
        throw new AssertionError("no " + text + " in " + dialogTexts());
    }

    private static View find(View v, String text) {
        // The whole text must match, so a button whose text only contains the wanted words is not
        // found.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            // Depth first: the first match in child order is returned.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
