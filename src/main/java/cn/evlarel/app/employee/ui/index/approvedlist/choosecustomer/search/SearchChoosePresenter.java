/*
 * Turns search and load-more requests into calls on a ChooseCustomerDataSource and passes the
 * results to the view. A new search shows progress and replaces the list, while a load-more
 * appends without a progress dialog. Both tell the load-more footer whether the page was empty and
 * whether another page exists.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosecustomer.search;

import cn.evlarel.app.employee.model.approvedlist.ChooseCustomer;
import cn.evlarel.app.employee.ui.index.approvedlist.choosecustomer.ChooseCustomerDataSource;
import cn.evlarel.app.employee.util.Preconditions;

import java.util.List;

public class SearchChoosePresenter implements SearchChooseCustomerContract.Presenter {

    private SearchChooseCustomerContract.View mView;
    private ChooseCustomerDataSource mDataSource;

    public SearchChoosePresenter(SearchChooseCustomerContract.View view, ChooseCustomerDataSource dataSource){
        // Both arguments go through checkNotNull, and its return value is what gets stored.
        mView = Preconditions.checkNotNull(view);
        mDataSource = Preconditions.checkNotNull(dataSource);
    }


    @Override
    public void searchCustomer(String name) {
        // A null content string is passed as the dialog's text.
        mView.showProgressView(null);
        mDataSource.searchChooseCustomer(name, new ChooseCustomerDataSource.LoadChooseCustomersCallback() {
            @Override
            public void onLoadChooseCustomersLoad(List<ChooseCustomer> chooseCustomers, boolean hasNextPage) {
                mView.onLoadCustomer(chooseCustomers, false);
                // A null list counts as empty, e.g. a page with no rows gives isEmpty true, with
                // hasNextPage passed on as received.
                mView.loadMoreFinish(chooseCustomers == null || chooseCustomers.isEmpty(), hasNextPage);
                // The dialog is dismissed only after the list and footer are updated.
                mView.hideProgressView();
            }

            @Override
            public void onDataNotAvailable(String errMsg) {
                mView.hideProgressView();
                mView.showError(errMsg);
            }
        });

    }

    @Override
    public void searchLoadMore() {
        // No progress dialog is shown here; the list footer is the only load-more indicator.
        mDataSource.searchLoadMoreCustomer(new ChooseCustomerDataSource.LoadChooseCustomersCallback() {
            @Override
            public void onLoadChooseCustomersLoad(List<ChooseCustomer> chooseCustomers, boolean hasNextPage) {
                mView.onLoadCustomer(chooseCustomers,true);
                mView.loadMoreFinish(chooseCustomers == null || chooseCustomers.isEmpty(), hasNextPage);
            }

            @Override
            public void onDataNotAvailable(String errMsg) {
                mView.showError(errMsg);
            }
        });
    }

    @Override
    public void unbindUIView() {
        // Drops both references, so no further calls reach the view through this presenter.
        mDataSource = null;
        mView = null;
    }
}
