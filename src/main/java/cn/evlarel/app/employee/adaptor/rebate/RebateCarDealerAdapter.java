/*
 * Shows a list of RebateDealer records, one R.layout.item_rebate_car_dealer row each, holding the
 * record's name and mobile number. Callers fill it through replaceData or loadMoreData, each of
 * which refreshes the list. getView reuses recycled rows through the ViewHolder kept in the view's
 * tag. The adapter attaches no click listeners and keeps no selection.
 */
package cn.evlarel.app.employee.adaptor.rebate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateDealer;
import cn.evlarel.app.employee.util.Preconditions;

import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

public class RebateCarDealerAdapter extends BaseAdapter {
    private List<RebateDealer> mDealers = new ArrayList<>();

    public RebateCarDealerAdapter() {
        // Never runs; only references Hack for the hotfix loader
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Null empties the current list in place; otherwise the adapter keeps the list
     * Preconditions.checkNotNull returns.
     */
    public void replaceData(List<RebateDealer> rebateLists) {
        if (rebateLists == null) {
            mDealers.clear();
        } else {
            mDealers = Preconditions.checkNotNull(rebateLists);
        }
        notifyDataSetChanged();
    }

    /**
     * Null is treated as an empty page; the list is still refreshed.
     */
    public void loadMoreData(List<RebateDealer> listData) {
        if (listData == null) {
            listData = new ArrayList<>();
        }
        mDealers.addAll(listData);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDealers.size();
    }

    @Override
    public RebateDealer getItem(int position) {
        return mDealers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A holder is created and tagged only when a row is inflated; a recycled row takes its holder
     * back from the tag, and setData overwrites both texts.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rebate_car_dealer,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.setData(getItem(position));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.name_label)
        TextView mNameLabel;
        @BindView(R.id.phone_label)
        TextView mPhoneLabel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        void setData(RebateDealer rebateDealer) {
            mNameLabel.setText(rebateDealer.getFName());
            mPhoneLabel.setText(rebateDealer.getFMobile());
        }
    }
}
