/*
 * Factory that creates a MyQrCodeActivity_ViewBinding for a given activity and view source when
 * ButterKnife binds it.
 */
package cn.evlarel.app.employee.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyQrCodeActivity_ViewBinder implements ViewBinder<MyQrCodeActivity> {
  @Override public Unbinder bind(Finder finder, MyQrCodeActivity target, Object source) {
    return new MyQrCodeActivity_ViewBinding<>(target, finder, source);
  }
}
