/*
 * Connects CreditIndexActivity's nineteen view fields to views found in the given source, and
 * routes clicks on seven of them to the activity's ClickListener. Each clickable view is also kept
 * in a private field so unbind can detach its listener. unbind then clears every field and the
 * target reference, and may run only once.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

// Generated code from Butter Knife. Do not modify!
public class CreditIndexActivity_ViewBinding<T extends CreditIndexActivity> implements Unbinder {
  /**
   * Activity whose fields are set. It is null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Holds the clickable lyCreditAuthstr view so unbind can remove its listener. The six view
   * fields below do the same for the other clickable views.
   */
  private View view2131689918;

  private View view2131689921;

  private View view2131689924;

  private View view2131689927;

  private View view2131689930;

  private View view2131689935;

  private View view2131689917;

  /**
   * target is final because the click listeners created here capture it and call
   * target.ClickListener.
   */
  public CreditIndexActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.txtCreditWait = finder.findRequiredViewAsType(source, R.id.txt_credit_wait, "field 'txtCreditWait'", TextView.class);
    target.txtAuthstrNumber = finder.findRequiredViewAsType(source, R.id.txt_authstr_number, "field 'txtAuthstrNumber'", TextView.class);
    // Clickable views are first found without a type, because the same view is both cast into the
    // field and given the listener. The error message names both the field and the method.
    view = finder.findRequiredView(source, R.id.ly_credit_authstr, "field 'lyCreditAuthstr' and method 'ClickListener'");
    target.lyCreditAuthstr = finder.castView(view, R.id.ly_credit_authstr, "field 'lyCreditAuthstr'", RelativeLayout.class);
    view2131689918 = view;
    // DebouncingOnClickListener ignores a further click until the current one has been handled and
    // re-enabled on the main thread, so a quick double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so ClickListener can choose the screen by its ID.
        target.ClickListener(p0);
      }
    });
    target.txtCreditDispose = finder.findRequiredViewAsType(source, R.id.txt_credit_dispose, "field 'txtCreditDispose'", TextView.class);
    target.txtDisposeNumber = finder.findRequiredViewAsType(source, R.id.txt_dispose_number, "field 'txtDisposeNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.ly_credit_head_dispose, "field 'lyCreditHeadDispose' and method 'ClickListener'");
    target.lyCreditHeadDispose = finder.castView(view, R.id.ly_credit_head_dispose, "field 'lyCreditHeadDispose'", RelativeLayout.class);
    view2131689921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickListener(p0);
      }
    });
    target.txtCreditResolved = finder.findRequiredViewAsType(source, R.id.txt_credit_resolved, "field 'txtCreditResolved'", TextView.class);
    target.txtResolvedNumber = finder.findRequiredViewAsType(source, R.id.txt_resolved_number, "field 'txtResolvedNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.ly_credit_head_resolved, "field 'lyCreditHeadResolved' and method 'ClickListener'");
    target.lyCreditHeadResolved = finder.castView(view, R.id.ly_credit_head_resolved, "field 'lyCreditHeadResolved'", RelativeLayout.class);
    view2131689924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickListener(p0);
      }
    });
    target.txtCreditRecord = finder.findRequiredViewAsType(source, R.id.txt_credit_record, "field 'txtCreditRecord'", TextView.class);
    view = finder.findRequiredView(source, R.id.ly_credit_record, "field 'lyCreditRecord' and method 'ClickListener'");
    target.lyCreditRecord = finder.castView(view, R.id.ly_credit_record, "field 'lyCreditRecord'", RelativeLayout.class);
    view2131689927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickListener(p0);
      }
    });
    target.txtCreditPermission = finder.findRequiredViewAsType(source, R.id.txt_credit_permission, "field 'txtCreditPermission'", TextView.class);
    view = finder.findRequiredView(source, R.id.ly_credit_permission, "field 'lyCreditPermission' and method 'ClickListener'");
    target.lyCreditPermission = finder.castView(view, R.id.ly_credit_permission, "field 'lyCreditPermission'", RelativeLayout.class);
    view2131689930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickListener(p0);
      }
    });
    target.txtCreditEmployee = finder.findRequiredViewAsType(source, R.id.txt_credit_employee, "field 'txtCreditEmployee'", TextView.class);
    view = finder.findRequiredView(source, R.id.ly_credit_employee, "field 'lyCreditEmployee' and method 'ClickListener'");
    target.lyCreditEmployee = finder.castView(view, R.id.ly_credit_employee, "field 'lyCreditEmployee'", RelativeLayout.class);
    view2131689935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickListener(p0);
      }
    });
    // The button shares ClickListener with the six rows; the switch there tells them apart by ID.
    view = finder.findRequiredView(source, R.id.btn_new_credit, "field 'btnNewCredit' and method 'ClickListener'");
    target.btnNewCredit = finder.castView(view, R.id.btn_new_credit, "field 'btnNewCredit'", Button.class);
    view2131689917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickListener(p0);
      }
    });
    target.employeeManager = finder.findRequiredViewAsType(source, R.id.employee_manager, "field 'employeeManager'", TextView.class);
    // empLine is a plain View, so it needs no type check.
    target.empLine = finder.findRequiredView(source, R.id.emp_line, "field 'empLine'");
    // The field creditIndexPtr is bound to the ID loan_index_ptr. The field name and the ID
    // differ, so the layout must keep that ID.
    target.creditIndexPtr = finder.findRequiredViewAsType(source, R.id.loan_index_ptr, "field 'creditIndexPtr'", PtrCustomFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing later on the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be collected while the activity object lives on. Activity
    // code that runs after this sees null in every field.
    target.txtCreditWait = null;
    target.txtAuthstrNumber = null;
    target.lyCreditAuthstr = null;
    target.txtCreditDispose = null;
    target.txtDisposeNumber = null;
    target.lyCreditHeadDispose = null;
    target.txtCreditResolved = null;
    target.txtResolvedNumber = null;
    target.lyCreditHeadResolved = null;
    target.txtCreditRecord = null;
    target.lyCreditRecord = null;
    target.txtCreditPermission = null;
    target.lyCreditPermission = null;
    target.txtCreditEmployee = null;
    target.lyCreditEmployee = null;
    target.btnNewCredit = null;
    target.employeeManager = null;
    target.empLine = null;
    target.creditIndexPtr = null;

    // Detaching each listener stops the captured target from being reached through its view after
    // unbind.
    view2131689918.setOnClickListener(null);
    view2131689918 = null;
    view2131689921.setOnClickListener(null);
    view2131689921 = null;
    view2131689924.setOnClickListener(null);
    view2131689924 = null;
    view2131689927.setOnClickListener(null);
    view2131689927 = null;
    view2131689930.setOnClickListener(null);
    view2131689930 = null;
    view2131689935.setOnClickListener(null);
    view2131689935 = null;
    view2131689917.setOnClickListener(null);
    view2131689917 = null;

    this.target = null;
  }
}
