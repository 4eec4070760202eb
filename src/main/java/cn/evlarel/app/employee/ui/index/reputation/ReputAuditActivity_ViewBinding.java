/*
 * Looks up every view that the activity's @BindView fields need, stores each one in its field, and
 * routes clicks on the two ID photos and the two decision buttons to OnItemClickListener. The
 * constructor does all lookups when the activity is bound. unbind reverses this, clearing the
 * fields and the click listeners so the binding no longer holds the activity or its views.
 */
package cn.evlarel.app.employee.ui.index.reputation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the target and the four clickable views so unbind can detach their listeners later.
 */
public class ReputAuditActivity_ViewBinding<T extends ReputAuditActivity> implements Unbinder {
  protected T target;

  private View imgIdcardPosView;
  private View imgIdcardOppView;
  private View btnNotPassedView;
  private View btnPassedView;

  /**
   * Each lookup throws if the id is missing or the view has another type; the quoted text names
   * the field in that error.
   */
  public ReputAuditActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.txtCustName = finder.findRequiredViewAsType(source, R.id.txt_cust_name, "field 'txtCustName'", TextView.class);
    target.txtCustPhone = finder.findRequiredViewAsType(source, R.id.txt_cust_phone, "field 'txtCustPhone'", TextView.class);
    target.txtCustIdcard = finder.findRequiredViewAsType(source, R.id.txt_cust_idcard, "field 'txtCustIdcard'", TextView.class);
    target.txtCustAddress = finder.findRequiredViewAsType(source, R.id.txt_cust_address, "field 'txtCustAddress'", TextView.class);
    target.txtCustLoanNumber = finder.findRequiredViewAsType(source, R.id.txt_cust_loan_number, "field 'txtCustLoanNumber'", TextView.class);
    target.txtCustSignleLoan = finder.findRequiredViewAsType(source, R.id.txt_cust_signle_loan, "field 'txtCustSignleLoan'", TextView.class);
    View view;
    // Clickable views are first found as a plain View and then cast for the field, so the same
    // view can take a listener and be kept for unbind.
    view = finder.findRequiredView(source, R.id.img_idcard_pos, "field 'imgIdcardPos' and method 'OnItemClickListener'");
    target.imgIdcardPos = finder.castView(view, R.id.img_idcard_pos, "field 'imgIdcardPos'", SimpleDraweeView.class);
    imgIdcardPosView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap triggers OnItemClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on so OnItemClickListener can switch on its id.
        target.OnItemClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_idcard_opp, "field 'imgIdcardOpp' and method 'OnItemClickListener'");
    target.imgIdcardOpp = finder.castView(view, R.id.img_idcard_opp, "field 'imgIdcardOpp'", SimpleDraweeView.class);
    imgIdcardOppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnItemClickListener(p0);
      }
    });
    target.auditListview = finder.findRequiredViewAsType(source, R.id.audit_listview, "field 'auditListview'", ListView.class);
    target.etAuditLoan = finder.findRequiredViewAsType(source, R.id.et_audit_loan, "field 'etAuditLoan'", ClearEditText.class);
    target.etAuditSingleLoan = finder.findRequiredViewAsType(source, R.id.et_audit_single_loan, "field 'etAuditSingleLoan'", ClearEditText.class);
    target.etAuditAdvice = finder.findRequiredViewAsType(source, R.id.et_audit_advice, "field 'etAuditAdvice'", ClearEditText.class);
    target.scrollview = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    view = finder.findRequiredView(source, R.id.btn_not_passed, "field 'btnNotPassed' and method 'OnItemClickListener'");
    target.btnNotPassed = finder.castView(view, R.id.btn_not_passed, "field 'btnNotPassed'", Button.class);
    btnNotPassedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnItemClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_passed, "field 'btnPassed' and method 'OnItemClickListener'");
    target.btnPassed = finder.castView(view, R.id.btn_passed, "field 'btnPassed'", Button.class);
    btnPassedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnItemClickListener(p0);
      }
    });
    target.layoutBtn = finder.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBtn'", LinearLayout.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's view fields are cleared, so it no longer refers to the views.
    target.txtCustName = null;
    target.txtCustPhone = null;
    target.txtCustIdcard = null;
    target.txtCustAddress = null;
    target.txtCustLoanNumber = null;
    target.txtCustSignleLoan = null;
    target.imgIdcardPos = null;
    target.imgIdcardOpp = null;
    target.auditListview = null;
    target.etAuditLoan = null;
    target.etAuditSingleLoan = null;
    target.etAuditAdvice = null;
    target.scrollview = null;
    target.btnNotPassed = null;
    target.btnPassed = null;
    target.layoutBtn = null;
    target.llBaseLoading = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    imgIdcardPosView.setOnClickListener(null);
    imgIdcardPosView = null;
    imgIdcardOppView.setOnClickListener(null);
    imgIdcardOppView = null;
    btnNotPassedView.setOnClickListener(null);
    btnNotPassedView = null;
    btnPassedView.setOnClickListener(null);
    btnPassedView = null;

    // Cleared last; a null target is what marks the binding as already unbound.
    this.target = null;
  }
}
