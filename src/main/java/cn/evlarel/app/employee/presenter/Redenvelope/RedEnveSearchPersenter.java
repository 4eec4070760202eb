/*
 * Runs a paged customer search for the red-envelope screen and turns the results into a single
 * selection for the next step. reflushData or loadMoreData set the page and call requestData,
 * which sends the request and, in the callback, merges each page into one list, pushes it to the
 * view and reports the paging state. The other methods read and change the same list by position:
 * setBtnNextEnable keeps at most one item checked, and btnClick and gotoDetailPage read items from
 * it. The view is held until destroy clears it.
 */
package cn.evlarel.app.employee.presenter.Redenvelope;

import android.os.Bundle;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CadgeMode;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.ui.index.redpacket.PersonalRedEnvelopeActivity;
import cn.evlarel.app.employee.util.CollectionUtil;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import java.util.List;

public class RedEnveSearchPersenter implements BasePresent {
    private RedEnveSearchView mRedEnveSearchView;
    /**
     * Zero-based page index: reflushData resets it, loadMoreData increments it and a failed
     * response steps it back.
     */
    private int mCurrentPage;
    private boolean mHasMore;
    private String mCustName;
    /**
     * Merged results across pages; adapter positions index into it, and each item's checked flag
     * holds the selection.
     */
    private List<CadgeMode> redPacketModes;
    /**
     * Chooses the action code in requestData, so it should be set before the first request.
     */
    private int mSearchType;

    public RedEnveSearchPersenter(RedEnveSearchView redEnveSearchView) {
        this.mRedEnveSearchView = redEnveSearchView;
        // never runs; only references Hack
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * The name filter is kept, so later loadMoreData calls page through the same search.
     */
    public void reflushData(String content) {
        this.mCustName = content;
        mCurrentPage = 0;
        requestData();
    }

    public void loadMoreData() {
        mCurrentPage = mCurrentPage + 1;
        requestData();
    }

    public void setSearchType(int searchType) {
        this.mSearchType = searchType;
    }

    public void requestData() {
        RequestObject requestObject = new RequestObject();
        // Only these two search types set an action; any other value sends the request with no
        // setAction call.
        switch (this.mSearchType) {
            case 128:
                requestObject.setAction(700);
                break;
            case 129:
                requestObject.setAction(571);
                break;
        }
        requestObject.addParam("currentPage", mCurrentPage + "");
        requestObject.addParam("pageSize", "1000");
        requestObject.addParam("custName", mCustName);

        mRedEnveSearchView.showProgress();
        HttpUtil.talkWithServer(2, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                // never runs; only references Hack
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                // destroy nulls the view, so a response that arrives later returns here without
                // touching the list or the page index.
                if (mRedEnveSearchView == null)
                    return;
                mRedEnveSearchView.dissMissProgress();
                if (httpObject.isSuccess()) {
                    Object obj = httpObject.getObject();
                    if (obj != null) {
                        switch (mSearchType) {
                            case 128:
                            case 129:
                            default:
                                // Every search type takes this branch, and the object is cast
                                // unchecked to a list of CadgeMode.
                                List<CadgeMode> mailboxModes = (List<CadgeMode>) obj;
                                // Page 0 replaces the list and later pages append to it: if page 0
                                // returns 3 items and page 1 returns 2, the adapter gets all 5.
                                if (mCurrentPage == 0 || redPacketModes == null) {
                                    redPacketModes = mailboxModes;
                                } else
                                    redPacketModes.addAll(mailboxModes);
                                mRedEnveSearchView.refreshAdapter(redPacketModes);
                                break;
                        }
                    } else {
                        // A successful response with no object clears the list, and the adapter is
                        // given null.
                        redPacketModes = null;
                        mRedEnveSearchView.refreshAdapter(redPacketModes);
                    }
                } else {
                    /**
                     * 单独处理页码加1减1问题
                     */
                    mCurrentPage--;
                    // This undoes the loadMoreData increment so a retry asks for the same page: a
                    // failed move from 1 to 2 returns to 1. A failed refresh at 0 drops to -1 and
                    // is clamped back to 0.
                    if (mCurrentPage < 0)
                        mCurrentPage = 0;
                    mRedEnveSearchView.showError(httpObject.getMessage());
                }

                Page page = httpObject.getPage();
                // With no page info, a default Page supplies the has-more flag.
                if (page == null)
                    page = new Page();
                mHasMore = page.isHasNextPage();
                // The empty flag counts a null list as empty.
                mRedEnveSearchView.loadMoreFinish(redPacketModes == null || redPacketModes.isEmpty(), mHasMore);

                if (CollectionUtil.isNotEmpty(redPacketModes)) {
                    mRedEnveSearchView.handleDataLoadSuccess();
                } else {
                    mRedEnveSearchView.handleNoData();
                }
            }
        });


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
        // After this, pending callbacks stop at the null check in onNext.
        this.mRedEnveSearchView = null;
    }

    public void btnClick(int id) {
        switch (id) {
            case R.id.btn_right_action:
                mRedEnveSearchView.finshActivity();
                break;
            case R.id.btn_next:
                // The bundle is built from the first checked item only. If none is checked it
                // stays null and is passed as null.
                Bundle mBundle = null;
                for (int i = 0; i < redPacketModes.size(); i++) {
                    if (redPacketModes.get(i).isChecked()) {
                        mBundle = new Bundle();
                        mBundle.putString("TARGETNAME", redPacketModes.get(i).getCustName());
                        mBundle.putInt("ROLE", redPacketModes.get(i).getCustType());
                        mBundle.putInt("CUSTID",redPacketModes.get(i).getCustId());
                        break;
                    }
                }

                mRedEnveSearchView.startNewActivity(PersonalRedEnvelopeActivity.class, mBundle);
                break;
        }
    }

    /**
     * Tapping the checked item unchecks it and disables the button. Tapping any other item clears
     * every flag first and then checks that one, so at most one item is ever checked.
     */
    public void setBtnNextEnable(int posotion) {
        CadgeMode redPacketMode = redPacketModes.get(posotion);
        if (redPacketMode.isChecked()) {
            redPacketMode.setChecked(false);
            mRedEnveSearchView.setBtnEnable(false);
        } else {
            for (int i = 0; i < redPacketModes.size(); i++) {
                redPacketModes.get(i).setChecked(false);
            }
            redPacketModes.get(posotion).setChecked(true);
            mRedEnveSearchView.setBtnEnable(true);
        }
    }

    public void gotoDetailPage(int posotion) {
        // The position must index into the current merged list.
        int custId = redPacketModes.get(posotion).getCustId();
        String custName = redPacketModes.get(posotion).getCustName();
        mRedEnveSearchView.gotoDetailPage(custId, custName);
    }

    /**
     * Screen contract that the presenter drives from the network callback and the click handlers.
     */
    public interface RedEnveSearchView extends BaseView {
        void finshActivity();

        void setBtnEnable(boolean enable);

        void loadMoreFinish(boolean isEmpty, Boolean hasMore);

        void gotoDetailPage(int i, String name);

        void handleNoData();

        void refreshAdapter(List<CadgeMode> mailboxModes);

        void handleDataLoadSuccess();

        void dissMissProgress();

        void showProgress();

        void clearSelect();

        void setSelect(String pos);

        void startNewActivity(Class clss, Bundle mBundle);
    }

}
