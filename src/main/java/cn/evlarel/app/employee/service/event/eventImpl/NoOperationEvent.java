/*
 * Ignores incoming pushes and only calls NotificationHelper.wakeUpApp when its notification is
 * tapped.
 */
package cn.evlarel.app.employee.service.event.eventImpl;

import cn.evlarel.app.employee.util.NotificationHelper;

import com.brivivo.app.commonlib.event.protocle.NotiInfoEntry;

public class NoOperationEvent extends AbstractEvent {
    @Override
    public void doClickNoti(NotiInfoEntry noticeInfoModel) {
        NotificationHelper.getInstance().wakeUpApp();
    }
}
