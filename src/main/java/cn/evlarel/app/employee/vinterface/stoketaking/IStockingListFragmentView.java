package cn.evlarel.app.employee.vinterface.stoketaking;

import android.os.Bundle;

import cn.evlarel.app.employee.model.Stocktaking.StocktakingListModel;

import java.util.List;

/**
 * 功能：“盘库” 一共有10个Fragment，有多个Fragment界面一样
 * 所以写该类作为接口给多个Fragmeng实现
 */

public interface IStockingListFragmentView {

    /**
     * 刷新列表数据
     * @param listData  最新的数据
     * @param hasData   是否有数据
     * @param hasMore   是否还存在更多数据
     * @param isRefresh 是否为刷新操作
     *
     */
    void refreshListData(List<StocktakingListModel> listData, boolean hasData,boolean hasMore,boolean isRefresh);

    /**
     * 显示土丝
     * @param msg 提升内容
     */
    void showToast(String msg);

    /**
     * 跳转到下一个Activity
     * @param destination 目标Activity的Class
     *@param bundle 附带的参数
     */
    void jumpToDetailActivity(Class<?> destination,Bundle bundle);

    /**
     * Several stocktaking fragments share this interface, so search handling must suit every
     * implementing screen.
     */
    void cancelSearch();

    /**
     * hasHistory is an int flag rather than a boolean; this interface does not fix its accepted
     * values.
     */
    void searchUser(String name,int hasHistory);
}
