/*
 * Looks up the row's value and label TextViews in the source view and stores them on the holder.
 * It keeps the holder so that unbind can null both fields, which works only once.
 */
package cn.evlarel.app.employee.ui.mine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class MineDealerDetailActivity$DealerDetailItemViewHolder_ViewBinding<T extends MineDealerDetailActivity.DealerDetailItemViewHolder> implements Unbinder {
  protected T target;

  public MineDealerDetailActivity$DealerDetailItemViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvItemValue = finder.findRequiredViewAsType(source, R.id.item_value, "field 'tvItemValue'", TextView.class);
    target.tvItemLabel = finder.findRequiredViewAsType(source, R.id.item_label, "field 'tvItemLabel'", TextView.class);

    if ( false ) System.out.println(Hack.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so a second call finds it null and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemValue = null;
    target.tvItemLabel = null;

    this.target = null;
  }
}
