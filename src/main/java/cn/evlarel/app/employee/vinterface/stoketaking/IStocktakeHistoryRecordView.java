/*
 * Receives pages of employee and customer lists, each with a hasMore flag for paging, and shows
 * error toasts and the end of a refresh.
 */
package cn.evlarel.app.employee.vinterface.stoketaking;

import cn.evlarel.app.employee.model.LoanEmpModel;
import cn.evlarel.app.employee.model.Stocktaking.StocktakingListModel;

import java.util.List;

/**
 * 功能：获取用户列表与客户列表与是否有历史记录视图接口
 */
public interface IStocktakeHistoryRecordView {

    //加载用户列表
    void loadEmpListSucceed(boolean hasMore,List<LoanEmpModel> loanEmpModelList);

    //加载客户列表
    void loadCustListSucceed(boolean hasMore,List<StocktakingListModel> customerList);

    void showToast(String errorMsg);

    void refreshComplete();


}
