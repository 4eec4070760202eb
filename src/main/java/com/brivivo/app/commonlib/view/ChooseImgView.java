/*
 * Provides a grid of chosen image URLs followed by an "add" cell, for picking and previewing
 * photos. The layout settings, from attributes or setters, are stored in fields, and every change
 * runs notifyAdapter. That method builds a new ImgMngAdapter from the current settings and
 * attaches it to the GridView. onMeasure recomputes the cell height from the measured width and
 * rebuilds in the same way. Tapping the add cell opens a camera/album chooser dialog when the
 * context is an Activity. Tapping an image opens a preview at its position.
 */
package com.brivivo.app.commonlib.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.brivivo.app.commonlib.R;
import com.brivivo.app.commonlib.gallery.LocalImageHelper;
import com.brivivo.app.commonlib.util.CompactViewUtil;
import com.brivivo.app.commonlib.util.DensityUtils;
import com.brivivo.app.commonlib.util.ImageChooseDialogUtil;
import com.brivivo.app.commonlib.view.imagechoose.ImgMngAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片view
 */
public class ChooseImgView extends LinearLayout implements ImgMngAdapter.OnItemClickListener {
    /**
     * Number of grid columns. It is used both for setNumColumns and as the divisor in the
     * item-height formula.
     */
    private int spanCount = 3;

    private GridView mRecyclerView;

    private ImgMngAdapter mImageMngAdapter;

    /**
     * This field is static, so the limit set by any instance applies to every ChooseImgView in the
     * process.
     */
    private static int maxCount = 16;

    private int resourceId = 0;

    private List<String> imgList = new ArrayList<>();

    private float itemHeight = 240;

    /**
     * Field initializers run after super(context), so getContext is already available here.
     */
    private float verticalSpacing = DensityUtils.dp2px(getContext(), 10);

    private float horizontalSpacing = DensityUtils.dp2px(getContext(), 10);

    private OnAddItemClickListener mOnAddItemClickListener;

    private boolean mEnabled = true;

    private ImageChooseDialogUtil.DoChooseImage chooseImg;

    public ChooseImgView(Context context) {
        super(context);
        initView();
    }

