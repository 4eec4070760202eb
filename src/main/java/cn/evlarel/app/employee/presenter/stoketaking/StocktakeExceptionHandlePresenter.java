/*
 * Manages the exceptional-car list for one stocktaking record and staff member, keeping a local
 * copy through AbnorSheduleHelper and mirroring it to the view. getMissAndWaitCarFromDB reads type
 * 0 and type 1 rows from local storage. If both are empty and no request has been made, it calls
 * requestData, which on success turns the server lists into stored rows and then reads storage
 * again. Each status change, from the left toggle or from a captured photo, is written back, and
 * notifyStatus then refreshes the list of that type. checkStatus gates submission, and submitData
 * sends each row's car id, status and photo id; record and staff ids are read from the view on
 * every call, so the view must be bound while these run.
 */
package cn.evlarel.app.employee.presenter.stoketaking;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.AbnormalInventoryDetailVo;
import cn.evlarel.app.employee.model.AbnormalInventroy;
import cn.evlarel.app.employee.model.MissPledgeCarInfo;
import cn.evlarel.app.employee.model.MissPledgeWaitCarInfoMode;
import cn.evlarel.app.employee.model.MissWaitCarInfo;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.service.util.AbnorSheduleHelper;
import cn.evlarel.app.employee.util.CollectionUtil;
import cn.evlarel.app.employee.vinterface.stoketaking.IStocktakeExceptionHandleView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class StocktakeExceptionHandlePresenter implements IPresenter {
    private IStocktakeExceptionHandleView mIStocktakeExceptionHandleView;
    /**
     * Shared storage helper through which every read and write of rows in this presenter goes.
     */
    private final AbnorSheduleHelper abnorSheduleHelper;
    /**
     * Prevents a loop: once a request has been started, empty local storage is shown as zero
     * counts instead of calling requestData again.
     */
    private boolean isRequested;

    /**
     * @param iStocktakeExceptionHandleView 传一个实现 接口的 实现类
     */
    public StocktakeExceptionHandlePresenter(IStocktakeExceptionHandleView iStocktakeExceptionHandleView) {
        mIStocktakeExceptionHandleView = iStocktakeExceptionHandleView;
        abnorSheduleHelper = AbnorSheduleHelper.getInstance();
    }

    public void getMissAndWaitCarFromDB() {
        int recordId = mIStocktakeExceptionHandleView.getRecordId();
        int staffId = mIStocktakeExceptionHandleView.getStaffId();
        List<AbnormalInventroy> abnormalMissInventroys = abnorSheduleHelper.getAbnormalBySheduleIDAndType
                (recordId, 0, staffId);
        List<AbnormalInventroy> abnormalWaitInventroys = abnorSheduleHelper.getAbnormalBySheduleIDAndType
                (recordId, 1, staffId);
        // One type having rows is enough to show both counts and both lists.
        if (CollectionUtil.isNotEmpty(abnormalMissInventroys) || CollectionUtil.isNotEmpty
                (abnormalWaitInventroys)) {
            mIStocktakeExceptionHandleView.showMissCarNum("" + abnormalMissInventroys.size());
            mIStocktakeExceptionHandleView.showWaitCarNum("" + abnormalWaitInventroys.size());
            mIStocktakeExceptionHandleView.showMissPledgeCarInfo(abnormalMissInventroys);
            mIStocktakeExceptionHandleView.showMissWaitCarInfo(abnormalWaitInventroys);
        } else if (isRequested) {
            mIStocktakeExceptionHandleView.showMissCarNum("0");
            mIStocktakeExceptionHandleView.showWaitCarNum("0");
        } else {
            requestData();
        }
    }

    public void requestData() {
        // Set before sending, so the re-read after a successful save cannot start another request
        // when the server returned no cars.
        isRequested = true;
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(512);
        requestObject.addParam("recordId", "" + mIStocktakeExceptionHandleView.getRecordId());
        HttpUtil.talkWithServer(11, requestObject).
                subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        // The view is null after unbindUIView, so a response that arrives after
                        // the screen is detached is dropped.
                        if (mIStocktakeExceptionHandleView == null) {
                            return;
                        }
                        if (httpObject.isSuccess()) {
                            MissPledgeWaitCarInfoMode object = (MissPledgeWaitCarInfoMode) httpObject.getObject();
                            // Saves first and then re-reads, so the view is filled from the stored
                            // rows, including their status, rather than from the raw response.
                            saveAbnormalInventroyWithType(object);
                            getMissAndWaitCarFromDB();
                        } else {
                            mIStocktakeExceptionHandleView.showNetErrorMsg(httpObject.getMessage());
                        }
                    }
                });
    }

    @Override
    public void unbindUIView() {
        mIStocktakeExceptionHandleView = null;
    }

    /**
     * Flattens both server lists into one batch saved in a single call. Type 0 rows come from the
     * pledge list and carry its mortgage price; type 1 rows come from the wait list and carry its
     * pledge price. Every row starts at status -1 and is stamped with the view's record and staff
     * ids. A null list adds no rows; if both lists are null, an empty batch is still passed to the
     * helper.
     */
    public void saveAbnormalInventroyWithType(MissPledgeWaitCarInfoMode object) {
        List<MissPledgeCarInfo> missPledgeCarInfo = object.getMissPledgeCarInfo();
        List<MissWaitCarInfo> missWaitCarInfos = object.getMissWaitCarInfo();
        List<AbnormalInventroy> abnormalInventroys = new ArrayList<>();
        if (missPledgeCarInfo != null) {
            for (int i = 0; i < missPledgeCarInfo.size(); i++) {
                AbnormalInventroy abnormalInventroy = new AbnormalInventroy();
                MissPledgeCarInfo pledgeCarInfo = missPledgeCarInfo.get(i);
                abnormalInventroy.setCarId(pledgeCarInfo.getCarId());
                abnormalInventroy.setType(0);
                abnormalInventroy.setCarInfo(pledgeCarInfo.getCarInfo());
                abnormalInventroy.setRecordId(mIStocktakeExceptionHandleView.getRecordId());
                abnormalInventroy.setStaffid(mIStocktakeExceptionHandleView.getStaffId());
                abnormalInventroy.setCarName(pledgeCarInfo.getCarName());
                abnormalInventroy.setMileageAndfirstRegDate(pledgeCarInfo.getMileageAndfirstRegDate());
                abnormalInventroy.setMortgagePrice(pledgeCarInfo.getMortgagePrice());
                abnormalInventroy.setPhoto(pledgeCarInfo.getPhoto());
                abnormalInventroy.setStatus(-1);
                abnormalInventroys.add(abnormalInventroy);
            }
        }
        if (missWaitCarInfos != null) {
            for (int i = 0; i < missWaitCarInfos.size(); i++) {
                MissWaitCarInfo missWaitCarInfo = missWaitCarInfos.get(i);
                AbnormalInventroy abnormalInventroy = new AbnormalInventroy();
                abnormalInventroy.setCarId(missWaitCarInfo.getCarId());
                abnormalInventroy.setType(1);
                abnormalInventroy.setCarInfo(missWaitCarInfo.getCarInfo());
                abnormalInventroy.setRecordId(mIStocktakeExceptionHandleView.getRecordId());
                abnormalInventroy.setStaffid(mIStocktakeExceptionHandleView.getStaffId());
                abnormalInventroy.setCarName(missWaitCarInfo.getCarName());
                abnormalInventroy.setMileageAndfirstRegDate(missWaitCarInfo.getMileageAndfirstRegDate());
                abnormalInventroy.setPledgePrice(missWaitCarInfo.getPledgePrice());
                abnormalInventroy.setPhoto(missWaitCarInfo.getPhoto());
                abnormalInventroy.setStatus(-1);
                abnormalInventroys.add(abnormalInventroy);
            }
        }
        abnorSheduleHelper.saveAllAbnormalInventroy(abnormalInventroys);
    }

    /**
     * Toggles one row, found by its position in the stored list of the given type: status -1 or 1
     * becomes 0, and any other value becomes -1. The position must match the order of the stored
     * list, because the row is re-read from storage rather than taken from the adapter.
     */
    public void updateLeftAbnormalInventroyDB(int position, int type) {
        int staffId = mIStocktakeExceptionHandleView.getStaffId();
        int recordId = mIStocktakeExceptionHandleView.getRecordId();
        List<AbnormalInventroy> abnormalMissInventroys = abnorSheduleHelper.getAbnormalBySheduleIDAndType(recordId, type, staffId);
        AbnormalInventroy abnormalInventroy = abnormalMissInventroys.get(position);
        int status = abnormalInventroy.getStatus();
        if (status == -1 || status == 1) {
            abnormalInventroy.setStatus(0);
        } else {
            abnormalInventroy.setStatus(-1);
        }
        abnorSheduleHelper.modifyOrUpdateInventory(abnormalInventroy);
        notifyStatus(abnormalInventroy);
    }

    /**
     * Finds the row the same way as updateLeftAbnormalInventroyDB and gives it to the view to open
     * the camera. updateRightAbnormalInventroyDB accepts such a row together with the captured
     * image path.
     */
    public void judgmentAbnormalInventroyInfo(int position, int type) {
        int staffId = mIStocktakeExceptionHandleView.getStaffId();
        int recordId = mIStocktakeExceptionHandleView.getRecordId();
        List<AbnormalInventroy> abnormalMissInventroys = abnorSheduleHelper.getAbnormalBySheduleIDAndType(recordId, type, staffId);
        AbnormalInventroy abnormalInventroy = abnormalMissInventroys.get(position);
        mIStocktakeExceptionHandleView.straightToCamera(abnormalInventroy);
    }

    /**
     * Marks a row as photographed: it stores the local image path, sets status 1 and resets
     * photoId to 0, then saves the row and refreshes the list of its type.
     */
    public void updateRightAbnormalInventroyDB(String drivingLicenceImg
            , AbnormalInventroy abnormalInventroy) {
        abnormalInventroy.setLocalFileUrl(drivingLicenceImg);
        abnormalInventroy.setStatus(1);
        abnormalInventroy.setPhotoId(0);
        abnorSheduleHelper.modifyOrUpdateInventory(abnormalInventroy);
        notifyStatus(abnormalInventroy);
    }

    /**
     * Picks what to show before submitting, based on the statuses of all rows. If no row is at 0
     * or 1, the empty toast is shown. Otherwise, if any row is still at -1, the status toast is
     * shown; if not, the confirm dialog is shown. Examples: [-1, -1] gives the empty toast, [0, 1,
     * -1] gives the status toast and [0, 1] gives the dialog. An empty list also gives the empty
     * toast, and a null list shows nothing.
     */
    public void checkStatus() {
        int recordId = mIStocktakeExceptionHandleView.getRecordId();
        int staffId = mIStocktakeExceptionHandleView.getStaffId();
        List<AbnormalInventroy> abnormalInventroys = abnorSheduleHelper.getAllAbnormalBySheduleIDAndStaffid(recordId, staffId);
        List<Integer> status = new ArrayList<>();
        if (abnormalInventroys != null) {
            for (AbnormalInventroy abnormalInventroy : abnormalInventroys) {
                status.add(abnormalInventroy.getStatus());
            }
            if (!status.contains(0) && !status.contains(1)) {
                mIStocktakeExceptionHandleView.showEmptryToast();
            } else if (status.contains(-1)) {
                mIStocktakeExceptionHandleView.showStatusToast();
            } else {
                if (!status.contains(-1)) {
                    mIStocktakeExceptionHandleView.showSureAlertDialog();
                }
            }
        }
    }

    /**
     * Reloads the whole stored list of the row's type and passes it to the matching view callback;
     * a type other than 0 or 1 refreshes nothing.
     */
    public void notifyStatus(AbnormalInventroy abnormalInventroy) {
        int recordId = mIStocktakeExceptionHandleView.getRecordId();
        int staffId = mIStocktakeExceptionHandleView.getStaffId();
        switch (abnormalInventroy.getType()) {
            case 0:
                mIStocktakeExceptionHandleView.notifyTypeZeroStatus(
                        abnorSheduleHelper.getAbnormalBySheduleIDAndType
                                (recordId, 0, staffId));
                break;
            case 1:
                mIStocktakeExceptionHandleView.notifyTypeOneStatus(
                        abnorSheduleHelper.getAbnormalBySheduleIDAndType
                                (recordId, 1, staffId));
                break;
        }
    }

    /**
     * Sends every row of this record and staff member, of both types, as JSON in the content
     * parameter; complete is called only when the server reports success.
     */
    public void submitData() {
        RequestObject requestObject = new RequestObject();
        int recordId = mIStocktakeExceptionHandleView.getRecordId();
        int staffId = mIStocktakeExceptionHandleView.getStaffId();
        List<AbnormalInventroy> abnormalInventroys = abnorSheduleHelper
                .getAllAbnormalBySheduleIDAndStaffid(recordId, staffId);
        AbnormalInventoryDetailVo carAndWaitCarContent = makeSubmitData(abnormalInventroys);
        String content = GsonUtil.Object2Json2(carAndWaitCarContent);
        requestObject.setAction(513);
        requestObject.addParam("content", content);

        HttpUtil.talkWithServer(11, requestObject).
                subscribe(new AikaSubscriber<HttpObject>() {

                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (mIStocktakeExceptionHandleView == null) {
                            return;
                        }
                        if (httpObject.isSuccess()) {
                            mIStocktakeExceptionHandleView.complete();
                        } else {
                            mIStocktakeExceptionHandleView.showNetErrorMsg(httpObject.getMessage());
                        }
                    }
                });
    }

    /**
     * Keeps only car id, status and photo id for each row and puts both types into one miss-car
     * list, so the row type is not set. An empty input gives an empty list together with the
     * record id.
     */
    private AbnormalInventoryDetailVo makeSubmitData(List<AbnormalInventroy> missCar) {
        AbnormalInventoryDetailVo abnormalInventoryDetailVo = new AbnormalInventoryDetailVo();
        List<MissPledgeCarInfo> missPledgeCarInfos = new ArrayList<>();
        for (int i = 0; i < missCar.size(); i++) {
            MissPledgeCarInfo missPledgeCarInfo = new MissPledgeCarInfo();
            AbnormalInventroy abnormalInventroy = missCar.get(i);
            missPledgeCarInfo.setCarId(abnormalInventroy.getCarId());
            missPledgeCarInfo.setStatus(abnormalInventroy.getStatus());
            missPledgeCarInfo.setPhotoId(abnormalInventroy.getPhotoId());
            missPledgeCarInfos.add(missPledgeCarInfo);
        }
        abnormalInventoryDetailVo.setRecordId("" + mIStocktakeExceptionHandleView.getRecordId());
        abnormalInventoryDetailVo.setMissCarInfo(missPledgeCarInfos);
        return abnormalInventoryDetailVo;
    }
}
