/*
 * Creates this screen's view binding when ButterKnife binds the activity and returns it as the
 * Unbinder whose unbind clears the injected views and click listeners.
 */
package cn.evlarel.app.employee.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class MineDealerDetailActivity_ViewBinder implements ViewBinder<MineDealerDetailActivity> {
  public MineDealerDetailActivity_ViewBinder() {
    if ( false ) System.out.println(Hack.class);
  }

  @Override
  public Unbinder bind(Finder finder, MineDealerDetailActivity target, Object source) {
    return new MineDealerDetailActivity_ViewBinding<>(target, finder, source);
  }
}
