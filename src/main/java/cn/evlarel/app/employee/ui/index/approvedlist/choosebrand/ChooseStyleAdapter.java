/*
 * Feeds a pinned-section list with car styles grouped by year. The fragment supplies a flat list
 * in which each year's first style appears twice, plus a map from year to the position of that
 * first copy. getItemViewType uses the map to mark that copy as a pinned header and every other
 * row as normal. getView then shows either the year label or the style name for the row.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.TCarStyle;
import cn.evlarel.app.employee.view.PinnedSectionListView;

import com.dodola.rocoo.Hack;

import java.util.HashMap;
import java.util.List;

public class ChooseStyleAdapter extends BaseAdapter implements
        PinnedSectionListView.PinnedSectionListAdapter {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_PINNED = 1;
    private List<TCarStyle> mCarStyles;
    /**
     * Year to header position, for example {2016=0, 2015=3} for the rows [A, A, B, C, C], where
     * row 0 heads 2016 and row 3 heads 2015.
     */
    private HashMap<String, Integer> firstModelTypeMap;

    public ChooseStyleAdapter() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Both arguments are stored as given, so the map's positions must index into this same list.
     */
    public void replaceData(HashMap<String, Integer> firstModelTypeMap,List<TCarStyle> carStyles){
        this.firstModelTypeMap = firstModelTypeMap;
        mCarStyles = carStyles;
        notifyDataSetChanged();
    }


    @Override
    public int getViewTypeCount() {
        // Two types let the list recycle header and normal rows separately.
        return 2;
    }
    @Override
    public int getItemViewType(int position) {
        // A row is a pinned year header when it is the first position recorded for its year
        String name = getItem(position).getFYear();
        // The null check keeps a year missing from the map from being unboxed; otherwise the
        // Integer is unboxed and compared with position as a number.
        return (firstModelTypeMap.get(name)!=null&&firstModelTypeMap.get(name)==position)?TYPE_PINNED:TYPE_NORMAL;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == TYPE_PINNED;
    }

    @Override
    public int getCount() {
        // Before replaceData runs, the count is 0, so no other method touches the null fields.
        return mCarStyles == null ? 0 : mCarStyles.size();
    }

    @Override
    public TCarStyle getItem(int position) {
        return mCarStyles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Inflating with a null parent means the layout params in the row's root tag are not
            // applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_car_style_sel, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        TCarStyle carStyle = getItem(position);

        if (getItemViewType(position) == TYPE_PINNED) {
            holder.mAlpha.setVisibility(View.VISIBLE);
            holder.mFlData.setVisibility(View.GONE);
        } else {
            // Only normal rows get a white background; a header row keeps whatever background its
            // layout or earlier use left on it.
            convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.mAlpha.setVisibility(View.GONE);
            holder.mFlData.setVisibility(View.VISIBLE);
        }
        holder.mTvDataShow.setText(carStyle.getFName());
        holder.mAlpha.setText(carStyle.getFYear());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.alpha)
        TextView mAlpha;
        @BindView(R.id.tv_data_show)
        TextView mTvDataShow;
        @BindView(R.id.fl_data)
        FrameLayout mFlData;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }

}
