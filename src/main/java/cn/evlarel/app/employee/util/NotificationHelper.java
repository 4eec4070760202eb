/*
 * Routes push notices and in-app links that start with akstaff. dealAndShowNotification either
 * hands a notice's action to EventManager while the app is in the foreground or posts it through
 * NotificationCompUtils. goNativeUI turns an akstaff link into an EventManager dispatch or an
 * ACTION_VIEW intent whose URI keeps only scheme, host and path, and dealWithPath copies query
 * values into extras chosen by path. startApp and wakeUpApp bring the app forward when needed.
 */
package cn.evlarel.app.employee.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.service.event.EventManager;
import cn.evlarel.app.employee.ui.MainActivity;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.WebViewActivity;

import com.brivivo.app.commonlib.event.protocle.NotiInfoEntry;
import com.brivivo.app.commonlib.event.protocle.NoticeHandelEntity;
import com.brivivo.app.commonlib.event.protocle.NotificationEntry;
import com.brivivo.app.commonlib.util.AppManager;
import com.brivivo.app.commonlib.util.GsonUtil;
import com.brivivo.app.commonlib.util.L;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

public class NotificationHelper {

    private boolean isNeedRemindLogin = false;
    private static NotificationHelper sNotificationHelper;
    private Context appContext;
    private AppManager mAppManager;

    private NotificationHelper() {
        appContext = MyApplication.getInstance();
        mAppManager = AppManager.getAppManager();
    }

    public static NotificationHelper getInstance() {
        if (sNotificationHelper == null) {
            sNotificationHelper = new NotificationHelper();
        }
        return sNotificationHelper;
    }

    public void startApp() {
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP closes any
        // activities above an existing instance of the launch activity.
        Intent intentApp = appContext.getPackageManager().getLaunchIntentForPackage("cn.evlarel.app.employee");
        intentApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        appContext.startActivity(intentApp);
    }

