/*
 * Presenter for a screen where the vehicle licence (driving licence) data is completed: a photo,
 * the engine number, the frame number and the owner. initData stores a VehicleLicense in a
 * CompleteDrivingModel and must run before start or onClick, which read that license without a
 * null check. The view supplies the typed text, and the presenter validates it on submit, starts
 * recognition of the photo, and takes new images from onActivityResult. Recognition results come
 * back through getVehicleLicense, and checkDriving compares the form against the stored license
 * when leaving.
 */
package cn.evlarel.app.employee.ui.index.releasecar.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.CompleteDrivingModel;
import cn.evlarel.app.employee.model.PledgeCarDetailsModel;
import cn.evlarel.app.employee.model.PledgeRecognizeMethod;
import cn.evlarel.app.employee.model.VehicleLicense;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.ui.index.releasecar.view.ICompleteDrivingView;

import com.brivivo.app.commonlib.gallery.LocalImageHelper;
import com.brivivo.app.commonlib.util.BitmapUtil;
import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * Implementing RecognResult means recognition results arrive through getVehicleLicense, which
 * writes the recognized fields into the view.
 */
public class CompleteDrivingPresenter implements BasePresent, PledgeRecognizeMethod.RecognResult {
    private ICompleteDrivingView mView;
    private CompleteDrivingModel model;

