/*
 * Binds the security settings screen: the constructor finds the list view and the logout row in
 * the source and routes logout clicks to target.onClick. unbind detaches the listener and drops
 * every reference, once only.
 */
package cn.evlarel.app.employee.ui.mine;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class SafeSettingActivity_ViewBinding<T extends SafeSettingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener it set on this view.
   */
  private View logoutView;

  public SafeSettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mLvCommon = finder.findRequiredViewAsType(source, R.id.lv_common, "field 'mLvCommon'", ListView.class);
    // The message names the target method, so a layout without ll_logout fails here with that
    // method in the error.
    logoutView = finder.findRequiredView(source, R.id.ll_logout, "method 'onClick'");
    // Clicks go through ButterKnife's debouncing listener before reaching doClick, which forwards
    // the clicked view to onClick.
    logoutView.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLvCommon = null;

    // The listener is cleared as well as the field, so the view no longer holds the anonymous
    // listener and, through it, the activity.
    logoutView.setOnClickListener(null);
    logoutView = null;

    this.target = null;
  }
}
