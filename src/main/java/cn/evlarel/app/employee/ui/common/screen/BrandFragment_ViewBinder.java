/*
 * Hands ButterKnife a binder for BrandFragment: bind creates a BrandFragment_ViewBinding over the
 * given source, which binds every view at once and is returned so the caller can unbind later.
 */
package cn.evlarel.app.employee.ui.common.screen;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class BrandFragment_ViewBinder implements ViewBinder<BrandFragment> {
  public BrandFragment_ViewBinder() {
    if(Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, BrandFragment target, Object source) {
    return new BrandFragment_ViewBinding<>(target, finder, source);
  }
}
