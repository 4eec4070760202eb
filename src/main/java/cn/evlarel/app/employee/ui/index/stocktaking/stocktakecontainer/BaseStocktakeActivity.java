/*
 * This screen loads one stocktake record and at once forwards to the page that matches its state.
 * onCreate inflates the layout and binds views, then initData creates a presenter with this
 * activity as its view. When the launching Intent carries EXTRA_DATA_ID, the presenter gets that
 * id and starts the request. The presenter then calls back into one of the goto methods, and each
 * starts its target activity with extras taken from InventoryMode, finishes this screen and turns
 * off the transition animation. On failure the loading view is told about a network or request
 * failure, and its retry button sends the request again.
 */
package cn.evlarel.app.employee.ui.index.stocktaking.stocktakecontainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.stocktaking.StocktakeExceptionHandleActivity;
import cn.evlarel.app.employee.ui.index.stocktaking.StocktakeRecordDetailActivity;
import cn.evlarel.app.employee.ui.index.stocktaking.StoketakActivity;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class BaseStocktakeActivity extends BaseActivity implements BaseStocktakePresenter.BaseStocktakeView {

    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    private BaseStocktakePresenter mBaseStocktakePresenter;

    public BaseStocktakeActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_stocktake);
        // Binding has to happen before initData, because initData uses llBaseLoading.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        mBaseStocktakePresenter = new BaseStocktakePresenter(this);
        // Without the extra, no request starts here. A retry would then send record id 0, the
        // presenter's default.
        if (getIntent().hasExtra("EXTRA_DATA_ID")) {
            int recordID = getIntent().getIntExtra("EXTRA_DATA_ID", 0);
            mBaseStocktakePresenter.setRecordID(recordID);
            mBaseStocktakePresenter.resume();
        }

        // Retry reuses the record id already given to the presenter, so it repeats the same
        // request.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                mBaseStocktakePresenter.resume();
            }
        });
    }

    @Override
    public void showError(String message) {
        T.showShort(this, message);
    }

    @Override
    public void gotoStoketakDetailPage(InventoryMode inventoryMode) {
        Intent intent = new Intent(this, StoketakActivity.class);
        intent.putExtra("carDealerName", inventoryMode.getCustName());
        // An inventory type of 1 becomes true and any other value becomes false. The raw type is
        // also passed under inventoryType below.
        intent.putExtra("isStocktakingBeforeLoan", inventoryMode.getInventoryType() == 1 ? true : false);
        intent.putExtra("recordId", inventoryMode.getRecordId());
        intent.putExtra("custId", inventoryMode.getCustId());
        intent.putExtra("count", inventoryMode.getCount());
        // This path always sends false for straight.
        intent.putExtra("straight", false);
        intent.putExtra("inventoryType", inventoryMode.getInventoryType());
        startActivity(intent);
        // Calling overridePendingTransition(0, 0) right after starting the next page and finishing
        // this one removes both animations, so the pass through this screen is not seen.
        defaultFinish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void gotoExceptionDatailPage(InventoryMode inventoryMode) {
        Intent intent = new Intent(this, StocktakeExceptionHandleActivity.class);
        // Only the record and customer ids are passed to the exception page.
        intent.putExtra("recordId", inventoryMode.getRecordId());
        intent.putExtra("custId", inventoryMode.getCustId());
        startActivity(intent);
        defaultFinish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void gotoRecordDetailPage(InventoryMode inventoryMode) {
        Intent intent = new Intent(this, StocktakeRecordDetailActivity.class);
        // The record page gets the dealer name and record id, but not the inventory type or
        // customer id.
        intent.putExtra("carDealerName", inventoryMode.getCustName());
        intent.putExtra("recordId", inventoryMode.getRecordId());
        startActivity(intent);
        defaultFinish();
        overridePendingTransition(0, 0);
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
