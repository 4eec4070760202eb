/*
 * Robolectric tests that drive the voucher and car-release screens the way a user would, by
 * tapping views, typing into fields and confirming dialogs or action sheets. After each step they
 * wait on the main looper through AppHost.idleUntil, then check two things: the texts a screen
 * shows and what the test server recorded under names such as "voucherSends", "auditCars" and
 * "failedCars". The private helpers share one order of calls. open settles running animations,
 * clicks, then takes the next started activity through next, and every screen a test touches comes
 * from open or next. State held by singletons is reset around each test: the user is signed out
 * before it and the app preferences are cleared after it.
 */
package cn.evlarel.app.employee.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.evlarel.app.employee.AppHost;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.ui.MainActivity;
import cn.evlarel.app.employee.ui.common.ImageMngActivity;
import cn.evlarel.app.employee.ui.common.camera.CaptureActivity;
import cn.evlarel.app.employee.ui.index.releasecar.CarDetailsActivity;
import cn.evlarel.app.employee.ui.index.releasecar.DraftListActivity;
import cn.evlarel.app.employee.ui.index.releasecar.ReleaseCarActivity;
import cn.evlarel.app.employee.ui.index.releasecar.ReleaseCarIndexActivity;
import cn.evlarel.app.employee.ui.index.releasecar.SelectDealerActivity;
import cn.evlarel.app.employee.ui.index.releasecar.ShopCarListActivity;
import cn.evlarel.app.employee.ui.index.releasecar.ShopEditCarActivity;
import cn.evlarel.app.employee.ui.index.releasecar.ShopNewDraftActivity;
import cn.evlarel.app.employee.ui.index.voucher.VoucherChooseIndexActivity;
import cn.evlarel.app.employee.ui.index.voucher.VoucherDeliveryDetailActivity;
import cn.evlarel.app.employee.ui.index.voucher.VoucherDeliveryRecordActivity;
import cn.evlarel.app.employee.ui.index.voucher.VoucherSelectUserActivity;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.cache.pref.PrefType;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;

/** Vouchers (choose, send to a user, delivery records) and releasing a car for sale (release, drafts). */
@RunWith(RobolectricTestRunner.class)
public class VoucherReleaseJobsTest {

    /** The sign-in kept by UserInfoManager's singleton outlives a test's application: sign out, as after a logout. */
    @Before
    public void signOut() {
        UserInfoManager.getInstance().logout();
    }

    /**
     * As when the app's data is cleared: the next test's app then copies its static database again (the "copied" flag
     * lives in PreferenceUtil's singleton); the posted task that re-arms ButterKnife's tap guard runs.
     */
    @After
    public void clearAppData() {
        AppHost.idleUntil(() -> true, 1);
        PreferenceUtil.getInstance(PrefType.APP, RuntimeEnvironment.getApplication()).clearPreference();
    }

