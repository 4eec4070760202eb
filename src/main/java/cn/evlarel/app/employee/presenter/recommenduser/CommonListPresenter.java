/*
 * Drives a paged list of recommended users of one type. refreshData resets to page 0 and
 * loadMoreData advances the page, and both send the same list request. Its reply either replaces
 * or extends the shared mRecommendModes, then pushes the list to the view and picks a loaded,
 * empty, network-error or request-error state. setType should run before the first request, since
 * the type goes into every query. resume refreshes, and destroy drops the view, after which
 * replies are ignored.
 */
package cn.evlarel.app.employee.presenter.recommenduser;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.UserRecommendMode;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.util.CollectionUtil;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

public class CommonListPresenter implements BasePresent {

    /**
     * Callbacks the list screen implements; each reply calls them in a fixed order.
     */
    public interface CommonListView extends BaseView {
        void loadMoreFinsh(boolean isEmpty, boolean hasNext);
        void setAdapterData(List<UserRecommendMode> recommendModes);
        void refreshComplete();
        void handleLoadFinshUI();
        void handleLoadEmpty();
        void handleNetError();
        void handleReqError();
    }

    private CommonListView mCommonListView;
    /**
     * Zero-based page index sent to the server; it is stepped back by one when a request fails.
     */
    private int mCurrentPage;
    private int mType;
    /**
     * Rows gathered across pages; replaced by a page 0 reply and appended to by later pages.
     */
    private List<UserRecommendMode> mRecommendModes;

    public CommonListPresenter(CommonListView commonListView) {
        this.mCommonListView = commonListView;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void refreshData() {
        mCurrentPage = 0;
        getNetData();
    }

    public void loadMoreData() {
        // Advanced before the request so the reply handler sees the page it asked for; a failed
        // reply undoes this.
        ++mCurrentPage;
        getNetData();
    }

    private void getNetData() {
        RequestObject objObject = new RequestObject();
        objObject.setAction(608);
        objObject.addParam("type", mType + "");
        // Fixed page size of 20 rows per request.
        objObject.addParam("pageSize", "20");
        objObject.addParam("currentPage", mCurrentPage + "");

        HttpUtil.talkWithServer(8, objObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        // destroy nulls the view, so a reply arriving after the screen is gone is
                        // dropped.
                        if(mCommonListView == null) {
                            return;
                        }
                        mCommonListView.refreshComplete();
                        if(httpObject.isSuccess()) {
                            Object object =  httpObject.getObject();
                            if(object != null) {
                                if(mCurrentPage == 0) {
                                    mRecommendModes = (List<UserRecommendMode>) object;
                                } else {
                                    // Later pages append to the list kept from earlier pages; a
                                    // successful reply with no object leaves the list untouched.
                                    mRecommendModes.addAll((List<UserRecommendMode>) object);
                                }
                            }
                        } else {
                            // Undoes the page advance so the next loadMoreData asks for the same
                            // page again: failing at page 3 leaves 2, and a failed refresh at 0
                            // stays at 0 through the clamp.
                            --mCurrentPage;
                            if(mCurrentPage < 0) {
                                mCurrentPage = 0;
                            }
                            mCommonListView.showError(httpObject.getMessage());
                        }
                        mCommonListView.setAdapterData(mRecommendModes);
                        Page page = httpObject.getPage();
                        // A reply without paging info is read through a new default Page.
                        if(page == null) {
                            page = new Page();
                        }
                        // isEmpty is true only when no rows are held at all, whatever this reply
                        // carried.
                        mCommonListView.loadMoreFinsh(CollectionUtil.isNotEmpty(mRecommendModes) ? false : true, page.isHasNextPage());
                        // The state is decided by the held list, so a failed load-more over
                        // existing rows still shows the loaded UI; empty, network and request
                        // failures are only told apart when no rows are held.
                        if(CollectionUtil.isNotEmpty(mRecommendModes)) {
                            mCommonListView.handleLoadFinshUI();
                        } else {
                            if(httpObject.isSuccess()) {
                                mCommonListView.handleLoadEmpty();
                            } else if(httpObject.isNetworkError()) {
                                mCommonListView.handleNetError();
                            } else {
                                mCommonListView.handleReqError();
                            }
                        }
                    }
                });
    }

    @Override
    public void resume() {
        refreshData();
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        mCommonListView = null;
    }
}
