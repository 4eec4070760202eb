/*
 * Lets the user complete a vehicle licence: the photo, owner, frame number and engine number, with
 * optional recognition from the photo. The activity is a passive view for
 * CompleteDrivingPresenter. onCreate gives the presenter the VehicleLicense from the intent and a
 * draft-update flag, then starts it. Clicks, activity results and back presses are all forwarded
 * to the presenter, which calls back through the ICompleteDrivingView methods to fill fields, show
 * images, choose photos, run recognition or close. When finished, the presenter's submit data goes
 * back to the caller as the result, and the presenter is destroyed in onDestroy.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.PledgeRecognizeMethod;
import cn.evlarel.app.employee.model.VehicleLicense;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.ImagePreviewActivity;
import cn.evlarel.app.employee.ui.index.credit.CaptureIdCardActivity;
import cn.evlarel.app.employee.ui.index.releasecar.presenter.CompleteDrivingPresenter;
import cn.evlarel.app.employee.ui.index.releasecar.view.ICompleteDrivingView;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.FrescoUtils;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.util.BitmapUtil;
import com.brivivo.app.commonlib.util.CacheFileUtil;
import com.brivivo.app.commonlib.util.ImageChooseDialogUtil;
import com.brivivo.app.commonlib.util.L;
import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 完善行驶证
 */
public class CompleteDrivingActivity extends BaseActivity implements ICompleteDrivingView {

