/*
 * Uploads the pending photos of one inventory schedule for a staff member, then submits the list
 * of all photo ids and records progress in a status table. The constructor loads the schedule's
 * rows, queues those not yet uploaded and collects the ids of those that were. executeShedule runs
 * the uploads on a new thread and delivers each uploaded row, an error or completion on the main
 * thread. The status model starts at 2 when none is stored, is set to 0 while running, then 1 on
 * completion or -1 on error, and each change is saved.
 */
package cn.evlarel.app.employee.service.inventory;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.InventoryPhotoIdMode;
import cn.evlarel.app.employee.service.dao.ISchedule;
import cn.evlarel.app.employee.service.model.InventoryModel;
import cn.evlarel.app.employee.service.model.ScheduleStatusModel;
import cn.evlarel.app.employee.service.util.InvSheduleHelper;
import cn.evlarel.app.employee.service.util.ScheduleStatusHelper;
import cn.evlarel.app.employee.util.CollectionUtil;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InventorySchedule implements ISchedule {
    /**
     * Count of upload responses still awaited; the waiting loop sends the id list once it reaches
     * 0.
     */
    private volatile int mScheduleFlag = 0;
    /**
     * Set by a failed upload or when there are no rows, which ends the waiting loop without
     * submitting ids.
     */
    private volatile boolean isFinished = false;
    private LinkedBlockingQueue<InventoryModel> mBlockingDeque = new LinkedBlockingQueue<>();
    private List<InventoryModel> mInventoryShedules;
    private InvSheduleHelper mInvSheduleHelper;
    private ScheduleStatusHelper mScheduleStatusHelper;
    private int mSheduleID;
    /**
     * Photo ids for the final request: already uploaded rows add theirs in initInventoryQueue, new
     * ones are added as each upload succeeds.
     */
    private List<Integer> imageIDS = new ArrayList<>();
    private int custId;
    private ScheduleStatusModel mScheduleStatusModel;

    public InventorySchedule(int sheduleID, int staffid) {
        mInvSheduleHelper = InvSheduleHelper.getInstance(MyApplication.getInstance());
        this.mSheduleID = sheduleID;
        mScheduleStatusHelper = ScheduleStatusHelper.getUpLoadStatusHelper();
        mInventoryShedules = mInvSheduleHelper.getInventoryBySheduleIDAndStaffid(sheduleID, staffid);
        mScheduleStatusModel = mScheduleStatusHelper.getScheduleStatusByScheduleID(sheduleID, staffid);
        // With no saved status a new model is built for this schedule and staff; it is first
        // stored when executeShedule runs.
        if (mScheduleStatusModel == null) {
            mScheduleStatusModel = new ScheduleStatusModel();
            mScheduleStatusModel.setSheduleID(sheduleID);
            mScheduleStatusModel.setStatus(2);
            mScheduleStatusModel.setStaffID(staffid);
        }
        init();
    }

    private void init() {
        if (CollectionUtil.isNotEmpty(mInventoryShedules)) {
            initInventoryQueue();
        }
    }

    @Override
    public void executeShedule(final ScheduleListener scheduleListener) {

        Observable<InventoryModel> invObserval = Observable.create(new Observable.OnSubscribe<InventoryModel>() {
            @Override
            public void call(final Subscriber<? super InventoryModel> subscriber) {
                // Starts from the first row's type and is overwritten by each polled row's type;
                // -1 marks an empty list, which the check after the loop uses to skip the id
                // submission.
                int inventoryType = CollectionUtil.isNotEmpty(mInventoryShedules) ? mInventoryShedules.get(0).getInventoryType() : -1;
                mScheduleStatusModel.setStatus(0);
                mScheduleStatusHelper.saveOrUpdateScheduleStatus(mScheduleStatusModel);
                    // Set before any request is sent, e.g. 3 queued rows give 3, and each
                    // successful response counts it down toward 0.
                    mScheduleFlag = mBlockingDeque.size();
                    while (!mBlockingDeque.isEmpty()) {
                        final InventoryModel inventoryShedule = mBlockingDeque.poll();
                        custId = inventoryShedule.getCustId();
                        inventoryType = inventoryShedule.getInventoryType();
                        RequestObject requestObject = new RequestObject();
                        requestObject.setAction(510);
                        // Queued rows were added only when not uploaded, so this check attaches
                        // their local image.
                        if (!inventoryShedule.isUploaded())
                            requestObject.addFileParam("photos", inventoryShedule.getLocalImageUrl());
                        HttpUtil.talkWithServer(11, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
                            @Override
                            public void onNext(HttpObject httpObject) {
                                if (httpObject.isSuccess()) {
                                    Integer photoID = (Integer) httpObject.getObject();
                                    inventoryShedule.setPhotoId(photoID);
                                    // The row, now carrying its photo id, goes to the main-thread
                                    // subscriber, which marks it uploaded and saves it.
                                    subscriber.onNext(inventoryShedule);
                                    imageIDS.add(photoID);
                                    mScheduleFlag--;
                                } else {
                                    // A failed response errors the stream and sets isFinished, so
                                    // the waiting loop below exits without sending the id list.
                                    subscriber.onError(new Throwable("盘库未完成"));
                                    isFinished = true;
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                subscriber.onError(e);
                                isFinished = true;
                            }
                        });

                    }
                    // With no rows the loop below is skipped, so no id list is sent and the
                    // subscriber gets neither completion nor error.
                    if (inventoryType < 0) {
                        isFinished = true;
                    }
                    // wait until every photo upload has returned, then submit the collected photo ids
                    while (!isFinished) {
                        if (mScheduleFlag != 0) {
                            continue;
                        } else {
                            // Sends the schedule id, the inventory type taken from the rows and
                            // every collected photo id as JSON in the content parameter; a
                            // successful answer completes the stream.
                            RequestObject requestObject = new RequestObject();
                            requestObject.setAction(511);
                            InventoryPhotoIdMode inventoryPhotoIdMode = new InventoryPhotoIdMode();
                            inventoryPhotoIdMode.setRecordId(mSheduleID);
                            inventoryPhotoIdMode.setPhotoId(imageIDS);
                            inventoryPhotoIdMode.setInventoryType(inventoryType);
                            requestObject.addParam("content", GsonUtil.Object2Json2(inventoryPhotoIdMode).toString());
                            HttpUtil.talkWithServer(11, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
                                @Override
                                public void onNext(HttpObject httpObject) {
                                    if (httpObject.isSuccess())
                                        subscriber.onCompleted();
                                    else
                                        subscriber.onError(new Throwable("盘库未完成"));
                                }
                            });
                            // Leaves the loop right after sending so the final request goes out
                            // once; the loop doesn't wait for its answer.
                            break;
                        }
                    }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
        // The work runs on a new thread while these callbacks run on the Android main thread,
        // where the database writes and listener calls happen.
        invObserval.subscribe(new AikaSubscriber<InventoryModel>() {
            @Override
            public void onNext(InventoryModel inventoryShedule) {
                inventoryShedule.setIsUploaded(true);
                mInvSheduleHelper.modifyOrUpdateInventory(inventoryShedule);
                // Status 0 is saved again after each row, keeping the schedule marked as in
                // progress.
                mScheduleStatusModel.setStatus(0);
                mScheduleStatusHelper.saveOrUpdateScheduleStatus(mScheduleStatusModel);
                scheduleListener.onProgress();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error the helper's complete flag is cleared and status -1 is saved before the
                // listener is told.
                mInvSheduleHelper.setInvSheduleCompleteStatus(false);
                mScheduleStatusModel.setStatus(-1);
                mScheduleStatusHelper.saveOrUpdateScheduleStatus(mScheduleStatusModel);
                scheduleListener.onError();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Status 1 marks the schedule finished; InventoryService stops itself only when no
                // stored status is 0 or -1.
                mScheduleStatusModel.setStatus(1);
                mScheduleStatusHelper.saveOrUpdateScheduleStatus(mScheduleStatusModel);
                scheduleListener.onCompleted();
            }
        });
    }

    private void initInventoryQueue() {
        for (InventoryModel inventoryShedule : mInventoryShedules) {
            if (!inventoryShedule.isUploaded())
                mBlockingDeque.offer(inventoryShedule);
            else {
                // Already uploaded rows contribute their stored photo id but aren't queued for
                // upload again.
                imageIDS.add(inventoryShedule.getPhotoId());
            }
        }
    }

}
