/*
 * Adapts a list of RescueEntity records to ListView rows. replace swaps in a new list and
 * loadMoreData appends to the current one; both call notifyDataSetChanged so the list redraws.
 * getView reuses row views through a ViewHolder kept in the view tag, and the holder's setData
 * writes one entity's fields into the row.
 */
package cn.evlarel.app.employee.adaptor.rebate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.index.rescue.data.RescueEntity;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.util.TimeUtil;

import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

public class RescueListAdapter extends BaseAdapter {

    /**
     * Starts as an empty list so getCount is 0 before any data arrives. replace with null clears
     * it rather than storing null.
     */
    private List<RescueEntity> mRescueEntityList = new ArrayList<>();

    public RescueListAdapter() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Null empties the list currently held. Any other list replaces the held one, so the next
     * loadMoreData appends to whatever replace stored.
     */
    public void replace(List<RescueEntity> rescueList) {
        if (rescueList == null) {
            mRescueEntityList.clear();
        } else {
            mRescueEntityList = Preconditions.checkNotNull(rescueList);
        }
        notifyDataSetChanged();
    }

    public void loadMoreData(List<RescueEntity> rescueList) {
        // Null is treated as an empty page: nothing is added, but the list is still told to
        // refresh.
        if (rescueList == null) {
            rescueList = new ArrayList<>();
        }
        mRescueEntityList.addAll(rescueList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mRescueEntityList.size();
    }

    @Override
    public RescueEntity getItem(int position) {
        // List.get throws IndexOutOfBoundsException for a position outside 0 to getCount()-1.
        return mRescueEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it identifies a slot in the list, not a particular
        // record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rescue, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // setData overwrites every view it touches, so a recycled row shows none of its previous
        // entity's values in those views.
        holder.setData(getItem(position));
        return convertView;
    }


    static class ViewHolder {

        @BindView(R.id.name_label)
        TextView mNameLabel;
        @BindView(R.id.id_card_label)
        TextView mIdCardLabel;
        @BindView(R.id.car_number_label)
        TextView mCarNumberLabel;
        @BindView(R.id.loan_amount_label)
        TextView mLoanAmountLabel;
        @BindView(R.id.overdue_status_label)
        TextView mOverdueStatusLabel;
        @BindView(R.id.submit_time_label)
        TextView mSubmitTimeLabel;
        @BindView(R.id.detail_label)
        TextView mDetailLabel;
        @BindView(R.id.detail_layout)
        LinearLayout mDetailLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        /**
         * Writes six of the bound views from one entity. Each %1$s turns its argument into text,
         * so a null value appears as "null" instead of failing.
         */
        void setData(RescueEntity rEntity) {
            mNameLabel.setText(String.format("客户姓名：%1$s", rEntity.getFPersonName()));
            mIdCardLabel.setText(rEntity.getFPersonIDCard());
            mCarNumberLabel.setText(rEntity.getFPlateNo());
            mLoanAmountLabel.setText(String.format("%1$s元", rEntity.getFRealLoanAmount()));
            mOverdueStatusLabel.setText(rEntity.getFYQTotalDays());
            // The date from getNewPreservationDate is formatted by TimeUtil.getTimeYMDMSStr before
            // it is placed after the label.
            mSubmitTimeLabel.setText(String.format("最新追偿时间：%1$s", TimeUtil.getTimeYMDMSStr(rEntity.getNewPreservationDate())));
        }
    }
}
