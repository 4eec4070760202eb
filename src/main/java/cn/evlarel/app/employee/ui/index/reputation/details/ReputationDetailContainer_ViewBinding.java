/*
 * Fills ReputationDetailContainer's three view fields from the given source and clears them again
 * on unbind. Each id is looked up with findRequiredViewAsType, which fails if the view is missing
 * or has the wrong class, so the layout must contain all three ids. Unbind works once: target is
 * nulled at its end, so a second call throws IllegalStateException.
 */
package cn.evlarel.app.employee.ui.index.reputation.details;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class ReputationDetailContainer_ViewBinding<T extends ReputationDetailContainer> implements Unbinder {
  protected T target;

  public ReputationDetailContainer_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.fragmentContainer = finder.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.llBaseLoading = null;
    target.fragmentContainer = null;

    this.target = null;
  }
}
