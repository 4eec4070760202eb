/*
 * Loads a year-filtered red packet history for a view. reflushData resets paging to page 0 and
 * fires two server requests: one for the header summary and one for the first page of ten records.
 * loadMoreData advances the page and fetches the next ten. Both callbacks write into presenter
 * state that later calls read: the header callback stores the summary model, and the list callback
 * replaces or appends records in mList, then reports footer, load-more and page status to the
 * view. Whether the list callback ends in a no-data or error state depends on whether a header
 * summary has been stored yet.
 */
package cn.evlarel.app.employee.presenter.Redenvelope;

import android.os.Bundle;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.redpacket.MyRedEnvelopeMode;
import cn.evlarel.app.employee.model.redpacket.RedPacketHistoryVo;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.ui.index.redpacket.SpareRedEnvelopeActivity;
import cn.evlarel.app.employee.util.CollectionUtil;
import cn.evlarel.app.employee.vinterface.redenvelope.RedEnveView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import java.util.List;

public class MyRedEnvePersenter implements BasePresent {
    private MyRedEnveView mMyRedEnveView;
    /**
     * Records shown so far, in page order. Page 0 results replace it, later pages extend it, and
     * it is set to null when page 0 comes back with no object; onListItemClick indexes into it.
     */
    private List<RedPacketHistoryVo> mList;
    private boolean mHasMore;
    /**
     * Zero-based page index sent as currentPage. loadMoreData raises it before the request and a
     * failed response lowers it again, so a failed load-more leaves the same page number to retry.
     */
    private int mCurrentPage;
    /**
     * Header summary from the last successful header response. It is never cleared, even by
     * reflushData, so once one header has loaded, every later list response ends in
     * handleDataLoadSuccess rather than a no-data or error state.
     */
    private MyRedEnvelopeMode mMyRedEnvelopeMode;
    /**
     * Year sent as selectYear by both requests; it stays "2016" until setQuryTime replaces it.
     */
    private String mQuryTime = "2016";
    /**
     * Set once the footer has been added and never reset, so setFooter runs at most once for this
     * presenter, even across refreshes.
     */
    private boolean useFooter;

