/*
 * Looks up each view that UserRecommendedActivity keeps in fields, stores it on the given target,
 * and wires five clickable views to the target's viewClick method. The constructor does all the
 * lookup and wiring at once, so the target's layout must already be in source when it runs. unbind
 * reverses this: it clears the target's fields, detaches the five click listeners and drops the
 * target, after which the binding cannot be used again.
 */
package cn.evlarel.app.employee.ui.index.recommenduser;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

/**
 * Keeps the target and each clicked view so that unbind can undo exactly what the constructor set
 * up.
 */
public class UserRecommendedActivity_ViewBinding<T extends UserRecommendedActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove its click listener; the same holds for the other four view
   * fields below.
   */
  private View creditAuthstrView;

  private View creditHeadDisposeView;

  private View creditHeadResolvedView;

  private View creditPermissionView;

  private View newCreditView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes the lookup fail, so
   * the constructor fails rather than leaving a field null. The strings passed in only name the
   * field and method for that failure message.
   */
  public UserRecommendedActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.txtCreditWait = finder.findRequiredViewAsType(source, R.id.txt_credit_wait, "field 'txtCreditWait'", TextView.class);
    target.txtAuthstrNumber = finder.findRequiredViewAsType(source, R.id.txt_authstr_number, "field 'txtAuthstrNumber'", TextView.class);
    target.imgArraw1 = finder.findRequiredViewAsType(source, R.id.img_arraw_1, "field 'imgArraw1'", ImageView.class);
    // Clickable views are fetched first as a plain View and then cast for the field, so one
    // reference serves both the field and the listener.
    view = finder.findRequiredView(source, R.id.ly_credit_authstr, "field 'lyCreditAuthstr' and method 'viewClick'");
    target.lyCreditAuthstr = finder.castView(view, R.id.ly_credit_authstr, "field 'lyCreditAuthstr'", RelativeLayout.class);
    creditAuthstrView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so viewClick runs once
    // for a rapid double tap; all five clickable views share viewClick, which receives the clicked
    // view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.txtCreditDispose = finder.findRequiredViewAsType(source, R.id.txt_credit_dispose, "field 'txtCreditDispose'", TextView.class);
    target.txtDisposeNumber = finder.findRequiredViewAsType(source, R.id.txt_dispose_number, "field 'txtDisposeNumber'", TextView.class);
    target.imgArraw2 = finder.findRequiredViewAsType(source, R.id.img_arraw_2, "field 'imgArraw2'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ly_credit_head_dispose, "field 'lyCreditHeadDispose' and method 'viewClick'");
    target.lyCreditHeadDispose = finder.castView(view, R.id.ly_credit_head_dispose, "field 'lyCreditHeadDispose'", RelativeLayout.class);
    creditHeadDisposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.txtCreditResolved = finder.findRequiredViewAsType(source, R.id.txt_credit_resolved, "field 'txtCreditResolved'", TextView.class);
    target.txtResolvedNumber = finder.findRequiredViewAsType(source, R.id.txt_resolved_number, "field 'txtResolvedNumber'", TextView.class);
    target.imgArraw3 = finder.findRequiredViewAsType(source, R.id.img_arraw_3, "field 'imgArraw3'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ly_credit_head_resolved, "field 'lyCreditHeadResolved' and method 'viewClick'");
    target.lyCreditHeadResolved = finder.castView(view, R.id.ly_credit_head_resolved, "field 'lyCreditHeadResolved'", RelativeLayout.class);
    creditHeadResolvedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.txtCreditPermission = finder.findRequiredViewAsType(source, R.id.txt_credit_permission, "field 'txtCreditPermission'", TextView.class);
    target.imgArraw5 = finder.findRequiredViewAsType(source, R.id.img_arraw_5, "field 'imgArraw5'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ly_credit_permission, "field 'lyCreditPermission' and method 'viewClick'");
    target.lyCreditPermission = finder.castView(view, R.id.ly_credit_permission, "field 'lyCreditPermission'", RelativeLayout.class);
    creditPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.overScrollview = finder.findRequiredViewAsType(source, R.id.over_scrollview, "field 'overScrollview'", ScrollView.class);
    // The button is wired the same way as the four rows, so viewClick also handles its clicks.
    view = finder.findRequiredView(source, R.id.btn_new_credit, "field 'btnNewCredit' and method 'viewClick'");
    target.btnNewCredit = finder.castView(view, R.id.btn_new_credit, "field 'btnNewCredit'", Button.class);
    newCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target once guards the whole method: a second unbind finds it null and throws
    // instead of clearing the fields twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.btnNewCredit = null;

    // Listeners are removed through the saved views, not through the target's fields, because
    // those fields were just set to null; leaving the listeners in place would keep them, and
    // through them the target, reachable from the views.
    creditAuthstrView.setOnClickListener(null);
    creditAuthstrView = null;
    creditHeadDisposeView.setOnClickListener(null);
    creditHeadDisposeView = null;
    creditHeadResolvedView.setOnClickListener(null);
    creditHeadResolvedView = null;
    creditPermissionView.setOnClickListener(null);
    creditPermissionView = null;
    newCreditView.setOnClickListener(null);
    newCreditView = null;

    // Clearing target last marks the binding as spent, which the check at the top of unbind relies
    // on.
    this.target = null;
  }
}