    /**
     * Two plus taps on voucher row 0 and one on row 1 give "已选3张" and are sent as the content
     * {"11":2,"12":1}, so the row order matches those voucher ids. The search narrows two users to
     * one before the send is confirmed. Reopening the voucher screen then checks the totals, and
     * the new delivery record and its detail.
     */
    @Test
    public void voucherSentToASearchedUserReachesTheServerAndReturnsHome() throws Exception {
        Activity choose = open(AppHost.toMain(), R.id.btn_voucher_deliver, VoucherChooseIndexActivity.class);
        ListView vouchers = (ListView) choose.findViewById(R.id.listViewUser);
        await(choose, () -> items(vouchers) == 2);
        plus(vouchers, 0);
        plus(vouchers, 0);
        plus(vouchers, 1);
        assertTrue(AppHost.texts(choose), AppHost.texts(choose).contains("已选3张"));

        Activity select = open(choose, R.id.btn_next, VoucherSelectUserActivity.class);
        ListView users = (ListView) select.findViewById(R.id.selectUserList);
        await(select, () -> items(users) == 2);
        select.findViewById(R.id.ct_title).findViewById(R.id.btn_right_action).performClick();
        await(select, () -> select.findViewById(R.id.search_edit) != null);
        EditText search = (EditText) select.findViewById(R.id.search_edit);
        search.setText("王五");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(select, () -> items(users) == 1);
        tapRow(users, 0);
        select.findViewById(R.id.btn_next).performClick();
        tapInDialog("确认派发");
        await(select, () -> "派送成功".equals(AppHost.hint()));
        assertEquals("the hint is shown as a toast", "派送成功", ShadowToast.getTextOfLatestToast());
        Activity main = next();
        assertEquals(MainActivity.class, main.getClass());

        // This is the first and only send recorded in this test, so index 0 is the one just
        // confirmed.
        JsonObject sent = AppHost.server.records("voucherSends").get(0).getAsJsonObject();
        assertEquals("22", sent.get("custId").getAsString());
        assertEquals("{\"11\":2,\"12\":1}", sent.get("content").getAsString());

        Activity again = open(main, R.id.btn_voucher_deliver, VoucherChooseIndexActivity.class);
        // The screen waits until one total is shown, then checks that the other total appears with
        // it.
        await(again, () -> AppHost.texts(again).contains("共计: 1张"));
        assertTrue(AppHost.texts(again), AppHost.texts(again).contains("共计: 4张"));
        again.findViewById(R.id.ct_title).findViewById(R.id.btn_right_action).performClick();
        Activity records = next();
        // The record list prints the send date in this pattern, so the expected row is built from
        // today's date.
        String today = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        await(records, () -> AppHost.texts(records).contains("经纪人姓名:  | 王五 | 13900000022 | " + today + " | 3张"));
        tapRow((ListView) records.findViewById(R.id.lv_common), 1);
        Activity detail = next();
        await(detail, () -> AppHost.texts(detail).contains("1张 | 保养抵扣200元"));
        assertTrue(AppHost.texts(detail), AppHost.texts(detail).contains("2张 | 购车抵扣500元"));
    }

    /**
     * The next button stays disabled until at least one voucher count is raised, and on the user
     * screen until a user is picked. Nothing reaches the server in this test.
     */
    @Test
    public void sendingWithNoVoucherOrNoUserChosenIsNotOffered() throws Exception {
        Activity choose = open(AppHost.toMain(), R.id.btn_voucher_deliver, VoucherChooseIndexActivity.class);
        ListView vouchers = (ListView) choose.findViewById(R.id.listViewUser);
        await(choose, () -> items(vouchers) == 2);
        assertFalse(choose.findViewById(R.id.btn_next).isEnabled());
        plus(vouchers, 0);
        assertTrue(choose.findViewById(R.id.btn_next).isEnabled());

        Activity select = open(choose, R.id.btn_next, VoucherSelectUserActivity.class);
        ListView users = (ListView) select.findViewById(R.id.selectUserList);
        await(select, () -> items(users) == 2);
        assertFalse(select.findViewById(R.id.btn_next).isEnabled());
        assertEquals(0, AppHost.server.records("voucherSends").size());
    }

    /**
     * Opens the delivery records from the voucher screen's title action, then opens the first
     * record and checks the dealer name, number and voucher kind on its detail.
     */
    @Test
    public void deliveryRecordOpensItsDetail() throws Exception {
        Activity choose = open(AppHost.toMain(), R.id.btn_voucher_deliver, VoucherChooseIndexActivity.class);
        choose.findViewById(R.id.ct_title).findViewById(R.id.btn_right_action).performClick();
        Activity records = next();
        assertEquals(VoucherDeliveryRecordActivity.class, records.getClass());
        await(records, () -> AppHost.texts(records).contains("李四车行"));
        assertTrue(AppHost.texts(records), AppHost.texts(records).contains("2张"));

        tapRow((ListView) records.findViewById(R.id.lv_common), 0);
        Activity detail = next();
        assertEquals(VoucherDeliveryDetailActivity.class, detail.getClass());
        await(detail, () -> AppHost.texts(detail).contains("购车抵扣500元"));
        assertTrue(AppHost.texts(detail), AppHost.texts(detail).contains("车商姓名:  | 李四车行 | 13900000021"));
    }

