/*
 * Factory that ButterKnife calls to create a BankManagerActivity_ViewBinding for a target activity
 * and source, returning it as the Unbinder used to clear those bindings.
 */
package cn.evlarel.app.employee.ui.wallet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class BankManagerActivity_ViewBinder implements ViewBinder<BankManagerActivity> {
  public BankManagerActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, BankManagerActivity target, Object source) {
    return new BankManagerActivity_ViewBinding<>(target, finder, source);
  }
}
