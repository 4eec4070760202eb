/*
 * Pages through claim records of one type, optionally filtered by customer, and opens a detail
 * page or a warning when an item is tapped. resume and reflushData reset to page 0 and replace the
 * list, while loadMoreData advances the page and appends. The shared page counter is rolled back
 * when a request fails, so the next load-more asks for the same page again. After each response
 * the view is told that refreshing ended and whether more pages exist, then which state to show:
 * data, empty, network failure or request failure.
 */
package cn.evlarel.app.employee.presenter.wallet;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CadgeMode;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.util.CollectionUtil;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

public class CadgeRecordPresenter implements BasePresent {
    private CadgeRecordView mCadgeRecordView;
    /**
     * Fixed at construction. It is sent as the type parameter, and onListItemClick uses it to
     * decide whether the check-pass value is consulted (0) or ignored (1).
     */
    private int type;
    private List<CadgeMode> cadgeModes;
    private int mCurrentPage;
    private RequestObject requestObject;
    /**
     * Zero means no filter, because the custId parameter is only added when the id is non-zero.
     */
    private int mCustId;

    public CadgeRecordPresenter(CadgeRecordView cadgeRecordView,int type){
        mCadgeRecordView = cadgeRecordView;
        this.type = type;
    }

    public void setmCustId(int mCustId) {
        this.mCustId = mCustId;
    }

    /**
     * position indexes the list from the latest response, so it must match what refreshAdapter
     * last received.
     */
    public void onListItemClick(int position){
        switch (type){
            case 0:
                // In type 0, a record whose check-pass value is 0 gets a warning carrying its
                // claim id instead of going straight to the detail page.
                if (cadgeModes.get(position).getIsCheckPass() == 0) {
                    mCadgeRecordView.showAS1("该笔应收宝审核未通过，不建议发送红包",cadgeModes.get(position).getClaimId());
                } else {
                    mCadgeRecordView.gotoCadgeDetailPage(cadgeModes.get(position).getClaimId());
                }
                break;
            case 1:
                mCadgeRecordView.gotoCadgeDetailPage(cadgeModes.get(position).getClaimId());
                break;
            default:
                break;
        }
    }

    private void requestData() {
        requestObject = new RequestObject();
        requestObject.setAction(575);
        if(mCustId != 0){
            requestObject.addParam("custId", mCustId+"");
        }
        requestObject.addParam("type", type+"");
        // Page size is fixed at 10. Pages count from 0 here, so after a refresh two load-more
        // calls request page 2.
        requestObject.addParam("pageSize", "10");
        requestObject.addParam("currentPage", mCurrentPage+"");

        HttpUtil.talkWithServer(2, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {//数据返回
                        mCadgeRecordView.refreshComplete();
                        if(httpObject.isSuccess()){
                            List<CadgeMode> cadgeModeList = (List) httpObject.getObject();
                            if(cadgeModeList != null){
                                // Page 0 replaces the list with the new one, and later pages
                                // append to it.
                                if(mCurrentPage == 0){
                                    cadgeModes = cadgeModeList;
                                }else{
                                    cadgeModes.addAll(cadgeModeList);
                               }
                                mCadgeRecordView.refreshAdapter(cadgeModes);
                            }
                        }else{
                            mCadgeRecordView.showError(httpObject.getMessage());
                            // Undoes the increment from loadMoreData, clamped at 0. For example, a
                            // failed refresh at page 0 would give -1 and is kept at 0.
                            mCurrentPage--;
                            if (mCurrentPage < 0) {
                                mCurrentPage = 0;
                            }
                        }
                        //加载更多数据结束
                        Page page = httpObject.getPage() == null ? new Page() : httpObject.getPage();
                        // The first argument is true when there is nothing to show.
                        mCadgeRecordView.loadMoreFinish(cadgeModes == null || cadgeModes.isEmpty(), page.isHasNextPage());

                        // Having records takes priority over the response status. A failed
                        // load-more on a non-empty list still reports the data state, so the
                        // earlier rows stay visible.
                        if (CollectionUtil.isNotEmpty(cadgeModes)) {
                            mCadgeRecordView.handleDataLoadSuccess();
                        } else if (httpObject.isSuccess()) {
                            mCadgeRecordView.handleNoData();
                        } else if (httpObject.isNetworkError()) {
                            mCadgeRecordView.handleNetWorkFailed();
                        } else {
                            mCadgeRecordView.handleRequestFailed();
                        }

                    }
                });
    }

    @Override
    public void resume() {
        reflushData();
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // Releases the view reference when the screen is destroyed.
        mCadgeRecordView = null;
    }

    public void loadMoreData() {
        mCurrentPage++;
        requestData();
    }

    public void reflushData(){
        mCurrentPage = 0;
        requestData();
    }

    public interface CadgeRecordView extends BaseView {
        void gotoCadgeDetailPage(int claimId);

        void loadMoreFinish(boolean b, boolean nextPage);

        void refreshComplete();

        void refreshAdapter(List<CadgeMode> cadgeModes);

        void showAS1(String s,int claimId);

        void handleDataLoadSuccess();

        void handleNetWorkFailed();

        void handleRequestFailed();

        void handleNoData();
    }
}
