/*
 * Pairs a presenter lifecycle contract with a nested view contract that adds nothing to BaseView.
 */
package cn.evlarel.app.employee.presenter.base;

import cn.evlarel.app.employee.vinterface.BaseView;

public interface DemoPresent extends BasePresent {

    interface View extends BaseView {

    }
}
