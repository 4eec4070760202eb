/*
 * Finds six TextViews of one list row by id in source and assigns them to the ViewHolder's fields.
 * Each lookup throws if its view is missing or not a TextView. unbind nulls all six fields and the
 * target, and a second call throws.
 */
package cn.evlarel.app.employee.ui.index.creditinfo;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class CreditInfoAdapter$ViewHolder_ViewBinding<T extends CreditInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CreditInfoAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups follow field order; the first one that fails stops the binding, so later fields stay
    // unassigned.
    target.mNameLabel = finder.findRequiredViewAsType(source, R.id.name_label, "field 'mNameLabel'", TextView.class);
    target.mReadStatusLabel = finder.findRequiredViewAsType(source, R.id.read_status_label, "field 'mReadStatusLabel'", TextView.class);
    target.mIdCardLabel = finder.findRequiredViewAsType(source, R.id.id_card_label, "field 'mIdCardLabel'", TextView.class);
    target.mQueryCreditTimeLabel = finder.findRequiredViewAsType(source, R.id.query_credit_time_label, "field 'mQueryCreditTimeLabel'", TextView.class);
    target.mApprovedStatusLabel = finder.findRequiredViewAsType(source, R.id.approved_status_label, "field 'mApprovedStatusLabel'", TextView.class);
    target.mCreateApprovedPersonLabel = finder.findRequiredViewAsType(source, R.id.create_approved_person_label, "field 'mCreateApprovedPersonLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNameLabel = null;
    target.mReadStatusLabel = null;
    target.mIdCardLabel = null;
    target.mQueryCreditTimeLabel = null;
    target.mApprovedStatusLabel = null;
    target.mCreateApprovedPersonLabel = null;

    this.target = null;
  }
}
