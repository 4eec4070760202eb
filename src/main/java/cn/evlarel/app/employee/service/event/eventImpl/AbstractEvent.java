/*
 * Gives every IEvent method an empty body, so subclasses override only the callbacks they need and
 * the others silently do nothing.
 */
package cn.evlarel.app.employee.service.event.eventImpl;

import cn.evlarel.app.employee.service.event.IEvent;

import com.brivivo.app.commonlib.event.protocle.NotiInfoEntry;
import com.brivivo.app.commonlib.event.protocle.NoticeHandelEntity;

public abstract class AbstractEvent implements IEvent {
    @Override
    public void handleInfo(NoticeHandelEntity handelEntity) {

    }

    @Override
    public void doClickNoti(NotiInfoEntry noticeInfoModel) {

    }

    @Override
    public void handleNotDeal() {

    }
}
