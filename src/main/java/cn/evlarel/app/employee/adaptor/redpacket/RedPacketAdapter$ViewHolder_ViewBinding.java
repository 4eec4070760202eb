/*
 * Fills the holder of a RedPacketAdapter row with its labels, checkbox, divider lines and arrow
 * image by looking up each id in the given source, and nulls them all on unbind. Every view must
 * exist in the row layout or the lookup fails. After one unbind the target is gone, so a second
 * call throws.
 */
package cn.evlarel.app.employee.adaptor.redpacket;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class RedPacketAdapter$ViewHolder_ViewBinding<T extends RedPacketAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;
  
  public RedPacketAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    
    target.tvCustname = finder.findRequiredViewAsType(source, R.id.tv_custname, "field 'tvCustname'", TextView.class);
    target.custname = finder.findRequiredViewAsType(source, R.id.custname, "field 'custname'", TextView.class);
    target.tvCustphone = finder.findRequiredViewAsType(source, R.id.tv_custphone, "field 'tvCustphone'", TextView.class);
    target.custphone = finder.findRequiredViewAsType(source, R.id.custphone, "field 'custphone'", TextView.class);
    target.checkbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // listLine and splitList are found as plain views without a type check; imgArraw is the image
    // that type 2 shows in place of the checkbox.
    target.listLine = finder.findRequiredView(source, R.id.list_line, "field 'listLine'");
    target.splitList = finder.findRequiredView(source, R.id.split_list, "field 'splitList'");
    target.imgArraw = finder.findRequiredViewAsType(source, R.id.img_arraw, "field 'imgArraw'", ImageView.class);
  }
  
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      // This is reached only when an earlier unbind already cleared the target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.tvCustname = null;
    target.custname = null;
    target.tvCustphone = null;
    target.custphone = null;
    target.checkbox = null;
    target.listLine = null;
    target.splitList = null;
    target.imgArraw = null;
    
    this.target = null;
  }
}
