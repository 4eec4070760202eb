/*
 * Backs a list of rebate records, turning each RebateList into one R.layout.item_rebate row and
 * reporting taps to an OnItemClickListener. The page flag given at construction picks one of five
 * row styles in getView and stays fixed for the adapter's life. Data enters through replaceData or
 * loadMoreData, both ending in notifyDataSetChanged. The selected position lives in mSelectItem:
 * replaceData resets it and the checkbox mode updates it.
 */
package cn.evlarel.app.employee.adaptor.rebate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateList;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.util.TimeUtil;

import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

public class RebateAdapter extends BaseAdapter {
    /**
     * -1 means no row is selected; only mode 5 reads this, ticking the row whose position equals
     * it.
     */
    private int mSelectItem = -1;
    private OnItemClickListener mItemClickListener;
    private List<RebateList> mRebateLists = new ArrayList<>();
    /**
     * Picks the switch branch in getView; 0, left by the no-arg constructor, and any value outside
     * 1 to 5 match no case, so rows show only what setData fills.
     */
    private int mPageFlag;

    public RebateAdapter() {
        // Never runs; only references Hack for the hotfix loader
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Leaves the list empty and nothing selected; the listener has to be set separately.
     */
    public RebateAdapter(int pageFlag) {
        mPageFlag = pageFlag;
    }

    /**
     * A null list empties the current list in place; otherwise the adapter keeps the list
     * Preconditions.checkNotNull returns. setSelectItem(-1) then drops the selection, calls
     * clearSelectItem and refreshes, so no separate notify is needed.
     */
    public void replaceData(List<RebateList> rebateLists) {
        if (rebateLists == null) {
            mRebateLists.clear();
        } else {
            mRebateLists = Preconditions.checkNotNull(rebateLists);
        }
        setSelectItem(-1);
    }

    /**
     * Null counts as an empty page, which still refreshes. Appending keeps earlier positions, so
     * mSelectItem still points at the same record.
     */
    public void loadMoreData(List<RebateList> listData) {
        if (listData == null) {
            listData = new ArrayList<>();
        }
        mRebateLists.addAll(listData);
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = Preconditions.checkNotNull(itemClickListener);
    }

    /**
     * Any value is stored without a range check; only -1 calls clearSelectItem, and every call
     * redraws all rows.
     */
    public void setSelectItem(int selectItem) {
        mSelectItem = selectItem;
        if (mSelectItem == -1 && mItemClickListener != null) {
            mItemClickListener.clearSelectItem();
        }
        notifyDataSetChanged();
    }

    public int getSelectItem() {
        return mSelectItem;
    }

    @Override
    public int getCount() {
        return mRebateLists.size();
    }

    @Override
    public RebateList getItem(int position) {
        return mRebateLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rebate, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set again on every bind because a recycled row may now show another position; the
        // captured position is the one this call draws. Mode 5 replaces this listener.
        convertView.setOnClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });

