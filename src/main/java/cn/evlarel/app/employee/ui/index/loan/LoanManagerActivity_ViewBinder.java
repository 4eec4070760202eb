/*
 * ButterKnife uses this to bind LoanManagerActivity. bind builds a
 * LoanManagerActivity_ViewBinding, whose constructor does every lookup and listener setup, and
 * returns it as the Unbinder that undoes them.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class LoanManagerActivity_ViewBinder implements ViewBinder<LoanManagerActivity> {

  public LoanManagerActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, LoanManagerActivity target, Object source) {
    return new LoanManagerActivity_ViewBinding<>(target, finder, source);
  }

}
