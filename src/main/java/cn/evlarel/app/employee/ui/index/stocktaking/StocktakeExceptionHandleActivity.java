/*
 * Shows the pledged vehicles and the vehicles awaiting collection that were found missing in a
 * stocktake, as two lists the user can handle row by row and then submit. The activity is the view
 * for StocktakeExceptionHandlePresenter. On create it asks the presenter to load both lists from
 * the database, and the presenter's results come back through the show and notify callbacks. Row
 * button clicks from both adapters are passed to the presenter with the row position and a type.
 * straightToCamera remembers one item and opens the photo screen; on return, onResume checks the
 * "saveflag" preference and, when it is 1, updates that item and starts InventoryService for it.
 * Submitting runs through the presenter's checkStatus, a confirm dialog, submitData, and then
 * complete or showNetErrorMsg.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.stocktaking.StocktakeExceptionViewAdapter;
import cn.evlarel.app.employee.model.AbnormalInventroy;
import cn.evlarel.app.employee.presenter.stoketaking.StocktakeExceptionHandlePresenter;
import cn.evlarel.app.employee.service.ScheduleManager;
import cn.evlarel.app.employee.service.inventory.InventoryService;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.DividerItemDecoration;
import cn.evlarel.app.employee.view.FullyLinearLayoutManager;
import cn.evlarel.app.employee.vinterface.stoketaking.IStocktakeExceptionHandleView;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.view.BaseLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 抵押车异常处理
 */
public class StocktakeExceptionHandleActivity extends BaseActivity implements IStocktakeExceptionHandleView,StocktakeExceptionViewAdapter.OnCheckBoxClickListener {

