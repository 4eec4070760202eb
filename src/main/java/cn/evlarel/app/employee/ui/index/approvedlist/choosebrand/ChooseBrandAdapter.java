package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.TBrand;
import cn.evlarel.app.employee.util.PicassoUtils;
import cn.evlarel.app.employee.view.PinnedSectionListView;

import java.util.HashMap;
import java.util.List;

/**
 * Feeds a pinned-section list of brands. replaceData swaps in the brand list and a map from first
 * letter to the index of that letter's first brand. getItemViewType uses the map to mark that
 * index as a pinned header row. getView uses the type to switch between the header look, which
 * shows the letter and hides brand content, and the normal look, with split lines between normal
 * rows that follow each other. Each row also picks an "all" layout or a regular brand layout by
 * FID and loads the logo through PicassoUtils; the map must agree with the list order, or headers
 * land on the wrong rows.
 */
public class ChooseBrandAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    private List<TBrand> mBrands;
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_PINNED = 1;
    /**
     * Starts empty, so until replaceData runs no row is pinned.
     */
    private HashMap<String, Integer> mFirstAlphaMap = new HashMap<String, Integer>();

    /**
     * Keeps the given list and map as they are; the map's indexes must refer to positions in this
     * same list.
     */
    public void replaceData(List<TBrand> brands, HashMap<String, Integer> FirstAlphaMap) {
        mBrands = brands;
        mFirstAlphaMap = FirstAlphaMap;
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        // One type each for TYPE_NORMAL and TYPE_PINNED, so the list recycles header and normal
        // rows separately.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The first item of each letter group (except "#") is a pinned header
        String alpha = getItem(position).getFCode().substring(0, 1);
        // Expects a non-empty FCode, since substring(0, 1) throws on an empty one. With a map of
        // {"A": 0, "B": 3}, row 3 with code "B1" is pinned and row 4 with code "B2" is normal; a
        // row starting with "#" is never pinned.
        if (mFirstAlphaMap.get(alpha) != null && mFirstAlphaMap.get(alpha) == position && !alpha.equals("#")) {
            return TYPE_PINNED;
        }
        return TYPE_NORMAL;


    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == TYPE_PINNED;
    }

    @Override
    public int getCount() {
        return mBrands == null ? 0 : mBrands.size();
    }

    @Override
    public TBrand getItem(int i) {
        return mBrands == null ? null : mBrands.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids shift whenever replaceData changes the list.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = null;
        ViewHolder holder = null;
        // Both row types share one layout, and the holder travels in the view's tag for reuse.
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_divider_style, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        TBrand key = getItem(position);

        int type = getItemViewType(position);

        switch (type) {
            case TYPE_PINNED:
                // Header rows hide the brand content and show only the letter and the top line.
                holder.mAlpha.setVisibility(View.VISIBLE);
                holder.mSplitLine.setVisibility(View.VISIBLE);
                holder.mFlData.setVisibility(View.GONE);

                holder.mFootSplitLine.setVisibility(View.GONE);
                break;

            case TYPE_NORMAL:
                // Resets the background to white, because recycled rows keep earlier settings.
                view.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.mAlpha.setVisibility(View.GONE);
                holder.mSplitLine.setVisibility(View.GONE);
                holder.mFlData.setVisibility(View.VISIBLE);

                holder.mFootSplitLine.setVisibility(View.VISIBLE);
                // A normal row at the very top gets the top split line and, for now, no foot line.
                if (position == 0) {
                    holder.mSplitLine.setVisibility(View.VISIBLE);

                    holder.mFootSplitLine.setVisibility(View.GONE);
                }
                // Except on the last row, the foot line depends on the next row: it is shown
                // before a normal row and hidden before a header, and this overrides the choice
                // made for position 0. If rows 0 and 1 are both normal, row 0 ends with its foot
                // line shown.
                if (position != mBrands.size() - 1) {
                    if (getItemViewType(position+1) == TYPE_NORMAL) {
                        holder.mFootSplitLine.setVisibility(View.VISIBLE);
                    } else {
                        holder.mFootSplitLine.setVisibility(View.GONE);
                    }
                }

                break;
        }

        holder.mTvDataShow.setText(key.getFName());
        // The letter is set on every row but is visible only on headers.
        holder.mAlpha.setText(key.getFCode().substring(0, 1));
        // Any negative FID hides the logo; -1 also swaps in the "all" layout and its text.
        if (key.getFID() < 0) {
            holder.mSdvDataIcon.setVisibility(View.GONE);
        } else {
            holder.mSdvDataIcon.setVisibility(View.VISIBLE);
        }
        if (key.getFID() == -1) {
            holder.mLayoutBrandAll.setVisibility(View.VISIBLE);
            holder.mLayoutBrand.setVisibility(View.GONE);
            holder.mTvDataShowAll.setText(key.getFName());
        } else {
            holder.mLayoutBrandAll.setVisibility(View.GONE);
            holder.mLayoutBrand.setVisibility(View.VISIBLE);
        }

        // With no URL, no image load is started for the row.
        if (key.getFUrl() != null) {
            String imgUrl;
            // Full URLs are used as they are; a relative path such as "logo/a.png" is appended to
            // FILE_ROOT_URL.
            if (key.getFUrl().startsWith("http")) {
                imgUrl = key.getFUrl();
            } else {
                imgUrl = Urls.FILE_ROOT_URL + key.getFUrl();
            }
            // The same brand logo drawable serves as both the placeholder and the error image.
            PicassoUtils.loadImg(parent.getContext(), imgUrl, holder.mSdvDataIcon,
                    R.drawable.ic_brand_logo, R.drawable.ic_brand_logo);
        }
        return view;
    }

    /**
     * Built once per inflated row; ButterKnife fills the fields from that row's views.
     */
    static class ViewHolder {
        @BindView(R.id.split_line)
        View mSplitLine;
        @BindView(R.id.alpha)
        TextView mAlpha;
        @BindView(R.id.tv_data_show_all)
        TextView mTvDataShowAll;
        @BindView(R.id.layout_brand_all)
        LinearLayout mLayoutBrandAll;
        @BindView(R.id.sdv_data_icon)
        ImageView mSdvDataIcon;
        @BindView(R.id.tv_data_show)
        TextView mTvDataShow;
        @BindView(R.id.layout_brand)
        LinearLayout mLayoutBrand;
        @BindView(R.id.fl_data)
        FrameLayout mFlData;
        @BindView(R.id.foot_split_line)
        View mFootSplitLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
