/*
 * Lists CreditHistoryModel records, each row showing the applicant, the apply time, the queried
 * person and ID, the bank and a colored status label. getView reuses rows through a ViewHolder
 * kept in the tag and maps the numeric status to text and color. reLoadData swaps in a new list
 * and redraws.
 */
package cn.evlarel.app.employee.adaptor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.CreditHistoryModel;
import cn.evlarel.app.employee.util.TimeUtil;

import com.dodola.rocoo.Hack;

import java.util.List;

public class CreditHistoryAdapter extends BaseAdapter{

    /**
     * Held by reference and may be null; getCount then reports no rows.
     */
    private List<CreditHistoryModel> historyModels;

    public CreditHistoryAdapter(List<CreditHistoryModel> historyModels) {
        this.historyModels = historyModels;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Replaces the list and calls notifyDataSetChanged so the widget rebuilds its rows.
     */
    public void reLoadData(List<CreditHistoryModel> historyModels){
        this.historyModels = historyModels;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return historyModels == null ? 0 : historyModels.size();
    }

    @Override
    public Object getItem(int position) {
        // Gives null when no list is set, rather than throwing.
        return historyModels == null ? null : historyModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView leads to a new inflated row with its holder stored in the tag. A
        // recycled row reuses its stored holder.
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_credit_history, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        // Reads the model once and uses it for every field of the row.
        CreditHistoryModel creditHistoryModel = historyModels.get(position);
        // The applicant name fills the first positional slot of a fixed label.
        viewHolder.itemUserName.setText(String.format("申请人: %1$s",creditHistoryModel.getInquirerName()));
        viewHolder.itemTime.setText(TimeUtil.getCreditTime(creditHistoryModel.getApplyTime()));
        viewHolder.creditUser.setText(creditHistoryModel.getQuerierName());
        viewHolder.creditIdCard.setText(creditHistoryModel.getQuerierPID());
        viewHolder.creditBank.setText(creditHistoryModel.getBankName());
        // Statuses 0 and 3 are rejections shown in aika_ef4836, while 1, 2 and 4 are pending or
        // handled states shown in deep_black.
        switch (creditHistoryModel.getStatus()){
            case 0:
                viewHolder.creditStatus.setText("业务员驳回");
                viewHolder.creditStatus.setTextColor(parent.getContext().getResources().getColor(R.color.aika_ef4836));
                break;
            case 1:
                viewHolder.creditStatus.setText("待审核");
                viewHolder.creditStatus.setTextColor(parent.getContext().getResources().getColor(R.color.deep_black));
                break;
            case 2:
                viewHolder.creditStatus.setText("待处理");
                viewHolder.creditStatus.setTextColor(parent.getContext().getResources().getColor(R.color.deep_black));
                break;
            case 3:
                viewHolder.creditStatus.setText("总部驳回");
                viewHolder.creditStatus.setTextColor(parent.getContext().getResources().getColor(R.color.aika_ef4836));
                break;
            case 4:
                viewHolder.creditStatus.setText("已处理");
                viewHolder.creditStatus.setTextColor(parent.getContext().getResources().getColor(R.color.deep_black));
                break;
            // Unknown codes show the word "unknown" followed by the number, so status 9 reads 未知9,
            // in the rejection color.
            default:
                viewHolder.creditStatus.setText("未知" + creditHistoryModel.getStatus());
                viewHolder.creditStatus.setTextColor(parent.getContext().getResources().getColor(R.color.aika_ef4836));
                break;
        }
        return convertView;
    }

    /**
     * Holds the six text views that ButterKnife.bind fills from lv_item_credit_history.
     */
    class ViewHolder{
        @BindView(R.id.item_user_name)
        TextView itemUserName;
        @BindView(R.id.item_time)
        TextView itemTime;
        @BindView(R.id.credit_user)
        TextView creditUser;
        @BindView(R.id.credit_id_card)
        TextView creditIdCard;
        @BindView(R.id.credit_status)
        TextView creditStatus;
        @BindView(R.id.credit_bank_name)
        TextView creditBank;
        ViewHolder(View view){
            ButterKnife.bind(this, view);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }
}
