/*
 * Robolectric tests that work the app's credit-query, pre-loan and credit-info screens by tapping
 * their views, then check what the screens show and what the local server recorded. Each test
 * reaches the main screen through AppHost, optionally after seeding a staff field before sign-in.
 * It then moves from screen to screen with open, which clicks a shown view and takes the next
 * started activity, and waits with AppHost.idleUntil instead of sleeping. Results that a finished
 * screen returns are passed back to its caller by hand in giveResult. Server state is read as a
 * JsonArray per collection from AppHost.server.records, and uploaded files are fetched back over
 * HTTP to compare their bytes.
 */
package cn.evlarel.app.employee.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.evlarel.app.employee.AppHost;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.constant.Urls;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import in.srain.cube.views.ptr.PtrFrameLayout;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

/** J5 credit management, J16 pre-loan management, J11 credit info: driven through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class CreditJobsTest {

    /**
     * A valid ID number for new queries; the rejected-number test uses the same digits with only
     * the last character changed.
     */
    private static final String ID_NUMBER = "310101199001011234";

    /** The sign-in kept by UserInfoManager's singleton outlives a test's application: sign out, as after a logout. */
    @Before
    public void signOut() {
        // Without this, a test would start already signed in with the previous test's user model
        // instead of going through its own sign-in.
        UserInfoManager.getInstance().logout();
    }

    /**
     * Fills and submits a new query, checks the fields and uploaded files the server got, then
     * finds the query again in the records list and its detail screen.
     */
    @Test
    public void aNewCreditQueryReachesTheServerAndShowsInTheRecords() throws Exception {
        // The seeded real name is what the detail screen must later show after "申请人:".
        Activity index = open(main("realName", "赵七"), R.id.btn_credit_mng);
        Activity form = fillNewCredit(index, "周八", ID_NUMBER);
        // Opens the bank sheet; picking position 1, the second entry, must arrive at the server as
        // bankID "2".
        click(form, R.id.bank_name);
        pick(1);
        // Submitting the form opens the car-info screen; the query is only sent once that screen
        // commits.
        Activity carInfo = open(form, R.id.btn_submit);
        click(carInfo, R.id.btn_commit);
        assertTrue(AppHost.idleUntil(carInfo::isFinishing, 10));
        assertEquals("提交成功", AppHost.hint());
        // The form must close together with the car screen, so a successful commit unwinds both.
        assertTrue(form.isFinishing());
        JsonArray credits = AppHost.server.records("credits");
        // New records are appended, so the query just sent is the last element.
        JsonObject sent = credits.get(credits.size() - 1).getAsJsonObject();
        assertEquals("周八", sent.get("querierName").getAsString());
        assertEquals(ID_NUMBER, sent.get("querierPID").getAsString());
        assertEquals("2", sent.get("bankID").getAsString());
        // Each pair links an intent extra holding a local file path to the server field that holds
        // the uploaded file's id; the signature's field is signPhotoID, not signPhoto. The first
        // element also serves as the assertion message.
        for (String[] kept : new String[][] {{"posiIdcard", "posiIdcard"}, {"oppIdcard", "oppIdcard"}, {"signPhoto", "signPhotoID"}}) {
            assertArrayEquals(kept[0], bytes(carInfo.getIntent().getStringExtra(kept[0])), served(sent.get(kept[1]).getAsString()));
        }

        // The index screen is still open beneath the finished form, so the records list opens from
        // it.
        Activity records = open(index, R.id.ly_credit_record);
        ListView list = (ListView) records.findViewById(R.id.lv_common);
        // Waits until the list holds as many data rows as the server has records, which shows that
        // every record loaded and not just the first ones.
        assertTrue(AppHost.idleUntil(() -> items(list) == credits.size(), 10));
        // Scrolls to the last row so that it is laid out and its text can be read from the views.
        list.setSelection(credits.size() - 1);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(records).contains("周八"), 5));
        tap(list, credits.size() - 1);
        Activity detail = AppHost.next(10);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(detail).contains(ID_NUMBER), 10));
        assertTrue(AppHost.texts(detail).contains("周八"));
        assertTrue(AppHost.texts(detail), AppHost.texts(detail).contains("中国建设银行"));
        assertTrue(AppHost.texts(detail).contains("申请人:" + UserInfoManager.getInstance().getUserModel().getRealName()));
        // Expects today's date in yyyy-MM-dd, so the detail must show the query's creation day by
        // the device's clock.
        assertTrue(AppHost.texts(detail).contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
    }

    @Test
    public void aQueryOnTheToDoListIsAuthorised() throws Exception {
        // Authorises the first pending query from the to-do list, signing again, and checks the
        // status, the signature file and the signing-photo id the server got.
        Activity todo = open(open(main(), R.id.btn_credit_mng), R.id.ly_credit_head_dispose);
        ListView list = (ListView) todo.findViewById(R.id.listView);
        // The to-do list must load the two pending queries the server starts with.
        assertTrue(AppHost.idleUntil(() -> items(list) == 2, 10));
        tap(list, 0);
        // The tap starts two screens one after the other; the first is passed over and the second
        // is the detail.
        AppHost.next(10);
        Activity detail = AppHost.next(10);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(detail).contains("110105198503124566"), 10));
        assertTrue(AppHost.texts(detail).contains("中国工商银行"));
        // The path returned is the newly drawn signature, which must match the file uploaded as
        // signPhotoID.
        String signed = sign(detail, R.id.tv_modify_sign);
        Activity car = open(detail, R.id.btn_passed);
        click(car, R.id.btn_save);
        assertTrue(AppHost.idleUntil(car::isFinishing, 10));
        assertTrue(detail.isFinishing());
        JsonObject query = AppHost.server.records("credits").get(0).getAsJsonObject();
        // After authorisation the query's status becomes "2".
        assertEquals("2", query.get("status").getAsString());
        assertEquals("王五", query.get("querierName").getAsString());
        assertArrayEquals(bytes(signed), served(query.get("signPhotoID").getAsString()));
        // No signing photo is chosen here, so the id is expected to stay "5004".
        assertEquals("5004", query.get("signingPhoto").getAsString());
    }

    /** Authorising a spouse's query with its car sends the record's role, bank, linked borrower and evaluation price on. */
    @Test
    public void aQueryWithItsCarIsAuthorisedWithTheRecordsRoleBankBorrowerAndPrice() throws Exception {
        Activity index = open(main(), R.id.btn_credit_mng);
        // The car and the extra fields are merged into the server's first query before the to-do
        // list is opened, so the list loads the changed record.
        withCar(record("credits", 0), "role: 1, loanApplicant: 赵六, loanApplicantID: 102");
        Activity todo = open(index, R.id.ly_credit_head_dispose);
        ListView list = (ListView) todo.findViewById(R.id.listView);
        assertTrue(AppHost.idleUntil(() -> items(list) == 2, 10));
        tap(list, 0);
        AppHost.next(10);
        Activity detail = AppHost.next(10);
        // role 1 from withCar must show as this label on the detail.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(detail).contains("主贷人配偶"), 10));
        Activity car = open(detail, R.id.btn_passed);
        // The car screen shows the merged evaluation price 78000 as "78000.0", and the server must
        // receive that same string.
        assertTrue(AppHost.texts(car).contains("78000.0"));
        click(car, R.id.btn_save);
        assertTrue(AppHost.idleUntil(car::isFinishing, 10));
        JsonObject query = record("credits", 0);
        assertEquals("2", query.get("status").getAsString());
        assertEquals("1", query.get("role").getAsString());
        // bankID "1" comes from the record itself, since no bank is picked in this flow.
        assertEquals("1", query.get("bankID").getAsString());
        assertEquals("102", query.get("loanApplicantID").getAsString());
        assertEquals("78000.0", query.get("evaluationPrice").getAsString());
    }

    /**
     * Opens a pre-loan customer's result, adds a new query, then searches: a name is found, and a
     * name with no match shows the empty message and leaves nothing tappable.
     */
    @Test
    public void aPreLoanCustomerIsQueriedAndFoundBySearch() throws Exception {
        Activity preLoan = open(main(), R.id.btn_preloan_manage);
        ListView list = (ListView) preLoan.findViewById(R.id.listView);
        assertTrue(AppHost.idleUntil(() -> items(list) == 2, 10));
        tap(list, 0);
        Activity query = AppHost.next(10);
        // Results arrive after the screen opens, so the wait is on the result layout becoming
        // visible.
        assertTrue(AppHost.idleUntil(() -> query.findViewById(R.id.important_result_layout).getVisibility() == View.VISIBLE, 10));
        assertTrue(AppHost.texts(query).contains("银行资产负债情况"));
        assertTrue(AppHost.texts(query).contains("基本信息"));
        Activity asked = open(preLoan, R.id.btn_add);
        ((EditText) asked.findViewById(R.id.show_qury_name)).setText("周八");
        ((EditText) asked.findViewById(R.id.show_qury_idcard)).setText(ID_NUMBER);
        click(asked, R.id.btn_query_action);
        // The pre-loan list opened earlier is still attached, so the new query must take it from 2
        // rows to 3 without reopening it.
        assertTrue("a new query joins the list", AppHost.idleUntil(() -> items(list) == 3, 10));

        Activity search = open(preLoan, R.id.btn_right_action);
        search(search, "周九");
        ListView found = (ListView) search.findViewById(R.id.lv_common);
        // Also needs a laid-out child, because the texts and row position read below come from
        // views, not from the adapter.
        assertTrue(AppHost.idleUntil(() -> items(found) == 1 && found.getChildCount() > 0, 10));
        assertTrue(AppHost.texts(search).contains("周九"));

        // Records where the single result row sits in window coordinates before a second search
        // empties the list.
        View row = found.getChildAt(0);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        search(search, "查无此人");
        assertTrue(AppHost.texts(search), AppHost.idleUntil(() -> AppHost.texts(search).contains("未找到相关记录"), 10));
        // Taps the centre of the old row's spot, for example left 0, width 720, x = 0 + 720 / 2 =
        // 360.
        tapAt(search, at[0] + row.getWidth() / 2f, at[1] + row.getHeight() / 2f);
        // A null from AppHost.next means no screen was started during the wait.
        assertNull("a tap where the old row stood opens nothing", AppHost.next(2));
    }

    /**
     * Credit info pages its list and searches it by customer name.
     */
    @Test
    public void creditInfoListsTheQueriesAndFindsOneByName() throws Exception {
        Activity loans = open(main(), R.id.btn_loan_management_new);
        // Adds 23 records, numbered 3 to 25, to the two already seeded, giving 25 in all.
        for (int i = 3; i <= 25; i++) AppHost.server.records("creditInfos").add(new JsonParser().parse("{FPersonName: 客户" + i + ", FName: 客户" + i + "}"));
        Activity info = open(loans, R.id.credit_info_label);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(info).contains("客户姓名: 赵六"), 10));
        assertTrue(AppHost.texts(info).contains("客户姓名: 王五"));
        ListView all = (ListView) info.findViewById(R.id.lv_common);
        // Selecting row 19 reaches the end of the first page, which has 20 rows (25 minus the 5 of
        // the second page), so the next page loads.
        all.setSelection(19);
        assertTrue("the second page holds the last 5", AppHost.idleUntil(() -> items(all) == 25, 10));

        Activity search = open(info, R.id.search_main_layout);
        search(search, "赵六");
        ListView found = (ListView) search.findViewById(R.id.lv_common);
        assertTrue(AppHost.idleUntil(() -> items(found) == 1, 10));
        assertTrue(AppHost.texts(search).contains("客户姓名: 赵六"));
    }

    @Test
    public void aNewCreditQueryWithAWrongIdNumberIsNotSubmitted() throws Exception {
        // The number differs from ID_NUMBER only in its last character; the form must reject it.
        Activity form = fillNewCredit(open(main(), R.id.btn_credit_mng), "周八", "310101199001011235");
        click(form, R.id.btn_submit);
        assertEquals("请填写正确的身份证号码", AppHost.hint());
        // The check fails the submit before anything opens, so no screen starts within the wait.
        assertNull(AppHost.next(1));
    }

    /**
     * Toggles a dealer's query permission on its detail screen and checks the shown state and the
     * server record after each tap.
     */
    @Test
    public void aDealersCreditPermissionIsSwitchedOffAndOnAgain() throws Exception {
        Activity managers = open(open(main(), R.id.btn_credit_mng), R.id.ly_credit_permission);
        ListView list = (ListView) managers.findViewById(R.id.lv_common);
        assertTrue(AppHost.idleUntil(() -> items(list) == 1, 10));
        tap(list, 0);
        Activity detail = AppHost.next(10);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(detail).contains("李四(13900000002)"), 10));
        assertTrue(AppHost.texts(detail).contains("上海好车商行 | 可查询"));
        // As the test expects, tapping permission_on turns the permission off: the row shows "已关闭"
        // and status becomes "0"; permission_off restores "可查询" and "1".
        click(detail, R.id.permission_on);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(detail).contains("上海好车商行 | 已关闭"), 10));
        assertEquals("0", record("creditPermissions", 0).get("status").getAsString());
        click(detail, R.id.permission_off);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(detail).contains("上海好车商行 | 可查询"), 10));
        assertEquals("1", record("creditPermissions", 0).get("status").getAsString());
    }

    /**
     * Searches the employee list, opens one employee's query records, and checks that the employee
     * id is passed on and the search screen closes.
     */
    @Test
    public void aBusinessHeadFindsAnEmployeeAndOpensTheirRecords() throws Exception {
        // The employee list is opened by the seeded staff with positionValue "2".
        Activity employees = open(open(main("positionValue", "2"), R.id.btn_credit_mng), R.id.ly_credit_employee);
        ListView list = (ListView) employees.findViewById(R.id.lv_common);
        assertTrue(AppHost.idleUntil(() -> items(list) == 1, 10));
        Activity search = open(employees, R.id.btn_right_action);
        search(search, "李四");
        ListView found = (ListView) search.findViewById(R.id.lv_common);
        assertTrue(AppHost.idleUntil(() -> items(found) == 1, 10));
        tap(found, 0);
        Activity records = AppHost.next(10);
        // The found employee's id, 2, must reach the records screen as the empID extra; -1 signals
        // that it is missing.
        assertEquals(2, records.getIntent().getIntExtra("empID", -1));
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(records).contains("赵六"), 10));
        // Opening the records must also close the search screen.
        assertTrue(search.isFinishing());
    }

    /**
     * Rejects a query on the to-do detail, then edits it from the records and resubmits it.
     */
    @Test
    public void aQueryCancelledOnTheToDoDetailIsEditedAndResubmittedFromTheRecords() throws Exception {
        Activity index = open(main(), R.id.btn_credit_mng);
        Activity todo = open(index, R.id.ly_credit_authstr);
        ListView list = (ListView) todo.findViewById(R.id.lv_common);
        assertTrue(AppHost.idleUntil(() -> items(list) == 2, 10));
        tap(list, 0);
        Activity detail = AppHost.next(10);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(detail).contains("110105198503124566"), 10));
        // Rejecting asks for confirmation in a dialog; the status becomes "0" only after "确定".
        click(detail, R.id.btn_not_passed);
        tapInDialog("确定");
        assertTrue(AppHost.idleUntil(detail::isFinishing, 10));
        assertEquals("0", record("credits", 0).get("status").getAsString());

        Activity records = open(index, R.id.ly_credit_record);
        // A rejected query shows this label in the records list.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(records).contains("业务员驳回"), 10));
        tap((ListView) records.findViewById(R.id.lv_common), 0);
        Activity check = AppHost.next(10);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(check).contains("编辑后重新提交"), 10));
        // On a rejected query's check screen this button opens the edit form, filled in with the
        // query's name.
        Activity form = open(check, R.id.btn_msg_cust);
        assertEquals("王五", ((EditText) form.findViewById(R.id.user_name)).getText().toString());
        String signed = sign(form, R.id.signature);
        Activity car = open(form, R.id.btn_submit);
        click(car, R.id.btn_commit);
        assertTrue(AppHost.idleUntil(car::isFinishing, 10));
        assertEquals("提交成功", AppHost.hint());
        assertTrue(form.isFinishing() && check.isFinishing());
        assertEquals("1", record("credits", 0).get("status").getAsString());
        // Resubmission must keep the query's own id "101" and its existing back-of-ID-card file
        // "5002", while carrying the new signature.
        assertEquals("101", record("credits", 0).get("selCreditId").getAsString());
        assertArrayEquals(bytes(signed), served(record("credits", 0).get("signPhotoID").getAsString()));
        assertEquals("5002", record("credits", 0).get("oppIdcard").getAsString());
    }

    /** A turned-down query with its car is resubmitted with the evaluation price it showed. */
    @Test
    public void aQueryWithItsCarIsResubmittedWithItsEvaluationPrice() throws Exception {
        Activity index = open(main(), R.id.btn_credit_mng);
        // status 0 makes the seeded query show as rejected, so its check screen offers editing and
        // resubmission.
        withCar(record("credits", 0), "status: 0");
        Activity records = open(index, R.id.ly_credit_record);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(records).contains("业务员驳回"), 10));
        tap((ListView) records.findViewById(R.id.lv_common), 0);
        Activity check = AppHost.next(10);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(check).contains("编辑后重新提交"), 10));
        Activity form = open(check, R.id.btn_msg_cust);
        sign(form, R.id.signature);
        Activity car = open(form, R.id.btn_submit);
        // The car screen must come filled in with the record's evaluation price.
        assertTrue(AppHost.texts(car).contains("78000.0"));
        click(car, R.id.btn_commit);
        assertTrue(AppHost.idleUntil(car::isFinishing, 10));
        assertEquals("提交成功", AppHost.hint());
        assertEquals("1", record("credits", 0).get("status").getAsString());
        assertEquals("78000.0", record("credits", 0).get("evaluationPrice").getAsString());
    }

    /**
     * Replies to the dealer about a handled query, first with no reply chosen and then with the
     * first stock reply.
     */
    @Test
    public void aHandledQueryIsRepliedToTheDealerFromTheRecords() throws Exception {
        Activity records = open(open(main(), R.id.btn_credit_mng), R.id.ly_credit_record);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(records).contains("已处理"), 10));
        // Row 1 is the handled query the list was waiting for.
        tap((ListView) records.findViewById(R.id.lv_common), 1);
        Activity check = AppHost.next(10);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(check).contains("回复车商"), 10));
        Activity reply = open(check, R.id.btn_msg_cust);
        ListView replies = (ListView) reply.findViewById(R.id.lv_reply);
        assertTrue(AppHost.idleUntil(() -> items(replies) == 2, 10));
        click(reply, R.id.btn_reply);
        // Replying with nothing chosen only shows this hint; the screen stays open.
        assertEquals("请选择回复内容", AppHost.hint());
        tap(replies, 0);
        click(reply, R.id.btn_reply);
        tapInDialog("确定");
        assertTrue(AppHost.idleUntil(reply::isFinishing, 10));
        assertEquals("1", record("credits", 1).get("isReplyed").getAsString());
        assertEquals("征信已通过，请联系客户经理办理后续手续", record("credits", 1).get("fastReplyContent").getAsString());
        // Passing the reply screen's result back is what makes the check screen show that the
        // result was replied to.
        giveResult(check, reply);
        assertTrue(AppHost.texts(check).contains("结果已回复"));
    }

    /** Calling the dealer from a handled query's details starts the call and closes the dialog that asked. */
    @Test
    public void callingTheDealerOfAQueryClosesTheAskingDialog() throws Exception {
        Activity records = open(open(main(), R.id.btn_credit_mng), R.id.ly_credit_record);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(records).contains("已处理"), 10));
        tap((ListView) records.findViewById(R.id.lv_common), 1);
        Activity check = AppHost.next(10);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(check).contains("回复车商"), 10));
        click(check, R.id.btn_right_action);
        tapInDialog("拨打");
        // The intent the app started for the call, taken from the application's queue of started
        // activities.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:13900000002", call.getDataString());
        assertFalse("the dialog closed", ShadowDialog.getLatestDialog().isShowing());
    }

    /** MainActivity once its first pull-to-refresh has ended (see settle). */
    private static Activity main() throws Exception {
        // Used when the seeded staff record needs no changes.
        return settled(AppHost.toMain());
    }

    /** The same for the seeded staff with another field (positionValue 2: business head), as the server tells the app at sign-in. */
    private static Activity main(String field, String value) throws Exception {
        // The server starts before the seeding so that the new field is in the staff record the
        // app reads at sign-in.
        AppHost.startServer();
        record("staff", 0).addProperty(field, value);
        AppHost.launchApp();
        // The first screen after launch is the sign-in screen; the main screen is the next one
        // started.
        AppHost.signIn(AppHost.next(20), "zhangsan", "123456");
        return settled(AppHost.next(20));
    }

    private static Activity settled(Activity main) {
        PtrFrameLayout ptr = (PtrFrameLayout) main.findViewById(R.id.index_ptr);
        // Gives a refresh up to 3 to begin and ignores the result, since it may be over already or
        // never start.
        AppHost.idleUntil(ptr::isRefreshing, 3);
        // The refresh has ended only once the content has scrolled back to top 0, not just when
        // the flag drops.
        AppHost.idleUntil(() -> !ptr.isRefreshing() && ptr.getContentView().getTop() == 0, 10);
        return main;
    }

    /**
     * Lets running scrolls end: a pull-to-refresh scroll reposts itself at the same clock time, so a launch (whose setup
     * idles without moving the clock) while one runs never ends.
     */
    private static void settle() {
        // Waits until the main looper has no pending work.
        AppHost.idleUntil(() -> shadowOf(Looper.getMainLooper()).isIdle(), 10);
    }

    /** The query as the server keeps it once its car is filled in (a 2017 Lavida), with these other fields. */
    private static void withCar(JsonObject query, String fields) {
        // JsonParser parses leniently, so unquoted keys and unquoted string values such as the
        // names are accepted; the caller's fields are spliced in after the car's own.
        JsonObject car = new JsonParser().parse("{brandID: 11, modelID: 111, styleID: 1111, brandName: 大众, modelName: 朗逸, styleName: 2017款,"
                + " firstRegDate: 1496275200000, kmNum: 30000, price: 80000, loanAmount: 50000, evaluationPrice: 78000, " + fields + "}").getAsJsonObject();
        // JsonObject.add replaces a field of the same name, so the query's existing values are
        // overwritten by these.
        car.entrySet().forEach(e -> query.add(e.getKey(), e.getValue()));
    }

    /** New credit query: both ID-card photos taken with the camera, name and number typed, signature drawn. */
    private static Activity fillNewCredit(Activity index, String name, String idNumber) throws IOException {
        Activity form = open(index, R.id.btn_new_credit);
        photo(form, R.id.txt_idcard_front);
        photo(form, R.id.txt_idcard_back);
        // The signing-photo row is shown only in some cases, so it is filled only when it is
        // visible.
        if (form.findViewById(R.id.layout_sign_img).getVisibility() == View.VISIBLE) {
            signingPhoto(form);
        }
        ((EditText) form.findViewById(R.id.user_name)).setText(name);
        ((EditText) form.findViewById(R.id.id_card_number)).setText(idNumber);
        sign(form, R.id.signature);
        return form;
    }

    /** Draws a signature on the pad this view opens (over the one kept, if shown): the file the pad saved. */
    private static String sign(Activity form, int id) {
        Activity pad = open(form, id);
        // A shown update button means a signature is already kept; tapping it lets a new one be
        // drawn over it.
        if (pad.findViewById(R.id.btn_update).isShown()) click(pad, R.id.btn_update);
        View signature = pad.findViewById(R.id.signature_pad);
        // Four points make one stroke: DOWN at the first, MOVE at the middle two, UP at the last,
        // with event times t, t+20, t+40 and t+60.
        long t = SystemClock.uptimeMillis();
        float[][] stroke = {{20, 20}, {60, 40}, {100, 30}, {140, 60}};
        for (int i = 0; i < stroke.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            signature.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, stroke[i][0], stroke[i][1], 0));
        }
        click(pad, R.id.btn_finish);
        giveResult(form, pad);
        // The pad returns the saved file's path in this extra, which the caller compares with the
        // uploaded bytes.
        return shadowOf(pad).getResultIntent().getStringExtra("EXTRA_SIGNATURE_URL");
    }

    /** Chooses "拍照" for the given photo, takes the picture on the camera screen and confirms it. */
    private static void photo(Activity form, int id) {
        click(form, id);
        // Position 0 of the sheet is "拍照"; it starts the camera screen.
        pick(0);
        Activity camera = AppHost.next(10);
        // The camera screen takes its picture from this preview surface, so the surface is shown
        // first.
        AppHost.showSurface((SurfaceView) camera.findViewById(R.id.sv_preview));
        click(camera, R.id.btn_capture);
        click(camera, R.id.tv_complete);
        // Passes the confirmed photo back to the form as its result.
        giveResult(form, camera);
    }

    /** The photo while signing, shown when the system asks for it: chosen in the phone's gallery app (the host's part). */
    private static void signingPhoto(Activity form) throws IOException {
        click(form, R.id.txt_signing);
        // Position 1 of the sheet opens the gallery, which under Robolectric is only recorded as a
        // started intent.
        pick(1);
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Writes a 40x30 JPEG, at quality 90, into the app's cache directory to act as the chosen
        // picture.
        File photo = new File(form.getCacheDir(), "signing.jpg");
        try (FileOutputStream file = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        // Replies to the gallery intent with RESULT_OK and the file's Uri, as a gallery app would.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** The host's part: hands the finished screen's result back to the screen that asked for it. */
    private static void giveResult(Activity caller, Activity callee) {
        // Fails with the screen's name and latest hint if it has not finished, since only a
        // finished screen has a final result.
        assertTrue(callee.getClass().getSimpleName() + " still open (hint: " + AppHost.hint() + ")", callee.isFinishing());
        // Delivers the callee's result code and intent to the caller as the answer to the request
        // the callee was started for.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** Taps an item of the bottom action sheet once it shows. */
    private static void pick(int position) {
        // A one-element array, because the lambda cannot assign a local variable.
        ListView[] sheet = new ListView[1];
        assertTrue(AppHost.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Stays null while no dialog shows, so idleUntil keeps polling until the sheet
            // appears.
            sheet[0] = dialog == null || !dialog.isShowing() ? null
                    : (ListView) dialog.findViewById(com.brivivo.app.commonlib.R.id.list_action_sheet);
            return sheet[0] != null;
        }, 10));
        tap(sheet[0], position);
    }

    /** A tap; ButterKnife takes one click per frame, so the frame is let run. */
    private static void click(Activity activity, int id) {
        // Runs the click on the view directly, without a touch event.
        activity.findViewById(id).performClick();
        settle();
    }

    /** Taps a shown view (one a user can see) and launches the screen it opens. */
    private static Activity open(Activity from, int id) {
        // Lets scrolls finish first, since a running one would keep the launch from ever ending.
        settle();
        assertTrue("not shown", from.findViewById(id).isShown());
        click(from, id);
        Activity next = AppHost.next(10);
        // The hint is included because a failed check often shows a hint rather than opening a
        // screen.
        assertTrue("nothing opened from " + from.getClass().getSimpleName() + " (hint: " + AppHost.hint() + ")", next != null);
        return next;
    }

    /** The list's rows, without the load-more footer. */
    private static int items(ListView list) {
        // Counts data rows only; for example, 20 rows with one footer give an adapter count of 21,
        // and 21 - 0 - 1 = 20.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static void tap(ListView list, int position) {
        settle();
        // getView builds a fresh row for the position, so rows that are off screen can also be
        // tapped.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
    }

    /** A finger's tap on the screen at this point of its window. */
    private static void tapAt(Activity activity, float x, float y) {
        settle();
        // Sends the tap through the decor view, so it reaches whatever is at that spot now, as a
        // real finger would.
        View screen = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // DOWN and UP at the same point, 50 ms apart, make a tap rather than a long press or a
        // drag.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void search(Activity search, String text) {
        EditText edit = (EditText) search.findViewById(R.id.search_edit);
        edit.setText(text);
        // Performs the keyboard's search action, as pressing search on the soft keyboard does.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static byte[] bytes(String path) throws IOException {
        return Files.readAllBytes(Paths.get(path));
    }

    /** The file the server serves at this id, where the app loads it from (Urls.PRIVATE_FILE_PATH + id); null: none. */
    private static byte[] served(String id) throws IOException {
        Response file = new OkHttpClient().newCall(new Request.Builder().url(Urls.PRIVATE_FILE_PATH + id).build()).execute();
        // A failed response yields null, which fails any byte comparison made with it.
        return file.isSuccessful() ? file.body().bytes() : null;
    }

    private static JsonObject record(String collection, int i) {
        return AppHost.server.records(collection).get(i).getAsJsonObject();
    }

    /** Taps the button of the shown dialog that has this label. */
    private static void tapInDialog(String label) {
        View[] button = new View[1];
        // Looks up the button inside the condition and keeps it, so the polling ends once a shown
        // dialog holds a visible view with this label.
        assertTrue(label, AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && (button[0] = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label)) != null, 10));
        button[0].performClick();
        settle();
    }

    private static View withText(View v, String text) {
        // Buttons are TextViews too, so dialog buttons match by their label; only shown views
        // count.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        // Searches depth-first through children and returns the first match, or null when there is
        // none.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
