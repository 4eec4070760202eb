/*
 * Supplies an AdapterView with history rows from ReputHistoryModel items, each inflated from the
 * item_reput_history layout. getView writes the applicant, apply time, customer name and phone. It
 * then uses the record's status to choose between the two quota blocks, a status text, or neither.
 * Row views are reused through the ViewHolder in their tag, and refreshData swaps the list and
 * triggers a redraw.
 */
package cn.evlarel.app.employee.adaptor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.ReputHistoryModel;
import cn.evlarel.app.employee.util.ArithmeticUtil;
import cn.evlarel.app.employee.util.TimeUtil;

import java.util.List;

public class ReputHistoryAdapter extends BaseAdapter {

    /**
     * The list may be null, in which case getCount reports zero rows and getItem returns null.
     */
    private List<ReputHistoryModel> mReputHistoryModel;

    public ReputHistoryAdapter(List<ReputHistoryModel> models) {
        this.mReputHistoryModel = models;
    }

    @Override
    public int getCount() {
        return mReputHistoryModel == null ? 0 : mReputHistoryModel.size();
    }

    @Override
    public Object getItem(int position) {
        return mReputHistoryModel == null ? null : mReputHistoryModel.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when there is no view to reuse. Storing the holder in the tag
        // avoids repeating the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reput_history, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The list is read here without a null check. A null list gives a count of zero, so no row
        // is requested. Each null value becomes an empty string, which also clears text left from
        // a recycled row.
        viewHolder.txtApplyUser.setText(mReputHistoryModel.get(position).getApplicant() == null ? "" : mReputHistoryModel.get(position).getApplicant());
        // The apply time is formatted with TimeUtil.getCreditTime only when it is present.
        viewHolder.txtApplyTime.setText(mReputHistoryModel.get(position).getApplyTime() == null ? "" : TimeUtil.getCreditTime(mReputHistoryModel.get(position).getApplyTime()));
        viewHolder.txtCustName.setText((mReputHistoryModel.get(position).getCustName() == null)? "" : mReputHistoryModel.get(position).getCustName());
        viewHolder.txtCustPhone.setText(mReputHistoryModel.get(position).getPhone()==null?"":mReputHistoryModel.get(position).getPhone());

        // Status 1 shows both quota layouts, formatted by ArithmeticUtil.convertMoney. Status 2
        // shows only the status text, and any other status hides all three blocks. Every branch
        // sets all three visibilities, so a recycled row never keeps the previous row's layout.
        if (mReputHistoryModel.get(position).getStatus() == 1) {
            viewHolder.layoutLoan.setVisibility(View.VISIBLE);
            viewHolder.layoutSignLoan.setVisibility(View.VISIBLE);
            viewHolder.layoutStatus.setVisibility(View.GONE);
            viewHolder.txtCreditGross.setText(ArithmeticUtil.convertMoney(mReputHistoryModel.get(position).getQuota()));
            viewHolder.txtSingleGross.setText(ArithmeticUtil.convertMoney(mReputHistoryModel.get(position).getSingleQuota()));
        } else if (mReputHistoryModel.get(position).getStatus() == 2) {
            viewHolder.layoutLoan.setVisibility(View.GONE);
            viewHolder.layoutSignLoan.setVisibility(View.GONE);
            viewHolder.layoutStatus.setVisibility(View.VISIBLE);
            // A null status description shows as empty text.
            viewHolder.txtReputStatus.setText(mReputHistoryModel.get(position).getStatusDesc()==null?"":mReputHistoryModel.get(position).getStatusDesc());
        } else {
            viewHolder.layoutLoan.setVisibility(View.GONE);
            viewHolder.layoutSignLoan.setVisibility(View.GONE);
            viewHolder.layoutStatus.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * The caller's list is kept by reference. notifyDataSetChanged makes attached views fetch
     * their rows again.
     */
    public void refreshData(List<ReputHistoryModel> reputHistoryModel) {
        this.mReputHistoryModel = reputHistoryModel;
        notifyDataSetChanged();
    }

    /**
     * This is a non-static inner class, so each holder also keeps a reference to its adapter.
     */
    class ViewHolder {
        @BindView(R.id.txt_apply_user)
        TextView txtApplyUser;
        @BindView(R.id.txt_apply_time)
        TextView txtApplyTime;
        @BindView(R.id.txt_cust_name)
        TextView txtCustName;
        @BindView(R.id.cust_name)
        LinearLayout custName;
        @BindView(R.id.txt_cust_phone)
        TextView txtCustPhone;
        @BindView(R.id.txt_credit_gross)
        TextView txtCreditGross;
        @BindView(R.id.txt_single_gross)
        TextView txtSingleGross;
        @BindView(R.id.layout_loan)
        LinearLayout layoutLoan;
        @BindView(R.id.layout_single_loan)
        LinearLayout layoutSignLoan;
        @BindView(R.id.layout_status)
        LinearLayout layoutStatus;
        @BindView(R.id.txt_reput_status)
        TextView txtReputStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
