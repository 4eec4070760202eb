/*
 * Wires RebateCheckActivity's bound fields and its OnClick handler to views found in the source,
 * and undoes that wiring in unbind. The constructor fills every field and throws when an id is not
 * found. It also keeps the two button views so their listeners can be removed later.
 */
package cn.evlarel.app.employee.ui.index.rebate.waitcheck;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

public class RebateCheckActivity_ViewBinding<T extends RebateCheckActivity> implements Unbinder {
  /**
   * Nulled at the end of unbind; a null target marks the bindings as already cleared.
   */
  protected T target;

  private View mBtnRejectView;
  private View mBtnCheckView;

  public RebateCheckActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mCtTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'mCtTitle'", CustomTitle.class);
    target.mHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'mHeadTitle'", TextView.class);
    target.mManagerAccessLabel = finder.findRequiredViewAsType(source, R.id.manager_access_label, "field 'mManagerAccessLabel'", TextView.class);
    target.mJudgementReasonEdit = finder.findRequiredViewAsType(source, R.id.judgement_reason_edit, "field 'mJudgementReasonEdit'", EditText.class);
    target.mPartnerLayout = finder.findRequiredViewAsType(source, R.id.partner_layout, "field 'mPartnerLayout'", LinearLayout.class);
    target.mCheckAdviceEdit = finder.findRequiredViewAsType(source, R.id.check_advice_edit, "field 'mCheckAdviceEdit'", EditText.class);
    // Each button is found untyped first, so the same view can be cast into the field, kept for
    // unbind and given a click listener.
    view = finder.findRequiredView(source, R.id.btn_reject, "field 'mBtnReject' and method 'OnClick'");
    target.mBtnReject = finder.castView(view, R.id.btn_reject, "field 'mBtnReject'", Button.class);
    mBtnRejectView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, then passes the clicked view to the activity's OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_check, "field 'mBtnCheck' and method 'OnClick'");
    target.mBtnCheck = finder.castView(view, R.id.btn_check, "field 'mBtnCheck'", Button.class);
    mBtnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mBtnLayout = finder.findRequiredViewAsType(source, R.id.btn_layout, "field 'mBtnLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCtTitle = null;
    target.mHeadTitle = null;
    target.mManagerAccessLabel = null;
    target.mJudgementReasonEdit = null;
    target.mPartnerLayout = null;
    target.mCheckAdviceEdit = null;
    target.mBtnReject = null;
    target.mBtnCheck = null;
    target.mBtnLayout = null;

    // Removing the listeners drops the anonymous classes that capture target, so the buttons no
    // longer refer to the activity.
    mBtnRejectView.setOnClickListener(null);
    mBtnRejectView = null;
    mBtnCheckView.setOnClickListener(null);
    mBtnCheckView = null;

    this.target = null;
  }
}
