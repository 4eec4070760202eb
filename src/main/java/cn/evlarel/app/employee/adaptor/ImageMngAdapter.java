/*
 * Drives a RecyclerView of image paths with one extra add tile after the last image while the
 * count is below LocalImageHelper.IMAGE_LIMIT. One index marks the cover image, which is shown
 * with a label. In edit mode each image gets a remove icon that deletes its path from the shared
 * list, adjusts the cover index and reports it through OnRefreshSourceListener. Taps and long
 * presses go to OnRecyclerViewItemClickListener with the tile's tag.
 */
package cn.evlarel.app.employee.adaptor;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.util.FrescoUtils;

import com.brivivo.app.commonlib.gallery.LocalImageHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.List;

public class ImageMngAdapter extends RecyclerView.Adapter<ImageMngAdapter.ViewHolder> {
    /**
     * Toggled by setEditMode; controls whether remove icons are shown on image tiles.
     */
    private boolean editable = false;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_cap_img)
        SimpleDraweeView sdvCapImg;
        @BindView(R.id.tv_cover)
        TextView tvCover;
        @BindView(R.id.iv_remove)
        ImageView ivRemove;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private List<String> mImageList;
    /**
     * Position in mImageList of the image shown with the cover label.
     */
    private int coverIndex;
    private OnRefreshSourceListener mOnRefreshSourceListener;

    /**
     * The list is kept by reference, so removals made here change the caller's list too.
     */
    public ImageMngAdapter(List<String> dataList, int coverIndex) {
        this.mImageList = dataList;
        this.coverIndex = coverIndex;
    }

    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnRefreshSourceListener(OnRefreshSourceListener onRefreshSourceListener) {
        this.mOnRefreshSourceListener = onRefreshSourceListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.rv_img_mng_item, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null)
                    onRecyclerViewItemClickListener.onItemClick(v, v.getTag());
            }
        });
        // Returns true to consume the long press only when a listener is set; otherwise the press
        // is left unhandled.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemLongClick(v, v.getTag());
                    return true;
                }
                return false;
            }
        });
        return vh;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.onRecyclerViewItemClickListener = listener;
    }

    /**
     * Only the cover index changes; the image list itself is not replaced.
     */
    public void refreshDataSource(int coverIndex) {
        this.coverIndex = coverIndex;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // A position equal to the list size is the add tile. Its tag is set to null, so click
        // listeners receive null for it and a path for image tiles.
        if (position == mImageList.size()) {
            FrescoUtils.setDrawee(viewHolder.sdvCapImg, R.drawable.ic_add);
            viewHolder.itemView.setTag(null);
            viewHolder.ivRemove.setVisibility(View.GONE);
            viewHolder.tvCover.setVisibility(View.GONE);
        } else {
            final String imagePath = mImageList.get(position);
            viewHolder.itemView.setTag(imagePath);
            // Paths starting with Urls.FILE_ROOT_URL are loaded as URIs; anything else is loaded
            // as a local file path.
            if (imagePath.startsWith(Urls.FILE_ROOT_URL)) {
                viewHolder.sdvCapImg.setImageURI(Uri.parse(imagePath));
            } else
                viewHolder.sdvCapImg.setImageURI(Uri.fromFile(new File(imagePath)));

            viewHolder.ivRemove.setVisibility(editable ? View.VISIBLE : View.GONE);
            viewHolder.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the first path equal to this one. If the removed image was the
                    // cover, the cover falls back to index 0. When a listener is set, a cover
                    // after the removed position moves down by one before the new index is
                    // reported; for example, cover 3 with image 1 removed becomes 2.
                    mImageList.remove(imagePath);
                    if (coverIndex == position) { //删除封面图
                        coverIndex = 0;
                    }
                    notifyDataSetChanged();
                    if (mOnRefreshSourceListener != null) {
                        if (coverIndex > position) {
                            coverIndex--;
                        }
                        mOnRefreshSourceListener.onDelItem(coverIndex);
                    }
                }
            });
            if (position == coverIndex) {
                viewHolder.tvCover.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvCover.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // At the limit no add tile is shown; otherwise there is one more item than there are
        // images, so 3 images give 4 items.
        return mImageList.size() == LocalImageHelper.IMAGE_LIMIT ? LocalImageHelper.IMAGE_LIMIT :
                (mImageList==null?1:(mImageList.size() + 1));
    }

    public interface OnRefreshSourceListener {
        void onDelItem(int coverIndex);
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Rebinds all tiles so remove icons appear or disappear at once.
     */
    public void setEditMode(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }
}
