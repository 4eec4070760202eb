/*
 * Parses the update-check result carried in the push extras under "data" and hands it to
 * UpdateUtil on the main thread.
 */
package cn.evlarel.app.employee.service.event.eventImpl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.evlarel.app.employee.model.UpdateModel;
import cn.evlarel.app.employee.util.UpdateUtil;

import com.brivivo.app.commonlib.event.protocle.NoticeHandelEntity;
import com.brivivo.app.commonlib.http.HttpObjectUtil;

public class CheckUpdateAppEvent extends AbstractEvent {
    @Override
    public void handleInfo(final NoticeHandelEntity handelEntity) {
        super.handleInfo(handelEntity);
        if (handelEntity.getExtras() != null) {
            final String data = (String) handelEntity.getExtras().get("data");
            // Posts to the main looper so onCheckResult runs on the UI thread whatever thread
            // delivered the push.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // An empty or missing payload is dropped without passing any result.
                    if (!TextUtils.isEmpty(data)) {
                        UpdateUtil.getInstance().onCheckResult(HttpObjectUtil.gsonToHttpObject(data, UpdateModel.class));
                    }
                }
            });
        }
    }

}
