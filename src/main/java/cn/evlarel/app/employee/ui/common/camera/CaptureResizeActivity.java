/*
 * Runs a continuous-capture camera screen. Each shot is cropped to the on-screen framing box,
 * downsampled, rewritten in place as a JPEG and appended to mImageList. mImageList is shared with
 * CapGalleryAdapter, and the adapter reports changes back through onRefreshGallery, which updates
 * the count label. New shots are refused once the list reaches mMaxCount, which is the quota left
 * after the images the caller already holds. Finishing passes the list to the CapInterface taken
 * from the intent and then closes the screen.
 */
package cn.evlarel.app.employee.ui.common.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 盘库连续拍照：照片按取景框裁剪并压缩，完成后交给 EXTRA_RECO_OBJECT（CapInterface）处理
 */
public class CaptureResizeActivity extends BaseActivity implements CapGalleryAdapter.OnRefreshGallery {

    /**
     * Total cap per session; onCreate subtracts the caller's existing count, passed as
     * imageListSize, from it.
     */
    private static final int MAX_COUNT = 200;
    private static final int MAX_WIDTH = 1280;

    @BindView(R.id.sv_preview)
    SurfaceView surfaceView;
    @BindView(R.id.btn_capture)
    Button btnCapture;
    @BindView(R.id.gallery)
    Gallery gallery;
    @BindView(R.id.iv_light)
    ImageView ivLight;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_cut_view)
    ImageView ivCutView;

    private CameraHelper mCameraHelper;
    private CapGalleryAdapter mAdapter;
    private List<String> mImageList = new ArrayList<>();
    private CapInterface mCapInterface;
    /**
     * Remaining quota: with imageListSize 50 this is 150, so 150 shots are allowed and the 151st
     * is refused.
     */
    private int mMaxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ButterKnife.bind(this);
        ivCutView.setVisibility(View.VISIBLE);
        mCapInterface = (CapInterface) getIntent().getSerializableExtra("EXTRA_RECO_OBJECT");
        mMaxCount = MAX_COUNT - getIntent().getIntExtra("imageListSize", 0);
        mCameraHelper = new CameraHelper(this, surfaceView);
        mAdapter = new CapGalleryAdapter(this, mImageList);
        mAdapter.setOnRefreshListener(this);
        gallery.setAdapter(mAdapter);
        // Called once here so the label shows 0/mMaxCount before the first shot.
        onRefreshGallery();
    }

    @OnClick({R.id.btn_capture, R.id.iv_light})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_capture:
                if (mImageList.size() >= mMaxCount) {
                    showShortToast("每次盘库最高只可上传" + MAX_COUNT + "张");
                    return;
                }
                // The callback receives the saved file path. The crop overwrites that file, the
                // list grows, and the Gallery moves to the newest image.
                mCameraHelper.takePicture(path -> {
                    mImageList.add(cutAndResize(path));
                    mAdapter.refreshData(mImageList);
                    gallery.setSelection(mImageList.size() - 1);
                });
                break;
            case R.id.iv_light:
                ivLight.setSelected(mCameraHelper.toggleFlash());
                break;
        }
    }

    /**
     * 按取景框在预览中的位置裁剪，并把宽度压到 MAX_WIDTH 以内
     */
    private String cutAndResize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size only while the halved width would still be at least MAX_WIDTH; a
        // 4000-pixel-wide photo stops at 2 and decodes about 2000 wide.
        while (options.outWidth / (options.inSampleSize * 2) >= MAX_WIDTH) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap src = BitmapFactory.decodeFile(path, options);
        // If decoding fails, the file is left as it was and its path is returned uncropped.
        if (src == null) {
            return path;
        }
        // Photo pixels per preview pixel, taken separately for each axis; a 2000x1500 photo in a
        // 1000x750 preview gives 2 on both axes, so a 100-pixel box offset becomes x = 200.
        float sx = (float) src.getWidth() / surfaceView.getWidth();
        float sy = (float) src.getHeight() / surfaceView.getHeight();
        int x = (int) ((ivCutView.getLeft() - surfaceView.getLeft()) * sx);
        int y = (int) ((ivCutView.getTop() - surfaceView.getTop()) * sy);
        // Width and height are clamped so the crop rectangle does not run past the bitmap's right
        // or bottom edge.
        int w = Math.min((int) (ivCutView.getWidth() * sx), src.getWidth() - x);
        int h = Math.min((int) (ivCutView.getHeight() * sy), src.getHeight() - y);
        Bitmap cut = Bitmap.createBitmap(src, x, y, w, h);
        // Overwrites the original file at JPEG quality 85; on an IOException the stack trace is
        // printed and the path is still returned.
        try (FileOutputStream out = new FileOutputStream(path)) {
            cut.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }

    @OnClick({R.id.iv_left_arrow, R.id.iv_right_arrow})
    public void onMoveGallery(View view) {
        // The arrows move the selection by one; a step past either end is ignored.
        int position = gallery.getSelectedItemPosition() + (view.getId() == R.id.iv_left_arrow ? -1 : 1);
        if (position >= 0 && position < mImageList.size()) {
            gallery.setSelection(position);
        }
    }

    @OnClick({R.id.fl_complete, R.id.tv_cancel})
    public void onComplete(View view) {
        // Only the complete button hands off images, and only when there is at least one image and
        // a receiver was supplied; cancel just closes.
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
