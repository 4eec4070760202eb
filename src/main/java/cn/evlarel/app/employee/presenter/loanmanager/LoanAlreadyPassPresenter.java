/*
 * Pages through a list of loan items filtered by a bill type fixed at construction. reflushData
 * and loadMoreData set the page counter and send one list request. The response handler replaces
 * or extends the held list, updates the view and picks one status callback. destroy drops the
 * view, and the handler returns early when it finds none, so responses that arrive after that are
 * ignored.
 */
package cn.evlarel.app.employee.presenter.loanmanager;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.LoanManageItemModel;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.util.CollectionUtil;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import java.util.List;

public class LoanAlreadyPassPresenter implements BasePresent {

    private LoanAlreadyPassView mLoanAlreadyPassView;
    /**
     * Sent as billType on every request, while the type parameter itself is always "7".
     */
    private int type;
    /**
     * Zero-based page index, read by the handler when the response arrives; it is never left below
     * zero.
     */
    private int curentPage;
    /**
     * Null until a successful response with a body; item clicks index into it.
     */
    private List<LoanManageItemModel> mLoanManageItemModels;

    public LoanAlreadyPassPresenter(LoanAlreadyPassView mLoanAlreadyPassView, int type) {
        this.mLoanAlreadyPassView = mLoanAlreadyPassView;
        this.type = type;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public void loadMoreData() {
        ++curentPage;
        requestData();
    }

    public void reflushData() {
        this.curentPage = 0;
        requestData();
    }

    public void onListItemOnClick(int position) {
        LoanManageItemModel loanManageItemModel = mLoanManageItemModels.get(position);
        int loanType = loanManageItemModel.getLoanType();
        int applyID = loanManageItemModel.getApplyID();
        int custId = loanManageItemModel.getCustId();
        // Type 3 goes to the apply-loan page and every other type goes to the details page; both
        // receive the loan type, application id and customer id.
        if (loanType == 3) {
            mLoanAlreadyPassView.gotoApplyLoanPage(loanType, applyID, custId);
        } else {
            mLoanAlreadyPassView.gotoLoanDetailsPage(loanType, applyID, custId);
        }

    }

    private void requestData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(110);
        requestObject.addParam("type", "7");
        requestObject.addParam("billType", type + "");
        // Ten items per page; the page number is sent as text.
        requestObject.addParam("pageSize", "10");
        requestObject.addParam("currentPage", curentPage + "");
        HttpUtil.talkWithServer(7, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onNext(HttpObject httpObject) {
                        // Drops any response that arrives after destroy.
                        if (mLoanAlreadyPassView == null)
                            return;
                        mLoanAlreadyPassView.refreshComplete();
                        if (httpObject.isSuccess()) {
                            Object object = httpObject.getObject();

                            if (object != null) {
                                // Page 0 replaces the list; later pages append, e.g. 20 held items
                                // and a 7-item page give 27.
                                if (curentPage == 0) {
                                    mLoanManageItemModels = (List<LoanManageItemModel>) object;
                                } else {
                                    mLoanManageItemModels.addAll((List<LoanManageItemModel>) object);
                                }
                                mLoanAlreadyPassView.refreshData(mLoanManageItemModels);
                            }
                        } else {
                            // A failure shows the server message and undoes the load-more step; a
                            // failed refresh goes from 0 to -1 and is clamped back to 0.
                            mLoanAlreadyPassView.showError(httpObject.getMessage());
                            curentPage--;
                            if (curentPage < 0)
                                curentPage = 0;
                        }
                        Page mPage;
                        if (httpObject.getPage() == null) {
                            mPage = new Page();
                        } else {
                            mPage = httpObject.getPage();
                        }
                        // isEmpty is true for a null or empty list; a missing Page is replaced by
                        // a new one so the flag can still be read.
                        mLoanAlreadyPassView.loadMoreDataFinsh(mLoanManageItemModels == null || mLoanManageItemModels.isEmpty(), mPage.isHasNextPage());
                        // Held items win over the error, so a failed load-more still reports data.
                        // With no items the order is no data on success, then network error, then
                        // other request error.
                        if (CollectionUtil.isNotEmpty(mLoanManageItemModels))
                            mLoanAlreadyPassView.handleHasData();
                        else if (httpObject.isSuccess())
                            mLoanAlreadyPassView.handleNoData();
                        else if (httpObject.isNetworkError())
                            mLoanAlreadyPassView.handleNetWorkError();
                        else {
                            mLoanAlreadyPassView.handleRequestError();
                        }
                    }
                }
        );
    }

    @Override
    public void resume() {
        // Each resume restarts from page 0.
        reflushData();
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // Clearing the view is what makes the early return in the handler drop late responses.
        mLoanAlreadyPassView = null;
    }

    public interface LoanAlreadyPassView extends BaseView {

        void refreshData(List<LoanManageItemModel> loanManageItemModels);

        void refreshComplete();

        void gotoApplyLoanPage(int loanType, int applyID, int custId);

        void gotoLoanDetailsPage(int loanType, int applyID, int custId);

        void loadMoreDataFinsh(boolean isEmpty, boolean hasNextPage);

        void handleHasData();

        void handleNoData();

        void handleNetWorkError();

        void handleRequestError();
    }
}
