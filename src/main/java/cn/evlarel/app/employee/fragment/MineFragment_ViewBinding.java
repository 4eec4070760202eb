/*
 * Connects MineFragment to its layout. It finds the refresh frame, the list and three statistic
 * text views by id, stores them in the fragment's fields, and wires the QR-code item's click to
 * the fragment's onClick. unbind undoes all of this once.
 */
package cn.evlarel.app.employee.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

public class MineFragment_ViewBinding<T extends MineFragment>
  implements Unbinder
{
  protected T target;
  /**
   * Kept so that unbind can remove the listener it set.
   */
  private View viewItemMyQrcode;

  public MineFragment_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    target.mPtrCustomFrameLayout = finder.findRequiredViewAsType(source, R.id.mine_ptr, "field 'mPtrCustomFrameLayout'", PtrCustomFrameLayout.class);
    target.mLvCommon = finder.findRequiredViewAsType(source, R.id.lv_common, "field 'mLvCommon'", ListView.class);
    target.tvMonthTurnover = finder.findRequiredViewAsType(source, R.id.tv_month_turnover, "field 'tvMonthTurnover'", TextView.class);
    target.tvMonthLend = finder.findRequiredViewAsType(source, R.id.tv_month_lend, "field 'tvMonthLend'", TextView.class);
    target.tvTargetRate = finder.findRequiredViewAsType(source, R.id.tv_target_rate, "field 'tvTargetRate'", TextView.class);
    // Throws if the layout lacks item_my_qrcode, the same as for the field lookups above.
    View view = finder.findRequiredView(source, R.id.item_my_qrcode, "method 'onClick'");
    this.viewItemMyQrcode = view;
    // A debouncing listener ignores clicks that follow one another too closely, so a quick double
    // tap opens the QR-code screen once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // The first unbind leaves target null, so calling unbind twice fails here.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.mPtrCustomFrameLayout = null;
    target.mLvCommon = null;
    target.tvMonthTurnover = null;
    target.tvMonthLend = null;
    target.tvTargetRate = null;
    // Removes the listener so that it no longer holds the fragment.
    this.viewItemMyQrcode.setOnClickListener(null);
    this.viewItemMyQrcode = null;
    this.target = null;
  }
}
