/*
 * Assigns the six views of the approved-rebate screen to fields of RebatePassedActivity and later
 * clears them. The constructor looks up each view by id through the Finder, which fails if a view
 * is missing or has another type, so all six ids must exist in the layout given as source. No
 * listeners are attached here. unbind sets the fields to null and then target, so it may run only
 * once.
 */
package cn.evlarel.app.employee.ui.index.rebate.passed;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

public class RebatePassedActivity_ViewBinding<T extends RebatePassedActivity> implements Unbinder {
  protected T target;

  public RebatePassedActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mCtTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'mCtTitle'", CustomTitle.class);
    target.mMyCustomer = finder.findRequiredViewAsType(source, R.id.my_customer, "field 'mMyCustomer'", RadioButton.class);
    target.mEmpCustomer = finder.findRequiredViewAsType(source, R.id.emp_customer, "field 'mEmpCustomer'", RadioButton.class);
    target.mRbContanir = finder.findRequiredViewAsType(source, R.id.rb_contanir, "field 'mRbContanir'", RadioGroup.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mActivityLayout = finder.findRequiredViewAsType(source, R.id.activity_layout, "field 'mActivityLayout'", LinearLayout.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also works as the bound flag: null means unbind has already run, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCtTitle = null;
    target.mMyCustomer = null;
    target.mEmpCustomer = null;
    target.mRbContanir = null;
    target.mViewPager = null;
    target.mActivityLayout = null;

    // Clearing target last is what makes any later unbind call fail.
    this.target = null;
  }
}
