/*
 * Binds the views of a car-details screen into the fields of a CreditCarActivity and routes clicks
 * on six of them to the activity's single OnClickListene method. The constructor looks up every
 * required view in source by id, stores it in the target, and wraps each clickable view in a
 * debouncing listener. It also keeps its own reference to each clickable view so that unbind can
 * detach those listeners later. unbind then clears every field, and it may run only once, after
 * construction.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;

public class CreditCarActivity_ViewBinding<T extends CreditCarActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners without looking
   * the views up again.
   */
  private View carStyleClickView;

  private View regDateClickView;

  private View playVoiceClickView;

  private View cancelClickView;

  private View saveClickView;

  private View clearCarInfoClickView;

  /**
   * Required lookups fail rather than return null when an id is absent, so every field below is
   * non-null once construction finishes.
   */
  public CreditCarActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    // The view is found once and then cast, so the same instance serves as both the field and the
    // click source.
    view = finder.findRequiredView(source, R.id.txt_car_style, "field 'txtCarStyle' and method 'OnClickListene'");
    target.txtCarStyle = finder.castView(view, R.id.txt_car_style, "field 'txtCarStyle'", TextView.class);
    carStyleClickView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives while a previous click
    // is still being handled, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the clicked view, so the activity must tell
        // the sources apart by that view's id.
        target.OnClickListene(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_reg_date, "field 'txtRegDate' and method 'OnClickListene'");
    target.txtRegDate = finder.castView(view, R.id.txt_reg_date, "field 'txtRegDate'", TextView.class);
    regDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListene(p0);
      }
    });
    // Views with no click handler are bound in one step, because no reference is needed for
    // cleanup.
    target.txtTime = finder.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.etCarMileage = finder.findRequiredViewAsType(source, R.id.et_car_mileage, "field 'etCarMileage'", ClearEditText.class);
    target.imgArraw = finder.findRequiredViewAsType(source, R.id.img_arraw, "field 'imgArraw'", TextView.class);
    target.txtPrice = finder.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.etCarAssess = finder.findRequiredViewAsType(source, R.id.et_car_assess, "field 'etCarAssess'", TextView.class);
    target.txtMoney = finder.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.etCarTransaction = finder.findRequiredViewAsType(source, R.id.et_car_transaction, "field 'etCarTransaction'", ClearEditText.class);
    target.txtLoanMoney = finder.findRequiredViewAsType(source, R.id.txt_loan_money, "field 'txtLoanMoney'", TextView.class);
    target.etCarLoan = finder.findRequiredViewAsType(source, R.id.et_car_loan, "field 'etCarLoan'", ClearEditText.class);
    view = finder.findRequiredView(source, R.id.btn_play_vioce, "field 'btnPlayVioce' and method 'OnClickListene'");
    target.btnPlayVioce = finder.castView(view, R.id.btn_play_vioce, "field 'btnPlayVioce'", ImageView.class);
    playVoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListene(p0);
      }
    });
    target.vioceProgress = finder.findRequiredViewAsType(source, R.id.vioce_progress, "field 'vioceProgress'", ProgressBar.class);
    target.txtVoiceTime = finder.findRequiredViewAsType(source, R.id.txt_voice_time, "field 'txtVoiceTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'OnClickListene'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListene(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'OnClickListene'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListene(p0);
      }
    });
    target.layoutVoice = finder.findRequiredViewAsType(source, R.id.layout_voice, "field 'layoutVoice'", LinearLayout.class);
    // The field clearCarInfo is looked up under the id clean_car_info; the names differ, so a
    // rename must keep both in step.
    view = finder.findRequiredView(source, R.id.clean_car_info, "field 'clearCarInfo' and method 'OnClickListene'");
    target.clearCarInfo = finder.castView(view, R.id.clean_car_info, "field 'clearCarInfo'", TextView.class);
    clearCarInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListene(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here, so the owner must call it once, typically when the
    // activity is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the layout, so stale views are not
    // used after unbinding.
    target.ctTitle = null;
    target.txtCarStyle = null;
    target.txtRegDate = null;
    target.txtTime = null;
    target.etCarMileage = null;
    target.imgArraw = null;
    target.txtPrice = null;
    target.etCarAssess = null;
    target.txtMoney = null;
    target.etCarTransaction = null;
    target.txtLoanMoney = null;
    target.etCarLoan = null;
    target.btnPlayVioce = null;
    target.vioceProgress = null;
    target.txtVoiceTime = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.layoutVoice = null;
    target.clearCarInfo = null;

    // Removing each listener breaks the link from the view to an anonymous listener that captures
    // target; the local reference is then dropped as well.
    carStyleClickView.setOnClickListener(null);
    carStyleClickView = null;
    regDateClickView.setOnClickListener(null);
    regDateClickView = null;
    playVoiceClickView.setOnClickListener(null);
    playVoiceClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    clearCarInfoClickView.setOnClickListener(null);
    clearCarInfoClickView = null;

    // Clearing target last makes the next unbind call fail at the guard above.
    this.target = null;
  }
}
