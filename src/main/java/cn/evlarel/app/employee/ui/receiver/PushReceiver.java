/*
 * Receives push SDK broadcasts and branches on the integer "action" extra. In the payload branch
 * it turns the bytes into a string, parses it as JSON into a NotiInfoEntry and passes that to
 * NotificationHelper to process and show; a null payload, a null parse result or a thrown parse
 * error is only logged or printed. In the client-id branch it logs the id and, when a user is
 * logged in, uploads it as "deviceToken" through an HTTP request whose outcome is only logged.
 * Other action values do nothing.
 */
package cn.evlarel.app.employee.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.util.NotificationHelper;

import com.brivivo.app.commonlib.event.protocle.NotiInfoEntry;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.GsonUtil;
import com.brivivo.app.commonlib.util.L;

/**
 * 说明：推送消息 BroadcastReceiver
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        // A missing "action" key reads as 0, which falls to the default branch and does nothing.
        int action = bundle.getInt("action");
        switch (action) {
            case 10001:
                // 获取透传（payload）数据
                bundle.getString("taskid");
                bundle.getString("messageid");

                byte[] payload = bundle.getByteArray("payload");

                if (payload != null) {
                    // The bytes are decoded with the platform default charset, so the JSON must be
                    // in that encoding for parsing to succeed.
                    String data = new String(payload);
                    try {
                        // A null result is logged together with the raw text, while an exception
                        // from parsing or showing is caught below and printed.
                        NotiInfoEntry infoMode = GsonUtil.json2T(data, NotiInfoEntry.class);
                        if (infoMode != null) {
                            NotificationHelper.getInstance().dealAndShowNotification(infoMode);
                        } else {
                            L.e("Notice infoMode is empty " + data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    L.e("receiver null payload");
                }
                break;

            case 10002:
                // 获取ClientID(CID)
                // 第三方应用需要将CID上传到第三方服务器，并且将当前用户帐号和CID进行关联，以便日后通过用户帐号查找CID进行消息推送
                String cid = bundle.getString("clientid");
                L.d("getui clientid " + cid);
                // 判断当前用户是否是登录状态
                if (UserInfoManager.getInstance().isLogin()) {
                    // 上传token到云端
                    RequestObject requestObject = new RequestObject();
                    // The request carries action code 99 and the client id as its only parameter;
                    // when no user is logged in, the id is not uploaded here at all.
                    requestObject.setAction(99);
                    requestObject.addParam("deviceToken", cid);
                    // Only onNext is overridden; the server reply changes no state and is reported
                    // only through isSuccess and the message in the log.
                    HttpUtil.talkWithServer(2, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
                        @Override
                        public void onNext(HttpObject httpObject) {
                            if (httpObject.isSuccess()) {
                                L.i("device token 绑定成功 UserInfoManager");
                            } else {
                                L.e("device token 绑定失败 UserInfoManager" + httpObject.getMessage());
                            }
                        }
                    });
                }
                break;

            default:
                break;
        }
    }
}
