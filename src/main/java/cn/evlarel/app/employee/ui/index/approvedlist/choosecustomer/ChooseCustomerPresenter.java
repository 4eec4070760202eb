/*
 * Loads customer pages from a ChooseCustomerDataSource and hands them to the view. A full load
 * replaces the list and a load-more appends to it; both then report whether the page was empty and
 * whether more pages exist. The constructor registers the presenter with the view, so creating it
 * is enough to connect the two.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosecustomer;

import android.support.annotation.Nullable;

import cn.evlarel.app.employee.model.approvedlist.ChooseCustomer;
import cn.evlarel.app.employee.util.Preconditions;

import java.util.List;

public class ChooseCustomerPresenter implements ChooseCustomerContract.Presenter {
    private ChooseCustomerContract.View mView;
    private ChooseCustomerDataSource mDataSource;

    public ChooseCustomerPresenter(@Nullable ChooseCustomerContract.View view, @Nullable ChooseCustomerDataSource dataSource){
        mView = Preconditions.checkNotNull(view, "ChooseCustomerContract.View cannot be null");
        mDataSource = Preconditions.checkNotNull(dataSource, "ChooseCustomerDataSource cannot be null");
        mView.setPresenter(this);
    }
    @Override
    public void start() {
        loadChooseCustomer();
    }

    @Override
    public void loadChooseCustomer() {
        // The keyword is always null here, so this load is never filtered by a search term.
        mDataSource.getChooseCustomers(null, new ChooseCustomerDataSource.LoadChooseCustomersCallback() {
            @Override
            public void onLoadChooseCustomersLoad(List<ChooseCustomer> customerList, boolean hasMore) {
                mView.onLoadCustomer(customerList, false);
                // A null list counts as empty. For example, an empty first page with hasMore false
                // ends loading and lets the view show its no-data page.
                mView.loadMoreFinish(customerList==null || customerList.isEmpty(), hasMore);
            }

            @Override
            public void onDataNotAvailable(String message) {
                mView.showError(message);
                // refreshComplete ends a pull-to-refresh animation, because loadMoreFinish is not
                // called on failure.
                mView.refreshComplete();
            }
        });
    }

    @Override
    public void loadMoreChooseCustomer() {
        mDataSource.loadMoreChoosCustomers(null, new ChooseCustomerDataSource.LoadChooseCustomersCallback() {
            @Override
            public void onLoadChooseCustomersLoad(List<ChooseCustomer> customerList, boolean hasMore) {
                mView.onLoadCustomer(customerList, true);
                mView.loadMoreFinish(customerList==null || customerList.isEmpty(), hasMore);
            }

            @Override
            public void onDataNotAvailable(String message) {
                mView.showError(message);
                mView.refreshComplete();
            }
        });
    }

    @Override
    public void unbindUIView() {
        // After this the presenter holds neither the view nor the data source.
        mView = null;
        mDataSource = null;
    }
}
