/*
 * Lists voucher delivery records, one read-only row per VoucherDeliveryRecordModel. refreshData
 * supplies the list. getView reuses row views through a ViewHolder tag and fills the recipient
 * label, name, phone, sheet count and send date. No input goes back from the rows.
 */
package cn.evlarel.app.employee.adaptor.voucher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.VoucherDeliveryRecordModel;
import cn.evlarel.app.employee.util.TimeUtil;

import java.util.List;

public class VoucherDeliveryRecordAdapter extends BaseAdapter {
    /**
     * Kept by reference and null until refreshData. A null list gives 0 rows.
     */
    private List<VoucherDeliveryRecordModel> mVoucherDeliveryRecordModelList;

    public VoucherDeliveryRecordAdapter() {
    }

    public void refreshData(List<VoucherDeliveryRecordModel> list) {
        mVoucherDeliveryRecordModelList = list;
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mVoucherDeliveryRecordModelList == null ? 0 : mVoucherDeliveryRecordModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return mVoucherDeliveryRecordModelList == null ? null : mVoucherDeliveryRecordModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Safe without a null check only because getCount is 0 for a null list, so no position is
        // requested then.
        VoucherDeliveryRecordModel voucherDeliveryRecordModel = mVoucherDeliveryRecordModelList.get(position);

        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Passing parent with false applies the parent's layout params without attaching the
            // row, which the list view attaches itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_voucher_record_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Picks the name label by user type: 1, 2 and 3 each have their own label, and any other
        // value falls back to the generic user label.
        switch (voucherDeliveryRecordModel.getUserType()) {
            case 1:
                stringBuilder.append("经纪人姓名: ");
                break;
            case 2:
                stringBuilder.append("车商姓名: ");
                break;
            case 3:
                stringBuilder.append("客户经理姓名: ");
                break;
            default:
                stringBuilder.append("用户姓名: ");
                break;
        }
        viewHolder.titleCust.setText(stringBuilder.toString());
        viewHolder.tvCustname.setText(voucherDeliveryRecordModel.getCustName());
        viewHolder.tvPhoneNumber.setText(voucherDeliveryRecordModel.getMobile());
        // The count is followed by the sheet unit, so 5 displays as 5 followed by that unit.
        viewHolder.tvVoucherNum.setText(voucherDeliveryRecordModel.getCount() + "张");
        // The send time is formatted by TimeUtil as a year-month-day date and turned into text by
        // concatenation.
        viewHolder.tvVoucherDeliverDate.setText("" + TimeUtil.getTimerYMDStr(voucherDeliveryRecordModel.getSendTime()));

        return convertView;
    }


    /**
     * Static because, unlike the other adapters' holders, it needs nothing from the adapter. Its
     * fields are filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.title_cust)
        TextView titleCust;
        @BindView(R.id.tv_custname)
        TextView tvCustname;
        @BindView(R.id.tv_phone_number)
        TextView tvPhoneNumber;
        @BindView(R.id.tv_voucher_num)
        TextView tvVoucherNum;
        @BindView(R.id.tv_voucher_deliver_date)
        TextView tvVoucherDeliverDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
