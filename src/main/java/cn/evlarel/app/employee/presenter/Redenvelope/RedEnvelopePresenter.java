/*
 * Loads a paged list of CadgeMode customers (action 571, 20 per page), lets the user check one,
 * and opens either the search screen or the personal screen. refreshData goes back to page 0 and
 * loadMoreData moves to the next page; both end in requestData. Its handler replaces or extends
 * redPacketModes and then reports paging and one of four states to the view. setBtnNextEnable and
 * btnClick work on that same list, so they rely on an earlier response. No progress indicator is
 * shown here, and failures are split into network errors and request errors.
 */
package cn.evlarel.app.employee.presenter.Redenvelope;

import android.os.Bundle;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CadgeMode;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.ui.index.redpacket.PersonalRedEnvelopeActivity;
import cn.evlarel.app.employee.ui.index.redpacket.RedEnvelopeSearchActivity;
import cn.evlarel.app.employee.util.CollectionUtil;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import java.util.List;

public class RedEnvelopePresenter implements BasePresent {
    private RedEnvelopeView mRedEnvelopeView;
    /**
     * Zero-based page index sent as currentPage; it is raised before a load-more request and
     * stepped back if that request fails.
     */
    private int mCurrentPage = 0;
    private boolean mHasMore;
    private CadgeMode mCheckedMode;
    /**
     * Results gathered across pages; they stay null until the first successful response that
     * carries a body.
     */
    private List<CadgeMode> redPacketModes;

    public RedEnvelopePresenter(RedEnvelopeView redEnvelopeView) {
        this.mRedEnvelopeView = redEnvelopeView;
        // never runs; only references Hack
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

    @Override
    public void destroy() {
        this.mRedEnvelopeView = null;
    }

    public void btnClick(int id) {
        switch (id) {
            case R.id.lin_search:
                Bundle mBundle = new Bundle();
                // Opens the search screen with type 129, which RedEnveSearchPersenter maps to
                // action 571, the action requestData also sends here.
                mBundle.putInt("search_type_credit", 129);
                mRedEnvelopeView.startNewActivity(RedEnvelopeSearchActivity.class, mBundle);
                break;
            // Passes the first checked item's name, type and id on; if none is checked, a null
            // bundle is passed to startNewActivity.
            case R.id.btn_next:
                Bundle mBundle2 = null;
                for (int i = 0; i < redPacketModes.size(); i++) {
                    if (redPacketModes.get(i).isChecked()) {
                        mBundle2 = new Bundle();
                        CadgeMode redPacketMode = redPacketModes.get(i);
                        mBundle2.putString("TARGETNAME", redPacketMode.getCustName());
                        mBundle2.putInt("ROLE", redPacketMode.getCustType());
                        mBundle2.putInt("CUSTID", redPacketMode.getCustId());
                        break;
                    }
                }


                mRedEnvelopeView.startNewActivity(PersonalRedEnvelopeActivity.class, mBundle2);
                break;
        }
    }

    public void setCustId(int custId) {

    }

    /**
     * Increments before the request, so from page 0 this asks for page 1; onNext steps it back on
     * failure.
     */
    public void loadMoreData() {
        mCurrentPage = mCurrentPage + 1;
        requestData();
    }

    public void refreshData() {
        mCurrentPage = 0;
        requestData();
    }


    /**
     * Sends the request for the current page; the result arrives later in onNext.
     */
    public void requestData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(571);
        requestObject.addParam("currentPage", mCurrentPage +"");
        requestObject.addParam("pageSize", 20 + "");
        HttpUtil.talkWithServer(2, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                // never runs; only references Hack
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()) {
                    Object obj = httpObject.getObject();
                    if (obj != null) {
                        List<CadgeMode> mailboxModes = (List<CadgeMode>) obj;
                        // Page 0 replaces the list. A still-null list is also replaced rather than
                        // appended to, so a load-more that arrives before any data just starts the
                        // list.
                        if (mCurrentPage == 0 || redPacketModes == null) {
                            redPacketModes = mailboxModes;
                        } else
                            redPacketModes.addAll(mailboxModes);
                    }
                    // Runs on every success, even when the body is null; in that case the earlier
                    // list is shown again unchanged.
                    mRedEnvelopeView.refreshAdapter(redPacketModes);
                } else {
                    /**
                     * 单独处理页码加1减1问题
                     */
                    mCurrentPage--;
                    // Undoes the page increment after a failure; a failure on page 0 would reach
                    // -1 and is clamped back to 0.
                    if (mCurrentPage < 0)
                        mCurrentPage = 0;
                }
                Page page = httpObject.getPage();
                if (page == null)
                    page = new Page();
                // Missing paging info becomes a default Page, and only its hasNextPage flag is
                // read.
                mHasMore = page.isHasNextPage();
                mRedEnvelopeView.loadMoreFinish(redPacketModes == null || redPacketModes.isEmpty(), mHasMore);

                // A non-empty list counts as success even after a failed request, so a failed
                // load-more keeps the earlier rows. An empty list is reported as no data, a
                // network error or a request error, based on the response.
                if (CollectionUtil.isNotEmpty(redPacketModes)) {
                    mRedEnvelopeView.handleDataLoadSuccess();
                } else {
                    if (httpObject.isSuccess()) {
                        mRedEnvelopeView.handleNoData();
                    } else if (httpObject.isNetworkError()) {
                        mRedEnvelopeView.handleNetErr();
                    } else {
                        mRedEnvelopeView.handleReqErr();
                    }
                }
            }
        });
    }

    /**
     * Keeps at most one item checked. Tapping the checked row clears it and disables the button;
     * tapping any other row first unchecks every row, then checks that one and enables the button.
     */
    public void setBtnNextEnable(int posotion) {
        CadgeMode redPacketMode = redPacketModes.get(posotion);
        if (redPacketMode.isChecked()) {
            redPacketMode.setChecked(false);
            mRedEnvelopeView.setBtnEnable(false);
        } else {
            for (int i = 0; i < redPacketModes.size(); i++) {
                redPacketModes.get(i).setChecked(false);
            }
            redPacketModes.get(posotion).setChecked(true);
            mRedEnvelopeView.setBtnEnable(true);
        }
    }

    /**
     * Callbacks this presenter makes on clicks and after each response.
     */
    public interface RedEnvelopeView extends BaseView {
        void setBtnEnable(boolean enable);

        void loadMoreFinish(boolean isEmpty, Boolean hasMore);

        void startNewActivity(Class clss, Bundle mBundle);

        void handleNetErr();

        void handleNoData();

        void refreshAdapter(List<CadgeMode> mailboxModes);

        void handleDataLoadSuccess();

        void handleReqErr();

    }
}
