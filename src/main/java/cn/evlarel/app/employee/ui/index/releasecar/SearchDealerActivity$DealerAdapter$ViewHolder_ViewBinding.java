/*
 * Fills a dealer row's ViewHolder with its name text, phone text and check box, found by id under
 * source, and clears them again on unbind. No listeners are attached here, because the adapter
 * sets them on every getView.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class SearchDealerActivity$DealerAdapter$ViewHolder_ViewBinding<T extends SearchDealerActivity.DealerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SearchDealerActivity$DealerAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mItemDealerName = finder.findRequiredViewAsType(source, R.id.item_dealer_name, "field 'mItemDealerName'", TextView.class);
    target.mItemDealerPhone = finder.findRequiredViewAsType(source, R.id.item_dealer_phone, "field 'mItemDealerPhone'", TextView.class);
    target.mItemCheckBox = finder.findRequiredViewAsType(source, R.id.item_check_box, "field 'mItemCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemDealerName = null;
    target.mItemDealerPhone = null;
    target.mItemCheckBox = null;

    this.target = null;
  }
}
