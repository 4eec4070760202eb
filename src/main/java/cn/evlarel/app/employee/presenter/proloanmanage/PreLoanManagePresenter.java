/*
 * Presenter for a paged, keyword-filtered list of user records fetched from the server, driving a
 * PreLoanManageView. The reflushData, refreshData, loadMoreData and resume methods set the shared
 * page index and keyword, then call getNetData. getNetData sends the request, and its response
 * callback merges each page into mUserModes and picks the view state. Item clicks read from that
 * same list, so they depend on a prior successful load.
 */
package cn.evlarel.app.employee.presenter.proloanmanage;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.ui.index.preloanmanage.UserMode;
import cn.evlarel.app.employee.util.CollectionUtil;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * 进件控制层
 */

public class PreLoanManagePresenter implements BasePresent {

    private PreLoanManageView mPreLoanManageView;
    /**
     * Rows loaded so far: page 0 replaces the list, later pages append to it, and it is null
     * before the first load or after an empty first page.
     */
    private List<UserMode> mUserModes;
    /**
     * Zero-based page index sent as currentPage; it is rolled back when a request fails and never
     * left below 0.
     */
    private int mCurrentPage;
    /**
     * Stored so that refreshData and loadMoreData repeat the last search; it stays null until
     * reflushData is called.
     */
    private String mKeyword;


    public PreLoanManagePresenter(PreLoanManageView preLoanManageView) {
        this.mPreLoanManageView = preLoanManageView;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * 按钮点击事件
     *
     * @param viewid
     */
    public void handleBtnClick(int viewid) {
        switch (viewid) {
            case R.id.btn_add://新增
                mPreLoanManageView.openQuryPage();
                break;
            default:
                break;
        }
    }

    /**
     * 查询用户信息
     *
     * @param keyword
     */
    public void reflushData(String keyword) {
        // Unlike refreshData, this also replaces the stored keyword before reloading from the
        // first page.
        mCurrentPage = 0;
        mKeyword = keyword;
        getNetData();
    }

    public void loadMoreData() {
        // Advanced before the request; a failure decrements it again, so page 2 failing returns
        // the index to 1 and the next loadMoreData asks for page 2 again.
        mCurrentPage++;
        getNetData();
    }

    public void refreshData() {
        mCurrentPage = 0;
        getNetData();
    }

    private void getNetData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(701);
        requestObject.addParam("currentPage", "" + mCurrentPage);
        // Page size is fixed at 20 rows per request.
        requestObject.addParam("pageSize", "20");
        requestObject.addParam("queryKey", mKeyword);
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                mPreLoanManageView.disProgress();
                mPreLoanManageView.refreshComplete();
                if (httpObject.isSuccess()) {
                    Object object = httpObject.getObject();
                    if (object != null) {
                        // Page 0 discards any earlier rows; for example, page 1 adds its 20 rows
                        // after the first 20.
                        if (mCurrentPage == 0) {
                            mUserModes = (List<UserMode>) object;
                        } else {
                            mUserModes.addAll((List<UserMode>) object);
                        }
                    } else {
                        // An empty result only clears the list on the first page, so a later empty
                        // page keeps the rows already shown.
                        if (mCurrentPage == 0) {
                            mUserModes = null;
                        }
                    }
                    mPreLoanManageView.refreshData(mUserModes);
                } else {
                    mCurrentPage--;
                    // Clamped because a failed first page would otherwise leave the index at -1.
                    if (mCurrentPage < 0) {
                        mCurrentPage = 0;
                    }
                    mPreLoanManageView.showError(httpObject.getMessage());
                }
                Page page = httpObject.getPage();
                if (page == null) {
                    // A missing page descriptor falls back to a default Page for the has-next-page
                    // flag.
                    page = new Page();
                }
                // The first argument is true when no rows are loaded.
                mPreLoanManageView.loadMoreFinsh(!CollectionUtil.isNotEmpty(mUserModes), page.isHasNextPage());
                // With rows present the overlay is hidden; otherwise it chooses a no-data,
                // network-error or request-error screen.
                if (CollectionUtil.isNotEmpty(mUserModes)) {
                    mPreLoanManageView.hideBaseView();
                } else {
                    if (httpObject.isSuccess()) {
                        mPreLoanManageView.setNodataUI();
                    } else {
                        if (httpObject.isNetworkError()) {
                            mPreLoanManageView.setHandleNetWorkErr();
                        } else {
                            mPreLoanManageView.setHandleRequestErr();
                        }
                    }
                }
            }
        });
    }

    public void handleItemClick(int position) {
        // Position indexes the accumulated list, so it needs a loaded, non-null mUserModes.
        UserMode userMode = mUserModes.get(position);
        mPreLoanManageView.openQuryPage(userMode.getName(), userMode.getIdCard(), userMode.getMobile());
    }


    @Override
    public void resume() {
        // Reloads the current page with the stored keyword, without resetting either one.
        getNetData();
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // Drops the view reference when the screen is destroyed.
        mPreLoanManageView = null;
    }

    /**
     * Callbacks the presenter drives for list data, loading indicators and empty or error screens.
     */
    public interface PreLoanManageView extends BaseView {
        String getKeyword();

        void openQuryPage();

        void openQuryPage(String name, String idCard, String mobile);

        void refreshData(List<UserMode> userMode);

        void refreshComplete();

        void disProgress();

        void loadMoreFinsh(boolean ret, boolean hasNextPage);

        void showProgress();

        void hideBaseView();

        void setNodataUI();

        void setHandleRequestErr();

        void setHandleNetWorkErr();

        void showNoDataUI();
    }

}