    /**
     * Launch intent, kept so getRecordId and getCustId can read the "recordId" and "custId" extras
     * whenever the presenter asks.
     */
    private Intent intent;
    private int recordId;
    private int staffid;
    private int carId;
    /**
     * Passed to the mortgage adapter when it is built; showMissPledgeCarInfo appends to this same
     * list and then notifies that adapter.
     */
    private List<AbnormalInventroy> mMissPledgeCarInfos = new ArrayList();
    /**
     * Passed to the wait-collect adapter when it is built; showMissWaitCarInfo appends to this
     * same list and then notifies that adapter.
     */
    private List<AbnormalInventroy> mMissWaitCarInfos = new ArrayList();
    private PreferenceUtil mPreferenceUtil;
    /**
     * Holds whichever dialog is current: the progress dialog during submit, then the success
     * dialog that complete shows.
     */
    private AlertDialog alertDialog;
    /**
     * Built once and reused; each start in onResume overwrites its extras with the current item's
     * ids.
     */
    private Intent mInventroyService;
    /**
     * Item last sent to the photo screen; it stays null until straightToCamera runs, and onResume
     * acts on it.
     */
    private AbnormalInventroy abnormalInventroy;

    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.lay_mortage_vehicle)
    LinearLayout layMortageVehicle;
    @BindView(R.id.rv_mortage_vehicle_list)
    RecyclerView rvMortageVehicleList;
    @BindView(R.id.lay_wait_collect_vehicle)
    LinearLayout layWaitCollectVehicle;
    @BindView(R.id.rv_wait_collect_vehicle_list)
    RecyclerView rvWaitCollectVehicleList;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_missing_mortage_vehicle_num)
    TextView tvMissingMortageVehicleNum;
    @BindView(R.id.tv_missing_wait_collect_vehicle_num)
    TextView tvMissingWaitCollectVehicleNum;

    @BindView(R.id.missing_car_contrain)
    LinearLayout missingCarContrain;
    @BindView(R.id.waiting_car_contrain)
    LinearLayout waitingCarContrain;


    /**
     * Created in initDataAndPresenter and detached with unbindUIView in onDestroy.
     */
    StocktakeExceptionHandlePresenter mStocktakeExceptionHandlePresenter;
    StocktakeExceptionViewAdapter mMortgageStocktakeExceptionViewAdapter;
    StocktakeExceptionViewAdapter mWaitCollectStocktakeExceptionViewAdapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stocktake_exception_detail);
        // Must run after setContentView and before initDataAndPresenter, which uses the bound
        // RecyclerViews.
        ButterKnife.bind(this);
        initDataAndPresenter();

        /**
         * 重新请求数据
         */
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the presenter to load the data again after a failed load.
                mStocktakeExceptionHandlePresenter.requestData();
            }
        });

    }

    //初始化数据
    private void initDataAndPresenter(){
        intent = getIntent();
        // Preference store 1 also holds "saveflag" and "KEY_STAFF_ID", which are read elsewhere in
        // this class.
        mPreferenceUtil = PreferenceUtil.getInstance(1, getApplicationContext());
        mStocktakeExceptionHandlePresenter  = new StocktakeExceptionHandlePresenter(StocktakeExceptionHandleActivity.this);
        // The mortgage adapter gets the pledge list in the third argument and null in the fourth;
        // the wait-collect adapter below gets them the other way round.
        mMortgageStocktakeExceptionViewAdapter = new StocktakeExceptionViewAdapter(StocktakeExceptionHandleActivity.this, "mortgage_stocktakee_xception_view", mMissPledgeCarInfos, null);
        mWaitCollectStocktakeExceptionViewAdapter = new StocktakeExceptionViewAdapter(StocktakeExceptionHandleActivity.this, "wait_collect_stocktake_exceptionview", null, mMissWaitCarInfos);
        rvMortageVehicleList.addItemDecoration(new DividerItemDecoration(this, R.drawable.item_divider, 1));
        rvMortageVehicleList.setLayoutManager(new FullyLinearLayoutManager(StocktakeExceptionHandleActivity.this, LinearLayoutManager.VERTICAL, false, R.drawable.item_divider));
        rvMortageVehicleList.setAdapter(mMortgageStocktakeExceptionViewAdapter);
        rvWaitCollectVehicleList.addItemDecoration(new DividerItemDecoration(this, R.drawable.item_divider, 1));
        rvWaitCollectVehicleList.setLayoutManager(new FullyLinearLayoutManager(StocktakeExceptionHandleActivity.this,LinearLayoutManager.VERTICAL,false, R.drawable.item_divider));
        rvWaitCollectVehicleList.setAdapter(mWaitCollectStocktakeExceptionViewAdapter);
        // Both adapters report to this activity; the type argument in the callbacks tells the
        // presenter which list was clicked.
        mMortgageStocktakeExceptionViewAdapter.setOnRadioButtonClickListener(this);
        mWaitCollectStocktakeExceptionViewAdapter.setOnRadioButtonClickListener(this);
        // Starts loading; the lists fill only when the presenter calls showMissPledgeCarInfo and
        // showMissWaitCarInfo.
        mStocktakeExceptionHandlePresenter.getMissAndWaitCarFromDB();
        mInventroyService = new Intent(StocktakeExceptionHandleActivity.this,InventoryService.class);
    }

    @OnClick({R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Checking the rows and choosing the toast or the confirm dialog are left to the
                // presenter.
                mStocktakeExceptionHandlePresenter.checkStatus();
                break;
        }
    }


    /**
     * 当从拍照页面返回的时候更新数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Redraws both lists, since rows may have changed while the photo screen was in front.
        mWaitCollectStocktakeExceptionViewAdapter.notifyDataSetChanged();
        mMortgageStocktakeExceptionViewAdapter.notifyDataSetChanged();
        int saveFlag = PreferenceUtil.getInstance(1, getApplicationContext()).getIntegerPreference("saveflag", 0);
        // Acts only when the photo screen set the flag to 1 and an item was sent there; a first
        // resume after create finds abnormalInventroy null and does nothing.
        if(saveFlag == 1 && abnormalInventroy != null){
            // The flag is cleared before acting, so a later resume without a new photo does not
            // update the item or start the service again.
            PreferenceUtil.getInstance(1, getApplicationContext()).setIntegerPreference("saveflag", 0);
            mStocktakeExceptionHandlePresenter.notifyStatus(abnormalInventroy);
            // Extras tell InventoryService that this is an inventory-error job and give the
            // record, car and staff ids from the remembered item.
            mInventroyService.putExtra(ScheduleManager.EXTRA_SHEDULE_TYPE, ScheduleManager.TYPE_INVENTORY_ERROR);
            mInventroyService.putExtra(ScheduleManager.EXTRA_SHEDULE_ID, abnormalInventroy.getRecordId());
            mInventroyService.putExtra(ScheduleManager.CARID, abnormalInventroy.getCarId());
            mInventroyService.putExtra(ScheduleManager.STAFFID, abnormalInventroy.getStaffid());
            startService(mInventroyService);
        }
    }


    @Override
    protected void onDestroy() {
        mStocktakeExceptionHandlePresenter.unbindUIView();
        // Clears the flag so a value left over from this screen cannot trigger the next instance's
        // onResume.
        PreferenceUtil.getInstance(1, getApplicationContext()).setIntegerPreference("saveflag", 0);
        super.onDestroy();
    }

    public void onEvent(Object object) {
    }

    @Override
    public void onLeftButtonClick(int position, int type) {
        // Negative positions, such as RecyclerView's NO_POSITION of -1, are ignored.
        if (position >= 0){
            mStocktakeExceptionHandlePresenter.updateLeftAbnormalInventroyDB(position, type);
        }
    }

    @Override
    public void onRightButtonClick(int position, int type) {
        if (position >= 0){
            mStocktakeExceptionHandlePresenter.judgmentAbnormalInventroyInfo(position, type);
        }
    }

    @Override
    public int getRecordId() {
        // Returns -1 when the launch intent has no "recordId" extra.
        return intent.getIntExtra("recordId", -1);
    }

    @Override
    public int getStaffId() {
        // Returns 0 when no staff id has been stored.
        return mPreferenceUtil.getIntegerPreference("KEY_STAFF_ID", 0);
    }

    @Override
    public int getCustId() {
        return intent.getIntExtra("custId", -1);
    }

    /**
     * 展示抵押车信息
     * @param missPledgeCarInfo
     */
    @Override
    public void showMissPledgeCarInfo(List<AbnormalInventroy> missPledgeCarInfo) {
        // Appends to the list the mortgage adapter shows; it does not clear the list first.
        mMissPledgeCarInfos.addAll(missPledgeCarInfo);
        mMortgageStocktakeExceptionViewAdapter.notifyDataSetChanged();
    }

    /**
     * 展示待回收车信息
     * @param missWaitCarInfo
     */
    @Override
    public void showMissWaitCarInfo(List<AbnormalInventroy> missWaitCarInfo) {
        mMissWaitCarInfos.addAll(missWaitCarInfo);
        mWaitCollectStocktakeExceptionViewAdapter.notifyDataSetChanged();
    }

    /**
     * 跳转到相机页面进行拍照
     */
    @Override
    public void straightToCamera(AbnormalInventroy abnormalInventroy) {
        // Remembered so that onResume can update this item and start the service once the photo is
        // saved.
        this.abnormalInventroy = abnormalInventroy;
        Bundle bundle = new Bundle();
        bundle.putString("localFileUrl",abnormalInventroy.getLocalFileUrl());
        bundle.putInt("recordid",abnormalInventroy.getRecordId());
        bundle.putInt("staffid",abnormalInventroy.getStaffid());
        bundle.putInt("carId",abnormalInventroy.getCarId());
        // The photo screen gets the local file path and the record, staff and car ids of the
        // chosen item.
        openActivity(ExceptionTakePhotoActivity.class, bundle);

    }

    /**
     * 提交时（无数据）进行提示
     */
    @Override
    public void showEmptryToast() {
        showShortToast(getResources().getString(R.string.stock_exp_toast));
    }

    /**
     * 提交时弹框确认
     */
    @Override
    public void showSureAlertDialog() {

        DialogUtil.getInstance().showCommonDialog(this, "", getResources().getString(R.string.alert_submit_data), "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog is stored in alertDialog so that complete or showNetErrorMsg
                // can close it.
                alertDialog = DialogUtil.showProgressDialog(StocktakeExceptionHandleActivity.this, "正在提交...");
                mStocktakeExceptionHandlePresenter.submitData();
            }
        },null);
    }

    /**
     * 展示总共有多少抵押车
     * @param num
     */
    @Override
    public void showMissCarNum(String num) {
        llBaseLoading.handleSuccess();
        // The count arrives as a string; "0" hides the whole section, while any other value such
        // as "3" is shown and the section made visible.
        if("0".equals(num)) {
            missingCarContrain.setVisibility(View.GONE);
        } else {
            tvMissingMortageVehicleNum.setText(num);
            missingCarContrain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示总共有多少待收回车
     * @param num
     */
    @Override
    public void showWaitCarNum(String num) {
        llBaseLoading.handleSuccess();
        if("0".equals(num)) {
            waitingCarContrain.setVisibility(View.GONE);
        }else {
            tvMissingWaitCollectVehicleNum.setText(num);
            waitingCarContrain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新抵押车的状态
     * @param abnormalInventroys
     */
    @Override
    public void notifyTypeZeroStatus(List<AbnormalInventroy> abnormalInventroys) {
        // The mortgage adapter applies the new statuses to its rows.
        mMortgageStocktakeExceptionViewAdapter.notifyTypeZeroStatus(abnormalInventroys);
    }

    /**
     * 更新待收车的状态
     * @param abnormalInventroys
     */
    @Override
    public void notifyTypeOneStatus(List<AbnormalInventroy> abnormalInventroys) {
        // The wait-collect adapter applies the new statuses to its rows.
        mWaitCollectStocktakeExceptionViewAdapter.notifyTypeOneStatus(abnormalInventroys);
    }

    @Override
    public void complete() {
        // The progress dialog is closed before alertDialog is reused for the success dialog.
        DialogUtil.dismissDialog(alertDialog);
        alertDialog = DialogUtil.getInstance().showCommTrueDialog(this, "", "提交数据成功", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Sent through LocalBroadcastManager, so only receivers in this app see it; finish
                // follows so the user goes back to the previous screen.
                Intent intent = new Intent("cn.evlarel.app.employee.stock_ACTION_STOCK_INDEX_REFRESH");
                LocalBroadcastManager.getInstance(StocktakeExceptionHandleActivity.this).sendBroadcast(intent);
                StocktakeExceptionHandleActivity.this.finish();

            }
        }, "确定");
    }

    @Override
    public void showStatusToast() {
        showShortToast(getResources().getString(R.string.stock_exp_toast));
    }

    @Override
    public void showNetErrorMsg(String msg) {
        // Closes the progress dialog, then shows the message from the presenter.
        DialogUtil.dismissDialog(alertDialog);
        showShortToast(msg);
    }

}
