/*
 * Binds NewTaskActivity's views. The constructor finds each required view in source, stores it in
 * the target's fields, and attaches click listeners to the time field and the add button. unbind
 * reverses this by clearing fields and listeners, and it may run only once per binding.
 */
package cn.evlarel.app.employee.ui.workflow;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;

import com.dodola.rocoo.Hack;

public class NewTaskActivity_ViewBinding<T extends NewTaskActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the time field view only so that unbind can remove its listener.
   */
  private View view2131690113;

  private View view2131690116;

  public NewTaskActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.et_time, "field 'timeEditText' and method 'OnClick'");
    target.timeEditText = finder.castView(view, R.id.et_time, "field 'timeEditText'", EditText.class);
    view2131690113 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a rapid double tap does not open two pickers or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.contentEdit = finder.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
    target.titleEdit = finder.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", ClearEditText.class);
    view = finder.findRequiredView(source, R.id.btn_add_task, "method 'onAddTask'");
    view2131690116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {
        target.onAddTask(v);
      }
    });
  if (Boolean.FALSE) {
    System.out.println(Hack.class);
  }
}

  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: it is nulled at the end, so a second unbind throws
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timeEditText = null;
    target.contentEdit = null;
    target.titleEdit = null;

    view2131690113.setOnClickListener(null);
    view2131690113 = null;
    view2131690116.setOnClickListener(null);
    view2131690116 = null;

    this.target = null;
  }
}
