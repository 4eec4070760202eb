/*
 * Binds ModifyLoginActivity's fields and confirm button to views found in a source, and reverses
 * this on unbind. The constructor looks up each required view and attaches a debouncing listener
 * that calls onClickConfrim. unbind nulls those fields, removes the listener and clears target, so
 * calling it twice throws IllegalStateException.
 */
package cn.evlarel.app.employee.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class ModifyLoginActivity_ViewBinding<T extends ModifyLoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same button.
   */
  private View view2131690095;

  public ModifyLoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.oldPwdEdit = finder.findRequiredViewAsType(source, R.id.old_pwd_edit, "field 'oldPwdEdit'", EditText.class);
    target.newPwdEdit = finder.findRequiredViewAsType(source, R.id.new_pwd_edit, "field 'newPwdEdit'", EditText.class);
    target.confirmNewPwdEdit = finder.findRequiredViewAsType(source, R.id.confirm_new_pwd_edit, "field 'confirmNewPwdEdit'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_modify_pwd, "method 'onClickConfrim'");
    view2131690095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfrim();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.oldPwdEdit = null;
    target.newPwdEdit = null;
    target.confirmNewPwdEdit = null;

    view2131690095.setOnClickListener(null);
    view2131690095 = null;

    this.target = null;
  }
}
