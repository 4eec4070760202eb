/*
 * Displays the paged car list ShopCarListPresenter loads, with separate states for data, no data,
 * network failure and other failure.
 */
package cn.evlarel.app.employee.ui.index.releasecar.view;

import cn.evlarel.app.employee.model.ShopCarListModel;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

public interface ShopCarListView extends BaseView {
    void setTitle(String title);

    void showSearch(boolean show);

    void openCarDetails(int id, String url, String saleCheckRemark, String ownerName);

    /**
     * b is true when the presenter holds no cars; hasMore tells whether another page exists.
     */
    void loadMoreComplect(boolean b, boolean hasMore);

    void loadComplet();

    void setHideMessage(String msg);

    void setHideImg(int image);

    void handleSuccess();

    void handleNoData();

    void handleNetFailed();

    void handleFailed();

    void notifyAdapterData(List<ShopCarListModel> shopCarListModels);
}
