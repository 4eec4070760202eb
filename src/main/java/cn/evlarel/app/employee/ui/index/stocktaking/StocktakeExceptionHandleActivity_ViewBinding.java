/*
 * Finds each view the activity declares by id, checks its type, and stores it in the activity's
 * fields. It also sets a click listener on the submit button that forwards to the activity's
 * onClick. findRequiredView and findRequiredViewAsType fail with the given description when a view
 * is missing, so the layout must contain every id used. unbind reverses all of this, and its
 * second call throws.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class StocktakeExceptionHandleActivity_ViewBinding<T extends StocktakeExceptionHandleActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the listener from the button.
   */
  private View btnSubmitView;

  public StocktakeExceptionHandleActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.rvMortageVehicleList = finder.findRequiredViewAsType(source, R.id.rv_mortage_vehicle_list, "field 'rvMortageVehicleList'", RecyclerView.class);
    target.rvWaitCollectVehicleList = finder.findRequiredViewAsType(source, R.id.rv_wait_collect_vehicle_list, "field 'rvWaitCollectVehicleList'", RecyclerView.class);
    View view;
    // Looked up once and used both for the field and for the click listener.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on submit reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layMortageVehicle = finder.findRequiredViewAsType(source, R.id.lay_mortage_vehicle, "field 'layMortageVehicle'", LinearLayout.class);
    target.tvMissingMortageVehicleNum = finder.findRequiredViewAsType(source, R.id.tv_missing_mortage_vehicle_num, "field 'tvMissingMortageVehicleNum'", TextView.class);
    target.tvMissingWaitCollectVehicleNum = finder.findRequiredViewAsType(source, R.id.tv_missing_wait_collect_vehicle_num, "field 'tvMissingWaitCollectVehicleNum'", TextView.class);
    target.layWaitCollectVehicle = finder.findRequiredViewAsType(source, R.id.lay_wait_collect_vehicle, "field 'layWaitCollectVehicle'", LinearLayout.class);
    target.missingCarContrain = finder.findRequiredViewAsType(source, R.id.missing_car_contrain, "field 'missingCarContrain'", LinearLayout.class);
    target.waitingCarContrain = finder.findRequiredViewAsType(source, R.id.waiting_car_contrain, "field 'waitingCarContrain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBaseLoading = null;
    target.rvMortageVehicleList = null;
    target.rvWaitCollectVehicleList = null;
    target.btnSubmit = null;
    target.layMortageVehicle = null;
    target.tvMissingMortageVehicleNum = null;
    target.tvMissingWaitCollectVehicleNum = null;
    target.layWaitCollectVehicle = null;
    target.missingCarContrain = null;
    target.waitingCarContrain = null;

    // Removes the listener so that the button no longer holds the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
