/*
 * Forwards each IEvent call to whichever handler was set last, starting with its own
 * CommonNoticeEvent so calls made before setIEvent still have a target.
 */
package cn.evlarel.app.employee.service.event;

import cn.evlarel.app.employee.service.event.eventImpl.CommonNoticeEvent;

import com.brivivo.app.commonlib.event.protocle.NotiInfoEntry;
import com.brivivo.app.commonlib.event.protocle.NoticeHandelEntity;

public class EventProxy implements IEvent {
    private IEvent mIEvent;

    public EventProxy() {
        this.mIEvent = new CommonNoticeEvent();
    }

    /**
     * Called by EventManager.getProxy on every lookup; a null argument would make the next
     * forwarded call throw.
     */
    public void setIEvent(IEvent iEvent) {
        this.mIEvent = iEvent;
    }

    @Override
    public void handleInfo(NoticeHandelEntity handelEntity) {
        this.mIEvent.handleInfo(handelEntity);
    }

    @Override
    public void doClickNoti(NotiInfoEntry noticeInfoModel) {
        this.mIEvent.doClickNoti(noticeInfoModel);
    }

    @Override
    public void handleNotDeal() {
        this.mIEvent.handleNotDeal();
    }
}
