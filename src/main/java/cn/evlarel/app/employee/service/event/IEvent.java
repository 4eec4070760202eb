/*
 * Defines the handler contract: process an incoming push, react to a tap on its notification, and
 * run work deferred until later.
 */
package cn.evlarel.app.employee.service.event;

import com.brivivo.app.commonlib.event.protocle.NotiInfoEntry;
import com.brivivo.app.commonlib.event.protocle.NoticeHandelEntity;

public interface IEvent {

    /**
     * 处理推送信息
     *
     * @param handelEntity 推送的处理信息
     */
    void handleInfo(NoticeHandelEntity handelEntity);

    /**
     * 点击的时候处理事件
     *
     * @param noticeInfoModel 整个消息对象
     */
    void doClickNoti(NotiInfoEntry noticeInfoModel);


    void handleNotDeal();
}
