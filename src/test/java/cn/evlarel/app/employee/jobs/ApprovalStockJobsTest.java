/*
 * Drives the employee app end to end under Robolectric: approvals are created, checked, swapped,
 * taken back and deleted; stocktakes are photographed, uploaded, resumed and resolved; and the
 * older inventory screens count a dealer's cars from a recognised licence. Each test starts from
 * AppHost's main screen and moves by taps. `tap`, `open` and `tapFor` fire views and collect the
 * screen or intent they start, `await` and `awaitFor` idle the main looper until a condition
 * holds, and `returnResult` hands a finished screen's result back the way Android would. Outcomes
 * are checked both on screen and in the records kept by `AppHost.server`, which `setDown` can make
 * fail. The static `lastTap`, the preferences, the database tables and EventBus's default bus are
 * shared between tests, which is why they are reset before and after each one.
 */
package cn.evlarel.app.employee.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.evlarel.app.employee.AppHost;
import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.model.AbnormalInventroy;
import cn.evlarel.app.employee.model.InventoryCustNameModel;
import cn.evlarel.app.employee.service.inventory.InventoryService;
import cn.evlarel.app.employee.service.model.InventoryModel;
import cn.evlarel.app.employee.service.model.ScheduleStatusModel;
import cn.evlarel.app.employee.service.util.AbnorSheduleHelper;
import cn.evlarel.app.employee.ui.common.camera.CaptureResizeActivity;
import cn.evlarel.app.employee.ui.common.camera.RecognizeActivity;
import cn.evlarel.app.employee.ui.index.InventoryActivity;
import cn.evlarel.app.employee.ui.index.InventoryDetailActivity;
import cn.evlarel.app.employee.ui.index.LoanManagementActivity;
import cn.evlarel.app.employee.ui.index.StartInventoryActivity;
import cn.evlarel.app.employee.ui.index.VehicleDetailActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.ApprovedListActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.fillingcount.ApprovedFillCountActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.fillingcount.CustomerDataDetailActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.passed.ApprovedPassedActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.unpassed.ApprovedUnPassedActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.waitsubmit.ApprovedWaitSubmitActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.approveddetail.ApprovedDetailActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.checking.ApprovedCheckingActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.choosebrand.ChooseStyleActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.choosecustomer.ChooseCustomerActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.create.NewApprovedListActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.create.choosehome.ChooseHomeVisitsActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.create.preview.ApprovedPreViewActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.waitcheck.ApprovedWaitCheckActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.waitcheck.check.ApprovedCheckActivity;
import cn.evlarel.app.employee.ui.index.stocktaking.ExceptionTakePhotoActivity;
import cn.evlarel.app.employee.ui.index.stocktaking.StocktakeExceptionHandleActivity;
import cn.evlarel.app.employee.ui.index.stocktaking.StocktakeMortageDetailActivity;
import cn.evlarel.app.employee.ui.index.stocktaking.StocktakingListActivity;
import cn.evlarel.app.employee.ui.index.stocktaking.StoketakActivity;
import cn.evlarel.app.employee.ui.index.stocktaking.WarehousingIndexActivity;
import cn.evlarel.app.employee.ui.index.stocktaking.stocktakecontainer.BaseStocktakeActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.NotificationHelper;
import cn.evlarel.app.employee.util.TimeUtil;

import com.brivivo.app.commonlib.cache.pref.PrefType;
import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import dalbelia.idcard.android.RecogService;
import dalbelia.idcard.android.ResultMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import qrcode.CaptureQrcodeActivity;

/** Approval list (J12), stocktaking / warehousing (J18), the older inventory screens (J19). */
@RunWith(RobolectricTestRunner.class)
public class ApprovalStockJobsTest {

    /**
     * Wall-clock time in milliseconds of the last `tap`; it is static so the spacing between taps
     * also holds from one test to the next.
     */
    private static long lastTap;

    /**
     * The sign-in kept by UserInfoManager's singleton and the hint dialog kept by AikaHintUtil's outlive a test's
     * application: sign out and close it, as a new process starts without them.
     */
    @Before
    public void newProcess() {
        UserInfoManager.getInstance().logout();
        AikaHintUtil.getInstance().dismiss();
    }