    public void wakeUpApp() {
        // With no MainActivity alive the app is cold started. Otherwise the activity on top is
        // launched again with SINGLE_TOP, which reuses that instance instead of stacking a copy.
        if (mAppManager.getActivity(MainActivity.class) == null) {
            startApp();
        } else {
            Intent intent = new Intent(AppManager.getAppManager().currentActivity(), AppManager.getAppManager().currentActivity().getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }

    public boolean isNeedRemindLogin() {
        return isNeedRemindLogin;
    }

    public void setNeedRemindLogin(boolean needRemindLogin) {
        isNeedRemindLogin = needRemindLogin;
    }

    /**
     * Returns false only when the app had to be started first and the link was not acted on. Empty
     * or non-akstaff urls, and every link handled below, return true.
     */
    public boolean goNativeUI(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("akstaff")) {
            if (mAppManager.getActivity(MainActivity.class) == null) {
                startApp();
                return false;
            } else {
                // The launch URI is built from the raw url, while the extras are later parsed from
                // its decoded form.
                String completeUriStr = judgmentCompleteUriStr(url);
                Uri startIntentUri = Uri.parse(url);
                String currPath = startIntentUri.getPath();
                // A /handleEvent link carries a JSON params value that describes an event. If
                // parsing or dispatch fails, the error is printed and the link falls through to be
                // opened as a view intent like any other path.
                if ("/handleEvent".equals(currPath)) {
                    Map<String,String> map = UriUtil.getUrlPramNameAndValue(url);
                    String sPramsJosn = map.get("params");
                    try {
                        NoticeHandelEntity noticeHandelEntity = GsonUtil.json2T(sPramsJosn, NoticeHandelEntity.class);
                            EventManager.getProxy(noticeHandelEntity.getAction()).handleInfo(noticeHandelEntity);
                            return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(completeUriStr));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    // A missing or non-numeric value in a branch without its own catch makes
                    // dealWithPath throw here. The screen still opens with whatever extras were
                    // set before the failure.
                    dealWithPath(intent,url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity != null && activity instanceof BaseActivity) {
                        // Inside WebViewActivity the link is copied into a fresh intent with the
                        // same action, extras and data, but without the NEW_TASK and CLEAR_TOP
                        // flags.
                        if(activity instanceof WebViewActivity){
                            Intent intent11 = new Intent();
                            intent11.setAction(intent.getAction());
                            if(intent.getExtras()!=null){
                                intent11.putExtras(intent.getExtras());
                            }
                            intent11.setData(intent.getData());
                            activity.startActivity(intent11);
                        }else{
                            activity.startActivity(intent);
                        }
                    }else{
                        // When no BaseActivity is on top, the application context starts the
                        // intent, relying on the NEW_TASK flag set above.
                        appContext.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;

            }
        }
        return true;
    }
    public void dealWithPath(Intent intent,String url){
        try {
            // Decoding first turns percent-encoded parameters, including a nested url value, into
            // plain text before the map is built. If decoding fails, the raw url is used.
            url = URLDecoder.decode(url,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Map<String,String> map = UriUtil.getUrlPramNameAndValue(url);
        String currPath = Uri.parse(url).getPath();

        //根据链接打开详情
        if("/index/loan/DJB/detail".equals(currPath)||"/index/loan/SCB/detail".equals(currPath)){
            try {
                intent.putExtra("SELCREDIT_ID",Integer.parseInt(map.get("applyID")));
                intent.putExtra("LOAN_TYPE",Integer.parseInt(map.get("loanType")));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        //网页链接
        if ("/index/notification".equals(currPath) || "/index/ad-web".equals(currPath)) {
            String partString = url.substring(url.indexOf("url=") + 4);
            int html5index = partString.indexOf("html5");
            if (html5index > 0) {
                partString = partString.substring(html5index + 5);
            }
            intent.putExtra("EXTRA_LINK", partString);
        }
        //跳转进入客户渠道查询历史的签约详情
        if("/index/creditManage/staffSearchHistory/staffChoosen/record".equals(currPath)){
            // There is no catch here, so a missing or bad empID propagates to the caller.
            intent.putExtra("empID",Integer.parseInt(map.get("empID")));
        }
        //渠道征信详情
        if("/index/creditManage/CreditDetail".equals(currPath)){
            try {
                intent.putExtra("CREDIT_STATUS",Integer.parseInt(map.get("status")));
                intent.putExtra("SELCREDIT_ID",Integer.parseInt(map.get("selCreditID")));
                intent.putExtra("SELCAREDIT_NAME", 1);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        //赎楼code-待审核
        if("/index/loan/YSB/staffWaitCheck".equals(currPath)||"/index/loan/YSB/waitCheck".equals(currPath)){
            loanIntentBuild(intent,map);
        }
        //赎楼code-已通过
        if(("/index/loan/YSB/passed".equals(currPath))){
            loanIntentBuild(intent,map);
        }
        //赎楼logo-审核不通过
        if(("/index/loan/YSB/fail".equals(currPath))){
            loanIntentBuild(intent,map);
        }
        //赎楼即将逾期
        if("/index/loan/YSB/willOverdue".equals(currPath)){
            // willOverdue sets LOAN_TYPE 0 and overdued sets 1, in each case after the shared loan
            // extras.
            loanIntentBuild(intent,map);
            intent.putExtra("LOAN_TYPE",0);
        }
        //赎楼已逾期
        if("/index/loan/YSB/overdued".equals(currPath)){
            loanIntentBuild(intent,map);
            intent.putExtra("LOAN_TYPE",1);
        }
        //进件记录详情
        if(("/index/loan/recordDetail".equals(currPath))){
            intent.putExtra("EXTRA_DATA_ID",Integer.parseInt(map.get("applyID")));
        }
        //盘库记录详情
        if(("/index/panku/recordDetail".equals(currPath))){
            intent.putExtra("EXTRA_DATA_ID",Integer.parseInt(map.get("scheduleId")));
        }
        //消贷
        if(("/index/comsume/recordDetail".equals(currPath))){
            intent.putExtra("EXTRA_DATA_ID",Integer.parseInt(map.get("id")));
        }
        //推荐人审核
        if(("/index/referrer".equals(currPath))){
            intent.putExtra("EXTRA_CHECK_ID",Integer.parseInt(map.get("id")));
            intent.putExtra("EXTRA_PRINCIPAL",map.get("name"));
        }

        //二手车盘库

        if(("/index/waitCheckList".equals(currPath))){
            // The three stocktaking paths all open the waitCheckList screen through
            // judgmentCompleteUriStr and are told apart by status_stocktaking and title.
            // carSellerType stays a string and may be null.
            intent.putExtra("carSellerType",map.get("carSellerType"));
            intent.putExtra("status_stocktaking","wait_stocktaking");
            intent.putExtra("title", "待盘库");
        }else if(("/index/overdueNotCheck".equals(currPath))){
            intent.putExtra("carSellerType",map.get("carSellerType"));
            intent.putExtra("status_stocktaking","overdue_stocktaking");
            intent.putExtra("title", "到期未盘库");
        }else if(("/index/checkSituation".equals(currPath))){
            intent.putExtra("carSellerType",map.get("carSellerType"));
            intent.putExtra("status_stocktaking","exception_stocktaking");
            intent.putExtra("title", "盘库异常");
        }

        //订单状态----征信
        if("/index/creditQuery/orderStatus".equals(currPath)){
            try {
                intent.putExtra("SELCREDIT_ID",Integer.parseInt(map.get("id")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //订单状态
        if("/index/reputation/orderStatus".equals(currPath)){
            try {
                intent.putExtra("TYPE_REPUT_ID",Integer.parseInt(map.get("id")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        //所属、公共车源列表
        if("/index/release/carList".equals(currPath)){
            try {
                intent.putExtra("EXTRA_CAR_TYPE",Integer.parseInt(map.get("type")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void loanIntentBuild(Intent intent,Map<String,String> map){
        // Needs both applyID and custId as integers. There is no catch, so a missing value throws
        // NumberFormatException to the caller.
        intent.putExtra("SELCREDIT_ID",Integer.parseInt(map.get("applyID")));
        intent.putExtra("custId",Integer.parseInt(map.get("custId")));
    }
    /**
     * 盘库相关的三个路径统一指向待盘库列表，其余路径保持不变
     * @param url
     * @return
     */
    private String judgmentCompleteUriStr(String url){
        String completeUri = null;
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
            if ("/index/waitCheckList".equals(path)||"/index/overdueNotCheck".equals(path) || "/index/checkSituation".equals(path)) {
                completeUri = uri.getScheme()+"://"+uri.getHost()+"/index/waitCheckList";
            } else {
                completeUri = uri.getScheme()+"://"+uri.getHost()+path;
            }
        return completeUri;
    }

    public void dealAndShowNotification(NotiInfoEntry noticeInfoModel) {
        // The polling broadcast goes out for every incoming notice, before the login check, even
        // when the notice is then suppressed.
        appContext.sendBroadcast(new Intent("cn.evlarel.app.employee.ACTION_POLLING"));

        // noticeInfoModel must be non-null, since both its entries are read here; either entry may
        // be null.
        NotificationEntry notificationEntry = noticeInfoModel.getNotification();
        NoticeHandelEntity handelEntity = noticeInfoModel.getHandleInfo();

        if (isForbidNoti(notificationEntry)) {
            return;
        }
        // In the foreground with MainActivity alive, no system notification is posted: only
        // actions 1 and 2 are dispatched, and any other action is dropped. Otherwise
        // showNotification runs even when there is no handle info.
        if (mAppManager.getActivity(MainActivity.class) != null && !MyApplication.wasInBackground) {
            if (handelEntity != null && (handelEntity.getAction() == 1 || handelEntity.getAction() == 2)) {
                EventManager.getProxy(handelEntity.getAction()).handleInfo(handelEntity);
                }
        } else {
            showNotification(noticeInfoModel, notificationEntry);
        }
    }

    public boolean isForbidNoti(NotificationEntry notificationEntry) {
        // A null entry is never forbidden; suppression needs both the login requirement and a
        // logged-out user.
        return notificationEntry != null
                && notificationEntry.isNeedLogin() && !UserInfoManager.getInstance().isLogin();
    }

    private void showNotification(NotiInfoEntry noticeInfoModel, NotificationEntry notificationEntry) {
        // A null entry only logs an error, so nothing is shown.
        if (notificationEntry != null) {
            NotificationCompUtils.getInstance().showNormalNotification(notificationEntry.getTitle(), notificationEntry.getText(), notificationEntry.getLogoUrl(),
                    notificationEntry.isRing(), notificationEntry.isVibrate(), notificationEntry.isClearable(), noticeInfoModel);
        } else {
            L.e("notificationEntry is null");
        }
    }

}
