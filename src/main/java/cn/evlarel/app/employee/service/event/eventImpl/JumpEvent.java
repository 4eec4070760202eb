/*
 * Navigates straight to the push's jump location when the push arrives; taps fall through to the
 * empty default.
 */
package cn.evlarel.app.employee.service.event.eventImpl;

import cn.evlarel.app.employee.util.NotificationHelper;

import com.brivivo.app.commonlib.event.protocle.NoticeHandelEntity;

public class JumpEvent extends AbstractEvent {
    @Override
    public void handleInfo(NoticeHandelEntity handelEntity) {
        super.handleInfo(handelEntity);
        NotificationHelper.getInstance().goNativeUI(handelEntity.getJumpLocation());
    }
}
