/*
 * Binds RescueIndexFragment's two text views and two clickable rows from the inflated root, and
 * routes taps on both rows to the fragment's OnClick. Each row is also stored in its own field so
 * unbind can detach its listener. The listeners are Butter Knife DebouncingOnClickListener
 * instances, which ignore rapid repeat taps. Unbind clears the fragment's four fields, removes
 * both listeners and nulls the target, so a second call throws IllegalStateException.
 */
package cn.evlarel.app.employee.ui.index.rescue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class RescueIndexFragment_ViewBinding<T extends RescueIndexFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps this row so unbind can clear its click listener.
   */
  private View view2131690662;

  private View view2131690663;

  public RescueIndexFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mUnreadCheckingNumber = finder.findRequiredViewAsType(source, R.id.unread_checking_number, "field 'mUnreadCheckingNumber'", TextView.class);
    // findRequiredView followed by castView keeps the plain View for attaching the listener while
    // giving the field its LinearLayout type; the description string names both the field and the
    // method for error messages.
    view = finder.findRequiredView(source, R.id.rescue_manager_customer, "field 'mRescueManagerCustomer' and method 'OnClick'");
    target.mRescueManagerCustomer = finder.castView(view, R.id.rescue_manager_customer, "field 'mRescueManagerCustomer'", LinearLayout.class);
    view2131690662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can call back into the fragment; unbind
        // removes the listener, so this cannot run after the fragment's bindings are cleared.
        target.OnClick(p0);
      }
    });
    target.mUnreadUnpassedNumber = finder.findRequiredViewAsType(source, R.id.unread_unpassed_number, "field 'mUnreadUnpassedNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.rescue_query_customer, "field 'mRescueQueryCustomer' and method 'OnClick'");
    target.mRescueQueryCustomer = finder.castView(view, R.id.rescue_query_customer, "field 'mRescueQueryCustomer'", LinearLayout.class);
    view2131690663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUnreadCheckingNumber = null;
    target.mRescueManagerCustomer = null;
    target.mUnreadUnpassedNumber = null;
    target.mRescueQueryCustomer = null;

    // Removing the listeners before dropping the references means the views no longer hold the
    // fragment through the anonymous listener.
    view2131690662.setOnClickListener(null);
    view2131690662 = null;
    view2131690663.setOnClickListener(null);
    view2131690663 = null;

    this.target = null;
  }
}
