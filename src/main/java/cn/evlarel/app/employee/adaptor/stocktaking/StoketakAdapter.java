/*
 * Shows stocktaking photos from local files as thumbnails in a RecyclerView, optionally followed
 * by one extra cell that shows the upload_vehicle_license image. The InventoryModel list from the
 * constructor is the caller's object and is changed in place: the remove button deletes an entry
 * and passes its local path to StoketakPresenter.delete, while addList and reFlushUpload append or
 * replace entries. Three flags shape the rows. editable shows remove buttons and drops the extra
 * cell, upLoad decides the extra cell outside edit mode, and showPro shows progress bars. Taps on
 * any image reach OnRecyclerViewItemClickListener with the image path, or with null for the extra
 * cell.
 */
package cn.evlarel.app.employee.adaptor.stocktaking;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.presenter.stoketaking.StoketakPresenter;
import cn.evlarel.app.employee.service.model.InventoryModel;
import cn.evlarel.app.employee.util.DensityUtils;

import com.dodola.rocoo.Hack;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * 盘库拍摄照片图片的显示列表
 */
public class StoketakAdapter extends RecyclerView.Adapter<StoketakAdapter.ViewHolder> {

    private Context context;
    private boolean editable = false;
    private boolean showPro = false;
    private boolean upLoad = true;
    private List<InventoryModel> mInventoryModelList;
    private StoketakPresenter mPresenter;

    public StoketakAdapter(List<InventoryModel> mInventoryModelList, StoketakPresenter presenter) {
        this.mInventoryModelList = mInventoryModelList;
        this.mPresenter = presenter;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public StoketakAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Kept for onBindViewHolder's Picasso and dp calls; a holder is always created before it
        // is bound.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.rv_image_sto_item, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.onRecyclerViewItemClickListener = listener;
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // A position equal to the list size is the extra trailing cell, and a null list also goes
        // to the else branch.
        if (mInventoryModelList != null && position != mInventoryModelList.size()) {

            String imagePath = mInventoryModelList.get(position).getLocalImageUrl();

            int photoId = mInventoryModelList.get(position).getPhotoId();

            if(showPro) {
                // With showPro on, the bar stays visible while photoId is 0 or negative and hides
                // once it is positive.
                viewHolder.mProgressBar.setVisibility(photoId > 0 ? View.GONE : View.VISIBLE);
            } else {
                viewHolder.mProgressBar.setVisibility(View.GONE);
            }


            // The image click handler passes this path on through v.getTag().
            viewHolder.itemView.setTag(imagePath);

            viewHolder.sdvCapImg.setTag(imagePath);
            // Decodes the file at 50dp square, center-cropped, in RGB_565, which takes two bytes
            // per pixel against four for ARGB_8888.
            Picasso.with(context).load(new File(imagePath)).resize(DensityUtils.dp2px(context, 50), DensityUtils.dp2px(context,50))
                    .centerCrop().config(Bitmap.Config.RGB_565).into(viewHolder.sdvCapImg);

            viewHolder.ivRemove.setVisibility(editable ? View.VISIBLE : View.GONE);

            // The upload icon shows only outside edit mode and for a nonzero photoId: photoId 7
            // shows it, while photoId 0 or edit mode hides it.
            viewHolder.uploadImg.setVisibility(editable || photoId == 0 ? View.GONE : View.VISIBLE);

            viewHolder.ivRemove.setOnClickListener(new View.OnClickListener() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time; notifyDataSetChanged below
                    // rebinds every row, so each listener gets a fresh position after the removal.
                    String localImageUrl = mInventoryModelList.get(position).getLocalImageUrl();
                    mInventoryModelList.remove(position);
                    mPresenter.delete(localImageUrl);
                    // Emptying the list turns upLoad back on, so the extra cell returns when not
                    // editing.
                    if (mInventoryModelList.size() == 0) {
                        showUpLoad(true);
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            // In the extra cell the tags are cleared so a click reports a null tag, and controls a
            // recycled photo row may have shown are hidden.
            Picasso.with(context).load(R.drawable.upload_vehicle_license).into(viewHolder.sdvCapImg);
            viewHolder.itemView.setTag(null);
            viewHolder.sdvCapImg.setTag(null);
            viewHolder.ivRemove.setVisibility(View.GONE);
            viewHolder.mProgressBar.setVisibility(View.GONE);
            viewHolder.uploadImg.setVisibility(View.GONE);
        }
        viewHolder.sdvCapImg.setOnClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemClick((ImageView) v, v.getTag(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps at 200 rows once the list holds more than 199. Otherwise edit mode or upLoad off
        // shows just the photos, and else one more row for the extra cell. For example, 3 photos
        // with no editing and upLoad on give 4, 199 give 200 with the extra cell, and 200 give 200
        // with none.
        return mInventoryModelList != null && mInventoryModelList.size() > 199 ? 200 : (editable || !upLoad) ? mInventoryModelList.size() : (mInventoryModelList == null) ? 1 : mInventoryModelList.size()+1;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Only setEditMode redraws; showUpLoad and showProgress just store their flag, which takes
     * effect on the next redraw.
     */
    public void setEditMode(boolean editable) {
        this.editable = editable;

        notifyDataSetChanged();
    }

    public void showUpLoad(boolean upload) {
        this.upLoad = upload;
    }

    /**
     * Appends to the caller's list object, so the list given to the constructor must be non-null
     * and modifiable.
     */
    public void addList(List<InventoryModel> list) {
        mInventoryModelList.addAll(list);
        notifyDataSetChanged();
    }

    public void reFlushUpload(List<InventoryModel> list) {
        mInventoryModelList.clear();
        mInventoryModelList.addAll(list);
        notifyDataSetChanged();
    }

    public void showProgress(boolean showPro) {
        this.showPro = showPro;
    }

    /**
     * 点击事件
     */
    public interface OnRecyclerViewItemClickListener {
        /**
         * item点击回调
         *
         * @param imageView 对应拍照图片的View
         * @param tag       URL地址
         * @param position  索引
         */
        void onItemClick(ImageView imageView, Object tag, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView sdvCapImg;
        private ImageView ivRemove;
        private ProgressBar mProgressBar;
        private ImageView uploadImg;

        public ViewHolder(View view) {
            super(view);
            sdvCapImg = view.findViewById(R.id.sdv_cap_img);
            ivRemove = view.findViewById(R.id.iv_remove);
            mProgressBar = view.findViewById(R.id.progressbar);
            uploadImg = view.findViewById(R.id.uploadimg);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }
}