    public ChooseImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.common_lib_choose_img, 0, 0);
        try {
            // Each setter below rebuilds the adapter. The final notifyAdapter call then applies
            // the spacing values read afterwards.
            maxCount = a.getInt(R.styleable.common_lib_choose_img_common_lib_max_count, 16);
            setMaxCount(maxCount);
            spanCount = a.getInt(R.styleable.common_lib_choose_img_common_lib_span_count, 3);
            setSpanCount(spanCount);
            verticalSpacing = a.getDimension(R.styleable.common_lib_choose_img_common_lib_item_verticalSpacing, DensityUtils.dp2px(getContext(), 10));
            horizontalSpacing = a.getDimension(R.styleable.common_lib_choose_img_common_lib_item_horizontalSpacing, DensityUtils.dp2px(getContext(), 10));
            notifyAdapter();
        } finally {
            a.recycle();
        }

    }

    public ChooseImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public void setAddHintImg(int resourceId) {
        this.resourceId = resourceId;
        notifyAdapter();
    }

    /**
     * 设置默认以及待选择item点击监听
     *
     * @param onAddItemClickListener
     */
    public void setOnAddItemClickListener(OnAddItemClickListener onAddItemClickListener) {
        mOnAddItemClickListener = onAddItemClickListener;
    }

    /**
     * 设置竖直方向item之间的距离
     *
     * @param verId
     */
    public void setVerticalSpacing(int verId) {
        verticalSpacing = DensityUtils.dp2px(getContext(), verId);
        notifyAdapter();
    }

    /**
     * 设置水平方向上item之间的距离
     *
     * @param horId
     */
    public void setHorizontalSpacing(int horId) {
        horizontalSpacing = DensityUtils.dp2px(getContext(), horId);
        notifyAdapter();
    }

    /**
     * 设置是否可编辑
     *
     * @param isEnabled
     */
    public void setEditEnabled(boolean isEnabled) {
        mEnabled = isEnabled;
        notifyAdapter();
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.common_lib_recyclerview, this, true);
        mRecyclerView = (GridView) findViewById(R.id.recycler_view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cell height is the width left after span-1 gaps of verticalSpacing, split across the
        // columns, then divided by 1.3. For example, 1080 px wide, 3 columns and a 30 px gap give
        // (1080 - 60) / 3 / 1.3 = 261 px.
        itemHeight = (int) ((getMeasuredWidth() - (spanCount - 1) * verticalSpacing) / spanCount / 1.3);
        notifyAdapter();
    }


    /**
     * 设置一行允许显示多少组；
     *
     * @param spanCount
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        notifyAdapter();
    }

    private void notifyAdapter() {
        // The 10 dp margin is subtracted from each spacing before it is passed to the grid. At the
        // default of 10 dp, the grid's own spacing therefore comes out as 0, and only the extra
        // beyond 10 dp is added.
        int rawMargin = DensityUtils.dp2px(getContext(), 10);
        // Each call replaces the adapter with a new one built over imgList and the current
        // settings, and re-registers this view as its click listener.
        mImageMngAdapter = new ImgMngAdapter(imgList);
        mImageMngAdapter.setOnItemClickListener(this);
        mImageMngAdapter.notifyItemWH(itemHeight);
        mImageMngAdapter.notifyAddImg(resourceId);
        mImageMngAdapter.notifyEnabled(mEnabled);
        mImageMngAdapter.notifyImageLimit(maxCount);
        mRecyclerView.setNumColumns(spanCount);
        mRecyclerView.setVerticalSpacing((int) verticalSpacing - rawMargin);
        mRecyclerView.setHorizontalSpacing((int) horizontalSpacing - rawMargin);
        mRecyclerView.setAdapter(mImageMngAdapter);
        mImageMngAdapter.notifyDataSetChanged();
    }

    public void setMaxCount(int maxCon) {
        maxCount = maxCon;
        // The limit is also written to the static LocalImageHelper.IMAGE_LIMIT, so other code
        // reading that field sees the latest value.
        LocalImageHelper.IMAGE_LIMIT = maxCon;
        notifyAdapter();
    }

    /**
     * 填充照片所用 传Url地址集合
     *
     * @param imgList
     */

    public void setImgDataList(List<String> imgList) {
        // This requires an adapter, which exists only after notifyAdapter has run at least once:
        // through the attribute constructor, a setter, or the first measure pass.
        mImageMngAdapter.notifiData(imgList);
    }

    public List<String> getChooseImgList() {
        return mImageMngAdapter != null ? mImageMngAdapter.getChooseImgList() : null;
    }

    /**
     * 设置调取拍照以及相册的回调方法、如果需要自定义就实例化
     *
     * @param chooseImg
     */
    public void setDoChooseImg(ImageChooseDialogUtil.DoChooseImage chooseImg) {
        this.chooseImg = chooseImg;


    }


    @Override
    public void OnItemClick(int position) {
        // The add cell sits right after the chosen images. With two images, positions 0 and 1 are
        // images and position 2 is the add cell.
        if (position == mImageMngAdapter.getChooseImgList().size()) {
            if (mOnAddItemClickListener != null) {
                mOnAddItemClickListener.onAddItemClick();
            }
            // The add listener has already been notified at this point. The chooser dialog needs
            // an Activity, so it is skipped for other contexts.
            if (!(getContext() instanceof Activity)) return;
            if (chooseImg != null) {
                ImageChooseDialogUtil.getInstance().showDialog(((Activity) getContext()), maxCount, chooseImg);
            } else {
                // With no custom callback set, the chooser falls back to the system camera and
                // album actions.
                ImageChooseDialogUtil.getInstance().showDialog(((Activity) getContext()), maxCount, new ImageChooseDialogUtil.DoChooseImage() {
                    @Override
                    public void goCamera(Activity activity) {
                        ImageChooseDialogUtil.getInstance().goSystemCamera(activity);
                    }

                    @Override
                    public void goImageAlbum(Activity activity) {
                        ImageChooseDialogUtil.getInstance().goSystemAlbum(activity);
                    }
                });
            }
        } else {
            CompactViewUtil.gotoImagePreView(getContext(), position, mImageMngAdapter.getChooseImgList());
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // On detach, the adapter's data is cleared and both callbacks are dropped. After that, an
        // add tap notifies nothing and uses the default chooser.
        if (mImageMngAdapter != null) {
            mImageMngAdapter.deeplyClear();
        }
        if (mOnAddItemClickListener != null) {
            mOnAddItemClickListener = null;
        }

        if (chooseImg != null) {
            chooseImg = null;
        }

    }

    public GridView getGrdiView() {
        return mRecyclerView;
    }

    public interface OnAddItemClickListener {
        void onAddItemClick();
    }


}
