/*
 * Generated Butter Knife binding that runs in its constructor. It looks up the title, right-action
 * button and content frame in source and assigns them to the activity's fields. It also sends
 * clicks on the right-action button to the activity's OnClick. unbind reverses this: it nulls
 * those fields, removes the click listener and drops the target. A second unbind throws because
 * target is already null. The Boolean.FALSE branches never run and only reference Hack.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.preview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

// Generated code from Butter Knife. Do not modify!
public class ApprovedPreViewActivity_ViewBinding<T extends cn.evlarel.app.employee.ui.index.approvedlist.create.preview.ApprovedPreViewActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the right-action view so unbind can remove its click listener after the activity field
   * has been nulled.
   */
  private View view2131689687;

  public ApprovedPreViewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // findRequiredView fails, naming the field and method in this description, if the layout lacks
    // btn_right_action.
    view = finder.findRequiredView(source, R.id.btn_right_action, "field 'mBtnRightAction' and method 'OnClick'");
    target.mBtnRightAction = finder.castView(view, R.id.btn_right_action, "field 'mBtnRightAction'", TextView.class);
    view2131689687 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the view to
    // the activity's OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mContentFrame = finder.findRequiredViewAsType(source, R.id.contentFrame, "field 'mContentFrame'", FrameLayout.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeated call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mBtnRightAction = null;
    target.mContentFrame = null;

    view2131689687.setOnClickListener(null);
    view2131689687 = null;

    this.target = null;
  }
}