        // setData hides mReadStatusLabel, but the branches below change other visibilities without
        // resetting them, so a recycled row keeps what its last branch set; this holds only
        // because all rows of one adapter take the same branch.
        holder.setData(getItem(position));
        switch (mPageFlag) {
            // Modes 1 to 3 show read status: getFIsRead() of 0 shows 未读 in R.color.aika_ef4836,
            // any other value shows 已读 in R.color.deep_black.
            case 1: {
                holder.mReadStatusLabel.setText(getItem(position).getFIsRead() == 0 ? "未读" : "已读");
                holder.mReadStatusLabel.setVisibility(View.VISIBLE);
                if (getItem(position).getFIsRead() == 0) {
                    holder.mReadStatusLabel.setTextColor(parent.getContext().getResources().getColor(R.color.aika_ef4836));
                } else {
                    holder.mReadStatusLabel.setTextColor(parent.getContext().getResources().getColor(R.color.deep_black));
                }
            }
            break;
            case 2: {
                holder.mReadStatusLabel.setText(getItem(position).getFIsRead() == 0 ? "未读" : "已读");
                holder.mReadStatusLabel.setVisibility(View.VISIBLE);
                if (getItem(position).getFIsRead() == 0) {
                    holder.mReadStatusLabel.setTextColor(parent.getContext().getResources().getColor(R.color.aika_ef4836));
                } else {
                    holder.mReadStatusLabel.setTextColor(parent.getContext().getResources().getColor(R.color.deep_black));
                }
            }
            break;
            case 3: {
                holder.mReadStatusLabel.setText(getItem(position).getFIsRead() == 0 ? "未读" : "已读");
                holder.mReadStatusLabel.setVisibility(View.VISIBLE);
                if (getItem(position).getFIsRead() == 0) {
                    holder.mReadStatusLabel.setTextColor(parent.getContext().getResources().getColor(R.color.aika_ef4836));
                } else {
                    holder.mReadStatusLabel.setTextColor(parent.getContext().getResources().getColor(R.color.deep_black));
                }
                holder.mDyLayout1.setVisibility(View.VISIBLE);
                holder.mDyLayout1TitleLabel.setText("所属员工： ");
                holder.mDyLayout1NameLabel.setText(getItem(position).getFSelCreditEmpName());
            }
            break;
            // Mode 4 leaves the read status hidden, fills both dynamic rows with employee name and
            // formatted add time, hides the detail block and shows the check button.
            case 4: {
                holder.mDyLayout1.setVisibility(View.VISIBLE);
                holder.mDyLayout1TitleLabel.setText("所属员工: ");
                holder.mDyLayout1NameLabel.setText(getItem(position).getFSelCreditEmpName());

                holder.mDyLayout2.setVisibility(View.VISIBLE);
                holder.mDyLayout2TitleLabel.setText("申请时间: ");
                holder.mDyLayout2NameLabel.setText(TimeUtil.getTimeYMDMSStr(getItem(position).getFAddTime()));

                holder.mDetailLayout.setVisibility(View.GONE);

                holder.mCheckBtn.setVisibility(View.VISIBLE);
                // Also rebound on every call, so onCheckClick gets the position now drawn.
                holder.mCheckBtn.setOnClickListener(new View.OnClickListener() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onClick(View v) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onCheckClick(position);
                        }
                    }
                });
            }
            break;
            // Mode 5 makes rows a single choice: the checkbox is ticked only where this position
            // equals mSelectItem, and the loan amount gets 元 appended, so 5000 reads 5000元.
            case 5: {
                holder.mCheckbox.setVisibility(View.VISIBLE);
                holder.mDetailLabel.setVisibility(View.GONE);

                holder.mLoanAmountLayout.setVisibility(View.VISIBLE);
                holder.mLoanAmountLabel.setText(String.format("%1$s元", getItem(position).getFLoanAmount()));

                if (mSelectItem == position) {
                    holder.mCheckbox.setChecked(true);
                } else {
                    holder.mCheckbox.setChecked(false);
                }
                final ViewHolder viewHolder = holder;
                // Replaces the row listener set above, so in this mode onItemClick fires only when
                // the selection changes.
                convertView.setOnClickListener(new View.OnClickListener() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onClick(View v) {
                        // Tapping an already ticked row does nothing, so tapping never clears a
                        // selection. With mSelectItem 2, tapping row 4 ticks it, setSelectItem(4)
                        // redraws row 2 unticked, then onItemClick(4) runs.
                        if (!viewHolder.mCheckbox.isChecked()) {
                            viewHolder.mCheckbox.setChecked(true);

                            setSelectItem(position);

                            if (mItemClickListener != null) {
                                mItemClickListener.onItemClick(position);
                            }
                        }
                    }
                });
            }
            break;
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.name_label)
        TextView mNameLabel;
        @BindView(R.id.read_status_label)
        TextView mReadStatusLabel;
        @BindView(R.id.id_card_label)
        TextView mIdCardLabel;
        @BindView(R.id.id_card_layout)
        LinearLayout mIdCardLayout;
        @BindView(R.id.advances_time_label)
        TextView mAdvancesTimeLabel;
        @BindView(R.id.advances_layout)
        LinearLayout mAdvancesLayout;
        @BindView(R.id.checkbox)
        CheckBox mCheckbox;
        @BindView(R.id.check_btn)
        Button mCheckBtn;
        @BindView(R.id.dy_layout_1_title_label)
        TextView mDyLayout1TitleLabel;
        @BindView(R.id.dy_layout_1_name_label)
        TextView mDyLayout1NameLabel;
        @BindView(R.id.dy_layout_1)
        LinearLayout mDyLayout1;
        @BindView(R.id.dy_layout_2_title_label)
        TextView mDyLayout2TitleLabel;
        @BindView(R.id.dy_layout_2_name_label)
        TextView mDyLayout2NameLabel;
        @BindView(R.id.dy_layout_2)
        LinearLayout mDyLayout2;
        @BindView(R.id.submit_time_label)
        TextView mSubmitTimeLabel;
        @BindView(R.id.detail_label)
        TextView mDetailLabel;
        @BindView(R.id.detail_layout)
        LinearLayout mDetailLayout;
        @BindView(R.id.loan_amount_layout)
        LinearLayout mLoanAmountLayout;
        @BindView(R.id.loan_amount_label)
        TextView mLoanAmountLabel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        /**
         * Writes the name with its 客户姓名： prefix, getFPersonIDCard as is and both dates through
         * TimeUtil.getTimeYMDMSStr, then hides the read status so only modes 1 to 3 show it.
         */
        void setData(RebateList rebateList) {
            mNameLabel.setText(String.format("客户姓名：%1$s", rebateList.getFPersonName()));
            mIdCardLabel.setText(rebateList.getFPersonIDCard());
            mAdvancesTimeLabel.setText(TimeUtil.getTimeYMDMSStr(rebateList.getFComPayDate()));
            mSubmitTimeLabel.setText(String.format("申请时间：%1$s", TimeUtil.getTimeYMDMSStr(rebateList.getFAddTime())));
            mReadStatusLabel.setVisibility(View.GONE);
        }
    }

    /**
     * onItemClick comes from row taps, onCheckClick from the mode 4 button, and clearSelectItem
     * from every setSelectItem(-1), including the one in replaceData.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onCheckClick(int position);

        void clearSelectItem();
    }
}
