/*
 * Sets ReputationIndexActivity's bound fields to views found through the Finder, and sends clicks
 * on five views to the activity's OnClickListener. The constructor does every lookup and listener
 * setup at once. It keeps each clickable view in a private field so that unbind can remove its
 * listener later. unbind undoes the work: it nulls every bound field on the target, removes the
 * five listeners and drops the target, so a second call throws.
 */
package cn.evlarel.app.employee.ui.index.reputation;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

public class ReputationIndexActivity_ViewBinding<T extends ReputationIndexActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each of these fields keeps one clickable view, so unbind can remove its listener after the
   * target's fields are nulled.
   */
  private View view2131689918;

  private View view2131689921;

  private View view2131689924;

  private View view2131689927;

  private View view2131690254;

  public ReputationIndexActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that is both a field and a click source.
    View view;
    // A required lookup throws when the id is missing or the view has another type, and the text
    // names the field for the error message.
    target.customTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'customTitle'", CustomTitle.class);
    target.txtAuthstrNumber = finder.findRequiredViewAsType(source, R.id.txt_authstr_number, "field 'txtAuthstrNumber'", TextView.class);
    // The view is found once and then cast for the field, so the listener goes on the same
    // instance the field holds.
    view = finder.findRequiredView(source, R.id.ly_credit_authstr, "field 'lyCreditAuthstr' and method 'OnClickListener'");
    target.lyCreditAuthstr = finder.castView(view, R.id.ly_credit_authstr, "field 'lyCreditAuthstr'", RelativeLayout.class);
    view2131689918 = view;
    // The debouncing listener filters out rapid repeated clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and OnClickListener uses its id to choose the screen to open.
        target.OnClickListener(p0);
      }
    });
    target.txtDispasNumber = finder.findRequiredViewAsType(source, R.id.txt_dispas_number, "field 'txtDispasNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.ly_credit_head_dispose, "field 'lyCreditHeadDispose' and method 'OnClickListener'");
    target.lyCreditHeadDispose = finder.castView(view, R.id.ly_credit_head_dispose, "field 'lyCreditHeadDispose'", RelativeLayout.class);
    view2131689921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.txtHistoryNumber = finder.findRequiredViewAsType(source, R.id.txt_history_number, "field 'txtHistoryNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.ly_credit_head_resolved, "field 'lyCreditHeadResolved' and method 'OnClickListener'");
    target.lyCreditHeadResolved = finder.castView(view, R.id.ly_credit_head_resolved, "field 'lyCreditHeadResolved'", RelativeLayout.class);
    view2131689924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.txtEmployeeHistory = finder.findRequiredViewAsType(source, R.id.txt_employee_history, "field 'txtEmployeeHistory'", TextView.class);
    view = finder.findRequiredView(source, R.id.ly_credit_record, "field 'lyCreditRecord' and method 'OnClickListener'");
    target.lyCreditRecord = finder.castView(view, R.id.ly_credit_record, "field 'lyCreditRecord'", RelativeLayout.class);
    view2131689927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    // These views get no listener, so they are only assigned and not kept for unbind.
    target.reputIndexPtr = finder.findRequiredViewAsType(source, R.id.loan_index_ptr, "field 'reputIndexPtr'", PtrCustomFrameLayout.class);
    target.line_1 = finder.findRequiredView(source, R.id.line_employee_1, "field 'line_1'");
    target.line_2 = finder.findRequiredView(source, R.id.line_employee_2, "field 'line_2'");
    view = finder.findRequiredView(source, R.id.btn_new_reput, "field 'btnNewReput' and method 'OnClickListener'");
    target.btnNewReput = finder.castView(view, R.id.btn_new_reput, "field 'btnNewReput'", Button.class);
    view2131690254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.txtEmployeeHistoryTitle = finder.findRequiredViewAsType(source, R.id.txt_employee_history_title, "field 'txtEmployeeHistoryTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields lets code that checks them, such as the pull-to-refresh completion, skip
    // its work after unbind.
    target.customTitle = null;
    target.txtAuthstrNumber = null;
    target.lyCreditAuthstr = null;
    target.txtDispasNumber = null;
    target.lyCreditHeadDispose = null;
    target.txtHistoryNumber = null;
    target.lyCreditHeadResolved = null;
    target.txtEmployeeHistory = null;
    target.lyCreditRecord = null;
    target.reputIndexPtr = null;
    target.line_1 = null;
    target.line_2 = null;
    target.btnNewReput = null;
    target.txtEmployeeHistoryTitle = null;

    // The listeners are removed through the stored views, because the target's fields are already
    // null at this point.
    view2131689918.setOnClickListener(null);
    view2131689918 = null;
    view2131689921.setOnClickListener(null);
    view2131689921 = null;
    view2131689924.setOnClickListener(null);
    view2131689924 = null;
    view2131689927.setOnClickListener(null);
    view2131689927 = null;
    view2131690254.setOnClickListener(null);
    view2131690254 = null;

    // Marks the bindings as cleared, which makes the check at the top of unbind throw on a second
    // call.
    this.target = null;
  }
}