    @BindView(R.id.img_car_driving)
    SimpleDraweeView imgCarDriving;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;
    @BindView(R.id.img_upload)
    ImageView imgUpload;
    @BindView(R.id.et_car_owner)
    ClearEditText etCarOwner;
    @BindView(R.id.et_car_frame)
    ClearEditText etCarFrame;
    @BindView(R.id.et_car_eng)
    ClearEditText etCarEng;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_discern)
    Button btnDiscern;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.custom_title)
    CustomTitle mCustomTitle;
    /**
     * Shared dialog helper that offers the camera or the album as the photo source.
     */
    private ImageChooseDialogUtil mImageChooseDialogUtil;

    /**
     * Created only after ButterKnife.bind, so its calls back into the view methods find bound
     * fields.
     */
    private CompleteDrivingPresenter mPresenter;

    public CompleteDrivingActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_driving);
        ButterKnife.bind(this);

        mCustomTitle.setTitle("行驶证");
        mImageChooseDialogUtil = ImageChooseDialogUtil.getInstance();
        mPresenter = new CompleteDrivingPresenter(this);
        // The licence may be absent from the intent; the draft flag defaults to false.
        mPresenter.initData((VehicleLicense) getIntent().getParcelableExtra("EXTRA_RECO_OBJECT"),
                getIntent().getBooleanExtra("is_draft_update",false));
        // start is called only after initData has received the intent data.
        mPresenter.start();
    }

    @Override
    public void onBackClick(View backButton) {
        onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    public void showError(String msg) {
        T.showShort(this, msg);
    }

    /**
     * Only the view id reaches the presenter, so the presenter alone decides what each of the five
     * views does.
     */
    @OnClick({R.id.img_upload, R.id.ll_upload,
            R.id.btn_discern, R.id.btn_submit, R.id.img_car_driving})
    public void OnClick(View v) {
        mPresenter.onClick(v.getId());
    }

    @Override
    public void setDrivingImage(String uri) {
        if (!TextUtils.isEmpty(uri)) {
            isHasImageView(true);
            if(uri.startsWith("http")){
                Picasso.with(this).load(uri).into(imgCarDriving, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        L.i("图片加载成功！");
                        // Saving happens in onSuccess because the drawable only exists once
                        // Picasso has loaded it.
                        mPresenter.setDownloadImagePath(BitmapUtil.saveAndReturnPath(MyApplication.getInstance(),
                                BitmapUtil.drawableToBitmap(imgCarDriving.getDrawable()), Bitmap.CompressFormat.JPEG));
                    }
                    @Override
                    public void onError() {
                        L.e("图片加载失败！");
                        mPresenter.setDownloadImagePath(null);
                    }
                });
            }else{
                FrescoUtils.setDrawee(imgCarDriving, uri);
            }
        } else {
            isHasImageView(false);
        }
    }

    @Override
    public String getEnginNumber() {
        return etCarEng.getText().toString();
    }

    @Override
    public void setEnginNumber(String enginNumber) {
        etCarEng.setText(enginNumber);
    }

    @Override
    public String getFrameNumber() {
        return etCarFrame.getText().toString();
    }

    @Override
    public void setFrameNumber(String frameNumber) {
        etCarFrame.setText(frameNumber);
    }

    @Override
    public String getOwner() {
        return etCarOwner.getText().toString();
    }

    @Override
    public void setOwner(String owner) {
        etCarOwner.setText(owner);
    }

    @Override
    public void doRecognize(String path) {
        // Hands the image path and the presenter to PledgeRecognizeMethod, which carries out the
        // recognition.
        PledgeRecognizeMethod method = new PledgeRecognizeMethod(this, path, mPresenter);
        method.doRecognize();
    }

    @Override
    public void doneAndBackRelaseCarPage() {
        Intent localIntent = new Intent();
        Bundle bundle = new Bundle();
        // Returned under the same "EXTRA_RECO_OBJECT" key this activity read its input from; -1
        // equals Activity.RESULT_OK.
        bundle.putParcelable("EXTRA_RECO_OBJECT", mPresenter.getSubmitData());
        localIntent.putExtras(bundle);
        setResult(-1, localIntent);
        finish();
    }

    @Override
    public void doneAndBackDraftCarPage() {

    }

    @Override
    public void isHasImageView(boolean flag) {
        // The two views always have opposite visibility, so exactly one of them shows: the upload
        // area when there is no image, and imgUpload when there is one.
        llUpload.setVisibility(flag?View.GONE:View.VISIBLE);
        imgUpload.setVisibility(flag?View.VISIBLE:View.GONE);
    }


    @Override
    public void showSelectImage() {
        mImageChooseDialogUtil.showDialog(this,
                1, new ImageChooseDialogUtil.DoChooseImage() {
                    @Override
                    public void goCamera(Activity activity) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("EXTRA_RECOGNIZE_TYPE",
                                18);
                        openActivityForResult(CaptureIdCardActivity.class, bundle,
                                24);
                    }

                    @Override
                    public void goImageAlbum(Activity activity) {
                        mImageChooseDialogUtil.goImageAlbum(activity);
                    }
                });
    }

    @Override
    public String getRealPahtFromUri(Uri uri) {
        return CacheFileUtil.getRealPathFromUri(this, uri);
    }

    @Override
    public void showBackMessage() {
        // The first listener dismisses the dialog and closes the screen; the second only dismisses
        // it and keeps the entered data.
        AikaHintUtil.getInstance().showAS1(this,
                "您还有未提交的信息，确认退出吗？", "退出", "留在本页",
                new AikaDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(AikaDialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                        finishActivity();
                    }
                }, new AikaDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(AikaDialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                    }
                });
    }

    @Override
    public void finishActivity() {
        this.finish();
    }

    @Override
    public void showBigImage(String imageUrl) {
        // A one-item list shown from position 0, so the preview opens on this image.
        List<String> imList = new ArrayList<>();
        imList.add(imageUrl);
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("EXTRA_IMAGE_URLS_POSITION", 0);
        intent.putExtra("EXTRA_IMAGE_URLS", (ArrayList<String>) imList);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every result, including camera captures and album picks, goes to the presenter, which
        // decides from the request code what to do.
        super.onActivityResult(requestCode, resultCode, intent);
        mPresenter.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * super is not called, so back never closes the screen directly; the activity closes only when
     * the presenter calls finishActivity, doneAndBackRelaseCarPage or the exit dialog.
     */
    @Override
    public void onBackPressed() {
        mPresenter.checkDriving();
    }

}
