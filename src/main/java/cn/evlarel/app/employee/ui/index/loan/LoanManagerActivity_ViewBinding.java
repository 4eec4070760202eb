/*
 * Fills LoanManagerActivity's bound fields from the given source and sends taps on its seven entry
 * rows to onClickItem. The constructor finds each view by id and stores it on the target. Each
 * clickable row is also kept in a private field here, so unbind can detach its listener after the
 * target's field is nulled. unbind clears every target field, removes the click listeners, then
 * drops target, so a second call throws.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.dodola.rocoo.Hack;

public class LoanManagerActivity_ViewBinding<T extends LoanManagerActivity> implements Unbinder {
  protected T target;

  /**
   * These seven fields mirror the clickable rows and are only read by unbind.
   */
  private View itemWaitForCheckView;

  private View itemNotPassView;

  private View itemWillOverdueView;

  private View itemAlreadyOverdueView;

  private View itemLoanRecordView;

  private View itemLoanHistoryView;

  private View itemAlreadyPassView;

  /**
   * Every lookup is required. A missing id or a view of the wrong type fails here, with the field
   * name from the description string in the message, rather than showing up later as a null field.
   */
  public LoanManagerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.auditingNumLabel = finder.findRequiredViewAsType(source, R.id.auditing_num_label, "field 'auditingNumLabel'", TextView.class);
    target.loanMngLayout = finder.findRequiredViewAsType(source, R.id.loan_mng_layout, "field 'loanMngLayout'", LinearLayout.class);
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    View view;
    // The description names both the field and the method because this view serves both, so a
    // failure message points at each of them.
    view = finder.findRequiredView(source, R.id.item_wait_for_check, "field 'itemWaitForCheck' and method 'onClickItem'");
    target.itemWaitForCheck = finder.castView(view, R.id.item_wait_for_check, "field 'itemWaitForCheck'", LinearLayout.class);
    itemWaitForCheckView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, which filters out near-simultaneous repeat taps. It passes the clicked view,
    // whose id onClickItem switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_not_pass, "field 'itemNotPass' and method 'onClickItem'");
    target.itemNotPass = finder.castView(view, R.id.item_not_pass, "field 'itemNotPass'", LinearLayout.class);
    itemNotPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_will_overdue, "field 'itemWillOverdue' and method 'onClickItem'");
    target.itemWillOverdue = finder.castView(view, R.id.item_will_overdue, "field 'itemWillOverdue'", LinearLayout.class);
    itemWillOverdueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_already_overdue, "field 'itemAlreadyOverdue' and method 'onClickItem'");
    target.itemAlreadyOverdue = finder.castView(view, R.id.item_already_overdue, "field 'itemAlreadyOverdue'", LinearLayout.class);
    itemAlreadyOverdueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_loan_record, "field 'itemLoanRecord' and method 'onClickItem'");
    target.itemLoanRecord = finder.castView(view, R.id.item_loan_record, "field 'itemLoanRecord'", LinearLayout.class);
    itemLoanRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_loan_history, "field 'itemLoanHistory' and method 'onClickItem'");
    target.itemLoanHistory = finder.castView(view, R.id.item_loan_history, "field 'itemLoanHistory'", LinearLayout.class);
    itemLoanHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    // These views are bound as plain fields with no listener, so unbind only has to null them.
    target.overScrollview = finder.findRequiredViewAsType(source, R.id.over_scrollview, "field 'overScrollview'", ScrollView.class);
    target.loanIndexPtr = finder.findRequiredViewAsType(source, R.id.loan_index_ptr, "field 'loanIndexPtr'", PtrCustomFrameLayout.class);
    target.noPassNumLabel = finder.findRequiredViewAsType(source, R.id.noPass_num_label, "field 'noPassNumLabel'", TextView.class);
    target.overdueingNumLabel = finder.findRequiredViewAsType(source, R.id.overdueing_num_label, "field 'overdueingNumLabel'", TextView.class);
    target.overdueNumLabel = finder.findRequiredViewAsType(source, R.id.overdue_num_label, "field 'overdueNumLabel'", TextView.class);
    target.alreadyPassNumLabel = finder.findRequiredViewAsType(source, R.id.already_Pass_num_label, "field 'alreadyPassNumLabel'", TextView.class);
    // Bound after the plain fields but handled like the other rows; onClickItem maps its id to
    // LoanAlreadyPassActivity.
    view = finder.findRequiredView(source, R.id.item_already_pass, "field 'itemAlreadyPass' and method 'onClickItem'");
    target.itemAlreadyPass = finder.castView(view, R.id.item_already_pass, "field 'itemAlreadyPass'", LinearLayout.class);
    itemAlreadyPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the check and all of the clearing use one reference.
    T target = this.target;
    // The first unbind nulls target at its end, so any repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity holds no views, so code that runs later, such as onResponse, has to
    // tolerate these nulls.
    target.auditingNumLabel = null;
    target.loanMngLayout = null;
    target.ctTitle = null;
    target.itemWaitForCheck = null;
    target.itemNotPass = null;
    target.itemWillOverdue = null;
    target.itemAlreadyOverdue = null;
    target.itemLoanRecord = null;
    target.itemLoanHistory = null;
    target.overScrollview = null;
    target.loanIndexPtr = null;
    target.noPassNumLabel = null;
    target.overdueingNumLabel = null;
    target.overdueNumLabel = null;
    target.alreadyPassNumLabel = null;
    target.itemAlreadyPass = null;

    // Each listener is an anonymous class that captures target, so removing it drops the view's
    // reference to the activity before the view field itself is cleared.
    itemWaitForCheckView.setOnClickListener(null);
    itemWaitForCheckView = null;
    itemNotPassView.setOnClickListener(null);
    itemNotPassView = null;
    itemWillOverdueView.setOnClickListener(null);
    itemWillOverdueView = null;
    itemAlreadyOverdueView.setOnClickListener(null);
    itemAlreadyOverdueView = null;
    itemLoanRecordView.setOnClickListener(null);
    itemLoanRecordView = null;
    itemLoanHistoryView.setOnClickListener(null);
    itemLoanHistoryView = null;
    itemAlreadyPassView.setOnClickListener(null);
    itemAlreadyPassView = null;

    // Cleared last so that the guard above catches any repeat call.
    this.target = null;
  }
}
