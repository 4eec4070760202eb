/*
 * Fills the two TextView fields of a RecoveryRecordAdapter.ViewHolder by resource id when
 * constructed, and clears them again in unbind. The target reference is kept only between those
 * two calls.
 */
package cn.evlarel.app.employee.adaptor.rebate;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class RecoveryRecordAdapter$ViewHolder_ViewBinding<T extends RecoveryRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RecoveryRecordAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    // These are required lookups: a missing id, or a view of another type under that id, fails
    // here rather than leaving the field null, and the quoted text names the field in the error.
    target.mRecoveryTimeLabel = finder.findRequiredViewAsType(source, R.id.recovery_time_label, "field 'mRecoveryTimeLabel'", TextView.class);
    target.mRecoveryStatus = finder.findRequiredViewAsType(source, R.id.recovery_status, "field 'mRecoveryStatus'", TextView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecoveryTimeLabel = null;
    target.mRecoveryStatus = null;

    this.target = null;
  }
}
