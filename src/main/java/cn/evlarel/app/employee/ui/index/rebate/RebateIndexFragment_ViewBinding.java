package cn.evlarel.app.employee.ui.index.rebate;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

public class RebateIndexFragment_ViewBinding<T extends RebateIndexFragment> implements Unbinder {
  protected T target;

  private View view2131690647;

  private View view2131690530;

  private View view2131690532;

  private View view2131690534;

  private View view2131690539;

  public RebateIndexFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_create, "field 'mBtnCreate' and method 'OnClick'");
    target.mBtnCreate = finder.castView(view, R.id.btn_create, "field 'mBtnCreate'", Button.class);
    view2131690647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mUnreadCheckingNumber = finder.findRequiredViewAsType(source, R.id.unread_checking_number, "field 'mUnreadCheckingNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.checking, "field 'mChecking' and method 'OnClick'");
    target.mChecking = finder.castView(view, R.id.checking, "field 'mChecking'", LinearLayout.class);
    view2131690530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mUnreadUnpassedNumber = finder.findRequiredViewAsType(source, R.id.unread_unpassed_number, "field 'mUnreadUnpassedNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.unpassed, "field 'mUnpassed' and method 'OnClick'");
    target.mUnpassed = finder.castView(view, R.id.unpassed, "field 'mUnpassed'", LinearLayout.class);
    view2131690532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mUnreadPassedNumber = finder.findRequiredViewAsType(source, R.id.unread_passed_number, "field 'mUnreadPassedNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.passed, "field 'mPassed' and method 'OnClick'");
    target.mPassed = finder.castView(view, R.id.passed, "field 'mPassed'", LinearLayout.class);
    view2131690534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mUnreadWaitCheckNumber = finder.findRequiredViewAsType(source, R.id.unread_wait_check_number, "field 'mUnreadWaitCheckNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.wait_check, "field 'mWaitCheck' and method 'OnClick'");
    target.mWaitCheck = finder.castView(view, R.id.wait_check, "field 'mWaitCheck'", LinearLayout.class);
    view2131690539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mWaitCheckLayout = finder.findRequiredViewAsType(source, R.id.wait_check_layout, "field 'mWaitCheckLayout'", LinearLayout.class);
    target.mLoanIndexPtr = finder.findRequiredViewAsType(source, R.id.loan_index_ptr, "field 'mLoanIndexPtr'", PtrCustomFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnCreate = null;
    target.mUnreadCheckingNumber = null;
    target.mChecking = null;
    target.mUnreadUnpassedNumber = null;
    target.mUnpassed = null;
    target.mUnreadPassedNumber = null;
    target.mPassed = null;
    target.mUnreadWaitCheckNumber = null;
    target.mWaitCheck = null;
    target.mWaitCheckLayout = null;
    target.mLoanIndexPtr = null;

    view2131690647.setOnClickListener(null);
    view2131690647 = null;
    view2131690530.setOnClickListener(null);
    view2131690530 = null;
    view2131690532.setOnClickListener(null);
    view2131690532 = null;
    view2131690534.setOnClickListener(null);
    view2131690534 = null;
    view2131690539.setOnClickListener(null);
    view2131690539 = null;

    this.target = null;
  }
}