    /**
     * ButterKnife's click guard is re-armed by a posted task: run it, else the next test's taps are ignored. The app
     * preferences kept by PreferenceUtil's singleton are cleared as when the app's data is: else the next test's app
     * reads "static database copied" and never copies it into its own data directory. The app database, which xUtils
     * keeps open for the next application, loses the stocktake's rows as when the app's data is cleared. EventBus's
     * default bus, kept by its class, lets go of this application's screens, which Android never stopped here.
     */
    @After
    public void endApp() throws Exception {
        idle();
        PreferenceUtil.getInstance(PrefType.APP, RuntimeEnvironment.getApplication()).clearPreference();
        // Only these four tables are emptied; rows in any other table of the main database stay
        // for the next test.
        for (Class<?> table : new Class<?>[]{InventoryModel.class, ScheduleStatusModel.class, InventoryCustNameModel.class, AbnormalInventroy.class}) {
            MyApplication.getInstance().getMainDbUtil().delete(table);
        }
        // Setting the static field to null makes the next `EventBus.getDefault()` build a fresh
        // bus. If the library names the field differently, `getDeclaredField` throws and every
        // test fails in teardown.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Test
    public void anApprovalCreatedInFourStepsIsSubmittedAndShowsInTheCheckingListAndItsDetail() throws Exception {
        Activity index = approvals();
        // Waiting for the unread count to have text means the index has loaded its counts before
        // the create button is tapped; the count is compared again after submitting.
        await(index, () -> ((TextView) index.findViewById(R.id.unread_checking_number)).getText().length() > 0);

        Activity choose = open(index, R.id.btn_create_approved_list, ChooseCustomerActivity.class);
        ListView customers = (ListView) choose.findViewById(R.id.lv_common);
        await(choose, () -> AppHost.texts(choose).contains("王小明"));
        // The credit date is read here, before a row is picked, so it can later be compared with
        // the date shown in the checking and waiting lists.
        String creditDate = shown(choose, R.id.credit_data_label);
        // ListView positions count header views first, so position `getHeaderViewsCount()` is the
        // first customer row.
        customers.performItemClick(null, customers.getHeaderViewsCount(), 0);
        NewApprovedListActivity form = open(choose, R.id.btn_next, NewApprovedListActivity.class);
        await(form, () -> AppHost.texts(form).contains("330102199001011234"));

        // step 1: customer data came from the credit record; the choices come from the type lists
        choose(form, 0, R.id.marital_status_label, "已婚");
        choose(form, 0, R.id.property_condition_label, "自有住房");
        choose(form, 0, R.id.homeowners_label, "本人");
        choose(form, 0, R.id.car_attributes_label, "新车");
        // `tapFor` returns the intent the tap started without running it; `AppHost.launch` then
        // builds the picker from that intent.
        Intent brandRequest = tapFor(form, R.id.car_info_label);
        Activity brands = AppHost.launch(brandRequest);
        ListView brandList = (ListView) brands.findViewById(R.id.plv_brand);
        // The brand list must hold two entries before position 1 is chosen; picking a brand makes
        // a model list appear on the same screen.
        await(brands, () -> brandList.getCount() == 2);
        brandList.performItemClick(null, 1, 0);
        // `awaitFor` polls until `findViewById` stops returning null, that is until the model list
        // has been added.
        ListView models = awaitFor(brands, () -> brands.findViewById(R.id.plv_car_model));
        models.performItemClick(null, 2, 0);
        // Picking a model starts the style screen; `next` takes that intent from the application's
        // queue of started activities.
        Intent styleRequest = next();
        Activity styles = AppHost.launch(styleRequest);
        assertEquals(ChooseStyleActivity.class, styles.getClass());
        ListView styleList = (ListView) styles.findViewById(R.id.plv_car_style);
        await(styles, () -> styleList.getCount() >= 2);
        // The last style row is chosen, and its full text is asserted on the form afterwards.
        styleList.performItemClick(null, styleList.getCount() - 1, 0);
        // Results are handed back innermost first, style to brands and then brands to form,
        // matching the order in which Android would finish these screens.
        returnResult(brands, styleRequest, styles);
        returnResult(form, brandRequest, brands);
        assertTrue(AppHost.texts(form), AppHost.texts(form).contains("大众 朗逸 2017款 1.6L 自动舒适版"));
        // the dealer from the dealers list; the bar code read by the scanner from what its camera sees
        Intent dealerRequest = tapFor(page(form, 0).findViewById(R.id.car_dealer_name_label));
        Activity dealers = AppHost.launch(dealerRequest);
        ListView dealerList = (ListView) dealers.findViewById(R.id.lv_common);
        await(dealers, () -> AppHost.texts(dealers).contains("南京车之家"));
        // The second data row, one past the headers, is the dealer expected in the submitted
        // approval.
        dealerList.performItemClick(null, dealerList.getHeaderViewsCount() + 1, 0);
        returnResult(form, dealerRequest, dealers);
        Intent scan = tapFor(page(form, 0).findViewById(R.id.barcode_edit));
        // The scan intent carries the path of a generated CODE_128 picture of this code before it
        // is launched, so the scanner screen reads that picture.
        scan.putExtra(CaptureQrcodeActivity.EXTRA_IMAGE_PATH, barcodePicture("20171105001"));
        returnResult(form, scan, AppHost.launch(scan));
        assertEquals("20171105001", text(form, 0, R.id.barcode_edit));
        tap(form, 0, R.id.btn_next);
        // The pager is checked for null first because `currentPage` would otherwise throw while
        // the form is still being set up.
        await(form, () -> form.findViewById(R.id.viewPager) != null && currentPage(form) == 1);
        // `find` throws an AssertionError when no record matches, so this line also proves that
        // leaving step 1 saved a draft.
        JsonObject draft = find("approvalDrafts", "FPersonName", "王小明");
        assertEquals("each step is kept as a draft", "20171105001", draft.get("FBarCode").getAsString());

        // step 2: prices; the term and the payments give the overdraft amount from the server
        choose(form, 1, R.id.mortgage_term_label, "36期");
        type(form, 1, R.id.car_price_edit, "120000");
        type(form, 1, R.id.loan_price_edit, "80000");
        type(form, 1, R.id.monthly_payment_edit, "2500");
        // The overdraft amount is not typed; it arrives after the term and payments are entered,
        // so the test polls until the field shows it.
        await(form, () -> "95000.00".equals(text(form, 1, R.id.overdraft_amount_edit)));
        // 40000 is the car price of 120000 minus the loan of 80000 typed above.
        assertEquals("40000", text(form, 1, R.id.pay_in_advance_edit));
        type(form, 1, R.id.execution_rate_edit, "6.5");
        type(form, 1, R.id.performance_bond_edit, "2000");
        type(form, 1, R.id.notary_assessment_fee_edit, "500");
        tap(form, 1, R.id.car_address_label);
        // The address picker is the latest popup window known to the application's shadow;
        // `awaitFor` waits for it to exist.
        PopupWindow address = awaitFor(form, () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        ((ViewGroup) ((ViewGroup) address.getContentView()).getChildAt(0)).getChildAt(2).performClick();
        assertTrue(text(form, 1, R.id.car_address_label).length() > 0);
        tap(form, 1, R.id.btn_next);
        await(form, () -> currentPage(form) == 2);

        // step 3: the credit results of the record, the salesman's notes
        assertTrue(AppHost.texts(form), AppHost.texts(form).contains("正常"));
        type(form, 2, R.id.sales_message_edit, "客户收入稳定");
        type(form, 2, R.id.need_company_data_edit, "无");
        tap(form, 2, R.id.btn_next);
        await(form, () -> currentPage(form) == 3);

        // step 4: home visit person from its list, the access decision, the visit
        Intent visitRequest = tapFor(page(form, 3).findViewById(R.id.home_visits_label));
        Activity visits = AppHost.launch(visitRequest);
        assertEquals(ChooseHomeVisitsActivity.class, visits.getClass());
        ListView visitList = (ListView) visits.findViewById(R.id.lv_common);
        // The row views must be laid out before `getChildAt(0)` can return one; that row's own
        // view is clicked to mark the visit person.
        await(visits, () -> visitList.getChildCount() > 0);
        visitList.getChildAt(0).performClick();
        visits.findViewById(R.id.btn_next).performClick();
        returnResult(form, visitRequest, visits);
        choose(form, 3, R.id.home_visits_access_label, "准入");
        type(form, 3, R.id.home_visits_situation_edit, "家中整洁，家人支持");
        // The form's right action opens the preview, which must show the customer and the
        // overdraft amount before the approval is committed from step 4.
        Activity preview = open(form, R.id.btn_right_action, ApprovedPreViewActivity.class);
        await(preview, () -> AppHost.texts(preview).contains("王小明"));
        assertTrue(AppHost.texts(preview), AppHost.texts(preview).contains("95000.00"));
        tap(preview.findViewById(R.id.btn_right_action));
        tap(form, 3, R.id.btn_commit);

        // Committing starts the approvals' index again; `AppHost.next(10)` waits within its bound
        // for that screen.
        Activity list = AppHost.next(10);
        assertEquals(ApprovedListActivity.class, list.getClass());
        // The unread checking count must reach "2" once the new approval has been submitted.
        await(list, () -> "2".equals(((TextView) list.findViewById(R.id.unread_checking_number)).getText().toString()));
        // `contains` compares JsonObjects by value, so this fails while any draft record still
        // equals the one read after step 1.
        assertFalse("the draft became the approval", AppHost.server.records("approvalDrafts").contains(draft));
        JsonObject submitted = find("approvals", "FPersonName", "王小明");
        // Across these tests the status reads "1" after submitting, "2" after a check passes and
        // "0" after an approval is taken back.
        assertEquals("1", submitted.get("FStatus").getAsString());
        assertEquals("已婚", submitted.get("FPersonMarriageShowName").getAsString());
        assertEquals("36", submitted.get("FLoanPeriod").getAsString());
        assertEquals("李家访", submitted.get("FVisiterName").getAsString());
        assertEquals("12", submitted.get("FCustID").getAsString());
        assertEquals("20171105001", submitted.get("FBarCode").getAsString());

        Activity checking = open(list, R.id.checking, ApprovedCheckingActivity.class);
        ListView checkingList = (ListView) checking.findViewById(R.id.lv_common);
        // `row` gives the adapter position; requiring more child views than that position makes
        // sure `getChildAt(row)`, used by `shown`, finds a laid-out row.
        await(checking, () -> row(checkingList, "王小明") >= 0 && checkingList.getChildCount() > row(checkingList, "王小明"));
        // Formatted with the JVM's default time zone; a run that crosses midnight between
        // submitting and this line would compare different days.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue("submitted today: " + AppHost.texts(checking), AppHost.texts(checking).contains(today));
        assertEquals("the customer's credit date", creditDate, shown(checkingList, "王小明", R.id.query_credit_time_label));
        checkingList.performItemClick(null, row(checkingList, "王小明"), 0);
        Activity detail = AppHost.next(10);
        assertEquals(ApprovedDetailActivity.class, detail.getClass());
        await(detail, () -> AppHost.texts(detail).contains("家中整洁，家人支持"));
        assertTrue(AppHost.texts(detail), AppHost.texts(detail).contains("大众 朗逸 2017款 1.6L 自动舒适版"));
        assertTrue(AppHost.texts(detail), AppHost.texts(detail).contains("李家访"));
        assertEquals("南京车之家", shown(detail, R.id.car_dealer_name_label));
        assertEquals("20171105001", shown(detail, R.id.barcode_label));

        // waiting for its check: the customer's credit date and the staff who submitted it
        Activity waiting = open(list, R.id.wait_check, ApprovedWaitCheckActivity.class);
        ListView waitingList = (ListView) waiting.findViewById(R.id.lv_common);
        await(waiting, () -> row(waitingList, "王小明") >= 0 && waitingList.getChildCount() > row(waitingList, "王小明"));
        assertEquals(creditDate, shown(waitingList, "王小明", R.id.query_credit_time_label));
        // The waiting list's name field shows the staff member who submitted, who is the signed-in
        // account.
        assertEquals("张三", shown(waitingList, "王小明", R.id.dy_layout_1_name_label));
    }

    @Test
    public void aWaitingApprovalIsCheckedAndPassedWithTheAdvice() throws Exception {
        Activity index = approvals();
        // The wait-check entry is shown only once the index has loaded, so it is awaited before
        // being tapped.
        await(index, () -> index.findViewById(R.id.wait_check_layout).getVisibility() == View.VISIBLE);
        ApprovedWaitCheckActivity waiting = open(index, R.id.wait_check, ApprovedWaitCheckActivity.class);
        ListView list = (ListView) waiting.findViewById(R.id.lv_common);
        await(waiting, () -> row(list, "李四") >= 0 && list.getChildCount() > row(list, "李四"));

        // The check button inside the person's row starts the detail, rather than a click on the
        // row itself.
        Intent detailRequest = tapFor(list.getChildAt(row(list, "李四")).findViewById(R.id.check_btn));
        Activity detail = AppHost.launch(detailRequest);
        assertEquals(ApprovedDetailActivity.class, detail.getClass());
        await(detail, () -> AppHost.texts(detail).contains("大众 朗逸 2017款 1.6L 自动舒适版"));
        Intent checkRequest = tapFor(detail, R.id.btn_next);
        Activity check = AppHost.launch(checkRequest);
        assertEquals(ApprovedCheckActivity.class, check.getClass());
        ((EditText) check.findViewById(R.id.check_advice_edit)).setText("资料齐全，同意");
        tap(check.findViewById(R.id.btn_check));
        // Checking finishes the check screen; the server record is read only after that.
        AppHost.idleUntil(check::isFinishing, 10);

        JsonObject checked = find("approvals", "FPersonName", "李四");
        assertEquals("2", checked.get("FStatus").getAsString());
        assertEquals("资料齐全，同意", checked.get("FCheckInfo").getAsString());
        // Both results are handed back, innermost first, so the waiting list reloads and drops the
        // checked approval.
        returnResult(detail, checkRequest, check);
        returnResult(waiting, detailRequest, detail);
        await(waiting, () -> row(list, "李四") < 0);
        Activity passed = open(index, R.id.passed, ApprovedPassedActivity.class);
        ListView passedList = (ListView) passed.findViewById(R.id.lv_common);
        await(passed, () -> row(passedList, "李四") >= 0 && passedList.getChildCount() > row(passedList, "李四"));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // The assertion message is the label itself, so a failure shows what the row actually
        // read.
        assertTrue(shown(passedList, "李四", R.id.submit_time_label), shown(passedList, "李四", R.id.submit_time_label).startsWith("通过时间: " + today));
    }

    @Test
    public void aCheckingApprovalsCustomerAndSpouseAreSwappedThenItIsTakenBack() throws Exception {
        Activity index = approvals();
        Activity checking = open(index, R.id.checking, ApprovedCheckingActivity.class);
        ListView list = (ListView) checking.findViewById(R.id.lv_common);
        await(checking, () -> row(list, "李四") >= 0);
        // A click on the item starts the detail; `next` picks up that intent so it can be launched
        // and its result returned later.
        list.performItemClick(null, row(list, "李四"), 0);
        Intent detailRequest = next();
        Activity detail = AppHost.launch(detailRequest);
        assertEquals(ApprovedDetailActivity.class, detail.getClass());
        await(detail, () -> "李四".equals(shown(detail, R.id.customer_name_label)));
        assertEquals("周芳", shown(detail, R.id.spouse_name_label));

        // the swap is the server's; the detail is read again
        tap(detail.findViewById(R.id.btn_exchange));
        await(detail, () -> "周芳".equals(shown(detail, R.id.customer_name_label)));
        assertEquals("李四", shown(detail, R.id.spouse_name_label));
        assertEquals("周芳", find("approvals", "FID", "302").get("FPersonName").getAsString());

        // taken back: out of checking, the list is read again
        tap(detail.findViewById(R.id.btn_next));
        // The take-back finishes the detail; `idleUntil` waits within its bound for that.
        AppHost.idleUntil(detail::isFinishing, 10);
        assertEquals("0", find("approvals", "FID", "302").get("FStatus").getAsString());
        returnResult(checking, detailRequest, detail);
        // With the result returned, the checking list is read again and no longer holds the
        // approval.
        await(checking, () -> row(list, "李四") < 0);
    }

    @Test
    public void goingOnWithoutTheMaritalStatusGivesItsHint() throws Exception {
        NewApprovedListActivity form = newApproval();
        // Leaving step 1 with nothing chosen must show the hint and keep the pager on page 0.
        tap(form, 0, R.id.btn_next);
        assertEquals("请选择婚姻状况", AppHost.hint());
        assertEquals(0, currentPage(form));
    }

    /** Step 1: with no spouse the swap is refused; a spouse chosen from the records (15/1015) changes places with the
     *  customer once the server allows it (15/1002). */
    @Test
    public void aChosenSpouseChangesPlacesWithTheCustomerInStepOne() throws Exception {
        NewApprovedListActivity form = newApproval();
        // With no spouse chosen, the swap is refused with a hint and the names stay in place.
        tap(form, 0, R.id.btn_exchange);
        assertEquals("配偶姓名为空,不能完成对调", AppHost.hint());

        Intent spouseRequest = tapFor(page(form, 0).findViewById(R.id.choose_spouse));
        Activity spouses = AppHost.launch(spouseRequest);
        ListView spouseList = (ListView) spouses.findViewById(R.id.lv_common);
        await(spouses, () -> AppHost.texts(spouses).contains("陈小红"));
        // The first data row past the headers is the spouse picked from the records.
        spouseList.performItemClick(null, spouseList.getHeaderViewsCount(), 0);
        returnResult(form, spouseRequest, spouses);
        TextView spouse = (TextView) page(form, 0).findViewById(R.id.choose_spouse_name_label);
        assertEquals("陈小红", spouse.getText().toString());

        tap(form, 0, R.id.btn_exchange);
        // The names are awaited because the swap waits for the server; the ID card fields must
        // move along with the names.
        await(form, () -> "陈小红".equals(text(form, 0, R.id.customer_name_label)));
        assertEquals("王小明", spouse.getText().toString());
        assertEquals("330102199203041220", text(form, 0, R.id.customer_id_card_label));
        assertEquals("330102199001011234", text(form, 0, R.id.spouse_id_card_label));
    }

    /** The other lists: a draft waiting for submission opens in the form, then is deleted (15/1013, 15/1017, 15/1008);
     *  the passed and not passed lists show theirs (15/1012); added customer data opens its detail (15/1014, 15/1035). */
    @Test
    public void aDraftOpensAndIsDeletedAndTheOtherListsShowTheirApprovals() throws Exception {
        Activity index = approvals();
        Activity drafts = open(index, R.id.be_submitted, ApprovedWaitSubmitActivity.class);
        ListView draftList = (ListView) drafts.findViewById(R.id.lv_common);
        await(drafts, () -> row(draftList, "孙七") >= 0 && draftList.getChildCount() > row(draftList, "孙七"));
        // A click on a draft opens it in the form with its ID card number and a placeholder filled
        // in; the drafts list stays underneath, so its delete button can still be tapped.
        draftList.performItemClick(null, row(draftList, "孙七"), 0);
        Activity form = AppHost.next(10);
        assertEquals(NewApprovedListActivity.class, form.getClass());
        await(form, () -> AppHost.texts(form).contains("330102198705051234") && AppHost.texts(form).contains("暂无"));
        tap(draftList.getChildAt(row(draftList, "孙七")).findViewById(R.id.btn_delete));
        // `clickText` returns true only if a visible view with exactly that text was found and
        // clicked in the latest dialog.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        await(drafts, () -> row(draftList, "孙七") < 0);
        // Deleting the only draft record leaves the draft collection empty on the server.
        assertEquals(0, AppHost.server.records("approvalDrafts").size());

        Activity passed = open(index, R.id.passed, ApprovedPassedActivity.class);
        // Each list must show its own approval and not the other's, which proves the lists are
        // filtered.
        await(passed, () -> AppHost.texts(passed).contains("王五") && !AppHost.texts(passed).contains("赵六"));
        Activity unpassed = open(index, R.id.unpassed, ApprovedUnPassedActivity.class);
        await(unpassed, () -> AppHost.texts(unpassed).contains("赵六") && !AppHost.texts(unpassed).contains("王五"));
        Activity added = open(index, R.id.add_customer_data, ApprovedFillCountActivity.class);
        ListView addedList = (ListView) added.findViewById(R.id.lv_common);
        // The added-data list's row for that person opens its detail, which must show the added
        // item.
        await(added, () -> row(addedList, "周八") >= 0);
        addedList.performItemClick(null, row(addedList, "周八"), 0);
        Activity data = AppHost.next(10);
        assertEquals(CustomerDataDetailActivity.class, data.getClass());
        await(data, () -> AppHost.texts(data).contains("补充收入证明"));
    }

    /** From the home: the loans menu, then its approvals' index. */
    private static Activity approvals() throws Exception {
        // Approvals are reached from the main screen through the loans menu; both taps must open
        // the expected screen classes or `open` fails.
        Activity loans = open(AppHost.toMain(), R.id.btn_loan_management_new, LoanManagementActivity.class);
        return open(loans, R.id.approved_list_label, ApprovedListActivity.class);
    }

    /** From the approvals' index, a new one for the first customer: its step 1. */
    private static NewApprovedListActivity newApproval() throws Exception {
        Activity index = approvals();
        Activity choose = open(index, R.id.btn_create_approved_list, ChooseCustomerActivity.class);
        ListView customers = (ListView) choose.findViewById(R.id.lv_common);
        // Waits until the adapter holds more than its headers, meaning at least one customer row
        // exists.
        await(choose, () -> customers.getAdapter().getCount() > customers.getHeaderViewsCount());
        customers.performItemClick(null, customers.getHeaderViewsCount(), 0);
        NewApprovedListActivity form = open(choose, R.id.btn_next, NewApprovedListActivity.class);
        // Returns only once the first customer's name has reached the form, so callers can act on
        // step 1 at once.
        await(form, () -> AppHost.texts(form).contains("王小明"));
        return form;
    }

    @Test
    public void pledgedCarsArePhotographedAndTheStocktakeIsUploadedAndSubmitted() throws Exception {
        Activity main = AppHost.toMain();
        // Leaves the stocktake screen with two photos taken and the covered screens stopped.
        Activity stocktake = photographedStocktake(main);
        Activity cars = open(stocktake, R.id.rl_container, StocktakeMortageDetailActivity.class);
        await(cars, () -> AppHost.texts(cars).contains("共2辆抵押车 | 大众 朗逸 2017款"));

        // end the stocktake: the upload service sends each photo, then the photo ids
        upload(stocktake);
        await(stocktake, () -> AppHost.texts(stocktake).contains("盘库成功"));
        // Two photo records, one for each capture taken in `photographedStocktake`.
        assertEquals(2, AppHost.server.records("stocktakePhotos").size());
        JsonObject submit = AppHost.server.records("stocktakeSubmits").get(0).getAsJsonObject();
        // The submit's content is a JSON string, so it is matched as text.
        assertTrue(submit.toString(), submit.get("content").getAsString().contains("\"recordId\":801"));

        // the dealer has left the waiting ones (and their count) for the records: taken today, by the signed-in staff
        Activity index = open(main, R.id.btn_inventory, WarehousingIndexActivity.class);
        // An abnormal count of "1" and a hidden waiting badge show that the dealer moved out of
        // the waiting state.
        await(index, () -> "1".equals(shown(index, R.id.text_abnormal)));
        assertEquals(View.GONE, index.findViewById(R.id.wait_unread).getVisibility());
        Activity waiting = open(index, R.id.wait_warehousing, StocktakingListActivity.class);
        // The waiting list shows its empty text once its only dealer has been stocktaken.
        await(waiting, () -> AppHost.texts(waiting).contains("暂时还没有内容哦"));
        Activity records = open(index, R.id.wait_record, StocktakingListActivity.class);
        ListView recordList = (ListView) records.findViewById(R.id.lv_common);
        // Formatted with the app's own `TimeUtil`, so it matches the date format the records list
        // shows.
        String today = TimeUtil.getTimerYMDStr(System.currentTimeMillis());
        await(records, () -> AppHost.texts(records).contains(today));
        // Position 1 is the second row; `performItemClick` is passed that row's view as well.
        recordList.performItemClick(recordList.getChildAt(1), 1, 0); // after the seed's record
        Activity record = AppHost.next(10);
        // The record's inventor must be the signed-in staff member, and its date today.
        await(record, () -> "张三".equals(shown(record, R.id.tv_inventor)));
        assertEquals(today, shown(record, R.id.tv_inventory_date));
    }

    /**
     * An upload the server fails is left unfinished: the photos stay in the app's database, not uploaded, the schedule
     * "interrupted" (-1). The stocktake's notice link (610 gives its state) opens it again with "继续上传"; the upload
     * service's new schedule reads the photos left from the database and sends them, then the photo ids.
     */
    @Test
    public void anUnfinishedStocktakeUploadIsResumedFromTheStocktakesLink() throws Exception {
        Activity stocktake = photographedStocktake(AppHost.toMain());
        // While the server is down the upload fails: no photo records are stored and the screen
        // offers to continue the upload.
        AppHost.server.setDown(true);
        upload(stocktake);
        await(stocktake, () -> AppHost.texts(stocktake).contains("继续上传"));
        assertEquals(0, AppHost.server.records("stocktakePhotos").size());
        // The stocktake screen is finished so that the link must open a new one.
        stocktake.finish();
        AppHost.server.setDown(false);

        // The link resolves to `BaseStocktakeActivity`, which starts the stocktake screen again;
        // `AppHost.next(10)` collects that second screen.
        Activity linked = link("akstaff://staff/index/panku/recordDetail?scheduleId=801");
        assertEquals(BaseStocktakeActivity.class, linked.getClass());
        Activity again = AppHost.next(10);
        assertEquals(StoketakActivity.class, again.getClass());
        await(again, () -> AppHost.texts(again).contains("已拍2辆车") && AppHost.texts(again).contains("继续上传"));
        upload(again);
        await(again, () -> AppHost.texts(again).contains("盘库成功"));
        assertEquals(2, AppHost.server.records("stocktakePhotos").size());
        JsonObject submit = AppHost.server.records("stocktakeSubmits").get(0).getAsJsonObject();
        // The regex requires recordId 801 and then a photoId array of exactly two numbers in the
        // submitted content.
        assertTrue(submit.toString(), submit.get("content").getAsString().matches(".*\"recordId\":801.*\"photoId\":\\[\\d+,\\d+].*"));
    }

    /**
     * A stocktake's exception: the pledged car found in stock is photographed, the upload service sends the photo (its
     * id comes back into the car's row), the car to be taken back is marked not in stock, and the submit carries the id.
     */
    @Test
    public void anExceptionCarFoundInStockIsPhotographedAndItsPhotoIdSubmitted() throws Exception {
        Activity main = AppHost.toMain();
        Activity index = open(main, R.id.btn_inventory, WarehousingIndexActivity.class);
        Activity list = open(index, R.id.wait_abnormal, StocktakingListActivity.class);
        ListView dealers = (ListView) list.findViewById(R.id.lv_common);
        // Waits for at least one laid-out dealer row, because `getChildAt(0)` below needs a view.
        await(list, () -> dealers.getChildCount() > 0 && AppHost.texts(list).contains("温州汽贸"));
        dealers.performItemClick(dealers.getChildAt(0), 0, 0);
        StocktakeExceptionHandleActivity handle = (StocktakeExceptionHandleActivity) AppHost.next(10);
        assertNotNull(handle);
        await(handle, () -> AppHost.texts(handle).contains("本田 雅阁") && AppHost.texts(handle).contains("日产 轩逸"));

        RecyclerView pledged = (RecyclerView) handle.findViewById(R.id.rv_mortage_vehicle_list);
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().callActivityOnPause(handle);
        Activity camera = AppHost.launch(tapFor(pledged.getChildAt(0).findViewById(R.id.rb_replenish)));
        assertEquals(ExceptionTakePhotoActivity.class, camera.getClass());
        AppHost.showSurface((SurfaceView) camera.findViewById(R.id.sv_preview));
        tap(camera.findViewById(R.id.btn_capture));
        tap(camera.findViewById(R.id.tv_complete));
        assertTrue(camera.isFinishing());
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().callActivityOnResume(handle);
        // The listener is registered before the service starts, so the end event it waits for
        // cannot be posted before it listens.
        Ended ended = new Ended();
        EventBus.getDefault().register(ended);
        startService(InventoryService.class);
        // Polls the app's schedule helper until car 901's row holds a photo id above zero, meaning
        // the returned id was written back into that row.
        await(handle, () -> AbnorSheduleHelper.getInstance().findInventoryByID(901, handle.getStaffId(), 803).getPhotoId() > 0);
        await(handle, () -> ended.told);
        await(handle, () -> AppHost.texts(handle).contains("在库已拍"));
        JsonObject photo = AppHost.server.records("stocktakePhotos").get(0).getAsJsonObject();
        // The stored photo record has "photos" and an "id"; that id is what the abnormal submit
        // must carry.
        assertTrue(photo.toString(), photo.has("photos"));

        RecyclerView taken = (RecyclerView) handle.findViewById(R.id.rv_wait_collect_vehicle_list);
        // The car to be taken back is marked not in stock, and the submit is then confirmed in its
        // dialog.
        tap(taken.getChildAt(0).findViewById(R.id.rb_not_in_ware));
        tap(handle.findViewById(R.id.btn_submit));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await(handle, () -> AppHost.server.records("abnormalSubmits").size() == 1);
        String content = AppHost.server.records("abnormalSubmits").get(0).getAsJsonObject().get("content").getAsString();
        // Car 901 must be sent with status 1 and the server's photo id; car 902 with status 0.
        assertTrue(content, content.contains("{\"carId\":901,\"status\":1,\"photoId\":" + photo.get("id").getAsString() + "}"));
        assertTrue(content, content.contains("{\"carId\":902,\"status\":0,"));
        // confirmed: the abnormal list is read again, without it
        await(handle, () -> clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        await(list, () -> AppHost.texts(list).contains("暂时还没有内容哦"));
    }

    /** A notice's link to the overdue stocktakes: the app points it at the waiting list's screen, in its overdue mode. */
    @Test
    public void theOverdueStocktakesLinkOpensTheListOfOverdueDealers() throws Exception {
        AppHost.toMain();
        Activity list = link("akstaff://staff/index/overdueNotCheck?carSellerType=0");
        assertEquals(StocktakingListActivity.class, list.getClass());
        await(list, () -> AppHost.texts(list).contains("宁波车城"));
        // The list's texts begin with the overdue title, and a dealer from the normal waiting list
        // must be absent.
        assertTrue(AppHost.texts(list), AppHost.texts(list).startsWith("到期未盘库"));
        assertFalse(AppHost.texts(list), AppHost.texts(list).contains("杭州好车行"));
    }

    /** No menu names InventoryActivity: its akstaff:// link (a push's or a page's openPage) opens it, as RecRecord's does. */
    @Test
    public void aDealersCarsAreCountedFromRecognisedLicencesAndTheInventoryIsEnded() throws Exception {
        AppHost.toMain();
        Activity dealers = link("akstaff://staff/index/inventory");
        assertEquals(InventoryActivity.class, dealers.getClass());
        ListView dealerList = (ListView) dealers.findViewById(R.id.lv_common);
        await(dealers, () -> AppHost.texts(dealers).contains("绍兴车商"));
        // The first data row past the headers opens that dealer's inventory detail.
        dealerList.performItemClick(null, dealerList.getHeaderViewsCount(), 0);
        Activity detail = AppHost.next(10);
        assertEquals(InventoryDetailActivity.class, detail.getClass());
        await(detail, () -> AppHost.texts(detail).contains("别克 英朗"));
        assertTrue(AppHost.texts(detail), AppHost.texts(detail).contains("绍兴车商-盘库"));

        // The same view id starts the next screen on both the detail and the start screen.
        Intent startRequest = tapFor(detail, R.id.ll_inventory);
        Activity start = AppHost.launch(startRequest);
        assertEquals(StartInventoryActivity.class, start.getClass());
        Intent recognizeRequest = tapFor(start, R.id.ll_inventory);
        RecognizeActivity recognize = (RecognizeActivity) AppHost.launch(recognizeRequest);
        // The surface must be shown before capture, as for the other camera screens.
        AppHost.showSurface(recognize.surfaceView);
        tap(recognize.findViewById(R.id.btn_capture));
        // the licence OCR service: the stand-in reads this licence; Android binds the declared service
        ResultMessage read = new ResultMessage();
        // `GetFieldName[i]` labels `GetRecogResult[i]`; the two arrays are read in parallel, so
        // they must have the same length and order.
        read.ReturnRecogIDCard = 1;
        read.GetFieldName = new String[]{"证件", "号牌号码", "车辆类型", "所有人", "住址", "品牌型号", "车辆识别代号", "发动机号码", "注册日期", "发证日期"};
        read.GetRecogResult = new String[]{"行驶证", "浙D12345", "小型轿车", "钱七", "浙江省绍兴市越城区", "别克", "LSGPC54U0AF012345", "A12345", "2018-03-05", "2018-03-06"};
        // The result is set before the bind, so the service returns this licence when the app asks
        // it to recognise one.
        RecogService.setResultForTests(read);
        Intent bind = new Intent(recognize, RecogService.class);
        // Builds and creates the recognition service and registers its binder, so the
        // application's `bindService` for this intent connects to it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.buildService(RecogService.class, bind).create().get().onBind(bind));
        tap(recognize.findViewById(R.id.tv_complete));
        Activity vehicle = AppHost.next(10);
        // Cleared right after use so that no later test receives this licence.
        RecogService.setResultForTests(null);
        assertEquals(VehicleDetailActivity.class, vehicle.getClass());
        // The plate and the registration date come from the recognised fields set above.
        assertEquals("浙D12345", ((TextView) vehicle.findViewById(R.id.licence_plate_num_edit)).getText().toString());
        assertEquals("2018-03-05", ((TextView) vehicle.findViewById(R.id.tv_regist_date)).getText().toString());

        // brand, model and style from the static database's pickers
        Intent brandRequest = tapFor(vehicle, R.id.ll_select_model);
        Activity brands = AppHost.launch(brandRequest);
        ((ListView) brands.findViewById(R.id.plv_brand)).performItemClick(null, 1, 0);
        Intent modelRequest = next();
        Activity models = AppHost.launch(modelRequest);
        ((ListView) models.findViewById(R.id.plv_car_model)).performItemClick(null, 1, 0);
        Intent styleRequest = next();
        Activity styles = AppHost.launch(styleRequest);
        ((ListView) styles.findViewById(R.id.plv_car_style)).performItemClick(null, 1, 0);
        returnResult(models, styleRequest, styles);
        returnResult(brands, modelRequest, models);
        returnResult(vehicle, brandRequest, brands);
        // The chosen brand and model texts are joined with no separator at the start of the model
        // label.
        assertTrue(AppHost.texts(vehicle), ((TextView) vehicle.findViewById(R.id.tv_model)).getText().toString().startsWith("奥迪奥迪A4L"));
        tap(vehicle.findViewById(R.id.btn_confirm_inventory));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Confirming the inventory finishes the vehicle screen at once.
        assertTrue(vehicle.isFinishing());
        // Cancelling the recognise screen finishes it; its result then updates the start screen's
        // count to 1 and lists the plate.
        tap(recognize.findViewById(R.id.tv_cancel));
        returnResult(start, recognizeRequest, recognize);
        assertEquals("1", ((TextView) start.findViewById(R.id.tv_count)).getText().toString());
        assertTrue(AppHost.texts(start), AppHost.texts(start).contains("浙D12345"));

        tap(start.findViewById(R.id.btn_end_inventory));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The end is reported by a hint; the recorded request must name schedule 851, contain the
        // plate and carry "photos".
        await(start, () -> "盘库结束成功".equals(AppHost.hint()));
        JsonObject ended = AppHost.server.records("inventoryEnds").get(0).getAsJsonObject();
        assertEquals("851", ended.get("scheduleID").getAsString());
        assertTrue(ended.toString(), ended.get("content").getAsString().contains("浙D12345"));
        assertTrue(ended.toString(), ended.has("photos"));
    }

    // ---- helpers ----

    /** From the main screen to the stocktake of the waiting dealer, two photos taken and handed back to it. */
    private static Activity photographedStocktake(Activity main) throws Exception {
        Activity index = open(main, R.id.btn_inventory, WarehousingIndexActivity.class);
        // The waiting badge must read "1" before entering the list.
        await(index, () -> "1".equals(((TextView) index.findViewById(R.id.wait_unread)).getText().toString()));
        Activity list = open(index, R.id.wait_warehousing, StocktakingListActivity.class);
        ListView dealers = (ListView) list.findViewById(R.id.lv_common);
        await(list, () -> dealers.getChildCount() > 0 && AppHost.texts(list).contains("杭州好车行"));
        dealers.performItemClick(dealers.getChildAt(0), 0, 0);
        Activity stocktake = AppHost.next(10);
        assertEquals(StoketakActivity.class, stocktake.getClass());
        assertTrue(AppHost.texts(stocktake), AppHost.texts(stocktake).contains("杭州好车行－盘库"));
        // Android stops the screens it covers: they no longer take the app's events (BaseActivity.onStop)
        for (Activity covered : new Activity[]{main, index, list}) {
            ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().callActivityOnStop(covered);
        }

        // the capture screen: the surface appears (the host's part), two photos are taken and handed back
        RecyclerView photos = (RecyclerView) stocktake.findViewById(R.id.photo_list);
        // The photo list's single row is awaited; tapping its image view opens the capture screen.
        await(stocktake, () -> photos.getChildCount() == 1);
        Activity capture = AppHost.launch(tapFor(photos.getChildAt(0).findViewById(R.id.sdv_cap_img)));
        assertEquals(CaptureResizeActivity.class, capture.getClass());
        AppHost.showSurface((SurfaceView) capture.findViewById(R.id.sv_preview));
        tap(capture.findViewById(R.id.btn_capture));
        tap(capture.findViewById(R.id.btn_capture));
        // The counter shows photos taken out of a limit, here "2/200" after two captures.
        assertTrue(AppHost.texts(capture), AppHost.texts(capture).contains("2/200"));
        tap(capture.findViewById(R.id.fl_complete));
        // Completing starts an intent aimed at the stocktake screen's class, not a new screen to
        // be launched.
        Intent back = next();
        assertEquals(StoketakActivity.class.getName(), back.getComponent().getClassName());
        // StoketakActivity is singleTask: Android hands the intent to the running screen
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().callActivityOnNewIntent(stocktake, back);
        await(stocktake, () -> AppHost.texts(stocktake).contains("已拍2辆车"));
        return stocktake;
    }

    /** Ends the stocktake (its button, confirmed); Android runs the upload service it starts. */
    private static void upload(Activity stocktake) {
        // The upload button opens a confirmation; once it is confirmed, the service the app
        // started is run by `startService`.
        tap(stocktake.findViewById(R.id.upload_submit));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        startService(InventoryService.class);
    }

    /** Opens an akstaff:// link as a tapped notice does, then the screen Android resolves the link's intent to. */
    private static Activity link(String url) {
        // `goNativeUI` starts an activity for the link, and the shadow's queue returns that
        // intent.
        NotificationHelper.getInstance().goNativeUI(url);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Resolves the implicit intent through the manifest's intent filters. A link with no
        // matching activity gives null and throws here.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // Making the intent explicit lets `AppHost.launch` build that exact activity class.
        intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        return AppHost.launch(intent);
    }

    /** Hears the plain event that the app's schedule manager posts when an upload schedule has ended. */
    public static class Ended {
        /**
         * Volatile, so that a value set while the event is delivered is read by the awaiting
         * condition.
         */
        volatile boolean told;

        @Subscribe
        public void onEvent(Object event) {
            // A subscriber to Object receives every event posted to the bus; only events of
            // exactly class Object set the flag, and `|=` keeps it set once it is true.
            told |= event.getClass() == Object.class;
        }
    }

    /** Runs the service the app started last of that class, as Android does. */
    private static void startService(Class<? extends Service> cls) {
        Intent started;
        Intent found = null;
        // Drains the whole queue of started services and keeps the last one of that class; started
        // services of other classes are dropped.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (cls.getName().equals(started.getComponent().getClassName())) found = started;
        }
        assertNotNull("no " + cls.getSimpleName() + " started", found);
        // `create` and then `startCommand` with flags 0 and start id 1 run the service on the test
        // thread.
        Robolectric.buildService(cls, found).create().startCommand(0, 1);
    }

    private static boolean clickText(View v, String text) {
        // Depth-first search for the first visible TextView, buttons included, whose text equals
        // the given text exactly.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            v.performClick();
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        // False when nothing matched, letting callers assert on it or retry.
        return false;
    }

    /** The list position of the item for that person, -1 if none. */
    private static int row(ListView list, String name) {
        // When headers exist, `getAdapter` returns a wrapping adapter whose positions count the
        // headers, so the index found matches `performItemClick` positions.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Header items and null items are skipped; an item whose class has no name getter
            // yields null and never matches.
            if (item != null && name.equals(personName(item))) return i;
        }
        return -1;
    }

    private static String personName(Object item) {
        try {
            // The getter is looked up by reflection because different lists hold different item
            // classes.
            return (String) item.getClass().getMethod("getFPersonName").invoke(item);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** What the scanner's camera sees: a picture of the bar code, as a file. */
    private static String barcodePicture(String code) throws Exception {
        // Encodes the text as a CODE_128 bar matrix 300 by 80, then copies it pixel by pixel,
        // black for set bits and white otherwise.
        BitMatrix bars = new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 300, 80);
        Bitmap picture = Bitmap.createBitmap(bars.getWidth(), bars.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < bars.getWidth(); x++) {
            for (int y = 0; y < bars.getHeight(); y++) picture.setPixel(x, y, bars.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        // The same cache file is overwritten on each call, so only the latest picture exists.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "barcode.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument does not change the bars.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of that view in the list's row for that person. */
    private static String shown(ListView list, String name, int id) {
        // Uses the adapter position from `row` as the child index; it throws if the person is
        // missing, since `getChildAt(-1)` gives null.
        return ((TextView) list.getChildAt(row(list, name)).findViewById(id)).getText().toString();
    }

    /**
     * Returns the first record of the collection whose field, read as a string, equals the value.
     */
    private static JsonObject find(String coll, String field, String value) {
        for (int i = 0; i < AppHost.server.records(coll).size(); i++) {
            JsonObject r = AppHost.server.records(coll).get(i).getAsJsonObject();
            if (r.has(field) && value.equals(r.get(field).getAsString())) return r;
        }
        // The AssertionError names the collection, field and value that found nothing.
        throw new AssertionError("no " + coll + " record with " + field + "=" + value);
    }

    private static int currentPage(NewApprovedListActivity form) {
        // The current item is the 0-based step, 0 to 3.
        return ((android.support.v4.view.ViewPager) form.findViewById(R.id.viewPager)).getCurrentItem();
    }

    /** The view of the form's step page (its fragments share ids). */
    private static View page(NewApprovedListActivity form, int step) {
        // The tags are in step order, so `step` indexes them; a step outside 0..3 throws.
        String[] tags = {NewApprovedListActivity.TAG_FIRST_STEP, NewApprovedListActivity.TAG_SECOND_STEP,
                NewApprovedListActivity.TAG_THIRD_STEP, NewApprovedListActivity.TAG_FOURTH_STEP};
        // Null until that step's fragment has been created and has a view.
        return form.getSupportFragmentManager().findFragmentByTag(tags[step]).getView();
    }

    private static void type(NewApprovedListActivity form, int step, int id, String text) {
        ((EditText) page(form, step).findViewById(id)).setText(text);
        idle();
    }

    private static String text(NewApprovedListActivity form, int step, int id) {
        return ((TextView) page(form, step).findViewById(id)).getText().toString();
    }

    private static void tap(NewApprovedListActivity form, int step, int id) {
        tap(page(form, step).findViewById(id));
    }

    /** Taps a field of the form's step that opens a bottom action sheet and chooses the item shown with that text. */
    private static void choose(NewApprovedListActivity form, int step, int id, String item) {
        // The dialog shown before the tap is remembered, so an older sheet is not mistaken for the
        // new one.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(form, step, id);
        Dialog sheet = awaitFor(form, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The new sheet is taken only once it is a different, non-null dialog that contains
            // the action-sheet list.
            return d != before && d != null && d.findViewById(com.brivivo.app.commonlib.R.id.list_action_sheet) != null ? d : null;
        });
        ListView items = (ListView) sheet.findViewById(com.brivivo.app.commonlib.R.id.list_action_sheet);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Items are compared through `String.valueOf`, so an item matches by its `toString`
            // text.
            if (item.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                items.performItemClick(null, i, 0);
                return;
            }
        }
        // Reached only when no item in the sheet has that text.
        throw new AssertionError("no item " + item);
    }

    /** Taps a view as a user does: apart enough from the last tap that the screens' double-tap guard lets it through. */
    private static void tap(View view) {
        // Idles until at least 850 ms have passed since the last tap, so the screens' double-tap
        // guard lets this click through.
        AppHost.idleUntil(() -> System.currentTimeMillis() >= lastTap + 850, 1);
        view.performClick();
        // The time is stored after the click, so the next tap measures from the moment this one
        // fired.
        lastTap = System.currentTimeMillis();
    }

    /** Runs the main looper's due tasks once (bounded, as AppHost does). */
    private static void idle() {
        // With a condition that is already true, this runs the looper's due tasks just once.
        AppHost.idleUntil(() -> true, 1);
    }

    private static Intent tapFor(Activity screen, int id) {
        // Searches the decor view, so views outside the content layout are found as well.
        return tapFor(screen.getWindow().getDecorView().findViewById(id));
    }

    private static Intent tapFor(View view) {
        tap(view);
        return next();
    }

    /** The next activity intent the app started. */
    private static Intent next() {
        // A one-element array lets the lambda store the intent it polls for.
        Intent[] started = new Intent[1];
        // Each poll removes the next started intent from the queue; the loop stops at the first
        // one found or at the bound of 10.
        AppHost.idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10);
        assertNotNull("no activity started", started[0]);
        return started[0];
    }

    /** Hands the finished screen's result back to the one that started it, as Android does. */
    private static void returnResult(Activity caller, Intent request, Activity finished) {
        // Only a screen that has finished has a final result to hand back.
        assertTrue(finished.isFinishing());
        // `receiveResult` delivers the code and data to the caller's `onActivityResult` for that
        // request; idling then runs the work it posts.
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** Taps the view of that id (on a screen or in a list item) and returns the screen it opens. */
    private static <T extends Activity> T open(Object from, int id, Class<T> screen) {
        // Accepts either an activity, searched from its decor view, or a view such as a list row.
        View root = from instanceof Activity ? ((Activity) from).getWindow().getDecorView() : (View) from;
        tap(root.findViewById(id));
        Activity next = AppHost.next(10);
        // A null screen is turned into a class mismatch, so the failure message names the expected
        // class.
        assertEquals(screen, next == null ? null : next.getClass());
        return screen.cast(next);
    }

    private static void await(Activity screen, BooleanSupplier condition) {
        // The failure message lists the screen's texts and the last hint, to show where the flow
        // stopped.
        assertTrue(AppHost.texts(screen) + " (hint: " + AppHost.hint() + ")", AppHost.idleUntil(condition, 10));
    }

    /**
     * Like a Supplier: null means the thing is not there yet.
     */
    private interface Probe<T> {
        T get();
    }

    private static <T> T awaitFor(Activity screen, Probe<T> probe) {
        // Holds the non-null value the condition saw, so it is returned without calling the probe
        // a second time.
        Object[] found = new Object[1];
        await(screen, () -> (found[0] = probe.get()) != null);
        // The cast is unchecked, but `found[0]` only ever holds what `probe.get()` returned.
        @SuppressWarnings("unchecked") T t = (T) found[0];
        return t;
    }
}
