/*
 * Drives a document-photo screen whose layout and thumbnail slot are chosen by mRecoType, which
 * defaults to 18. Each shot replaces the photo shown in that type's slot, and the delete icon
 * clears it. Confirming with a photo sends the path through PledgeRecognizeMethod. A non-null
 * result goes to the RecoInterface from the intent together with mRecoType, and then the slot is
 * cleared so another document can be shot.
 */
package cn.evlarel.app.employee.ui.common.camera;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.PledgeRecognizeMethod;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.dao.RecoInterface;

/**
 * 拍摄证件（EXTRA_RECOGNIZE_TYPE：18 行驶证，19 身份证正面，20 身份证反面）；
 * 行驶证经识别服务识别后交给 EXTRA_RECO_OBJECT（RecoInterface），可继续拍下一张
 */
public class RecognizeActivity extends BaseActivity {

    public static final String EXTRA_RECOGNIZE_TYPE = "EXTRA_RECOGNIZE_TYPE";

    @BindView(R.id.sv_preview)
    public SurfaceView surfaceView;
    @BindView(R.id.iv_cut_view)
    public ImageView ivCutView;
    @BindView(R.id.tv_cap_hint)
    public TextView tvCapHint;
    @BindView(R.id.iv_positive)
    public ImageView ivPositive;
    @BindView(R.id.rl_positive)
    public RelativeLayout rlPositive;
    @BindView(R.id.iv_negative)
    public ImageView ivNegative;
    @BindView(R.id.rl_negtive)
    public RelativeLayout rlNegtive;
    @BindView(R.id.btn_capture)
    public Button btnCapture;
    @BindView(R.id.iv_posi_del)
    public ImageView ivPosiDel;
    @BindView(R.id.fl_positive)
    public FrameLayout flPositive;
    @BindView(R.id.iv_nagi_del)
    public ImageView ivNagiDel;
    @BindView(R.id.iv_vehicle)
    public ImageView ivVehicle;
    @BindView(R.id.iv_vehicle_del)
    public ImageView ivVehicleDel;
    @BindView(R.id.rl_vehicle)
    public RelativeLayout rlVehicle;
    @BindView(R.id.iv_light)
    public ImageView ivLight;

    /**
     * Read once from EXTRA_RECOGNIZE_TYPE; it also decides which thumbnail and delete views
     * showImage uses.
     */
    protected int mRecoType;
    /**
     * Path of the photo currently shown; null until a shot is taken, and null again after a delete
     * or a successful recognition.
     */
    protected String mImagePath;
    private CameraHelper mCameraHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recognize);
        ButterKnife.bind(this);
        mRecoType = getIntent().getIntExtra(EXTRA_RECOGNIZE_TYPE, 18);
        mCameraHelper = new CameraHelper(this, surfaceView);
        // Any type other than 18 shows the ID-card container and hides the vehicle slot; 19 and 20
        // then pick the front or back row inside it.
        boolean isIdCard = mRecoType != 18;
        flPositive.setVisibility(isIdCard ? View.VISIBLE : View.GONE);
        rlPositive.setVisibility(mRecoType == 19 ? View.VISIBLE : View.GONE);
        rlNegtive.setVisibility(mRecoType == 20 ? View.VISIBLE : View.GONE);
        rlVehicle.setVisibility(isIdCard ? View.GONE : View.VISIBLE);
        tvCapHint.setText(mRecoType == 19 ? "请将身份证正面置于框内" : mRecoType == 20 ? "请将身份证反面置于框内" : "请将行驶证置于框内");
        // Starts with an empty slot, so mImagePath is null and the delete icon is hidden.
        showImage(null);
    }

    /**
     * 显示（path 为空时清除）当前证件的照片
     */
    protected void showImage(String path) {
        mImagePath = path;
        // The same choice as in onCreate: 19 is the front, 20 the back, and any other value the
        // vehicle slot.
        ImageView image = mRecoType == 19 ? ivPositive : mRecoType == 20 ? ivNegative : ivVehicle;
        ImageView del = mRecoType == 19 ? ivPosiDel : mRecoType == 20 ? ivNagiDel : ivVehicleDel;
        image.setImageBitmap(path == null ? null : CameraHelper.thumbnail(path));
        del.setVisibility(path == null ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.btn_capture, R.id.iv_light, R.id.tv_complete, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_capture:
                // A new shot replaces any earlier photo, because showImage overwrites mImagePath.
                mCameraHelper.takePicture(this::showImage);
                break;
            case R.id.iv_light:
                ivLight.setSelected(mCameraHelper.toggleFlash());
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @OnClick({R.id.iv_posi_del, R.id.iv_nagi_del, R.id.iv_vehicle_del})
    public void onDelImg(View view) {
        showImage(null);
    }

    @OnClick({R.id.tv_complete, R.id.tv_cancel})
    public void onComplete(View view) {
        // Cancel is also bound to this method, but it does nothing here.
        if (view.getId() != R.id.tv_complete) {
            return;
        }
        // Completing without a photo only shows a hint.
        if (TextUtils.isEmpty(mImagePath)) {
            showShortToast("请先拍照");
            return;
        }
        onImageConfirmed(mImagePath);
    }

    /**
     * Protected, so a subclass may override what happens to the confirmed path. The receiver is
     * read from the intent on every call.
     */
    protected void onImageConfirmed(String path) {
        final RecoInterface recoInterface = (RecoInterface) getIntent().getSerializableExtra("EXTRA_RECO_OBJECT");
        new PledgeRecognizeMethod(this, path, vehicleLicense -> {
            // When recognition returns null or no receiver was passed, the photo stays in place so
            // the user can retry or retake it.
            if (vehicleLicense != null && recoInterface != null) {
                recoInterface.doAfterGetResult(RecognizeActivity.this, mRecoType, vehicleLicense);
                showImage(null);
            }
        }).doRecognize();
    }
}
