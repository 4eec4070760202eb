/*
 * Runs background sync. Each onStartCommand sends the local sync state of every event type to the
 * server, fires the hotfix and user-info upload events, and handles the reply. A Timer ticking
 * every ten seconds counts up to five minutes and then broadcasts ACTION_POLLING, which
 * AikaBroadcastReceiver turns back into startService, so the cycle repeats while the service
 * lives. doResponse and doPolling call remoteUpdate on the SyncEventFactory event for each type
 * the server flags.
 */
package cn.evlarel.app.employee.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.util.StaticDataHelper;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * aika polling类服务<br/>
 * 根据服务端返回构建不同的event,然后执行事件更新操作<br/>
 */
public class AikaService extends Service {

    private StaticDataHelper mStaticDataHelper;

    private static final int AIKA_SERVICE_POLLING_INTERVAL = 5 * 60 * 1000;

    private int mCurrentInterval = 0;
    private TimerTask mPollTask = new TimerTask() {
        @Override
        public void run() {
            // Counts elapsed milliseconds in 10-second steps on the Timer thread. The first tick
            // runs at once, so the 30th tick reaches 300000 about 290 seconds after onCreate, and
            // the broadcast then recurs every 300 seconds after each reset.
            mCurrentInterval += 10 * 1000;
            if (mCurrentInterval >= AIKA_SERVICE_POLLING_INTERVAL) {
                Intent pollBoastReceiver = new Intent("cn.evlarel.app.employee.ACTION_POLLING");
                AikaService.this.sendBroadcast(pollBoastReceiver);
                mCurrentInterval = 0;
            }
        }
    };
    private Timer mPollTimer;

    @Override
    public void onCreate() {
        mPollTimer = new Timer();
        // Delay 0 and a period of 10000 ms; the task runs on the Timer's own thread until
        // onDestroy cancels it.
        mPollTimer.schedule(mPollTask, 0, 10 * 1000);
        mStaticDataHelper = StaticDataHelper.getInstance();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        pollRequest();
        getVersionInfo();
        ISyncEvent upataUserInfoEvent = SyncEventFactory.getEventByType(EventType.TYPE_UPLOAD_USERINFO);
        upataUserInfoEvent.remoteUpdate();
        // START_STICKY asks the system to recreate the service if it is killed, and the new
        // instance builds a fresh timer in onCreate.
        return START_STICKY;
    }


    /**
     * 执行事件更新
     *
     * @param syncEventStatuses
     */
    private void doPolling(List<SyncEventStatus> syncEventStatuses) {
        if (syncEventStatuses != null) {
            if (syncEventStatuses != null && syncEventStatuses.size() > 0) {
                for (SyncEventStatus syncEventStatus : syncEventStatuses) {
                    // Only entries with isNeedUpdate equal to 1 trigger remoteUpdate on the cached
                    // event for their type; other values, and null or empty lists, do nothing.
                    if (syncEventStatus.getIsNeedUpdate() == 1) {
                        ISyncEvent syncEvent = SyncEventFactory.getEventByType(syncEventStatus.getEventType());
                        syncEvent.remoteUpdate();
                    }
                }
            }
        }
    }


    /**
     * aika polling返回数据处理<br/>
     *
     * @param httpObject
     */
    public void doResponse(HttpObject httpObject) {
        // Null or unsuccessful replies are dropped. Only action 222, the same action pollRequest
        // sets, is handled, and its payload is cast without a check to a list of SyncEventStatus.
        if (httpObject == null || !httpObject.isSuccess()) {
            return;
        }
        int action = httpObject.getAction();
        if (222 == action) {
            List<SyncEventStatus> syncEventStatuses = (List<SyncEventStatus>) httpObject.getObject();
            doPolling(syncEventStatuses);
        }
    }

    /**
     * 触发热更新事件的远程同步
     */
    private void getVersionInfo() {
        ISyncEvent upataUserInfoEvent = SyncEventFactory.getEventByType(EventType.TYPE_HOTFIX);
        upataUserInfoEvent.remoteUpdate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPollTimer.cancel();
    }

    /**
     * 发送轮询请求
     */
    private void pollRequest() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(222);
        // The events parameter is the JSON from getEventStatusJson, with one entry per type 1 to
        // 12; onNext passes the reply to doResponse.
        requestObject.addParam("events", SyncEventFactory.getEventStatusJson());
        HttpUtil.talkWithServer(3, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        doResponse(httpObject);
                    }
                });
    }
}
