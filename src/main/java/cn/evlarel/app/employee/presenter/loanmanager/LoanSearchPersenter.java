/*
 * Pages through a server search by customer name and keeps the accumulated results for a view.
 * resume requests the current page, loadMore advances the page counter and then requests, and
 * clearData resets the counter and the list so the next request starts over. Each response is
 * handled in one subscriber callback. It replaces or extends the shared list, then drives the
 * view's progress, adapter, load-more and empty-state callbacks. destroy drops the view reference.
 */
package cn.evlarel.app.employee.presenter.loanmanager;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.loanmanager.LoanSearchMode;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import java.util.List;

public class LoanSearchPersenter implements BasePresent {

    /**
     * Zero-based page index sent as currentPage. It is incremented before loading more and rolled
     * back when a response fails.
     */
    private int mCurrentPage;

    private LoanSearchView mLoanSearchView;

    /**
     * Rows from every page loaded since the last clearData. Null means nothing is loaded yet, or
     * the last successful response carried no object.
     */
    private List<LoanSearchMode> loanSearchModes;

    private String mCustName;

    public LoanSearchPersenter(LoanSearchView mLoanSearchView) {
        this.mLoanSearchView = mLoanSearchView;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public void setmCustName(String custName) {
        this.mCustName = custName;
    }

    /**
     * After this, the next request starts at page 0 and replaces the list instead of appending to
     * it.
     */
    public void clearData(){
        this.mCurrentPage = 0;
        loanSearchModes = null;
    }

    public void loadMore(){
        mCurrentPage++;
        requestData();
    }

    private void requestData() {
        RequestObject requestObject = new RequestObject();
        requestObject.addParam("custName", mCustName);
        // Sent as a decimal string, for example page 2 becomes "2".
        requestObject.addParam("currentPage", "" + mCurrentPage);
        requestObject.setAction(121);
        mLoanSearchView.showProgress();
        HttpUtil.talkWithServer(7, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onNext(HttpObject httpObject) {
                        mLoanSearchView.dissMissProgress();
                        if (httpObject.isSuccess()) {
                            if (httpObject.getObject() != null) {
                                List<LoanSearchMode> searchModes= (List<LoanSearchMode>) httpObject.getObject();
                                // Page 0, or having no list yet, replaces the rows, while later
                                // pages append. Loading pages 0 and 1 with 10 rows each gives the
                                // adapter 20 rows.
                                if (mCurrentPage==0 || loanSearchModes == null){
                                    loanSearchModes = (List<LoanSearchMode>) httpObject.getObject();
                                }else {
                                    loanSearchModes.addAll(searchModes);
                                }
                                mLoanSearchView.refreshAdapter(loanSearchModes);
                            } else {
                                loanSearchModes = null;
                                mLoanSearchView.refreshAdapter(loanSearchModes);
                            }
                        } else {
                            mLoanSearchView.showError(httpObject.getMessage());
                            // Undoes the increment from loadMore so that a retry asks for the same
                            // page. The clamp keeps a failed first page at 0 instead of -1.
                            mCurrentPage--;
                            if (mCurrentPage<0)mCurrentPage=0;
                        }

                        Page page;
                        if (httpObject.getPage() == null){
                           // A missing page object is replaced by a new Page, so the hasNextPage
                           // call below always has an object to read.
                           page = new Page();
                        }else {
                            page = httpObject.getPage();
                        }
                        // The first argument is true only when the whole accumulated list is
                        // empty, not when this one page returned nothing.
                        mLoanSearchView.loadMoreFinsh((loanSearchModes == null || loanSearchModes.isEmpty()),page.isHasNextPage());
                        if (loanSearchModes != null && loanSearchModes.size() != 0) {
                            mLoanSearchView.handleHasData();
                        } else {
                            mLoanSearchView.handleNoData();
                        }
                    }
                }
        );
    }


    public void onListItemClick(int position) {
        // position indexes the accumulated list, so it must lie within the rows last passed to
        // refreshAdapter.
        LoanSearchMode loanSearchMode = loanSearchModes.get(position);
        mLoanSearchView.gotoDetailePage(loanSearchMode.getCustName(),loanSearchMode.getCustId());
    }


    @Override
    public void resume() {
        // Requests the current page again without changing the counter.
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
        mLoanSearchView = null;
    }

    public interface LoanSearchView extends BaseView {
        void refreshAdapter(List<LoanSearchMode> loanSearchModes);

        void showProgress();
        void dissMissProgress();
        void gotoDetailePage(String custName,int custId);
        void loadMoreFinsh(boolean isEmpty,boolean hashNextpage);
        void handleHasData();
        void handleNoData();
    }

}
