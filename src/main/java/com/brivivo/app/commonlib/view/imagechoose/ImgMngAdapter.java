/*
 * Supplies an AbsListView grid with chosen images and an optional trailing add tile, loading each
 * through Picasso with a default placeholder and error image. The caller's list is held by
 * reference; the per-row delete icon removes from it and notifiData appends to it, and both report
 * the new size to the shared LocalImageHelper under CHOOSE_TAG. notifyEnabled switches between an
 * editable mode, with delete icons and the add tile, and a read-only mode showing images alone.
 */
package com.brivivo.app.commonlib.view.imagechoose;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brivivo.app.commonlib.R;
import com.brivivo.app.commonlib.gallery.LocalImageHelper;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class ImgMngAdapter extends BaseAdapter {

    private float itemHeight = 120;//默认宽高
    private int resourceId = 0;
    private Context mContext;
    private List<String> mImageList ;
    private LocalImageHelper mLocalImageHelper ;
    private String CHOOSE_TAG = "CHOOSE_TAG" ;
    /**
     * When false the grid is read-only: no add tile is counted and delete icons are hidden.
     */
    private boolean mEnabled = true;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Written into LocalImageHelper.IMAGE_LIMIT each time an image is deleted, so a limit set with
     * notifyImageLimit takes effect only then.
     */
    private int maxCount = 16;

    public ImgMngAdapter(List<String> imageList) {
        mImageList = imageList ;
        mLocalImageHelper = LocalImageHelper.getInstance();
    }

    @Override
    public int getCount() {
        // In editable mode a full list shows exactly IMAGE_LIMIT rows and otherwise one extra for
        // the add tile; read-only mode shows just the images, so four images give five rows or
        // four.
        return mEnabled ? (mImageList.size() == LocalImageHelper.IMAGE_LIMIT ? LocalImageHelper.IMAGE_LIMIT : mImageList == null ? 1 : mImageList.size()+1): (mImageList == null?0:mImageList.size());
    }

    @Override
    public Object getItem(int position) {
        return mImageList == null? null: mImageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            mContext = parent.getContext() ;
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_lib_rv_img_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Width fills the grid column while height follows itemHeight, reapplied on each call so
        // recycled rows pick up notifyItemWH changes.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) itemHeight);
        convertView.setLayoutParams(layoutParams);

        // A position equal to the list size can only occur in editable mode and marks the add
        // tile.
        if( position == mImageList.size()){
            viewHolder.mItemImg.setScaleType(ImageView.ScaleType.FIT_XY);
        }else{
            viewHolder.mItemImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if( position == mImageList.size()){
            if(resourceId == 0){
                Picasso.with(mContext).load(R.drawable.id_photo_upload).resize((int) (itemHeight*1.3) , (int) itemHeight).into(viewHolder.mItemImg);
            }else{
                Picasso.with(mContext).load(resourceId).resize((int) (itemHeight*1.3) , (int) itemHeight).into(viewHolder.mItemImg);
            }
            viewHolder.mItemRemoveImg.setVisibility(View.GONE);
        }else{
            if(mEnabled){
                viewHolder.mItemRemoveImg.setVisibility(View.VISIBLE);
            }else{
                viewHolder.mItemRemoveImg.setVisibility(View.GONE);
            }

            final String imagePath = mImageList.get(position);
            // Any string starting with http, including https, is loaded as a URL; others as a
            // local file path.
            if(imagePath.startsWith("http")){
                Picasso.with(mContext).load(Uri.parse(imagePath)).resize((int) (itemHeight*1.3) , (int) itemHeight).centerCrop()
                        .placeholder(R.drawable.id_photo_default)
                        .error(R.drawable.id_photo_default).
                        into(viewHolder.mItemImg);
            }else{
                Picasso.with(mContext).load(Uri.fromFile(new File(imagePath))).resize((int) (itemHeight*1.3) , (int) itemHeight).centerCrop()
                        .placeholder(R.drawable.id_photo_default)
                        .error(R.drawable.id_photo_default).
                        into(viewHolder.mItemImg);
            }
        }
        // The delete listener is attached to every row, including the add tile, where the icon is
        // hidden.
        viewHolder.mItemRemoveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the shared limit to maxCount before each deletion, so getCount compares
                // against it from then on.
                LocalImageHelper.IMAGE_LIMIT = maxCount;
                // Looks up the path by the position captured at bind time and removes its first
                // equal entry.
                mImageList.remove(mImageList.get(position));
                mLocalImageHelper.setCurrentSize(CHOOSE_TAG,mImageList.size());
                notifyDataSetChanged();
            }
        }) ;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    // Fires for every row including the add tile, whose position equals the list
                    // size.
                    mOnItemClickListener.OnItemClick(position);
                }
            }
        }) ;
        return convertView;
    }

    public class ViewHolder {
        RelativeLayout mItemLayout;
        ImageView mItemImg;
        ImageView mItemRemoveImg;

        ViewHolder(View view) {
            mItemLayout = (RelativeLayout) view.findViewById(R.id.item_layout);
            mItemImg = (ImageView) view.findViewById(R.id.item_img);
            mItemRemoveImg = (ImageView) view.findViewById(R.id.item_remove);
        }
    }
    /**
     * 刷新视图
     */
    public void notifiData (List<String> imgList) {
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
        if(mLocalImageHelper != null){
            mLocalImageHelper.deeplyClear(CHOOSE_TAG);
        }
    }
    public void notifyAddImg(int resourceId){
        this.resourceId = resourceId;
    }
    /**
     * Switching mode redraws at once, since row count and delete-icon visibility both depend on
     * it.
     */
    public void notifyEnabled(boolean enabled){
        this.mEnabled = enabled;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    public void notifyImageLimit(int maxCount){
        this.maxCount = maxCount;
    }
    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
}
