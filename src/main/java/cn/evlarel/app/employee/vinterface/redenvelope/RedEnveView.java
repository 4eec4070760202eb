/*
 * Paged list screen callbacks for load success, request failure, empty data, the end of a refresh
 * or load-more, and navigation.
 */
package cn.evlarel.app.employee.vinterface.redenvelope;

import android.os.Bundle;

import cn.evlarel.app.employee.vinterface.BaseView;

public interface RedEnveView extends BaseView {

    //处理有数据的逻辑
    void handleDataLoadSuccess();

    //处理请求网络失败逻辑
    void handleRequestFailed();

    void handleNoData();

    void refreshComplete();

    /**
     * hasData and hasMore come from the latest page and control the empty state and further
     * paging.
     */
    void loadMoreFinish(boolean hasData, boolean hasMore);

    void startNewActivity(Class actClass, Bundle bundle);

}
