/*
 * Fills an ApprovedDetailActivity's view fields by looking up each required view in the given
 * source, and routes taps on both buttons to the activity's OnClick through debouncing listeners.
 * The two button views are kept so that unbind can detach their listeners. Unbind then clears
 * every bound field, so the activity must not touch them afterwards.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.approveddetail;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

public class ApprovedDetailActivity_ViewBinding<T extends ApprovedDetailActivity> implements Unbinder {
  protected T target;

  /**
   * This view is kept only so unbind can remove the click listener from this button.
   */
  private View view2131689678;

  private View view2131689677;

  public ApprovedDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mCtTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'mCtTitle'", CustomTitle.class);
    target.mHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'mHeadTitle'", TextView.class);
    target.mContentFrame = finder.findRequiredViewAsType(source, R.id.contentFrame, "field 'mContentFrame'", FrameLayout.class);
    // The view is looked up as a plain View first because the same reference is both cast into the
    // field and given the listener.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'OnClick'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    view2131689678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_exchange, "field 'mBtnExchange' and method 'OnClick'");
    target.mBtnExchange = finder.castView(view, R.id.btn_exchange, "field 'mBtnExchange'", Button.class);
    view2131689677 = view;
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
    // A second unbind throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCtTitle = null;
    target.mHeadTitle = null;
    target.mContentFrame = null;
    target.mBtnNext = null;
    target.mBtnExchange = null;

    view2131689678.setOnClickListener(null);
    view2131689678 = null;
    view2131689677.setOnClickListener(null);
    view2131689677 = null;

    this.target = null;
  }
}
