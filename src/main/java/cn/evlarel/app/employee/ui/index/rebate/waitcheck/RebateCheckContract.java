/*
 * Pairs the review screen with its presenter: the view shows progress, errors and the success
 * result, and the presenter submits a pass or a reject for a rebate id at its current level, with
 * the reviewer's text.
 */
package cn.evlarel.app.employee.ui.index.rebate.waitcheck;

import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.BaseView;

public interface RebateCheckContract {

    interface View extends BaseView {

        void setPresenter(Presenter presenter);

        void checkSuccess(String message);

        void showProgressView(String tip);

        void hideProgressView();

    }

    interface Presenter extends IPresenter {

        void checkPassed(int rebateId,int currentLevel, String conclusionReview);

        void checkReject(int rebateId, int currentLevel, String conclusionReview);

    }
}
