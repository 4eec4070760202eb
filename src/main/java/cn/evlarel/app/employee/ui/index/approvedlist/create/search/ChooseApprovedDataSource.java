/*
 * Asynchronous source for the chooser list. Each call reports back through
 * LoadChooseApprovedCallback with either a list and a flag or an error message. There are separate
 * calls for the first load, paging and searching.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.search;

import cn.evlarel.app.employee.model.approvedlist.ChooseSpouseApproved;

import java.util.List;

public interface ChooseApprovedDataSource  {

    interface LoadChooseApprovedCallback {
        /**
         * 配偶客户信息列表加载完成
         * @param chooseSpouseApproveds 返回客户信息
         */
        void onLoadChooseCustomersLoad(List<ChooseSpouseApproved> chooseSpouseApproveds, boolean hasNewData);

        void onDataNotAvailable(String message);
    }
    /**
     * 获取配偶客户信息列表
     * @param loadNewsCallback 回调
     */
    void getChooseApproved(String requestId, String customerName, LoadChooseApprovedCallback loadNewsCallback);

    /**
     * 加载更多
     * @param loadNewsCallback 回调
     */
    void loadMoreChooseApproveds(String requestId, String customerName, LoadChooseApprovedCallback loadNewsCallback);

    /**
     * 搜索客户
     */
    void searchChooseApproved(String requestId, String fName, LoadChooseApprovedCallback loadNewsCallback);

    /**
     * Receives neither a request id nor a name, only the callback.
     */
    void searchLoadMoreApproved(LoadChooseApprovedCallback loadNewsCallback);

}
