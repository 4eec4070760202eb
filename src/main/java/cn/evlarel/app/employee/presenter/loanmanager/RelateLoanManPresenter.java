/*
 * Searches loan applicants by customer name through a paged server request and hands the growing
 * result list to its view. doSerach starts a new search at page 0 and remembers the name.
 * loadMoreData moves to the next page and reuses that name. A response for page 0 replaces the
 * list, later pages are appended, and a failed response steps the page back.
 */
package cn.evlarel.app.employee.presenter.loanmanager;

import android.text.TextUtils;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.loanmanager.LoanApplyMode;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

public class RelateLoanManPresenter implements BasePresent {
    private RelateLoanManView mRelateLoanManView;
    /**
     * Results gathered across pages; replaced when page 0 answers or when the list is still null.
     */
    private List<LoanApplyMode> mLoanApplyModes;
    private int mCurrentPage;
    /**
     * Name from the last non-empty search; loadMoreData sends it again and sends null if no search
     * has run yet.
     */
    private String mCustName;

    public RelateLoanManPresenter(RelateLoanManView view) {
        this.mRelateLoanManView = view;
    }

    /**
     * 加载更多
     */
    public void loadMoreData() {
        // The page is raised before the request so the response handler sees the page that was
        // asked for.
        mCurrentPage++;
        serachFormService();
    }

    /**
     * 搜索
     */

    public void doSerach(String CustName) {
        // Reset happens even for an empty name, so paging restarts at 0 whether or not a request
        // is sent.
        mCurrentPage = 0;
        if (TextUtils.isEmpty(CustName)) {
            mRelateLoanManView.showAlertToast("请输入姓名");
        } else {
            mCustName = CustName;
            serachFormService();
        }
    }
    /**
     * 按姓名向服务器查询贷款人列表
     */
    public void serachFormService() {

        RequestObject requestObject = new RequestObject();
        requestObject.setAction(120);
        requestObject.addParam("query", mCustName);
        requestObject.addParam("currentPage", "" + mCurrentPage);

        if (!mRelateLoanManView.getNetStatus()) {
            mRelateLoanManView.showAlertToast("请检查网络是否连接");
        } else {
            mRelateLoanManView.showProgressDialog();
            HttpUtil.talkWithServer(7, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
                @Override
                public void onNext(HttpObject httpObject) {
                    mRelateLoanManView.disMissDialog();
                    if (httpObject.isSuccess()) {
                        Object object = httpObject.getObject();
                        if (object != null) {
                            // Example: a search fills the list with page 0; one loadMoreData then
                            // appends page 1 to it.
                            if (mCurrentPage == 0 || mLoanApplyModes == null) {
                                mLoanApplyModes = (List<LoanApplyMode>) object;
                            } else {
                                mLoanApplyModes.addAll((List<LoanApplyMode>) object);
                            }
                            mRelateLoanManView.refreshAdapterData(mLoanApplyModes);
                        }
                    } else {
                        //出错
                        mCurrentPage--;
                        // Undoes the page increment; a failed first search goes from 0 to -1 and
                        // is clamped back to 0.
                        if (mCurrentPage < 0) {
                            mCurrentPage = 0;
                        }
                    }
                }
            });
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        this.mRelateLoanManView = null;
    }

    /**
     * Callbacks the presenter relies on: network check, progress dialog, toasts and list refresh.
     */
    public interface RelateLoanManView extends BaseView {
        void refreshAdapterData(List<LoanApplyMode> loanApplyModes);

        void showProgressDialog();

        void disMissDialog();

        boolean getNetStatus();

        void showAlertToast(String msg);

        void loadMoreFinish(boolean noMoreData, boolean refreshSucess);

    }
}