    public CompleteDrivingPresenter(ICompleteDrivingView view) {
        mView = view;
        model = new CompleteDrivingModel();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Null text fields are shown as empty strings, and nothing is set when no license has been
     * stored yet.
     */
    public void start() {
        if (model.getmVehicleLicense() != null) {
            mView.setDrivingImage(model.getmVehicleLicense().getDrivingLicenceImg());
            mView.setOwner(model.getmVehicleLicense().getOwner() == null ? "" : model.getmVehicleLicense().getOwner());
            mView.setEnginNumber(model.getmVehicleLicense().getEngineNo() == null ? "" : model.getmVehicleLicense().getEngineNo());
            mView.setFrameNumber(model.getmVehicleLicense().getVin() == null ? "" : model.getmVehicleLicense().getVin());
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // Once the view is dropped, any later call that reaches mView, such as a late recognition
        // callback, would throw.
        mView = null;
    }

    public void onClick(int viewId) {
        switch (viewId) {
            case R.id.btn_submit:
                // checkData returns true on failure, so the screen navigates back only when every
                // check passes. The update flag given to initData picks which page it returns to.
                if (!checkData()) {
                    if (model.ismIsDraftUpdate()) {
                        mView.doneAndBackDraftCarPage();
                    } else {
                        mView.doneAndBackRelaseCarPage();
                    }

                }
                break;
            case R.id.btn_discern:
                if (PledgeRecognizeMethod.urlIsEmpty(model.getmVehicleLicense().getDrivingLicenceImg())) {
                    mView.showError("请上传行驶证照片");
                } else {
                    // For a path starting with http, recognition uses the local copy recorded
                    // through setDownloadImagePath, not the remote address. If no copy is
                    // recorded, the upload prompt is shown.
                    if (PledgeRecognizeMethod.startWithHttp(model.getmVehicleLicense().getDrivingLicenceImg())) {
                        if (!PledgeRecognizeMethod.urlIsEmpty(model.getDownloadImgPath())) {
                            mView.doRecognize(model.getDownloadImgPath());
                        } else {
                            mView.showError("请上传行驶证照片");
                        }

                    } else {
                        mView.doRecognize(model.getmVehicleLicense().getDrivingLicenceImg());
                    }
                }
                break;
            case R.id.img_car_driving:
                if (!TextUtils.isEmpty(model.getmVehicleLicense().getDrivingLicenceImg())) {
                    mView.showBigImage(model.getmVehicleLicense().getDrivingLicenceImg());
                }
                break;
            case R.id.ll_upload:
            case R.id.img_upload:
                mView.showSelectImage();
                break;
        }
    }

    /**
     * A null license is replaced by an empty one, so later reads of model.getmVehicleLicense()
     * have an object to work on.
     */
    public void initData(VehicleLicense vehicleLicense, boolean isUpdate) {
        if (vehicleLicense == null) {
            vehicleLicense = new VehicleLicense();
        }
        model.setmVehicleLicense(vehicleLicense);
        model.setmIsDraftUpdate(isUpdate);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so one message is shown per call.
     * The order is photo, engine number, frame number presence then form, and owner presence, then
     * length, then characters. For example, an empty engine number hides any frame number problem.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(model.getmVehicleLicense().getDrivingLicenceImg())) {
            mView.showError("请上传行驶证照片");
            return true;
        }
        if (TextUtils.isEmpty(mView.getEnginNumber())) {
            mView.showError("请填写发动机号");
            return true;
        }
        if (TextUtils.isEmpty(mView.getFrameNumber())) {
            mView.showError("请填写车架号");
            return true;
        }
        if (PledgeCarDetailsModel.vinIsCorrect(mView.getFrameNumber())) {
            mView.showError("请填写正确的车架号");
            return true;
        }
        if (TextUtils.isEmpty(mView.getOwner())) {
            mView.showError("请填写所有人");
            return true;
        }
        if (PledgeCarDetailsModel.onwerIsCorrectLength(mView.getOwner())) {
            mView.showError("请填写正确的所有人姓名");
            return true;
        }
        if (PledgeCarDetailsModel.onwerIsCorrectChinese(mView.getOwner())) {
            mView.showError("请填写正确的所有人姓名");
            return true;
        }
        return false;
    }

    public void setDownloadImagePath(String filePath) {
        model.setDownloadImgPath(filePath);
    }

    /**
     * Builds a new license from the current text fields plus the stored image path, leaving the
     * stored license untouched.
     */
    public VehicleLicense getSubmitData() {
        VehicleLicense mData = new VehicleLicense();
        mData.setOwner(mView.getOwner());
        mData.setEngineNo(mView.getEnginNumber());
        mData.setVin(mView.getFrameNumber());
        mData.setDrivingLicenceImg(model.getmVehicleLicense().getDrivingLicenceImg());
        return mData;
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Code 0 is the gallery picker. The result flag is reset before reading so the same
            // result is not handled twice. Only a selection of exactly one file is used, and it is
            // turned into a thumbnail path.
            case 0://行驶证设置图片
                if (LocalImageHelper.getInstance().isResultOk()) {
                    LocalImageHelper.getInstance().setResultOk(false);
                    List<LocalImageHelper.LocalFile> files = LocalImageHelper.getInstance().getCheckedItems();
                    if (files != null) {
                        if (files.size() == 1) {
                            String path;
                            //从相册选择器中获取
                            path = mView.getRealPahtFromUri(Uri.parse(files.get(0).getOriginalUri()));

                            path = BitmapUtil.getThumbImgPathFromFile(MyApplication.getInstance(), path);
                            model.getmVehicleLicense().setDrivingLicenceImg(path);
                            mView.setDrivingImage(path);
                        }
                    }
                    files.clear();
                }
                // The checked items are cleared after every picker result, so the next selection
                // starts empty.
                LocalImageHelper.getInstance().getCheckedItems().clear();
                break;
            // Code 24 takes the image path from the returned intent extra, and only on RESULT_OK.
            case 24:
                if (resultCode == Activity.RESULT_OK) {
                    String vehiclePath = data.getStringExtra("EXTRA_RECOGNIZE_TYPE");
                    model.getmVehicleLicense().setDrivingLicenceImg(vehiclePath);
                    mView.setDrivingImage(vehiclePath);
                }
                break;

        }
    }

    @Override
    public void getVehicleLicense(VehicleLicense vehicleLicense) {
        // An empty result is ignored silently, and the failure message appears only when engine,
        // frame and owner are all empty. Otherwise all three fields are overwritten, including any
        // that came back empty.
        if (PledgeRecognizeMethod.vehicleIsEmpty(vehicleLicense)) {

        } else if (PledgeRecognizeMethod.EngIsEmpty(vehicleLicense)
                && PledgeRecognizeMethod.FrameIsEmpty(vehicleLicense)
                && PledgeRecognizeMethod.OwnerIsEmpty(vehicleLicense)) {
            mView.showError("识别失败");
        } else {
            mView.setEnginNumber(vehicleLicense.getEngineNo());
            mView.setFrameNumber(vehicleLicense.getVin());
            mView.setOwner(vehicleLicense.getOwner());
        }
    }

    public void checkDriving() {
        //有未保存的修改时提示，否则直接关闭
        if (!getSubmitData().equals(model.getmVehicleLicense())) {
            mView.showBackMessage();
        } else {
            mView.finishActivity();
        }
    }
}