    /** The 客户经理 tab of the delivery record turns the pager to its own page, which shows its list. */
    @Test
    public void deliveryRecordManagerTabShowsItsPage() throws Exception {
        Activity choose = open(AppHost.toMain(), R.id.btn_voucher_deliver, VoucherChooseIndexActivity.class);
        choose.findViewById(R.id.ct_title).findViewById(R.id.btn_right_action).performClick();
        Activity records = next();
        await(records, () -> AppHost.texts(records).contains("李四车行"));
        // tap rather than performClick, so the looper turn after the click lets the radio button's
        // listener move the pager.
        tap(records.findViewById(R.id.rb_account_manager));
        ViewPager pager = (ViewPager) records.findViewById(R.id.vp_content);
        await(records, () -> pager.getCurrentItem() == 1);
        // Reads the second page's own fragment view, so the text is searched only in that page and
        // not in the other page.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        await(records, () -> hasText(page, "李四车行"));
        assertTrue(page.findViewById(R.id.lv_common).isShown());
    }

    /**
     * Six captures set the cover counter to "6/16". Brand, model and style are picked across the
     * three stacked screens, and the remaining fields are filled before the release is confirmed.
     * The server's second "auditCars" record is then checked, and the car must appear in the
     * auditing list.
     */
    @Test
    public void releasedCarShowsInTheAuditingList() throws Exception {
        Activity index = open(AppHost.toMain(), R.id.btn_release_car, ReleaseCarIndexActivity.class);
        // The release home already counts one car under review before this test adds its own.
        await(index, () -> AppHost.texts(index).contains("审核中 | 1"));
        Activity release = newRelease(index);

        tap(release.findViewById(R.id.img_camera));
        tapSheet("拍照");
        Activity capture = next();
        assertEquals(CaptureActivity.class, capture.getClass());
        AppHost.showSurface((SurfaceView) capture.findViewById(R.id.sv_preview));
        for (int i = 0; i < 6; i++) tap(capture.findViewById(R.id.btn_capture));
        tap(capture.findViewById(R.id.fl_complete));
        Activity images = next();
        assertEquals(ImageMngActivity.class, images.getClass());
        images.findViewById(R.id.btn_confirm).performClick();
        // Confirming the images starts ReleaseCarActivity again instead of returning a result, so
        // that intent is handed to the running instance.
        toRunning(release);
        assertEquals("6/16", ((TextView) release.findViewById(R.id.txt_cover_position)).getText().toString());

        tap(release.findViewById(R.id.item_car_brand));
        Activity brands = next();
        ListView brandList = (ListView) brands.findViewById(R.id.plv_brand);
        await(brands, () -> items(brandList) > 0);
        // textRow returns a data position, and tapRow adds the header count back when it clicks.
        tapRow(brandList, textRow(brandList, "大众"));
        await(brands, () -> brands.findViewById(R.id.plv_car_model) != null);
        ListView models = (ListView) brands.findViewById(R.id.plv_car_model);
        tapRow(models, textRow(models, "帕萨特"));
        Activity styles = next();
        ListView styleList = (ListView) styles.findViewById(R.id.plv_car_style);
        tapRow(styleList, textRow(styleList, "2016款 1.8TSI 尊荣版"));
        // The style pick finishes the brand screen with a result, which is handed to the release
        // screen that started it.
        returnResult(brands, release);

        tap(release.findViewById(R.id.item_address));
        await(release, () -> popup() != null && popup().isShowing());
        assertTrue(clickText(popup().getContentView(), "确定"));
        tap(release.findViewById(R.id.item_car_plate_time));
        assertTrue(clickText(popup().getContentView(), "确定"));
        tap(release.findViewById(R.id.item_car_transfer));
        popup().getContentView().findViewById(R.id.btnSubmit).performClick();
        tap(release.findViewById(R.id.item_car_color));
        Activity colors = next();
        colors.findViewById(R.id.txt_color_black).performClick();
        returnResult(colors, release);
        ((EditText) release.findViewById(R.id.et_car_km)).setText("3");
        ((EditText) release.findViewById(R.id.et_car_desc)).setText("一手车，无事故");
        ((EditText) release.findViewById(R.id.et_car_price)).setText("15");
        assertTrue(AppHost.texts(release), AppHost.texts(release).contains("大众帕萨特2016款 1.8TSI 尊荣版"));

        releaseAndConfirm(release);
        assertTrue(release.isFinishing());
        // Index 1 because the fixture's car under review already holds record 0.
        JsonObject car = AppHost.server.records("auditCars").get(1).getAsJsonObject();
        assertEquals("41", car.get("custID").getAsString());
        assertEquals("401", car.get("modelID").getAsString());

        Activity auditing = open(index, R.id.item_audit, ShopCarListActivity.class);
        await(auditing, () -> AppHost.texts(auditing).contains("李四车行"));
        assertTrue(AppHost.texts(auditing), AppHost.texts(auditing).contains("15.00万"));
        assertTrue(AppHost.texts(auditing), AppHost.texts(auditing).contains("帕萨特"));
    }

