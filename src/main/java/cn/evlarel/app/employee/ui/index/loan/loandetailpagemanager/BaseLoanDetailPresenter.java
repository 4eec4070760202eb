/*
 * Fetches one loan record by id and decides which detail screen the view should open. resume sends
 * the request with the id stored by setId, so setId has to come first. Response code 1 keeps the
 * payload and calls openPage, code 2 shows a dialog message, and any other code reports a network
 * or request failure plus the message. openPage switches on loan type, and for type 3 also on
 * status. destroy nulls the view, and onNext checks for that before doing anything.
 */
package cn.evlarel.app.employee.ui.index.loan.loandetailpagemanager;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

/**
 * 查询贷款详情并按贷款类型和状态分发页面的Presenter
 */

public class BaseLoanDetailPresenter implements BasePresent {

    private BaseLoanDetailView mBaseView;
    private int mId;
    private BaseLoanDetailMode mBaseLoanDetailMode;

    public BaseLoanDetailPresenter(BaseLoanDetailView baseView) {
        mBaseView = baseView;

    }

    /**
     * Sends the id as a string parameter, together with the fixed action and channel numbers
     * shown.
     */
    private void getDetailInfo() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(609);
        requestObject.addParam("id",mId+"");
        HttpUtil.talkWithServer(7,requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                // Drops responses that arrive after destroy has cleared the view.
                if (mBaseView == null) {
                    return;
                }
                if (httpObject.getCode() == 1) {
                    Object object = httpObject.getObject();
                    // On code 1 with a null payload nothing happens: no page opens and no error is
                    // shown.
                    if (object != null) {
                        mBaseLoanDetailMode = (BaseLoanDetailMode) object;
                        openPage();
                    }
                } else if (httpObject.getCode() == 2) {
                    mBaseView.showAS3(httpObject.getMessage());
                } else {
                    // Either way the message is also toasted below, so a failure shows both the
                    // loading-view state and a toast.
                    if (httpObject.isNetworkError()) {
                        mBaseView.handNetWorkErr();
                    }else {
                        mBaseView.handRequestErr();
                    }
                    mBaseView.showError(httpObject.getMessage());
                }
            }
        });
    }

    /**
     * Called only from onNext after the null-view check, so mBaseView is non-null here.
     */
    private void openPage() {
        if (mBaseLoanDetailMode != null) {
            // Example: loanType 2 goes to gotoDJBAndYSBDetail, and loanType 3 with status 6 goes
            // to gotoYSbAlreadyPassDetail. Any other type, or type 3 with a status outside 1 to 6,
            // triggers no callback, so the routing screen stays open.
            switch (mBaseLoanDetailMode.getLoanType()) {
                case 1:
                case 2:
                    mBaseView.gotoDJBAndYSBDetail(mBaseLoanDetailMode);
                    break;
                case 3:
                    // 该类型按状态进入不同详情页
                    int status = mBaseLoanDetailMode.getStatus();
                    switch (status) {
                        case 1:
                            mBaseView.gotoYSBWaitCheckDetail(mBaseLoanDetailMode);
                            break;
                        case 2:
                            mBaseView.gotoYSBWillOverdueDetail(mBaseLoanDetailMode);
                            break;
                        case 3:
                            mBaseView.gotoAlreadyOverdueDetail(mBaseLoanDetailMode);
                            break;
                        case 4:
                            mBaseView.gotoNotPassDetail(mBaseLoanDetailMode);
                            break;
                        case 5:
                        case 6:
                            mBaseView.gotoYSbAlreadyPassDetail(mBaseLoanDetailMode);
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void resume() {
        getDetailInfo();
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        mBaseView = null;
    }


    /**
     * Must be called before resume; until then mId is 0.
     */
    public void setId(int id) {
        mId = id;
    }

    /**
     * Callbacks the presenter drives: one goto method per destination, plus the code-2 dialog and
     * the two failure states.
     */
    public interface BaseLoanDetailView extends BaseView {

        void gotoDJBAndYSBDetail(BaseLoanDetailMode baseLoanDetailMode);

        void gotoYSBWaitCheckDetail(BaseLoanDetailMode baseLoanDetailMode);

        void gotoYSBWillOverdueDetail(BaseLoanDetailMode baseLoanDetailMode);

        void gotoAlreadyOverdueDetail(BaseLoanDetailMode baseLoanDetailMode);

        void gotoNotPassDetail(BaseLoanDetailMode baseLoanDetailMode);

        void gotoYSbAlreadyPassDetail(BaseLoanDetailMode baseLoanDetailMode);

        void showAS3(String msg);

        void handNetWorkErr();
        void handRequestErr();
    }


}
