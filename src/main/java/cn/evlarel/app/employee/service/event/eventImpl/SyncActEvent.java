/*
 * Shows a notification's text and title in a dialog over the current activity, either at once or
 * after the app has been started. handleInfo reads the "text" and "title" extras and passes them
 * to showInfo. When a notification is clicked and AppManager holds no MainActivity, doClickNoti
 * starts the app and keeps the entity in mNoticeHandelEntity, and a later handleNotDeal shows it
 * once and clears it. Otherwise the current activity is brought forward and the dialog is shown
 * right away.
 */
package cn.evlarel.app.employee.service.event.eventImpl;

import android.content.Intent;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.MainActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.NotificationHelper;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.brivivo.app.commonlib.event.protocle.NotiInfoEntry;
import com.brivivo.app.commonlib.event.protocle.NoticeHandelEntity;
import com.brivivo.app.commonlib.util.AppManager;

public class SyncActEvent extends AbstractEvent {

    public SyncActEvent() {

    }

    @Override
    public void handleInfo(NoticeHandelEntity handelEntity) {
        showInfo((String) handelEntity.getExtras().get("text"), (String) handelEntity.getExtras().get("title"));
    }

    private void showInfo(String msg, String title) {

        // The dialog is attached to whichever activity AppManager reports as current and has a
        // single button whose listener only dismisses it.
        AikaHintUtil.getInstance().showAS8(AppManager.getAppManager().currentActivity(), R.drawable.ic_remaindworm,
                title, msg,
                "我知道了", new AikaDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(AikaDialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                    }
                }, true);
    }

    /**
     * Entity held back from a click that had to start the app first; null when nothing is waiting
     * to be shown.
     */
    private NoticeHandelEntity mNoticeHandelEntity;

    @Override
    public void doClickNoti(NotiInfoEntry noticeInfoModel) {
        super.doClickNoti(noticeInfoModel);
        if (AppManager.getAppManager().getActivity(MainActivity.class) == null) {
            NotificationHelper.getInstance().startApp();
            mNoticeHandelEntity = noticeInfoModel.getHandleInfo();
        } else {
            // Relaunches the current activity's own class with NEW_TASK and SINGLE_TOP, so an
            // instance already on top receives the intent instead of a new copy being created.
            Intent intent = new Intent(AppManager.getAppManager().currentActivity(),
                    AppManager.getAppManager().currentActivity().getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            AppManager.getAppManager().currentActivity().startActivity(intent);
            handleInfo(noticeInfoModel.getHandleInfo());
        }
    }

    @Override
    public void handleNotDeal() {
        super.handleNotDeal();
        if (mNoticeHandelEntity != null) {
            showInfo((String) mNoticeHandelEntity.getExtras().get("text"), (String) mNoticeHandelEntity.getExtras().get("title"));
            // Cleared after showing so a second handleNotDeal call doesn't show the same dialog
            // again.
            mNoticeHandelEntity = null;
        }
    }
}
