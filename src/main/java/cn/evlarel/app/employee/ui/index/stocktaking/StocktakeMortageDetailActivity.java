/*
 * Shows the vehicles of one stocktaking record in a RecyclerView, under a header that states the
 * total count. onCreate binds the views, then initDataAndPresenter reads recordId and count from
 * the launching intent, builds the header and adapter, creates StocktakingMortageDetailPresenter
 * for that record and requests the vehicle list. The presenter answers through showListData or the
 * failure callbacks, which drive the BaseLoadingView. Its retry button asks for the same data
 * again.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.stocktaking.StocktakeMortageDetailAdapter;
import cn.evlarel.app.employee.model.Stocktaking.MortgageVehicleDetailModel;
import cn.evlarel.app.employee.presenter.stoketaking.StocktakingMortageDetailPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.FullyLinearLayoutManager;
import cn.evlarel.app.employee.vinterface.stoketaking.IStocktakingMartageDetailView;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

import java.util.List;

public class StocktakeMortageDetailActivity extends BaseActivity implements IStocktakingMartageDetailView {

    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    /**
     * The header's text view is found inside the inflated header rather than by binding, because
     * the header is inflated separately from the activity layout.
     */
    TextView mMortageVehicleTotalCount;
    StocktakeMortageDetailAdapter mStocktakeMortageDetailAdapter;
    StocktakingMortageDetailPresenter mStocktakingMortageDetailPresenter;

    @BindView(R.id.rv_mortage_vehicle_list)
    RecyclerView rvMortageVehicleList;

    public StocktakeMortageDetailActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stocktaking_mortage_detail);
        ButterKnife.bind(this);
        initDataAndPresenter();
        // Retry repeats getPledgeCar on the presenter, which was built for the same recordId.
        this.llBaseLoading.setRetryListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                StocktakeMortageDetailActivity.this.requestData();
            }
        });
    }

    private void initDataAndPresenter() {
        Intent intent = getIntent();
        // recordId and count both fall back to 0 when the launching intent lacks them.
        int recordId = intent.getIntExtra("recordId", 0);
        this.mStocktakingMortageDetailPresenter = new StocktakingMortageDetailPresenter(this, recordId);
        // Inflated with no parent; the adapter receives it through setHeaderView below.
        View header = LayoutInflater.from(this).inflate(R.layout.header_stocktaking_mortage_detail, null, false);
        this.mMortageVehicleTotalCount = (TextView) header.findViewById(R.id.mortage_vehicle_total_count);
        // The count extra is boxed and passed to String.format against the total_stoke_car_count
        // pattern, so a missing extra shows as 0.
        this.mMortageVehicleTotalCount.setText(String.format(getString(R.string.total_stoke_car_count), Integer.valueOf(intent.getIntExtra("count", 0))));
        this.mStocktakeMortageDetailAdapter = new StocktakeMortageDetailAdapter(this);
        this.mStocktakeMortageDetailAdapter.setHeaderView(header);
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this, 1, false);
        this.rvMortageVehicleList.setLayoutManager(linearLayoutManager);
        this.rvMortageVehicleList.setAdapter(this.mStocktakeMortageDetailAdapter);
        // The first request is made here, before onCreate registers the retry listener, which only
        // comes into play once a failure is shown.
        requestData();
    }

    private void requestData() {
        this.mStocktakingMortageDetailPresenter.getPledgeCar();
    }

    @Override
    public void showListData(List<MortgageVehicleDetailModel> datas) {
        // On null or empty data the adapter keeps whatever it already held, and only the no-data
        // view is shown.
        if (datas == null || datas.isEmpty()) {
            this.llBaseLoading.handleNoData();
            return;
        }
        this.llBaseLoading.handleSuccess();
        this.mStocktakeMortageDetailAdapter.setData(datas);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
    }

    @Override
    public void handleNetworkFailed() {
        this.llBaseLoading.handleNoData();
    }

    @Override
    public void handleRequestFailed() {
        this.llBaseLoading.handleRequestFailed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mStocktakingMortageDetailPresenter.unbindUIView();
    }
}
