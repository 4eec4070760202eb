/*
 * Shows a list of CadgeMode records, each with an amount, a claim date and a customer line made of
 * a type label, name and phone. reflushData replaces the list and redraws. getView reuses rows
 * through a holder kept in the view tag and resets the fixed visibility and label state of every
 * row. It then lets the holder's bindItem fill the record-specific text.
 */
package cn.evlarel.app.employee.adaptor.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.CadgeMode;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.TimeUtil;

import java.util.List;

public class CadgeRecordAadapter extends BaseAdapter {

    private List<CadgeMode> cadgeModes;

    @Override
    public int getCount() {
        return cadgeModes == null ? 0 : cadgeModes.size();
    }

    @Override
    public Object getItem(int position) {
        return cadgeModes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myredenvelope, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every row gets the same visibility pattern on each bind, so a recycled view cannot carry
        // over another state. spiltLine is set GONE and then VISIBLE, so it ends up VISIBLE;
        // splitLine ends GONE.
        holder.spiltLine0.setVisibility(View.VISIBLE);
        holder.spiltLine.setVisibility(View.GONE);
        holder.splitLine1.setVisibility(View.VISIBLE);
        holder.checkDetail.setVisibility(View.VISIBLE);
        holder.spiltLine.setVisibility(View.VISIBLE);
        holder.splitLine.setVisibility(View.GONE);
        // The type and action labels are the same text for every row; only the count, date and
        // customer line vary.
        holder.redEnvelopeType.setText("讨红包 : ");
        holder.tvAction.setText("来自");
        CadgeMode cadgeMode = cadgeModes.get(position);
        holder.bindItem(cadgeMode, parent.getContext());
        return convertView;
    }

    public void reflushData(List<CadgeMode> cadgeModes) {
        this.cadgeModes = cadgeModes;
        notifyDataSetChanged();
    }


    static class ViewHolder {

        @BindView(R.id.spilt_line0)
        View spiltLine0;
        @BindView(R.id.redEnvelope_type)
        TextView redEnvelopeType;
        @BindView(R.id.redEnvelope_Count)
        TextView redEnvelopeCount;
        @BindView(R.id.tv_action)
        TextView tvAction;
        @BindView(R.id.tv_custinfo)
        TextView tvCustinfo;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.split_line)
        View splitLine;
        @BindView(R.id.split_line1)
        View splitLine1;
        @BindView(R.id.iv_right_arrow)
        ImageView ivRightArrow;
        @BindView(R.id.check_detail)
        RelativeLayout checkDetail;
        @BindView(R.id.spilt_line)
        View spiltLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Builds the customer label from the type code: codes 0 to 3 put their label before the
         * name and append a space, so code 1 with name X gives that label, then X, then a space.
         * Any other code leaves the name as given.
         */
        public void bindItem(CadgeMode cadgeMode, Context context) {
            double amount = cadgeMode.getAmount();
            long claimDate = cadgeMode.getClaimDate();
            int custType = cadgeMode.getCustType();
            String custName = cadgeMode.getCustName();
            String phone = cadgeMode.getPhone();
            switch (custType) {
                case 0:
                    custName = "用户" + custName + " ";
                    break;
                case 1:
                    custName = "经纪人" + custName + " ";
                    break;
                case 2:
                    custName = "车商" + custName + " ";
                    break;
                case 3:
                    custName = "客户经理" + custName + " ";
                    break;
            }
            // The amount goes through BigDecimalUtil.Number2, and the claim date, a long, goes
            // through TimeUtil's month-day formatter.
            redEnvelopeCount.setText(BigDecimalUtil.Number2(amount));
            tvDate.setText(TimeUtil.getTimerMDStr(claimDate));
            // The myredenvelope string resource takes the labelled name and the phone as its two
            // format arguments, in that order.
            tvCustinfo.setText(String.format(context.getString(R.string.myredenvelope), custName, phone));
        }

    }
}
