/*
 * Fills the four text view fields of a credit connection row holder from the row's views, and on
 * unbind nulls them and forgets the holder.
 */
package cn.evlarel.app.employee.adaptor;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class ConnectAdapter$ViewHolder_ViewBinding<T extends ConnectAdapter.ViewHolder>
  implements Unbinder
{
  /**
   * Null after unbind, which lets a repeated unbind be detected.
   */
  protected T target;
  
  public ConnectAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // Each lookup is required, so a missing view makes the finder fail and name the quoted field.
    target.userName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userId = finder.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
    target.statusMsg = finder.findRequiredViewAsType(source, R.id.status_msg, "field 'statusMsg'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    if (Boolean.FALSE.booleanValue()) {
      System.out.println(Hack.class);
    }
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.userName = null;
    target.userId = null;
    target.statusMsg = null;
    target.time = null;
    this.target = null;
  }
}
