/*
 * Pairs the car assessment view and presenter: the presenter takes the assessment inputs through
 * startAssess, while the view shows and hides progress, receives its presenter and gets the
 * submission result as a string.
 */
package cn.evlarel.app.employee.ui.index.carassess;

import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.BaseView;

public interface CarAssessContract {
    interface View extends BaseView {
        void showProgressView(String message);
        void hidePreogressView();
        void setPresenter(Presenter presenter);
        void successSubmit(String result);
    }

    interface Presenter extends IPresenter {
        void startAssess(int brand, int serial, int styleId, String city, String vin, int mile, int date);
    }
}
