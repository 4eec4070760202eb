/*
 * Handles ordinary notices: handleInfo shows either a native dialog with one or two buttons or a
 * web page, depending on the dialog style in the push. A tap on the notification either wakes the
 * app or opens the jump location; when goNativeUI reports it could not navigate, the location is
 * stored in jumpUrl and retried by handleNotDeal, which clears it. Because EventManager caches one
 * instance per code, jumpUrl survives between these calls.
 */
package cn.evlarel.app.employee.service.event.eventImpl;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.service.event.EventAction;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.NotificationHelper;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;
import cn.evlarel.app.employee.web.ActiveWebActivity;

import com.brivivo.app.commonlib.event.protocle.NotiInfoEntry;
import com.brivivo.app.commonlib.event.protocle.NoticeButtonEntity;
import com.brivivo.app.commonlib.event.protocle.NoticeDialogEntity;
import com.brivivo.app.commonlib.event.protocle.NoticeHandelEntity;
import com.brivivo.app.commonlib.util.AppManager;

import java.util.List;

public class CommonNoticeEvent extends AbstractEvent {

    /**
     * Pending jump location awaiting handleNotDeal; empty means none. The default handler inside
     * EventProxy is a separate instance with its own value.
     */
    private String jumpUrl;

    public CommonNoticeEvent() {
        jumpUrl = "";
    }

    @Override
    public void handleInfo(@Nullable final NoticeHandelEntity handelEntity) {
        // A null entity or any action other than 1 is ignored.
        if (handelEntity != null && handelEntity.getAction() == EventAction.ACTION_COMMON_NOTICE) {//如果是常规推送
            final NoticeDialogEntity dialogEntity = handelEntity.getDialog();
            // Style 1 shows a native dialog, style 2 opens a web page, other styles do nothing;
            // getDialog must be non-null here.
            if (dialogEntity.getStyle() == 1) {//弹出AlertDialog
                final List<NoticeButtonEntity> buttonEntityList = dialogEntity.getButtons();
                // Only exactly one or two buttons produce a dialog; zero or three or more buttons
                // show nothing.
                if (buttonEntityList.size() == 1) {//只有一个按钮
                    // The dialog is shown on the current foreground activity; a type 1 button
                    // navigates to the entity's jump location and then dismisses.
                    AikaHintUtil.getInstance().showAS8(AppManager.getAppManager().currentActivity()
                            , R.drawable.ic_remaindworm, dialogEntity.getTitle()
                            , dialogEntity.getText(), buttonEntityList.get(0).getText(), new AikaDialogInterface.OnClickListener() {
                                @Override
                                public void onClick(AikaDialogInterface dialogInterface) {
                                    if (buttonEntityList.get(0).getType() == 1) {//如果是跳转类型的话
                                        NotificationHelper.getInstance().goNativeUI(handelEntity.getJumpLocation());
                                    }
                                    dialogInterface.dismiss();
                                }
                            },true,dialogEntity.isTapBlackDismiss());
                } else if (buttonEntityList.size() == 2) {//两个按钮
                    // Each button checks its own type, but both navigate to the same entity-level
                    // jump location; here the dialog is dismissed before navigating.
                    AikaHintUtil.getInstance().showAS7(AppManager.getAppManager().currentActivity()
                            , R.drawable.ic_remaindworm, dialogEntity.getTitle()
                            , dialogEntity.getText(), buttonEntityList.get(0).getText(), buttonEntityList.get(1).getText(), new AikaDialogInterface.OnClickListener() {
                                @Override
                                public void onClick(AikaDialogInterface dialogInterface) {
                                    dialogInterface.dismiss();
                                    if (buttonEntityList.get(0).getType() == 1) {//如果是跳转类型的话
                                        NotificationHelper.getInstance().goNativeUI(handelEntity.getJumpLocation());
                                    }
                                }
                            }, new AikaDialogInterface.OnClickListener() {
                                @Override
                                public void onClick(AikaDialogInterface dialogInterface) {
                                    dialogInterface.dismiss();
                                    if (buttonEntityList.get(1).getType() == 1) {//如果是跳转类型的话
                                        NotificationHelper.getInstance().goNativeUI(handelEntity.getJumpLocation());
                                    }
                                }
                            },true,dialogEntity.isTapBlackDismiss());
                }
            } else if (dialogEntity.getStyle() == 2) {//用webView展示
                // A missing content location opens nothing.
                if (!TextUtils.isEmpty(dialogEntity.getContentLocation())) {
                    Bundle bundleWeb = new Bundle();
                    bundleWeb.putString("EXTRA_LINK", dialogEntity.getContentLocation());
                    Activity activity = AppManager.getAppManager().currentActivity();
                    // With no foreground activity the page is not opened; the cast requires the
                    // current activity to be a BaseActivity.
                    if(activity != null){
                        ((BaseActivity)activity).openActivity(ActiveWebActivity.class, bundleWeb);
                        // Zero resource ids turn off the transition animation for the opened page.
                        activity.overridePendingTransition(0, 0);
                    }
                }
            }
        }
    }

    @Override
    public void doClickNoti(NotiInfoEntry handelEntity) {
        // With no jump location the app is only woken; otherwise native navigation is tried.
        if(TextUtils.isEmpty(handelEntity.getHandleInfo().getJumpLocation())){
            NotificationHelper.getInstance().wakeUpApp();
        }else if (!NotificationHelper.getInstance().goNativeUI(handelEntity.getHandleInfo().getJumpLocation())) {
                // goNativeUI returned false, so the location is kept for handleNotDeal to retry.
                jumpUrl = handelEntity.getHandleInfo().getJumpLocation();
        }
    }

    @Override
    public void handleNotDeal() {
        // Retries the stored location once and clears it whatever goNativeUI returns, so it is
        // never retried twice.
        if(!TextUtils.isEmpty(jumpUrl)){
            NotificationHelper.getInstance().goNativeUI(jumpUrl);
            jumpUrl = "";
        }
    }
}