    /**
     * Pressing back on an unsent release offers an action sheet, and saving to drafts closes the
     * screen. The release home then counts one draft. The draft lists the dealer, the price and
     * today's date, and reopening it restores the description.
     */
    @Test
    public void draftSavedOnLeavingShowsInDrafts() throws Exception {
        Activity main = AppHost.toMain();
        Activity release = newRelease(open(main, R.id.btn_release_car, ReleaseCarIndexActivity.class));
        ((EditText) release.findViewById(R.id.et_car_price)).setText("15");
        ((EditText) release.findViewById(R.id.et_car_desc)).setText("一手车，无事故");
        release.onBackPressed();
        tapSheet("保存到草稿箱");
        assertTrue(release.isFinishing());

        Activity index = open(main, R.id.btn_release_car, ReleaseCarIndexActivity.class);
        assertEquals("1", ((TextView) index.findViewById(R.id.item_draft_count)).getText().toString());
        Activity drafts = open(index, R.id.item_draft, DraftListActivity.class);
        await(drafts, () -> AppHost.texts(drafts).contains("李四车行"));
        assertTrue(AppHost.texts(drafts), AppHost.texts(drafts).contains("15.00万"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue("saved today: " + AppHost.texts(drafts), AppHost.texts(drafts).contains(today));
        tapRow((ListView) drafts.findViewById(R.id.business_lv), 0);
        Activity draft = next();
        assertEquals(ShopNewDraftActivity.class, draft.getClass());
        assertEquals("一手车，无事故", ((EditText) draft.findViewById(R.id.et_car_desc)).getText().toString());
    }

    /**
     * Opening the not-passed car for editing loads its price, 8.50万, as "8.5". Sending it
     * unchanged is refused with a hint. Changed to 9, it is recorded as 90000.0 and later listed
     * as "9.00万" under review. Deleting it empties the server's list and the screen's list.
     */
    @Test
    public void notPassedCarEditedIsResubmittedThenDeletedLeavesTheList() throws Exception {
        Activity index = open(AppHost.toMain(), R.id.btn_release_car, ReleaseCarIndexActivity.class);
        Activity edit = open(notPassedCar(index, "8.50万", "审核未通过"), R.id.btn_edit, ShopEditCarActivity.class);
        EditText price = (EditText) edit.findViewById(R.id.et_car_price);
        await(edit, () -> "8.5".equals(price.getText().toString()));
        tap(edit.findViewById(R.id.btn_release));
        assertEquals("请修改车辆信息后再提交", AppHost.hint());
        price.setText("9");
        releaseAndConfirm(edit);
        assertTrue(edit.isFinishing());
        JsonObject car = AppHost.server.records("failedCars").get(0).getAsJsonObject();
        // The price field is entered in units of 万, so "9" reaches the server as 9 × 10000 =
        // 90000.0.
        assertEquals("90000.0", car.get("price").getAsString());
        // The cover was not touched in the edit, so the car's existing cover path is sent again.
        assertEquals("car/53.jpg", car.get("originalCover").getAsString());

        Activity details = notPassedCar(index, "9.00万", "审核中");
        assertTrue(AppHost.texts(details), AppHost.texts(details).contains("照片不清晰"));
        tap(details.findViewById(R.id.btn_delete));
        tapInDialog("确定");
        await(details, () -> "已删除".equals(AppHost.hint()));
        assertTrue(details.isFinishing());
        assertEquals(0, AppHost.server.records("failedCars").size());
        Activity list = open(index, R.id.item_audit_not_pass, ShopCarListActivity.class);
        await(list, () -> AppHost.texts(list).contains("暂无审核未通过车辆"));
    }

    /** From the release home: the not-passed list, which shows the car's current price and state, and its car's details. */
    private static Activity notPassedCar(Activity index, String price, String state) {
        // Expects exactly one car, so it works both before and after the resubmit.
        Activity list = open(index, R.id.item_audit_not_pass, ShopCarListActivity.class);
        ListView cars = (ListView) list.findViewById(R.id.business_lv);
        await(list, () -> items(cars) == 1);
        assertTrue(AppHost.texts(list), hasText(row(cars, 0), price) && hasText(row(cars, 0), state));
        tapRow(cars, 0);
        Activity details = next();
        assertEquals(CarDetailsActivity.class, details.getClass());
        return details;
    }

    // ---- helpers: what a user does on the screens

    /** Taps the view of that id and returns the screen it opens. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        // Animations still running from an earlier screen would otherwise run while the new screen
        // starts.
        settle();
        from.findViewById(id).performClick();
        Activity next = next();
        // The hint is put in the failure message because a screen that refuses to open usually
        // says why in a toast. When nothing was started, the comparison is against null.
        assertEquals("hint: " + AppHost.hint(), screen, next == null ? null : next.getClass());
        return screen.cast(next);
    }

    /** The next screen the app started, launched once running animations have ended. */
    private static Activity next() {
        // peek leaves the intent queued for AppHost.next to take.
        AppHost.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10);
        settle();
        return AppHost.next(10);
    }

    /** Lets running animations (pull to refresh) end before the next screen starts: its start runs the looper dry. */
    private static void settle() {
        AppHost.idleUntil(() -> shadowOf(Looper.getMainLooper()).isIdle(), 10);
    }

    /**
     * On timeout, the failure message names the screen, its visible texts and the latest hint, so
     * a failed wait shows what the screen was showing.
     */
    private static void await(Activity screen, BooleanSupplier condition) {
        assertTrue(screen.getClass().getSimpleName() + ": " + AppHost.texts(screen) + " (hint: " + AppHost.hint() + ")",
                AppHost.idleUntil(condition, 10));
    }

    private static int items(ListView list) {
        // Counts data rows only. For example, a refreshable list with one header and two rows
        // reports getCount 3, so this returns 2.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static View row(ListView list, int position) {
        // Rows become children only once the shadow lays them out. The child index is offset by
        // the headers and the first visible position, so position 0 under one header at the top is
        // child 1.
        shadowOf(list).populateItems();
        return list.getChildAt(position + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
    }

    private static void tapRow(ListView list, int position) {
        // The adapter position includes the headers, and the id passed is 0 whatever the row.
        list.performItemClick(row(list, position), position + list.getHeaderViewsCount(), 0);
    }

    /** Taps the plus of the count in that voucher row. */
    private static void plus(ListView vouchers, int position) {
        ((ViewGroup) row(vouchers, position).findViewById(R.id.btn_add_and_sub)).getChildAt(2).performClick();
    }

    /** Taps and lets the main looper run (ButterKnife takes one tap per looper turn). */
    private static void tap(View v) {
        // One looper turn after the click lets posted work run, as the note above says.
        v.performClick();
        AppHost.idleUntil(() -> true, 1);
    }

    /** From the release home: a new release for the first dealer of the list. */
    private static Activity newRelease(Activity index) {
        Activity dealers = open(index, R.id.btn_new_release, SelectDealerActivity.class);
        ListView list = (ListView) dealers.findViewById(R.id.listView);
        await(dealers, () -> items(list) == 2);
        // A dealer is picked by clicking its row view, not by an item click on the list, and the
        // screen's own button with the same id then starts the release.
        row(list, 0).performClick();
        return open(dealers, R.id.btn_new_release, ReleaseCarActivity.class);
    }

    private static int textRow(ListView list, String text) {
        // getView with no recycled view builds each row fresh, so rows that are off screen are
        // searched too. The returned index leaves out the headers, and a missing text fails the
        // test.
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            if (hasText(list.getAdapter().getView(i, null, list), text)) return i - list.getHeaderViewsCount();
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean hasText(View v, String text) {
        // A view that is not VISIBLE hides its whole subtree. A search that starts at a root
        // therefore skips text inside hidden parents.
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Taps the item of the shown action sheet that has this text. */
    private static void tapSheet(String label) {
        // A sheet drawn as plain text views is clicked directly. Otherwise its ListView items are
        // matched by the adapter item that equals the label.
        assertTrue(label, clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label)
                || tapSheetItem((ListView) ShadowDialog.getLatestDialog().findViewById(com.brivivo.app.commonlib.R.id.list_action_sheet), label));
    }

    private static boolean tapSheetItem(ListView items, String label) {
        // Children exist only after layout. Child i is used as the row of item i, so this relies
        // on the list starting at its top.
        shadowOf(items).populateItems();
        for (int i = 0; i < items.getCount(); i++) {
            if (label.equals(items.getAdapter().getItem(i))) return items.performItemClick(items.getChildAt(i), i, i);
        }
        return false;
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Hands the next started intent to the running screen it names (CLEAR_TOP | SINGLE_TOP), as Android does. */
    private static void toRunning(Activity running) {
        // A one-element array lets the lambda store the intent it finds.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so next() will not pick it up
        // as a new screen.
        assertTrue(AppHost.idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10));
        assertEquals(running.getClass().getName(), started[0].getComponent().getClassName());
        // Delivers the intent through onNewIntent, as happens when a running activity is brought
        // to the top.
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(running, started[0]);
    }

    /** Hands the result a finished screen set to the screen that started it for a result, as Android does. */
    private static void returnResult(Activity finished, Activity to) {
        // A screen that is not finishing has set no final result, so the handover would be
        // meaningless.
        assertTrue(finished.isFinishing());
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Taps the screen's release button (it ignores a tap within 0.8 s of an earlier one) and confirms its dialog. */
    private static void releaseAndConfirm(Activity screen) {
        // The condition never holds, so idleUntil spends its whole allowance before the tap. Per
        // this method's note, that keeps the tap from falling within 0.8 s of an earlier one.
        AppHost.idleUntil(() -> false, 1);
        tap(screen.findViewById(R.id.btn_release));
        // Waits until a dialog is showing and has a "确定" button before tapping it.
        await(screen, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        tapInDialog("确定");
    }

    /** Taps the button of the shown dialog that has this text. */
    private static void tapInDialog(String label) {
        assertTrue(label, clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label));
    }

    private static boolean clickText(View v, String text) {
        // isShown also requires every ancestor to be visible. The result is performClick's, which
        // is true only when a click listener ran.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v.performClick();
        if (v instanceof ViewGroup) {
            // Searches depth first and clicks only the first match in child order.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
