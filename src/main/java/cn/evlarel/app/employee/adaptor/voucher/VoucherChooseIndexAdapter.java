/*
 * Backs a list of choosable vouchers, one row per VoucherChooseModel, and each row has a counter
 * for how many sheets to pick. refreshData swaps in the list the rows read from. getView reuses
 * row views and keeps a ViewHolder and one OnNumberChangedListener per row in the view's tags.
 * When the counter changes, the listener writes the number into that row's model and passes the
 * model to the shared presenter. The model objects are the state that the adapter and the
 * presenter both act on.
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
import cn.evlarel.app.employee.model.VoucherChooseModel;
import cn.evlarel.app.employee.presenter.voucher.VoucherChooseIndexPresenter;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.AddAndSubView;

import java.util.List;

public class VoucherChooseIndexAdapter extends BaseAdapter {

    /**
     * Held by reference. It stays null until the first refreshData, and while it is null getCount
     * reports 0 rows.
     */
    private List<VoucherChooseModel> mVoucherChooseModelList;

    private VoucherChooseIndexPresenter mVoucherChooseIndexPresenter;

    public VoucherChooseIndexAdapter(VoucherChooseIndexPresenter mVoucherChooseIndexPresenter) {
        this.mVoucherChooseIndexPresenter = mVoucherChooseIndexPresenter;
    }

    /**
     * Accepts any list: null or empty both give 0 rows, and otherwise the rows follow the list's
     * order.
     */
    public void refreshData(List<VoucherChooseModel> mVoucherChooseModelList){
        this.mVoucherChooseModelList = mVoucherChooseModelList;
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mVoucherChooseModelList != null ? mVoucherChooseModelList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mVoucherChooseModelList != null ? mVoucherChooseModelList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // No null check here, because getView is only reached for positions below getCount, which
        // is 0 while the list is null.
        final VoucherChooseModel voucherChooseModel = mVoucherChooseModelList.get(position);
        ViewHolder viewHolder = null;
        OnNumberChangedListener onNumberChangedListener = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_voucher, null);
            viewHolder = new ViewHolder(convertView);
            // One listener is created per inflated row, not per bind, and is registered on the
            // counter only here.
            onNumberChangedListener = new OnNumberChangedListener();
            viewHolder.btnAddAndSub.setOnNumChangeListener(onNumberChangedListener);
            convertView.setTag(viewHolder);
            // The listener is stored as a keyed tag under the counter's id so that a recycled row
            // gets back the same listener. The key is an app resource id, as View.setTag(int,
            // Object) requires.
            convertView.setTag(viewHolder.btnAddAndSub.getId(), onNumberChangedListener);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            onNumberChangedListener = (OnNumberChangedListener) convertView.getTag(viewHolder.btnAddAndSub.getId());
        }
        // Points the row's listener at the model now shown, before setNum. If the counter reports
        // a change, the change then goes to this position's model and not to the one the recycled
        // view showed before.
        onNumberChangedListener.setVoucherChooseModel(voucherChooseModel);


        // Narrowing to int drops any fraction, so an amount of 50.5 would show as 50.
        viewHolder.tvRmbMoney.setText(String.valueOf((int)voucherChooseModel.getAmount()));

        viewHolder.tvVoucherUsage.setText(voucherChooseModel.getUseRule());

        // A valid date of 0 selects the fixed long-term text. Any other value is formatted by
        // TimeUtil as a year-month-day date after the prefix.
        viewHolder.tvValidDate.setText(voucherChooseModel.getValidDate() == 0 ? "有效期: 长期有效" : "有效期至: " + TimeUtil.getTimerYMDStr(voucherChooseModel.getValidDate()));
        viewHolder.tvVoucherTotal.setText("共计: " + voucherChooseModel.getCount() + "张");

        // The choice must be restored from the model, because a recycled counter still holds the
        // previous row's number. The maximum is the voucher's total count, so a model with count 3
        // caps the counter at 3.
        viewHolder.btnAddAndSub.setNum(voucherChooseModel.getChosedSheetsNum());
        viewHolder.btnAddAndSub.setMaxNumber(voucherChooseModel.getCount());

        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.tv_rmb_money)
        TextView tvRmbMoney;
        @BindView(R.id.tv_voucher_usage)
        TextView tvVoucherUsage;
        @BindView(R.id.tv_valid_date)
        TextView tvValidDate;
        @BindView(R.id.tv_voucher_total)
        TextView tvVoucherTotal;
        @BindView(R.id.btn_add_and_sub)
        AddAndSubView btnAddAndSub;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One instance per row view, and it is rebound to a new model on each getView. onNumChange
     * relies on setVoucherChooseModel having run first, which getView does before it returns the
     * row.
     */
    class OnNumberChangedListener implements AddAndSubView.OnNumChangeListener {

        VoucherChooseModel voucherChooseModel;

        public void setVoucherChooseModel(VoucherChooseModel voucherChooseModel) {
            this.voucherChooseModel = voucherChooseModel;
        }

        @Override
        public void onNumChange(View view, int num) {
            voucherChooseModel.setChosedSheetsNum(num);
            mVoucherChooseIndexPresenter.updateDataOnNumberChanged(voucherChooseModel);
        }
    }
}
