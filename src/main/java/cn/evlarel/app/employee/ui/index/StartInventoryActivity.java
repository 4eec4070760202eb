/*
 * Shows the vehicles stored locally for one inventory schedule. Staff can add vehicles by scanning
 * a licence, or finish the inventory by uploading all of them. The dealer and schedule ids arrive
 * as intent extras in initData and key every local read, the upload, and the deletion after
 * success. The list field vehicleLicenseVos is shared by the adapter, the count label and the
 * upload, and is reloaded whenever the scanning or detail screen returns. A successful upload
 * deletes the schedule's local vehicles, broadcasts ACTION_INVENT_CHANGED, returns RESULT_OK and
 * closes the screen.
 */
package cn.evlarel.app.employee.ui.index;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.dao.InventoryDataMng;
import cn.evlarel.app.employee.dao.StaticDataMng;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.TBrand;
import cn.evlarel.app.employee.model.TCarModel;
import cn.evlarel.app.employee.model.TCarStyle;
import cn.evlarel.app.employee.model.VehicleLicenseVo;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.camera.RecognizeActivity;
import cn.evlarel.app.employee.ui.common.impl.VehicleDrivLicenseImpl;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.StaticDataHelper;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.GsonUtil;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 开始盘库界面
 * 可以开始盘库并进行拍照盘库
 */
