/*
 * Lists approved spouse records in an Android BaseAdapter, with one inflated item_choose_approved
 * row per entry. replaceData swaps or clears the held list and loadMoreData appends to it, and
 * each then calls notifyDataSetChanged so the rows redraw. getView reuses recycled rows through a
 * ViewHolder stored as the view's tag. setViews then writes the name, ID card and phone text, and
 * the divider is hidden on the first row.
 */
package cn.evlarel.app.employee.adaptor.approvedlist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.approvedlist.ChooseSpouseApproved;
import cn.evlarel.app.employee.util.Preconditions;

import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

public class ChooseApprovedAdapter extends BaseAdapter {

  private List<ChooseSpouseApproved> mApproveds;

  public ChooseApprovedAdapter(List<ChooseSpouseApproved> mApproveds) {
    this.mApproveds = Preconditions.checkNotNull(mApproveds);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  /**
   * A null argument empties the current list in place. Otherwise the backing list is replaced, not
   * merged.
   */
  public void replaceData(List<ChooseSpouseApproved> mAuditorList) {
    if (mAuditorList == null) {
      this.mApproveds.clear();
    } else {
      this.mApproveds = Preconditions.checkNotNull(mAuditorList);
    }
    notifyDataSetChanged();
  }

  public void loadMoreData(List<ChooseSpouseApproved> mAuditorList) {
    if (mApproveds == null) {
      mApproveds = new ArrayList<>();
    }
    // addAll throws NullPointerException when mAuditorList is null, whereas replaceData accepts
    // null.
    mApproveds.addAll(mAuditorList);
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return mApproveds.size();
  }

  @Override public ChooseSpouseApproved getItem(int position) {
    return mApproveds.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_choose_approved, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    // position == 0 marks the first row, and setViews hides that row's divider line.
    holder.setViews(getItem(position), position == 0);
    return convertView;
  }

  static class ViewHolder {
    @BindView(R.id.item_line) View mItemLine;
    @BindView(R.id.approved_name) TextView mApprovedName;
    @BindView(R.id.approved_id_card) TextView mApprovedIdCard;
    @BindView(R.id.approved_phone) TextView mApprovedPhone;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
      if (Boolean.FALSE) {
        System.out.println(Hack.class);
      }
    }

    void setViews(ChooseSpouseApproved approved, boolean isHeader) {
      mApprovedName.setText(String.format("姓名: %1$s", approved.getFPersonName()));
      mApprovedIdCard.setText(String.format("身份证号码: %1$s", approved.getFPersonIDCard()));
      // A mobile stored as the text "null" shows only the label. A real null or empty value also
      // ends as the bare label, through TextUtils.isEmpty below. Name and ID card print "null"
      // when absent, because %s formats a null that way.
      if ("null".equals(approved.getFPersonMobile())) {
        mApprovedPhone.setText("手机号码: ");
      } else {
        mApprovedPhone.setText(
            String.format("手机号码: %1$s", TextUtils.isEmpty(approved.getFPersonMobile()) ? "":approved.getFPersonMobile()));
      }
      mItemLine.setVisibility(isHeader ? View.GONE:View.VISIBLE);
    }
  }

}
