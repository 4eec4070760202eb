/*
 * Drives the app's dealer screens under Robolectric the way a user would, then checks both what
 * the screens show and what the AppHost server has stored. Each test starts from the main screen
 * and reaches each next screen with open, openRow or openPageFromH5, all of which take the
 * Activity that AppHost.next returns. Between steps the tests wait with assertShows and idleUntil
 * and answer dialogs with tapInDialog, and record(collection, index) reads back what the server
 * stored. The helpers find texts, list rows and dialog buttons by walking the view tree
 * recursively. freshStart runs before each test because the sign-in and ButterKnife's click guard
 * live in statics that tests share.
 */
package cn.evlarel.app.employee.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.evlarel.app.employee.AppHost;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.ui.common.WebViewActivity;
import cn.evlarel.app.employee.ui.index.DealerActivity;
import cn.evlarel.app.employee.ui.index.DealerChangeActivity;
import cn.evlarel.app.employee.ui.index.PrincipalActivity;
import cn.evlarel.app.employee.ui.index.RecRecordActivity;
import cn.evlarel.app.employee.ui.index.ReferrerActivity;
import cn.evlarel.app.employee.ui.index.TransferOwnerActivity;
import cn.evlarel.app.employee.ui.index.carcsell.CarSelRecommedActivity;
import cn.evlarel.app.employee.ui.index.recommenduser.CommonRecomendActivity;
import cn.evlarel.app.employee.ui.index.recommenduser.UserRecommendedActivity;
import cn.evlarel.app.employee.ui.index.reputation.ReputAuditActivity;
import cn.evlarel.app.employee.ui.index.reputation.ReputationIndexActivity;
import cn.evlarel.app.employee.ui.index.reputation.details.ReputationDetailContainer;
import cn.evlarel.app.employee.web.WebProxy;

import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Dealer jobs: reputation audit, recommending users and car dealers, dealer referral, dealer change, transfer of owner. */
@RunWith(RobolectricTestRunner.class)
public class DealerJobsTest {

    /**
     * State kept in statics outlives a test's application: the sign-in of UserInfoManager's singleton (sign out, as a
     * logout does) and ButterKnife's click guard, which a task it posts re-arms (a test may end before that task runs).
     */
    @Before
    public void freshStart() throws Exception {
        UserInfoManager.getInstance().logout();
        // The field is static, so setBoolean takes null as its target. Forcing it back to true
        // lets this test's first tap through even if the last test's re-arm task never ran.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void reputationAuditPassesAWaitingApplication() throws Exception {
        Activity index = open(main(), R.id.btn_recomm_dealer);
        assertEquals(ReputationIndexActivity.class, index.getClass());
        // One application is expected to be waiting when the test starts.
        assertShows(index, "待审核 | 1");
        Activity web = open(index, R.id.btn_new_reput);
        assertEquals(WebViewActivity.class, web.getClass());
        // The link extra is compared as a bare path with a fragment, exactly as the screen passes
        // it.
        assertEquals("/reputation.html#/apply", web.getIntent().getStringExtra("EXTRA_LINK"));

        Activity waiting = open(index, R.id.ly_credit_authstr);
        assertShows(waiting, "王五车行");
        // The waiting list must hold only waiting applications, so an application in another state
        // stays off it.
        assertTrue("a not-passed one is not waiting", !AppHost.texts(waiting).contains("钱七汽贸"));
        // The audit button inside the row, not the row itself, starts the audit flow.
        tap(rowOf(waiting, "王五车行").findViewById(R.id.btn_audit));
        // Two screens start in turn, a detail container and then the audit form, so AppHost.next
        // is called once for each.
        assertEquals(ReputationDetailContainer.class, AppHost.next(20).getClass());
        Activity audit = AppHost.next(20);
        assertEquals(ReputAuditActivity.class, audit.getClass());
        // The applicant's ID number showing proves the form has loaded its data before anything is
        // typed into it.
        assertShows(audit, "310101198001010011");
        ((EditText) audit.findViewById(R.id.et_audit_loan)).setText("60");
        tap(audit.findViewById(R.id.btn_passed));
        assertTrue(AppHost.idleUntil(audit::isFinishing, 10));
        JsonObject passed = record("reputApplies", 0);
        assertEquals("4", passed.get("status").getAsString());
        // The loan typed as 60 is stored as quota 600000.0, the entered figure times 10000. The
        // 0.1 delta absorbs floating-point error.
        assertEquals(600000.0, passed.get("quota").getAsDouble(), 0.1);
    }

