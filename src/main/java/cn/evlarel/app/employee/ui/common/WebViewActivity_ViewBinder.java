/*
 * Gives ButterKnife a binder for WebViewActivity; each bind call creates a new
 * WebViewActivity_ViewBinding, which looks up the activity's views at once.
 */
package cn.evlarel.app.employee.ui.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class WebViewActivity_ViewBinder implements ViewBinder<WebViewActivity> {
  public WebViewActivity_ViewBinder() {
    // Never runs; only keeps a reference to Hack.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, WebViewActivity target, Object source) {
    return new WebViewActivity_ViewBinding<>(target, finder, source);
  }
}
