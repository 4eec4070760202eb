/*
 * Robolectric UI tests drive the loan screens by starting at AppHost.toMain(), tapping views and
 * lists, and then checking the texts shown and the JSON records kept by AppHost.server. Each test
 * chains screens through the open helper, which taps a view and asserts the class of the next
 * started activity. Waits go through await and AppHost.idleUntil, and results of finished screens
 * are handed back by hand with back. Every test starts signed out with ButterKnife's static tap
 * guard re-armed, and the app's preferences are cleared afterwards so that no state carries over
 * to the next test.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.evlarel.app.employee.AppHost;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.ui.common.NewBrandSleActivity;
import cn.evlarel.app.employee.ui.common.screen.CarStyleSelActivity;
import cn.evlarel.app.employee.ui.index.LoanManagementActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.ApprovedListActivity;
import cn.evlarel.app.employee.ui.index.carassess.CarAssessActivity;
import cn.evlarel.app.employee.ui.index.carassess.history.CarAssessDetailActivity;
import cn.evlarel.app.employee.ui.index.carassess.history.CarAssessHistoryActivity;
import cn.evlarel.app.employee.ui.index.consumptionloan.BaseConsumptionLoanActivity;
import cn.evlarel.app.employee.ui.index.consumptionloan.ConsumptionLoanActivity;
import cn.evlarel.app.employee.ui.index.consumptionloan.ConsumptionLoanDetailActivity;
import cn.evlarel.app.employee.ui.index.creditinfo.CreditInfoActivity;
import cn.evlarel.app.employee.ui.index.loan.LoanAlreadyPassActivity;
import cn.evlarel.app.employee.ui.index.loan.LoanDetailsActivity;
import cn.evlarel.app.employee.ui.index.loan.LoanManageNotPassActivity;
import cn.evlarel.app.employee.ui.index.loan.LoanManageWaitAuditActivity;
import cn.evlarel.app.employee.ui.index.loan.LoanManageWillOverdueActivity;
import cn.evlarel.app.employee.ui.index.loan.LoanManagerActivity;
import cn.evlarel.app.employee.ui.index.loan.SeachLoanPassActivity;
import cn.evlarel.app.employee.ui.index.loan.loandetailpagemanager.BaseLoanDetailActivity;
import cn.evlarel.app.employee.ui.index.rebate.RebateIndexActivity;
import cn.evlarel.app.employee.ui.index.rebate.cardealer.RebateCarDealerActivity;
import cn.evlarel.app.employee.ui.index.rebate.choosecustomer.RebateCustomerActivity;
import cn.evlarel.app.employee.ui.index.rebate.create.RebateCreateActivity;
import cn.evlarel.app.employee.ui.index.rebate.detail.RebateDetailActivity;
import cn.evlarel.app.employee.ui.index.rebate.waitcheck.RebateCheckActivity;
import cn.evlarel.app.employee.ui.index.rebate.waitcheck.RebateWaitCheckActivity;
import cn.evlarel.app.employee.ui.index.rescue.RescueIndexActivity;
import cn.evlarel.app.employee.ui.index.rescue.base.RescueSearchActivity;
import cn.evlarel.app.employee.ui.index.rescue.detail.RescueDetailActivity;
import cn.evlarel.app.employee.ui.index.rescue.query.RescueQueryActivity;
import cn.evlarel.app.employee.util.NotificationHelper;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.cache.pref.PrefType;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Loan manager, loan-management hub, consumption loans, rescue, rebates, car assessment. */
@RunWith(RobolectricTestRunner.class)
public class LoanJobsTest {

    @Before
    public void signedOut() throws Exception {
        // Logging out first means a sign-in left over from an earlier test cannot change which
        // screens the main screen offers.
        UserInfoManager.getInstance().logout();
        // ButterKnife's tap guard is a static flag, re-armed by a posted task that is lost when a test ends first
        Field guard = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The flag is private, so reflection must lift the access check before it can be written.
        guard.setAccessible(true);
        // The static field takes null as its target, and setting it back to true lets the first
        // tap of this test through.
        guard.setBoolean(null, true);
    }

