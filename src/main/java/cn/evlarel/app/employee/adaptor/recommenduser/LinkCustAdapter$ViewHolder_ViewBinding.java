/*
 * Wires the five widgets of a LinkCustAdapter row into the holder's fields, then clears them on
 * unbind. The constructor looks up each view by id in the given source. unbind may run only once,
 * because a second call finds the target already dropped and throws.
 */
package cn.evlarel.app.employee.adaptor.recommenduser;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class LinkCustAdapter$ViewHolder_ViewBinding<T extends LinkCustAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;
  
  public LinkCustAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    
    // Each lookup fails if the id is absent or the view has a different type, so the row layout
    // must contain all five widgets.
    target.tvCustname = finder.findRequiredViewAsType(source, R.id.tv_custname, "field 'tvCustname'", TextView.class);
    target.custname = finder.findRequiredViewAsType(source, R.id.custname, "field 'custname'", TextView.class);
    target.tvCustphone = finder.findRequiredViewAsType(source, R.id.tv_custphone, "field 'tvCustphone'", TextView.class);
    target.custphone = finder.findRequiredViewAsType(source, R.id.custphone, "field 'custphone'", TextView.class);
    target.checkbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }
  
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.tvCustname = null;
    target.custname = null;
    target.tvCustphone = null;
    target.custphone = null;
    target.checkbox = null;
    
    // Dropping the target is what lets a second unbind be detected.
    this.target = null;
  }
}
