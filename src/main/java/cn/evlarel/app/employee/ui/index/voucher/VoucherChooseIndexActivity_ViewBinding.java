/*
 * Binds the ten views of VoucherChooseIndexActivity into its fields and routes clicks on three of
 * them to the activity's onClick; unbind undoes both. For each clickable view, the raw view is
 * found first, then cast into the activity field. The raw view is also kept in a private field so
 * its listener can be removed later. The click listeners are DebouncingOnClickListener instances,
 * and each one forwards its view to target.onClick.
 */
package cn.evlarel.app.employee.ui.index.voucher;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.slidebottompanel.SlideBottomPanel;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class VoucherChooseIndexActivity_ViewBinding<T extends VoucherChooseIndexActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener. The same holds for the two fields
   * below.
   */
  private View viewBtnNext;

  private View viewLayChosedVoucher;

  private View viewBtnClearChosed;

  /**
   * target is final so the anonymous click listeners can capture it and call onClick on it.
   */
  public VoucherChooseIndexActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.listViewVoucher = finder.findRequiredViewAsType(source, R.id.listViewUser, "field 'listViewVoucher'", ListView.class);
    target.tvVoucherNumImg = finder.findRequiredViewAsType(source, R.id.tv_voucher_num_img, "field 'tvVoucherNumImg'", TextView.class);
    target.tvVouvherNumDigital = finder.findRequiredViewAsType(source, R.id.tv_vouvher_num_digital, "field 'tvVouvherNumDigital'", TextView.class);
    // The description names both the field and the click method, so a missing button is reported
    // against both.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_chosed_voucher, "field 'layChosedVoucher' and method 'onClick'");
    target.layChosedVoucher = finder.castView(view, R.id.lay_chosed_voucher, "field 'layChosedVoucher'", RelativeLayout.class);
    viewLayChosedVoucher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_clear_chosed, "field 'btnClearChosed' and method 'onClick'");
    target.btnClearChosed = finder.castView(view, R.id.btn_clear_chosed, "field 'btnClearChosed'", TextView.class);
    viewBtnClearChosed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listViewPanel = finder.findRequiredViewAsType(source, R.id.listViewPanel, "field 'listViewPanel'", ListView.class);
    target.sbv = finder.findRequiredViewAsType(source, R.id.sbv, "field 'sbv'", SlideBottomPanel.class);
  }

  /**
   * Clears the views first, then the listeners, then the target reference.
   */
  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the last step below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.llBaseLoading = null;
    target.listViewVoucher = null;
    target.tvVoucherNumImg = null;
    target.tvVouvherNumDigital = null;
    target.btnNext = null;
    target.layChosedVoucher = null;
    target.btnClearChosed = null;
    target.listViewPanel = null;
    target.sbv = null;

    // Removing each listener drops the reference to the activity held by its anonymous class. Only
    // then is the saved view reference cleared.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewLayChosedVoucher.setOnClickListener(null);
    viewLayChosedVoucher = null;
    viewBtnClearChosed.setOnClickListener(null);
    viewBtnClearChosed = null;

    this.target = null;
  }
}
