/*
 * Looks up a WebFragment's web view and loading view by resource id in the given source and stores
 * them in the target's fields. Unbind nulls those fields and drops the target.
 */
package cn.evlarel.app.employee.web;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.SimpleWebView;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class WebFragment_ViewBinding<T extends WebFragment> implements Unbinder {
  protected T target;

  public WebFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error message.
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", SimpleWebView.class);
    target.baseLoadingView = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'baseLoadingView'", BaseLoadingView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind works only once: target is cleared at the end, so a second call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;
    target.baseLoadingView = null;

    this.target = null;
  }
}
