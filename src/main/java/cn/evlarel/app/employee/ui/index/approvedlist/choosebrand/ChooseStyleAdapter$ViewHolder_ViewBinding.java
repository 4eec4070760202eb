/*
 * Fills a row holder's three view fields from a source view and clears them again. The constructor
 * looks up each field by id, and unbind nulls the fields and drops the target.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class ChooseStyleAdapter$ViewHolder_ViewBinding<T extends ChooseStyleAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;

  public ChooseStyleAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.mAlpha = finder.findRequiredViewAsType(source, R.id.alpha, "field 'mAlpha'", TextView.class);
    target.mTvDataShow = finder.findRequiredViewAsType(source, R.id.tv_data_show, "field 'mTvDataShow'", TextView.class);
    target.mFlData = finder.findRequiredViewAsType(source, R.id.fl_data, "field 'mFlData'", FrameLayout.class);
   if(Boolean.FALSE)
   System.out.println(Hack.class);
 }


  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAlpha = null;
    target.mTvDataShow = null;
    target.mFlData = null;

    this.target = null;
  }
}
