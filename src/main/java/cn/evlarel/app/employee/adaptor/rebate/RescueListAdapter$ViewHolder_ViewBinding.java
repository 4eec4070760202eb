/*
 * Fills the eight view fields of a RescueListAdapter.ViewHolder (seven TextViews and one
 * LinearLayout) by resource id on construction, and sets them all back to null in unbind. The
 * target reference is held only until unbind runs; after that, this object can't be used again.
 */
package cn.evlarel.app.employee.adaptor.rebate;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class RescueListAdapter$ViewHolder_ViewBinding<T extends RescueListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RescueListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    // Each lookup is required. A missing id or a view of another class fails at construction with
    // the quoted field name in the error, so a holder never starts out with a null field.
    target.mNameLabel = finder.findRequiredViewAsType(source, R.id.name_label, "field 'mNameLabel'", TextView.class);
    target.mIdCardLabel = finder.findRequiredViewAsType(source, R.id.id_card_label, "field 'mIdCardLabel'", TextView.class);
    target.mCarNumberLabel = finder.findRequiredViewAsType(source, R.id.car_number_label, "field 'mCarNumberLabel'", TextView.class);
    target.mLoanAmountLabel = finder.findRequiredViewAsType(source, R.id.loan_amount_label, "field 'mLoanAmountLabel'", TextView.class);
    target.mOverdueStatusLabel = finder.findRequiredViewAsType(source, R.id.overdue_status_label, "field 'mOverdueStatusLabel'", TextView.class);
    target.mSubmitTimeLabel = finder.findRequiredViewAsType(source, R.id.submit_time_label, "field 'mSubmitTimeLabel'", TextView.class);
    target.mDetailLabel = finder.findRequiredViewAsType(source, R.id.detail_label, "field 'mDetailLabel'", TextView.class);
    target.mDetailLayout = finder.findRequiredViewAsType(source, R.id.detail_layout, "field 'mDetailLayout'", LinearLayout.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNameLabel = null;
    target.mIdCardLabel = null;
    target.mCarNumberLabel = null;
    target.mLoanAmountLabel = null;
    target.mOverdueStatusLabel = null;
    target.mSubmitTimeLabel = null;
    target.mDetailLabel = null;
    target.mDetailLayout = null;

    this.target = null;
  }
}
