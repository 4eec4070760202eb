/*
 * Connects ApprovedCheckingActivity to its layout. The constructor looks up each annotated view by
 * id and casts it, failing on any that is missing, then routes clicks on the search bar to the
 * activity's OnClick. unbind undoes all of this once, clearing the fields and the listener so the
 * views are not kept past the activity.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.checking;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

public class ApprovedCheckingActivity_ViewBinding<T extends ApprovedCheckingActivity> implements Unbinder {
  protected T target;

  /**
   * The search bar view holding the click listener, kept so unbind can detach it.
   */
  private View view2131689680;

  public ApprovedCheckingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mCtTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'mCtTitle'", CustomTitle.class);
    target.mContentFrame = finder.findRequiredViewAsType(source, R.id.contentFrame, "field 'mContentFrame'", FrameLayout.class);
    target.mActivityLayout = finder.findRequiredViewAsType(source, R.id.activity_layout, "field 'mActivityLayout'", LinearLayout.class);
    target.mSearchEdit = finder.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", TextView.class);
    target.mSearchLayout = finder.findRequiredViewAsType(source, R.id.search_layout, "field 'mSearchLayout'", LinearLayout.class);
    // The search bar is looked up once and serves both as a field and as the click source; the
    // description names both uses for the error message.
    View view = finder.findRequiredView(source, R.id.search_main_layout, "field 'mSearchMainLayout' and method 'OnClick'");
    target.mSearchMainLayout = finder.castView(view, R.id.search_main_layout, "field 'mSearchMainLayout'", LinearLayout.class);
    view2131689680 = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach OnClick.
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
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCtTitle = null;
    target.mContentFrame = null;
    target.mActivityLayout = null;
    target.mSearchEdit = null;
    target.mSearchLayout = null;
    target.mSearchMainLayout = null;

    view2131689680.setOnClickListener(null);
    view2131689680 = null;

    this.target = null;
  }
}
