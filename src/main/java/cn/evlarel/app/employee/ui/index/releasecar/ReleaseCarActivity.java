/*
 * Drives the screen where an employee fills in and submits a used-car listing for a chosen dealer,
 * acting as the passive view for NewReleaseCarPresenter. Clicks, popups and child-activity results
 * are handed to the presenter, which calls back through the view setters to fill the text rows and
 * stores dealer, use, plate date, transfer and image state. On submit the presenter reads the form
 * back through the getter methods, so the text shown in each row is also the value sent. The
 * activity also records, loads and plays a single voice note through one MediaPlayer whose play
 * state it tracks in a flag.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.TRegion;
import cn.evlarel.app.employee.model.VehicleLicense;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.ImageMngActivity;
import cn.evlarel.app.employee.ui.common.NewBrandSleActivity;
import cn.evlarel.app.employee.ui.common.SelectColorActivity;
import cn.evlarel.app.employee.ui.common.camera.CaptureActivity;
import cn.evlarel.app.employee.ui.common.impl.CaptureToMngImpl;
import cn.evlarel.app.employee.ui.common.impl.RelCarImpl;
import cn.evlarel.app.employee.ui.index.releasecar.presenter.NewReleaseCarPresenter;
import cn.evlarel.app.employee.ui.index.releasecar.view.NewReleaseCarView;
import cn.evlarel.app.employee.util.AddressPopHelper;
import cn.evlarel.app.employee.util.ChoosePopHelper;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.util.EditTextDecimalUtil;
import cn.evlarel.app.employee.util.FrescoUtils;
import cn.evlarel.app.employee.util.RecorderHelper;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.MyScrollView;

import com.brivivo.app.commonlib.gallery.LocalImageHelper;
import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.util.ActionSheetUtil;
import com.brivivo.app.commonlib.util.AppManager;
import com.brivivo.app.commonlib.util.ImageChooseDialogUtil;
import com.brivivo.app.commonlib.util.actionsheet.IActionSheet;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pickerview.TimePopupWindow;

public class ReleaseCarActivity extends BaseActivity implements NewReleaseCarView, ChoosePopHelper.OnFinishSelectTime, AddressPopHelper.OnFinishSelectRegion, IActionSheet.OnItemClickListener,MyScrollView.ScrollChangeListener {

    /**
     * Request codes passed to openActivityForResult for the brand, colour and driving-license
     * screens; the results are forwarded unchanged to the presenter in onActivityResult.
     */
    public static final int SEL_BRAND_CODE = 0x150;
    public static final int SEL_COLOR_CODE = 0x151;
    public static final int SELECT_INTENT_CITY = 0x152;
    public static final int SEL_DRIVIING_INFO = 0x153;

    /**
     * Created eagerly but replaced by initMediaPlayerUrl each time a voice file is loaded, and set
     * to null once in onDestroy.
     */
    private MediaPlayer mMediaPlayer = new MediaPlayer();

    @BindView(R.id.root_view)
    RelativeLayout rootViwe;
    @BindView(R.id.layout_voice_own)
    RelativeLayout layoutVoiceOwn;
    @BindView(R.id.layout_voice_none)
    RelativeLayout layoutVoiceNone;
    @BindView(R.id.radio_car_is_nature)
    RadioButton radioCarIsNature;
    @BindView(R.id.radio_car_not_nature)
    RadioButton radioCarNotNature;
    @BindView(R.id.custom_title)
    CustomTitle mCustomTitle;
    @BindView(R.id.et_car_price)
    ClearEditText etCarPrice;
    @BindView(R.id.et_car_km)
    ClearEditText etCarKm;
    @BindView(R.id.radio_car_is_new)
    RadioButton radioCarIsNew;
    @BindView(R.id.radio_car_not_new)
    RadioButton radioCarNotNew;
    @BindView(R.id.view_is_new)
    View viewIsNew;
    @BindView(R.id.et_car_desc)
    EditText etCarDesc;
    @BindView(R.id.release_layout_voice)
    LinearLayout releaseLayoutVoice;
    @BindView(R.id.radio_group_isnew)
    RadioGroup radioGroupIsnew;
    @BindView(R.id.radio_group_nature)
    RadioGroup radioGroupNature;
    @BindView(R.id.item_car_brand)
    LinearLayout itemCarBrand;
    @BindView(R.id.txt_car_brand)
    TextView txtCarBrand;
    @BindView(R.id.item_address)
    LinearLayout itemAddress;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.item_car_plate_time)
    LinearLayout itemCarPlateTime;
    @BindView(R.id.txt_car_plate_time)
    TextView txtCarPlateTime;
    @BindView(R.id.item_car_color)
    LinearLayout itemCarColor;
    @BindView(R.id.txt_car_color)
    TextView txtCarColor;
    @BindView(R.id.item_car_transfer)
    LinearLayout itemCarTransfer;
    @BindView(R.id.txt_car_transfer)
    TextView txtCarTransfer;
    @BindView(R.id.item_car_driving)
    LinearLayout itemCarDriving;
    @BindView(R.id.txt_car_driving)
    TextView txtCarDriving;
    @BindView(R.id.txt_driving_title)
    TextView txtDrivingTitle;
    @BindView(R.id.txt_desc_number)
    TextView txtDescNumber;
    @BindView(R.id.btn_vioce_stage)
    ImageView btnVioceStage;
    @BindView(R.id.vioce_progress)
    ProgressBar vioceProgress;
    @BindView(R.id.txt_voice_time)
    TextView txtVoiceTime;
    @BindView(R.id.img_camera)
    ImageView imgCamera;
    @BindView(R.id.txt_take_photo)
    TextView txtTakePhoto;
    @BindView(R.id.txt_take_message)
    TextView txtTakeMessage;
    @BindView(R.id.img_camera_add)
    ImageView imgCameraAdd;
    @BindView(R.id.car_cover_img)
    SimpleDraweeView carCoverImg;
    @BindView(R.id.txt_cover_position)
    TextView txtCoverPosition;
    @BindView(R.id.release_car_voice)
    RelativeLayout releaseCarVoice;
    @BindView(R.id.img_voice)
    ImageView imgVoice;
    @BindView(R.id.release_scroll)
    MyScrollView mScrollView;

    private ActionSheetUtil mActionSheetUtil;
    private ChoosePopHelper choosePopHelper;
    private AddressPopHelper addressPopHelper;
    private ImageChooseDialogUtil mImageChooseDialogUtil;
    private RecorderHelper recorderHelper;
    private NewReleaseCarPresenter newReleaseCarPresenter;
    private TimePopupWindow timePopupWindow;
    private Date selectDate;
    /**
     * True only between a successful start in Player and completion or stopPlayer; while true,
     * initMediaPlayerUrl leaves the current player alone.
     */
    private boolean mPlayState;//初始化播放器的播放状态

    private String dealerName;//经销商名
    private int dealerId;//经销商ID
    /**
     * 语音路径
     */
    protected String voiceUrl;
    /**
     * Set true only when the brand-new radio is checked, and reported to the presenter through
     * getIsOneCar.
     */
    private boolean needDriving = false;
    /**
     * 是否填写行驶证
     */
    protected Boolean hasDriver = false;
    /**
     * 汽车行驶证信息
     */
    protected VehicleLicense vehicleLicense;

    /**
     * Order matters: views must be bound before initData touches them, and the presenter must
     * exist before initData calls initDealer on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_car);
        ButterKnife.bind(this);
        newReleaseCarPresenter = new NewReleaseCarPresenter(this);
        initData();
        initView();

    }

    private void initView() {
        mScrollView.setScrollChangeListener(this);
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Reads the dealer from the launching intent (id falls back to 0 when the extra is absent),
     * then builds the popups, the exit action sheet and the field listeners used for the rest of
     * the screen's life.
     */
    private void initData() {
        dealerId = getIntent().getIntExtra("RELEASE_CAR_DEALER_ID", 0);
        dealerName = getIntent().getStringExtra("RELEASE_CAR_DEALER_NAME");
        newReleaseCarPresenter.initDealer(dealerId, dealerName);
        mActionSheetUtil = ActionSheetUtil.getInstant();
        mActionSheetUtil.showTitle(true);
        mActionSheetUtil.setTitleTextColor(R.color.gray);
        // The exit action sheet has two items; onItemClick maps position 0 to finishing and
        // position 1 to saving a draft.
        mActionSheetUtil.setTitleText("确认退出车辆发布吗?");
        mActionSheetUtil.setItemData("退出", "保存到草稿箱");
        mActionSheetUtil.setOnItemClickListner(this);
        addressPopHelper = AddressPopHelper.newInstance();
        addressPopHelper.setOnFinishSelRegion(this);
        recorderHelper = RecorderHelper.newInstance();
        mImageChooseDialogUtil = ImageChooseDialogUtil.getInstance();
        choosePopHelper = ChoosePopHelper.newInstance();
        timePopupWindow = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH);
        Calendar c = Calendar.getInstance();
        // The plate-date picker offers years from 2007 up to the current calendar year, read when
        // the activity is created.
        timePopupWindow.setRange(2007, c.get(Calendar.YEAR));
        EditTextDecimalUtil.setPricePoint(etCarKm);
        EditTextDecimalUtil.setPricePoint(etCarPrice);
        etCarDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Keeps the counter in step with the description length, e.g. 37 typed characters show
            // "37/500"; empty text shows "0/500".
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    txtDescNumber.setText("0/500");
                } else {
                    txtDescNumber.setText(s.length() + "/500");
                }
            }
        });
        // Stops the enclosing scroll view from taking the gesture while the finger is on the
        // description box, so the box can scroll its own text; interception is allowed again on
        // ACTION_UP. Returning false lets the EditText still handle the event.
        etCarDesc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                return false;
            }
        });
        // Choosing "new" hides the transfer row and its divider, clears any transfer value, and
        // marks the driving license as required; choosing "used" restores the row and makes the
        // license optional. The transfer text is cleared so getTransfer returns empty for new
        // cars.
        radioGroupIsnew.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == radioCarIsNew.getId()) {
                    itemCarTransfer.setVisibility(View.GONE);
                    viewIsNew.setVisibility(View.GONE);
                    txtCarTransfer.setText("");
                    txtDrivingTitle.setText("(必填)");
                    needDriving = true;
                } else if (checkedId == radioCarNotNew.getId()) {
                    itemCarTransfer.setVisibility(View.VISIBLE);
                    viewIsNew.setVisibility(View.VISIBLE);
                    txtDrivingTitle.setText("(选填)");
                    needDriving = false;
                }
            }
        });
        // Passes the use type to the presenter as 1 or 0 depending on which radio is checked.
        radioGroupNature.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == radioCarIsNature.getId()) {
                    newReleaseCarPresenter.setUse(1);
                } else if (checkedId == radioCarNotNature.getId()) {
                    newReleaseCarPresenter.setUse(0);
                }
            }
        });
    }

    /**
     * One handler for every tappable row and button; the keyboard is hidden first so popups and
     * dialogs are not covered.
     */
    @OnClick({R.id.item_car_transfer, R.id.release_layout_voice, R.id.item_car_brand, R.id.item_car_driving, R.id.item_address, R.id.item_car_plate_time, R.id.item_car_color, R.id.img_camera, R.id.btn_release, R.id.img_camera_add, R.id.vioce_progress})
    public void OnClickListener(View view) {
        hideKeyboard();
        switch (view.getId()) {
            case R.id.vioce_progress:
                Player();
                break;
            case R.id.img_camera:
                // The presenter's image list is reset before the pick dialog opens, so a new pick
                // starts from an empty set; 16 is the same limit shown as the denominator in
                // initCarImgView.
                newReleaseCarPresenter.resetImgList();
                mImageChooseDialogUtil.showDialog(this,
                        16,
                        new ImageChooseDialogUtil.DoChooseImage() {
                            @Override
                            public void goCamera(Activity activity) {
                                goTakeCarImage();
                            }

                            @Override
                            public void goImageAlbum(Activity activity) {
                                mImageChooseDialogUtil.goImageAlbum(activity);
                            }
                        });
                break;
            case R.id.img_camera_add:
                newReleaseCarPresenter.goAddCarImage();
                break;
            case R.id.btn_release:
                // DoubleClickTools filters rapid repeat taps so doSubmit is not started twice.
                if (!DoubleClickTools.isFastDoubleClick()) {
                    newReleaseCarPresenter.doSubmit();
                }
                break;
            case R.id.item_car_brand:
                openActivityForResult(NewBrandSleActivity.class, SEL_BRAND_CODE);
                break;
            case R.id.item_address:
                addressPopHelper.show(this, itemAddress, false);
                break;
            case R.id.item_car_plate_time:
                // The picker first opens on today's date and is then moved to the previously
                // chosen date, if any; selectDate is filled only through setDate.
                timePopupWindow.showAtLocation(itemCarPlateTime, Gravity.BOTTOM, 0, 0, new Date());
                if (selectDate != null) {
                    timePopupWindow.setTime(selectDate);
                }
                timePopupWindow.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        newReleaseCarPresenter.setPlateTimer(date);
                    }
                });
                break;
            case R.id.item_car_color:
                openActivityForResult(SelectColorActivity.class, SEL_COLOR_CODE);
                break;
            case R.id.item_car_transfer:
                // The choose popup is opened with mode 2 for the transfer choice; the value comes
                // back through onFinishSelRegion(String).
                choosePopHelper.show(this, rootViwe, 2);
                choosePopHelper.setOnFinishSelectTime(this);
                break;
            case R.id.release_layout_voice:
                recorderHelper.showDialog(this);
                // The recorder reports the saved file path; a non-empty path is stored as
                // voiceUrl, loaded into the player to show its length, and swaps the empty voice
                // layout for the filled one, while an empty path shows the empty layout again.
                recorderHelper.setOnCompleteRecord(new RecorderHelper.OnCompleteRecord() {
                    @Override
                    public void onCompleteRecord(String voicePath) {
                        voiceUrl = voicePath;//语音路径
                        if (!TextUtils.isEmpty(voiceUrl)) {
                            initMediaPlayerUrl(voicePath);
                            layoutVoiceNone.setVisibility(View.GONE);
                            layoutVoiceOwn.setVisibility(View.VISIBLE);
                        } else {
                            layoutVoiceNone.setVisibility(View.VISIBLE);
                            layoutVoiceOwn.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case R.id.item_car_driving:
                // When a license was already entered, the stored VehicleLicense is passed under
                // "EXTRA_RECO_OBJECT" so the license screen opens with it; otherwise it opens
                // empty.
                if (hasDriver) {
                    Bundle driBun = new Bundle();
                    driBun.putParcelable("EXTRA_RECO_OBJECT", vehicleLicense);
                    openActivityForResult(CompleteDrivingActivity.class, driBun, SEL_DRIVIING_INFO);
                } else {
                    openActivityForResult(CompleteDrivingActivity.class, SEL_DRIVIING_INFO);
                }
                break;
        }
    }

    /**
     * Results for every request code started here are handled by the presenter, which updates the
     * rows through the view setters.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        newReleaseCarPresenter.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Resets the local image size count before the camera opens and passes a CaptureToMngImpl, as
     * a Serializable under "EXTRA_RECO_OBJECT", to CaptureActivity.
     */
    protected void goTakeCarImage() {
        LocalImageHelper.resetImageSize();
        CaptureToMngImpl imageMng = new CaptureToMngImpl();
        Bundle imgbundle = new Bundle();
        imgbundle.putSerializable("EXTRA_RECO_OBJECT", imageMng);
        openActivity(CaptureActivity.class, imgbundle);
    }


    @Override
    public void showError(String message) {
        T.showShort(this, message);
    }


    /**
     * The presenter is released and the action-sheet listeners are removed; the player is released
     * and nulled so later null checks in stopPlayer skip it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        newReleaseCarPresenter.destroy();
        if (mActionSheetUtil != null) {
            mActionSheetUtil.removeAllListener();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Intents delivered to this existing instance are handed to the presenter.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        newReleaseCarPresenter.onNewIntent(intent);
    }

    /**
     * SINGLE_TOP with CLEAR_TOP reuses an ImageMngActivity already in the task and removes
     * anything above it. The list is cast to ArrayList, so the presenter must pass an ArrayList or
     * the cast throws ClassCastException.
     */
    @Override
    public void goAddCarImage(List<String> imgUrl, int coverPosition) {
        LocalImageHelper.resetImageSize();
        Intent intent = new Intent(this, ImageMngActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putStringArrayListExtra("EXTRA_IMAGE_LIST", (ArrayList<String>) imgUrl);
        intent.putExtra("car_cover_position", coverPosition);

        RelCarImpl relCar = new RelCarImpl();
        intent.putExtra("EXTRA_IMAGES_CONFIRM_OBJECT", relCar);
        startActivity(intent);
    }


    @Override
    public void setTransferNumber(String transferNumber) {
        txtCarTransfer.setText(transferNumber);
    }

    /**
     * With no images the camera prompt is shown and the cover is cleared; otherwise the cover at
     * coverPosition is shown and the count is written, e.g. three images give "3/16".
     * coverPosition must be a valid index into carUrl.
     */
    @Override
    public void initCarImgView(List<String> carUrl, int coverPosition) {
        if (carUrl == null || carUrl.size() == 0) {
            txtCoverPosition.setText("");
            FrescoUtils.setDrawee(carCoverImg, 0);
            imgCamera.setVisibility(View.VISIBLE);
            txtTakePhoto.setVisibility(View.VISIBLE);
            txtTakeMessage.setVisibility(View.VISIBLE);
            imgCameraAdd.setVisibility(View.GONE);

        } else {
            txtCoverPosition.setText(carUrl.size() + "/16");
            FrescoUtils.setDrawee(carCoverImg, carUrl.get(coverPosition));
            imgCamera.setVisibility(View.GONE);
            txtTakePhoto.setVisibility(View.GONE);
            txtTakeMessage.setVisibility(View.GONE);
            imgCameraAdd.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setCarPlateTime(String ymTime) {
        txtCarPlateTime.setText(ymTime);
    }


    /**
     * Stores the date chosen for the plate time so the picker can reopen on it.
     */
    @Override
    public void setDate(Date date) {
        selectDate = date;
    }


    @Override
    public void setColorName(String colorName) {
        txtCarColor.setText(colorName);
    }

    @Override
    public void setCarBrandName(String bradnName) {
        txtCarBrand.setText(bradnName);
    }


    @Override
    public void setLocationName(String location) {
        txtAddress.setText(location);
    }

    @Override
    public void setDrivingStatus(int select_driving) {
        txtCarDriving.setText(select_driving);
    }

    @Override
    public void setDrivingStatusHint(int select_driving) {
        txtCarDriving.setHint(select_driving);
    }

    /**
     * Scales the typed price by 10000, e.g. "12.5" gives 125000.0. Empty or non-numeric text makes
     * parseDouble throw NumberFormatException, so the text must be checked before this is called.
     */
    @Override
    public double getCarPriceNumber() {
        return Double.parseDouble(etCarPrice.getText().toString()) * 10000;
    }

    /**
     * Shows a one-button confirm dialog naming the dealer; pressing it dismisses the dialog and
     * closes this screen through finishActivity.
     */
    @Override
    public void gotoAuditView(String dealerName) {
        DialogUtil.getInstance().showConfirmDialog(this, "", "车辆已提交审核，审核成功之后将会归属到车商" + dealerName + "的店铺下", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.getInstance().dismiss();
                finishActivity();
            }
        });
    }

    /**
     * Besides finishing itself, finishes the SelectDealerActivity instance if AppManager still
     * holds one, so the user does not land back on the dealer picker.
     */
    @Override
    public void finishActivity() {
        finish();
        if (AppManager.getAppManager().getActivity(SelectDealerActivity.class) != null){
            AppManager.getAppManager().getActivity(SelectDealerActivity.class).finish();
        }

    }

    @Override
    public void showProgress(String msg) {
        DialogUtil.getInstance();
        DialogUtil.showProgressDialog(this, msg);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.getInstance().dismiss();
    }

    /**
     * Two-button dialog: the first listener shows a "submitting" progress dialog and sends the
     * request through doRequest, the second only dismisses the dialog.
     */
    @Override
    public void showReleaseDialog(String message) {
        DialogUtil.getInstance().showCommonDialog(this, "", message, "取消", "继续发布", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.getInstance();
                DialogUtil.showProgressDialog(ReleaseCarActivity.this, "正在提交...");
                newReleaseCarPresenter.doRequest();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.getInstance().dismiss();
            }
        });
    }


    @Override
    public void setHasDriver(boolean hasDriver) {
        this.hasDriver = hasDriver;
    }

    @Override
    public void setVehicleLicense(VehicleLicense vehicleLicense) {
        this.vehicleLicense = vehicleLicense;
    }


    @Override
    public String getCarBrand() {
        return txtCarBrand.getText().toString();
    }

    @Override
    public String getCity() {
        return txtAddress.getText().toString();
    }

    @Override
    public String getFirstRegister() {
        return txtCarPlateTime.getText().toString();
    }

    @Override
    public String getCarColor() {
        return txtCarColor.getText().toString();
    }

    /**
     * Returns needDriving, which is true only while the brand-new option is checked.
     */
    @Override
    public boolean getIsOneCar() {
        return needDriving;
    }

    @Override
    public String getCarDriving() {
        return txtCarDriving.getText().toString();
    }

    @Override
    public String getTransfer() {
        return txtCarTransfer.getText().toString();
    }

    @Override
    public String getCarDesc() {
        return etCarDesc.getText().toString();
    }

    /**
     * Null until a recording completes; after that it is whatever path the recorder reported,
     * which may be empty.
     */
    @Override
    public String getVoicerUrl() {
        return voiceUrl;
    }

    @Override
    public String getCarPrice() {
        return etCarPrice.getText().toString();
    }

    @Override
    public String getKm() {
        return etCarKm.getText().toString();
    }

    /**
     * Used by the presenter's back check: with no data the screen simply closes.
     */
    @Override
    public void showNoDataDialog() {
        finish();
    }

    /**
     * Used by the presenter's back check when data exists: shows the exit/draft action sheet built
     * in initData.
     */
    @Override
    public void showHasDataDialog() {
        mActionSheetUtil.show(this);
    }

    /**
     * Scales the typed figure by 10000 and truncates to int, e.g. "3.25" gives 32500.0, which
     * becomes 32500. It throws NumberFormatException on empty or non-numeric text.
     */
    @Override
    public int getKmNumber() {
        return new Double(Double.parseDouble(etCarKm.getText().toString()) * 10000).intValue();
    }

    /**
     * Callback from ChoosePopHelper: the picked transfer value is handed to the presenter despite
     * the method's name.
     */
    @Override
    public void onFinishSelRegion(String selectTimer) {
        newReleaseCarPresenter.setTransfer(selectTimer);
    }

    /**
     * 初始化播放器并加载语音
     */
    protected void initMediaPlayerUrl(String voiceUrl) {
        // Skipped while playing so the running player is not released. Otherwise the old player is
        // released and a new one is prepared synchronously on the calling thread, and its duration
        // is shown. On an exception the trace is printed and the new player stays unprepared.
        if (!mPlayState) {
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            try {
                mMediaPlayer.setDataSource(voiceUrl);
                mMediaPlayer.prepare();
                txtVoiceTime.setText(TimeUtil.converLongTimeToStr(mMediaPlayer.getDuration()));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 播放控制
     */
    private void Player() {
        // Reloads the current voiceUrl and starts playback. A background thread then loops while
        // the player reports playing, pushing the position into the progress bar and posting the
        // elapsed-time text to the UI thread. A second tap, with mPlayState true, goes to
        // stopPlayer instead.
        if (!mPlayState) {
            try {
                initMediaPlayerUrl(voiceUrl);
                mMediaPlayer.start();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        vioceProgress.setMax(mMediaPlayer.getDuration());
                        while (mMediaPlayer.isPlaying()) {
                            vioceProgress.setProgress(mMediaPlayer.getCurrentPosition());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    txtVoiceTime.setText(TimeUtil.converLongTimeToStr(mMediaPlayer.getCurrentPosition()));
                                }
                            });
                        }

                    }
                }).start();
                mPlayState = true;
                btnVioceStage.setImageResource(R.drawable.ic_player_stop);
                // On natural completion the player is stopped and the play icon and progress are
                // reset, matching what stopPlayer does.
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mMediaPlayer.stop();
                        mPlayState = false;
                        btnVioceStage.setImageResource(R.drawable.ic_player_play);
                        vioceProgress.setProgress(0);

                    }
                });

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        } else {
            stopPlayer();
        }
    }

    /**
     * Stopping on pause keeps audio from playing while the screen is hidden, and resets the
     * controls for when it returns.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopPlayer();
    }


    /**
     * 停止播放
     */
    private void stopPlayer() {
        // Stops only if playing; both branches clear mPlayState, reset the icon and zero the
        // progress, so the controls always show the stopped state afterwards.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mPlayState = false;
                mMediaPlayer.stop();
                vioceProgress.setProgress(0);
                btnVioceStage.setImageResource(R.drawable.ic_player_play);
            } else {
                mPlayState = false;
                btnVioceStage.setImageResource(R.drawable.ic_player_play);
                vioceProgress.setProgress(0);
            }
        }
    }

    /**
     * Province, city and county from the address popup go straight to the presenter, which sets
     * the location text through setLocationName.
     */
    @Override
    public void onFinishSelRegion(TRegion selProvince, TRegion selCity, TRegion selCounty) {
        newReleaseCarPresenter.onFinishSelRegion(selProvince, selCity, selCounty);
    }

    /**
     * Back is not handled here: the presenter's checkBack decides between showNoDataDialog and
     * showHasDataDialog.
     */
    @Override
    public void onBackPressed() {
        newReleaseCarPresenter.checkBack();

    }

    /**
     * Positions follow the order given to setItemData in initData: 0 closes without saving, 1 asks
     * the presenter to save a draft.
     */
    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                finish();
                break;
            case 1:
                newReleaseCarPresenter.saveToDraft();
                break;
        }
    }

    @Override
    public void onCancelClick(IActionSheet.ActionSheetInterface actionSheetInterface) {
        actionSheetInterface.dismiss();
    }

    /**
     * Any scroll of the form hides the soft keyboard.
     */
    @Override
    public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
        hideKeyboard();
    }
}
