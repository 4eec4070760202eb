/*
 * Looks up the five views of an ApprovedCheckHistoryAdapter.ViewHolder by id when constructed, and
 * nulls them again on unbind, which may run only once.
 */
package cn.evlarel.app.employee.adaptor.approvedlist;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class ApprovedCheckHistoryAdapter$ViewHolder_ViewBinding<T extends ApprovedCheckHistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ApprovedCheckHistoryAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mCheckTimeLabel = finder.findRequiredViewAsType(source, R.id.check_time_label, "field 'mCheckTimeLabel'", TextView.class);
    target.mCheckName = finder.findRequiredViewAsType(source, R.id.check_name, "field 'mCheckName'", TextView.class);
    target.mCheckAdviceTitle = finder.findRequiredViewAsType(source, R.id.check_advice_title, "field 'mCheckAdviceTitle'", TextView.class);
    target.mCheckAdviceLabel = finder.findRequiredViewAsType(source, R.id.check_advice_label, "field 'mCheckAdviceLabel'", TextView.class);
    // The divider is taken as a plain View, so only its presence is checked, not its type.
    target.mItemLine = finder.findRequiredView(source, R.id.item_line, "field 'mItemLine'");
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCheckTimeLabel = null;
    target.mCheckName = null;
    target.mCheckAdviceTitle = null;
    target.mCheckAdviceLabel = null;
    target.mItemLine = null;

    // Clearing target last is what makes the check above catch repeat calls.
    this.target = null;
  }
}
