/*
 * Robolectric tests that drive the employee app's screens the way a user would and check both what
 * the screens show and what AppHost.server recorded. Each test gets the main screen from
 * AppHost.toMain and moves from screen to screen with AppHost.next. It waits with
 * AppHost.idleUntil for lists, texts and hints to appear, then reads the server's records to check
 * the fields the app sent. newProcess runs before each test and endProcess after it, and together
 * they reset static state between tests. The helpers below wait for the screen to settle before a
 * tap, find a view by its text, and hand a finished screen's result back to the screen that
 * started it. Gallery is a content provider that stands in for the media store when a picture is
 * picked.
 */
package cn.evlarel.app.employee.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.evlarel.app.employee.AppHost;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;

import cn.evlarel.app.employee.pay.MobileSecurePayer;
import cn.evlarel.app.employee.service.event.EventManager;
import cn.evlarel.app.employee.service.process.impl.CadgePackageProcess;
import cn.evlarel.app.employee.ui.MainActivity;
import cn.evlarel.app.employee.ui.calendar.CalendarActivity;
import cn.evlarel.app.employee.ui.communication.GroupBookActivity;
import cn.evlarel.app.employee.ui.communication.StaffListActivity;
import cn.evlarel.app.employee.ui.index.redpacket.CadgeDetailActivity;
import cn.evlarel.app.employee.ui.index.redpacket.MyRedEnvelopeActivity;
import cn.evlarel.app.employee.ui.index.redpacket.PersonalRedEnvelopeActivity;
import cn.evlarel.app.employee.ui.index.redpacket.RedEnvelopeSearchActivity;
import cn.evlarel.app.employee.ui.index.redpacket.SendSuccessActivity;
import cn.evlarel.app.employee.ui.index.redpacket.SpareRedEnvelopeActivity;
import cn.evlarel.app.employee.ui.mine.AddClerkActivity;
import cn.evlarel.app.employee.ui.mine.MineDealerActivity;
import cn.evlarel.app.employee.ui.mine.MineDealerDetailActivity;
import cn.evlarel.app.employee.ui.mine.MyQrCodeActivity;
import cn.evlarel.app.employee.ui.mine.ThirdPartActivity;
import cn.evlarel.app.employee.ui.mine.selfdata.SelfDataActivity;
import cn.evlarel.app.employee.ui.wallet.BankCardActivity;
import cn.evlarel.app.employee.ui.wallet.BankManagerActivity;
import cn.evlarel.app.employee.ui.wallet.CadgePackageRecordActivity;
import cn.evlarel.app.employee.ui.wallet.RechargeActivity;
import cn.evlarel.app.employee.ui.wallet.RechargeSuccessActivity;
import cn.evlarel.app.employee.ui.wallet.WithDrawActivity;
import cn.evlarel.app.employee.ui.workflow.NewTaskActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.MD5Utils;
import cn.evlarel.app.employee.util.NotificationHelper;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.cache.pref.PrefType;
import com.brivivo.app.commonlib.event.protocle.NotiInfoEntry;
import com.brivivo.app.commonlib.util.GsonUtil;
import com.easemob.chatuidemo.activity.ChatActivity;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import pickerview.lib.WheelView;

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
import java.util.Calendar;