    /** As when the app's data are cleared: the next test's app copies its static DB again (a PreferenceUtil flag). */
    @After
    public void clearAppData() {
        // Clearing the APP preference store removes the flag, so the next test starts as after a
        // fresh install.
        PreferenceUtil.getInstance(PrefType.APP, RuntimeEnvironment.getApplication()).clearPreference();
    }

    @Test
    public void loanManagerPassesAWaitingLoanWhichLeavesTheWaitingList() throws Exception {
        Activity manager = open(AppHost.toMain(), R.id.btn_loan_manager, LoanManagerActivity.class);
        TextView auditing = (TextView) manager.findViewById(R.id.auditing_num_label);
        // The badge reads 3 only once the waiting count has loaded, and opening the list earlier
        // would race that load.
        await(manager, () -> "3".contentEquals(auditing.getText()));

        Activity waiting = open(manager, R.id.item_wait_for_check, LoanManageWaitAuditActivity.class);
        ListView list = (ListView) waiting.findViewById(R.id.listView);
        await(waiting, () -> items(list) == 3);
        shows(waiting, "订金宝贷款", "上海好车行", "20.00万元");

        // getChildAt(0) is the first visible row, and open searches for the check button inside
        // that row only, so this opens the first waiting loan.
        Activity detail = open(list.getChildAt(0), R.id.btn_lmwa_check, LoanDetailsActivity.class);
        await(detail, () -> AppHost.texts(detail).contains("上海好车行"));
        shows(detail, "订金宝", "上海市浦东新区");
        detail.findViewById(R.id.btn_passed).performClick();
        // Passing asks for confirmation first, and the detail screen finishes only after the
        // confirm button in that dialog is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        await(detail, detail::isFinishing);
        assertEquals("提交成功", AppHost.hint());
        // The server record of loan 1 now has type 7, which is how the waiting list can drop it.
        assertEquals("7", record("loans", "applyID", 1).get("type").getAsString());

        // Delivering the finished detail's result lets the waiting list reload, so it goes from 3
        // rows to 2.
        back(waiting, detail);
        await(waiting, () -> items(list) == 2);

        // The link resolves to BaseLoanDetailActivity, which then starts the real detail screen
        // for applyID 1.
        Activity linked = link("akstaff://staff/index/loan/recordDetail?applyID=1");
        assertEquals(BaseLoanDetailActivity.class, linked.getClass());
        Activity passed = AppHost.next(10);
        assertEquals(LoanDetailsActivity.class, passed.getClass());
        await(passed, () -> AppHost.texts(passed).contains("上海好车行"));
        // A loan that has been passed shows no pass or reject bar.
        assertEquals(View.GONE, passed.findViewById(R.id.ll_operation).getVisibility());
    }

    @Test
    public void rejectingALoanAsksForTheReasonFirst() throws Exception {
        Activity manager = open(AppHost.toMain(), R.id.btn_loan_manager, LoanManagerActivity.class);
        Activity waiting = open(manager, R.id.item_wait_for_check, LoanManageWaitAuditActivity.class);
        ListView list = (ListView) waiting.findViewById(R.id.listView);
        await(waiting, () -> items(list) == 3);
        // Scrolling by one row makes the second loan the first visible child, so getChildAt(0)
        // below opens it rather than the first loan.
        list.setSelection(1);
        await(waiting, () -> list.getFirstVisiblePosition() == 1);
        Activity detail = open(list.getChildAt(0), R.id.btn_lmwa_check, LoanDetailsActivity.class);
        await(detail, () -> AppHost.texts(detail).contains("南京车之家"));

        detail.findViewById(R.id.btn_not_passed).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.dialog_btn_confirm).performClick();
        // Confirming with an empty reason only shows this hint, and the dialog stays open for the
        // next attempt.
        assertEquals("请填写原因", AppHost.hint());
        // Waiting a full second gives any request time to reach the server, so the unchanged type
        // 1 proves nothing was sent.
        AppHost.idleUntil(() -> false, 1);
        assertEquals(1, record("loans", "applyID", 2).get("type").getAsInt());

