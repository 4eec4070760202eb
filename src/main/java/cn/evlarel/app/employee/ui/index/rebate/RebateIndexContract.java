package cn.evlarel.app.employee.ui.index.rebate;

import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.BaseView;

public interface RebateIndexContract {

    interface View extends BaseView {
        void hideWaitCheck();

        void showWaitCheck();

        void showUnreadCheckingLabel(String unReadCount);

        void showUnReadUnPassedLabel(String unReadCount);

        void showUnReadPassedLabel(String unReadCount);

        void showUnReadWaitCheckLabel(String unReadCount);

        void loadComplete();

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends IPresenter {

        void start();
    }
}
