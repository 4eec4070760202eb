/*
 * Fills PrincipalActivity's view fields and wires its two audit buttons, then clears them again in
 * unbind. The constructor looks up each view by id through the Finder, which reports the named
 * field or method when a view is missing or has the wrong type. It then attaches debouncing
 * listeners that forward clicks to onClickButton. unbind nulls the fields and removes the
 * listeners. A second unbind call throws IllegalStateException, because target is already null by
 * then.
 */
package cn.evlarel.app.employee.ui.index;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomProgressView;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class PrincipalActivity_ViewBinding<T extends PrincipalActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released.
   */
  protected T target;

  /**
   * Button views are kept so that unbind can detach their listeners.
   */
  private View btnNotPassedView;

  private View btnPassedView;

  public PrincipalActivity_ViewBinding(final T target,  Finder finder, Object source) {
    this.target = target;

    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.cpvState = finder.findRequiredViewAsType(source, R.id.cpv_state, "field 'cpvState'", CustomProgressView.class);
    target.tvDeaearName = finder.findRequiredViewAsType(source, R.id.tv_deaear_name, "field 'tvDeaearName'", TextView.class);
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvIdcard = finder.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvChangeDetail = finder.findRequiredViewAsType(source, R.id.tv_change_detail, "field 'tvChangeDetail'", TextView.class);
    target.tvCurrentCreditLine = finder.findRequiredViewAsType(source, R.id.tv_current_credit_line, "field 'tvCurrentCreditLine'", TextView.class);
    target.tvChangedCreditLine = finder.findRequiredViewAsType(source, R.id.tv_changed_credit_line, "field 'tvChangedCreditLine'", TextView.class);
    target.tvCarStorage = finder.findRequiredViewAsType(source, R.id.tv_car_storage, "field 'tvCarStorage'", TextView.class);
    target.tvNeedRepay = finder.findRequiredViewAsType(source, R.id.tv_need_repay, "field 'tvNeedRepay'", TextView.class);
    target.tvOverdueInterest = finder.findRequiredViewAsType(source, R.id.tv_overdue_interest, "field 'tvOverdueInterest'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_not_passed, "method 'onClickButton'");
    btnNotPassedView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClickButton, so a
    // double tap opens one confirmation dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_passed, "method 'onClickButton'");
    btnPassedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // Boolean.FALSE unboxes to false, so this block never executes.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind from running against cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.llBaseLoading = null;
    target.cpvState = null;
    target.tvDeaearName = null;
    target.tvMobile = null;
    target.tvIdcard = null;
    target.tvChangeDetail = null;
    target.tvCurrentCreditLine = null;
    target.tvChangedCreditLine = null;
    target.tvCarStorage = null;
    target.tvNeedRepay = null;
    target.tvOverdueInterest = null;

    // Removing the listeners drops the button's reference to target, which each anonymous listener
    // captured.
    btnNotPassedView.setOnClickListener(null);
    btnNotPassedView = null;
    btnPassedView.setOnClickListener(null);
    btnPassedView = null;

    this.target = null;
  }
}
