/*
 * Gives ButterKnife a factory for SignatureActivity: bind builds a SignatureActivity_ViewBinding
 * that fills the target's view fields from source, and returns it as the Unbinder that later
 * clears them.
 */
package cn.evlarel.app.employee.ui.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class SignatureActivity_ViewBinder implements ViewBinder<SignatureActivity> {
  static {
      if(Boolean.FALSE){
          System.out.println(Hack.class);
      }
  }

  @Override public Unbinder bind(Finder finder, SignatureActivity target, Object source) {
    return new SignatureActivity_ViewBinding<>(target, finder, source);
  }
}
