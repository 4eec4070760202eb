/*
 * Builds a ConsumptionLoanFragment_ViewBinding for the target fragment and view source, and
 * returns it as the Unbinder that later clears those view fields.
 */
package cn.evlarel.app.employee.fragment.consumptionloan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ConsumptionLoanFragment_ViewBinder
    implements ViewBinder<ConsumptionLoanFragment> {



  public ConsumptionLoanFragment_ViewBinder() {if (Boolean.FALSE) {System.out.println(Hack.class);}}
    @Override public Unbinder bind(Finder finder, ConsumptionLoanFragment target, Object source) {
    return new ConsumptionLoanFragment_ViewBinding<>(target, finder, source);
  }
}
