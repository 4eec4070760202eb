/*
 * Lists home visit entries with a single-choice checkbox, and tapping a row toggles the selection.
 * mSelectItem stores the chosen position, with -1 for none. setSelectItem writes it and calls
 * notifyDataSetChanged, which rebinds every visible row so that only the matching position stays
 * checked. getSelectItem turns the index back into an entity for callers, and replaceData resets
 * it, since positions from the previous list no longer apply.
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
import cn.evlarel.app.employee.model.approvedlist.HomeVisitsEntity;
import cn.evlarel.app.employee.util.Preconditions;

import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

public class HomeVisitsAdapter extends BaseAdapter {

  private List<HomeVisitsEntity> mVisitsEntities;
  private int mSelectItem = -1;

  public HomeVisitsAdapter(List<HomeVisitsEntity> mBackReasonEntityList) {
    this.mVisitsEntities = Preconditions.checkNotNull(mBackReasonEntityList);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  public void replaceData(List<HomeVisitsEntity> mRetrialBackReasonEntityList) {
    if (mRetrialBackReasonEntityList == null) {
      this.mVisitsEntities.clear();
    } else {
      this.mVisitsEntities = Preconditions.checkNotNull(mRetrialBackReasonEntityList);
    }
    // The index is cleared directly here. The notifyDataSetChanged below redraws every row
    // unchecked.
    mSelectItem = -1;
    notifyDataSetChanged();
  }

  public void loadMoreData(List<HomeVisitsEntity> mRetrialBackReasonEntityList) {
    if (mVisitsEntities == null) {
      mVisitsEntities = new ArrayList<>();
    }
    mVisitsEntities.addAll(mRetrialBackReasonEntityList);
    notifyDataSetChanged();
  }

  public HomeVisitsEntity getSelectItem() {
    // Returns null when nothing is chosen. An index at or past getCount would make getItem throw
    // from List.get.
    return mSelectItem > -1 ? getItem(mSelectItem) : null;
  }

  public void setSelectItem(int selectItem) {
    mSelectItem = selectItem;
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return mVisitsEntities.size();
  }

  @Override public HomeVisitsEntity getItem(int position) {
    return mVisitsEntities.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_approved_home_visits, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    // The check state is set on each bind, because recycled rows keep their previous state.
    if (mSelectItem == position) {
      holder.mCheckbox.setChecked(true);
    } else {
      holder.mCheckbox.setChecked(false);
    }
    holder.setViews(getItem(position));
    // A new listener is attached on every bind, so a recycled row always acts on its current
    // position and holder.
    final ViewHolder finalHolder = holder;
    convertView.setOnClickListener(new View.OnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override public void onClick(View v) {
        // Example: row 2 is selected and row 5 is tapped. Row 5 is unchecked, so it becomes
        // checked, and setSelectItem(5) redraws the list, which unchecks row 2. Tapping row 5
        // again takes the first branch and sets the index to -1.
        if (finalHolder.mCheckbox.isChecked()) {
          finalHolder.mCheckbox.setChecked(false);
          setSelectItem(-1);
        } else {
          finalHolder.mCheckbox.setChecked(true);
          setSelectItem(position);
        }
      }
    });
    return convertView;
  }

  static class ViewHolder {
    @BindView(R.id.f_name) TextView mFName;
    @BindView(R.id.f_phone) TextView mFPhone;
    @BindView(R.id.checkbox) CheckBox mCheckbox;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
      if (Boolean.FALSE) {
        System.out.println(Hack.class);
      }
    }

    void setViews(HomeVisitsEntity visitsEntity) {
      mFName.setText(visitsEntity.getFName());
      mFPhone.setText(visitsEntity.getFMobile());
    }
  }
}
