/*
 * Asks the user to restart the app so that a downloaded hotfix patch takes effect. When a screen
 * loads, the prompt appears only if the download-finished preference is true and the patch file
 * exists. When an event arrives, it appears without that check. The splash screen is excluded in
 * both cases. Confirming clears the download flag and reboots into FakeSplashActivity.
 */
package cn.evlarel.app.employee.service.process.impl;

import android.content.Context;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.service.SyncEventData;
import cn.evlarel.app.employee.ui.FakeSplashActivity;
import cn.evlarel.app.employee.ui.SplashActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.util.AppManager;

import java.io.File;

/**
 * Describe:热修复
 */
public class HotfixProcess extends AbstractProcess {
    @Override
    public void loadData(Context context) {
        // 非启动界面检测
        if (!(context instanceof SplashActivity) && checkHotfixAvailable()) {
            showHotfixVersionUpdateDialog(context);
        }
    }

    @Override
    public void dealWithEventResult(Context context, SyncEventData syncEventData) {
        // 非启动界面检测
        if (!(context instanceof SplashActivity)) {
            // Unlike loadData, the event path does not call checkHotfixAvailable; the event alone
            // triggers the prompt.
            showHotfixVersionUpdateDialog(context);
        }
    }


    /**
     * 提示更新版本
     */
    public void showHotfixVersionUpdateDialog(Context context) {
        // Show the prompt only when no AikaHintUtil dialog exists or the current one is hidden, so
        // repeated loads and events do not stack restart dialogs.
        if (AikaHintUtil.getInstance().getAikaDialog() == null
                || !AikaHintUtil.getInstance().isShowing()) {
            AikaHintUtil.getInstance().showAS8(context, R.drawable.ic_update_a, "升级提示", "因系统升级，现需要重启APP，这只需要一分钟时间。", "立即重启", new AikaDialogInterface.OnClickListener() {
                @Override
                public void onClick(AikaDialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                    // 修改是否下载完成标记
                    PreferenceUtil.getInstance(0, MyApplication.getInstance())
                            .setBooleanPreference("PREF_VERSION_FINISH_DOWNLOAD", false);
                    // The flag is cleared before the reboot, so after the restart
                    // checkHotfixAvailable returns false until another download sets it again.
                    AppManager.getAppManager().appReboot(FakeSplashActivity.class);

                }
            }, false);
        }
    }

    /**
     * Both conditions must hold: the preference flag is true and files/hotfix/patch.jar exists.
     * For example, a flag of true with a missing file gives false and no prompt.
     */
    private boolean checkHotfixAvailable() {
        return PreferenceUtil.getInstance(0, MyApplication.getInstance())
                .getBooleanPreference("PREF_VERSION_FINISH_DOWNLOAD", false)
                && new File(MyApplication.getInstance().getFilesDir() + "/hotfix", "patch.jar").exists();
    }
}
