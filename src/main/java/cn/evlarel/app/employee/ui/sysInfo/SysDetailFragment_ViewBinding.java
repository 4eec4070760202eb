/*
 * Binds SysDetailFragment's text view and radio group fields from the given source and routes
 * clicks on the restart button to commitAndRestart through a debouncing listener. unbind nulls
 * those fields and removes the listener. Required-view lookups fail if an id is absent, and a
 * second unbind throws IllegalStateException.
 */
package cn.evlarel.app.employee.ui.sysInfo;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class SysDetailFragment_ViewBinding<T extends SysDetailFragment> implements Unbinder {
  protected T target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View btnRestartView;

  public SysDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.sysDetailText = finder.findRequiredViewAsType(source, R.id.sys_detail_text, "field 'sysDetailText'", TextView.class);
    target.rgEnv = finder.findRequiredViewAsType(source, R.id.rg_env, "field 'rgEnv'", RadioGroup.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_restart, "method 'commitAndRestart'");
    btnRestartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitAndRestart();
      }
    });
  }


  @Override public void unbind() {
    T target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }

    target.sysDetailText = null;
    target.rgEnv = null;
      btnRestartView.setOnClickListener(null);
      btnRestartView = null;
      // Clearing target last is what makes a repeated unbind fail the null check above.
      this.target = null;
  }
}
