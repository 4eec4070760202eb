/*
 * Re-dispatches custom pushes: the entity's event number is translated into an action code, and
 * the matching handler from EventManager processes the push or the tap. NullPointerExceptions from
 * missing fields are caught and printed, so a push with missing fields is skipped instead of
 * propagating.
 */
package cn.evlarel.app.employee.service.event.eventImpl;

import cn.evlarel.app.employee.service.event.EventAction;
import cn.evlarel.app.employee.service.event.EventManager;

import com.brivivo.app.commonlib.event.protocle.NotiInfoEntry;
import com.brivivo.app.commonlib.event.protocle.NoticeHandelEntity;

public class CustomEvent extends AbstractEvent {
    @Override
    public void handleInfo(NoticeHandelEntity handelEntity) {
        try{
            // Unmapped event numbers give -1, which EventManager resolves to a NoOperationEvent
            // whose handleInfo does nothing.
            EventManager.getProxy(getActionByEvent(handelEntity.getEvent())).handleInfo(handelEntity);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public void doClickNoti(NotiInfoEntry noticeInfoModel) {
        try{
            EventManager.getProxy(getActionByEvent(noticeInfoModel.getHandleInfo().getEvent())).doClickNoti(noticeInfoModel);
        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    /**
     * Maps push event numbers to action codes, for example 19 gives ACTION_CHECK_APP_UPDATE (36);
     * any number without a case keeps -1.
     */
    public int getActionByEvent(int event) {
        int actionCode = -1;
        switch (event) {
            case 14://红包
                actionCode = EventAction.ACTION_RED_PACKEDT;
                break;
            case 17://邀请你加入汽修单位
                actionCode = EventAction.ACTION_MANAGER_INVITE;
                break;
            case 18://同步数据
                actionCode = EventAction.ACTION_SYNC;
                break;
            case 19://更新版本
                actionCode = EventAction.ACTION_CHECK_APP_UPDATE;
                break;
            case 20://静态数据表更新
                actionCode = EventAction.ACTION_CHECK_STATIC_DATA;
                break;
            case 21://跳转界面
                actionCode = EventAction.ACTION_JUMP_LOCATION;
                break;
            case 22://通知更换服务器
                actionCode = EventAction.ACTION_HOST_MODIFY;
                break;
        }
        return actionCode;
    }
}
