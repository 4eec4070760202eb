/*
 * Connects a CreditInfoDataSource to a credit info view. Each load, load-more or search hands the
 * data source a ListCallBack that records whether results are appended and whether a progress
 * dialog must be closed. The constructor registers the presenter with the view through
 * setPresenter. After unbindUIView both references are null, and any later callback returns
 * without touching the view.
 */
package cn.evlarel.app.employee.ui.index.creditinfo;

import cn.evlarel.app.employee.util.Preconditions;

import java.util.List;

public class CreditInfoPresenter implements CreditInfoContract.Presenter {

    private CreditInfoDataSource mDataSource;
    private CreditInfoContract.View mView;

    public CreditInfoPresenter(CreditInfoDataSource dataSource, CreditInfoContract.View view) {
        mDataSource = Preconditions.checkNotNull(dataSource);
        mView = Preconditions.checkNotNull(view);
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        loadCreditInfoList();
    }

    @Override
    public void loadCreditInfoList() {
        // A null keyword starts a fresh, unfiltered list from the first page, and the results
        // replace the current rows.
        mDataSource.getCreditInfoList(null, new ListCallBack(false, false));
    }

    @Override
    public void loadMoreCreditInfoList() {
        mDataSource.loadMoreCreditInfoList(new ListCallBack(true, false));
    }

    @Override
    public void searchCreditInfo(String keyword) {
        // Only searches open the blocking progress dialog; the matching callback closes it on both
        // success and failure.
        mView.showProgressView(null);
        mDataSource.getCreditInfoList(keyword, new ListCallBack(false, true));
    }

    @Override
    public void searchMoreCreditInfo() {
        // No keyword is passed again: CreditInfoRepository keeps the one last given to
        // getCreditInfoList, so load-more continues the current search.
        loadMoreCreditInfoList();
    }

    @Override
    public void unbindUIView() {
        mView = null;
        mDataSource = null;
    }

    private class ListCallBack implements CreditInfoDataSource.LoadCreditInfoCallBack {
        private final boolean loadMore;
        private final boolean showProgress;

        ListCallBack(boolean loadMore, boolean showProgress) {
            this.loadMore = loadMore;
            this.showProgress = showProgress;
        }

        @Override
        public void onCreditInfoLoaded(List<CreditInfoEntity> datas, boolean hasMore) {
            if (mView == null) {
                return;
            }
            mView.onLoadCreditInfoList(datas, loadMore);
            // A null or empty page is reported as an empty result, so the view can show its
            // no-data or end-of-list state.
            mView.loadMoreFinish(datas == null || datas.isEmpty(), hasMore);
            if (showProgress) {
                mView.hideProgressView();
            }
        }

        @Override
        public void onDataNotAvailable(String msg) {
            if (mView == null) {
                return;
            }
            mView.showError(msg);
            mView.refreshComplete();
            if (showProgress) {
                mView.hideProgressView();
            }
        }
    }
}
