/*
 * Binds BrandFragment's list, letter bar, overlay text and frame views, and routes clicks on the
 * put-away layout to the fragment's OnClickListener method. The clicked view is kept in its own
 * field, so unbind can detach the listener after it has nulled the fragment's fields.
 */
package cn.evlarel.app.employee.ui.common.screen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.MyLetterView;
import cn.evlarel.app.employee.view.PinnedSectionListView;

import com.dodola.rocoo.Hack;

public class BrandFragment_ViewBinding<T extends BrandFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the same view as layoutPutAway, so the listener can still be removed after the
   * fragment's field is cleared.
   */
  private View viewLayoutPutAway;

  public BrandFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.plvBrand = finder.findRequiredViewAsType(source, R.id.plv_brand, "field 'plvBrand'", PinnedSectionListView.class);
    target.dialog = finder.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.rightLetter = finder.findRequiredViewAsType(source, R.id.right_letter, "field 'rightLetter'", MyLetterView.class);
    target.carModelFrame = finder.findRequiredViewAsType(source, R.id.car_model_frame, "field 'carModelFrame'", FrameLayout.class);
    View view;
    // The view is fetched untyped first because it serves both as the listener host and, after
    // castView, as the LinearLayout field.
    view = finder.findRequiredView(source, R.id.layout_put_away, "field 'layoutPutAway' and method 'OnClickListener'");
    target.layoutPutAway = finder.castView(view, R.id.layout_put_away, "field 'layoutPutAway'", LinearLayout.class);
    viewLayoutPutAway = view;
    // The debouncing base class drops rapid repeat clicks, so a double tap does not run
    // OnClickListener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }

      {
        if(Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }
    });
    target.viewBrand = finder.findRequiredView(source, R.id.view_brand, "field 'viewBrand'");
    if(Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.plvBrand = null;
    target.dialog = null;
    target.rightLetter = null;
    target.carModelFrame = null;
    target.layoutPutAway = null;
    target.viewBrand = null;

    // Detaching the listener releases the anonymous class, which holds the fragment as target.
    viewLayoutPutAway.setOnClickListener(null);
    viewLayoutPutAway = null;

    this.target = null;
  }
}
