/*
 * Feeds a RecyclerView grid with chosen images plus a trailing add tile, loading each through
 * Picasso from a web URL or a local file path. The caller's list is held by reference, so the
 * delete icon and notifiData change that same list, and each change reports the new size to the
 * shared LocalImageHelper under CHOOSE_TAG. Clicks and long clicks go to one listener with the
 * row's tag.
 */
package com.brivivo.app.commonlib.view.imagechoose;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brivivo.app.commonlib.R;
import com.brivivo.app.commonlib.gallery.LocalImageHelper;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class ImageMngAdapter extends RecyclerView.Adapter<ImageMngAdapter.ViewHolder> {

    /**
     * Tile height in pixels; the width is always 1.3 times this, so the default gives 130 by 100.
     */
    private float itemHeight = 100;//默认宽高
    private int resourceId = 0;
    private Context mContext;
    private List<String> mImageList ;
    private LocalImageHelper mLocalImageHelper ;
    private String CHOOSE_TAG = "CHOOSE_TAG" ;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    private boolean editable = false;

    public ImageMngAdapter(List<String> imageList) {
        mImageList = imageList ;
        mLocalImageHelper = LocalImageHelper.getInstance();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here because the Picasso calls in onBindViewHolder need it, so
        // binding relies on a holder having been created first.
        mContext = parent.getContext() ;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_lib_rv_img_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onRecyclerViewItemClickListener != null){
                    // The tag is set during binding: the image path for a photo row, null for the
                    // add tile.
                    onRecyclerViewItemClickListener.onItemClick(v,v.getTag());
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                boolean flag=false;
                if(onRecyclerViewItemClickListener != null){
                    onRecyclerViewItemClickListener.onItemLongClick(v,v.getTag());
                    flag =true;
                }
                return flag;
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Layout parameters are rebuilt on every bind so a height changed by notifyItemWH reaches
        // recycled rows too; height 80 gives 104 by 80.
        GridLayoutManager.LayoutParams layoutParams = new GridLayoutManager.LayoutParams((int) (itemHeight*1.3) , (int) itemHeight);
        holder.itemView.setLayoutParams(layoutParams);

        // The position one past the last image is the add tile; with three images, position 3
        // shows it.
        if( position == mImageList.size()){
            holder.mItemImg.setScaleType(ImageView.ScaleType.FIT_XY);
        }else{
            holder.mItemImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if( position == mImageList.size()){
            if(resourceId == 0){
                Picasso.with(mContext).load(R.drawable.id_photo_upload).resize((int) (itemHeight*1.3) , (int) itemHeight).into(holder.mItemImg);
            }else{
                Picasso.with(mContext).load(resourceId).resize((int) (itemHeight*1.3) , (int) itemHeight).into(holder.mItemImg);
            }
            holder.mItemRemoveImg.setVisibility(View.GONE);
            holder.itemView.setTag(null);
        }else{
            holder.mItemRemoveImg.setVisibility(View.VISIBLE);
            final String imagePath = mImageList.get(position);
            holder.itemView.setTag(imagePath);
            // Only strings with an http or https scheme are loaded as web images; every other
            // string is treated as a file path.
            if(imagePath.startsWith("http://") || imagePath.startsWith("https://")){
                Picasso.with(mContext).load(Uri.parse(imagePath)).resize((int) (itemHeight*1.3) , (int) itemHeight).into(holder.mItemImg);
            }else{
                Picasso.with(mContext).load(Uri.fromFile(new File(imagePath))).resize((int) (itemHeight*1.3) , (int) itemHeight).into(holder.mItemImg);
            }
            holder.mItemRemoveImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by value, so if the same path appears twice only the first
                    // occurrence goes.
                    mImageList.remove(imagePath);
                    mLocalImageHelper.setCurrentSize(CHOOSE_TAG,mImageList.size());
                    notifyDataSetChanged();
                }
            }) ;
        }
    }

    @Override
    public int getItemCount() {
        // With the list full at IMAGE_LIMIT the add tile is dropped and exactly IMAGE_LIMIT rows
        // show; otherwise one extra row holds it, so two images give three rows.
        return mImageList.size() == LocalImageHelper.IMAGE_LIMIT  ? LocalImageHelper.IMAGE_LIMIT : (mImageList == null ? 1 : mImageList.size()+1);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mItemLayout;
        ImageView mItemImg;
        ImageView mItemRemoveImg;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
            mItemImg = (ImageView) itemView.findViewById(R.id.item_img);
            mItemRemoveImg = (ImageView) itemView.findViewById(R.id.item_remove);
        }
    }
    /**
     * 刷新视图
     */
    public void notifiData (List<String> imgList) {
        // Appends to the caller's list rather than replacing it, so paths already present are
        // added again.
        mImageList.addAll(imgList) ;
        notifyDataSetChanged();
        mLocalImageHelper.setCurrentSize(CHOOSE_TAG,mImageList.size());
    }
    public List<String> getChooseImgList () {
        return mImageList ;
    }
    public void notifyItemWH(float height){
        itemHeight = height;
        notifyDataSetChanged();
    }
    public void deeplyClear(){
        mLocalImageHelper.deeplyClear(CHOOSE_TAG);
    }
    /**
     * Stores the drawable for the add tile without refreshing, so it appears on the next bind.
     */
    public void notifyAddImg(int resourceId){
        this.resourceId = resourceId;
    }

    /**
     * The second argument is the row's tag: an image path string, or null for the add tile.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , Object o);
        void onItemLongClick(View view,Object o);
    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.onRecyclerViewItemClickListener = listener;
    }
}
