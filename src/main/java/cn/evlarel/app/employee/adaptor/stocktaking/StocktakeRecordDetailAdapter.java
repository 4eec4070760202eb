/*
 * Lists stocktaking photos by id in a RecyclerView built on BaseHeaderRecyclerAdapter.
 * setPhotoList keeps the id array and hands it to refreshData as a list. onCreate inflates
 * rv_image_mng_item into a holder whose constructor binds sdvCapImg through Butter Knife, and
 * onBind points that view at Urls.PRIVATE_FILE_PATH followed by the id.
 */
package cn.evlarel.app.employee.adaptor.stocktaking;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.BaseHeaderRecyclerAdapter;
import cn.evlarel.app.employee.constant.Urls;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;

public class StocktakeRecordDetailAdapter extends BaseHeaderRecyclerAdapter<Integer> {

    Integer[] mPhotoList;

    public StocktakeRecordDetailAdapter() {
        // Keeps a reference to Hack so the class is not pre-verified (hotfix support)
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * photoList must be non-null, since Arrays.asList throws NullPointerException on a null array;
     * the list it returns is backed by the same array that onBind reads.
     */
    public void setPhotoList(Integer[] photoList) {
        this.mPhotoList = photoList;
        refreshData(Arrays.asList(mPhotoList));
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new StocktakeRecordDetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_image_mng_item, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, Integer data) {
        if (viewHolder instanceof StocktakeRecordDetailViewHolder) {
            StocktakeRecordDetailViewHolder holder = (StocktakeRecordDetailViewHolder) viewHolder;
            // The id is read from mPhotoList by position, not from data, and appended as text, so
            // id 42 gives the base path followed by "42".
            Uri imgUri = Uri.parse(Urls.PRIVATE_FILE_PATH + mPhotoList[position]);
            // Set before each load so the placeholder shows while the new URI arrives.
            holder.sdvCapImg.getHierarchy().setPlaceholderImage(R.drawable.default_placeholder_image);
            holder.sdvCapImg.setImageURI(imgUri);
        }
    }

    public class StocktakeRecordDetailViewHolder extends Holder {
        @BindView(R.id.sdv_cap_img)
        SimpleDraweeView sdvCapImg;

        public StocktakeRecordDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }
}
