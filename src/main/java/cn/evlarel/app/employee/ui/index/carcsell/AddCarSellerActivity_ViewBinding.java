/*
 * Finds the seller form's six required views by id and assigns them to its fields. Both the
 * address field and the submit button are routed to btnCliclk through a DebouncingOnClickListener,
 * which suppresses repeated clicks in quick succession. The clicked view is passed on, so
 * btnCliclk can tell the two apart by id. unbind clears every field and removes both click
 * listeners. Because unbind nulls target, a second call throws an IllegalStateException.
 */
package cn.evlarel.app.employee.ui.index.carcsell;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

public class AddCarSellerActivity_ViewBinding<T extends AddCarSellerActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View view2131690431;

  private View view2131690432;

  public AddCarSellerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.custName = finder.findRequiredViewAsType(source, R.id.custName, "field 'custName'", EditText.class);
    target.custMobile = finder.findRequiredViewAsType(source, R.id.custMobile, "field 'custMobile'", EditText.class);
    target.companyName = finder.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.operateAddress, "field 'operateAddress' and method 'btnCliclk'");
    target.operateAddress = finder.castView(view, R.id.operateAddress, "field 'operateAddress'", TextView.class);
    view2131690431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so btnCliclk can switch on its id.
        target.btnCliclk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_submit, "field 'btnAddSubmit' and method 'btnCliclk'");
    target.btnAddSubmit = finder.castView(view, R.id.btn_add_submit, "field 'btnAddSubmit'", Button.class);
    view2131690432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCliclk(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.custName = null;
    target.custMobile = null;
    target.companyName = null;
    target.operateAddress = null;
    target.btnAddSubmit = null;

    view2131690431.setOnClickListener(null);
    view2131690431 = null;
    view2131690432.setOnClickListener(null);
    view2131690432 = null;

    this.target = null;
  }
}
