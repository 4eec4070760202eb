/*
 * Takes photos one after another through CameraHelper, collects their paths in mImageList, and
 * shows them in a gallery strip with a "taken/max" counter. The max is the LocalImageHelper limit
 * minus the count of photos the caller already has. Complete hands the paths to the CapInterface
 * from the launching intent; cancel and complete both close the screen.
 */
package cn.evlarel.app.employee.ui.common.camera;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.camera.adaptor.CapGalleryAdapter;
import cn.evlarel.app.employee.ui.common.dao.CapInterface;

import com.brivivo.app.commonlib.gallery.LocalImageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 连续拍照，完成后交给 EXTRA_RECO_OBJECT（CapInterface）处理
 */
public class CaptureActivity extends BaseActivity implements CapGalleryAdapter.OnRefreshGallery {

    @BindView(R.id.sv_preview)
    SurfaceView surfaceView;
    @BindView(R.id.btn_capture)
    Button btnCapture;
    @BindView(R.id.iv_left_arrow)
    ImageView ivLeftArrow;
    @BindView(R.id.gallery)
    Gallery gallery;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.iv_light)
    ImageView ivLight;
    @BindView(R.id.tv_count)
    TextView tvCount;

    private CameraHelper mCameraHelper;
    private CapGalleryAdapter mAdapter;
    private List<String> mImageList = new ArrayList<>();
    private CapInterface mCapInterface;
    private int mMaxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ButterKnife.bind(this);
        mCapInterface = (CapInterface) getIntent().getSerializableExtra("EXTRA_RECO_OBJECT");
        // Example: with 3 photos already held, the screen allows IMAGE_LIMIT - 3 more.
        mMaxCount = LocalImageHelper.IMAGE_LIMIT - getIntent().getIntExtra("imageListSize", 0);
        mCameraHelper = new CameraHelper(this, surfaceView);
        mAdapter = new CapGalleryAdapter(this, mImageList);
        mAdapter.setOnRefreshListener(this);
        gallery.setAdapter(mAdapter);
        // Called once here to show "0/max" before any shot.
        onRefreshGallery();
    }

    @OnClick({R.id.btn_capture, R.id.iv_light})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_capture:
                // The limit is checked before shooting, so the list never grows past mMaxCount
                // from here.
                if (mImageList.size() >= mMaxCount) {
                    showShortToast("最多只能拍" + mMaxCount + "张");
                    return;
                }
                // The callback runs after the file is saved; the new path is appended and the
                // strip scrolls to it.
                mCameraHelper.takePicture(path -> {
                    mImageList.add(path);
                    mAdapter.refreshData(mImageList);
                    gallery.setSelection(mImageList.size() - 1);
                });
                break;
            case R.id.iv_light:
                // The icon's selected state follows the flash state that toggleFlash returns.
                ivLight.setSelected(mCameraHelper.toggleFlash());
                break;
        }
    }

    @OnClick({R.id.iv_left_arrow, R.id.iv_right_arrow})
    public void onMoveGallery(View view) {
        // Moves one step left or right, ignoring moves past either end.
        int position = gallery.getSelectedItemPosition() + (view.getId() == R.id.iv_left_arrow ? -1 : 1);
        if (position >= 0 && position < mImageList.size()) {
            gallery.setSelection(position);
        }
    }

    @OnClick({R.id.fl_complete, R.id.tv_cancel})
    public void onComplete(View view) {
        // Nothing is handed over on cancel, when no photo was taken, or when no handler was
        // passed.
        if (view.getId() == R.id.fl_complete && !mImageList.isEmpty() && mCapInterface != null) {
            mCapInterface.doCapFinish(this, mImageList);
        }
        finish();
    }

    @Override
    public void onRefreshGallery() {
        tvCount.setText(mImageList.size() + "/" + mMaxCount);
    }
}
