package cn.evlarel.app.employee.ui.index.approvedlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

public class ApproveListFragment_ViewBinding<T extends ApproveListFragment> implements Unbinder {
  protected T target;

  private View btnCreateApprovedListView;

  private View beSubmittedView;

  private View checkingView;

  private View unpassedView;

  private View passedView;

  private View addCustomerDataView;

  private View waitCheckView;

  public ApproveListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mUnreadBeSubmittedNumber = finder.findRequiredViewAsType(source, R.id.unread_be_submitted_number, "field 'mUnreadBeSubmittedNumber'", TextView.class);
    target.mUnreadCheckingNumber = finder.findRequiredViewAsType(source, R.id.unread_checking_number, "field 'mUnreadCheckingNumber'", TextView.class);
    target.mUnreadUnpassedNumber = finder.findRequiredViewAsType(source, R.id.unread_unpassed_number, "field 'mUnreadUnpassedNumber'", TextView.class);
    target.mUnreadPassedNumber = finder.findRequiredViewAsType(source, R.id.unread_passed_number, "field 'mUnreadPassedNumber'", TextView.class);
    target.mUnreadAddCustomerDataNumber = finder.findRequiredViewAsType(source, R.id.unread_add_customer_data_number, "field 'mUnreadAddCustomerDataNumber'", TextView.class);
    target.mLoanIndexPtr = finder.findRequiredViewAsType(source, R.id.loan_index_ptr, "field 'mLoanIndexPtr'", PtrCustomFrameLayout.class);
    target.mUnreadWaitCheckNumber = finder.findRequiredViewAsType(source, R.id.unread_wait_check_number, "field 'mUnreadWaitCheckNumber'", TextView.class);
    target.mWaitCheckLayout = finder.findRequiredViewAsType(source, R.id.wait_check_layout, "field 'mWaitCheckLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_create_approved_list, "method 'OnClickListener'");
    btnCreateApprovedListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.be_submitted, "method 'OnClickListener'");
    beSubmittedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checking, "method 'OnClickListener'");
    checkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unpassed, "method 'OnClickListener'");
    unpassedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.passed, "method 'OnClickListener'");
    passedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_customer_data, "method 'OnClickListener'");
    addCustomerDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wait_check, "method 'OnClickListener'");
    waitCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUnreadBeSubmittedNumber = null;
    target.mUnreadCheckingNumber = null;
    target.mUnreadUnpassedNumber = null;
    target.mUnreadPassedNumber = null;
    target.mUnreadAddCustomerDataNumber = null;
    target.mLoanIndexPtr = null;
    target.mUnreadWaitCheckNumber = null;
    target.mWaitCheckLayout = null;

    btnCreateApprovedListView.setOnClickListener(null);
    btnCreateApprovedListView = null;
    beSubmittedView.setOnClickListener(null);
    beSubmittedView = null;
    checkingView.setOnClickListener(null);
    checkingView = null;
    unpassedView.setOnClickListener(null);
    unpassedView = null;
    passedView.setOnClickListener(null);
    passedView = null;
    addCustomerDataView.setOnClickListener(null);
    addCustomerDataView = null;
    waitCheckView.setOnClickListener(null);
    waitCheckView = null;

    this.target = null;
  }
}
