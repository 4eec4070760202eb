/*
 * Shows one vehicle-licence record for an inventory schedule, lets the user edit it, and saves or
 * deletes it through InventoryDataMng. onCreate reads the record from the launching Intent into
 * drivingLicence, fills the form in initData and switches between add and edit layout. The brand,
 * model and style, the emission standard and the licence photo come back from other screens or the
 * camera dialog through onActivityResult, which writes them into drivingLicence. The two dates are
 * picked in DatePickUtil dialogs that target the date TextViews. confirm reads the form back into
 * drivingLicence, checks each required field in turn and, once the user confirms a dialog, saves
 * the record under scheduleID.
 */
package cn.evlarel.app.employee.ui.index;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.dao.InventoryDataMng;
import cn.evlarel.app.employee.dao.StaticDataMng;
import cn.evlarel.app.employee.model.Displacement;
import cn.evlarel.app.employee.model.TBrand;
import cn.evlarel.app.employee.model.TCarModel;
import cn.evlarel.app.employee.model.TCarStyle;
import cn.evlarel.app.employee.model.VehicleLicense;
import cn.evlarel.app.employee.model.VehicleLicenseVo;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.BrandSelNewActivity;
import cn.evlarel.app.employee.ui.common.CommonSelActivity;
import cn.evlarel.app.employee.util.CameraChooseDialogUtil;
import cn.evlarel.app.employee.util.DatePickUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.EditTextHelper;
import cn.evlarel.app.employee.util.StaticDataHelper;

import com.brivivo.app.commonlib.util.BitmapUtil;
import com.dodola.rocoo.Hack;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 其他车辆
 */
public class VehicleDetailActivity extends BaseActivity {

    /**
     * Intent key for a VehicleLicenseVo passed directly. It is overridden when a VehicleLicense
     * arrives under "EXTRA_RECO_OBJECT", because vehicleLToVo then replaces drivingLicence.
     */
    public static final String EXTRA_LICENCE_OBJECT = "EXTRA_LICENCE_OBJECT";
    /**
     * Request code for the emission-standard picker. onActivityResult matches it alongside the
     * literal codes 19 (brand), 2 (camera) and 3 (gallery).
     */
    public static final int REQUEST_DISPLACEMENT = 20;

    /**
     * Read in onCreate with false as the default. When true, the confirm button is relabelled and
     * the delete container is shown.
     */
    public static final String EXTRA_IS_EDIT_MODE = "EXTRA_IS_EDIT_MODE";//区别是编辑的进入还是添加的进入

    @BindView(R.id.sdv_vehicle_licence)//行驶证图片
    SimpleDraweeView sdvVehicleLicence;
    @BindView(R.id.licence_plate_num_edit)//车牌号
    EditText licencePlateNumEdit;
    @BindView(R.id.address_edit)//地址
    EditText addressEdit;
    @BindView(R.id.vehicle_id_num_edit)//车辆识别号
    EditText vehicleIdNumEdit;
    @BindView(R.id.owner_edit)//车辆所有人
    EditText ownerEdit;
    @BindView(R.id.engine_num_edit)//发动机号码
    EditText engineNumEdit;
    @BindView(R.id.tv_regist_date)//注册日期
    TextView tvRegistDate;
    @BindView(R.id.tv_certif_date)//发证日期
    TextView tvCertifDate;
    @BindView(R.id.tv_model)//品牌型号
    TextView tvModel;

