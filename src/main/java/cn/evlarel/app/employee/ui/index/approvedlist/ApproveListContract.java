package cn.evlarel.app.employee.ui.index.approvedlist;

import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.BaseView;

public interface ApproveListContract {
    interface View extends BaseView {

        void setPresenter(Presenter presenter);

        void hideWaitCheck();

        void showWaitCheck();

        /**
         * 显示待提交未读标志
         * */
        void showUnreadBeSubmittedLabel(String unreadBeSubmittedLabel);

        /**
         * 显示审核中未读标志
         * */
        void showUnreadCheckingLabel(String unreadCheckingLabel);

        /**
         * 显示未通过未读标志
         * */
        void showUnReadUnPassedLabel(String unReadUnPassedLabel);

        /**
         * 显示通过未读标志
         * */
        void showUnReadPassedLabel(String unReadPassedLabel);

        /**
         * 显示补充客户资料未读标志
         * */
        void showUnReadAddCustomerDataLabel(String unReadAddCustomerDataLabel);

        /**
         * 显示待AM提交未读标志
         * */
        void showUnReadWaitCheckLabel(String unReadWaitCheckLabel);

        void loadComplete();
    }

    interface Presenter extends IPresenter{
        void loadApproedListData();

        void start();
    }
}
