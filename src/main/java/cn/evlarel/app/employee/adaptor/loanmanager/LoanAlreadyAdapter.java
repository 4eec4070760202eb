/*
 * Shows LoanManageItemModel records as item_loan_manage rows whose layout changes with the loan
 * type. refreshData replaces the list and asks the widget to redraw. getView reuses rows through
 * the ViewHolder kept in each row's tag. For each record it runs hideView to set visibility and
 * colors, then bindItem to write the text. Loan type 1 shows the car and calculation-way groups,
 * every other type shows the interest group, and type 3 colors the amount red.
 */
package cn.evlarel.app.employee.adaptor.loanmanager;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.LoanManageItemModel;
import cn.evlarel.app.employee.util.ArithmeticUtil;
import cn.evlarel.app.employee.util.TimeUtil;

import java.util.List;

public class LoanAlreadyAdapter extends BaseAdapter {
    private List<LoanManageItemModel> loanManageItemModels;

    @Override
    public int getCount() {
        return loanManageItemModels == null?0:loanManageItemModels.size();
    }

    @Override
    public Object getItem(int i) {
        return loanManageItemModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if(view == null){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loan_manage,null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        LoanManageItemModel loanManageItemModel = loanManageItemModels.get(i);
        // hideView runs first on every call, including recycled rows. This resets the visibility
        // and color left by the previous record before the new text is written.
        viewHolder.hideView(loanManageItemModel);
        viewHolder.bindItem(loanManageItemModel);

        return view;
    }

    /**
     * Keeps the caller's list reference; a null list yields zero rows through getCount.
     */
    public void refreshData(List<LoanManageItemModel> loanManageItemModels){
        this.loanManageItemModels = loanManageItemModels;
        notifyDataSetChanged();
    }

    /**
     * An inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder{
        @BindView(R.id.txt_lmwa_apply_date)
        TextView txtLmwaApplyDate;
        @BindView(R.id.lmwa_inf)
        LinearLayout lmwaInf;
        @BindView(R.id.btn_lmwa_check)
        Button btnLmwaCheck;
        @BindView(R.id.lay_recovercar_loan)
        LinearLayout layRecovercarLoan;
        @BindView(R.id.piece_view_details)
        RelativeLayout pieceViewDetails;
        @BindView(R.id.view_loan_manage)
        LinearLayout viewLoanManage;
        @BindView(R.id.txt_loan_type)
        TextView txtLoanType;
        @BindView(R.id.txt_item_state)
        TextView txtItemState;
        @BindView(R.id.txt_lmwa_car_dealer_name)
        TextView txtLmwaCarDealerName;
        @BindView(R.id.txt_lmwa_phone_number)
        TextView txtLmwaPhoneNumber;
        @BindView(R.id.txt_lmwa_loan_amount)
        TextView txtLmwaLoanAmount;
        @BindView(R.id.tv_car_type)
        TextView tvCarType;
        @BindView(R.id.txt_lmwa_recover_brand)
        TextView txtLmwaRecoverBrand;
        @BindView(R.id.tv_calculate_way)
        TextView tvCalculateWay;
        @BindView(R.id.txt_lmwa_interest_way)
        TextView txtLmwaInterestWay;
        @BindView(R.id.lin_calculate_way)
        LinearLayout linCalculateWay;
        @BindView(R.id.lay_deposit_loan)
        LinearLayout layDepositLoan;
        @BindView(R.id.txt_lmwa_lending_rate)
        TextView txtLmwaLendingRate;
        @BindView(R.id.lin_interest)
        LinearLayout linInterest;
        @BindView(R.id.lin_car_type)
        LinearLayout linCarType;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void hideView(LoanManageItemModel loanManageItemModel) {
            // The check button and the state label are hidden for every row, whatever the loan
            // type.
            btnLmwaCheck.setVisibility(View.GONE);
            txtItemState.setVisibility(View.GONE);
            // Type 1 (deposit loan) makes the car-type and calculation-way groups visible, hides
            // the interest group, and shows the amount in dark grey #333333.
            if(loanManageItemModel.getLoanType() == 1){//订金贷
                linInterest.setVisibility(View.GONE);
                linCarType.setVisibility(View.VISIBLE);
                linCalculateWay.setVisibility(View.VISIBLE);
                txtLmwaLoanAmount.setTextColor(Color.parseColor("#333333"));
            }else{
                linCarType.setVisibility(View.GONE);
                linCalculateWay.setVisibility(View.GONE);
                linInterest.setVisibility(View.VISIBLE);
                // Type 3 (receivables loan) shows the amount in red #ef4836; type 2 and any
                // unknown type use dark grey.
                if(loanManageItemModel.getLoanType() == 3){//应收贷
                    txtLmwaLoanAmount.setTextColor(Color.parseColor("#ef4836"));
                }else {//其他类型
                    txtLmwaLoanAmount.setTextColor(Color.parseColor("#333333"));
                }
            }
        }

        public void bindItem(LoanManageItemModel loanManageItemModel) {
            // Sets the type label for each loan type. Only types 2 and 3 fill the lending rate,
            // while type 1 fills the car name and interest mode instead.
            switch (loanManageItemModel.getLoanType()){
                case 1://订金贷
                    txtLoanType.setText("订金宝贷款");
                    txtLmwaRecoverBrand.setText(loanManageItemModel.getCarName());
                    txtLmwaInterestWay.setText(loanManageItemModel.getInterestMode());
                    break;
                case 2://收车贷
                    txtLoanType.setText("收车宝贷款");
                    // The rate is formatted by ArithmeticUtil.formatCommaAnd2Point and gets a
                    // percent sign appended.
                    txtLmwaLendingRate.setText(ArithmeticUtil.formatCommaAnd2Point(loanManageItemModel.getInRate())+"%");
                    break;
                case 3://应收贷
                    txtLoanType.setText("应收宝贷款");
                    txtLmwaLendingRate.setText(ArithmeticUtil.formatCommaAnd2Point(loanManageItemModel.getInRate())+"%");
                    break;
                // An unknown type blanks the label and rate so a recycled row does not keep the
                // previous record's values.
                default:
                    txtLoanType.setText("");
                    txtLmwaLendingRate.setText("");
                    break;
            }
            txtLmwaCarDealerName.setText(loanManageItemModel.getCustName());
            txtLmwaPhoneNumber.setText(loanManageItemModel.getPhone());
            // The loan amount is shown in units of 万元 (ten thousand yuan); the suffix is appended
            // after formatting.
            txtLmwaLoanAmount.setText(ArithmeticUtil.formatCommaAnd2Point(loanManageItemModel.getLoanAmount()) + "万元");
            txtLmwaApplyDate.setText(TimeUtil.getTime(loanManageItemModel.getApplyTime()));
        }
    }
}
