/*
 * Connects the four views of a dealer list row to the holder's fields and later clears them. The
 * constructor looks up each view by id in the given source, and each lookup is required, so a
 * missing view or one of another type fails binding. unbind nulls the same fields and then forgets
 * the holder, so it works only once.
 */
package cn.evlarel.app.employee.ui.mine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class MineDealerActivity$MngViewHolder_ViewBinding<T extends MineDealerActivity.MngViewHolder>
  implements Unbinder
{
  protected T target;
  
  /**
   * The source is the row view handed to the holder, so the ids are looked up inside that one row.
   */
  public MineDealerActivity$MngViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.llQuantitiy = finder.findRequiredViewAsType(source, R.id.ll_quantitiy, "field 'llQuantitiy'", LinearLayout.class);
    target.sdHead = finder.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdHead'", SimpleDraweeView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAreaCompany = finder.findRequiredViewAsType(source, R.id.tv_area_company, "field 'tvAreaCompany'", TextView.class);
  }
  
  public void unbind()
  {
    MineDealerActivity.MngViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.llQuantitiy = null;
    target.sdHead = null;
    target.tvName = null;
    target.tvAreaCompany = null;
    // Dropping the holder here is what makes a second unbind throw at the null check above.
    this.target = null;
  }
}
