/*
 * Drives a paged list of loan items for one customer. refreshListData and loadMoreData set the
 * page counter and send the same list request. The response handler replaces or extends the held
 * list, pushes it to the view and picks one status callback. The handler reads the page counter
 * when the response arrives, not when the request was sent, and item clicks index into the held
 * list.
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

public class AlreadyPassListPresenter implements BasePresent {
    /**
     * Zero-based page index: it steps up before a load-more request and back down when that
     * request fails, never below zero.
     */
    private int mCurrentPage;
    /**
     * Customer filter sent with each list request; it stays 0 until setCustId is called.
     */
    private int custId;

    private AlreadyPassListView mAlreadyPassListView;
    /**
     * Null until the first successful response with a body; page 0 replaces it and later pages
     * append to it.
     */
    private List<LoanManageItemModel> mLoanManageItemModels;


    public AlreadyPassListPresenter(AlreadyPassListView mAlreadyPassListView) {
        this.mAlreadyPassListView = mAlreadyPassListView;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public void handleListItemClick(int position) {
        LoanManageItemModel loanManageItemModel = mLoanManageItemModels.get(position);
        int loanType = loanManageItemModel.getLoanType();
        int applyID = loanManageItemModel.getApplyID();
        // This local custId comes from the clicked item and hides the field, so the detail page
        // gets the item's customer, not the filter.
        int custId = loanManageItemModel.getCustId();
        // Loan type 3 opens the YSB detail page with the customer id; every other type opens the
        // generic detail page with the loan type instead.
        switch (loanType) {
            case 3:
                mAlreadyPassListView.gotoYSBDetailPage(applyID, custId);
                break;
            default:
                mAlreadyPassListView.gotoOtherDetailPage(applyID, loanType);
                break;
        }
    }

    public void refreshListData() {
        this.mCurrentPage = 0;
        requestListData();
    }

    public void loadMoreData() {
        ++mCurrentPage;
        requestListData();
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    private void requestListData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(110);
        requestObject.addParam("pageSize", "10");
        // Page size is fixed at 10, and the page number is sent as text, e.g. "2" when asking for
        // the third page.
        requestObject.addParam("currentPage", "" + mCurrentPage);
        requestObject.addParam("type", "7");
        requestObject.addParam("custId", "" + custId);
        HttpUtil.talkWithServer(7, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onNext(HttpObject httpObject) {
                        // The refresh indicator is cleared before any check, so it stops on
                        // failures as well as successes.
                        mAlreadyPassListView.refreshComplete();
                        if (httpObject.isSuccess()) {
                            if (httpObject.getObject() != null) {
                                List<LoanManageItemModel> loanManageItemModels = (List<LoanManageItemModel>) httpObject.getObject();
                                // Page 0 replaces the list and drops earlier items; any later page
                                // appends, e.g. 10 held items plus a 10-item page give 20.
                                if (mCurrentPage == 0) {
                                    mLoanManageItemModels = loanManageItemModels;
                                } else {
                                    mLoanManageItemModels.addAll(loanManageItemModels);
                                }
                                mAlreadyPassListView.refreshAdapterData(mLoanManageItemModels);
                            }
                        } else {
                            // Undo the step made by loadMoreData; a failed refresh would go from 0
                            // to -1 and is clamped back to 0.
                            mCurrentPage--;
                            if (mCurrentPage < 0)
                                mCurrentPage = 0;
                        }

                        // A new Page is used when the response has none, so the next-page flag can
                        // still be read.
                        Page page;
                        if (httpObject.getPage() == null)
                            page = new Page();
                        else
                            page = httpObject.getPage();
                        mAlreadyPassListView.loadMoreFinsh(mLoanManageItemModels == null || mLoanManageItemModels.isEmpty(), page.isHasNextPage());
                        // Held items win even after a failed request, so a failed load-more keeps
                        // showing data. Only with no items does the result split into no data on
                        // success, then network error, then other request error.
                        if (CollectionUtil.isNotEmpty(mLoanManageItemModels))
                            mAlreadyPassListView.handleHasData();
                        else if (httpObject.isSuccess())
                            mAlreadyPassListView.handleNoData();
                        else if (httpObject.isNetworkError())
                            mAlreadyPassListView.handleNetWorkErr();
                        else {
                            mAlreadyPassListView.handleRequestErr();
                        }
                    }
                }
        );
    }

    @Override
    public void resume() {
        // Each resume reloads from page 0, discarding pages loaded earlier.
        refreshListData();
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

    public interface AlreadyPassListView extends BaseView {

        void refreshAdapterData(List<LoanManageItemModel> loanManageItemModels);

        void refreshComplete();

        void gotoOtherDetailPage(int applyId, int loanType);

        void gotoYSBDetailPage(int applyId, int custId);

        void loadMoreFinsh(boolean isEmpty, boolean hasNextPage);

        void handleHasData();

        void handleNoData();

        void handleNetWorkErr();

        void handleRequestErr();
    }
}
