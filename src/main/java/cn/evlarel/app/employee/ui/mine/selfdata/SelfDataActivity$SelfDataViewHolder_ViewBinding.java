/*
 * Fills the two TextView fields of a list row holder from the row view, and later clears them. The
 * constructor looks up both views at once; unbind nulls them and the target, so unbind can run
 * only once.
 */
package cn.evlarel.app.employee.ui.mine.selfdata;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class SelfDataActivity$SelfDataViewHolder_ViewBinding<T extends SelfDataActivity.SelfDataViewHolder>
    implements Unbinder {
  protected T target;

  public SelfDataActivity$SelfDataViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or is not a TextView,
    // and names the field in its message.
    target.tvValue = finder.findRequiredViewAsType(source, R.id.item_value, "field 'tvValue'", TextView.class);
    target.tvItemLabel = finder.findRequiredViewAsType(source, R.id.item_label, "field 'tvItemLabel'", TextView.class);
    if(Boolean.FALSE){System.out.println(Hack.class);}
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvValue = null;
    target.tvItemLabel = null;

    this.target = null;
  }
}
