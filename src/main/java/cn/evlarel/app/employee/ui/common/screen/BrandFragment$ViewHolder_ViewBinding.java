/*
 * Fills the view fields of a BrandFragment.ViewHolder from a row view and clears them again. The
 * constructor looks up each id in source through the Finder, and unbind nulls the same nine
 * fields, so a field added to one step must also be added to the other.
 */
package cn.evlarel.app.employee.ui.common.screen;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class BrandFragment$ViewHolder_ViewBinding<T extends BrandFragment.ViewHolder> implements Unbinder {
  protected T target;

  public BrandFragment$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, and the quoted
    // field name is the text used in that failure.
    target.alpha = finder.findRequiredViewAsType(source, R.id.alpha, "field 'alpha'", TextView.class);
    target.sdvDataIcon = finder.findRequiredViewAsType(source, R.id.sdv_data_icon, "field 'sdvDataIcon'", ImageView.class);
    target.tvDataShow = finder.findRequiredViewAsType(source, R.id.tv_data_show, "field 'tvDataShow'", TextView.class);
    target.flData = finder.findRequiredViewAsType(source, R.id.fl_data, "field 'flData'", FrameLayout.class);
    target.layoutBrandAll = finder.findRequiredViewAsType(source, R.id.layout_brand_all, "field 'layoutBrandAll'", LinearLayout.class);
    target.layoutBrand = finder.findRequiredViewAsType(source, R.id.layout_brand, "field 'layoutBrand'", LinearLayout.class);
    target.tvDataShowAll = finder.findRequiredViewAsType(source, R.id.tv_data_show_all, "field 'tvDataShowAll'", TextView.class);
    target.splitLine = finder.findRequiredView(source, R.id.split_line, "field 'splitLine'");
    target.footSplitLine = finder.findRequiredView(source, R.id.foot_split_line, "field 'footSplitLine'");
    // Boolean.FALSE unboxes to false, so this body never runs; it only leaves a reference to Hack
    // in the class.
    if(Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.alpha = null;
    target.sdvDataIcon = null;
    target.tvDataShow = null;
    target.flData = null;
    target.layoutBrandAll = null;
    target.layoutBrand = null;
    target.tvDataShowAll = null;
    target.splitLine = null;
    target.footSplitLine = null;

    this.target = null;
  }
}