    public MyRedEnvePersenter(MyRedEnveView myRedEnveView) {
        mMyRedEnveView = myRedEnveView;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Does not reload by itself; the new year is only sent by requests made after this call.
     */
    public void setQuryTime(String quryTime) {
        this.mQuryTime = quryTime;
    }

    /**
     * Opens the detail screen for a tapped record, passing its record id under the key "RECORDID".
     * Positions are shifted by one and position 0 is ignored: a tap at position 3 reads
     * mList.get(2). mList must be non-null and hold at least position entries, otherwise the get
     * call throws.
     */
    public void onListItemClick(int position) {
        if (position > 0) {
            Bundle b = new Bundle();
            int redpacketId = mList.get(position - 1).getRecordId();
            b.putInt("RECORDID", redpacketId);
            mMyRedEnveView.startNewActivity(SpareRedEnvelopeActivity.class, b);
        }
    }


    /**
     * Raises mCurrentPage before requesting, so requestData sends the new number: after page 0 has
     * loaded, a call sends currentPage "1" and the result is appended to mList. Only the list is
     * fetched here, not the header.
     */
    public void loadMoreData() {
        mCurrentPage += 1;
        requestData();
    }

    /**
     * Restarts from page 0 and fires the header and list requests back to back. Nothing here
     * orders their responses, so on a first load the list callback may run before or after
     * mMyRedEnvelopeMode is set, and that changes how it finishes.
     */
    public void reflushData() {
        mCurrentPage = 0;
        requestHeaderData();
        requestData();
    }

    /**
     * Fetches the summary for mQuryTime. Only a successful response carrying an object changes
     * anything: the object is cast to MyRedEnvelopeMode, stored for the list callback and pushed
     * to the view. A failure or empty object leaves the view untouched here, so error reporting is
     * left to the list callback.
     */
    private void requestHeaderData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(579);
        requestObject.addParam("selectYear", mQuryTime);
        HttpUtil.talkWithServer(13, requestObject).subscribe(new
                                                                                                   AikaSubscriber<HttpObject>() {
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
                                                                                                                   mMyRedEnvelopeMode = (MyRedEnvelopeMode) object;
                                                                                                                   mMyRedEnveView.refreshHeadUI
                                                                                                                           (mMyRedEnvelopeMode);
                                                                                                                   mMyRedEnveView.handleDataLoadSuccess();
                                                                                                               }
                                                                                                           }
                                                                                                       }
                                                                                                   });
    }

    /**
     * Fetches one page of ten records for mQuryTime at mCurrentPage. The callback reads
     * mCurrentPage again, so it chooses between replacing and appending by whatever value the
     * field holds when the response arrives.
     */
    private void requestData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(573);
        requestObject.addParam("currentPage", mCurrentPage + "");
        requestObject.addParam("pageSize", "10");
        requestObject.addParam("selectYear", mQuryTime);
        HttpUtil.talkWithServer(13, requestObject).subscribe(new
                                                                                                   AikaSubscriber<HttpObject>() {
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
                                                                                                                   List<RedPacketHistoryVo> list = (List<RedPacketHistoryVo>)
                                                                                                                           object;
                                                                                                                   // Page 0 replaces the list outright; any later page
                                                                                                                   // is appended, which needs mList to be non-null from
                                                                                                                   // an earlier page.
                                                                                                                   if (mCurrentPage ==
                                                                                                                           0) {
                                                                                                                       mList =
                                                                                                                               list;
                                                                                                                   } else {
                                                                                                                       mList
                                                                                                                               .addAll
                                                                                                                                       (list);
                                                                                                                   }
                                                                                                               } else {
                                                                                                                   // An empty success on page 0 drops the list; on
                                                                                                                   // later pages the records already loaded are kept
                                                                                                                   // unchanged.
                                                                                                                   if (mCurrentPage ==
                                                                                                                           0) {
                                                                                                                       // clear() empties the same list object that
                                                                                                                       // refreshAdapter received earlier, so any holder of
                                                                                                                       // that reference sees it empty before the field
                                                                                                                       // itself is set to null.
                                                                                                                       if (mList != null) {
                                                                                                                           mList
                                                                                                                                   .clear();
                                                                                                                       }
                                                                                                                       mList =
                                                                                                                               null;
                                                                                                                   }
                                                                                                               }
                                                                                                               // Runs after every successful response, including
                                                                                                               // empty ones, so the view may receive null here.
                                                                                                               mMyRedEnveView
                                                                                                                       .refreshAdapter
                                                                                                                               (mList);
                                                                                                           } else {
                                                                                                               // A failed request undoes the page advance from
                                                                                                               // loadMoreData, so page 3 falls back to 2. A failed
                                                                                                               // page-0 request would give -1 and is clamped back
                                                                                                               // to 0.
                                                                                                               mCurrentPage -=
                                                                                                                       1;
                                                                                                               if
                                                                                                               (mCurrentPage <
                                                                                                                       0) {
                                                                                                                   mCurrentPage =
                                                                                                                           0;
                                                                                                               }
                                                                                                               mMyRedEnveView
                                                                                                                       .showError
                                                                                                                               (httpObject
                                                                                                                                       .getMessage());
                                                                                                           }

                                                                                                           // A response without page information gets a new
                                                                                                           // Page, so isHasNextPage() below is never called on
                                                                                                           // null.
                                                                                                           Page page;
                                                                                                           if (httpObject.getPage() ==
                                                                                                                   null) {
                                                                                                               page = new
                                                                                                                       Page();
                                                                                                           } else {
                                                                                                               page =
                                                                                                                       httpObject
                                                                                                                               .getPage();
                                                                                                           }

                                                                                                           // The footer is added the first time the list has
                                                                                                           // records, whatever the status of this response.
                                                                                                           if
                                                                                                                   (CollectionUtil.isNotEmpty(mList)
                                                                                                                           &&
                                                                                                                           !useFooter)
                                                                                                           {
                                                                                                               mMyRedEnveView
                                                                                                                       .setFooter();
                                                                                                               useFooter =
                                                                                                                       true;
                                                                                                           }
                                                                                                           // Reports whether the list is empty and whether the
                                                                                                           // server says another page exists; when mList is
                                                                                                           // null, the first argument is true.
                                                                                                           mMyRedEnveView
                                                                                                                   .loadMoreFinish
                                                                                                                           (mList
                                                                                                                                           ==
                                                                                                                                           null
                                                                                                                                   ||
                                                                                                                                   mList
                                                                                                                                           .isEmpty(),
                                                                                                                                   page
                                                                                                                                           .isHasNextPage());

                                                                                                           // A null header model means no header has loaded
                                                                                                           // yet, so this list response sets the screen state.
                                                                                                           // A success, even one with records, gives
                                                                                                           // handleNoData; a network error gives
                                                                                                           // handleNetWorkErr; any other failure gives
                                                                                                           // handleRequestFailed. Once a header exists, every
                                                                                                           // list response ends in handleDataLoadSuccess,
                                                                                                           // failures included.
                                                                                                           if
                                                                                                                   (mMyRedEnvelopeMode
                                                                                                                           ==
                                                                                                                           null)
                                                                                                           {


                                                                                                               if
                                                                                                                       (httpObject
                                                                                                                               .isSuccess()) {
                                                                                                                   mMyRedEnveView
                                                                                                                           .handleNoData();

                                                                                                               } else {

                                                                                                                   if
                                                                                                                           (httpObject
                                                                                                                                   .isNetworkError()) {
                                                                                                                       mMyRedEnveView
                                                                                                                               .handleNetWorkErr();

                                                                                                                   } else {
                                                                                                                       mMyRedEnveView
                                                                                                                               .handleRequestFailed();
                                                                                                                   }
                                                                                                               }
                                                                                                           } else {
                                                                                                               mMyRedEnveView
                                                                                                                       .handleDataLoadSuccess();
                                                                                                           }
                                                                                                       }
                                                                                                   });
    }

    /**
     * resume, pause and stop do nothing; among the lifecycle hooks, only destroy changes state.
     */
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
        // Drops the view reference, so the presenter no longer holds the view.
        mMyRedEnveView = null;
    }

    /**
     * Screen contract for the history list; the presenter also calls methods this interface
     * inherits, such as showError, loadMoreFinish and handleNoData.
     */
    public interface MyRedEnveView extends RedEnveView {
        /**
         * Receives the header summary each time a header request succeeds with data.
         */
        void refreshHeadUI(MyRedEnvelopeMode myRedEnvelopeMode);

        /**
         * Receives mList after each successful list response; the argument is null after an empty
         * page 0.
         */
        void refreshAdapter(List<RedPacketHistoryVo> list);

        /**
         * Called at most once per presenter, the first time records exist.
         */
        void setFooter();

        /**
         * Used only when a list request fails with a network error before any header has loaded.
         */
        void handleNetWorkErr();
    }
}
