/*
 * Shows one stocktaking record: its date, the person who did it, the vehicle count and a
 * three-column grid of photos. initDataAndPresenter sets the title from the carDealerName extra,
 * builds the grid and its adapter, creates StocktakeRecordDetailPresenter for the recordId extra,
 * makes that presenter the adapter's item click listener and requests the record. The presenter
 * reports back through refreshData, through the failure callbacks that drive the loading view, and
 * through goImagePreview, which opens ImagePreviewActivity with the bundle it supplies.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.stocktaking.StocktakeRecordDetailAdapter;
import cn.evlarel.app.employee.model.Stocktaking.StocktakingRecordDetailModel;
import cn.evlarel.app.employee.presenter.stoketaking.StocktakeRecordDetailPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.ImagePreviewActivity;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.vinterface.stoketaking.IStocktakingRecordDetailView;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class StocktakeRecordDetailActivity extends BaseActivity implements IStocktakingRecordDetailView {

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;

    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    StocktakeRecordDetailAdapter mStocktakeRecordDetailAdapter;
    StocktakeRecordDetailPresenter mStocktakeRecordDetailPresenter;

    @BindView(R.id.rv_photo_list)
    RecyclerView rvPhotoList;

    @BindView(R.id.tv_inventor)
    TextView tvInventor;

    @BindView(R.id.tv_inventory_car_count)
    TextView tvInventoryCarCount;

    @BindView(R.id.tv_inventory_date)
    TextView tvInventoryDate;

    public StocktakeRecordDetailActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stocktake_record_detail);
        ButterKnife.bind(this);
        initDataAndPresenter();
        this.llBaseLoading.setRetryListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                // Retry repeats getRecordData on the same presenter, and therefore for the same
                // recordId.
                StocktakeRecordDetailActivity.this.requestData();
            }
        });
    }

    private void initDataAndPresenter() {
        // String concatenation turns a missing extra into the text null in front of the suffix.
        this.ctTitle.setTitle(getIntent().getStringExtra("carDealerName") + "-盘库记录");
        this.rvPhotoList.setLayoutManager(new GridLayoutManager(this, 3));
        this.mStocktakeRecordDetailAdapter = new StocktakeRecordDetailAdapter();
        this.rvPhotoList.setAdapter(this.mStocktakeRecordDetailAdapter);
        // recordId defaults to 0 when it is absent. The activity is passed as both of the first
        // two arguments.
        this.mStocktakeRecordDetailPresenter = new StocktakeRecordDetailPresenter(this, this, getIntent().getIntExtra("recordId", 0));
        // Has to come after the presenter is created, because the field is null until then.
        this.mStocktakeRecordDetailAdapter.setOnItemClickListener(this.mStocktakeRecordDetailPresenter);
        requestData();
    }

    private void requestData() {
        this.mStocktakeRecordDetailPresenter.getRecordData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mStocktakeRecordDetailPresenter.unbindUIView();
    }

    @Override
    public void showToast(String message) {
        showShortToast(message);
    }

    @Override
    public void refreshData(StocktakingRecordDetailModel resultData) {
        // A null result shows the no-data state and leaves the earlier texts and photos in place.
        // Otherwise the loading view switches to content before the fields are filled.
        if (resultData != null) {
            this.llBaseLoading.handleSuccess();
            this.tvInventoryDate.setText(TimeUtil.getTimerYMDStr(resultData.getInventoryTime()));
            this.tvInventor.setText(resultData.getInventoryerInfo());
            // The count is shown with the vehicle unit appended, so 12 becomes 12 followed by that
            // unit.
            this.tvInventoryCarCount.setText(resultData.getCount() + "辆");
            // The photo IDs go to the adapter, which fills the three-column grid set up in
            // initDataAndPresenter.
            this.mStocktakeRecordDetailAdapter.setPhotoList(resultData.getPhotoId());
        } else {
            this.llBaseLoading.handleNoData();
        }
    }

    @Override
    public void goImagePreview(Bundle bundle) {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        // The presenter's bundle is copied whole into the intent's extras, so ImagePreviewActivity
        // receives whatever keys the presenter set.
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void handleNetworkFailed() {
        this.llBaseLoading.handleNetworkFailed();
    }

    @Override
    public void handleRequestFailed() {
        this.llBaseLoading.handleRequestFailed();
    }
}
