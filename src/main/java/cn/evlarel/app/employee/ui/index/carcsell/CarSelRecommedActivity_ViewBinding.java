/*
 * Binds a CarSelRecommedActivity's view fields to the views with matching resource ids in the
 * given source, and sends clicks on five of them to the target's btnClick. The constructor does
 * every lookup and attaches every listener in one pass. unbind reverses this: it nulls the
 * target's fields, detaches the listeners and drops the target, so a second unbind throws. The
 * five private View fields keep the clickable views, so their listeners can still be removed after
 * the target's fields have been cleared.
 */
package cn.evlarel.app.employee.ui.index.carcsell;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

public class CarSelRecommedActivity_ViewBinding<T extends CarSelRecommedActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that it
   * already ran.
   */
  protected T target;

  /**
   * This and the next four fields are the only references this binding holds to the clickable
   * views, used solely so unbind can detach their listeners.
   */
  private View viewCreditAuthstr;

  private View viewCreditHeadDispose;

  private View viewCreditHeadResolved;

  private View viewCreditPermission;

  private View viewNewCredit;

  /**
   * Each lookup is required: a missing id or a view of the wrong type makes the Finder throw, and
   * the quoted description names the field, and the method where there is one, in that error.
   */
  public CarSelRecommedActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.txtCreditWait = finder.findRequiredViewAsType(source, R.id.txt_credit_wait, "field 'txtCreditWait'", TextView.class);
    target.txtAuthstrNumber = finder.findRequiredViewAsType(source, R.id.txt_authstr_number, "field 'txtAuthstrNumber'", TextView.class);
    target.imgArraw1 = finder.findRequiredViewAsType(source, R.id.img_arraw_1, "field 'imgArraw1'", ImageView.class);
    // The view is found once as a plain View, so the same reference serves the typed field, the
    // click listener and the private field kept for unbind.
    View view = finder.findRequiredView(source, R.id.ly_credit_authstr, "field 'lyCreditAuthstr' and method 'btnClick'");
    target.lyCreditAuthstr = finder.castView(view, R.id.ly_credit_authstr, "field 'lyCreditAuthstr'", RelativeLayout.class);
    viewCreditAuthstr = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. All five clickable views call the same btnClick with the clicked view, so btnClick
    // must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.txtCreditDispose = finder.findRequiredViewAsType(source, R.id.txt_credit_dispose, "field 'txtCreditDispose'", TextView.class);
    target.txtDisposeNumber = finder.findRequiredViewAsType(source, R.id.txt_dispose_number, "field 'txtDisposeNumber'", TextView.class);
    target.imgArraw2 = finder.findRequiredViewAsType(source, R.id.img_arraw_2, "field 'imgArraw2'", ImageView.class);
    // Same find, cast, keep and listen steps as for the authstr row, here for the dispose row.
    view = finder.findRequiredView(source, R.id.ly_credit_head_dispose, "field 'lyCreditHeadDispose' and method 'btnClick'");
    target.lyCreditHeadDispose = finder.castView(view, R.id.ly_credit_head_dispose, "field 'lyCreditHeadDispose'", RelativeLayout.class);
    viewCreditHeadDispose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.txtCreditResolved = finder.findRequiredViewAsType(source, R.id.txt_credit_resolved, "field 'txtCreditResolved'", TextView.class);
    target.txtResolvedNumber = finder.findRequiredViewAsType(source, R.id.txt_resolved_number, "field 'txtResolvedNumber'", TextView.class);
    target.imgArraw3 = finder.findRequiredViewAsType(source, R.id.img_arraw_3, "field 'imgArraw3'", ImageView.class);
    // Same steps for the resolved row.
    view = finder.findRequiredView(source, R.id.ly_credit_head_resolved, "field 'lyCreditHeadResolved' and method 'btnClick'");
    target.lyCreditHeadResolved = finder.castView(view, R.id.ly_credit_head_resolved, "field 'lyCreditHeadResolved'", RelativeLayout.class);
    viewCreditHeadResolved = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.txtCreditPermission = finder.findRequiredViewAsType(source, R.id.txt_credit_permission, "field 'txtCreditPermission'", TextView.class);
    target.imgArraw5 = finder.findRequiredViewAsType(source, R.id.img_arraw_5, "field 'imgArraw5'", ImageView.class);
    // Same steps for the permission row.
    view = finder.findRequiredView(source, R.id.ly_credit_permission, "field 'lyCreditPermission' and method 'btnClick'");
    target.lyCreditPermission = finder.castView(view, R.id.ly_credit_permission, "field 'lyCreditPermission'", RelativeLayout.class);
    viewCreditPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.overScrollview = finder.findRequiredViewAsType(source, R.id.over_scrollview, "field 'overScrollview'", ScrollView.class);
    target.creditIndexPtr = finder.findRequiredViewAsType(source, R.id.credit_index_ptr, "field 'creditIndexPtr'", PtrCustomFrameLayout.class);
    // The button goes through the same steps, so it shares btnClick with the four rows above.
    view = finder.findRequiredView(source, R.id.btn_new_credit, "field 'btnNewCredit' and method 'btnClick'");
    target.btnNewCredit = finder.castView(view, R.id.btn_new_credit, "field 'btnNewCredit'", Button.class);
    viewNewCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.llContainer = finder.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  /**
   * Must be called at most once; the second call finds target null and throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields means the activity stops holding references to views from its layout.
    target.ctTitle = null;
    target.txtCreditWait = null;
    target.txtAuthstrNumber = null;
    target.imgArraw1 = null;
    target.lyCreditAuthstr = null;
    target.txtCreditDispose = null;
    target.txtDisposeNumber = null;
    target.imgArraw2 = null;
    target.lyCreditHeadDispose = null;
    target.txtCreditResolved = null;
    target.txtResolvedNumber = null;
    target.imgArraw3 = null;
    target.lyCreditHeadResolved = null;
    target.txtCreditPermission = null;
    target.imgArraw5 = null;
    target.lyCreditPermission = null;
    target.overScrollview = null;
    target.creditIndexPtr = null;
    target.btnNewCredit = null;
    target.llContainer = null;

    // Listeners are detached through the private fields because the target's matching fields were
    // already nulled above.
    viewCreditAuthstr.setOnClickListener(null);
    viewCreditAuthstr = null;
    viewCreditHeadDispose.setOnClickListener(null);
    viewCreditHeadDispose = null;
    viewCreditHeadResolved.setOnClickListener(null);
    viewCreditHeadResolved = null;
    viewCreditPermission.setOnClickListener(null);
    viewCreditPermission = null;
    viewNewCredit.setOnClickListener(null);
    viewNewCredit = null;

    this.target = null;
  }
}
