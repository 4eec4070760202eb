/*
 * Shows a list of image file paths as thumbnails, each with a remove button. The adapter keeps one
 * path list: refreshData replaces it, and remove clicks shrink it in place. After either change,
 * refresh redraws the list and then tells the optional listener. Row views are reused through a
 * ViewHolder kept in each view's tag.
 */
package cn.evlarel.app.employee.ui.common.camera.adaptor;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.List;

public class CapGalleryAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    /**
     * The caller's list object is kept, not copied, so remove clicks also delete from the caller's
     * list.
     */
    private List<String> imagList;
    private OnRefreshGallery onRefreshGallery;

    public CapGalleryAdapter(Context context, List<String> imageList) {
        layoutInflater = LayoutInflater.from(context);
        this.imagList = imageList;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public void refreshData(List<String> mImageList) {
        this.imagList = mImageList;
        refresh();
    }

    private void refresh() {
        // Redraws first and then calls the listener, so the listener sees the updated count.
        this.notifyDataSetChanged();
        if (onRefreshGallery != null) {
            onRefreshGallery.onRefreshGallery();
        }
    }

    public void setOnRefreshListener(OnRefreshGallery onRefreshListener) {
        this.onRefreshGallery = onRefreshListener;
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows.
        return imagList == null ? 0 : imagList.size();
    }

    @Override
    public String getItem(int position) {
        return imagList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View cv = convertView;
        // A recycled view already carries its holder in its tag, set below when it was first
        // inflated.
        if (cv != null) {
            holder = (ViewHolder) cv.getTag();
        } else {
            cv = layoutInflater.inflate(R.layout.gallery_cap_item, null);
            holder = new ViewHolder(cv);
            cv.setTag(holder);
        }

        final String item = getItem(position);

        holder.sdvCapImg.setImageURI(Uri.fromFile(new File(item)));
        holder.ivRemove.setOnClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                // Removes the first entry equal to this path rather than the entry at this
                // position, so with duplicate paths the earliest copy goes.
                imagList.remove(item);
                refresh();
            }
        });
        return cv;
    }

    static class ViewHolder {
        @BindView(R.id.sdv_cap_img)
        SimpleDraweeView sdvCapImg;
        @BindView(R.id.iv_remove)
        ImageView ivRemove;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }

    public interface OnRefreshGallery {
        void onRefreshGallery();
    }
}
