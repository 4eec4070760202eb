/*
 * Binds the stocktaking list screen's views into the activity and hooks the first radio button to
 * its checked-change handler. The constructor resolves every required view by id from source and
 * assigns target's fields. unbind reverses this once, clearing the fields, removing the listener
 * and dropping target.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.SimpleViewPager;

import com.dodola.rocoo.Hack;

public class StocktakingListActivity_ViewBinding<T extends StocktakingListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the same view, stopping checked changes from
   * calling into an activity whose fields are cleared.
   */
  private View rbMyCarDealerView;

  public StocktakingListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    View view;
    // The lookup message names both the field and the handler method, since this one view serves
    // both.
    view = finder.findRequiredView(source, R.id.rb_my_car_dealer, "field 'rbMyCarDealer' and method 'onCheckedChanged'");
    target.rbMyCarDealer = finder.castView(view, R.id.rb_my_car_dealer, "field 'rbMyCarDealer'", RadioButton.class);
    rbMyCarDealerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards only the new checked state; the button argument is not passed on, matching the
        // activity's one-argument handler.
        target.onCheckedChanged(p1);
      }
    });
    target.rbStaffCarDealer = finder.findRequiredViewAsType(source, R.id.rb_staff_car_dealer, "field 'rbStaffCarDealer'", RadioButton.class);
    target.rgWaitStocktaking = finder.findRequiredViewAsType(source, R.id.rg_wait_stocktaking, "field 'rgWaitStocktaking'", RadioGroup.class);
    target.layManageTab = finder.findRequiredViewAsType(source, R.id.lay_manage_tab, "field 'layManageTab'", FrameLayout.class);
    target.vpListContent = finder.findRequiredViewAsType(source, R.id.vp_list_content, "field 'vpListContent'", SimpleViewPager.class);
    target.fragmentContainer = finder.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.replaceableLayout = finder.findRequiredViewAsType(source, R.id.replaceable_layout, "field 'replaceableLayout'", LinearLayout.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.rbMyCarDealer = null;
    target.rbStaffCarDealer = null;
    target.rgWaitStocktaking = null;
    target.layManageTab = null;
    target.vpListContent = null;
    target.fragmentContainer = null;
    target.replaceableLayout = null;

    ((CompoundButton) rbMyCarDealerView).setOnCheckedChangeListener(null);
    rbMyCarDealerView = null;

    this.target = null;
  }
}
