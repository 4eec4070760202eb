/*
 * Wires the record-detail screen's views into its activity. The constructor looks up each required
 * view by id in source and stores it in the matching field of target. unbind later clears those
 * same fields and drops target, so it must follow construction and can run only once.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class StocktakeRecordDetailActivity_ViewBinding<T extends StocktakeRecordDetailActivity> implements Unbinder {
  protected T target;

  public StocktakeRecordDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so the layout must contain all six views.
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.tvInventoryDate = finder.findRequiredViewAsType(source, R.id.tv_inventory_date, "field 'tvInventoryDate'", TextView.class);
    target.tvInventor = finder.findRequiredViewAsType(source, R.id.tv_inventor, "field 'tvInventor'", TextView.class);
    target.tvInventoryCarCount = finder.findRequiredViewAsType(source, R.id.tv_inventory_car_count, "field 'tvInventoryCarCount'", TextView.class);
    target.rvPhotoList = finder.findRequiredViewAsType(source, R.id.rv_photo_list, "field 'rvPhotoList'", RecyclerView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here rather than repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.llBaseLoading = null;
    target.tvInventoryDate = null;
    target.tvInventor = null;
    target.tvInventoryCarCount = null;
    target.rvPhotoList = null;

    this.target = null;
  }
}
