/*
 * Entry point ButterKnife uses for ConsumptionLoanDetailActivity. bind() builds a
 * ConsumptionLoanDetailActivity_ViewBinding, whose constructor does all the lookups and click
 * wiring, and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.consumptionloan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ConsumptionLoanDetailActivity_ViewBinder implements ViewBinder<cn.evlarel.app.employee.ui.index.consumptionloan.ConsumptionLoanDetailActivity> {
    public ConsumptionLoanDetailActivity_ViewBinder() {
        if(Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public Unbinder bind(Finder finder, ConsumptionLoanDetailActivity target, Object source) {
        return new ConsumptionLoanDetailActivity_ViewBinding(target, finder, source);
    }
}