        record("staff", "account", "zhangsan").addProperty("realName", "张小三"); // renamed since signing in: the checker is who rejects
        ((EditText) dialog.findViewById(R.id.dialog_msg_edit)).setText("抵押车辆评估价不足");
        dialog.findViewById(R.id.dialog_btn_confirm).performClick();
        await(detail, detail::isFinishing);
        // Type 4 and the typed reason land on loan 2 once the reason is filled in.
        assertEquals("4", record("loans", "applyID", 2).get("type").getAsString());
        assertEquals("抵押车辆评估价不足", record("loans", "applyID", 2).get("suggest").getAsString());

        // The manager screen is still alive, so the not-passed list opens from it directly.
        Activity notPassed = open(manager, R.id.item_not_pass, LoanManageNotPassActivity.class);
        tapLine((ListView) notPassed.findViewById(R.id.listView), "收车宝贷款");
        Activity rejected = AppHost.next(10);
        assertEquals(LoanDetailsActivity.class, rejected.getClass());
        // The rejecter's name comes from the server's staff record rather than from the name saved
        // at sign-in, so the renamed value appears here.
        await(rejected, () -> "张小三".contentEquals(((TextView) rejected.findViewById(R.id.reject_person_name)).getText()));
    }

    /**
     * The loans about to be overdue are listed, a pull shows one more; a search of the passed loans asks for its next
     * page, not the first again.
     */
    @Test
    public void loansAboutToBeOverdueAreListedAndASearchOfPassedLoansLoadsMoreWithoutRepeats() throws Exception {
        Activity manager = open(AppHost.toMain(), R.id.btn_loan_manager, LoanManagerActivity.class);
        Activity soon = open(manager, R.id.item_will_overdue, LoanManageWillOverdueActivity.class);
        ListView overdue = (ListView) soon.findViewById(R.id.listView);
        await(soon, () -> items(overdue) == 1);
        shows(soon, "应收宝贷款");
        record("loans", "applyID", 1).addProperty("type", 2); // one more falls due: a pull shows it
        // The assertion fails unless AppHost.awaitRefresh reports that the pull on this frame
        // refreshed the list.
        assertTrue(AppHost.awaitRefresh(soon.findViewById(R.id.load_more_list_view_ptr_frame), new int[] {10, 60, 110, 160, 210, 260, 260}));
        await(soon, () -> items(overdue) == 2);

        Activity passed = open(manager, R.id.item_already_pass, LoanAlreadyPassActivity.class);
        Activity search = open(passed, R.id.btn_right_action, SeachLoanPassActivity.class);
        TextView edit = (TextView) search.findViewById(R.id.search_edit);
        edit.setText("车");
        // Sending the search editor action runs the same listener as the keyboard's search key.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView found = (ListView) search.findViewById(R.id.lv_common);
        await(search, () -> items(found) == 2);
        LoadMoreListViewContainer more = (LoadMoreListViewContainer) search.findViewById(R.id.load_more_list_view_container);
        // The load-more handler is private, so reflection fetches it in order to fire a load
        // without scrolling.
        Field handler = LoadMoreListViewContainer.class.getDeclaredField("mLoadMoreHandler");
        handler.setAccessible(true);
        ((LoadMoreHandler) handler.get(more)).onLoadMore(more); // as the list scrolled to its end does
        AppHost.idleUntil(() -> false, 1);
        // After the second page request the list still holds 2 rows, so no row of the first page
        // was added again.
        assertEquals(2, items(found));
    }

    @Test
    public void loanManagementHubOpensItsFiveEntries() throws Exception {
        Activity hub = open(AppHost.toMain(), R.id.btn_loan_management_new, LoanManagementActivity.class);
        // entries and screens are parallel arrays, and the tap on entries[i] must start
        // screens[i].
        int[] entries = {R.id.credit_info_label, R.id.approved_list_label, R.id.rescue_manager, R.id.rebate_apply_form,
                R.id.car_assess_label};
        Class<?>[] screens = {CreditInfoActivity.class, ApprovedListActivity.class, RescueIndexActivity.class,
                RebateIndexActivity.class, CarAssessActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(hub.findViewById(entries[i]));
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the screen started by its own tap.
            assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void consumptionLoanOrderIsTakenFromItsDetail() throws Exception {
        Activity loans = open(AppHost.toMain(), R.id.btn_loan_management, ConsumptionLoanActivity.class);
        ListView list = (ListView) loans.findViewById(R.id.simpleView);
        await(loans, () -> items(list) == 1);
        // The first row is clicked at position 0 with id 0, as a user's tap on it would.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity detail = AppHost.next(10);
        assertEquals(ConsumptionLoanDetailActivity.class, detail.getClass());
        await(detail, () -> AppHost.texts(detail).contains("XD201612100001"));
        // Before the order is taken, the detail hides the customer's phone number and shows only
        // the placeholder and the dealer's number.
        shows(detail, "待接单", "接单后显示手机号码", "大众帕萨特 2016款 1.8TSI 尊荣版", "(13900000011)");

        tap(detail.findViewById(R.id.btn_action));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        await(detail, detail::isFinishing);
        // Taking the order sets orderType to 1 on consumer order 1.
        assertEquals("1", record("consumerOrders", "id", 1).get("orderType").getAsString());

        Activity linked = link("akstaff://staff/index/comsume/recordDetail?id=1");
        assertEquals(BaseConsumptionLoanActivity.class, linked.getClass());
        Activity taken = AppHost.next(10);
        assertEquals(ConsumptionLoanDetailActivity.class, taken.getClass());
        // Reopened from a link, the taken order now shows the customer's number and the contact
        // entry.
        shows(taken, "已接单", "13700000001", "联系客服");
    }

    @Test
    public void rescueQuerySearchesACustomerAndShowsTheDetail() throws Exception {
        Activity hub = open(AppHost.toMain(), R.id.btn_loan_management_new, LoanManagementActivity.class);
        Activity index = open(hub, R.id.rescue_manager, RescueIndexActivity.class);
        Activity query = open(index, R.id.rescue_query_customer, RescueQueryActivity.class);
        ListView list = (ListView) query.findViewById(R.id.lv_common);
        await(query, () -> items(list) == 2);
        shows(query, "客户姓名：周八", "沪A12345");

        query.findViewById(R.id.search_main_layout).performClick();
        // The search bar opens an action sheet, and its third line (index 2) leads to
        // RescueSearchActivity, as asserted next.
        choose(2);
        Activity search = AppHost.next(10);
        assertEquals(RescueSearchActivity.class, search.getClass());
        TextView edit = (TextView) search.findViewById(R.id.search_edit);
        edit.setText("苏A54321");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView found = (ListView) search.findViewById(R.id.lv_common);
        await(search, () -> items(found) == 1);
        found.performItemClick(found.getChildAt(0), 0, 0);
        Activity detail = AppHost.next(10);
        assertEquals(RescueDetailActivity.class, detail.getClass());
        await(detail, () -> AppHost.texts(detail).contains("吴九"));
        // The detail shows the plate, amount and overdue text of the one customer that the search
        // matched.
        shows(detail, "苏A54321", "40000元", "逾期12天");
    }

    @Test
    public void rebateIsCreatedForACustomerAndAWaitingOneIsPassed() throws Exception {
        Activity hub = open(AppHost.toMain(), R.id.btn_loan_management_new, LoanManagementActivity.class);
        Activity index = open(hub, R.id.rebate_apply_form, RebateIndexActivity.class);
        Activity customers = open(index, R.id.btn_create, RebateCustomerActivity.class);
        ListView list = (ListView) customers.findViewById(R.id.lv_common);
        await(customers, () -> items(list) == 1);
        // Tapping the only row selects that customer, and the next button then carries the
        // selection into the create screen.
        list.getChildAt(0).performClick();
        Activity create = open(customers, R.id.btn_next, RebateCreateActivity.class);
        await(create, () -> AppHost.texts(create).contains("郑十"));

        Activity dealers = open(create, R.id.car_dealer_name_label, RebateCarDealerActivity.class);
        ListView dealerList = (ListView) dealers.findViewById(R.id.lv_common);
        await(dealers, () -> items(dealerList) == 2);
        dealerList.performItemClick(dealerList.getChildAt(0), 0, 0);
        // Choosing a dealer finishes the dealer list, and its result has to be delivered to the
        // create screen by hand.
        back(create, dealers);
        tap(create.findViewById(R.id.rebate_type_label));
        // The first line of the type sheet is stored on the server as FRebateType 1.
        choose(0);
        ((EditText) create.findViewById(R.id.rebate_amount_edit)).setText("3000");
        tap(create.findViewById(R.id.btn_submit));
        Activity again = AppHost.next(10);
        assertEquals(RebateIndexActivity.class, again.getClass());
        // The unread badge reaches 2 once the new rebate has joined the one already waiting.
        await(again, () -> "2".contentEquals(((TextView) again.findViewById(R.id.unread_checking_number)).getText()));
        // The new rebate is found through its loan id 21, and its customer id 11 shows which
        // customer the first screen chose.
        JsonObject added = record("rebates", "FLoanID", 21);
        assertEquals("11", added.get("FCustID").getAsString());
        assertEquals("1", added.get("FRebateType").getAsString());
        assertEquals("3000", added.get("FRebateMoney").getAsString());

        Activity waiting = open(again, R.id.wait_check, RebateWaitCheckActivity.class);
        ListView waitList = (ListView) waiting.findViewById(R.id.lv_common);
        await(waiting, () -> items(waitList) > 0 && AppHost.texts(waiting).contains("孙一"));
        // Scrolling one row down brings the new rebate's row into view, so its customer text can
        // be checked.
        waitList.setSelection(1);
        await(waiting, () -> AppHost.texts(waiting).contains("客户姓名：郑十"));
        // Scrolling back to the top makes getChildAt(0) the first waiting rebate, record 101,
        // which the check below changes.
        waitList.setSelection(0);
        await(waiting, () -> waitList.getFirstVisiblePosition() == 0);
        Activity detail = open(waitList.getChildAt(0), R.id.check_btn, RebateDetailActivity.class);
        await(detail, () -> AppHost.texts(detail).contains("2000元"));
        Activity check = open(detail, R.id.btn_next, RebateCheckActivity.class);
        ((EditText) check.findViewById(R.id.check_advice_edit)).setText("同意返利");
        check.findViewById(R.id.btn_check).performClick();
        await(check, check::isFinishing);
        // Approval sets FStatus to 2 and saves the typed advice as FCheckInfo.
        assertEquals("2", record("rebates", "FID", 101).get("FStatus").getAsString());
        assertEquals("同意返利", record("rebates", "FID", 101).get("FCheckInfo").getAsString());
    }

    @Test
    public void carAssessmentIsSavedAndShowsInTheHistory() throws Exception {
        Activity hub = open(AppHost.toMain(), R.id.btn_loan_management_new, LoanManagementActivity.class);
        Activity assess = open(hub, R.id.car_assess_label, CarAssessActivity.class);

        Activity brands = open(assess, R.id.car_info_label, NewBrandSleActivity.class);
        ListView brandList = (ListView) brands.findViewById(R.id.plv_brand);
        tapLine(brandList, "奥迪");
        // The model list exists in the layout only after a brand has been tapped, so findViewById
        // returns null until then.
        await(brands, () -> brands.findViewById(R.id.plv_car_model) != null);
        tapLine((ListView) brands.findViewById(R.id.plv_car_model), "奥迪A4L");
        Activity styles = AppHost.next(10);
        assertEquals(CarStyleSelActivity.class, styles.getClass());
        ListView styleList = (ListView) styles.findViewById(R.id.plv_car_style);
        tapLine(styleList, "2015款 30 TFSI 自动舒适型");
        // The style screen returns through the brand screen, and handing the brand screen's result
        // to the assessment fills in its car line.
        back(assess, brands);
        shows(assess, "奥迪 奥迪A4L 2015款 30 TFSI 自动舒适型");

        tap(assess.findViewById(R.id.car_regdate_label));
        // The date popup is confirmed with its preset value, since this test checks only the other
        // fields.
        tapInPopup("确定");
        ((EditText) assess.findViewById(R.id.car_km_edit)).setText("6.8");
        tap(assess.findViewById(R.id.car_address_label));
        tapInPopup("确定");
        shows(assess, "江苏省 南京市");
        tap(assess.findViewById(R.id.submit_btn));
        Activity history = AppHost.next(10);
        assertEquals(CarAssessHistoryActivity.class, history.getClass());
        // Mileage is stored as the typed string, which makes 6.8 a unique key for the new record.
        JsonObject saved = record("carAssess", "FKMNum", "6.8");
        assertEquals("1", saved.get("FCarBrandID").getAsString());
        assertEquals("10102", saved.get("FCarModelID").getAsString());
        assertEquals("320100", saved.get("FCityID").getAsString());

        ListView historyList = (ListView) history.findViewById(R.id.lv_common);
        // The history holds the earlier assessment and the new one, and the new one is marked as
        // pending.
        await(history, () -> items(historyList) == 2 && AppHost.texts(history).contains("待评估"));
        shows(history, "奥迪 奥迪A4L 2015款 30 TFSI 自动舒适型");
        historyList.performItemClick(historyList.getChildAt(0), 0, 0);
        Activity detail = AppHost.next(10);
        assertEquals(CarAssessDetailActivity.class, detail.getClass());
        await(detail, () -> AppHost.texts(detail).contains("21.80万"));
        // The history list is still attached while the detail screen is open, so its pending row
        // can be tapped next.
        tapLine(historyList, "待评估");
        Activity added = AppHost.next(10);
        assertEquals(CarAssessDetailActivity.class, added.getClass());
        shows(added, "江苏省 南京市", "待评估");
    }

    /** Taps the view of that id (on a screen or in a list item) and returns the screen it opens. */
    private static <T extends Activity> T open(Object from, int id, Class<T> screen) {
        // From an activity the whole window is searched, and from a view only that view's subtree,
        // which limits the lookup to a single list row.
        View root = from instanceof Activity ? ((Activity) from).getWindow().getDecorView() : (View) from;
        tap(root.findViewById(id));
        Activity next = AppHost.next(10);
        // Comparing against null rather than dereferencing turns "no screen started" into an
        // assertion message that names the expected class.
        assertEquals(screen, next == null ? null : next.getClass());
        // The cast succeeds because the line above has already checked the class.
        return screen.cast(next);
    }

    /**
     * A user's tap, a second after the last: some buttons ignore taps closer than 0.8 s (DoubleClickTools), and a
     * screen is started only after the pull-to-refresh animations have ended. null: just the wait.
     */
    private static void tap(View button) {
        AppHost.idleUntil(() -> false, 1);
        if (button != null) button.performClick();
    }

    /** Opens an akstaff:// link as a tapped notice does, then the screen Android resolves the link's intent to. */
    private static Activity link(String url) {
        // The helper starts an intent for the URL on the application, in the same way a tapped
        // notice would.
        NotificationHelper.getInstance().goNativeUI(url);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The link's intent is implicit, so the package manager resolves it to the activity
        // declared for that scheme and path.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // Making the intent explicit lets AppHost.launch build that exact activity.
        intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        return AppHost.launch(intent);
    }

    /** Hands the result of a finished screen to the one that started it, as Android does. */
    private static void back(Activity caller, Activity finished) {
        // The finished screen's result code and data are only final once it is finishing, so this
        // waits up to 5 seconds for that.
        AppHost.idleUntil(finished::isFinishing, 5);
        // The finished screen's own intent identifies the request, and its result code and data
        // are passed on unchanged.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** Picks a line of the bottom action sheet that is shown. */
    private static void choose(int line) {
        // The sheet is built when its dialog shows, so the helper waits until the latest dialog is
        // showing and contains the sheet's list.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.list_action_sheet) != null, 5);
        ListView sheet = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_action_sheet);
        // Only visible rows are children, so line counts from the top of the sheet, and it also
        // serves as the position and the id.
        sheet.performItemClick(sheet.getChildAt(line), line, line);
    }

    /**
     * Waits up to 5 seconds for the latest popup window to show, then taps the first visible view
     * in it whose text is exactly the given text.
     */
    private static void tapInPopup(String text) {
        AppHost.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing(), 5);
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        withText(content, text).performClick();
    }

    /**
     * A depth-first search in child order returns the first visible TextView whose text equals the
     * given text, or null when there is none.
     */
    private static View withText(View v, String text) {
        // A hidden or gone view ends the search of its whole subtree, so a matching label inside a
        // hidden panel is never returned.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters only, so styled text still matches the plain string.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the line of the list that shows that text, once it is shown. */
    private static void tapLine(ListView list, String text) {
        // A one-cell array lets the lambda record the index, because a captured local variable
        // would have to be effectively final.
        int[] at = {-1};
        AppHost.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Rows whose adapter position falls below the header count are headers and are
                // skipped. For example, with 1 header and the first visible position 0, child 0 is
                // the header, and matching starts at child 1.
                if (list.getFirstVisiblePosition() + i >= list.getHeaderViewsCount()
                        && withText(list.getChildAt(i), text) != null) at[0] = i;
            }
            return at[0] >= 0;
        }, 5);
        // On failure, the message lists every text shown on the list's screen.
        assertTrue("no line " + text + " in " + AppHost.texts((Activity) list.getContext()), at[0] >= 0);
        // The child index is turned back into an adapter position so the item click reports the
        // same position and id as a real tap.
        int position = list.getFirstVisiblePosition() + at[0];
        list.performItemClick(list.getChildAt(at[0]), position, list.getItemIdAtPosition(position));
    }

    private static void shows(Activity screen, String... texts) {
        // Each missing text fails with all of the screen's texts as the message.
        for (String text : texts) assertTrue(AppHost.texts(screen), AppHost.texts(screen).contains(text));
    }

    private static int items(ListView list) {
        // Only adapter rows are counted. For example, a count of 5 with one header and one footer
        // gives 3.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * Returns the first record in the collection whose field, read as a string, equals value, and
     * throws an AssertionError when none matches.
     */
    private static JsonObject record(String collection, String field, Object value) {
        JsonArray records = AppHost.server.records(collection);
        for (int i = 0; i < records.size(); i++) {
            JsonObject record = records.get(i).getAsJsonObject();
            // Comparing as strings lets an int such as 21 or a string such as "6.8" match,
            // whichever JSON type the record holds.
            if (record.has(field) && record.get(field).getAsString().equals(String.valueOf(value))) return record;
        }
        throw new AssertionError("no " + collection + " with " + field + "=" + value);
    }

    private static void await(Activity screen, BooleanSupplier condition) {
        // Waits up to 10 seconds, and on timeout the message shows the screen's texts together
        // with the last hint shown.
        assertTrue(AppHost.texts(screen) + " (hint: " + AppHost.hint() + ")", AppHost.idleUntil(condition, 10));
    }
}
