/*
 * Feeds a ListView with rows that each show a name and a phone number, taken from one of two
 * lists. isEmpMode picks which list is used. refreshEmpData and refreshCustData swap in a list,
 * set the mode and ask the view to redraw, while getCount, getItem and getView all read the list
 * the mode selects. The other list stays referenced but is ignored. Rows reuse a recycled view and
 * the ViewHolder tagged on it.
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
import cn.evlarel.app.employee.model.LoanEmpModel;
import cn.evlarel.app.employee.model.Stocktaking.StocktakingListModel;

import com.dodola.rocoo.Hack;

import java.util.List;

public class LoanHistoryRecordAdapter extends BaseAdapter {
  /**
   * Starts true, so the list passed to the constructor is shown until refreshCustData is called.
   */
  boolean isEmpMode = true;
  List<LoanEmpModel> loanEmpModelList;
  List<StocktakingListModel> mStocktakingListModelList;

  public LoanHistoryRecordAdapter(List<LoanEmpModel> loanEmpModelList) {
    this.loanEmpModelList = loanEmpModelList;
    // Keeps a reference to the hotfix Hack class; never runs
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  public void refreshEmpData(List<LoanEmpModel> loanEmpModelList) {
    isEmpMode = true;
    this.loanEmpModelList = loanEmpModelList;
    notifyDataSetChanged();
  }

  public void refreshCustData(List<StocktakingListModel> stocktakingCustList) {
    isEmpMode = false;
    this.mStocktakingListModelList = stocktakingCustList;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    if (isEmpMode) {
      // A null list counts as empty, so the ListView requests no rows and getView never reads that
      // list.
      return loanEmpModelList == null ? 0 : loanEmpModelList.size();
    } else {
      return mStocktakingListModelList == null ? 0 : mStocktakingListModelList.size();
    }
  }

  @Override
  public Object getItem(int position) {
    if (isEmpMode) {
      return loanEmpModelList == null ? null : loanEmpModelList.get(position);
    } else {
      return mStocktakingListModelList == null ? null : mStocktakingListModelList.get(position);
    }
  }

  @Override
  public long getItemId(int position) {
    // Every row reports id 0.
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // On first use the row layout is inflated and tagged with a new holder; recycled views take
    // the holder back from their tag, so the view lookups run once per row view.
    if (convertView == null) {
      convertView =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_credit_employee, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    // Both modes write into the same two fields, so one layout serves employees and customers
    // alike.
    if (isEmpMode) {
      LoanEmpModel loanEmpModel = loanEmpModelList.get(position);
      holder.employeeName.setText(loanEmpModel.getName());
      holder.employeePhoneNumber.setText(loanEmpModel.getPhone());
    } else {
      StocktakingListModel stocktakingListModel = mStocktakingListModelList.get(position);
      holder.employeeName.setText(stocktakingListModel.getCustName());
      holder.employeePhoneNumber.setText(stocktakingListModel.getMobile());
    }
    // Set on every bind, so a recycled view always ends up with the phone field visible.
    holder.employeePhoneNumber.setVisibility(View.VISIBLE);
    return convertView;
  }

  class ViewHolder {
    @BindView(R.id.employee_name)
    TextView employeeName;
    @BindView(R.id.employee_phone_number)
    TextView employeePhoneNumber;

    ViewHolder(View view) {
      // The Unbinder returned here is not kept, so the fields stay set for as long as the holder
      // exists.
      ButterKnife.bind(this, view);
      // Boolean.FALSE unboxes to false, so this block only references Hack and never prints.
      if (Boolean.FALSE) {
        System.out.println(Hack.class);
      }
    }
  }
}
