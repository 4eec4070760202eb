/*
 * Fills the six view fields of LoanAlreadyPassActivity from its layout by id and clears them again
 * in unbind. Unlike the apply-loan binding it sets no listeners, because the activity attaches its
 * own in initListener, so unbind only nulls fields. A second unbind throws, because target is
 * nulled at the end.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

public class LoanAlreadyPassActivity_ViewBinding<T extends LoanAlreadyPassActivity> implements Unbinder {
  protected T target;

  public LoanAlreadyPassActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // one of these ids fails at bind time.
    target.customTitle = finder.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", CustomTitle.class);
    target.rbDjb = finder.findRequiredViewAsType(source, R.id.rb_djb, "field 'rbDjb'", RadioButton.class);
    target.rbScb = finder.findRequiredViewAsType(source, R.id.rb_scb, "field 'rbScb'", RadioButton.class);
    target.rbYsb = finder.findRequiredViewAsType(source, R.id.rb_ysb, "field 'rbYsb'", RadioButton.class);
    target.rbContanir = finder.findRequiredViewAsType(source, R.id.rb_contanir, "field 'rbContanir'", RadioGroup.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    // never runs; only references the patch loader's Hack class
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customTitle = null;
    target.rbDjb = null;
    target.rbScb = null;
    target.rbYsb = null;
    target.rbContanir = null;
    target.vpContent = null;

    this.target = null;
  }
}
