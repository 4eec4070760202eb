/*
 * Finds the activity's five views in source by id, stores them in its fields and wires the OK
 * button to sendAdd, while unbind nulls those fields and removes the click listener.
 */
package cn.evlarel.app.employee.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class AddClerkActivity_ViewBinding<T extends AddClerkActivity> implements Unbinder {
  protected T target;

  private View btnOkView;

  public AddClerkActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.clerkUserName = finder.findRequiredViewAsType(source, R.id.clerk_user_name, "field 'clerkUserName'", EditText.class);
    target.clerkUserPhone = finder.findRequiredViewAsType(source, R.id.clerk_user_phone, "field 'clerkUserPhone'", EditText.class);
    View view;
    // The button view is kept in btnOkView so unbind can detach its listener after the target's
    // fields are cleared.
    view = finder.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'sendAdd'");
    target.btnOk = finder.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    btnOkView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not call
    // sendAdd twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendAdd();
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivNewTask = finder.findRequiredViewAsType(source, R.id.iv_new_task, "field 'ivNewTask'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.clerkUserName = null;
    target.clerkUserPhone = null;
    target.btnOk = null;
    target.tvTitle = null;
    target.ivNewTask = null;

    // The listener is removed before the reference is dropped so the button no longer calls back
    // into the activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    this.target = null;
  }
}
