/*
 * Binds CommunicationFragment's pager and radio group fields and routes clicks on the group button
 * to its onClick method. The constructor looks up each required view by id through the finder and
 * fails if a view is missing or of the wrong type. The button is kept so that unbind can detach
 * its listener. unbind then clears everything and nulls the target.
 */
package cn.evlarel.app.employee.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class CommunicationFragment_ViewBinding<T extends CommunicationFragment> implements Unbinder {
  protected T target;

  private View view2131690588;

  public CommunicationFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mVpContentPager = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContentPager'", ViewPager.class);
    target.rgComm = finder.findRequiredViewAsType(source, R.id.rg_comm, "field 'rgComm'", RadioGroup.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_group, "method 'onClick'");
    view2131690588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVpContentPager = null;
    target.rgComm = null;

    view2131690588.setOnClickListener(null);
    view2131690588 = null;

    this.target = null;
  }
}
