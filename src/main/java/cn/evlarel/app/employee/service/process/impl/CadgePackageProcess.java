/*
 * Runs the request-red-packet flow for the current screen. An incoming event supplies a red-packet
 * ID, requestData fetches its details, and showAS2 asks the user to wait or send a packet.
 * checkStatus then combines that choice with the entity's check-pass value, and either shows a
 * follow-up prompt through showAS1 or opens CadgeDetailActivity with the claim ID. Every dialog is
 * shown on AppManager's current activity, and the gesture, splash and login screens are skipped.
 */
package cn.evlarel.app.employee.service.process.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.RedPacketNotiEntity;
import cn.evlarel.app.employee.service.SyncEventData;
import cn.evlarel.app.employee.service.event.EventManager;
import cn.evlarel.app.employee.ui.SplashActivity;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.gesture.GestureEditActivity;
import cn.evlarel.app.employee.ui.gesture.GestureVerifyActivity;
import cn.evlarel.app.employee.ui.index.redpacket.CadgeDetailActivity;
import cn.evlarel.app.employee.ui.login.LoginActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.AppManager;

/**
 * 流程 -- 讨红包
 *
 */

public class CadgePackageProcess extends AbstractProcess {
    /**
     * Static, so it is shared by every instance; it is true while a detail request is in flight
     * and makes dealWithEventResult drop further events until the reply or error arrives.
     */
    public static boolean sTasking = false;
    //是否由通知栏点击推入
    public static boolean isNotiBarClick = false;

    /**
     * Set by dealWithEventResult and loadData; requestData's failure toast uses it, so it must be
     * set before a request is sent.
     */
    private Context mContext;

    private AikaHintUtil aikaHintUtil = AikaHintUtil.getInstance();
    /**
     * Records which first-dialog button was pressed: 0 for "wait" and 1 for "send".
     */
    private int mActionType;


