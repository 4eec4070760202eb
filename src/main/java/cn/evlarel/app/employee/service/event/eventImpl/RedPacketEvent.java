/*
 * Turns a push into an EventBus post built from the id in its extras. A tap starts or wakes the
 * app, then stores the tapped entity so that handleNotDeal can replay it through handleInfo once
 * and clear it.
 */
package cn.evlarel.app.employee.service.event.eventImpl;

import cn.evlarel.app.employee.service.PostCadgeEventMode;
import cn.evlarel.app.employee.service.process.impl.CadgePackageProcess;
import cn.evlarel.app.employee.ui.MainActivity;
import cn.evlarel.app.employee.util.NotificationHelper;

import com.brivivo.app.commonlib.event.protocle.NotiInfoEntry;
import com.brivivo.app.commonlib.event.protocle.NoticeHandelEntity;
import com.brivivo.app.commonlib.util.AppManager;

import org.greenrobot.eventbus.EventBus;

public class RedPacketEvent extends AbstractEvent {
    /**
     * Entity from the last tap awaiting replay; null means nothing is pending.
     */
    private NoticeHandelEntity mNoticeHandelEntity;

    @Override
    public void handleInfo(NoticeHandelEntity handelEntity) {
        // The id extra must be a numeric string, for example "42" posts id 42; a missing or
        // non-numeric value makes parseInt throw.
        int redId = Integer.parseInt((String) handelEntity.getExtras().get("id"));
        EventBus.getDefault().post(PostCadgeEventMode.getInstance().EventDataBuild(redId));
    }

    @Override
    public void doClickNoti(NotiInfoEntry noticeInfoModel) {
        // No MainActivity in the activity stack means the app is started; otherwise
        // CadgePackageProcess.isNotiBarClick is set before waking it.
        if (AppManager.getAppManager().getActivity(MainActivity.class) == null) {
            NotificationHelper.getInstance().startApp();
            mNoticeHandelEntity = noticeInfoModel.getHandleInfo();
        } else {
            CadgePackageProcess.isNotiBarClick = true;
            NotificationHelper.getInstance().wakeUpApp();
            mNoticeHandelEntity = noticeInfoModel.getHandleInfo();
        }
    }

    @Override
    public void handleNotDeal() {
        super.handleNotDeal();
        // Replays the stored push once, then clears it so a second call does nothing.
        if (mNoticeHandelEntity != null) {
            handleInfo(mNoticeHandelEntity);
            mNoticeHandelEntity = null;
        }
    }
}
