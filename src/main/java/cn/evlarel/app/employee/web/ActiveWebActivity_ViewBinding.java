/*
 * Fills ActiveWebActivity's webContainer field from the layout and clears it again on unbind.
 */
package cn.evlarel.app.employee.web;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class ActiveWebActivity_ViewBinding<T extends ActiveWebActivity> implements Unbinder {
  protected T target;

  public ActiveWebActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the layout has no web_container view or that view is not a FrameLayout.
    target.webContainer = finder.findRequiredViewAsType(source, R.id.web_container, "field 'webContainer'", FrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind fails because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webContainer = null;

    this.target = null;
  }
}
