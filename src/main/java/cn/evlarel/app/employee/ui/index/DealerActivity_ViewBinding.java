/*
 * Binds the views of a dealer detail screen into fields of a DealerActivity and sends clicks on
 * two buttons to its onClickButton method. The constructor looks up each required view in the
 * source through the Finder and assigns it to the target, keeping the two button views in fields
 * of its own so unbind can detach their listeners later. unbind reverses all of this once: it
 * nulls every bound field, clears both listeners and drops the target, so a second call throws.
 */
package cn.evlarel.app.employee.ui.index;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

public class DealerActivity_ViewBinding<T extends DealerActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects bindings that
   * were already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this button.
   */
  private View view2131689996;

  private View view2131689997;

  public DealerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field so a missing view, or one of the wrong class, reports
    // which binding failed.
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.sdvHead = finder.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdvHead'", SimpleDraweeView.class);
    target.tvDealerName = finder.findRequiredViewAsType(source, R.id.tv_dealer_name, "field 'tvDealerName'", TextView.class);
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvCreditLine = finder.findRequiredViewAsType(source, R.id.tv_credit_line, "field 'tvCreditLine'", TextView.class);
    target.tvIdcard = finder.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvOperateTime = finder.findRequiredViewAsType(source, R.id.tv_operate_time, "field 'tvOperateTime'", TextView.class);
    target.tvOperateAddress = finder.findRequiredViewAsType(source, R.id.tv_operate_address, "field 'tvOperateAddress'", TextView.class);
    target.tvBrand = finder.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.sdvBussinessLicence = finder.findRequiredViewAsType(source, R.id.sdv_bussiness_licence, "field 'sdvBussinessLicence'", SimpleDraweeView.class);
    target.changeDetailEdit = finder.findRequiredViewAsType(source, R.id.change_detail_edit, "field 'changeDetailEdit'", EditText.class);
    target.llChangeCheck = finder.findRequiredViewAsType(source, R.id.ll_change_check, "field 'llChangeCheck'", LinearLayout.class);
    target.tvChangeCheck = finder.findRequiredViewAsType(source, R.id.tv_change_check, "field 'tvChangeCheck'", TextView.class);
    // Both buttons call the same onClickButton, so the target has to tell them apart by the view
    // it receives.
    view = finder.findRequiredView(source, R.id.btn_reduce_credit, "method 'onClickButton'");
    view2131689996 = view;
    // The debouncing listener drops a click that arrives too soon after an accepted one, so
    // doClick runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {

      
      {if(Boolean.FALSE)System.out.println(Hack.class);}

      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_frez_account, "method 'onClickButton'");
    view2131689997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      
      {if(Boolean.FALSE)System.out.println(Hack.class);}

      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    if(Boolean.FALSE)System.out.println(Hack.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, or one after a failed bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.llBaseLoading = null;
    target.sdvHead = null;
    target.tvDealerName = null;
    target.tvMobile = null;
    target.tvCompany = null;
    target.tvCreditLine = null;
    target.tvIdcard = null;
    target.tvOperateTime = null;
    target.tvOperateAddress = null;
    target.tvBrand = null;
    target.sdvBussinessLicence = null;
    target.changeDetailEdit = null;
    target.llChangeCheck = null;
    target.tvChangeCheck = null;

    // The anonymous listeners capture the target, so leaving them on the buttons would keep the
    // activity reachable after unbinding.
    view2131689996.setOnClickListener(null);
    view2131689996 = null;
    view2131689997.setOnClickListener(null);
    view2131689997 = null;

    // Cleared last so the null check above rejects any later unbind.
    this.target = null;
  }
}
