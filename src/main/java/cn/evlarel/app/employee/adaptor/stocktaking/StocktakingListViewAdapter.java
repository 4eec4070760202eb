/*
 * Fills the rows of a ListView of stocktaking records from a list of StocktakingListModel, and a
 * status string fixed at construction chooses what each row shows. getView reuses each row through
 * a ViewHolder stored as the row's tag and sets the dealer name and phone. It then picks the
 * status line and the date line by status. For exception_stocktaking it also marks rows whose
 * latest stocktaking time passes TimeUtil.isDateBefore, giving them the aika_ededed background and
 * OVERDUE_EXCEPTION under the ITEM_STATUS tag key, which other code can read back from the row.
 * refreshData swaps in a new list and redraws.
 */
package cn.evlarel.app.employee.adaptor.stocktaking;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.Stocktaking.StocktakingListModel;
import cn.evlarel.app.employee.util.TimeUtil;

import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * 盘库记录展示适配器
 */

public class StocktakingListViewAdapter extends BaseAdapter {

    /**
     * Used as the key of View.setTag(int, Object), which only accepts resource ids as keys, so it
     * is an id resource rather than an arbitrary int.
     */
    public static final int ITEM_STATUS = R.id.stocktaking_item_label;

    public static final String OVERDUE_EXCEPTION = "overdue_exception";
    List<StocktakingListModel> mStocktakingListModelList;
    String mStocktakingStatus;

    /**
     * lietStatus is later used in a switch and in equals calls, so it must be non-null.
     */
    public StocktakingListViewAdapter(List<StocktakingListModel> stocktakingListModelList, String lietStatus) {
        this.mStocktakingListModelList = stocktakingListModelList;
        this.mStocktakingStatus = lietStatus;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public void refreshData(List<StocktakingListModel> stocktakingListModelList){
        this.mStocktakingListModelList = stocktakingListModelList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows, and getItem then returns null.
        return mStocktakingListModelList == null ? 0 : mStocktakingListModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return mStocktakingListModelList == null ? null : mStocktakingListModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StocktakingListModel stocktakingListModel = mStocktakingListModelList.get(position);
        ViewHolder viewHolder;
        // A new row is inflated only when ListView has none to recycle; the holder goes in the
        // plain tag, separate from the ITEM_STATUS keyed tag.
        if (convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wait_stocktaking, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvCarDealerName.setText(stocktakingListModel.getCustName());
        viewHolder.tvPhoneNumber.setText(stocktakingListModel.getMobile());

        String dayAmounts = stocktakingListModel.getStatusInfo();

        switch (mStocktakingStatus) {
            case "wait_stocktaking":
                // A non-empty value is parsed as an integer: "3" shows 3 remaining days, while "6"
                // or an empty value hides the line.
                if(!TextUtils.isEmpty(dayAmounts) && Integer.valueOf(dayAmounts) <= 5) {
                    viewHolder.tvStatusInfo.setVisibility(View.VISIBLE);
                    viewHolder.tvStatusInfo.setText("剩余天数: "+dayAmounts+"天");
                } else {
                    viewHolder.tvStatusInfo.setVisibility(View.GONE);
                }
                break;
            case "overdue_stocktaking":
                // Any non-empty value is shown as days overdue, with no numeric check.
                if(TextUtils.isEmpty(dayAmounts)){
                    viewHolder.tvStatusInfo.setVisibility(View.GONE);
                }else {
                    viewHolder.tvStatusInfo.setVisibility(View.VISIBLE);
                    viewHolder.tvStatusInfo.setText("到期未盘库: "+dayAmounts+"天");
                }
                break;
            case "exception_stocktaking":
                viewHolder.tvStatusInfo.setVisibility(View.VISIBLE);
                viewHolder.tvStatusInfo.setText("抵押车辆缺失");
                // Both branches set the background and the keyed tag because rows are recycled;
                // without the else, a reused row would keep another record's marker.
                if (stocktakingListModel.getLatestInventoryTime() != null &&
                        TimeUtil.isDateBefore(stocktakingListModel.getLatestInventoryTime())){
                    convertView.setBackgroundResource(R.color.aika_ededed);
                    convertView.setTag(ITEM_STATUS, OVERDUE_EXCEPTION);
                } else {
                    convertView.setBackgroundResource(R.color.cube_mints_white);
                    convertView.setTag(ITEM_STATUS, null);
                }

                break;
            // history_stocktaking, record_stocktaking and any other unlisted status land here and
            // show the actual stocktaking date.
            default:
                viewHolder.tvStatusInfo.setVisibility(View.GONE);
                viewHolder.tvDateTitle.setText("盘库日期: ");
                viewHolder.tvDeadline.setText(stocktakingListModel.getInventoryTime() == null ? "" : TimeUtil.getTimerYMDStr(stocktakingListModel.getInventoryTime()));
                break;
        }

        // For every status except history_stocktaking and record_stocktaking, the date line is
        // replaced by the latest stocktaking date, which also overwrites what the default branch
        // set for an unlisted status.
        if(!mStocktakingStatus.equals("history_stocktaking") && !mStocktakingStatus.equals("record_stocktaking")) {
            viewHolder.tvDateTitle.setText("最晚盘库日期: ");
            viewHolder.tvDeadline.setText(stocktakingListModel.getLatestInventoryTime() == null ? "" : TimeUtil.getTimerYMDStr(stocktakingListModel.getLatestInventoryTime()) );
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_stocktake_before_loan)
        TextView tvStocktakeBeforeLoan;
        @BindView(R.id.tv_car_dealer_name)
        TextView tvCarDealerName;
        @BindView(R.id.tv_status_info)
        TextView tvStatusInfo;
        @BindView(R.id.tv_phone_number)
        TextView tvPhoneNumber;
        @BindView(R.id.tv_date_title)
        TextView tvDateTitle;
        @BindView(R.id.tv_deadline)
        TextView tvDeadline;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }
}
