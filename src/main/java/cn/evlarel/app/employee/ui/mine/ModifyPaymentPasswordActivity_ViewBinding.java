/*
 * Binds ModifyPaymentPasswordActivity's title, layout, three ClearEditText fields and OK button to
 * views found in a source. The constructor looks up each required view and wires a debouncing
 * click listener to onClick. unbind nulls every bound field, detaches the listener and clears
 * target, so it can run only once.
 */
package cn.evlarel.app.employee.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;

public class ModifyPaymentPasswordActivity_ViewBinding<T extends ModifyPaymentPasswordActivity> implements Unbinder {
  protected T target;

  private View view2131690100;

  public ModifyPaymentPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.setPwdLayout = finder.findRequiredViewAsType(source, R.id.set_pwd_layout, "field 'setPwdLayout'", LinearLayout.class);
    target.edtLoginPwd = finder.findRequiredViewAsType(source, R.id.edt_login_pwd, "field 'edtLoginPwd'", ClearEditText.class);
    target.edtNewPayPwd = finder.findRequiredViewAsType(source, R.id.edt_new_pay_pwd, "field 'edtNewPayPwd'", ClearEditText.class);
    target.edtNewPayPwdAgain = finder.findRequiredViewAsType(source, R.id.edt_new_pay_pwd_again, "field 'edtNewPayPwdAgain'", ClearEditText.class);
    // btn_ok is both a field and a click target, so it is found once, cast to Button for btnOk,
    // and given the listener.
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131690100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded because this onClick takes a View parameter.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.setPwdLayout = null;
    target.edtLoginPwd = null;
    target.edtNewPayPwd = null;
    target.edtNewPayPwdAgain = null;
    target.btnOk = null;

    view2131690100.setOnClickListener(null);
    view2131690100 = null;

    this.target = null;
  }
}