    @BindView(R.id.tv_displacement)//排放标准
    TextView tvDisplacement;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.ll_select_model)//车型选择
    LinearLayout llSelectModel;
    @BindView(R.id.ll_displacement)//排量选择
    LinearLayout llDisplacement;
    @BindView(R.id.container_remove)//车辆删除
    RelativeLayout containerRemove;

    @BindView(R.id.btn_confirm_inventory)//确认按钮
    Button btnConfirmInventory;

    /**
     * Both pickers are rebuilt on every date tap, seeded with the date already shown or with
     * today's date.
     */
    private DatePickUtil registDatePick, certifDatePick;
    /**
     * One pattern serves both directions: it parses stored date strings into milliseconds and
     * formats milliseconds into the date TextViews. confirm parses those TextViews with it again.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Copied from the static InventoryDetailActivity.scheduleID in onCreate, so that value must be
     * set before this screen opens. saveVehicle files the record under it.
     */
    private int scheduleID;
    /**
     * Record passed under "EXTRA_RECO_OBJECT". It is used only as the source that vehicleLToVo
     * copies into drivingLicence.
     */
    private VehicleLicense vehicleLicense;
    /**
     * The working record. Every form field and selection ends up here, and it is what saveVehicle
     * and deleteVehicle receive. initData creates an empty one when none was passed, so the code
     * after it treats this as non-null.
     */
    private VehicleLicenseVo drivingLicence;  //行驶证

    private StaticDataHelper staticDataHelper; //静态库管理帮助类
    private StaticDataMng staticDataMng;  //静态库管理类
    private InventoryDataMng inventoryDataMng;  //库存数据库管理类
    private CameraChooseDialogUtil cameraChooseDialogUtil;

    private boolean isEditMode = false;

    public VehicleDetailActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_detail);
        ButterKnife.bind(this);
        // Must be copied at creation time, because the record is later saved under whatever value
        // the static field held at this point.
        scheduleID = InventoryDetailActivity.scheduleID;
        vehicleLicense = getIntent().getParcelableExtra("EXTRA_RECO_OBJECT");
        drivingLicence = getIntent().getParcelableExtra(EXTRA_LICENCE_OBJECT);  //行驶证对象
        // Runs after both extras are read, so that a VehicleLicense wins over
        // EXTRA_LICENCE_OBJECT. It also runs before initData, which displays drivingLicence.
        vehicleLToVo();   //将VehicleLicense类型转换为VehicleLicenseVo
        staticDataMng = StaticDataMng.getInstance();
        staticDataHelper = StaticDataHelper.getInstance();
        inventoryDataMng = InventoryDataMng.getInstance(getApplicationContext());
        cameraChooseDialogUtil = CameraChooseDialogUtil.getInstance();

        isEditMode = getIntent().getBooleanExtra(EXTRA_IS_EDIT_MODE, false);  //是否是编辑模式

        // Edit mode relabels the confirm button and shows the delete area. Add mode hides the
        // delete area.
        if (isEditMode) {
            btnConfirmInventory.setText("\u4fdd\u5b58");
            containerRemove.setVisibility(View.VISIBLE);
        } else {
            containerRemove.setVisibility(View.GONE);
        }
        // Runs last because it uses staticDataHelper and staticDataMng, which are assigned above.
        initData();
    }

    /**
     * @desc :将VehicleLicense类型转换为VehicleLicenseVo
     */
    private void vehicleLToVo() {
        // When no VehicleLicense was passed, drivingLicence is left exactly as read from
        // EXTRA_LICENCE_OBJECT, possibly null.
        if (vehicleLicense != null) {
            drivingLicence = new VehicleLicenseVo();
            drivingLicence.setPlateNo(vehicleLicense.getPlateNo());
            drivingLicence.setAddress(vehicleLicense.getAddress());
            drivingLicence.setVin(vehicleLicense.getVin());
            drivingLicence.setOwner(vehicleLicense.getOwner());
            drivingLicence.setEngineNo(vehicleLicense.getEngineNo());
            drivingLicence.setDrivingLicenceImg(vehicleLicense.getDrivingLicenceImg());
            // Each yyyy-MM-dd string becomes epoch milliseconds at local midnight of that day. An
            // empty string leaves that date unset. Both parses share one try, so a parse failure
            // on the register date also leaves the issue date unset.
            try {
                if (!TextUtils.isEmpty(vehicleLicense.getRegisterDate())) {
                    Date date = sdf.parse(vehicleLicense.getRegisterDate());
                    drivingLicence.setRegisterDate(date.getTime());
                }
                if (!TextUtils.isEmpty(vehicleLicense.getIssueDate())) {
                    Date date = sdf.parse(vehicleLicense.getIssueDate());
                    drivingLicence.setIssueDate(date.getTime());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            drivingLicence.setDrivingLicenceImg(vehicleLicense.getDrivingLicenceImg());
        }
    }

    /**
     * @desc :数据展示
     */
    private void initData() {
        if (drivingLicence != null) {
            // The stored image value is treated as a local file path and wrapped as a file URI.
            sdvVehicleLicence.setImageURI(Uri.fromFile(new File(drivingLicence.getDrivingLicenceImg())));
            licencePlateNumEdit.setText(drivingLicence.getPlateNo());
            addressEdit.setText(drivingLicence.getAddress());
            vehicleIdNumEdit.setText(drivingLicence.getVin());
            ownerEdit.setText(drivingLicence.getOwner());
            engineNumEdit.setText(drivingLicence.getEngineNo());
            // The listeners are attached only after the setText calls above, so those initial
            // values pass through none of them.
            licencePlateNumEdit.addTextChangedListener(EditTextHelper.newInstance(licencePlateNumEdit));
            vehicleIdNumEdit.addTextChangedListener(EditTextHelper.newInstance(vehicleIdNumEdit));
            ownerEdit.addTextChangedListener(EditTextHelper.newInstance(ownerEdit));
            addressEdit.addTextChangedListener(EditTextHelper.newInstance(addressEdit));
            engineNumEdit.addTextChangedListener(EditTextHelper.newInstance(engineNumEdit));

            // Zero or negative milliseconds count as unset and leave the TextView empty. confirm
            // later rejects an empty date.
            if (drivingLicence.getRegisterDate() > 0)
                tvRegistDate.setText(sdf.format(drivingLicence.getRegisterDate()));
            if (drivingLicence.getIssueDate() > 0)
                tvCertifDate.setText(sdf.format(drivingLicence.getIssueDate()));

            // Builds the label from up to three lookups, and any missing one contributes an empty
            // string. For example, if the brand is found but the model and style are not, only the
            // brand name is shown.
            TBrand brand = staticDataHelper.findBrandByID(drivingLicence.getBrandID());
            TCarModel dictCarModel = staticDataHelper.findCarModelByID(drivingLicence.getModelID());
            TCarStyle carStyle = staticDataHelper.findCarStyleByID(drivingLicence.getStyleID());
            tvModel.setText((brand == null ? "" : brand.getFName()) + (dictCarModel == null ? "" : dictCarModel.getFName()) + (carStyle == null ? "" : carStyle.getFName()));

            // The numeric emission ID is turned into a String key with + "" because
            // findDisplacementByID takes a string.
            Displacement displacement = staticDataMng.findDisplacementByID(drivingLicence.getCarEmissionsID() + "");
            tvDisplacement.setText(displacement == null ? "" : displacement.getFName());
        } else {
            // Gives later selections and confirm a record to write into when nothing was passed
            // in.
            drivingLicence = new VehicleLicenseVo();
        }
    }

    /**
     * Kept as a field so the anonymous listeners can dismiss it. It holds whichever dialog was
     * shown last, delete or save.
     */
    AlertDialog alertDialog;

    /**
     * @desc :删除按键
     */
    @OnClick(R.id.btn_delete_inventory)
    public void deleteVehicle() {
        // Deletion happens only from the positive button of this dialog. The negative button has
        // no listener.
        alertDialog = DialogUtil.getInstance().showCommonDialog(this, "\u60a8\u786e\u8ba4\u8981\u5220\u9664\u8be5\u6761\u5f55\u5417\uff1f", "", "\u53d6\u6d88", "\u786e\u5b9a", new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Passes the working record, including any edits made on this screen and not yet
                // saved.
                inventoryDataMng.deleteVehicle(drivingLicence);
                finish();
            }
        }, null);
    }

    /**
     * @desc :车型、排放标准选择
     */
    public void onSelectClick(View view) {
        // Not bound by ButterKnife. The clicked view's id chooses which picker opens.
        switch (view.getId()) {
            case R.id.ll_select_model:
                // Request code 19 is handled as the brand/model/style result in onActivityResult.
                openActivityForResult(BrandSelNewActivity.class, 19);
                break;
            case R.id.ll_displacement:
                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_SEL_TYPE", 38);
                // Sends the current emission ID as a string under EXTRA_DATA, with selection type
                // 38.
                bundle.putString("EXTRA_DATA", "" + drivingLicence.getCarEmissionsID());
                openActivityForResult(CommonSelActivity.class, bundle, REQUEST_DISPLACEMENT);
                break;
        }
    }

    /**
     * Assumes the clicked view sits in a LinearLayout whose child at index 1 is an EditText. It
     * empties that field and hides the clicked view.
     */
    public void onClearClick(View view) {
        ((EditText) ((LinearLayout) view.getParent()).getChildAt(1)).setText("");
        view.setVisibility(View.GONE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves the record and labels unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 19://品牌选择
                    // A missing extra defaults to -1 and is stored as is. A brand ID of -1 then
                    // fails confirm's check that the brand ID is positive.
                    int currentBrandId = data.getIntExtra("EXTRA_BRAND_ID", -1);
                    int currentCarModelId = data.getIntExtra("EXTRA_CAR_MODEL_ID", -1);
                    int currentCarStyleId = data.getIntExtra("EXTRA_CAR_STYLE_ID", -1);
                    TBrand brand = staticDataHelper.findBrandByID(currentBrandId);
                    TCarModel carModel = staticDataHelper.findCarModelByID(currentCarModelId);
                    TCarStyle carStyle = staticDataHelper.findCarStyleByID(currentCarStyleId);
                    drivingLicence.setModelID(currentCarModelId);
                    drivingLicence.setBrandID(currentBrandId);
                    drivingLicence.setStyleID(currentCarStyleId);
                    tvModel.setText((brand == null ? "" : brand.getFName()) + (carModel == null ? "" : carModel.getFName()) + (carStyle == null ? "" : carStyle.getFName()));
                    break;
                case REQUEST_DISPLACEMENT://排量选择
                    // The picker returns a string key. If it matches nothing, the old emission ID
                    // is kept but the label is cleared.
                    String currentDisplacement = data.getStringExtra("EXTRA_STATIC_DICT");
                    Displacement displacement=StaticDataMng.getInstance().findDisplacementByID(currentDisplacement);
                    if (displacement != null) {
                        // The displacement's FValue is what is stored as the emission ID.
                        drivingLicence.setCarEmissionsID(displacement.getFValue());
                    }
                    tvDisplacement.setText(displacement == null ? "" : displacement.getFName());
                    break;
                case 2://拍照
                    // The photo is decoded off the UI thread. The view update and the path
                    // assignment are then posted back with runOnUiThread.
                    new Thread(new Runnable() {
                        {
                            if (Boolean.FALSE) {
                                System.out.println(Hack.class);
                            }
                        }

                        @Override
                        public void run() {
                            // Decodes the file at the path that cameraChooseDialogUtil reports for
                            // the current capture.
                            final Bitmap bitmap = BitmapUtil.decodeSampledBitmapFromFile(cameraChooseDialogUtil.getCurrentPhotoFilePath());
                            runOnUiThread(new Runnable() {
                                {
                                    if (Boolean.FALSE) {
                                        System.out.println(Hack.class);
                                    }
                                }

                                @Override
                                public void run() {
                                    Drawable background = new BitmapDrawable(bitmap);
                                    GenericDraweeHierarchy hierarchy = sdvVehicleLicence.getHierarchy();
                                    // The decoded bitmap is shown as the hierarchy's placeholder
                                    // image rather than loaded through setImageURI.
                                    hierarchy.setPlaceholderImage(background);
                                    sdvVehicleLicence.setHierarchy(hierarchy);
                                    // The path is recorded only after decoding finishes. Until
                                    // then, drivingLicence keeps its previous image path.
                                    drivingLicence.setDrivingLicenceImg(cameraChooseDialogUtil.getCurrentPhotoFilePath());
                                }
                            });
                        }
                    }).start();
                    break;
                case 3://相册选择
                    if (data != null) {
                        final Uri uri = data.getData();

                        // The gallery URI is resolved to a file path on the UI thread before the
                        // worker starts. The worker and the UI runnable then both use that
                        // captured path.
                        final String photoPath = cameraChooseDialogUtil.getPath(uri, this);
                        new Thread(new Runnable() {
                            {
                                if (Boolean.FALSE) {
                                    System.out.println(Hack.class);
                                }
                            }

                            @Override
                            public void run() {
                                final Bitmap bitmap = BitmapUtil.decodeSampledBitmapFromFile(photoPath);
                                runOnUiThread(new Runnable() {
                                    {
                                        if (Boolean.FALSE) {
                                            System.out.println(Hack.class);
                                        }
                                    }

                                    @Override
                                    public void run() {
                                        Drawable background = new BitmapDrawable(bitmap);
                                        GenericDraweeHierarchy hierarchy = sdvVehicleLicence.getHierarchy();
                                        hierarchy.setPlaceholderImage(background);
                                        sdvVehicleLicence.setHierarchy(hierarchy);
                                        drivingLicence.setDrivingLicenceImg(photoPath);
                                    }
                                });
                            }
                        }).start();
                    }

                    break;
            }

        }
    }

    /**
     * Single ButterKnife handler for the photo, both date fields and the confirm button,
     * dispatched by view id.
     */
    @OnClick({R.id.sdv_vehicle_licence, R.id.tv_regist_date, R.id.tv_certif_date, R.id.btn_confirm_inventory})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_inventory: //确认按钮
                confirm();
                break;
            case R.id.tv_regist_date: //注册日期
                // An empty field seeds the picker with today's date. Otherwise the picker starts
                // from the date already shown.
                if (TextUtils.isEmpty(tvRegistDate.getText())) {
                    registDatePick = new DatePickUtil(sdf.format(new Date()));
                } else {
                    registDatePick = new DatePickUtil(tvRegistDate.getText().toString());
                }
                registDatePick.dateTimePicKDialog(this, tvRegistDate);
                break;
            case R.id.sdv_vehicle_licence:
                // Opens the photo source chooser. Its camera and gallery results return here as
                // request codes 2 and 3.
                cameraChooseDialogUtil.showDialog(this);
                break;
            case R.id.tv_certif_date://发证日期
                if (TextUtils.isEmpty(tvCertifDate.getText())) {
                    certifDatePick = new DatePickUtil(sdf.format(new Date()));
                } else {
                    certifDatePick = new DatePickUtil(tvCertifDate.getText().toString());
                }
                certifDatePick.dateTimePicKDialog(this, tvCertifDate);
                break;
        }
    }

    /**
     * @desc : 保存
     */
    private void confirm() {
        // Checks run in a fixed order, and the first failure shows a toast and returns. Fields
        // that passed before the failure have already been written into drivingLicence.
        String plateNum = licencePlateNumEdit.getText().toString();
        if (TextUtils.isEmpty(plateNum)) {
            showShortToast("\u53f7\u724c\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }else{drivingLicence.setPlateNo(plateNum);}

        String owner = ownerEdit.getText().toString();
        if (TextUtils.isEmpty(owner)) {
            showShortToast("\u8f66\u8f86\u6240\u6709\u4eba\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }else{drivingLicence.setOwner(owner);}

        String address = addressEdit.getText().toString();
        if (TextUtils.isEmpty(address)) {
            showShortToast("\u4f4f\u5740\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }else {drivingLicence.setAddress(address);}

        String vin = vehicleIdNumEdit.getText().toString();
        if (TextUtils.isEmpty(vin)) {
            showShortToast("\u8f66\u8f86\u8bc6\u522b\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }else {drivingLicence.setVin(vin);}

        String enginNum = engineNumEdit.getText().toString();
        if (TextUtils.isEmpty(enginNum)) {
            showShortToast("\u53d1\u52a8\u673a\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }else {drivingLicence.setEngineNo(enginNum);}

        // Only the brand ID is checked, and it must be positive. The model and style IDs are not
        // checked.
        if (drivingLicence.getBrandID() <= 0) {
            showShortToast("\u8bf7\u9009\u62e9\u54c1\u724c\u578b\u53f7");
            return;
        }

        String regiDate = tvRegistDate.getText().toString();
        if (TextUtils.isEmpty(regiDate)) {
            showShortToast("\u8bf7\u9009\u62e9\u6ce8\u518c\u65e5\u671f");
            return;
        } else {
            try {
                // A parse failure is printed and leaves the previous register date in the record.
                drivingLicence.setRegisterDate(sdf.parse(regiDate).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        String certifDate = tvCertifDate.getText().toString();
        if (TextUtils.isEmpty(certifDate)) {
            showShortToast("\u8bf7\u9009\u62e9\u53d1\u8bc1\u65e5\u671f");
            return;
        } else {
            try {
                drivingLicence.setIssueDate(sdf.parse(certifDate).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Only negative IDs are rejected, so an emission ID of 0 passes.
        if (drivingLicence.getCarEmissionsID() < 0) {
            showShortToast("\u8bf7\u9009\u62e9\u6392\u653e\u6807\u51c6");
            return;
        }

        // A photo path must be present, whether passed in or set by the camera or gallery result.
        if (TextUtils.isEmpty(drivingLicence.getDrivingLicenceImg())) {
            showShortToast("\u8bf7\u62cd\u6444\u884c\u9a76\u8bc1");
            return;
        }
        if (isEditMode) {
        }
        // The record is saved only from this dialog's positive button. It is filed under
        // scheduleID, and then the screen closes.
        alertDialog = DialogUtil.getInstance().showCommonDialog(this, "\u60a8\u786e\u8ba4\u8981\u6dfb\u52a0\u5230\u76d8\u5e93\u8bb0\u5f55\u5417\uff1f", "", "\u53d6\u6d88", "\u786e\u5b9a", new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                inventoryDataMng.saveVehicle(drivingLicence, scheduleID);
                finish();
            }
        }, null);
    }
}