public class StartInventoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.ll_inventory)
    LinearLayout llInventory;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.lv_common)
    ListView lvCommon;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;

    private StaticDataHelper staticDataHelper;

    private VehicleAdapter mVehicleAdapter;


    private InventoryDataMng inventoryDataMng;


    /**
     * Dealer id from EXTRA_DELAER_ID, sent to the server as custID; it is 0 when the extra is
     * absent.
     */
    private int id;

    /**
     * Vehicles stored locally for scheduleID. It may be null, which the adapter and both count
     * updates treat as empty.
     */
    private List<VehicleLicenseVo> vehicleLicenseVos;

    private VehicleDrivLicenseImpl vehicleDrivLicense;

    /**
     * The confirmation dialog is kept in a field so its own click listener can dismiss it.
     */
    private AlertDialog alertDialog;

    /**
     * Upload progress dialog, closed in onNext when the server replies.
     */
    private AlertDialog progressDialog;

    private StaticDataMng staticDataMng;

    /**
     * Schedule id from EXTRA_SCHEME_ID, 0 when absent. It keys the local vehicle list and the
     * upload, and it is passed on to the detail screen.
     */
    private int scheduleID;

    private LocalBroadcastManager localBroadcastManager;

    public StartInventoryActivity() {
        // Boolean.FALSE unboxes to false, so this body never runs; it only gives the class a
        // reference to Hack. The same block recurs in the other constructors and initializers.
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_inventory);
        // Binding must come after setContentView and before initData, which uses llBaseLoading,
        // tvCount and lvCommon.
        ButterKnife.bind(this);
        inventoryDataMng = InventoryDataMng.getInstance(getApplicationContext());
        staticDataMng = StaticDataMng.getInstance();
        staticDataHelper = StaticDataHelper.getInstance();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        initData();
    }

    private void initData() {
        vehicleDrivLicense = new VehicleDrivLicenseImpl();
        id = getIntent().getIntExtra("EXTRA_DELAER_ID", 0);
        scheduleID = getIntent().getIntExtra("EXTRA_SCHEME_ID", 0);
        // The list is read once here; later changes come in through onActivityResult.
        vehicleLicenseVos = inventoryDataMng.getVehicleList(scheduleID);
        if (vehicleLicenseVos == null || vehicleLicenseVos.isEmpty()) {
            llBaseLoading.handleNoData();
        } else {
            llBaseLoading.handleSuccess();
            // The count label is set here only when the list is non-empty, so with no vehicles it
            // keeps the layout's initial text.
            tvCount.setText(vehicleLicenseVos.size() + "");
        }
        // The adapter reads vehicleLicenseVos from the activity on each call, so replacing the
        // field and notifying is enough to redraw.
        mVehicleAdapter = new VehicleAdapter();
        lvCommon.setAdapter(mVehicleAdapter);
        lvCommon.setOnItemClickListener(this);
    }


    @OnClick({R.id.ll_inventory, R.id.btn_end_inventory})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_inventory://进行盘库扫描
                Bundle drivbundle = new Bundle();
                // Recognition type 18 and the licence handler object go to RecognizeActivity. Its
                // return lands in onActivityResult, which ignores the request code 0.
                drivbundle.putInt("EXTRA_RECOGNIZE_TYPE", 18);
                drivbundle.putSerializable("EXTRA_RECO_OBJECT", vehicleDrivLicense);
                openActivityForResult(RecognizeActivity.class, drivbundle, 0);
                break;
            case R.id.btn_end_inventory://结束盘库
                // Ending needs at least one vehicle; otherwise a toast says nothing has been
                // inventoried yet.
                if (vehicleLicenseVos == null || vehicleLicenseVos.size() == 0) {
                    showShortToast("您还未盘库");
                } else {
                    alertDialog = DialogUtil.getInstance().showCommonDialog(this, "确定要结束盘库，提交信息吗？", "", "取消", "确定", new View.OnClickListener() {
                        {
                            if (Boolean.FALSE) {
                                System.out.println(Hack.class);
                            }
                        }

                        @Override
                        public void onClick(View v) {
                            // Closes the confirmation first, then shows the progress dialog that
                            // onNext dismisses once the server replies.
                            alertDialog.dismiss();
                            progressDialog = DialogUtil.showProgressDialog(StartInventoryActivity.this, "正在提交...");
                            doInventory();
                        }
                    }, null);
                }
                break;
        }
    }

    /**
     * 上传盘库信息到服务器
     */
    public void doInventory() {

        // The shown caller reaches this only after checking that the list is non-empty, so
        // vehicleLicenseVos is not null here.
        RequestObject requestObject = new RequestObject();
        // Action 23 plus custID and scheduleID identify the upload; both ids are sent as decimal
        // strings.
        requestObject.setAction(23);
        requestObject.addParam("custID", id + "");
        requestObject.addParam("scheduleID", scheduleID + "");

        //车辆信息集合Json

        String json = GsonUtil.Object2Json2(vehicleLicenseVos);
        // The whole vehicle list goes as a single JSON string under content.
        requestObject.addParam("content", json);

        //传文件的图片
        for (int i = 0; i < vehicleLicenseVos.size(); i++) {
            // One photos file entry is added per vehicle, in the same order as the vehicles in
            // content.
            requestObject.addFileParam("photos", vehicleLicenseVos.get(i).getDrivingLicenceImg());
        }

        // Sends the request; the reply is handled in onNext below.
        HttpUtil.talkWithServer(5, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject data) {
                // The progress dialog is closed on both success and failure replies.
                DialogUtil.dismissDialog(progressDialog);
                if (data.isSuccess()) {
                    showShortToast("盘库结束成功");
                    // On success, the schedule's local vehicles are deleted and the count reset to
                    // 0. A local broadcast then tells listeners the inventory changed, and
                    // RESULT_OK goes back to the caller.
                    inventoryDataMng.deleteAllVehicle(scheduleID);
                    tvCount.setText("0");
                    Intent intent = new Intent("ACTION_INVENT_CHANGED");
                    localBroadcastManager.sendBroadcast(intent);
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    // On failure the local list stays, so the user can try ending the inventory
                    // again.
                    showShortToast(data.getMessage());
                }
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //每次返回都刷新列表
        vehicleLicenseVos = inventoryDataMng.getVehicleList(scheduleID);
        // This runs for every request code and result, including a cancel, so after the scanner or
        // detail screen closes the list matches the local store.
        mVehicleAdapter.notifyDataSetChanged();
        if (vehicleLicenseVos == null || vehicleLicenseVos.isEmpty()) {
            // Unlike initData, the empty case resets the count to 0, since the label may have
            // shown a non-zero count before.
            tvCount.setText("0");
            llBaseLoading.handleNoData();
        } else {
            llBaseLoading.handleSuccess();
            tvCount.setText(vehicleLicenseVos.size() + "");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // Opens the tapped vehicle in edit mode for this schedule. Its result comes back to
        // onActivityResult, which reloads the list.
        bundle.putParcelable("EXTRA_LICENCE_OBJECT", mVehicleAdapter.getItem(position));
        bundle.putBoolean("EXTRA_IS_EDIT_MODE", true);
        bundle.putInt("EXTRA_SCHEME_ID", scheduleID);
        openActivityForResult(VehicleDetailActivity.class, bundle, 0);
    }

    /**
     * Adapter over the activity's vehicleLicenseVos field, read fresh on every call.
     */
    private class VehicleAdapter extends BaseAdapter {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年M月");

        private VehicleAdapter() {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows, so the ListView shows nothing.
            return vehicleLicenseVos == null ? 0 : vehicleLicenseVos.size();
        }

        @Override
        public VehicleLicenseVo getItem(int position) {
            return vehicleLicenseVos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            VehicleViewHolder holder;
            // A recycled row reuses the holder stored in its tag. A new row is inflated and gets a
            // holder that binds its three views, and the holder is stored in the tag.
            if (convertView != null) {
                holder = (VehicleViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(StartInventoryActivity.this).inflate(R.layout.lv_item_inventory_car, null);
                holder = new VehicleViewHolder(convertView);
                convertView.setTag(holder);
            }
            // A null image path becomes an empty path, so the image view gets a file URI that
            // points to no file.
            VehicleLicenseVo vehicleLicenseVo = getItem(position);
            //显示本地图片
            holder.sdvCar.setImageURI(Uri.fromFile(new File(vehicleLicenseVo.getDrivingLicenceImg() == null ? "" : vehicleLicenseVo.getDrivingLicenceImg())));
            holder.tvBrandName.setText(vehicleLicenseVo.getPlateNo() + "");

            TBrand brand = staticDataHelper.findBrandByID(vehicleLicenseVo.getBrandID());
            TCarModel dictCarModel = staticDataHelper.findCarModelByID(vehicleLicenseVo.getModelID());
            TCarStyle carStyle = staticDataHelper.findCarStyleByID(vehicleLicenseVo.getStyleID());
            // Brand, model and style names are joined with no separator, and an id with no match
            // adds an empty string. For example, if brand and model are found but the style is
            // not, the result is the two names run together.
            holder.tvCarBrief.setText((brand == null ? "" : brand.getFName()) + (dictCarModel == null ? "" : dictCarModel.getFName()) + (carStyle == null ? "" : carStyle.getFName()));

            return convertView;
        }
    }

    /**
     * Row holder whose three views are filled by ButterKnife.bind from the row view; it is kept in
     * the row's tag for reuse.
     */
    static class VehicleViewHolder {
        @BindView(R.id.sdv_car)
        SimpleDraweeView sdvCar;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.tv_car_brief)
        TextView tvCarBrief;

        VehicleViewHolder(View view) {
            ButterKnife.bind(this, view);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }
}
