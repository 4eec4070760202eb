/*
 * Lets the user pick one customer from a server list and hands that customer's name, mobile and id
 * back to the view. setQueryKey starts a search from page 0 and loadMoreData fetches the next
 * page. Replies replace or extend mRecommendSearchModes, which the item click and the next button
 * read through mChoosePosition. Item clicks keep at most one row checked and enable the next
 * button only while a row is checked. resume reloads page 0 with the current key, and destroy
 * drops the view.
 */
package cn.evlarel.app.employee.presenter.recommenduser;

import android.text.TextUtils;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.RecommendSearchMode;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.util.CollectionUtil;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

public class LinkCustPresenter implements BasePresent {
    public interface LinkCustView extends BaseView {
        void refreshAdapter();
        void refreshAdapter(List<RecommendSearchMode> recommendSearchModes);
        void setBtnEnable(boolean enable);
        void gotoSerchPage();
        void cancleAction();
        void resultBack(String custName, String custPhone, int custId);
        void loadMoreFinsh(boolean isEmpty, boolean hasNext);
        void handleHasDataUI();
        void handleNoDataUI();
        void handleNetError();
        void handleReqError();
        void dissMissDialog();
    }
    private LinkCustView mLinkCustView;
    /**
     * Rows shown in the list; each row also carries its own checked flag.
     */
    private List<RecommendSearchMode> mRecommendSearchModes;
    /**
     * Search text; when it is empty, customers are listed in pages of 10.
     */
    private String mQueryKey;
    private int mCurrentPage;
    /**
     * Index of the selected row, set by item clicks or setChoosePosition.
     */
    private int mChoosePosition;
    public LinkCustPresenter(LinkCustView linkCustView) {
        this.mLinkCustView = linkCustView;
    }

    public void setQueryKey(String queryKey) {
        this.mQueryKey = queryKey;
        // A new key restarts from page 0 so the reply replaces the old results.
        mCurrentPage = 0;
        getNetData();
    }

    public void loadMoreData() {
        ++mCurrentPage;
        getNetData();
    }

    private void  getNetData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(605);
        // With a search key the request asks for up to 10000 rows at once; without one it pages 10
        // at a time.
        if(!TextUtils.isEmpty(mQueryKey)) {
            requestObject.addParam("custName", mQueryKey);
            requestObject.addParam("pageSize", "10000");
        } else {
            requestObject.addParam("pageSize", "10");
        }
        requestObject.addParam("currentPage", mCurrentPage + "");
        HttpUtil.talkWithServer(8, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        // destroy nulls the view, so late replies are ignored.
                        if(mLinkCustView == null) {
                            return;
                        }
                        // The loading dialog is dismissed first, for both success and failure.
                        mLinkCustView.dissMissDialog();
                        if(httpObject.isSuccess()) {
                            Object object = httpObject.getObject();
                            if(object != null) {
                                if(mCurrentPage == 0) {
                                    mRecommendSearchModes = (List<RecommendSearchMode>) object;
                                } else {
                                    mRecommendSearchModes.addAll((List<RecommendSearchMode>) object);
                                }
                                // The adapter gets the rows only when the reply carried a list; a
                                // failure leaves the previous rows on screen.
                                mLinkCustView.refreshAdapter(mRecommendSearchModes);
                            }
                        } else {
                            // Steps the page back so a later loadMoreData retries the same page;
                            // the clamp keeps it at 0 or above.
                            --mCurrentPage;
                            if(mCurrentPage < 0) {
                                mCurrentPage = 0;
                            }
                            mLinkCustView.showError(httpObject.getMessage());
                        }
                        Page page = httpObject.getPage();
                        if(page == null) {
                            page = new Page();
                        }
                        mLinkCustView.loadMoreFinsh(CollectionUtil.isNotEmpty(mRecommendSearchModes)? false : true, page.isHasNextPage());
                        // Whether any rows are held picks the UI; empty, network and request
                        // failures are only told apart when no rows are held.
                        if(CollectionUtil.isNotEmpty(mRecommendSearchModes)) {
                            mLinkCustView.handleHasDataUI();
                        } else {
                            if(httpObject.isSuccess()) {
                                mLinkCustView.handleNoDataUI();
                            } else if(httpObject.isNetworkError()) {
                                mLinkCustView.handleNetError();
                            } else {
                                mLinkCustView.handleReqError();
                            }
                        }
                    }
                });
    }

    public void handleBtnClick(int id) {
        switch (id) {
            case R.id.btn_next:
                // Reads the row at mChoosePosition, the last clicked item or the value from
                // setChoosePosition, and returns its name, mobile and id to the view.
                String custName = mRecommendSearchModes.get(mChoosePosition).getCustName();
                String custMobile = mRecommendSearchModes.get(mChoosePosition).getMobile();
                int custId = mRecommendSearchModes.get(mChoosePosition).getCustId();
                mLinkCustView.resultBack(custName, custMobile, custId);
                break;
            case R.id.search_main_layout:
                mLinkCustView.gotoSerchPage();
                break;
            case R.id.btn_right_action:
                mLinkCustView.cancleAction();
                break;
        }
    }

    public void handleListItemClick(int position) {
        this.mChoosePosition = position;
        // Clicking the checked row unchecks it and disables next. Any other row clears every flag,
        // checks itself and enables next. Example: with row 2 checked, clicking row 5 leaves only
        // row 5 checked and the button on.
        if(mRecommendSearchModes.get(position).isChecked()) {
            mRecommendSearchModes.get(position).setChecked(false);
            mLinkCustView.setBtnEnable(false);
        } else {
            for (int i = 0; i < mRecommendSearchModes.size(); i++) {
                mRecommendSearchModes.get(i).setChecked(false);
            }
            mRecommendSearchModes.get(position).setChecked(true);
            mLinkCustView.setBtnEnable(true);
        }
        // A full adapter refresh redraws both the cleared and the set check marks.
        mLinkCustView.refreshAdapter();
    }

    @Override
    public void resume() {
        // Reloads page 0 with whatever key was last set.
        mCurrentPage = 0;
        getNetData();
    }

    public void setChoosePosition(int choosePosition) {
        this.mChoosePosition = choosePosition;
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        mLinkCustView = null;
    }
}
