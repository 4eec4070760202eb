/*
 * Connects the holder's sdvCapImg field to its layout view and later releases it: the constructor
 * keeps the target and looks the view up in source, and unbind nulls the field and then the stored
 * target, so a second unbind throws.
 */
package cn.evlarel.app.employee.adaptor.stocktaking;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

// Generated code from Butter Knife. Do not modify!
public class StocktakeRecordDetailAdapter$StocktakeRecordDetailViewHolder_ViewBinding<T extends StocktakeRecordDetailAdapter.StocktakeRecordDetailViewHolder> implements Unbinder {
  protected T target;

  public StocktakeRecordDetailAdapter$StocktakeRecordDetailViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws, naming the quoted field, if source has no view with this id or that view is not a
    // SimpleDraweeView.
    target.sdvCapImg = finder.findRequiredViewAsType(source, R.id.sdv_cap_img, "field 'sdvCapImg'", SimpleDraweeView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sdvCapImg = null;

    this.target = null;
  }
}
