/*
 * Fills a row holder's icon and label fields with the item_icon and item_label views found in the
 * source view, and sets both back to null on unbind.
 */
package cn.evlarel.app.employee.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class MineFragment$MineItemViewHolder_ViewBinding<T extends MineFragment.MineItemViewHolder>
  implements Unbinder
{
  protected T target;

  public MineFragment$MineItemViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // findRequiredViewAsType throws if either id is missing or of another type, so the row layout
    // must contain both views.
    target.ivItemIcon = finder.findRequiredViewAsType(source, R.id.item_icon, "field 'ivItemIcon'", ImageView.class);
    target.tvItemLabel = finder.findRequiredViewAsType(source, R.id.item_label, "field 'tvItemLabel'", TextView.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.ivItemIcon = null;
    target.tvItemLabel = null;
    this.target = null;
  }
}
