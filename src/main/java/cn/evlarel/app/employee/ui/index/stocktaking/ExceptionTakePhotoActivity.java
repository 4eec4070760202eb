/*
 * Camera screen for photographing a car that was flagged during stocktaking. It shows any photo
 * path passed in localFileUrl. Capturing replaces that path through a CameraHelper callback, and
 * the light icon toggles the flash. Complete requires a path. It then finds the abnormal record by
 * the carId, staffid and recordid extras, saves the photo path with status 1 and photoId 0, sets
 * saveflag to 1, and closes the screen.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.AbnormalInventroy;
import cn.evlarel.app.employee.service.util.AbnorSheduleHelper;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.camera.CameraHelper;

import com.brivivo.app.commonlib.cache.PreferenceUtil;

/**
 * 盘库异常车辆拍照：照片存入该车的异常记录（状态改为已拍照），返回后异常处理页据 saveflag 刷新
 */
public class ExceptionTakePhotoActivity extends BaseActivity implements View.OnClickListener {

    private CameraHelper mCameraHelper;
    private ImageView mIvPhoto;
    private ImageView mIvLight;
    /**
     * The current photo path. While it is null or empty, Complete is refused.
     */
    private String mPhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exception_take_photo);
        mCameraHelper = new CameraHelper(this, (SurfaceView) findViewById(R.id.sv_preview));
        mIvPhoto = (ImageView) findViewById(R.id.iv_photo);
        mIvLight = (ImageView) findViewById(R.id.iv_light);
        mIvLight.setOnClickListener(this);
        findViewById(R.id.btn_capture).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_complete).setOnClickListener(this);
        showPhoto(getIntent().getStringExtra("localFileUrl"));
    }

    private void showPhoto(String path) {
        mPhotoPath = path;
        // An empty path clears the image instead of decoding a thumbnail.
        mIvPhoto.setImageBitmap(TextUtils.isEmpty(path) ? null : CameraHelper.thumbnail(path));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_capture:
                // showPhoto receives the new file's path, which replaces both the preview and the
                // path that Complete will save.
                mCameraHelper.takePicture(this::showPhoto);
                break;
            case R.id.iv_light:
                // The icon's selected state follows the flash state that toggleFlash returns.
                mIvLight.setSelected(mCameraHelper.toggleFlash());
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_complete:
                if (TextUtils.isEmpty(mPhotoPath)) {
                    showShortToast("请先拍照");
                    // Returning instead of breaking keeps the screen open so the user can take the
                    // photo.
                    return;
                }
                savePhoto();
                finish();
                break;
        }
    }

    private void savePhoto() {
        AbnorSheduleHelper helper = AbnorSheduleHelper.getInstance();
        // Any missing extra defaults to 0 in the lookup.
        AbnormalInventroy abnormalInventroy = helper.findInventoryByID(getIntent().getIntExtra("carId", 0),
                getIntent().getIntExtra("staffid", 0), getIntent().getIntExtra("recordid", 0));
        // If no record matches, nothing is saved and saveflag is left unchanged, although the
        // screen still closes after this method.
        if (abnormalInventroy != null) {
            abnormalInventroy.setLocalFileUrl(mPhotoPath);
            abnormalInventroy.setStatus(1);
            abnormalInventroy.setPhotoId(0);
            helper.modifyOrUpdateInventory(abnormalInventroy);
            // The flag is set only after a record has actually been updated.
            PreferenceUtil.getInstance(1, getApplicationContext()).setIntegerPreference("saveflag", 1);
        }
    }
}
