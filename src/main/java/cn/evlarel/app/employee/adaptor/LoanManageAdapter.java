/*
 * Shows loan entries in a ListView, one row per LoanManageItemModel, from a list that refreshData
 * can replace. getView reuses a recycled row's tagged ViewHolder and then branches on the loan
 * type. Type 1 shows the deposit section with the car name and interest mode. Type 2 and any other
 * value show the other section with the rate. Every type fills the shared status, customer, phone,
 * amount and date fields through the holder's bind helpers, and those helpers also hide the check
 * button.
 */
package cn.evlarel.app.employee.adaptor;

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

import com.dodola.rocoo.Hack;

import java.util.List;

public class LoanManageAdapter extends BaseAdapter {

  /**
   * May be null; getCount then reports zero and getItem returns null.
   */
  private List<LoanManageItemModel> loanManageItemModelList;

  public LoanManageAdapter(List<LoanManageItemModel> loanManageItemModelList) {
    this.loanManageItemModelList = loanManageItemModelList;
    // Keeps a reference to the hotfix Hack class; never runs
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  /**
   * Stores the given reference as is and triggers a redraw.
   */
  public void refreshData(List<LoanManageItemModel> loanManageItemModelList) {
    this.loanManageItemModelList = loanManageItemModelList;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return loanManageItemModelList == null ? 0 : loanManageItemModelList.size();
  }

  @Override
  public Object getItem(int position) {
    return loanManageItemModelList == null ? null : loanManageItemModelList.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Every row reports id 0.
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Read before the holder is set up; it is reached only for positions below getCount, so the
    // list is non-null here.
    LoanManageItemModel loanManageItemModel = loanManageItemModelList.get(position);
    ViewHolder holder;
    if (convertView == null) {
      convertView =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_manage, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    // Type 1 shows the deposit section, hides the other one, and lets bindItem1 fill the shared
    // fields.
    if (loanManageItemModel.getLoanType() == 1) {
      holder.txtLoanType.setText("订金宝贷款");
      holder.layDepositLoan.setVisibility(View.VISIBLE);
      holder.layRecovercarLoan.setVisibility(View.GONE);
      holder.txtLmwaRecoverBrand.setText(loanManageItemModel.getCarName());
      holder.txtLmwaInterestWay.setText(loanManageItemModel.getInterestMode());
      holder.bindItem1(loanManageItemModel);
    } else if (loanManageItemModel.getLoanType() == 2) {
      holder.txtLoanType.setText("收车宝贷款");
      holder.layRecovercarLoan.setVisibility(View.VISIBLE);
      holder.layDepositLoan.setVisibility(View.GONE);
      holder.txtLmwaLendingRate.setText(
          ArithmeticUtil.formatCommaAnd2Point(loanManageItemModel.getInRate()) + "%");
      holder.bindItem1(loanManageItemModel);
    } else {
      holder.txtLoanType.setText("应收宝贷款");
      holder.layRecovercarLoan.setVisibility(View.VISIBLE);
      holder.layDepositLoan.setVisibility(View.GONE);
      // Color.parseColor turns the hex string into a fully opaque ARGB int on each bind.
      holder.txtLmwaLoanAmount.setTextColor(Color.parseColor("#ef4836"));
      holder.txtLmwaLendingRate.setText(
          ArithmeticUtil.formatCommaAnd2Point(loanManageItemModel.getInRate()) + "%");
      holder.bindItem2(loanManageItemModel);
    }
    return convertView;
  }

  class ViewHolder {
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
    @BindView(R.id.txt_lmwa_recover_brand)
    TextView txtLmwaRecoverBrand;
    @BindView(R.id.txt_lmwa_interest_way)
    TextView txtLmwaInterestWay;
    @BindView(R.id.lay_deposit_loan)
    LinearLayout layDepositLoan;
    @BindView(R.id.txt_lmwa_lending_rate)
    TextView txtLmwaLendingRate;
    @BindView(R.id.lay_recovercar_loan)
    LinearLayout layRecovercarLoan;
    @BindView(R.id.txt_lmwa_apply_date)
    TextView txtLmwaApplyDate;
    @BindView(R.id.lmwa_inf)
    LinearLayout lmwaInf;
    @BindView(R.id.btn_lmwa_check)
    Button btnLmwaCheck;
    @BindView(R.id.piece_view_details)
    RelativeLayout pieceViewDetails;
    @BindView(R.id.view_loan_manage)
    LinearLayout viewLoanManage;

    ViewHolder(View view) {
      // The Unbinder returned here is not kept, so the fields stay bound for as long as the holder
      // exists.
      ButterKnife.bind(this, view);
      // Boolean.FALSE unboxes to false, so this block only references Hack and never prints.
      if (Boolean.FALSE) {
        System.out.println(Hack.class);
      }
    }

    /**
     * Fills status, customer name, phone, the amount with the 万元 (ten thousand yuan) suffix and
     * the apply date, then hides the check button; it is used for types other than 1 and 2.
     */
    private void bindItem2(LoanManageItemModel model) {
      this.txtItemState.setText(model.getStatusDesc());
      this.txtLmwaCarDealerName.setText(model.getCustName());
      this.txtLmwaPhoneNumber.setText(model.getPhone());
      this.txtLmwaLoanAmount.setText(
          ArithmeticUtil.formatCommaAnd2Point(model.getLoanAmount()) + "万元");
      // longValue() unboxes the apply time, so a null value throws NullPointerException here.
      this.txtLmwaApplyDate.setText(TimeUtil.getTime(model.getApplyTime().longValue()));
      this.btnLmwaCheck.setVisibility(View.GONE);
    }

    /**
     * Used for types 1 and 2; it sets the same fields to the same values as bindItem2.
     */
    private void bindItem1(LoanManageItemModel model) {
      this.txtItemState.setText(model.getStatusDesc());
      this.txtLmwaCarDealerName.setText(model.getCustName());
      this.txtLmwaPhoneNumber.setText(model.getPhone());
      this.txtLmwaLoanAmount.setText(
          ArithmeticUtil.formatCommaAnd2Point(model.getLoanAmount()) + "万元");
      this.txtLmwaApplyDate.setText("" + TimeUtil.getTime(model.getApplyTime().longValue()));
      this.btnLmwaCheck.setVisibility(View.GONE);
    }
  }
}
