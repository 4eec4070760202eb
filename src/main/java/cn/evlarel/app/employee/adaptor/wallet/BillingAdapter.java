/*
 * Shows a list of voucher purchase records, one row per record, with face value, usage text,
 * validity, selling price and quantity. setData swaps the list and redraws. getView reuses
 * recycled rows through a holder kept in the view tag and formats each field of the record at that
 * position.
 */
package cn.evlarel.app.employee.adaptor.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.VoucherPurchaseModel;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class BillingAdapter extends BaseAdapter {


    List<VoucherPurchaseModel> mVoucherPurchaseModelList;

    public void setData(ArrayList<VoucherPurchaseModel> voucherPurchaseModelList) {
        this.mVoucherPurchaseModelList = voucherPurchaseModelList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mVoucherPurchaseModelList == null ? 0 : mVoucherPurchaseModelList.size();
    }

    @Override
    public Object getItem(int i) {
        return mVoucherPurchaseModelList == null ? null : mVoucherPurchaseModelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BillingAdapter.ViewHolder holder;
        if (view == null) {
            // Passing the parent with false applies the layout's own size parameters without
            // attaching the row, which the ListView does itself.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_to_be_paid_voucher, viewGroup, false);
            holder = new BillingAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (BillingAdapter.ViewHolder) view.getTag();
        }
        VoucherPurchaseModel voucherPurchaseModel = mVoucherPurchaseModelList.get(i);
        holder.tvRmbMoney.setText(BigDecimalUtil.formatMoneyInt(voucherPurchaseModel.getUseMoney()));
        // Records with a null rule description fall back to a fixed usage text.
        holder.tvVoucherUsage.setText(voucherPurchaseModel.getRuleDescription() == null ? "适用于APP内收费查询服务" : voucherPurchaseModel.getRuleDescription());
        // Validity type 1 shows a fixed long-term label; any other type formats getValidityDate as
        // a year-month-day string through TimeUtil.
        holder.tvValidDate.setText("有效期:  " + (voucherPurchaseModel.getGoodsValidityType() == 1? "长期有效" :
                TimeUtil.getTimerYMDStr(voucherPurchaseModel.getValidityDate())));
        holder.tvSellingPrice.setText("售价:  " + BigDecimalUtil.formatMoneyInt(voucherPurchaseModel.getPrice()) + "元");
        holder.tvVoucherCount.setText("数量:  " + voucherPurchaseModel.getQuantity());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_rmb_money)
        TextView tvRmbMoney;
        @BindView(R.id.tv_voucher_usage)
        TextView tvVoucherUsage;
        @BindView(R.id.tv_valid_date)
        TextView tvValidDate;
        @BindView(R.id.tv_selling_price)
        TextView tvSellingPrice;
        @BindView(R.id.tv_voucher_count)
        TextView tvVoucherCount;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
