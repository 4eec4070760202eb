/*
 * Presenter for the profile screen's avatar flow: it takes an image from the camera or the
 * gallery, passes it to a crop step, then uploads it and updates the cached user. Activity results
 * are routed by request code: camera and gallery store the source Uri in a field and start
 * cropping, and the crop result uploads that stored Uri. destroy() clears the view, and the upload
 * callback checks for that before touching it.
 */
package cn.evlarel.app.employee.ui.mine.selfdata;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.UserInfoVo;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.util.CameraChooseDialogUtil;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.CacheFileUtil;
import com.dodola.rocoo.Hack;

import java.io.File;

/**
 * <p>
 * 个人资料prestenter
 * </p>
 */

public class SelfDataPrestenter implements BasePresent {
    private View mView;
    public SelfDataPrestenter(View view) {
        mView = view;
        // Boolean.FALSE unboxes to false, so the print never runs; the block only references Hack.
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
    public void uploadAvatar(Uri uri) {
        mView.showProgressDialog();
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(7);
        // The Uri is resolved to a file path and sent as the file parameter "face".
        requestObject.addFileParam("face", CacheFileUtil.getRealPathFromUri(MyApplication.getInstance(), uri));
        HttpUtil.talkWithServer(2, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                // destroy() may have cleared the view before the response arrives; in that case
                // the result is dropped and the dialog is not dismissed.
                if (mView == null) {
                    return;
                }
                mView.dismissProgressDialog();
                if(httpObject.isSuccess()) {
                    // On success the payload is cast to String and used as the new avatar address.
                    String imageUri = (String)httpObject.getObject();
                    mView.setHeadImg(imageUri);
                    // Reading, changing and saving the user model keeps the cached profile in step
                    // with the server.
                    UserInfoVo userInfoVo = UserInfoManager.getInstance().getUserModel();
                    userInfoVo.setAvatarURL(imageUri);
                    UserInfoManager.getInstance().saveUserModel(userInfoVo);
                    MyApplication.isNeedUpdateAvatar = true;
                    mView.showToast("头像上传成功");
                } else {
                    // A non-empty server message is shown as is; an empty one falls back to the
                    // fixed failure text.
                    if(!httpObject.getMessage().equals("")) {
                        mView.showToast(httpObject.getMessage());
                    }else {
                        mView.showToast("上传失败");
                    }
                }
            }

        });
    }
    /**
     * Holds the source image between results: set by the camera or gallery case and read by the
     * crop case.
     */
    private Uri uri = null;
    private CameraChooseDialogUtil mCameraChooseDialogUtil;
    /**
     * This must be set before a camera result arrives, because that case calls it to find the
     * photo path.
     */
    public void setCameraChooseDialogUtil(CameraChooseDialogUtil cameraChooseDialogUtil) {
        this.mCameraChooseDialogUtil = cameraChooseDialogUtil;
    }
    public void showDialog() {
        mView.showDialog();
    }
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // A camera result carries no data, so the Uri is built from the file path kept
                    // by the dialog util.
                    uri = Uri.fromFile(new File(mCameraChooseDialogUtil.getCurrentPhotoFilePath()));
                    mView.startCorpAvatar(uri);
                }
                break;
            case 3:
                // If the gallery returns no data, nothing happens and no toast is shown.
                if (null != data) {
                    if (resultCode == Activity.RESULT_OK) {
                        uri = data.getData();
                        mView.startCorpAvatar(uri);
                    } else {
                        mView.showToast("照片获取失败");
                    }
                }
                break;
            case 4:
                if (null != data) {
                    mView.saveCorpAvatar(data);
                    // If no earlier pick set the Uri, the cropped image is saved but no upload is
                    // made.
                    if(uri != null) {
                        uploadAvatar(uri);
                    }
                }
                break;
            default:
                break;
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
        mView = null;
    }
    public interface View extends BaseView{
        void showProgressDialog();
        void dismissProgressDialog();
        void showToast(String msg);
        void setHeadImg(String uri);
        void showDialog();
        void saveCorpAvatar(Intent data);
        void startCorpAvatar(Uri uri);
    }
}
