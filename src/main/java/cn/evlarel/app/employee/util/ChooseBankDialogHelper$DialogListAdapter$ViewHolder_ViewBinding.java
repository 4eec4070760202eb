/*
 * Looks up the four views of a bank list row by id, stores them in a ViewHolder, and nulls them
 * again on unbind.
 */
package cn.evlarel.app.employee.util;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChooseBankDialogHelper$DialogListAdapter$ViewHolder_ViewBinding<T extends ChooseBankDialogHelper.DialogListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ChooseBankDialogHelper$DialogListAdapter$ViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type, naming the
    // quoted field, so the row layout must contain all four views.
    target.itemLogo = finder.findRequiredViewAsType(source, R.id.item_logo, "field 'itemLogo'", SimpleDraweeView.class);
    target.itemTitle = finder.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemSubTitle = finder.findRequiredViewAsType(source, R.id.item_sub_title, "field 'itemSubTitle'", TextView.class);
    target.itemCheck = finder.findRequiredViewAsType(source, R.id.item_check, "field 'itemCheck'", CheckBox.class);
    if (Boolean.FALSE) System.out.println(Hack.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind works once: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemLogo = null;
    target.itemTitle = null;
    target.itemSubTitle = null;
    target.itemCheck = null;

    this.target = null;
  }
}