/** Wallet, trade records, red packets, the Mine tab, group book and workflow, as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class WalletMineJobsTest {

    /**
     * State kept in statics outlives a test's application, as it would not a new process: the sign-in, the hint dialog
     * still open (a new one waits for it), ButterKnife's click guard (re-armed by a task it posts), the notification
     * helper bound to the first application, the notices kept by the event handlers, the app preferences ("static
     * database copied"), a pending ask-for-red-packet notice and the payment answer.
     */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        UserInfoManager.getInstance().logout();
        AikaHintUtil.getInstance().dismiss();
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        setStatic(NotificationHelper.class, "sNotificationHelper", null);
        setStatic(EventManager.class, "mEventProxyArray", null);
    }

    /**
     * Resets the state that each test leaves behind, after it has run. The next test then starts
     * from no stored preferences, no pending ask notice and no payment answer.
     */
    @After
    public void endProcess() {
        PreferenceUtil.getInstance(PrefType.APP, RuntimeEnvironment.getApplication()).clearPreference();
        CadgePackageProcess.isNotiBarClick = false;
        CadgePackageProcess.sTasking = false;
        // With no answer set, a payment fails. The first half of the recharge test relies on this
        // when it expects "支付失败".
        MobileSecurePayer.setAnswerForTests(null);
    }

    @Test
    public void rechargeFailsWhileThePaymentIsNotMadeAndOpensTheSuccessScreenOncePaid() throws Exception {
        Activity recharge = fromWallet(R.id.item_wallet_recharge);
        assertEquals(RechargeActivity.class, recharge.getClass());
        AdapterView<?> cards = recharge.findViewById(R.id.pay_list);
        // The recharge screen needs its one payment card listed before the card can be picked. The
        // test waits for that row instead of tapping an empty list.
        assertTrue(AppHost.idleUntil(() -> cards.getCount() == 1, 10));
        type(recharge, R.id.recharge_money_et, "100");
        item(cards, 0);
        recharge.findViewById(R.id.btn_recharge).performClick();
        // The current hint is the assertion message, so a failure reports the hint that did appear
        // instead.
        assertTrue(AppHost.hint(), AppHost.idleUntil(() -> "支付失败".equals(AppHost.hint()), 10));
        assertFalse(recharge.isFinishing());

        // From here on, the payer returns this success answer, so the next tap on recharge
        // succeeds and the success screen opens.
        MobileSecurePayer.setAnswerForTests("{\"ret_code\":\"0000\",\"ret_msg\":\"交易成功\",\"result_pay\":\"SUCCESS\"}");
        tap(recharge.findViewById(R.id.btn_recharge));
        Activity success = AppHost.next(10);
        assertEquals(RechargeSuccessActivity.class, success.getClass());
        assertTrue(AppHost.texts(success), AppHost.texts(success).contains("充值成功"));
        // The right-hand action on the success screen leads back to the main screen.
        success.findViewById(R.id.btn_right_action).performClick();
        assertEquals(MainActivity.class, AppHost.next(10).getClass());
    }

    @Test
    public void withdrawWithThePaymentPasswordReachesTheServer() throws Exception {
        Activity withdraw = fromWallet(R.id.item_wallet_withdraw);
        assertEquals(WithDrawActivity.class, withdraw.getClass());
        // The withdrawable amount (800.00) is not the wallet balance of 1,000.50 that fromWallet
        // waited for.
        shows(withdraw, "¥800.00");
        assertTrue(AppHost.texts(withdraw).contains("招商银行（尾号8888）"));
        type(withdraw, R.id.amount_of_cash_et, "200");
        tap(withdraw.findViewById(R.id.btn_ok));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pwd_edit)).setText("111111");
        // click returns true only once a view showing the wrong-password text exists. The call
        // therefore doubles as the wait for that dialog text.
        assertTrue(AppHost.idleUntil(() -> click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付密码错误"), 10));
        // Dismisses the error dialog so the second attempt can open a new password dialog.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "稍后再试");
        tap(withdraw.findViewById(R.id.btn_ok));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pwd_edit)).setText("123456");
        // A password of 123456 is accepted, and the withdrawal screen closes itself after its
        // success hint.
        assertTrue(AppHost.hint(), AppHost.idleUntil(() -> "提现成功".equals(AppHost.hint()), 10));
        assertTrue(withdraw.isFinishing());
        // wallet is the main screen that fromWallet opened. Its balance falls by the 200
        // withdrawn: 1,000.50 − 200 = 800.50.
        shows(wallet, "800.50");
        JsonObject sent = AppHost.server.records("withdrawals").get(0).getAsJsonObject();
        assertEquals("200", sent.get("money").getAsString());
        assertEquals("1", sent.get("bankRecordId").getAsString());
        // The server receives the lower-case MD5 digest of the password, not the six digits
        // themselves.
        assertEquals(MD5Utils.GetMD5Code("123456").toLowerCase(), sent.get("payPwd").getAsString());
    }

    @Test
    public void withdrawRefusesAnEmptyAmountAndOneOverWhatMayBeWithdrawn() throws Exception {
        Activity withdraw = fromWallet(R.id.item_wallet_withdraw);
        shows(withdraw, "¥800.00");
        // With the amount field still empty, the empty-amount hint comes first, before any range
        // check.
        tap(withdraw.findViewById(R.id.btn_ok));
        assertEquals("请填写提现金额", AppHost.hint());
        type(withdraw, R.id.amount_of_cash_et, "900");
        tap(withdraw.findViewById(R.id.btn_ok));
        // 900 is more than the 800.00 that may be withdrawn, so the over-limit hint is shown.
        assertEquals("超出当前可提现金额，请重新输入", AppHost.hint());
        Dialog shown = ShadowDialog.getLatestDialog();
        // This passes if there is no dialog, if the dialog is not showing, or if it lacks the
        // password field. In each case no password was asked for.
        assertTrue(shown == null || !shown.isShowing() || shown.findViewById(R.id.pwd_edit) == null);
    }

    /** J25: a card bound from the bank card manager; the wallet's items open at once, without a refresh of the wallet. */
    @Test
    public void aBoundCardLeavesTheWalletItemsOpenWithoutARefresh() throws Exception {
        // Unlike fromWallet, this test keeps the main screen so it can tap a second wallet item
        // after the card is bound.
        Activity main = AppHost.toMain();
        main.findViewById(R.id.rb_wallet).performClick();
        shows(main, "1,000.50");
        tap(main.findViewById(R.id.item_wallet_bank_card_manager));
        Activity manager = AppHost.next(10);
        assertEquals(BankManagerActivity.class, manager.getClass());
        tap(manager.findViewById(R.id.add_bank_label));
        Activity card = AppHost.next(10);
        assertEquals(BankCardActivity.class, card.getClass());
        type(card, R.id.user_id_card_et, "310101199001011234");
        tap(card.findViewById(R.id.bank_name_label));
        ListView banks = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // A fresh row view from the bank dialog's adapter is built, and its check view is clicked.
        // This picks the first bank in the list.
        banks.getAdapter().getView(0, null, banks).findViewById(R.id.item_check).performClick();
        type(card, R.id.bank_branch_et, "上海分行");
        type(card, R.id.bank_number_et, "6225880166666666");
        tap(card.findViewById(R.id.btn_add_bank));
        // Delivers the card screen's result to the bank manager, which shows the binding hint.
        returnResult(manager, card);
        assertEquals("绑定成功", AppHost.hint());
        // Index 1 is the server's second bank card record, so one card was on record before this
        // one.
        assertEquals("6225880166666666", AppHost.server.records("bankCards").get(1).getAsJsonObject().get("cardNo").getAsString());

        tap(main.findViewById(R.id.item_wallet_withdraw));
        Activity withdraw = AppHost.next(10);
        // Guards against a null screen, so that no withdrawal screen shows up as an assertion
        // failure and not as a NullPointerException.
        assertEquals(WithDrawActivity.class, withdraw == null ? null : withdraw.getClass());
    }

    @Test
    public void tradeRecordsShowIncomeAndLoadTheNextPageOfAll() throws Exception {
        FragmentActivity records = (FragmentActivity) fromWallet(R.id.item_wallet_record);
        // Page type 0 of the records pager holds the income list.
        ListView income = list(records, 0);
        assertTrue(AppHost.idleUntil(() -> rows(income) == 17, 10));
        assertTrue(rowText(income, 0), rowText(income, 0).startsWith("红包收入  100.00元"));

        records.findViewById(R.id.all).performClick();
        // The "all" tab's list is the page whose type argument is 2, not the pager's third child
        // by position.
        ListView all = list(records, 2);
        assertTrue(AppHost.idleUntil(() -> rows(all) == 20, 10));
        // Selecting the last row of the first page (20 rows, index 19) makes the list load the
        // next page. That page adds 5 rows, for 25 in all.
        all.setSelection(19);
        assertTrue(AppHost.idleUntil(() -> rows(all) == 25, 10));
        // Row 24 is the last row of the second page, so its text shows that page's data was
        // appended.
        assertTrue(rowText(all, 24), rowText(all, 24).startsWith("红包收入  340.00元"));
    }

    @Test
    public void aRedPacketGoesToASearchedCustomerAndShowsInMyRedPackets() throws Exception {
        Activity index = fromWallet(R.id.item_wallet_red_package);
        ListView customers = index.findViewById(R.id.simpleListView);
        assertTrue(AppHost.idleUntil(() -> rows(customers) == 2, 10));
        index.findViewById(R.id.lin_search).performClick();
        Activity search = AppHost.next(10);
        assertEquals(RedEnvelopeSearchActivity.class, search.getClass());
        EditText name = search.findViewById(R.id.search_edit);
        name.setText("王");
        // Triggers the search the way the keyboard's search key would, since the search edit
        // reacts to this editor action.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView found = search.findViewById(R.id.result_list);
        assertTrue(AppHost.idleUntil(() -> rows(found) == 1, 10));
        item(found, 0);
        search.findViewById(R.id.btn_next).performClick();

        Activity send = AppHost.next(10);
        assertEquals(PersonalRedEnvelopeActivity.class, send.getClass());
        assertTrue(AppHost.texts(send), AppHost.texts(send).contains("王五"));
        type(send, R.id.et_moneycount, "66");
        send.findViewById(R.id.send_redpacket).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pwd_edit)).setText("123456");
        assertEquals(SendSuccessActivity.class, AppHost.next(10).getClass());
        // Index 2 is the server's third red packet record: two were sent before this test, and
        // this one was appended.
        JsonObject sent = AppHost.server.records("redPacketHistory").get(2).getAsJsonObject();
        assertEquals("王五", sent.get("custName").getAsString());
        // The amount typed as "66" is sent with two decimals.
        assertEquals("66.00", sent.get("amount").getAsString());

        // my red packets: this year's statistics (only today's one), 2016's in the year picker, and a sent one's detail
        index.findViewById(R.id.btn_right_action).performClick();
        Activity mine = AppHost.next(10);
        assertEquals(MyRedEnvelopeActivity.class, mine.getClass());
        ListView history = mine.findViewById(R.id.simpleListView);
        // The year shown at first is the current year, in which only the packet just sent counts.
        // One packet and one row are expected.
        assertTrue(AppHost.texts(mine), AppHost.idleUntil(() -> AppHost.texts(mine).contains("已发1个红包") && rows(history) == 1, 10));
        assertEquals("66.00", ((TextView) mine.findViewById(R.id.money_count)).getText().toString());
        tap(mine.findViewById(R.id.tv_year));
        // The year picker is a popup window, not a dialog, so it is taken from the application's
        // latest popup.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) ((ViewGroup) ((ViewGroup) picker).getChildAt(1)).getChildAt(0)).setCurrentItem(0); // the first year: 2016
        assertTrue(click(picker, "确定"));
        // Choosing 2016 reloads the statistics and the history for that year.
        assertTrue(AppHost.texts(mine), AppHost.idleUntil(() -> AppHost.texts(mine).contains("已发2个红包") && rows(history) == 2, 10));
        shows(mine, "288.00");
        // Row 1 of the 2016 history opens the detail of a sent packet.
        item(history, 1);
        Activity detail = AppHost.next(10);
        assertEquals(SpareRedEnvelopeActivity.class, detail.getClass());
        shows(detail, "红包编号：HB201612100001");
    }

    @Test
    public void anAskForARedPacketIsAnsweredFromTheRecordsAndFromItsPushNotice() throws Exception {
        Activity records = fromWallet(R.id.item_wallet_ask_package);
        assertEquals(CadgePackageRecordActivity.class, records.getClass());
        ListView waiting = list((FragmentActivity) records, 0);
        // Page type 0 of the ask records holds the asks still waiting for an answer, and exactly
        // one is expected.
        assertTrue(AppHost.idleUntil(() -> rows(waiting) == 1, 10));
        item(waiting, 0);
        Activity detail = AppHost.next(10);
        assertEquals(CadgeDetailActivity.class, detail.getClass());
        shows(detail, "车已卖出，求个红包");
        // The first action on the ask's detail opens the red packet screen for the person who
        // asked.
        tap(detail.findViewById(R.id.lin_action0));
        Activity send = AppHost.next(10);
        assertEquals(PersonalRedEnvelopeActivity.class, send.getClass());
        type(send, R.id.et_moneycount, "50");
        send.findViewById(R.id.send_redpacket).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pwd_edit)).setText("123456");
        // Once the packet is sent, the app returns to the ask records instead of a send-success
        // screen.
        assertEquals(CadgePackageRecordActivity.class, AppHost.next(10).getClass());
        JsonObject claim = AppHost.server.records("claims").get(0).getAsJsonObject();
        // Answering the ask marks it as sent and stores the amount with two decimals, "50"
        // becoming "50.00". The remark the asker wrote is left unchanged.
        assertEquals("1", claim.get("isSend").getAsString());
        assertEquals("50.00", claim.get("sentAmount").getAsString());
        assertEquals("the ask stays as asked", "车已卖出，求个红包", claim.get("remark").getAsString());

        // the push for a new ask (event 33), tapped in the notification bar
        NotiInfoEntry push = GsonUtil.json2T("{\"notification\":{\"noticeId\":7,\"title\":\"讨红包\",\"text\":\"王五向您讨红包\"},"
                + "\"handleInfo\":{\"action\":33,\"extras\":{\"id\":\"22\"}}}", NotiInfoEntry.class);
        // Sends the same broadcast that a tap on the app's notification would send, carrying the
        // parsed notice as the NOTICE_DATA extra.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.evlarel.app.employee.action.NotificationOnClick")
                .putExtra("NOTICE_DATA", push));
        assertNotNull(AppHost.next(10)); // the app woken up
        // The woken app shows the new ask in a dialog. The test waits until that dialog is showing
        // before tapping its send button.
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去发红包");
        Activity asked = AppHost.next(10);
        // The ask with id 22 from the notice's extras opens in the ask detail screen.
        assertEquals(CadgeDetailActivity.class, asked.getClass());
        shows(asked, "介绍了一位客户");
    }

    @Test
    public void theMineTabShowsStatisticsAndLeadsToSelfDataDealersClerksAndTheQrCode() throws Exception {
        Activity main = AppHost.toMain();
        main.findViewById(R.id.rb_mine).performClick();
        // The Mine tab's statistics load after the tab is selected, so the test waits for them to
        // appear.
        shows(main, "12.0辆");
        assertTrue(AppHost.texts(main).contains("150.00万元"));
        ListView items = main.findViewById(R.id.lv_common);

        // Waits for the screen to settle before tapping a row of the Mine list.
        settle();
        item(items, 0);
        Activity self = AppHost.next(10);
        assertEquals(SelfDataActivity.class, self.getClass());
        assertTrue(AppHost.texts(self).contains("张三"));
        self.findViewById(R.id.fl_avatar).performClick();
        // Entry 1 of the avatar action sheet is the one that starts a pick from the album, as the
        // ACTION_PICK check below shows.
        item(ShadowDialog.getLatestDialog().findViewById(com.brivivo.app.commonlib.R.id.list_action_sheet), 1);
        Intent album = shadowOf(self).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // Writes a real 40×40 JPEG into the cache directory. The path that Gallery reports then
        // points to a readable picture.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Gallery.picture = picked;
        Robolectric.setupContentProvider(Gallery.class, "media");
        shadowOf(self).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(self).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop screen's result carries the cropped bitmap in the "data" extra, and the app
        // uploads it from there.
        shadowOf(self).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertTrue(AppHost.hint(), AppHost.idleUntil(() -> "头像上传成功".equals(AppHost.hint()), 10));
        String avatar = UserInfoManager.getInstance().getUserModel().getAvatarURL();
        assertTrue(avatar, avatar.startsWith("/file/public/avatar/"));
        // The stored avatar path must match the one the server saved for the first staff record.
        assertEquals(avatar, AppHost.server.records("staff").get(0).getAsJsonObject().get("avatarURL").getAsString());

        settle();
        item(items, 1);
        Activity dealers = AppHost.next(10);
        assertEquals(MineDealerActivity.class, dealers.getClass());
        ListView dealerList = dealers.findViewById(R.id.lv_common);
        assertTrue(AppHost.idleUntil(() -> rows(dealerList) == 1, 10));
        item(dealerList, 0);
        Activity dealer = AppHost.next(10);
        assertEquals(MineDealerDetailActivity.class, dealer.getClass());
        // The dealer detail shows province, city and dealer name joined by "|".
        shows(dealer, "上海|上海市|好车行");
        dealer.findViewById(R.id.ll_client_manager).performClick();
        Activity clerks = AppHost.next(10);
        assertEquals(ThirdPartActivity.class, clerks.getClass());
        shows(clerks, "赵六");
        clerks.findViewById(R.id.iv_new_task).performClick();
        Activity add = AppHost.next(10);
        assertEquals(AddClerkActivity.class, add.getClass());
        type(add, R.id.clerk_user_name, "孙七");
        type(add, R.id.clerk_user_phone, "13900000007");
        add.findViewById(R.id.btnOk).performClick();
        // Confirms the add dialog, which then sends the new clerk to the server.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(AppHost.hint(), AppHost.idleUntil(add::isFinishing, 10));
        assertEquals("添加成功", AppHost.hint());
        // Hands the add screen's result back so the clerk list reloads and shows the new clerk.
        returnResult(clerks, add);
        shows(clerks, "孙七");

        main.findViewById(R.id.item_my_qrcode).performClick();
        Activity qr = AppHost.next(10);
        assertEquals(MyQrCodeActivity.class, qr.getClass());
        ImageView code = qr.findViewById(R.id.iv_my_qrcode);
        // The QR code is generated after the screen opens, so the test waits for the image view to
        // get a drawable.
        assertTrue(AppHost.idleUntil(() -> code.getDrawable() != null, 10));
    }

    @Test
    public void theGroupBookListsDepartmentsItsStaffAndOpensAChat() throws Exception {
        Activity main = AppHost.toMain();
        main.findViewById(R.id.rb_communication).performClick();
        // The group button exists only once the communication tab's content has been created.
        assertTrue(AppHost.idleUntil(() -> main.findViewById(R.id.btn_group) != null, 10));
        tap(main.findViewById(R.id.btn_group));
        Activity book = AppHost.next(10);
        assertEquals(GroupBookActivity.class, book.getClass());
        shows(book, "王老板");
        book.findViewById(R.id.rb_main_depart).performClick();
        shows(book, "风控部");
        // Child 1 of the pager content is the department list shown after switching to
        // departments.
        ListView departs = (ListView) ((ViewGroup) book.findViewById(R.id.vp_content)).getChildAt(1);
        item(departs, 0);
        Activity staff = AppHost.next(10);
        assertEquals(StaffListActivity.class, staff.getClass());
        shows(staff, "李经理（部门经理）");
        // The staff list is limited to the chosen department, so this name must not show.
        assertFalse(AppHost.texts(staff).contains("钱审核"));
        staff.findViewById(R.id.iv_chat).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened for the staff member's user id, which is passed as the "userId"
        // extra.
        assertEquals("S0002", chat.getStringExtra("userId"));
    }

    @Test
    public void aNewTaskIsAddedWithTheDateTimePickerAndShowsOnItsDay() throws Exception {
        Activity main = AppHost.toMain();
        main.findViewById(R.id.rb_workflow).performClick();
        assertTrue(AppHost.idleUntil(() -> main.findViewById(R.id.iv_new_task) != null, 10));
        tap(main.findViewById(R.id.iv_new_task));
        Activity task = AppHost.next(10);
        assertEquals(NewTaskActivity.class, task.getClass());
        Calendar day = Calendar.getInstance();
        // The task is scheduled for tomorrow, which keeps the date ahead of now.
        day.add(Calendar.DAY_OF_MONTH, 1);
        task.findViewById(R.id.et_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date opens the time picker as a second dialog. The test waits until it
        // has become the latest dialog.
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog, 5));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The condition is never true, so this only lets the chosen time reach the form before the
        // text fields are filled in.
        AppHost.idleUntil(() -> false, 1);
        type(task, R.id.title_edit, "回访客户");
        type(task, R.id.content_edit, "带上合同");
        task.findViewById(R.id.btn_add_task).performClick();
        assertTrue(AppHost.hint(), AppHost.idleUntil(task::isFinishing, 10));
        assertEquals("添加成功", AppHost.hint());
        returnResult(main, task);
        // Index 1 is the server's second task record: one existed before this test.
        JsonObject added = AppHost.server.records("tasks").get(1).getAsJsonObject();
        assertEquals("回访客户", added.get("ffTitle").getAsString());
        day.set(Calendar.HOUR_OF_DAY, 14);
        day.set(Calendar.MINUTE, 30);
        // Calendar.getInstance kept the current seconds and milliseconds. Dividing by 60000 and
        // multiplying back truncates to the minute, for example 14:30:27.512 becomes 14:30:00.000,
        // which matches the whole minute the pickers set.
        assertEquals(day.getTimeInMillis() / 60000 * 60000, added.get("ffScheduleDate").getAsLong());

        main.findViewById(R.id.ll_date).performClick();
        Activity calendar = AppHost.next(10);
        assertEquals(CalendarActivity.class, calendar.getClass());
        AdapterView<?> days = calendar.findViewById(R.id.gv_calendar);
        // If tomorrow is the 1st, it falls in the next month, so the calendar is moved forward a
        // month before the day is searched for.
        if (day.get(Calendar.DAY_OF_MONTH) == 1) calendar.findViewById(R.id.iv_calendar_right).performClick();
        for (int i = 0; i < days.getCount(); i++) {
            View cell = days.getAdapter().getView(i, null, days);
            // Picks the first cell whose text is tomorrow's day number. Cells that are not
            // TextViews are skipped.
            if (cell instanceof TextView && String.valueOf(day.get(Calendar.DAY_OF_MONTH)).equals(((TextView) cell).getText().toString())) {
                item(days, i);
                break;
            }
        }
        // Returning the chosen day to the main screen makes its task list show that day.
        returnResult(main, calendar);
        shows(main, "回访客户");
        // Moves the main screen to the day after, where the task must not be listed.
        tap(main.findViewById(R.id.iv_calendar_right)); // the day after: not there
        assertTrue(AppHost.texts(main), AppHost.idleUntil(() -> !AppHost.texts(main).contains("回访客户"), 10));
    }

    // ---- helpers ----

    private static void setStatic(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on owner itself, not inherited ones. Passing
        // null to set works only for a static field.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** The main screen whose wallet tab fromWallet opened. */
    private static Activity wallet;

    /** Signs in, opens the wallet tab, waits for its balance and taps one of its items. */
    private static Activity fromWallet(int item) throws Exception {
        Activity main = wallet = AppHost.toMain();
        main.findViewById(R.id.rb_wallet).performClick();
        // Waits for the balance so the wallet's data has loaded before an item is tapped.
        shows(main, "1,000.50");
        tap(main.findViewById(item));
        return AppHost.next(10);
    }

    /** A tap once the screen has settled (pull-to-refresh headers back in place) and the app's guard against
     *  double taps (800 ms) has passed. */
    private static void tap(View view) {
        settle();
        view.performClick();
    }

    /** Lets the screen's animations (a pull-to-refresh header going back) end, as a user would before tapping on. */
    private static void settle() {
        // The condition is never true, so the call always uses its whole bound of 3 before
        // returning.
        AppHost.idleUntil(() -> false, 3);
    }

    private static void shows(Activity activity, String text) {
        // The screen's texts are the failure message, so a missing text shows what was on screen.
        assertTrue(AppHost.texts(activity), AppHost.idleUntil(() -> AppHost.texts(activity).contains(text), 10));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void item(AdapterView<?> list, int position) {
        // The row view comes fresh from the adapter instead of the list's own child. The id passed
        // is the position itself.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Taps the view showing this text: whether one shows it. */
    private static boolean click(View root, String text) {
        // Searches depth-first and taps only the first view whose text matches exactly, then
        // stops. A null root matches nothing and returns false.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Hands what a finished screen set as its result back to the screen that started it, as Android does. */
    private static void returnResult(Activity parent, Activity child) {
        // Waits for the child to finish first, since the result code and data are final only then.
        assertTrue(AppHost.idleUntil(child::isFinishing, 10));
        // The child's own starting intent identifies which start-for-result the parent is
        // answering.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The list of the pager's page of this position (its fragment's own view). */
    private static ListView list(FragmentActivity activity, int position) {
        // Pager pages are created lazily, so the test waits until a fragment with this type has
        // its view.
        assertTrue(AppHost.idleUntil(() -> page(activity, position) != null, 10));
        return page(activity, position).getView().findViewById(R.id.simpleView);
    }

    private static Fragment page(FragmentActivity activity, int position) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments without a "type" argument read as −1 and so never match a position of 0 or
            // more.
            if (f != null && f.getView() != null && f.getArguments() != null && f.getArguments().getInt("type", -1) == position) return f;
        }
        return null;
    }

    /** The rows a list shows (its adapter's, without header and footer). */
    private static int rows(ListView list) {
        // Unwraps the header and footer adapter so that pull-to-refresh headers and load-more
        // footers are not counted as rows.
        return list.getAdapter() instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() : list.getAdapter().getCount();
    }

    /** The phone's gallery, as far as the app asks it: the file of a picked picture. */
    public static class Gallery extends ContentProvider {
        /**
         * Must be set before the app queries the provider, because query reads its path.
         */
        static File picture;

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Returns one row holding only the picture's path under whichever columns were asked
            // for. MatrixCursor.addRow rejects a row whose length differs from the column count,
            // so the app must ask for exactly one column.
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{picture.getPath()});
            return cursor;
        }

        /**
         * Every URI is reported as a JPEG, whatever it names.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }

        /**
         * Inserts are not supported: this returns null and stores nothing.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }

        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static String rowText(ListView list, int row) {
        // Offsets by the header count so that row 0 is the first data row, not the pull-to-refresh
        // header.
        View view = list.getAdapter().getView(row + list.getHeaderViewsCount(), null, list);
        return ((TextView) view.findViewById(android.R.id.text1)).getText().toString();
    }
}
