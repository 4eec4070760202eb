/*
 * Runs a screen that edits a saved car-listing draft and either submits it to the server or saves
 * it back as a draft. initDraft loads a NewDraftModel into the presenter's fields and into the
 * view. Results from pickers, arriving through onActivityResult, onNewIntent and the setter
 * methods, then update those fields. doSubmit validates the view's fields, sends a check request
 * and, if the server allows it, a second request with the photos and details, deleting the stored
 * draft on success. checkBack and saveToDraft rebuild a NewDraftModel from the current state,
 * either to compare it with the loaded one or to store it. initDraft must get a non-null draft
 * before submitting, going back or saving, since all of these read oldDraftCar.
 */
package cn.evlarel.app.employee.ui.index.releasecar.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.ColorFValueMethod;
import cn.evlarel.app.employee.model.NewDraftModel;
import cn.evlarel.app.employee.model.ReleaseCarMethod;
import cn.evlarel.app.employee.model.TRegion;
import cn.evlarel.app.employee.model.VehicleLicense;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.ui.index.releasecar.ShopNewDraftActivity;
import cn.evlarel.app.employee.ui.index.releasecar.view.NewDraftCarView;
import cn.evlarel.app.employee.util.StaticDataHelper;
import cn.evlarel.app.employee.util.TimeUtil;

import com.brivivo.app.commonlib.gallery.LocalImageHelper;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.AppManager;
import com.brivivo.app.commonlib.util.BitmapUtil;
import com.brivivo.app.commonlib.util.CacheFileUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Implements BasePresent, but of its lifecycle hooks only destroy does anything.
 */
public class NewDraftCarPresenter implements BasePresent {

    private NewDraftCarView newDraftCarView;

    /**
     * Local file paths of the chosen photos, in the order they were added; coverPosition indexes
     * the cover photo within this list.
     */
    protected List<String> imgUrl = new ArrayList<>();
    /**
     * Cover-first copy of imgUrl, rebuilt on every getSortUrl call; delUrl is its scratch list.
     */
    protected List<String> sortUrl = new ArrayList<>();
    private List<String> delUrl = new ArrayList<>();

    /**
     * Changes only through onNewIntent, so after initDraft it stays 0.
     */
    protected int coverPosition = 0;

    /**
     * Server IDs for brand, model, style and region, filled from picker results or a loaded draft
     * and sent as request parameters.
     */
    private int currentBrandID, currentModelID, currentStyleID, cityID, provinceID;
    private String currentBrandName, currentModelName, currentStyleName, cityName, provinceName;

    /**
     * -1 means no color was chosen; requests then leave out colorID.
     */
    private int colorId = -1;
    /**
     * True only while vehicleLicense holds license data; it gates the license parameters and the
     * draft's license fields.
     */
    private boolean hasDriver = false;

    protected VehicleLicense vehicleLicense;

    /**
     * transferNum stays -1 until a transfer count is picked; use is set only through setUse or a
     * loaded draft.
     */
    private int transferNum = -1, use = 0;
    private Date selectDate;
    /**
     * Long form of selectDate from TimeUtil.dateToLong, where 0 means no date; the draft stores
     * this value, while requests convert selectDate again.
     */
    protected long firstRegDate = 0;

    private AikaSubscriber<HttpObject> mAkSubscriber;
    /**
     * oldDraftCar is the draft passed to initDraft; newDraftCar is rebuilt from the current state
     * each time setNewDraft runs.
     */
    private NewDraftModel oldDraftCar;
    private NewDraftModel newDraftCar;

