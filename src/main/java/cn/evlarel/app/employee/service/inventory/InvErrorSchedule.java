/*
 * Uploads a stored abnormal-inventory record's photo to the server on a background thread. The
 * constructor loads the record by car, staff and schedule IDs. `executeShedule` then sends the
 * request from the pool. A successful reply saves the returned photo ID and status 1 through the
 * helper before the listener hears `onCompleted`. A failed reply or stream error calls `onError`.
 */
package cn.evlarel.app.employee.service.inventory;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.AbnormalInventroy;
import cn.evlarel.app.employee.service.dao.ISchedule;
import cn.evlarel.app.employee.service.util.AbnorSheduleHelper;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InvErrorSchedule implements ISchedule {

    private final AbnormalInventroy InvenErrortoryShedule;


    public InvErrorSchedule(int scheduleID, int carId, int staffid) {
        int cpuNums = Runtime.getRuntime().availableProcessors();
        // One pool per instance, sized five threads per available processor; for example, 4
        // processors give 20 threads.
        executorService = Executors.newFixedThreadPool(cpuNums * POOL_SIZE);
        abnorSheduleHelper = AbnorSheduleHelper.getInstance();
        InvenErrortoryShedule = abnorSheduleHelper.findInventoryByID(carId, staffid, scheduleID);
    }

    private ExecutorService executorService;
    private final AbnorSheduleHelper abnorSheduleHelper;
    public static final int POOL_SIZE = 5;

    @Override
    public void executeShedule(final ScheduleListener scheduleListener) {
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                RequestObject requestObject = new RequestObject();
                requestObject.setAction(510);
                // A photo ID of 0 means the photo is not uploaded yet, so only then is the local
                // file attached; otherwise action 510 is sent without a file.
                if (InvenErrortoryShedule.getPhotoId() == 0)
                    requestObject.addFileParam("photos", InvenErrortoryShedule.getLocalFileUrl());

                HttpUtil.talkWithServer(11, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (httpObject.isSuccess()) {
                            // The reply object must be an `Integer`, or this cast throws inside
                            // `onNext`.
                            Integer photoID = (Integer) httpObject.getObject();
                            InvenErrortoryShedule.setPhotoId(photoID);
                            InvenErrortoryShedule.setStatus(0x01);
                            // The record is persisted before the listener is told it completed, so
                            // the listener sees the saved state.
                            abnorSheduleHelper.modifyOrUpdateInventory(InvenErrortoryShedule);
                            scheduleListener.onCompleted();
                        } else {
                            scheduleListener.onError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first, then the listener is
                        // notified.
                        super.onError(e);
                        scheduleListener.onError();
                    }
                });
            }
        });
    }
}
