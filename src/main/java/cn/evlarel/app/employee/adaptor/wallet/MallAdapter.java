/*
 * Backs a list of purchasable vouchers: setData swaps in the list and refreshes, and getView
 * renders each voucher's amount, usage, validity and price into a reused row. Each row's quantity
 * stepper reports back through this adapter. A quantity change goes to the presenter with the row
 * position, while a focus change on the stepper goes to the item click listener. The position
 * travels as a tag on the stepper and is set again on every bind.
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
import cn.evlarel.app.employee.presenter.wallet.MallPresenter;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.AddAndSubView;

import com.dodola.rocoo.Hack;

import java.util.List;

public class MallAdapter extends BaseAdapter implements AddAndSubView.OnNumChangeListener, AddAndSubView.OnViewFocusChangeListener {

    OnItemClickListener mOnItemClickListener;
    /**
     * May be null until setData is called; getCount then reports zero, so getView is never asked
     * for a row.
     */
    List<VoucherPurchaseModel> mVoucherPurchaseModelList;
    MallPresenter mMallPresenter;

    public MallAdapter(OnItemClickListener onItemClickListener, MallPresenter mallPresenter) {
        this.mOnItemClickListener = onItemClickListener;
        this.mMallPresenter = mallPresenter;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public void setData(List<VoucherPurchaseModel> voucherPurchaseModelList) {
        this.mVoucherPurchaseModelList = voucherPurchaseModelList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mVoucherPurchaseModelList == null ? 0 : mVoucherPurchaseModelList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position while no list is set; once a list is set, an
        // out-of-range position throws from the list.
        return mVoucherPurchaseModelList == null ? null : mVoucherPurchaseModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its holder is stored as the row's tag, while a recycled row
        // reuses that holder, so views are looked up only once per row.
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_voucher, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        VoucherPurchaseModel voucherPurchaseModel = mVoucherPurchaseModelList.get(position);
        viewHolder.tvRmbMoney.setText(BigDecimalUtil.formatMoneyInt(voucherPurchaseModel.getUseMoney()));
        viewHolder.tvVoucherUsage.setText(voucherPurchaseModel.getRuleDescription() == null ? "适用于APP内收费查询服务" : voucherPurchaseModel.getRuleDescription());
        // A goods validity type of 1 shows a fixed long-term label, and any other value shows the
        // validity date as formatted by TimeUtil.
        viewHolder.tvValidDate.setText("有效期:  " + (voucherPurchaseModel.getGoodsValidityType() == 1 ? "长期有效" : TimeUtil.getTimerYMDStr(voucherPurchaseModel.getValidityDate())));
        viewHolder.tvSellingPrice.setText("售价:  " + BigDecimalUtil.formatMoneyInt(voucherPurchaseModel.getPrice()) + "元");

        // The item position is kept on the view so the callbacks can find the item
        viewHolder.btnAddAndSub.setTag(position);
        viewHolder.btnAddAndSub.setOnNumChangeListener(this);
        viewHolder.btnAddAndSub.setOnViewFocusChangeListener(this);

        return convertView;

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public void onNumChange(View v, int num) {

        // Reads the position that getView set; the cast unboxes the Integer tag and would fail if
        // no tag had been set.
        int pos = (int) v.getTag();

        mMallPresenter.handleItemQuantityChanged(pos, num);

    }

    @Override
    public void OnViewFocusChange(View v, boolean hasFocus) {

        // Runs both when the stepper gains focus and when it loses focus, because hasFocus is not
        // checked.
        int pos = (int) v.getTag();

        mOnItemClickListener.onItemClick(pos);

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
        @BindView(R.id.btn_add_and_sub)
        AddAndSubView btnAddAndSub;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

    }
}
