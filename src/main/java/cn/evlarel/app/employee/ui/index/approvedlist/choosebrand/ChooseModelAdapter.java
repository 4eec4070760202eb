/*
 * Backs a pinned-section list of car models in which a header row leads each factory's group. The
 * caller supplies the flattened row list and a map from factory name to the index of that group's
 * header row. getItemViewType checks each row against this map, and getView shows either the
 * factory label or the model name. The list view calls isItemViewTypePinned to learn which type
 * sticks at the top while scrolling.
 */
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
import cn.evlarel.app.employee.model.TCarModel;
import cn.evlarel.app.employee.view.PinnedSectionListView;

import java.util.HashMap;
import java.util.List;

public class ChooseModelAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_PINNED = 1;

    private List<TCarModel> mCarModels;
    /**
     * Maps a factory name to its header row index; rows at any other index are ordinary model
     * rows.
     */
    private HashMap<String, Integer> mFirstAlphaMap;

    public ChooseModelAdapter(List<TCarModel> carModels, HashMap<String, Integer> firstAlphaMap) {
        mCarModels = carModels;
        mFirstAlphaMap = firstAlphaMap;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        String name = getItem(position).getFFactory();
        // A row is a header only when its index equals its factory's recorded index. For example,
        // rows [A1, A1, A2, B1, B1] with map {A:0, B:3} make rows 0 and 3 headers and rows 1, 2
        // and 4 normal. The factory "#" never gets a header.
        if (mFirstAlphaMap.get(name) != null && mFirstAlphaMap.get(name) == position && !name.equals("#")) {
            return TYPE_PINNED;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mCarModels == null ? 0 : mCarModels.size();
    }

    @Override
    public TCarModel getItem(int position) {
        return mCarModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == TYPE_PINNED;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows carry their holder in the tag, so views are looked up only once per
        // inflated row.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_model_style, null);
            holder = new ChooseModelAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }

        TCarModel carModel = getItem(position);
        if (getItemViewType(position) == TYPE_PINNED) {
            holder.mAlpha.setVisibility(View.VISIBLE);
            holder.mFlData.setVisibility(View.GONE);
        } else {
            convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.mAlpha.setVisibility(View.GONE);
            holder.mFlData.setVisibility(View.VISIBLE);
        }
        // The icon is always hidden and both texts are refilled, since a recycled view may last
        // have shown a different row.
        holder.mSdvDataIcon.setVisibility(View.GONE);
        holder.mTvDataShow.setText(carModel.getFName());
        holder.mAlpha.setText(carModel.getFFactory());
        holder.mAlpha.setTextColor(parent.getContext().getResources().getColor(R.color.light_black));

        return convertView;
    }


    static class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
