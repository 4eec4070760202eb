/*
 * Loads one loan application's details and lets the user submit it. The view first calls
 * setmApplyIdAndCustId, then resume fetches the details. The detail response stores the model and
 * checker list, selects a form layout from the user identity and reports a status. Button and list
 * clicks read from those stored results, and a failed submit starts a new detail fetch before
 * showing the server message.
 */
package cn.evlarel.app.employee.presenter.loanmanager;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.HistoryCheckerModel;
import cn.evlarel.app.employee.model.LoanDetailModel;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import java.util.List;

public class ApplyLoanPresenter implements BasePresent {

    /**
     * Latest detail model; it is kept across reloads, so after one success a later failed fetch
     * still ends in handleHasData.
     */
    private LoanDetailModel mLoanDetailModel;
    /**
     * Checker list taken from the detail model; handleItemClick indexes into it by position.
     */
    private List<HistoryCheckerModel> checkerModels;
    /**
     * Both ids default to 0 and are sent as text on every detail and submit request.
     */
    private int mApplyId, mCustId;
    private ApplyLoanView mApplyLoanView;

    public ApplyLoanPresenter(ApplyLoanView mApplyLoanView) {
        this.mApplyLoanView = mApplyLoanView;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }


    /**
     * Identity 1 hides the check view, and 2, 3 and 4 each show their own order form; any other
     * value leaves the view unchanged.
     */
    public void showView(int identity) {
        switch (identity) {
            case 1:
                mApplyLoanView.hideCheckView();
                break;
            case 2:
                mApplyLoanView.showPanterOrderFrom();
                break;
            case 3:
                mApplyLoanView.showCompanyPartnerOrderFrom();
                break;
            case 4:
                mApplyLoanView.showCompanyHeadquartOrderFrom();
                break;
        }
    }

    public void setmApplyIdAndCustId(int mApplyId, int mCustId) {
        this.mApplyId = mApplyId;
        this.mCustId = mCustId;
    }

    public void submitApply() {
        // 申请办理贷款
        RequestObject requestObject = new RequestObject();
        // The submit request carries only the two ids.
        requestObject.setAction(122);
        requestObject.addParam("applyID", mApplyId + "");
        requestObject.addParam("custId", mCustId + "");
        HttpUtil.talkWithServer(7, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (httpObject.isSuccess()) {
                            // On success the state change is made before showAS6.
                            mApplyLoanView.changeState();
                            mApplyLoanView.showAS6();
                        } else {
                            // A failed submit starts a fresh detail fetch and shows the server
                            // message at once; the fetch updates the screen later, through its own
                            // response.
                            requestData();
                            mApplyLoanView.showError(httpObject.getMessage());
                        }
                    }
                }
        );
    }

    /**
     * Dispatches on the clicked view id. The three call buttons read phone numbers from the detail
     * model, so a detail load must have succeeded first.
     */
    public void handBtnclick(int id) {
        switch (id) {
            case R.id.call1: {
                mApplyLoanView.showCallDialog(mLoanDetailModel.getEmpPhone());
                break;
            }
            case R.id.call2: {
                mApplyLoanView.showCallDialog(mLoanDetailModel.getPartnerPhone());
                break;
            }
            case R.id.call3: {
                mApplyLoanView.showCallDialog(mLoanDetailModel.getDirectorPhone());
                break;
            }
            case R.id.applyLoan: {
                mApplyLoanView.showAS1();
                break;
            }
        }
    }

    private void requestData() {
        // 查询详情
        RequestObject requestObject = new RequestObject();
        // Fetches the details for the same two ids that submitApply sends.
        requestObject.setAction(118);
        requestObject.addParam("applyID", mApplyId + "");
        requestObject.addParam("custId", mCustId + "");
        HttpUtil.talkWithServer(7, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (httpObject.isSuccess()) {
                            Object object = httpObject.getObject();
                            if (object != null) {
                                mLoanDetailModel = (LoanDetailModel) object;
                                // The layout is chosen before refreshUI, so the form shown matches
                                // the identity in this response.
                                showView(mLoanDetailModel.getUserIdentity());
                                checkerModels = mLoanDetailModel.getHistoryCheckerz();
                                mApplyLoanView.refreshUI(mLoanDetailModel);
                                // The checker list is pushed only when present; refreshUI runs
                                // either way.
                                if (null != checkerModels) {
                                    mApplyLoanView.refreshChecker(checkerModels);
                                }
                            }
                        } else {
                            mApplyLoanView.showError(httpObject.getMessage());
                        }

                        // Status follows the stored model, not just this response. With no model
                        // yet, a success without a body means no data, then network error, then
                        // other request error.
                        if (mLoanDetailModel == null){
                            if (httpObject.isSuccess())
                                mApplyLoanView.handleNoData();
                            else if (httpObject.isNetworkError())
                                mApplyLoanView.handleNetWorkErr();
                            else {
                                mApplyLoanView.handleRequestErr();
                            }
                        }else {
                            mApplyLoanView.handleHasData();
                        }

                    }

                }
        );
    }

    /**
     * itemId is used as a position in the checker list, and that checker's phone number goes to
     * the view.
     */
    public void handleItemClick(int itemId) {
        mApplyLoanView.callChecker(checkerModels.get(itemId).getCheckerPhone());

    }

    @Override
    public void resume() {
        // Every resume refetches the details.
        requestData();
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    public interface ApplyLoanView extends BaseView {

        void showPanterOrderFrom();
        void showCompanyPartnerOrderFrom();
        void hideCheckView();
        void showCompanyHeadquartOrderFrom();
        void callChecker(String r);
        void showAS1();
        void showAS6();
        void showCallDialog(String name);
        void refreshUI(LoanDetailModel mLoanDetailModel);
        void refreshChecker(List<HistoryCheckerModel> checkers);
        void changeState();

        void handleHasData();

        void handleNoData();

        void handleNetWorkErr();

        void handleRequestErr();
    }
}
