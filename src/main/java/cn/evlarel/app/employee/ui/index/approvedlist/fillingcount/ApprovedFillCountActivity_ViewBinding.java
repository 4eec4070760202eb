/*
 * Wires ApprovedFillCountActivity's annotated fields to views found in a source and routes clicks
 * on the search bar to the activity's OnClick. unbind may run only once: it clears every field,
 * detaches that listener and drops the target.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.fillingcount;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

public class ApprovedFillCountActivity_ViewBinding<T extends ApprovedFillCountActivity>
  implements Unbinder
{
  protected T target;
  /**
   * Kept so unbind can still remove the click listener after the activity's field has been nulled.
   */
  private View searchMainLayoutView;

  public ApprovedFillCountActivity_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    target.mCtTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'mCtTitle'", CustomTitle.class);
    target.mContentFrame = finder.findRequiredViewAsType(source, R.id.contentFrame, "field 'mContentFrame'", FrameLayout.class);
    target.mActivityLayout = finder.findRequiredViewAsType(source, R.id.activity_layout, "field 'mActivityLayout'", LinearLayout.class);
    target.mSearchEdit = finder.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", TextView.class);
    target.mSearchLayout = finder.findRequiredViewAsType(source, R.id.search_layout, "field 'mSearchLayout'", LinearLayout.class);
    // One lookup serves both the mSearchMainLayout field and the click hookup.
    View view = finder.findRequiredView(source, R.id.search_main_layout, "field 'mSearchMainLayout' and method 'OnClick'");
    target.mSearchMainLayout = finder.castView(view, R.id.search_main_layout, "field 'mSearchMainLayout'", LinearLayout.class);
    this.searchMainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      {
        if (Boolean.FALSE)
          System.out.println(Hack.class);
      }

      public void doClick(View clickedView)
      {
        target.OnClick(clickedView);
      }
    });
    if (Boolean.FALSE)
      System.out.println(Hack.class);
  }

  public void unbind()
  {
    T target = this.target;
    // Throws on a second unbind, because the first one set the target to null.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.mCtTitle = null;
    target.mContentFrame = null;
    target.mActivityLayout = null;
    target.mSearchEdit = null;
    target.mSearchLayout = null;
    target.mSearchMainLayout = null;
    this.searchMainLayoutView.setOnClickListener(null);
    this.searchMainLayoutView = null;
    this.target = null;
  }
}
