/*
 * Pages through wallet transaction records of one type, 20 per request, keeping the accumulated
 * list and the page counter in the presenter. reflushData resets to page 0 and loadMoreData
 * advances the page, and both then call requestData. The reply replaces the list on page 0 and
 * appends otherwise; on failure it steps the page back so the same page is asked for again. After
 * every reply the view receives the end of refresh, the list, the load-more state and exactly one
 * of four outcome callbacks.
 */
package cn.evlarel.app.employee.presenter.traderecord;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.traderecord.WalletDetailMode;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * 交易记录的Presenter
 */
public class TradeRecordPresenter implements BasePresent {

    private List<WalletDetailMode> mWalletDetailModeList;
    /**
     * Zero-based page index, sent as currentPage. It starts at 0.
     */
    private int mCurrentPage;
    /**
     * Only 0 and 1 add a type parameter to the request; any other value sends the request without
     * one.
     */
    private int type;
    private boolean mHasMore;
    private TradeRecordView mTradeRecordView;

    public TradeRecordPresenter(TradeRecordView view, int recordType){
        mTradeRecordView = view;
        this.type = recordType;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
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

    /**加载更多数据**/
    public void loadMoreData(){
        mCurrentPage++;
        requestData();
    }

    /**刷新数据**/
    public void reflushData(){
        // Page 0 makes the reply replace the list instead of appending to it.
        mCurrentPage = 0;
        requestData();
    }

    /**请求数据**/
    public void requestData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(98);
        requestObject.addParam("pageSize","20");
        requestObject.addParam("currentPage",mCurrentPage+"");
        switch (type) {
            // 全部
            case 0:
                requestObject.addParam("type", "0");
                break;
            // 充值
            case 1:
                requestObject.addParam("type", "1");
                break;

        }
        HttpUtil.talkWithServer(13, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                // Called before the success check, so the refresh indicator ends on every reply.
                mTradeRecordView.refreshComplete();
                if (httpObject.isSuccess()) {
                    Object listO = httpObject.getObject();
                    if (null != listO) {
                        List<WalletDetailMode> tempList;
                        tempList = (List<WalletDetailMode>) listO;
                        // Page 0 replaces the list and later pages append to it. For example,
                        // pages 0 and 1 with 20 rows each give 40 entries.
                        if (mCurrentPage == 0) {
                            mWalletDetailModeList = tempList;
                        } else {
                            mWalletDetailModeList.addAll(tempList);
                        }
                    }
                } else {
                    // Undoes the increment from loadMoreData. A failed load of page 2 drops back
                    // to 1, so the next load more asks for page 2 again. The clamp keeps a failed
                    // refresh at 0.
                    mCurrentPage--;
                    if (mCurrentPage < 0) {
                        mCurrentPage = 0;
                    }
                    mTradeRecordView.showError(httpObject.getMessage());
                }

                Page page;
                // Missing page info is replaced by a default Page, whose hasNextPage value then
                // sets mHasMore.
                if (httpObject.getPage() == null) {
                    page = new Page();
                } else {
                    page = httpObject.getPage();
                }
                mHasMore = page.isHasNextPage();
                mTradeRecordView.refreshAdapter(mWalletDetailModeList);
                // The first argument is true for both a null list and an empty list.
                mTradeRecordView.loadMoreFinish(mWalletDetailModeList == null || mWalletDetailModeList.isEmpty(), mHasMore);

                // Any list already held wins, even when this request failed, so a failed load more
                // still reports success with the earlier rows. No data is reported only when the
                // request succeeded but the list is still null.
                if (null != mWalletDetailModeList) {
                    mTradeRecordView.handleDataLoadSuccess();
                } else if (httpObject.isSuccess()) {
                    mTradeRecordView.handleNoData();
                } else if (httpObject.isNetworkError()) {
                    mTradeRecordView.handleNetWorkFailed();
                } else {
                    mTradeRecordView.handleRequestFailed();
                }
            }
        });

    }

    @Override
    public void destroy() {
        mTradeRecordView = null;
    }

    public interface TradeRecordView extends BaseView {
        void refreshAdapter(List<WalletDetailMode> walletDetailModeList);
        void loadMoreFinish(boolean isListEmpty, boolean hasMore);
        void refreshComplete();
        void handleNetWorkFailed();
        void handleRequestFailed();
        void handleDataLoadSuccess();
        void handleNoData();

    }
}