    public NewDraftCarPresenter(NewDraftCarView newDraftCarView) {
        this.newDraftCarView = newDraftCarView;
    }
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // Every other method dereferences newDraftCarView, so none of them should run after this.
        newDraftCarView = null;
    }
    /**
     * Routes results from the screens this one starts: 0 for gallery images, 336 for brand, model
     * and style, 337 for color and 339 for vehicle license data; other codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                // The gallery reports through the LocalImageHelper singleton rather than through
                // data; the flag is cleared first so the same selection is not consumed twice.
                if (LocalImageHelper.getInstance().isResultOk()) {
                    LocalImageHelper.getInstance().setResultOk(false);

                    //获取选中的图片
                    List<LocalImageHelper.LocalFile> files = LocalImageHelper.getInstance().getCheckedItems();
                    if (imgUrl == null) {
                        imgUrl = new ArrayList<>();
                    }
                    String path;
                    // Each picked URI is resolved to a file path through the open
                    // ShopNewDraftActivity and then swapped for a thumbnail path; the new paths
                    // are appended after any existing photos.
                    for (int i = 0; i < files.size(); i++) {
                        path = CacheFileUtil.getRealPathFromUri(AppManager.getAppManager().getActivity(ShopNewDraftActivity.class), Uri.parse(files.get(i).getOriginalUri()));
                        path = BitmapUtil.getThumbImgPathFromFile(MyApplication.getInstance(), path);
                        imgUrl.add(path);
                    }
                    files.clear();
                    newDraftCarView.goAddCarImage(imgUrl, coverPosition);
                }

                // Runs even when the result was not OK, so a stale selection never carries into
                // the next pick.
                LocalImageHelper.getInstance().getCheckedItems().clear();
                break;
            case 336:
                if (resultCode == Activity.RESULT_OK) {
                    currentBrandID = data.getIntExtra("EXTRA_BRAND_ID", 0);
                    currentModelID = data.getIntExtra("EXTRA_CAR_MODEL_ID", 0);
                    currentStyleID = data.getIntExtra("EXTRA_CAR_STYLE_ID", 0);

                    // Names are looked up from the IDs and shown joined with no separator.
                    currentBrandName = StaticDataHelper.getInstance().getBrandName(currentBrandID);
                    currentModelName = StaticDataHelper.getInstance().getModelName(currentModelID);
                    currentStyleName = StaticDataHelper.getInstance().getStyleName(currentStyleID);

                    newDraftCarView.setCarBrandName(currentBrandName + currentModelName + currentStyleName);
                }
                break;
            case 337:
                if (resultCode == Activity.RESULT_OK) {
                    colorId = data.getIntExtra("SELECT_COLOR_ID", -1);
                    newDraftCarView.setColorName(data.getStringExtra("SELECT_COLOR_NAME"));
                }
                break;
            case 339:
                if (resultCode == Activity.RESULT_OK) {
                    // A null license object clears hasDriver and shows the hint text instead of
                    // the selected status.
                    vehicleLicense = data.getParcelableExtra("EXTRA_RECO_OBJECT");
                    if (vehicleLicense != null) {
                        hasDriver = true;
                        newDraftCarView.setDrivingStatus(R.string.select_driving);
                    } else {
                        hasDriver = false;
                        newDraftCarView.setDrivingStatusHint(R.string.select_driving_hint);
                    }
                    newDraftCarView.setHasDriver(hasDriver);
                    newDraftCarView.setVehicleLicense(vehicleLicense);
                }
                break;
        }
    }
    /**
     * Shows the chosen text and keeps its numeric form from ReleaseCarMethod for the requests and
     * the draft.
     */
    public void setTransfer(String selectTimer) {
        newDraftCarView.setTransferNumber(selectTimer);
        transferNum = ReleaseCarMethod.getTransferNumbew(selectTimer);
    }

    /**
     * Type 2 delivers an edited photo list and a cover index; it replaces imgUrl instead of
     * appending to it, unlike the gallery result.
     */
    public void onNewIntent(Intent intent) {
        int file_type = intent.getIntExtra("intent_file_type", 0);
        switch (file_type) {
            case 2:
                if (imgUrl == null) {
                    imgUrl = new ArrayList<>();
                } else {
                    imgUrl.clear();
                }
                coverPosition = intent.getIntExtra("car_img", 0);
                imgUrl.addAll(intent.getStringArrayListExtra("EXTRA_IMAGE_LIST"));
                newDraftCarView.initCarImgView(imgUrl, coverPosition);
                break;
        }
    }
    /**
     * The view's date is updated in every case, but selectDate and firstRegDate change only when
     * TimeUtil accepts the date; otherwise the old values stay and an error asks for a date from
     * 2007 to now.
     */
    public void setPlateTimer(Date date) {
        newDraftCarView.setDate(date);

        if (TimeUtil.isDateBefore(TimeUtil.getYMDTime(date))) {
            selectDate = date;
            firstRegDate = TimeUtil.dateToLong(date);
            newDraftCarView.setCarPlateTime(TimeUtil.getYMTime(date));
        } else {
            newDraftCarView.showError("请选择正确的初登时间(2007~至今)");
        }
    }
    public void goAddCarImage() {
        newDraftCarView.goAddCarImage(imgUrl, coverPosition);
    }
    /**
     * The county is ignored; the province and city names and server IDs are kept, and the location
     * is shown as province, a space, then city.
     */
    public void onFinishSelRegion(TRegion selProvince, TRegion selCity, TRegion selCounty) {
        provinceName = selProvince.getFName();
        cityName = selCity.getFName();
        newDraftCarView.setLocationName(selProvince.getFName() + " " + selCity.getFName());
        provinceID = selProvince.getFServerID();
        cityID = selCity.getFServerID();
    }
    /**
     * checkData reports its own failures, so nothing is sent unless it returns true.
     */
    public void doSubmit() {
        if (checkData()) {
            checkSubmitData();
        }
    }
    /**
     * First step of submitting: action 2008 carries the core listing fields for the server to
     * judge. A verify type of 0 ends the flow with the server's message in a release dialog. Any
     * other value moves on to doRequest with the progress dialog still open, because doRequest's
     * callback is what dismisses it.
     */
    private void checkSubmitData() {
        newDraftCarView.showProgressDialog("正在提交...");
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(2008);

        requestObject.addParam("custID", oldDraftCar.getDealerId()+"");

        requestObject.addParam("brandID", currentBrandID + "");
        requestObject.addParam("modelID", currentModelID + "");
        requestObject.addParam("styleID", currentStyleID + "");
        requestObject.addParam("provinceID", provinceID + "");
        requestObject.addParam("cityID", cityID + "");
        requestObject.addParam("kmNum", newDraftCarView.getKmNumber() + "");
        // Uses selectDate rather than firstRegDate; setPlateTimer and initDraft set both from the
        // same date.
        requestObject.addParam("firstRegDate", TimeUtil.dateToLong(selectDate) + "");
        requestObject.addParam("price", newDraftCarView.getCarPriceNumber()+"");

        if (colorId != -1) {
            requestObject.addParam("colorID", colorId + "");
        }

        requestObject.addParam("province", provinceName + "");
        requestObject.addParam("city", cityName + "");

        requestObject.addParam("isFirst",
                newDraftCarView.getIsOneCar() ? 1 + "" : 0 + "");
        // transferNum is sent only when getIsOneCar is false, matching the checkData branch that
        // requires a transfer count.
        if (!newDraftCarView.getIsOneCar()) {
            requestObject.addParam("transferNum", transferNum + "");
        }

        requestObject.addParam("use", use + "");

        HttpUtil.talkWithServer(18, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {

                        if (httpObject.isSuccess()) {
                            // The response object must be an integer in text form, since parseInt
                            // throws on anything else.
                            int verifyType = Integer.parseInt(httpObject.getObject().toString());
                            if (verifyType == 0) {
                                newDraftCarView.dismissProgress();
                                newDraftCarView.showReleaseDialog(httpObject.getMessage());
                            } else {
                                doRequest();
                            }

                        } else {
                            newDraftCarView.dismissProgress();
                            newDraftCarView.showError(httpObject.getMessage());
                        }

                    }
                });
    }
    /**
     * Second step, action 2005: sends the full listing with the photos as files, cover first. On
     * success the loaded draft is deleted from UserInfoManager and the view moves to the audit
     * screen with the dealer name.
     */
    public void doRequest() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(2005);

        requestObject.addParam("custName", oldDraftCar.getDealerName());
        requestObject.addParam("custID", oldDraftCar.getDealerId()+"");
        // getSortUrl needs imgUrl to hold an element at coverPosition, or its get call throws.
        requestObject.addFileParam("carPhoto", getSortUrl());

        requestObject.addParam("brandID", currentBrandID + "");
        requestObject.addParam("modelID", currentModelID + "");
        requestObject.addParam("styleID", currentStyleID + "");
        requestObject.addParam("provinceID", provinceID + "");
        requestObject.addParam("cityID", cityID + "");
        requestObject.addParam("province", provinceName + "");
        requestObject.addParam("city", cityName + "");

        requestObject.addParam("kmNum", newDraftCarView.getKmNumber() + "");
        requestObject.addParam("firstRegDate", TimeUtil.dateToLong(selectDate) + "");

        if (colorId != -1) {
            requestObject.addParam("colorID", colorId + "");
        }

        requestObject.addParam("isFirst",
                newDraftCarView.getIsOneCar() ? 1 + "" : 0 + "");
        if (!newDraftCarView.getIsOneCar()) {
            requestObject.addParam("transferNum", transferNum + "");
        }

        requestObject.addParam("use", use + "");

        // Description and voice are each optional here; checkData requires only one of them.
        if (!TextUtils.isEmpty(newDraftCarView.getCarDesc())) {
            requestObject.addParam("carDesc", newDraftCarView.getCarDesc() + "");
        }

        if (!TextUtils.isEmpty(newDraftCarView.getVoicerUrl())) {
            requestObject.addFileParam("voice", newDraftCarView.getVoicerUrl() + "");
        }

        // hasDriver is set to true only right after vehicleLicense gets a non-null value, from
        // recognition or from a loaded draft.
        if (hasDriver) {
            requestObject.addFileParam("drivingLicense", vehicleLicense.getDrivingLicenceImg());
            requestObject.addParam("vin", vehicleLicense.getVin() + "");
            requestObject.addParam("engineNo", vehicleLicense.getEngineNo() + "");
            requestObject.addParam("owner", vehicleLicense.getOwner() + "");
        }

        requestObject.addParam("price", newDraftCarView.getCarPriceNumber()+"");

        HttpUtil.talkWithServer(18, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        // Dismissed on both outcomes, closing the dialog that checkSubmitData
                        // opened.
                        newDraftCarView.dismissProgress();
                        if (httpObject.isSuccess()) {
                            UserInfoManager.getInstance().deleteNewDrafCar(oldDraftCar);
                            newDraftCarView.gotoAuditView(oldDraftCar.getDealerName());
                        } else {
                            newDraftCarView.showError(httpObject.getMessage());
                        }
                    }
                });
    }
    /**
     * Checks the fields in a fixed order, shows only the first failure and returns false for it;
     * the rules themselves live in ReleaseCarMethod. getIsOneCar picks the branch: when true a
     * driving license is required, otherwise a transfer count. Both branches then need a
     * description or a voice note, and a price within the limit.
     */
    private boolean checkData() {
        boolean result = false;
        if (ReleaseCarMethod.checkImgIsEmpty(imgUrl)) {
            newDraftCarView.showError("照片会让您的售卖信息更有吸引力,请上传车辆照片");
        } else if (ReleaseCarMethod.checkImgLength(imgUrl)) {
            newDraftCarView.showError("请上传至少6张图片");
        } else if (ReleaseCarMethod.checkCarBrandIsEmpty(newDraftCarView.getCarBrand())) {
            newDraftCarView.showError("请选择车辆品牌及车型");
        } else if (ReleaseCarMethod.checkCityIsEmpty(newDraftCarView.getCity())) {
            newDraftCarView.showError("请选择所在城市");
        } else if (ReleaseCarMethod.checkCarKmIsEmpty(newDraftCarView.getKm())) {
            newDraftCarView.showError("请填写行驶里程");
        } else if (ReleaseCarMethod.checkCarKmIsMax(newDraftCarView.getKm())) {
            newDraftCarView.showError("行驶里程最高为20万");
        } else if (ReleaseCarMethod.checkFirstRegIsEmpty(newDraftCarView.getFirstRegister())) {
            newDraftCarView.showError("请选择首次上牌年月");
        } else if (ReleaseCarMethod.checkCarColorIsEmpty(newDraftCarView.getCarColor())) {
            newDraftCarView.showError("请选择车身颜色");
        } else if (newDraftCarView.getIsOneCar()) {
            if (ReleaseCarMethod.checkCarDrivingIsEmpty(newDraftCarView.getCarDriving())) {
                newDraftCarView.showError("请填写车辆行驶证信息");
            } else if (ReleaseCarMethod.checkCarDescIsEmpty(newDraftCarView.getCarDesc()) &&
                    ReleaseCarMethod.checkVoicerIsEmpty(newDraftCarView.getVoicerUrl())) {
                newDraftCarView.showError("请填写文字或语音描述");
            } else if (ReleaseCarMethod.checkCarPriceIsEmpty(newDraftCarView.getCarPrice())) {
                newDraftCarView.showError("请填写售卖价格");
            } else if (ReleaseCarMethod.checkCarPriceIsMax(newDraftCarView.getCarPrice())) {
                newDraftCarView.showError("零售价格最高为1000万哦");
            } else {
                result = true;
            }
        } else {
            if (ReleaseCarMethod.checkTransferIsEmpty(newDraftCarView.getTransfer())) {
                newDraftCarView.showError("请选择过户次数");
            } else if (ReleaseCarMethod.checkCarDescIsEmpty(newDraftCarView.getCarDesc()) &&
                    ReleaseCarMethod.checkVoicerIsEmpty(newDraftCarView.getVoicerUrl())) {
                newDraftCarView.showError("请填写文字或语音描述");
            } else if (ReleaseCarMethod.checkCarPriceIsEmpty(newDraftCarView.getCarPrice())) {
                newDraftCarView.showError("请填写售卖价格");
            } else if (ReleaseCarMethod.checkCarPriceIsMax(newDraftCarView.getCarPrice())) {
                newDraftCarView.showError("零售价格最高为1000万哦");
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * A rebuilt draft that differs from the loaded one leads to showHasDataDialog; an unchanged
     * one leads to showNoDataDialog.
     */
    public void checkBack() {
        if (!checkChange()) {
            newDraftCarView.showHasDataDialog();
        } else {
            newDraftCarView.showNoDataDialog();
        }
    }

    /**
     * Returns true when nothing changed, relying on NewDraftModel's equals, and rebuilds
     * newDraftCar as a side effect.
     */
    private boolean checkChange() {
        setNewDraft();
        return oldDraftCar.equals(newDraftCar);
    }

    /**
     * Copies the identity fields from oldDraftCar, then fills each other field only when its view
     * text is non-empty, so a field that is blank on screen keeps the model's default. Color and
     * transfer count are always written, using 0 and -1 when their text is empty.
     */
    private void setNewDraft() {
        newDraftCar = new NewDraftModel();
        newDraftCar.setmLastEditDate(oldDraftCar.getmLastEditDate());
        newDraftCar.setDealerId(oldDraftCar.getDealerId());
        newDraftCar.setDealerName(oldDraftCar.getDealerName());
        newDraftCar.setUserId(oldDraftCar.getUserId());
        newDraftCar.setId(oldDraftCar.getId());
        if (imgUrl != null && imgUrl.size() > 0){
            sortUrl = getSortUrl();
            // Stored as the list's toString without its brackets, e.g. [a.jpg, b.jpg] becomes
            // a.jpg, b.jpg, the form initDraft splits on comma and space. The cover goes first, so
            // a reload with coverPosition 0 keeps it as the cover.
            newDraftCar.setCarPhoto(sortUrl.toString().substring(1,sortUrl.toString().indexOf("]")));
        }
        if (!TextUtils.isEmpty(newDraftCarView.getCarBrand())) {
            newDraftCar.setCarBraModStyName(newDraftCarView.getCarBrand());
            newDraftCar.setModelID(currentModelID);
            newDraftCar.setBrandID(currentBrandID);
            newDraftCar.setStyleID(currentStyleID);
            newDraftCar.setCurrentBrandName(currentBrandName);
            newDraftCar.setCurrentModelName(currentModelName);
            newDraftCar.setCurrentStyleName(currentStyleName);
        }
        if (!TextUtils.isEmpty(newDraftCarView.getCity())) {
            newDraftCar.setCityID(cityID);
            newDraftCar.setProvinceID(provinceID);
            newDraftCar.setCity(cityName);
            newDraftCar.setProvince(provinceName);
        }
        if (!TextUtils.isEmpty(newDraftCarView.getKm())) {
            // The distance is stored divided by 10000, the same scale as price; initDraft passes
            // this stored value straight back to the view.
            newDraftCar.setKmNum(newDraftCarView.getKmNumber()/10000);
        }
        if (!TextUtils.isEmpty(newDraftCarView.getFirstRegister())) {
            newDraftCar.setFirstRegDate(firstRegDate);
        }
        if (!TextUtils.isEmpty(newDraftCarView.getCarColor())) {
            newDraftCar.setColorID(colorId);
        }else {
            newDraftCar.setColorID(0);
        }
        newDraftCar.setIsFirst(newDraftCarView.getIsOneCar() ? 1 : 0);
        if (!TextUtils.isEmpty(newDraftCarView.getTransfer())) {
            newDraftCar.setTransferNum(transferNum);
        }else {
            newDraftCar.setTransferNum(-1);
        }
        newDraftCar.setUse(use);
        if (!TextUtils.isEmpty(newDraftCarView.getVoicerUrl())) {
            newDraftCar.setVoice(newDraftCarView.getVoicerUrl());
        }
        if (!TextUtils.isEmpty(newDraftCarView.getCarDesc())) {
            newDraftCar.setCarDesc(newDraftCarView.getCarDesc());
        }
        if (hasDriver) {
            newDraftCar.setDrivingLicense(vehicleLicense.getDrivingLicenceImg());
            newDraftCar.setVin(vehicleLicense.getVin());
            newDraftCar.setEngineNo(vehicleLicense.getEngineNo());
            newDraftCar.setOwner(vehicleLicense.getOwner());
        }
        if (!TextUtils.isEmpty(newDraftCarView.getCarPrice())) {
            // Dividing by 10000.0 keeps the fraction, e.g. 125000 is stored as 12.5.
            newDraftCar.setPrice(newDraftCarView.getCarPriceNumber()/10000.0);
        }
    }

    public void setUse(int use){
        this.use = use;
    }

    /**
     * Overwrites the stored draft with the current state and closes the screen; no validation runs
     * first.
     */
    public void saveToDraft() {
        setNewDraft();
        UserInfoManager.getInstance().saveNewDraftCar(newDraftCar);
        newDraftCarView.finishActivity();
    }

    /**
     * Copies imgUrl, removes the cover by index and puts it in front, e.g. [a, b, c] with
     * coverPosition 2 gives [c, a, b]. coverPosition is an int, so remove drops by position rather
     * than by value, and imgUrl itself is left unchanged.
     */
    public List<String> getSortUrl(){
        sortUrl = new ArrayList<>();
        delUrl = new ArrayList<>();
        delUrl.addAll(imgUrl);
        sortUrl.add(delUrl.get(coverPosition));
        delUrl.remove(coverPosition);
        sortUrl.addAll(delUrl);
        return sortUrl;
    }

    /**
     * Stores the draft as oldDraftCar even when it is null, then pushes each saved field to the
     * view and the presenter state. Zero or empty values mean the field was never set and are
     * skipped, so the view keeps its defaults. Photos are appended to whatever imgUrl already
     * holds.
     */
    public void initDraft(NewDraftModel newDraftCar){
        oldDraftCar = newDraftCar;
        if (newDraftCar != null) {
            if (!TextUtils.isEmpty(newDraftCar.getCarPhoto())){
                // Reverses setNewDraft's photo string: splitting on comma and space gives the
                // paths in saved order, cover first.
                String[] arr = newDraftCar.getCarPhoto().split(", ");
                List<String> list = Arrays.asList(arr);
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        imgUrl.add(list.get(i));
                    }
                }
                newDraftCarView.initCarImgView(imgUrl, coverPosition);
            }
            currentBrandName = newDraftCar.getCurrentBrandName() == null?null:newDraftCar.getCurrentBrandName();
            currentModelName = newDraftCar.getCurrentModelName() == null?null:newDraftCar.getCurrentModelName();
            currentStyleName = newDraftCar.getCurrentStyleName() == null?null:newDraftCar.getCurrentStyleName();
            currentBrandID = newDraftCar.getBrandID();
            currentModelID = newDraftCar.getModelID();
            currentStyleID = newDraftCar.getStyleID();

            // Null parts concatenate as the text null, which replaceAll then removes; e.g. brand
            // X, a null model and style Y give XnullY, shown as XY.
            newDraftCarView.setCarBrandName(((currentBrandName == null?null:newDraftCar.getCurrentBrandName())
                    +(newDraftCar.getCurrentModelName() == null?null:newDraftCar.getCurrentModelName())
                    +(newDraftCar.getCurrentStyleName() == null?null:newDraftCar.getCurrentStyleName())).replaceAll("null", ""));

            // By operator precedence, a null province gives an empty location and drops the city
            // too; otherwise the view shows the province, a space, and the city or nothing.
            newDraftCarView.setLocationName(newDraftCar.getProvince() == null?"":newDraftCar.getProvince() + " "
                    + (newDraftCar.getCity() == null?"":newDraftCar.getCity()));
            cityID = newDraftCar.getCityID();
            provinceID = newDraftCar.getProvinceID();
            cityName = newDraftCar.getCity();
            provinceName = newDraftCar.getProvince();

            newDraftCarView.setCarKm(newDraftCar.getKmNum() == 0?"":newDraftCar.getKmNum()+"");
            if (newDraftCar.getFirstRegDate() != 0) {
                firstRegDate =  newDraftCar.getFirstRegDate();
                selectDate = TimeUtil.getLongToDate(firstRegDate);
                newDraftCarView.setDate(selectDate);
                newDraftCarView.setCarPlateTime(TimeUtil.getTimerYMStr(firstRegDate));
            }
            // A color is restored for any stored value other than -1.
            if (newDraftCar.getColorID()!= -1) {
                colorId = newDraftCar.getColorID();
                newDraftCarView.setColorName(ColorFValueMethod.getNameByFValue(colorId));
            }

            // The transfer text is always set, even for -1, with ReleaseCarMethod mapping the
            // number back to display text.
            newDraftCarView.setIsOneCar((newDraftCar.getIsFirst()));
            transferNum = newDraftCar.getTransferNum();
            newDraftCarView.setTransferNumber(ReleaseCarMethod.getTransferByNumbew(transferNum));
            use = newDraftCar.getUse();
            newDraftCarView.setUse(use);
            if (!TextUtils.isEmpty(newDraftCar.getVoice())){
                newDraftCarView.setVoicerUrl(newDraftCar.getVoice());
            }
            if (!TextUtils.isEmpty(newDraftCar.getCarDesc())){
                newDraftCarView.setCarDesc(newDraftCar.getCarDesc());
            }
            // A stored license image marks that license data was saved; the other license fields
            // are restored with it, and hasDriver is set as it is after recognition.
            if (!TextUtils.isEmpty(newDraftCar.getDrivingLicense())){
                vehicleLicense = new VehicleLicense();
                vehicleLicense.setDrivingLicenceImg(newDraftCar.getDrivingLicense());
                vehicleLicense.setOwner(newDraftCar.getOwner());
                vehicleLicense.setVin(newDraftCar.getVin());
                vehicleLicense.setEngineNo(newDraftCar.getEngineNo());
                hasDriver = true;
                newDraftCarView.setDrivingStatus(R.string.select_driving);
                newDraftCarView.setHasDriver(hasDriver);
                newDraftCarView.setVehicleLicense(vehicleLicense);
            }
            if (newDraftCar.getPrice() != 0.0){
                newDraftCarView.setCarPrice(newDraftCar.getPrice() + "");
            }
        }
    }

    /**
     * Gives imgUrl a new list, so lists already passed to the view are no longer shared with the
     * presenter.
     */
    public void resetImgList(){
        imgUrl = new ArrayList<>();
    }

}
