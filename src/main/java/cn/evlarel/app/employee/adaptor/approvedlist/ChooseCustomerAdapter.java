/*
 * Shows customers to choose from in an Android BaseAdapter, with at most one row marked by a
 * position index. replaceData and loadMoreData swap, clear or append to the backing list, and
 * mSelectItem holds the chosen position, with -1 meaning none. setSelectItem stores that index,
 * tells the OnSelectItemListener when the selection is cleared, and redraws the rows. getView then
 * checks only the row whose position matches, and it hides the divider on row 0.
 */
package cn.evlarel.app.employee.adaptor.approvedlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.approvedlist.ChooseCustomer;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.util.TimeUtil;

import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 选择客户
 */
public class ChooseCustomerAdapter extends BaseAdapter {

  private List<ChooseCustomer> mCustomerList;
  /**
   * Selection is kept as a position, not an item. Appending in loadMoreData leaves existing
   * positions unchanged, so the mark stays on the same customer.
   */
  private int mSelectItem = -1;

  public ChooseCustomerAdapter(List<ChooseCustomer> result) {
    this.mCustomerList = Preconditions.checkNotNull(result);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  public void replaceData(List<ChooseCustomer> result) {
    if (result == null) {
      this.mCustomerList.clear();
    } else {
      this.mCustomerList = Preconditions.checkNotNull(result);
    }
    // Resetting through setSelectItem(-1) both fires onClearSelect and calls notifyDataSetChanged,
    // so no separate refresh is needed here.
    setSelectItem(-1);
  }

  public void loadMoreData(List<ChooseCustomer> result) {
    if (mCustomerList == null) {
      mCustomerList = new ArrayList<>();
    }
    mCustomerList.addAll(result);
    notifyDataSetChanged();
  }

  private OnSelectItemListener mSelectItemListener;

  public void setSelectItemListener(OnSelectItemListener l) {
    mSelectItemListener = l;
  }

  public void setSelectItem(int selectItem) {
    mSelectItem = selectItem;
    // Only the -1 case reaches the listener. Choosing a row calls no listener.
    if (mSelectItem == -1) {
      if (mSelectItemListener != null) {
        mSelectItemListener.onClearSelect();
      }
    }
    notifyDataSetChanged();
  }

  public int getSelectItem() {
    return mSelectItem;
  }

  @Override public int getCount() {
    return mCustomerList.size();
  }

  @Override public ChooseCustomer getItem(int position) {
    return mCustomerList.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_choose_customer, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    // Recycled rows keep whatever visibility and check state they had before, so both are set on
    // every call, not only for new views.
    if (position == 0) {
      holder.mItemLine.setVisibility(View.GONE);
    } else {
      holder.mItemLine.setVisibility(View.VISIBLE);
    }
    holder.setViews(getItem(position));
    if (mSelectItem == position) {
      holder.mCheckbox.setChecked(true);
    } else {
      holder.mCheckbox.setChecked(false);
    }
    return convertView;
  }

  static class ViewHolder {
    @BindView(R.id.item_line) View mItemLine;
    @BindView(R.id.customer_name) TextView mCustomerName;
    @BindView(R.id.id_card_label) TextView mIdCardLabel;
    @BindView(R.id.credit_data_label) TextView mCreditDataLabel;
    @BindView(R.id.loan_type_label) TextView mLoanTypeLabel;
    @BindView(R.id.checkbox) CheckBox mCheckbox;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
      if (Boolean.FALSE) {
        System.out.println(Hack.class);
      }
    }

    public void setViews(ChooseCustomer entity) {
      mCustomerName.setText(String.format("客户姓名：%1$s", entity.getFPersonName()));
      // The credit date goes through TimeUtil.getTimeYMDMSStr before it is shown. The other labels
      // show the entity values as they are.
      mIdCardLabel.setText(entity.getFPersonIDCard());
      mCreditDataLabel.setText(TimeUtil.getTimeYMDMSStr(entity.getFSelCreditDate()));
      mLoanTypeLabel.setText(entity.getFLoanTypeName());
    }
  }

  /**
   * Callback for a selection reset. onClearSelect runs from setSelectItem before the redraw.
   */
  public interface OnSelectItemListener {
    void onClearSelect();
  }
}
