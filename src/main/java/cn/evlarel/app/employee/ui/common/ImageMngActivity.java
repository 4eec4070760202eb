/*
 * Lets the user review captured photos: tap a photo to make it the cover, long-press to toggle
 * delete mode, tap the add cell to take more. mImageList and mCoverIndex are the shared state. New
 * photos arrive as EXTRA_IMAGE_LIST through onCreate or onNewIntent, and deletions report a new
 * cover index through onDelItem. Confirm passes the list and cover index to the ImageMngInterface
 * from the launching intent, then closes.
 */
package cn.evlarel.app.employee.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.ImageMngAdapter;
import cn.evlarel.app.employee.adaptor.OnRecyclerViewItemClickListener;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.camera.CaptureActivity;
import cn.evlarel.app.employee.ui.common.dao.ImageMngInterface;
import cn.evlarel.app.employee.ui.common.impl.CaptureToMngImpl;
import cn.evlarel.app.employee.view.CustomTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片管理：点选封面、长按编辑删除、继续拍照，确认后交给 EXTRA_IMAGES_CONFIRM_OBJECT（ImageMngInterface）
 */
public class ImageMngActivity extends BaseActivity implements OnRecyclerViewItemClickListener, ImageMngAdapter.OnRefreshSourceListener {

    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.custom_title)
    CustomTitle mCustomTitle;

    /**
     * The adapter is given this list; addImages appends to it and onNewIntent then calls
     * notifyDataSetChanged.
     */
    private List<String> mImageList = new ArrayList<>();
    /**
     * Position of the cover photo in mImageList; it starts from car_cover_position, else 0.
     */
    private int mCoverIndex;
    private ImageMngAdapter mAdapter;
    private ImageMngInterface mImageMngInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_mng);
        ButterKnife.bind(this);
        mImageMngInterface = (ImageMngInterface) getIntent().getSerializableExtra("EXTRA_IMAGES_CONFIRM_OBJECT");
        mCoverIndex = getIntent().getIntExtra("car_cover_position", 0);
        addImages(getIntent());
        mAdapter = new ImageMngAdapter(mImageList, mCoverIndex);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnRefreshSourceListener(this);
        rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        rvImages.setAdapter(mAdapter);
    }

    /**
     * 继续拍照回来时追加新照片
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        addImages(intent);
        mAdapter.notifyDataSetChanged();
    }

    private void addImages(Intent intent) {
        // A missing extra adds nothing. Photos are appended after the existing ones, so earlier
        // indexes, including the cover, stay valid.
        List<String> images = intent.getStringArrayListExtra("EXTRA_IMAGE_LIST");
        if (images != null) {
            mImageList.addAll(images);
        }
    }

    @Override
    public void onItemClick(View view, Object model) {
        // A null model is the add-photo cell. The current count is passed so CaptureActivity caps
        // new shots at the limit minus this count.
        if (model == null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_RECO_OBJECT", new CaptureToMngImpl());
            bundle.putInt("imageListSize", mImageList.size());
            openActivity(CaptureActivity.class, bundle);
        } else {
            // indexOf finds the first equal path, so with duplicate paths the earliest copy
            // becomes the cover; a path not in the list gives -1.
            mCoverIndex = mImageList.indexOf(model);
            mAdapter.refreshDataSource(mCoverIndex);
        }
    }

    @Override
    public void onItemLongClick(View view, Object model) {
        // Each long-press flips the adapter between normal and delete mode.
        mAdapter.setEditMode(!mAdapter.isEditable());
    }

    @Override
    public void onDelItem(int coverIndex) {
        // The adapter decides the new cover index after a removal; it is only stored here so
        // confirm passes it on.
        mCoverIndex = coverIndex;
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirm(View view) {
        // Without a handler in the intent, confirm just closes the screen.
        if (mImageMngInterface != null) {
            mImageMngInterface.doConfirmImages(this, mImageList, mCoverIndex);
        }
        finish();
    }
}
