/*
 * Lists purchasable vouchers and passes the chosen ones to checkout. MallPresenter does the
 * loading and the totals, and it reports back through the IMallView methods here. refreshList
 * fills the adapter or shows an empty state, setTotalPrice and setBtnNextEnabled update the
 * footer, and the two failure methods switch the loading view. Paging comes from the load-more
 * container, which updates the presenter's page before each request. Tapping pay bundles the
 * presenter's current list and totals and opens BillingActivity.
 */
package cn.evlarel.app.employee.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.wallet.MallAdapter;
import cn.evlarel.app.employee.model.VoucherPurchaseModel;
import cn.evlarel.app.employee.presenter.wallet.MallPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.vinterface.wallet.IMallView;

import com.brivivo.app.commonlib.view.BaseLoadingView;

import java.util.List;

public class MallActivity extends BaseActivity implements IMallView, MallAdapter.OnItemClickListener {
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.voucher_list)
    ListView voucherList;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.btn_pay)
    Button btnPay;
    MallAdapter mMallAdapter;
    MallPresenter mMallPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);
        ButterKnife.bind(this);
        // The presenter must exist first, because the retry listener, the adapter and the first
        // load all use it.
        initPresenter();
        initBaseLoadingView();
        initCurrentView();
    }

    private void initPresenter() {
        mMallPresenter = new MallPresenter(MallActivity.this);
    }

    private void initBaseLoadingView() {
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMallPresenter.getVoucherData();
            }
        });
    }

    private void initCurrentView() {
        mMallAdapter = new MallAdapter(this, mMallPresenter);
        voucherList.setAdapter(mMallAdapter);
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Called before getVoucherData so the request uses the updated page.
                mMallPresenter.updatePage();
                mMallPresenter.getVoucherData();
            }
        });
        ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.getInstance().showCallDialog(MallActivity.this, getResources().getString(R.string.service_tel));
            }
        });
        // This is the first load. Results arrive later through refreshList or one of the failure
        // methods.
        mMallPresenter.getVoucherData();
    }


    @OnClick(R.id.btn_pay)
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Values come from the presenter at tap time, so the bundle holds whatever list and totals
        // it has when pay is pressed.
        bundle.putParcelableArrayList("itemList", mMallPresenter.getVoucherPurchaseModelList());
        bundle.putDouble("totalPrice", mMallPresenter.getTotalPrice());
        bundle.putInt("totalQuantity", mMallPresenter.getTotalQuantity());
        openActivity(BillingActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told to stop once the activity is destroyed.
        mMallPresenter.destroy();
    }

    @Override
    public void showError(String errorMsg) {
        showShortToast(errorMsg);
    }

    @Override
    public void onItemClick(int adapterPositon) {
        // Scrolls the list until the tapped item is in view, using the position the adapter
        // reports.
        voucherList.smoothScrollToPosition(adapterPositon);
    }

    @Override
    public void refreshList(List<VoucherPurchaseModel> voucherPurchaseModelList, boolean isHasMoreData) {
        // A null or empty result shows the no-data state and leaves the adapter and the load-more
        // footer untouched, so items already shown stay in the adapter.
        if (voucherPurchaseModelList == null || voucherPurchaseModelList.isEmpty()) {
            llBaseLoading.setVisibility(View.VISIBLE);
            llBaseLoading.handleNoData();
        } else {
            mMallAdapter.setData(voucherPurchaseModelList);
            llBaseLoading.handleSuccess();
            // Reached only with data. isHasMoreData tells the footer whether more pages can be
            // loaded.
            loadMoreListViewContainer.loadMoreFinish(false, isHasMoreData);
        }
    }

    @Override
    public void setTotalPrice(double totalPrice) {
        // Puts a yuan sign in front of the text that BigDecimalUtil formats.
        tvTotalPrice.setText("￥" + BigDecimalUtil.formatCommaAnd2Point(totalPrice));
    }

    @Override
    public void setBtnNextEnabled(boolean enabled) {
        btnPay.setEnabled(enabled);
    }

    @Override
    public void handleNetworkFailed() {
        llBaseLoading.handleNetworkFailed();
    }

    @Override
    public void handleRequestFailed() {
        llBaseLoading.handleRequestFailed();
    }
}
