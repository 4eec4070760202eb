/*
 * Checks with the server whether this app version needs upgrading and, if so, shows an upgrade
 * prompt in the current activity. checkUpdate sends action 228 with the version name. The response
 * goes to doResponse, which passes only action 228 on to onCheckResult. onCheckResult stores the
 * UpdateModel and picks a dialog from its update level. startToDownHtml then opens the model's
 * URL, so it relies on onCheckResult having set updateModel first.
 */
package cn.evlarel.app.employee.util;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.UpdateModel;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.AppManager;

public class UpdateUtil {

    /**
     * Values compared against UpdateModel.getVersionUpdate(); EVENT_NO_UPDATES and any unknown
     * value fall to the default branch and show nothing.
     */
    public static final int EVENT_NO_UPDATES = 1;// 无需升级
    public static final int EVENT_SUGGEST_UPDATE = 2;// 建议升级
    public static final int EVENT_FORCE_UPDATE = 3;// 强制升级
    private static UpdateUtil sUpdateUtil;
    private AlertDialog dialog;
    private UpdateModel updateModel;

    /**
     * Lazily created singleton, locking on the class only while the instance is still null.
     */
    public static UpdateUtil getInstance() {
        if (sUpdateUtil == null) {
            synchronized (UpdateUtil.class) {
                if (sUpdateUtil == null) {
                    sUpdateUtil = new UpdateUtil();
                }
            }
        }
        return sUpdateUtil;
    }

    private UpdateUtil() {
    }


    public void checkUpdate() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(228);
        requestObject.addParam("version", CommonUtil.getVersionName());
        HttpUtil.talkWithServer(3,requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                doResponse(httpObject);
            }
        });
    }

    /**
     * Opens the update URL with an ACTION_VIEW intent, started from whichever activity AppManager
     * reports as current.
     */
    private void startToDownHtml() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(updateModel.getUrl());
        intent.setData(content_url);
        AppManager.getAppManager().currentActivity().startActivity(intent);
    }

    public void doResponse(HttpObject httpObject) {
        if (httpObject.getAction() == 228) {
            onCheckResult(httpObject);
        }
    }

    public void onCheckResult(HttpObject httpObject) {
        if (null != httpObject && httpObject.isSuccess()) {
            this.updateModel = (UpdateModel) httpObject.getObject();
            switch (updateModel.getVersionUpdate()) {
                // Suggested upgrade: cancel just closes the dialog, while the upgrade button
                // closes it and then opens the download link.
                case EVENT_SUGGEST_UPDATE:
                    AikaHintUtil.getInstance().showAS7(AppManager.getAppManager().currentActivity(), R.drawable.ic_update_a,
                            updateModel.getVersionTitle(), updateModel.getVersionInfor(), "取消", "立即升级", (dialog) -> {
                                dialog.dismiss();
                            }, (dialog) -> {
                                dialog.dismiss();
                                startToDownHtml();
                            }, false);
                    break;
                // Unlike the suggest branch, the single button here opens the download link
                // without dismissing the dialog, and no cancel button is offered.
                case EVENT_FORCE_UPDATE:
                    AikaHintUtil.getInstance().showAS8(AppManager.getAppManager().currentActivity(), R.drawable.ic_update_a,
                            updateModel.getVersionTitle(), updateModel.getVersionInfor(), "立即升级", (dialog) -> {
                                startToDownHtml();
                            }, false);
                    break;
                default:
                    break;
            }
        }
    }
}
