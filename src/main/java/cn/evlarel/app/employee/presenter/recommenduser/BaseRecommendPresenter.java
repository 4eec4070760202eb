/*
 * Presenter contract for recommendation forms: it adds a form data check to the base lifecycle
 * calls.
 */
package cn.evlarel.app.employee.presenter.recommenduser;

import cn.evlarel.app.employee.presenter.base.BasePresent;

public interface BaseRecommendPresenter extends BasePresent {
    /**
     * 检查数据
     */
    boolean checkData();
}
