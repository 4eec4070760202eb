/*
 * Fills the five view fields of CreditHistoryActivity by looking up each ID in the given source,
 * and clears them again on unbind.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

// Generated code from Butter Knife. Do not modify!
public class CreditHistoryActivity_ViewBinding<T extends CreditHistoryActivity> implements Unbinder {
  protected T target;

  public CreditHistoryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: a missing view, or one of the wrong type, throws here with a
    // message naming the field.
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.rbCheck = finder.findRequiredViewAsType(source, R.id.rb_check, "field 'rbCheck'", RadioButton.class);
    target.rbRecomm = finder.findRequiredViewAsType(source, R.id.rb_recomm, "field 'rbRecomm'", RadioButton.class);
    target.rgRecommDelaer = finder.findRequiredViewAsType(source, R.id.rg_recomm_delaer, "field 'rgRecommDelaer'", RadioGroup.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once. target is nulled at the end of the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.rbCheck = null;
    target.rbRecomm = null;
    target.rgRecommDelaer = null;
    target.vpContent = null;

    // Dropping the reference lets the activity be collected even if this binding object lives on.
    this.target = null;
  }
}
