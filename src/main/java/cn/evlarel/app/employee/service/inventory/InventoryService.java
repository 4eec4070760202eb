/*
 * Runs schedule jobs handed to it by intent and stops itself once the current staff member has no
 * schedule left running or failed. Each start command is passed to ScheduleManager. A Timer checks
 * the status table every 10 seconds, starting 10 seconds after creation, and calls stopSelf when
 * none of the stored statuses is 0 or -1. The staff id is read once in onCreate, so every check
 * uses that staff.
 */
package cn.evlarel.app.employee.service.inventory;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.service.ScheduleManager;
import cn.evlarel.app.employee.service.util.ScheduleStatusHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.db.table.DbModel;

public class InventoryService extends Service {
    public InventoryService() {
    }

    private ScheduleManager mInvCmdMng;
    private int currentStaffID;
    private UserInfoManager mUserInfoManager;
    private ScheduleStatusHelper mScheduleStatusHelper;
    private Timer mPollTimer;

    @Override
    public void onCreate() {
        super.onCreate();
        mUserInfoManager = UserInfoManager.getInstance();
        currentStaffID = mUserInfoManager.getCurrentStaffID();
        mScheduleStatusHelper = ScheduleStatusHelper.getUpLoadStatusHelper();
        mPollTimer = new Timer();
        mPollTimer.schedule(mTimerTask, 10000, 10000);//10s查一次
        mInvCmdMng = ScheduleManager.getInstance(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mInvCmdMng.executeSchedule(intent);
        // 2 is Service.START_NOT_STICKY, so the system doesn't recreate the service after killing
        // it unless new start intents are pending.
        return 2;
    }

    private TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            List<DbModel> dbModels = mScheduleStatusHelper.getScheduleStatus(currentStaffID);
            if (dbModels != null) {
                List<Integer> list = new ArrayList<>();
                for (DbModel dbModel : dbModels) {
                    int status = dbModel.getInt("status");
                    list.add(status);
                }
                // Statuses 0 and -1 keep the service alive, e.g. a list of only 1s and 2s stops
                // it; a null result skips the check entirely.
                if (!(list.contains(0) || list.contains(-1))) {
                    stopSelf();
                }
            }
        }

    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can't bind; the service is driven by start intents.
        return null;

    }

    @Override
    public void onDestroy() {
        if (mPollTimer != null) {
            // Cancelling the Timer ends its thread so the status polling doesn't outlive the
            // service.
            mPollTimer.cancel();
            mPollTimer = null;
        }
        super.onDestroy();
    }

}
