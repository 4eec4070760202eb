/*
 * Fills the row holder's seven view fields by resource id from the inflated row when it is
 * constructed, and nulls them all again on unbind. The stored target also records whether the
 * binding is still live.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class ChooseModelAdapter$ViewHolder_ViewBinding<T extends ChooseModelAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ChooseModelAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type makes the Finder throw,
    // naming the field from the given description; a layout change therefore fails at bind time.
    target.mAlpha = finder.findRequiredViewAsType(source, R.id.alpha, "field 'mAlpha'", TextView.class);
    target.mTvDataShowAll = finder.findRequiredViewAsType(source, R.id.tv_data_show_all, "field 'mTvDataShowAll'", TextView.class);
    target.mLayoutBrandAll = finder.findRequiredViewAsType(source, R.id.layout_brand_all, "field 'mLayoutBrandAll'", LinearLayout.class);
    target.mSdvDataIcon = finder.findRequiredViewAsType(source, R.id.sdv_data_icon, "field 'mSdvDataIcon'", ImageView.class);
    target.mTvDataShow = finder.findRequiredViewAsType(source, R.id.tv_data_show, "field 'mTvDataShow'", TextView.class);
    target.mLayoutBrand = finder.findRequiredViewAsType(source, R.id.layout_brand, "field 'mLayoutBrand'", LinearLayout.class);
    target.mFlData = finder.findRequiredViewAsType(source, R.id.fl_data, "field 'mFlData'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails fast, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAlpha = null;
    target.mTvDataShowAll = null;
    target.mLayoutBrandAll = null;
    target.mSdvDataIcon = null;
    target.mTvDataShow = null;
    target.mLayoutBrand = null;
    target.mFlData = null;

    this.target = null;
  }
}
