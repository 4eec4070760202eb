/*
 * Binds a LoanManagementActivity to its views. The constructor looks up a CustomTitle and five
 * TextViews inside source by resource id and writes each into the matching target field. Each of
 * the five labels gets a click listener that forwards to target.OnClick. The label views are also
 * kept in private fields so unbind can detach those listeners later. unbind reverses all of this
 * and works once per binding; a second call throws.
 */
package cn.evlarel.app.employee.ui.index;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

public class LoanManagementActivity_ViewBinding<T extends LoanManagementActivity> implements Unbinder {
  protected T target;

  /**
   * References to the five clickable labels, kept only so unbind can remove their listeners after
   * the target's own fields have been nulled.
   */
  private View approvedListLabelView;
  private View rescueManagerView;
  private View rebateApplyFormView;
  private View carAssessLabelView;
  private View creditInfoLabelView;

  /**
   * target is final because the anonymous listeners below capture it. If any required id is absent
   * from source, the lookup throws an exception whose message carries the description string, so
   * binding stops partway.
   */
  public LoanManagementActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mCtTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'mCtTitle'", CustomTitle.class);
    View view;
    // The view is found once and used for both the field and the listener, so the typed field and
    // the click wiring always refer to the same instance.
    view = finder.findRequiredView(source, R.id.approved_list_label, "field 'mApprovedListLabel' and method 'OnClick'");
    target.mApprovedListLabel = finder.castView(view, R.id.approved_list_label, "field 'mApprovedListLabel'", TextView.class);
    approvedListLabelView = view;
    // Every label's listener passes the clicked view through, so one OnClick method on the
    // activity handles all five labels and gets the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
      {
        if (false) System.out.println(Hack.class);
      }
    });

    view = finder.findRequiredView(source, R.id.rescue_manager, "field 'mRescueManager' and method 'OnClick'");
    target.mRescueManager = finder.castView(view, R.id.rescue_manager, "field 'mRescueManager'", TextView.class);
    rescueManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
      {
        if (false) System.out.println(Hack.class);
      }
    });

    view = finder.findRequiredView(source, R.id.rebate_apply_form, "field 'mRebateApplyForm' and method 'OnClick'");
    target.mRebateApplyForm = finder.castView(view, R.id.rebate_apply_form, "field 'mRebateApplyForm'", TextView.class);
    rebateApplyFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
      {
        if (false) System.out.println(Hack.class);
      }
    });

    view = finder.findRequiredView(source, R.id.car_assess_label, "field 'mCarAssessLabel' and method 'OnClick'");
    target.mCarAssessLabel = finder.castView(view, R.id.car_assess_label, "field 'mCarAssessLabel'", TextView.class);
    carAssessLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
      {
        if (false) System.out.println(Hack.class);
      }
    });

    view = finder.findRequiredView(source, R.id.credit_info_label, "field 'mCreditInfoLabel' and method 'OnClick'");
    target.mCreditInfoLabel = finder.castView(view, R.id.credit_info_label, "field 'mCreditInfoLabel'", TextView.class);
    creditInfoLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
      {
        if (false) System.out.println(Hack.class);
      }
    });
    {
      if (false) System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since this.target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCtTitle = null;
    target.mApprovedListLabel = null;
    target.mRescueManager = null;
    target.mRebateApplyForm = null;
    target.mCarAssessLabel = null;
    target.mCreditInfoLabel = null;

    // Listeners are removed before the references are dropped; otherwise each view would keep its
    // listener, and through it the activity, reachable.
    approvedListLabelView.setOnClickListener(null);
    approvedListLabelView = null;
    rescueManagerView.setOnClickListener(null);
    rescueManagerView = null;
    rebateApplyFormView.setOnClickListener(null);
    rebateApplyFormView = null;
    carAssessLabelView.setOnClickListener(null);
    carAssessLabelView = null;
    creditInfoLabelView.setOnClickListener(null);
    creditInfoLabelView = null;

    this.target = null;
  }
}
