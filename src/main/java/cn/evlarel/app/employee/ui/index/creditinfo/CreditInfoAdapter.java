package cn.evlarel.app.employee.ui.index.creditinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs a ListView with a list of CreditInfoEntity. replaceDate swaps in a new page of data and
 * loadMoreData appends to the current list, and both refresh the list afterwards. getView inflates
 * a row only when no recycled view is given. It keeps the row's ViewHolder in the view's tag and
 * rebinds the holder to the entity at each position.
 */
public class CreditInfoAdapter extends BaseAdapter {
    private List<CreditInfoEntity> mListData;

    public CreditInfoAdapter(List<CreditInfoEntity> datas) {
        this.mListData = datas;
    }

    /**
     * A null argument empties the current list in place. A non-null argument becomes the adapter's
     * list by reference, so later loadMoreData calls append to that same object.
     */
    public void replaceDate(List<CreditInfoEntity> datas) {
        if (datas == null) {
            mListData.clear();
        } else {
            mListData = Preconditions.checkNotNull(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * A null batch is treated as empty: nothing is added, but the list is still refreshed.
     */
    public void loadMoreData(List<CreditInfoEntity> datas) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        mListData.addAll(datas);
        notifyDataSetChanged();
    }

    public int getCount() {
        // A null list counts as 0 rows, so the ListView draws nothing instead of failing.
        return mListData == null ? 0 : mListData.size();
    }

    public CreditInfoEntity getItem(int position) {
        return mListData == null ? null : mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when items are inserted before a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // Inflating against the parent with attachToRoot false applies the parent's layout
            // params while leaving it to the ListView to add the row.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_info, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every call rebinds, because a recycled row still shows the text of the entity it last
        // displayed.
        holder.setDatas(getItem(position));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.name_label)
        TextView mNameLabel;
        @BindView(R.id.read_status_label)
        TextView mReadStatusLabel;
        @BindView(R.id.id_card_label)
        TextView mIdCardLabel;
        @BindView(R.id.query_credit_time_label)
        TextView mQueryCreditTimeLabel;
        @BindView(R.id.approved_status_label)
        TextView mApprovedStatusLabel;
        @BindView(R.id.create_approved_person_label)
        TextView mCreateApprovedPersonLabel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Expects a non-null entity. The name gets a fixed label prefix, and the add time, kept as
         * a long, is formatted by TimeUtil before display.
         */
        void setDatas(CreditInfoEntity entity) {
            mNameLabel.setText(String.format("客户姓名: %1$s", entity.getFPersonName()));
            mIdCardLabel.setText(entity.getFPersonIDCard());
            mQueryCreditTimeLabel.setText(TimeUtil.getTimeYMDMSStr(entity.getFSelCreditAddTime()));
            mApprovedStatusLabel.setText(entity.getFStatus());
            mCreateApprovedPersonLabel.setText(entity.getFAddUserName());
        }
    }
}
