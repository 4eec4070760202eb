/*
 * Presents a paged list of consumption loan orders filtered by a page type. refreshData resets the
 * page index to 0 and loadMoreData advances it. Both go through requestData, which fetches pages
 * of 10 and either replaces or appends to the shared mConsumptionLoanModes list. It then reports
 * paging state and picks a data, no-data or error UI. Item clicks index into the same list to open
 * the detail page, resume always refreshes, and destroy detaches the view so late responses are
 * dropped.
 */
package cn.evlarel.app.employee.presenter.consumptionlaon;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.ConsumptionLoanMode;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.util.CollectionUtil;
import cn.evlarel.app.employee.vinterface.CustomBaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

/**
 * 消费贷款列表的PRESENT
 *
 */
public class ConsumptionLoanPresenter implements BasePresent {

    /**
     * 界面代理器
     */
    private ConsumptionLoanView mConsumptionLoanView;

    /**
     * 当前页数
     */
    private int mCurrentPage;


    /**
     * Sent as "orderType" and passed on to the detail page, so it should be set before the first
     * resume.
     */
    private int mPageType;

    /**
     * 消费贷款列表数据
     */
    private List<ConsumptionLoanMode> mConsumptionLoanModes;


    /**
     * 界面代理器
     */
    public interface ConsumptionLoanView extends CustomBaseView {

        /**
         * 更新Apdater
         */
        void refreshAdapter(List<ConsumptionLoanMode> consumptionLoanMode);


        /**
         * 刷新完成
         */
        void refreshComplete();


        /**
         * 加载更多完成
         *
         * @param isNoDate      是否是空的数据
         * @param isHasNextPage 是否有下一页的数据
         */
        void loanMoreFinsh(boolean isNoDate, boolean isHasNextPage);

        /**
         * 跳转到详情页面
         */
        void gotoOrderDetailPage(int pageType,int orderId);


        /**
         * 处理网络异常
         */
        void handleNetWorkError();

        /**
         * 处理服务器异常
         */
        void handleRequestError();

    }

    public ConsumptionLoanPresenter(ConsumptionLoanView consumptionLoanView) {
        this.mConsumptionLoanView = consumptionLoanView;
    }

    public void setPageType(int pageType) {
        this.mPageType = pageType;
    }

    /**
     * 刷新页面
     */
    public void refreshData() {
        // Page indices are zero-based; page 0 is what makes the response replace the list rather
        // than append.
        mCurrentPage = 0;
        requestData();
    }

    /**
     * 加载更多
     */
    public void loadMoreData() {
        // Incremented before the request; requestData rolls it back if the request fails.
        mCurrentPage++;
        requestData();
    }

    @Override
    public void resume() {
        // Each resume reloads from page 0, dropping any pages appended by earlier load-more calls.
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
        mConsumptionLoanView = null;

    }


    /**
     * 网络请求
     */
    private void requestData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(109);
        requestObject.addParam("orderType", mPageType+"");
        requestObject.addParam("pageSize", "10");
        // For example, after one refresh and two load-more calls this sends currentPage "2" with
        // pageSize "10".
        requestObject.addParam("currentPage", mCurrentPage + "");
        HttpUtil.talkWithServer(14, requestObject).subscribe(new AikaSubscriber<HttpObject>() {

            @Override
            public void onNext(HttpObject httpObject) {
                if (mConsumptionLoanView == null) {
                    return;
                }
                mConsumptionLoanView.refreshComplete();

                if (httpObject.isSuccess()) {
                    Object object = httpObject.getObject();
                    if (object != null) {
                        // Page 0 replaces the list, and later pages append to it, so the adapter
                        // always receives every row loaded so far.
                        if (mCurrentPage == 0) {
                            mConsumptionLoanModes = (List<ConsumptionLoanMode>) object;
                        } else {
                            mConsumptionLoanModes.addAll((List<ConsumptionLoanMode>) object);
                        }
                        mConsumptionLoanView.refreshAdapter(mConsumptionLoanModes);
                    }
                } else {
                    // Undoes the increment so that the next load-more retries the same page. A
                    // failed refresh would go 0 to -1, and the clamp brings it back to 0.
                    mCurrentPage--;
                    if (mCurrentPage < 0) {
                        mCurrentPage = 0;
                    }
                    mConsumptionLoanView.showError(httpObject.getMessage());
                }

                Page page = httpObject.getPage();
                // Without page info, a default Page decides hasNextPage.
                if (page == null) {
                    page = new Page();
                }

                // The first argument is true only when the accumulated list is empty.
                mConsumptionLoanView.loanMoreFinsh(
                        CollectionUtil.isNotEmpty(mConsumptionLoanModes) ? false : true, page.isHasNextPage());

                // Any rows already held win, even if this request failed. With no rows, a success
                // means empty, and a failure is split into network or server error.
                if (CollectionUtil.isNotEmpty(mConsumptionLoanModes)) {
                    mConsumptionLoanView.handleHasDataUI();
                } else if (httpObject.isSuccess()) {//无数据
                    mConsumptionLoanView.handleNodataUI();
                } else if (httpObject.isNetworkError()) {//网络异常
                    mConsumptionLoanView.handleNetWorkError();
                } else {//服务器异常
                    mConsumptionLoanView.handleRequestError();
                }
            }
        });


    }

    /**
     * 对列表ITEM的点击
     * @param position 下标
     */
    public void handleListItemClick(int position) {
        // The position indexes the list as last passed to refreshAdapter, so it must come from
        // that adapter.
        ConsumptionLoanMode consumptionLoanMode = mConsumptionLoanModes.get(position);
        mConsumptionLoanView.gotoOrderDetailPage(mPageType,consumptionLoanMode.getId());
    }
}
