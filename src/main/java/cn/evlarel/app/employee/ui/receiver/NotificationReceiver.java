/*
 * Handles taps on app notifications. For the click action it reads the NotiInfoEntry carried in
 * the intent and clears the shown notice with that id. It then either passes the entry to the
 * event proxy chosen by its handle action or, when the notice is flagged as forbidden, marks that
 * a login reminder is needed and wakes the app. Any exception during this is caught and printed,
 * so it never leaves onReceive.
 */
package cn.evlarel.app.employee.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.evlarel.app.employee.service.event.EventManager;
import cn.evlarel.app.employee.util.NotificationCompUtils;
import cn.evlarel.app.employee.util.NotificationHelper;

import com.brivivo.app.commonlib.event.protocle.NotiInfoEntry;

/**
 * 说明:通知点击事件处理 类
 */
public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        if ("cn.evlarel.app.employee.action.NotificationOnClick".equals(action)) {

            // The extra defaults to 1, so an intent without it takes the dispatch branch; any
            // other value only clears the notice.
            int operateWhich = intent.getIntExtra("NOTICE_LAYOUT_ONCLICK", 1);
            try {
                NotiInfoEntry noticeInfoModel = intent.getParcelableExtra("NOTICE_DATA");
                // The notice is cleared before branching, so it is dismissed whether it is then
                // dispatched, redirected to login or ignored.
                NotificationCompUtils.getInstance().clearNotice(noticeInfoModel.getNotification().getNoticeId());
                switch (operateWhich) {

                    case 1:
                        boolean isForbid = NotificationHelper.getInstance().isForbidNoti(noticeInfoModel.getNotification());
                        if (!isForbid) {
                            try {
                                // A NullPointerException from this lookup or dispatch is printed
                                // and ignored, leaving the notice cleared but unhandled.
                                EventManager.getProxy(noticeInfoModel.getHandleInfo().getAction()).doClickNoti(noticeInfoModel);
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A forbidden notice is not dispatched; instead the flag is set and
                            // the app is woken.
                            NotificationHelper.getInstance().setNeedRemindLogin(true);
                            // 唤醒APP
                            NotificationHelper.getInstance().wakeUpApp();
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
