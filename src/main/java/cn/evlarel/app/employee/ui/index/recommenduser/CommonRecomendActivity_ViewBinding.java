/*
 * Assigns the title and fragment container views of a CommonRecomendActivity by id, throwing if
 * either is absent or of another class, and nulls them on unbind. Unbinding twice throws because
 * the target is cleared the first time.
 */
package cn.evlarel.app.employee.ui.index.recommenduser;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

public class CommonRecomendActivity_ViewBinding<T extends CommonRecomendActivity> implements Unbinder {
  protected T target;

  public CommonRecomendActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.customTitle = finder.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", CustomTitle.class);
    target.fragmentContainer = finder.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customTitle = null;
    target.fragmentContainer = null;

    this.target = null;
  }
}