    @Test
    public void reputationRejectNeedsAReason() throws Exception {
        Activity index = open(main(), R.id.btn_recomm_dealer);
        Activity waiting = open(index, R.id.ly_credit_authstr);
        assertShows(waiting, "王五车行");
        tap(rowOf(waiting, "王五车行").findViewById(R.id.btn_audit));
        // The detail container's launch is taken and ignored, so the next call returns the audit
        // form.
        AppHost.next(20);
        Activity audit = AppHost.next(20);
        assertShows(audit, "王五车行");
        tap(audit.findViewById(R.id.btn_not_passed));
        // Submitting with the reason field empty must be refused with a hint, and the stored
        // status must stay at 3.
        tapInDialog("提交");
        assertEquals("请填写不通过原因", AppHost.hint());
        assertEquals("3", record("reputApplies", 0).get("status").getAsString());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.reason_edit)).setText("经营年限不足");
        tapInDialog("提交");
        assertTrue(AppHost.idleUntil(audit::isFinishing, 10));
        // A rejection stores status 5 and keeps the typed reason in the suggest field.
        assertEquals("5", record("reputApplies", 0).get("status").getAsString());
        assertEquals("经营年限不足", record("reputApplies", 0).get("suggest").getAsString());
    }

    @Test
    public void recommendUsersListsThemAndRecommendsAClientManagerForALinkedDealer() throws Exception {
        Activity index = open(main(), R.id.btn_carsel_recomm);
        assertEquals(UserRecommendedActivity.class, index.getClass());
        Activity active = open(index, R.id.ly_credit_authstr);
        assertShows(active, "周九");

        // This button opens a dialog of choices, not a screen, so the next step picks a row from
        // dialog().
        guardedTap(index.findViewById(R.id.btn_new_credit));
        Activity form = openRow(dialog(), "推荐客户经理");
        assertEquals(CommonRecomendActivity.class, form.getClass());
        // Tapping the customer name field starts a screen that lists linked dealers.
        guardedTap(form.findViewById(R.id.text_cust_name));
        Activity link = AppHost.next(20);
        assertShows(link, "吴十车行");
        tap(link.findViewById(R.id.search_main_layout));
        Activity search = AppHost.next(20);
        EditText key = (EditText) search.findViewById(R.id.search_edit);
        key.setText("郑一");
        // Firing the IME search action runs the search as the keyboard's search key would.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertShows(search, "郑一汽贸");
        // Selecting the row and then pressing next finishes the search screen with the chosen
        // dealer as its result.
        tapRow(view(search), "郑一汽贸");
        tap(search.findViewById(R.id.btn_next));
        // Results are passed back one screen at a time, from search to link and then from link to
        // form.
        giveBack(search, link);
        giveBack(link, form);
        assertShows(form, "郑一汽贸");

        ((EditText) form.findViewById(R.id.edit_name)).setText("钱多多");
        ((EditText) form.findViewById(R.id.edit_phoe)).setText("13812345678");
        guardedTap(form.findViewById(R.id.btn_add_submit));
        // One recommendation is already stored, so a count of two means the new one has landed at
        // index 1.
        assertTrue(AppHost.idleUntil(() -> AppHost.server.records("userRecommends").size() == 2, 10));
        JsonObject recommended = record("userRecommends", 1);
        assertEquals("郑一汽贸", recommended.get("custName").getAsString());
        // The dealer's name and its id 402 both come from the searched row, which shows the
        // selection survived both hand-backs.
        assertEquals("402", recommended.get("custId").getAsString());
        assertEquals("4", recommended.get("recommendIdentify").getAsString());
        assertTrue(AppHost.idleUntil(() -> texts(dialog()).contains("推荐成功"), 10));
        tapInDialog("返回");
        // Pressing back in the success dialog also closes the form.
        assertTrue(form.isFinishing());
        // Each tab head on the index starts its own list screen. guardedTap waits out the
        // double-tap guard after the last tap.
        guardedTap(index.findViewById(R.id.ly_credit_head_dispose));
        Activity notActive = AppHost.next(20);
        assertShows(notActive, "钱多多");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The row must carry today's date in yyyy-MM-dd form, the day the recommendation was made.
        assertTrue("recommended today", texts(rowOf(notActive, "钱多多")).contains(today));
        guardedTap(index.findViewById(R.id.ly_credit_authstr));
        Activity activeNow = AppHost.next(20);
        assertShows(activeNow, "周九");
        // The new recommendation shows only under the not-active list, never under the active one.
        assertTrue("not activated yet", !AppHost.texts(activeNow).contains("钱多多"));
    }

    @Test
    public void carDealerRecommendationFromAnH5PageListsAuditingDealersAndAddsOne() throws Exception {
        Activity web = open(main(), R.id.fl_btn_msg);
        // The akstaff link travels through the bridge and the manifest's intent-filters to choose
        // the screen.
        Activity index = openPageFromH5(web, "akstaff://staff/index/carSeller");
        assertEquals(CarSelRecommedActivity.class, index.getClass());
        assertShows(index, "审核中 | 1");
        Activity auditing = open(index, R.id.ly_credit_authstr);
        assertShows(auditing, "冯二修理厂");

        Activity add = open(index, R.id.btn_new_credit);
        ((EditText) add.findViewById(R.id.custName)).setText("褚五");
        ((EditText) add.findViewById(R.id.custMobile)).setText("13511112222");
        ((EditText) add.findViewById(R.id.companyName)).setText("褚五修理厂");
        tap(add.findViewById(R.id.btn_add_submit));
        // The wait is for two records, one that existed plus the one just added, which lands at
        // index 1.
        assertTrue(AppHost.idleUntil(() -> AppHost.server.records("carSellers").size() == 2, 10));
        assertEquals("褚五修理厂", record("carSellers", 1).get("companyName").getAsString());
        assertEquals("13511112222", record("carSellers", 1).get("custMobile").getAsString());
        // Confirming the success dialog closes the add form.
        tapInDialog("确定");
        assertTrue(add.isFinishing());
        Activity auditingNow = open(index, R.id.ly_credit_authstr);
        assertShows(auditingNow, "褚五");
        String added = texts(rowOf(auditingNow, "褚五"));
        // The new row must show today's date and the in-audit status. Its full text is the failure
        // message.
        assertTrue(added, added.contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) && added.contains("审核中"));
    }

    @Test
    public void dealerReferralFromAnH5PageListsMyReferralsAndPassesACheck() throws Exception {
        Activity web = open(main(), R.id.fl_btn_msg);
        Activity records = openPageFromH5(web, "akstaff://staff/index/recRecord");
        assertEquals(RecRecordActivity.class, records.getClass());
        assertShows(records, "蒋六车行 | 授信通过");

        // The id and name go in as query parameters, and the name must then appear in the screen's
        // title text.
        Activity referrer = openPageFromH5(web, "akstaff://staff/index/referrer?id=2&name=韩七");
        assertEquals(ReferrerActivity.class, referrer.getClass());
        assertShows(referrer, "推荐人-韩七");
        assertShows(referrer, "沈八车行");
        ((EditText) referrer.findViewById(R.id.money_edit)).setText("52");
        // The 52 typed as the amount becomes quota 520000.0, the same times-10000 rule as the
        // reputation audit.
        tap(referrer.findViewById(R.id.btn_passed));
        tapInDialog("确定");
        assertTrue(AppHost.idleUntil(referrer::isFinishing, 10));
        assertEquals("审核成功", AppHost.hint());
        assertEquals("1", record("recommChecks", 1).get("result").getAsString());
        assertEquals(520000.0, record("recommChecks", 1).get("quota").getAsDouble(), 0.1);
        // The record already at index 0 has no result field and must stay that way. The checked
        // one is at index 1.
        assertTrue(record("recommChecks", 0).get("result") == null);
    }

    @Test
    public void transferOwnerSubmitsTheCheckedPeopleAsOneBatch() throws Exception {
        Activity list = open(main(), R.id.btn_transfer_owner);
        assertEquals(TransferOwnerActivity.class, list.getClass());
        assertShows(list, "杨九");
        tap(list.findViewById(R.id.btn_right_action));
        tap(list.findViewById(R.id.btn_passed));
        // Pressing pass with nobody checked must only give a hint asking to choose people.
        assertEquals("请选择需要审核的过户人", AppHost.hint());
        // Two rows are checked, and their ids 701 and 703 must reach the server comma-joined in
        // one record.
        tapRow(view(list), "杨九");
        tapRow(view(list), "秦一");
        tap(list.findViewById(R.id.btn_passed));
        tapInDialog("确定");
        // The hint is polled because the server's reply sets it later. The current hint is the
        // failure message.
        assertTrue(AppHost.hint(), AppHost.idleUntil(() -> "审核成功".equals(AppHost.hint()), 10));
        JsonObject batch = record("ownerChangeChecks", 0);
        assertEquals("701,703", batch.get("tCustPersonIDs").getAsString());
        assertEquals("1", batch.get("result").getAsString());
        // A person who was never checked must stay on the list while the two checked ones
        // disappear.
        assertTrue("checked ones leave the list: " + AppHost.texts(list), AppHost.idleUntil(() -> !AppHost.texts(list).contains("杨九")
                && !AppHost.texts(list).contains("秦一") && AppHost.texts(list).contains("朱十"), 10));
    }

    @Test
    public void dealerChangeAuditsAChangeAndFreezesAManagedDealer() throws Exception {
        Activity tabs = open(main(), R.id.btn_insured_info);
        assertEquals(DealerChangeActivity.class, tabs.getClass());
        assertShows(tabs, "沈七车行");
        // A row in the change list opens the principal screen for that change.
        Activity principal = openRow(view(tabs), "沈七车行");
        assertEquals(PrincipalActivity.class, principal.getClass());
        assertShows(principal, "库存车辆减少");
        tap(principal.findViewById(R.id.btn_passed));
        tapInDialog("确定");
        assertTrue(AppHost.idleUntil(principal::isFinishing, 10));
        assertEquals("1", record("dchangeChecks", 0).get("result").getAsString());
        // The principal's result goes back to the tab screen, after which the audited change must
        // leave its list.
        giveBack(principal, tabs);
        assertTrue("audited ones leave the list: " + AppHost.texts(tabs), AppHost.idleUntil(() -> !AppHost.texts(tabs).contains("沈七车行"), 10));

        tap(tabs.findViewById(R.id.rb_mine_mng_dealer));
        assertShows(tabs, "韩八");
        // Rows on the second tab open a DealerActivity for that dealer.
        Activity dealer = openRow(view(tabs), "韩八");
        assertEquals(DealerActivity.class, dealer.getClass());
        assertShows(dealer, "韩八车行");
        ((EditText) dealer.findViewById(R.id.change_detail_edit)).setText("经营异常");
        tap(dealer.findViewById(R.id.btn_frez_account));
        // Freezing needs a confirm in a dialog. Only then does the record carry the typed detail.
        tapInDialog("确定");
        assertTrue(AppHost.idleUntil(dealer::isFinishing, 10));
        JsonObject frozen = record("dchangeDealers", 0);
        assertEquals("1", frozen.get("operate").getAsString());
        assertEquals("经营异常", frozen.get("detail").getAsString());
    }

    // ---- helpers: what a user does on the screens

    /**
     * MainActivity once its first pull-to-refresh has ended: a PtrFrameLayout scroll reposts itself at the same clock
     * time, so a launch (whose setup idles without moving the clock) while one runs never ends.
     */
    private static Activity main() throws Exception {
        Activity main = AppHost.toMain();
        PtrFrameLayout ptr = (PtrFrameLayout) main.findViewById(R.id.index_ptr);
        // A short wait for the first refresh to start, with its result ignored. If the refresh
        // never starts or has already ended, the next wait finds the frame at rest.
        AppHost.idleUntil(ptr::isRefreshing, 3);
        // The next wait lasts until the refresh has ended and the content is back at the frame's
        // padding.
        AppHost.idleUntil(() -> atRest(ptr), 10);
        return main;
    }

    /** Taps a view and launches the screen the app starts from it. */
    private static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        Activity next = AppHost.next(20);
        // A null means the tap started nothing. The latest hint is added to the message to help
        // show why.
        assertTrue("nothing opened from " + from.getClass().getSimpleName() + " (hint: " + AppHost.hint() + ")", next != null);
        return next;
    }

    /** Waits until the screen shows the text and its pull-to-refresh views are at rest (see main()). */
    private static void assertShows(Activity screen, String text) {
        // The screen's texts are the failure message, so a failure shows what was on screen.
        assertTrue(AppHost.texts(screen), AppHost.idleUntil(() -> AppHost.texts(screen).contains(text), 10));
        // The result is ignored, so the test goes on even if the views never settle.
        AppHost.idleUntil(() -> atRest(view(screen)), 10);
    }

    /**
     * A PtrFrameLayout is at rest when it is not refreshing and its content's top is no lower than
     * its top padding. For example, padding 0 with the content top at 30 mid-scroll gives false. A
     * group is at rest when every child is, and a plain view always is.
     */
    private static boolean atRest(View v) {
        if (v instanceof PtrFrameLayout) {
            PtrFrameLayout ptr = (PtrFrameLayout) v;
            return !ptr.isRefreshing() && ptr.getContentView().getTop() <= ptr.getPaddingTop();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (!atRest(((ViewGroup) v).getChildAt(i))) return false;
        }
        return true;
    }

    private static View view(Activity screen) {
        // The decor view is the window's root, so searches from it cover the whole window.
        return screen.getWindow().getDecorView();
    }

    private static View dialog() {
        // If no dialog has shown, getLatestDialog gives null and this throws. tapInDialog checks
        // for null first.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The shown list row that has this text. */
    private static View rowOf(Activity screen, String text) {
        ListView lv = listWith(view(screen), text);
        // Only children that are laid out are searched, so a row scrolled off screen is not found
        // and the test fails with the text as its message.
        for (int i = 0; lv != null && i < lv.getChildCount(); i++) if (hasText(lv.getChildAt(i), text)) return lv.getChildAt(i);
        throw new AssertionError(text);
    }

    private static JsonObject record(String collection, int i) {
        // An index past the end throws, which fails the test.
        return AppHost.server.records(collection).get(i).getAsJsonObject();
    }

    /** Taps the shown list row (of the screen or dialog view) that has this text. */
    private static void tapRow(View root, String text) {
        ListView lv = listWith(root, text);
        assertTrue(text, lv != null);
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (hasText(lv.getChildAt(i), text)) {
                // Child i is a row on screen, and its adapter position adds the first visible
                // position. For example, child 2 with first visible 5 is position 7.
                int position = lv.getFirstVisiblePosition() + i;
                // performItemClick calls the list's item listener as a real tap would, passing the
                // adapter's id for that position.
                lv.performItemClick(lv.getChildAt(i), position, lv.getItemIdAtPosition(position));
                return;
            }
        }
    }

    /** Taps the shown list row that has this text and launches the screen it opens. */
    private static Activity openRow(View root, String text) {
        tapRow(root, text);
        Activity next = AppHost.next(20);
        assertTrue("nothing opened from the row " + text, next != null);
        return next;
    }

    /** A tap, then the tasks it posted (ButterKnife re-arms its click guard with one; a dialog lays out). */
    private static void tap(View v) {
        v.performClick();
        AppHost.idleUntil(() -> true, 1);
    }

    /** A tap on a view that DoubleClickTools guards (it drops a second tap within 800 ms). */
    private static void guardedTap(View v) throws InterruptedException {
        // Sleeping the full 800 ms of real time puts this tap outside the guard's window from any
        // earlier tap.
        Thread.sleep(800);
        tap(v);
    }

    /** Android hands a finished screen's result to the screen that started it for one. */
    private static void giveBack(Activity from, Activity to) {
        assertTrue(from.getClass().getSimpleName(), from.isFinishing());
        // Robolectric matches the finished screen's own intent against the ones `to` started for a
        // result, which finds the request code.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    private static ListView listWith(View v, String text) {
        // A list counts only if it is shown and its laid-out children hold the text. The search is
        // depth first, so the first match in child order wins.
        if (v instanceof ListView && v.isShown() && hasText(v, text)) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView lv = listWith(((ViewGroup) v).getChildAt(i), text);
                if (lv != null) return lv;
            }
        }
        return null;
    }

    /** Whether the view or one of its children shows this text. */
    private static boolean hasText(View v, String text) {
        // This uses contains, not equals, so a row matches on part of its text.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * What an H5 page does through the app's JS bridge (WebViewJavascriptBridge.openPage with an akstaff:// link), then
     * the screen Android resolves the app's view intent to through the manifest's intent-filters.
     */
    private static Activity openPageFromH5(Activity web, String link) {
        // The shadow returns the object the app registered on the WebView under this bridge name.
        WebProxy bridge = (WebProxy) shadowOf((WebView) web.findViewById(R.id.webview)).getJavascriptInterface("WebViewJavascriptBridge");
        // The JSON message in the bridge's format asks for WebAction_Open with the given link.
        bridge.openPage("{\"code\":1,\"callback\":\"\",\"object\":{\"action\":\"WebAction_Open\",\"url\":\"" + link + "\"}}");
        // The one-element array lets the lambda keep the intent it finds.
        Intent[] view = new Intent[1];
        // Robolectric records started activities instead of starting them, so the next one is
        // polled until the bridge has sent its intent.
        AppHost.idleUntil(() -> (view[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10);
        assertTrue(link, view[0] != null);
        // The implicit view intent is resolved against the manifest, and setting its class name
        // makes it explicit for AppHost.launch.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view[0], 0);
        assertTrue("no intent-filter for " + link, target != null);
        view[0].setClassName(target.activityInfo.packageName, target.activityInfo.name);
        return AppHost.launch(view[0]);
    }

    /** Taps the button of the shown dialog that has this text, once the dialog shows it. */
    private static void tapInDialog(String label) {
        // texts() ends each text with " | ", so the label followed by it matches a text that ends
        // in the label. The result is ignored because the assert below reports a miss.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && texts(dialog()).contains(label + " | "), 10);
        // clickText needs the exact text, unlike the wait above.
        assertTrue(label + " not in " + texts(dialog()) + " (hint: " + AppHost.hint() + ")", clickText(dialog(), label));
        // A condition that is never true makes this idle use its whole limit of 1, letting the
        // tap's work go on.
        AppHost.idleUntil(() -> false, 1);
    }

    private static String texts(View v) {
        // A TextView's text is taken as is, followed by " | ". EditText and Button are TextViews
        // too, so typed input and button labels appear.
        if (v instanceof TextView) return ((TextView) v).getText() + " | ";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    private static boolean clickText(View v, String text) {
        // Only a shown view whose whole text equals the label is clicked. If performClick returns
        // false, as for a view with no listener, the search goes on to later views.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