    /**
     * 设置讨红包请求状态
     *
     * @param mStatus
     */
    public void setDoCadgeStatus(boolean mStatus) {
        sTasking = mStatus;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * 根据id 请求数据
     *
     * @param redId
     */
    private void requestData(int redId) {
        // Raise the busy flag before the call; onNext and onError both clear it, so a failed
        // request does not block later events.
        setDoCadgeStatus(true);
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(583);
        requestObject.addParam("id", String.valueOf(redId));
        HttpUtil.talkWithServer(13, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                setDoCadgeStatus(false);
                if (httpObject.isSuccess()) {
                    // On success the payload is expected to be a RedPacketNotiEntity; a null
                    // entity ends the flow without showing anything.
                    RedPacketNotiEntity entity = (RedPacketNotiEntity) httpObject.getObject();
                    if (entity != null) {
                        showAS2(entity);

                    }
                } else {
                    T.showShort(mContext, httpObject.getMessage());
                    setDoCadgeStatus(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                setDoCadgeStatus(false);
                super.onError(e);
            }
        });
    }

    /**
     * 第一次 选择弹框（确定，忽略）
     *
     * @param notiEntity
     */
    public void showAS2(RedPacketNotiEntity notiEntity) {
        // The message fills the cadge_cust_title format string with the customer name and then the
        // remark. Both buttons pass the same entity data to checkStatus and differ only in the
        // action type they record.
        AikaHintUtil.getInstance().showAS2(AppManager.getAppManager().currentActivity(), "讨红包提示", String.format(AppManager.getAppManager().currentActivity().getResources().getString(R.string.cadge_cust_title), notiEntity.getCustName(), notiEntity.getRemark()), "再等等", "去发红包", (AikaDialogInterface dialogInterface) -> {
            dialogInterface.dismiss();
            mActionType = 0;
            checkStatus(notiEntity.getIsCheckPass(), mActionType, notiEntity.getCustName(), notiEntity.getClaimId());
        }, (AikaDialogInterface dialogInterface) -> {
            dialogInterface.dismiss();
            mActionType = 1;
            checkStatus(notiEntity.getIsCheckPass(), mActionType, notiEntity.getCustName(), notiEntity.getClaimId());
        }, true);
    }

    /**
     * 根据确认信息 过滤事项
     *
     * @param checkPass
     * @param mActionType
     * @param custName
     * @param claimId
     */
    private void checkStatus(int checkPass, int mActionType, String custName, int claimId) {
        // Example: with action 1 and checkPass 0, the "not passed" suggestion is shown; with
        // action 1 and checkPass 1, the detail screen opens at once. With action 0 and checkPass 0
        // nothing follows, and action values other than 0 and 1 are ignored.
        switch (mActionType) {
            case 0:
                if (checkPass != 0) {
                    showAS1(String.format(AppManager.getAppManager().currentActivity().getResources().getString(R.string.cadge_suggest), custName), claimId);
                }
                break;
            case 1:
                if (checkPass == 0) {
                    showAS1(String.format(AppManager.getAppManager().currentActivity().getResources().getString(R.string.cadge_suggest_nopass), custName), claimId);
                } else {
                    //开启详情界面
                    Bundle bundle = new Bundle();
                    bundle.putInt("CLAIMID", claimId);
                    Activity activity = AppManager.getAppManager().currentActivity();
                    openCadgeDetailActivity(activity, bundle);
                }
                break;
        }
    }

    /**
     * 展式
     *
     * @param s
     * @param claimId
     */
    private void showAS1(String s, int claimId) {
        // The cancel button only closes the dialog. The confirm button opens the detail screen for
        // the same claim ID that was passed in.
        aikaHintUtil.showAS1(AppManager.getAppManager().currentActivity(), s, "取消", "去发红包", (AikaDialogInterface dialogInterface) -> {
            dialogInterface.dismiss();
        }, (AikaDialogInterface dialogInterface) -> {
            dialogInterface.dismiss();
            //开启详情界面
            Bundle bundle = new Bundle();
            bundle.putInt("CLAIMID", claimId);
            Activity activity = AppManager.getAppManager().currentActivity();
            openCadgeDetailActivity(activity, bundle);
        }, true);

    }

    @Override
    public void dealWithEventResult(Context context, SyncEventData syncEventData) {
        super.dealWithEventResult(context, syncEventData);
        // Skip the filtered screens entirely, so mContext keeps the last screen that was accepted.
        if (notRequest(context)) {
            return;
        }
        setmContext(context);
        if (sTasking) {
            return;
        }
        // The event must carry an int under "EVENT_EXTRA_DATA"; the cast unboxes the value, so any
        // other type fails here.
        int mId = (int) syncEventData.getExtraData("EVENT_EXTRA_DATA");
        requestData(mId);
    }

    /**
     * 打开界面时的处理
     *
     * @param context
     */
    @Override
    public void loadData(Context context) {
        super.loadData(context);
        if (notRequest(context)) {
            return;
        }
        // Only the first accepted screen opened after a notification tap replays pending events;
        // the flag is cleared before that call.
        if (isNotiBarClick) {
            isNotiBarClick = false;
            setmContext(context);
            EventManager.handleNotDeal();
        }
    }


    /**
     * 过滤的界面
     *
     * @param context
     */
    public boolean notRequest(Context context) {
        // True for the gesture edit, splash, login and gesture verify screens, where red-packet
        // prompts are not shown.
        return context instanceof GestureEditActivity || context instanceof SplashActivity || context instanceof LoginActivity || context instanceof GestureVerifyActivity;
    }

    /**
     * 开启讨红包详情界面
     *
     * @param activity
     * @param bundle
     */
    private void openCadgeDetailActivity(Activity activity, Bundle bundle) {
        // The detail screen opens only when the current activity is a BaseActivity; otherwise
        // nothing happens.
        if (activity instanceof BaseActivity) {
            BaseActivity baseFragmentActivity = (BaseActivity) activity;
            baseFragmentActivity.openActivity(CadgeDetailActivity.class, bundle);
        } else if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.openActivity(CadgeDetailActivity.class, bundle);
        }
    }

}
