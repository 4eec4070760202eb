/*
 * Reuses StocktakingListViewAdapter with the fixed mode "record_stocktaking", passing the list
 * through as given.
 */
package cn.evlarel.app.employee.adaptor.stocktaking;

import cn.evlarel.app.employee.model.Stocktaking.StocktakingListModel;

import java.util.List;

/**
 * 盘库记录搜索结果（按记录样式显示车商、电话、盘库日期）
 */
public class SimpleStocktakeListViewAdapter extends StocktakingListViewAdapter {

    public SimpleStocktakeListViewAdapter(List<StocktakingListModel> stocktakingListModelList) {
        super(stocktakingListModelList, "record_stocktaking");
    }
}
