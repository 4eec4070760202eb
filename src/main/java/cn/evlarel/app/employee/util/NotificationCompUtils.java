/*
 * Posts system notifications from one shared NotificationCompat builder created with the
 * application context. Each call resets the title, text, sound and vibration defaults, icon and
 * click intent on that builder. It then builds the notification and posts it under the notice id
 * carried in the NotiInfoEntry. clearNotice cancels by that same id.
 */
package cn.evlarel.app.employee.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.app.NotificationCompat;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;

import com.brivivo.app.commonlib.event.protocle.NotiInfoEntry;
import com.brivivo.app.commonlib.util.AppManager;

public class NotificationCompUtils {

    private static NotificationCompUtils INSTANCE;
    private Context appContext;
    public NotificationManager mNotificationManager;
    /**
     * The builder is shared across calls, so any setting not reset in showNormalNotification
     * carries over to later notifications.
     */
    private NotificationCompat.Builder mBuilder;
    private AppManager mAppManager;

    private NotificationCompUtils() {
        appContext = MyApplication.getInstance();
        mAppManager = AppManager.getAppManager();
        mNotificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(appContext);
    }

    public static NotificationCompUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new NotificationCompUtils();
        }
        return INSTANCE;
    }


    /**
     * 发送普通消息
     *
     * @param title   消息对话框 的标题.
     * @param content 消息对话框的内容
     */
    public void showNormalNotification(String title, String content, String logoUrl, boolean isRing, boolean isVibrate, boolean isClearable, NotiInfoEntry noticeInfoModel) {
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(content);
        // Defaults are cleared first so a silent notice does not inherit an earlier notice's
        // sound. For example, ring and vibrate both true end as DEFAULT_SOUND | DEFAULT_VIBRATE,
        // and vibrate alone ends as DEFAULT_VIBRATE.
        mBuilder.setDefaults(0);
        if (isRing) {
            mBuilder.setDefaults(Notification.DEFAULT_SOUND);
        }
        if (isVibrate) {
            if (isRing)
                mBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
            else
                mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        }
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        Intent intent = new Intent();
        intent.setAction("cn.evlarel.app.employee.action.NotificationOnClick");
        intent.putExtra("NOTICE_LAYOUT_ONCLICK", 1);
        intent.putExtra("NOTICE_DATA", noticeInfoModel);

        // The notice id serves as the request code, so each id gets its own pending broadcast, and
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier one with the same id.
        // noticeInfoModel and its notification entry must be non-null here.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext,
                noticeInfoModel.getNotification().getNoticeId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);
        final Notification mNotification = mBuilder.build();
        if (isClearable) {
            // Flags are assigned rather than added: a clearable notice cancels itself when tapped,
            // and any other notice is marked ongoing.
            mNotification.flags = Notification.FLAG_AUTO_CANCEL;
        } else {
            mNotification.flags = Notification.FLAG_ONGOING_EVENT;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mNotification.priority = Notification.PRIORITY_MAX;
        }
        // Posting under an id already shown replaces that notification instead of adding a second
        // one.
        mNotificationManager.notify(noticeInfoModel.getNotification().getNoticeId(), mNotification);

    }

    public void clearNotice(int notifyId) {
        if(mNotificationManager != null) {
            mNotificationManager.cancel(notifyId);
        }
    }

}
