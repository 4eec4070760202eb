/*
 * Drives the form for posting a used car for sale. It gathers the seller's choices from activity
 * results and setter calls: photos and cover, brand, model and style, region, color, first
 * registration date, transfer count, use and driving licence. These are kept in fields while
 * display updates go to the NewReleaseCarView. doSubmit validates locally with checkData, asks the
 * server to pre-check the listing (action 2008), and only on a non-zero verdict posts the full
 * listing with files (action 2005). saveToDraft instead copies the same state into a NewDraftModel
 * stored through UserInfoManager, and checkBack picks which leave dialog to show; all paths read
 * the photo list in cover-first order from getSortUrl.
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
import cn.evlarel.app.employee.model.NewDraftModel;
import cn.evlarel.app.employee.model.ReleaseCarMethod;
import cn.evlarel.app.employee.model.TRegion;
import cn.evlarel.app.employee.model.UserInfoVo;
import cn.evlarel.app.employee.model.VehicleLicense;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.ui.index.releasecar.ReleaseCarActivity;
import cn.evlarel.app.employee.ui.index.releasecar.view.NewReleaseCarView;
import cn.evlarel.app.employee.util.StaticDataHelper;
import cn.evlarel.app.employee.util.TimeUtil;

import com.brivivo.app.commonlib.gallery.LocalImageHelper;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.AppManager;
import com.brivivo.app.commonlib.util.BitmapUtil;
import com.brivivo.app.commonlib.util.CacheFileUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Of the BasePresent lifecycle, only destroy does anything: it drops the view reference; resume,
 * pause and stop are empty.
 */
public class NewReleaseCarPresenter implements BasePresent{
    private NewReleaseCarView newReleaseCarView;
    /**
     * Paths of the chosen photos. Picker results append to this list, and onNewIntent replaces its
     * contents with the list returned by the image screen.
     */
    protected List<String> imgUrl;
    /**
     * Rebuilt by getSortUrl on each call, holding the photos with the cover moved to the front.
     */
    protected List<String> sortUrl;
    /**
     * Scratch copy of imgUrl that getSortUrl uses to take the cover out before appending the rest.
     */
    private List<String> delUrl;
    /**
     * Index into imgUrl of the cover photo; it must be below imgUrl.size() whenever getSortUrl
     * runs.
     */
    protected int coverPosition;//封面
    /**
     * Last date accepted by setPlateTimer. Both server requests send this date, while drafts store
     * the long in firstRegDate.
     */
    private Date selectDate;
    /**
     * Same accepted date as a long, 0 until setPlateTimer accepts one; only saveToDraft reads it.
     */
    protected long firstRegDate;
    private int currentBrandID;
    private int currentModelID;
    private int currentStyleID;
    /**
     * Province and city IDs come from the region picker's server IDs, not its local ones.
     */
    private int provinceID;
    private int cityID;
    private String cityName;
    private String provinceName;
    /**
     * -1 means no color picked; both requests then omit colorID.
     */
    private int colorId;
    /**
     * True only after the licence screen returned a non-null VehicleLicense; it guards every read
     * of vehicleLicense below.
     */
    private boolean hasDriver;
    /**
     * -1 until setTransfer runs; it is sent only when the car is not marked as first-owner.
     */
    private int transferNum;
    /**
     * 0 until initDealer runs; it is sent as custID in both requests.
     */
    private int dealerId;
    private String dealerName;
    private String currentBrandName;
    private String currentModelName;
    private String currentStyleName;
    /**
     * Car use code, 0 by default and changed only through setUse; any non-zero value counts as
     * entered data in checkBack.
     */
    private int use;
    protected VehicleLicense vehicleLicense;

    /**
     * Starts with empty lists, cover index 0 and the -1 sentinels for color and transfer count, so
     * checks on those values mean "not chosen".
     */
    public NewReleaseCarPresenter(NewReleaseCarView newReleaseCarView) {
        this.newReleaseCarView = newReleaseCarView;
        imgUrl = new ArrayList<>();
        sortUrl = new ArrayList<>();
        delUrl = new ArrayList<>();
        coverPosition = 0;
        firstRegDate = 0;
        colorId = -1;
        hasDriver = false;
        transferNum = -1;
        use = 0;
        dealerId = 0;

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
        // After this, no view call may happen, since every method dereferences newReleaseCarView
        // without a null check.
        newReleaseCarView = null;
    }

    /**
     * Dispatches on request code: 0 is the photo picker, 336 the brand/model/style picker, 337 the
     * color picker and 339 the licence screen; any other code is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        switch (requestCode) {
            case 0: {
                // The picker reports confirmation through a flag on the shared LocalImageHelper
                // singleton. It is reset at once so that a later result with code 0 does not add
                // the same files again.
                if(LocalImageHelper.getInstance().isResultOk()){
                    LocalImageHelper.getInstance().setResultOk(false);
                    List<LocalImageHelper.LocalFile> files = LocalImageHelper.getInstance().getCheckedItems();
                    if(imgUrl == null){
                        imgUrl = new ArrayList<>();
                    }
                    for(int i = 0; i < files.size(); i++){
                        // Turning a content URI into a file path needs an Activity, taken here
                        // from the running ReleaseCarActivity. The stored entry is the thumbnail
                        // path made from that file, not the original.
                        String path = CacheFileUtil.getRealPathFromUri(AppManager.getAppManager().getActivity(ReleaseCarActivity.class), Uri.parse(files.get(i).getOriginalUri()));
                        path = BitmapUtil.getThumbImgPathFromFile(MyApplication.getInstance(), path);
                        imgUrl.add(path);
                    }
                    files.clear();
                    newReleaseCarView.goAddCarImage(imgUrl, coverPosition);
                }
                // Runs even when the picker was cancelled, so the next picker session starts with
                // nothing checked.
                LocalImageHelper.getInstance().getCheckedItems().clear();
            }
            break;
            case 336:{
                if (resultCode == Activity.RESULT_OK) {
                    // Missing extras fall back to 0. The names are looked up from StaticDataHelper
                    // and shown joined with no separator, for example brand, model and style names
                    // run together.
                    currentBrandID = data.getIntExtra("EXTRA_BRAND_ID", 0);
                    currentModelID = data.getIntExtra("EXTRA_CAR_MODEL_ID", 0);
                    currentStyleID = data.getIntExtra("EXTRA_CAR_STYLE_ID", 0);
                    currentBrandName = StaticDataHelper.getInstance().getBrandName(currentBrandID);
                    currentModelName = StaticDataHelper.getInstance().getModelName(currentModelID);
                    currentStyleName = StaticDataHelper.getInstance().getStyleName(currentStyleID);
                    newReleaseCarView.setCarBrandName(currentBrandName + currentModelName + currentStyleName);
                }
            }
            break;

            case 337:{
                if(resultCode == Activity.RESULT_OK){
                    // -1 as the fallback keeps the "no color" sentinel if the extra is missing.
                    colorId = data.getIntExtra("SELECT_COLOR_ID", -1);
                    newReleaseCarView.setColorName(data.getStringExtra("SELECT_COLOR_NAME"));
                }
            }
            break;
            case 339:{
                if(resultCode == Activity.RESULT_OK){
                    // A null licence clears hasDriver and shows the hint text. Both branches then
                    // push the flag and the possibly null licence to the view.
                    vehicleLicense = data.getParcelableExtra("EXTRA_RECO_OBJECT");
                    if(vehicleLicense != null){
                        hasDriver = true;
                        newReleaseCarView.setDrivingStatus(R.string.select_driving);
                    }else{
                        hasDriver = false;
                        newReleaseCarView.setDrivingStatusHint(R.string.select_driving_hint);
                    }
                    newReleaseCarView.setHasDriver(hasDriver);
                    newReleaseCarView.setVehicleLicense(vehicleLicense);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * The chosen text is shown as-is; ReleaseCarMethod turns it into the numeric count that is
     * sent and saved.
     */
    public void setTransfer(String selectTimer){
        newReleaseCarView.setTransferNumber(selectTimer);
        transferNum = ReleaseCarMethod.getTransferNumbew(selectTimer);
    }

    public void onNewIntent(Intent intent) {
        // Only file type 2 is handled, meaning the image screen returned the full list and cover
        // index; that list replaces the current one instead of being appended.
        int file_type = intent.getIntExtra("intent_file_type", 0);
        switch (file_type) {
            case 2: {
                if(imgUrl == null){
                    imgUrl = new ArrayList<>();
                }else{
                    imgUrl.clear();
                }
                coverPosition = intent.getIntExtra("car_img",0);
                imgUrl.addAll(intent.getStringArrayListExtra("EXTRA_IMAGE_LIST"));
                newReleaseCarView.initCarImgView(imgUrl, coverPosition);
            }
            break;
            default:
                break;
        }
    }

    /**
     * The view gets the date before validation, so a rejected date is still shown. Only a date
     * that passes TimeUtil.isDateBefore updates selectDate and firstRegDate; otherwise the earlier
     * values stay and an error is shown.
     */
    public void setPlateTimer(Date date){
        newReleaseCarView.setDate(date);
        if(TimeUtil.isDateBefore(TimeUtil.getYMDTime(date))){
            selectDate = date;
            firstRegDate = TimeUtil.dateToLong(date);
            newReleaseCarView.setCarPlateTime(TimeUtil.getYMTime(date));
        }else{
            newReleaseCarView.showError("\u8bf7\u9009\u62e9\u6b63\u786e\u7684\u521d\u767b\u65f6\u95f4(2007~\u81f3\u4eca)");
        }
    }

    public void goAddCarImage(){
        newReleaseCarView.goAddCarImage(imgUrl, coverPosition);
    }

    /**
     * County is ignored; the location label is province and city joined by one space.
     */
    public void onFinishSelRegion(TRegion selProvince, TRegion selCity, TRegion selCounty) {
        provinceName = selProvince.getFName();
        cityName = selCity.getFName();
        newReleaseCarView.setLocationName(selProvince.getFName() + " " + selCity.getFName());
        provinceID = selProvince.getFServerID();
        cityID = selCity.getFServerID();
    }

    /**
     * The server is contacted only when every local check passes; checkData has already shown the
     * message for the first failing field.
     */
    public void doSubmit() {
        if(checkData()){
            checkSubmitData();
        }
    }

    /**
     * 提交前先请求服务器校验数据，通过后再发布
     */
    private void checkSubmitData() {
        // This progress dialog stays open across the pre-check and the real post. It is closed in
        // the reject and error branches below or in doRequest's callback.
        newReleaseCarView.showProgress("提交中...");
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(2008);
        requestObject.addParam("custID", dealerId + "");
        requestObject.addParam("brandID", currentBrandID + "");
        requestObject.addParam("modelID", currentModelID + "");
        requestObject.addParam("styleID", currentStyleID + "");
        requestObject.addParam("provinceID", provinceID + "");
        requestObject.addParam("cityID", cityID + "");
        requestObject.addParam("kmNum", newReleaseCarView.getKmNumber() + "");
        requestObject.addParam("firstRegDate", TimeUtil.dateToLong(selectDate) + "");
        requestObject.addParam("price", newReleaseCarView.getCarPriceNumber() + "");
        if(colorId != -1){
            requestObject.addParam("colorID", colorId + "");
        }
        requestObject.addParam("province", provinceName + "");
        requestObject.addParam("city", cityName + "");
        // isFirst is 1 for a first-owner car, and only non-first-owner cars carry transferNum;
        // doRequest uses the same rule.
        requestObject.addParam("isFirst", newReleaseCarView.getIsOneCar()?1+"":0+"");
        if(!newReleaseCarView.getIsOneCar()){
            requestObject.addParam("transferNum", transferNum + "");
        }
        requestObject.addParam("use", use + "");
        HttpUtil.talkWithServer(18, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if(httpObject.isSuccess()){
                    //0—表示未通过，提示错误信息，根据返回的msg弹窗提醒。
                    int verifyType = Integer.parseInt(httpObject.getObject().toString());
                    if(verifyType == 0){
                        newReleaseCarView.dismissProgress();
                        newReleaseCarView.showReleaseDialog(httpObject.getMessage());
                    }else{
                        doRequest();
                    }
                }else{
                    newReleaseCarView.dismissProgress();
                    newReleaseCarView.showError(httpObject.getMessage());
                }
            }
        });
    }

    /**
     * Posts the full listing, including the photo files in cover-first order. getSortUrl needs a
     * non-empty imgUrl, which checkData guarantees on the doSubmit path.
     */
    public void doRequest() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(2005);
        //提交参数
        requestObject.addParam("custName", dealerName);
        requestObject.addParam("custID", dealerId + "");
        requestObject.addFileParam("carPhoto", getSortUrl());
        requestObject.addParam("brandID", currentBrandID + "");
        requestObject.addParam("modelID", currentModelID + "");
        requestObject.addParam("styleID", currentStyleID + "");
        requestObject.addParam("provinceID", provinceID + "");
        requestObject.addParam("cityID", cityID + "");
        requestObject.addParam("province", provinceName + "");
        requestObject.addParam("city", cityName + "");
        requestObject.addParam("kmNum", newReleaseCarView.getKmNumber() + "");
        requestObject.addParam("firstRegDate", TimeUtil.dateToLong(selectDate) + "");
        if(colorId != -1){
            requestObject.addParam("colorID", colorId + "");
        }
        requestObject.addParam("isFirst", newReleaseCarView.getIsOneCar()?1+"":0+"");

        if(!newReleaseCarView.getIsOneCar()){
            requestObject.addParam("transferNum", transferNum + "");
        }
        requestObject.addParam("use", use + "");
        // Text and voice descriptions are each optional here; checkData only requires at least one
        // of them.
        if(!TextUtils.isEmpty(newReleaseCarView.getCarDesc())){
            requestObject.addParam("carDesc", newReleaseCarView.getCarDesc()+"");
        }
        if(!TextUtils.isEmpty(newReleaseCarView.getVoicerUrl())){
            requestObject.addFileParam("voice", newReleaseCarView.getVoicerUrl()+"");
        }
        // The licence image and its VIN, engine number and owner are sent only when the licence
        // screen returned one.
        if(hasDriver){
            requestObject.addFileParam("drivingLicense", vehicleLicense.getDrivingLicenceImg());
            requestObject.addParam("vin", vehicleLicense.getVin()+"");
            requestObject.addParam("engineNo", vehicleLicense.getEngineNo()+"");
            requestObject.addParam("owner", vehicleLicense.getOwner()+"");
        }

        requestObject.addParam("price", newReleaseCarView.getCarPriceNumber() + "");
        HttpUtil.talkWithServer(18, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                // Closes the dialog opened in checkSubmitData; on success the audit view is opened
                // with the dealer name.
                newReleaseCarView.dismissProgress();
                if(httpObject.isSuccess()){
                    newReleaseCarView.gotoAuditView(dealerName);
                }else{
                    newReleaseCarView.showError(httpObject.getMessage());
                }
            }
        });
    }


    /**
     * 校验填写的数据，不通过时提示错误信息
     */
    private boolean checkData() {
        // Checks run in a fixed order, and only the first failing one shows its message; any
        // failure returns false at the end. Photos are checked for presence and count, then brand,
        // city, mileage, first registration and color.
        if(ReleaseCarMethod.checkImgIsEmpty(imgUrl)){
            newReleaseCarView.showError("\u7167\u7247\u4f1a\u8ba9\u60a8\u7684\u552e\u5356\u4fe1\u606f\u66f4\u6709\u5438\u5f15\u529b,\u8bf7\u4e0a\u4f20\u8f66\u8f86\u7167\u7247");
        }else if(ReleaseCarMethod.checkImgLength(imgUrl)){
            newReleaseCarView.showError("\u8bf7\u4e0a\u4f20\u81f3\u5c116\u5f20\u56fe\u7247");
        }
        else if(ReleaseCarMethod.checkCarBrandIsEmpty(newReleaseCarView.getCarBrand())){
            newReleaseCarView.showError("\u8bf7\u9009\u62e9\u8f66\u8f86\u54c1\u724c\u53ca\u8f66\u578b");
        }else if(ReleaseCarMethod.checkCityIsEmpty(newReleaseCarView.getCity())){
            newReleaseCarView.showError("\u8bf7\u9009\u62e9\u6240\u5728\u57ce\u5e02");
        }else if(ReleaseCarMethod.checkCarKmIsEmpty(newReleaseCarView.getKm())){
            newReleaseCarView.showError("\u8bf7\u586b\u5199\u884c\u9a76\u91cc\u7a0b");
        }else if(ReleaseCarMethod.checkCarKmIsMax(newReleaseCarView.getKm())){
            newReleaseCarView.showError("\u884c\u9a76\u91cc\u7a0b\u6700\u9ad8\u4e3a20\u4e07");
        }else if(ReleaseCarMethod.checkFirstRegIsEmpty(newReleaseCarView.getFirstRegister())){
            newReleaseCarView.showError("\u8bf7\u9009\u62e9\u9996\u6b21\u4e0a\u724c\u5e74\u6708");
        }else if(ReleaseCarMethod.checkCarColorIsEmpty(newReleaseCarView.getCarColor())){
            newReleaseCarView.showError("\u8bf7\u9009\u62e9\u8f66\u8eab\u989c\u8272");
        }else{
            // A first-owner car must have licence data; any other car must have a transfer count.
            // The matching check returns false straight away.
            if(newReleaseCarView.getIsOneCar()){
                if(ReleaseCarMethod.checkCarDrivingIsEmpty(newReleaseCarView.getCarDriving())){
                    newReleaseCarView.showError("\u8bf7\u586b\u5199\u8f66\u8f86\u884c\u9a76\u8bc1\u4fe1\u606f");
                    return false;
                }
            }else {
                if(ReleaseCarMethod.checkTransferIsEmpty(newReleaseCarView.getTransfer())){
                    newReleaseCarView.showError("\u8bf7\u9009\u62e9\u8fc7\u6237\u6b21\u6570");
                    return false;
                }
            }
            // Fails only when both text and voice are empty. The price must then be present and
            // fall inside the lower and upper limits checked by ReleaseCarMethod; true is returned
            // only past all of these.
            if(ReleaseCarMethod.checkCarDescIsEmpty(newReleaseCarView.getCarDesc())
                    && ReleaseCarMethod.checkVoicerIsEmpty(newReleaseCarView.getVoicerUrl())){
                newReleaseCarView.showError("\u8bf7\u586b\u5199\u6587\u5b57\u6216\u8bed\u97f3\u63cf\u8ff0");
            }else if(ReleaseCarMethod.checkCarPriceIsEmpty(newReleaseCarView.getCarPrice())){
                newReleaseCarView.showError("\u8bf7\u586b\u5199\u552e\u5356\u4ef7\u683c");
            }else if(ReleaseCarMethod.checkCarPriceIsMine(newReleaseCarView.getCarPrice())){
                newReleaseCarView.showError("\u8f93\u5165\u91d1\u989d\u4e0d\u80fd\u5c0f\u4e8e3\u4e07\u5143");
            }else if(ReleaseCarMethod.checkCarPriceIsMax(newReleaseCarView.getCarPrice())){
                newReleaseCarView.showError("\u96f6\u552e\u4ef7\u683c\u6700\u9ad8\u4e3a1000\u4e07\u54e6");
            }else{
                return true;
            }
        }
        return false;
    }

    /**
     * The "no data" dialog appears only when every field is empty, use is still 0 and the
     * first-owner switch is off. Any single entered value leads to the "has data" dialog instead.
     */
    public void checkBack() {
        if(ReleaseCarMethod.checkImgIsEmpty(imgUrl)
                && ReleaseCarMethod.checkCarBrandIsEmpty(newReleaseCarView.getCarBrand())
                && ReleaseCarMethod.checkCityIsEmpty(newReleaseCarView.getCity())
                && ReleaseCarMethod.checkCarKmIsEmpty(newReleaseCarView.getKm())
                && ReleaseCarMethod.checkFirstRegIsEmpty(newReleaseCarView.getFirstRegister())
                && ReleaseCarMethod.checkCarColorIsEmpty(newReleaseCarView.getCarColor())
                && ReleaseCarMethod.checkCarDrivingIsEmpty(newReleaseCarView.getCarDriving())
                && ReleaseCarMethod.checkTransferIsEmpty(newReleaseCarView.getTransfer())
                && ReleaseCarMethod.checkCarDescIsEmpty(newReleaseCarView.getCarDesc())
                && ReleaseCarMethod.checkVoicerIsEmpty(newReleaseCarView.getVoicerUrl())
                && ReleaseCarMethod.checkCarPriceIsEmpty(newReleaseCarView.getCarPrice())
                && use == 0
                && !newReleaseCarView.getIsOneCar()){
            newReleaseCarView.showNoDataDialog();
        }else{
            newReleaseCarView.showHasDataDialog();
        }
    }

    public void setUse(int use) {
        this.use = use;
    }

    /**
     * Saves whatever is filled in without validation. Each group is copied only when its view text
     * is non-empty; the activity is then finished.
     */
    public void saveToDraft() {
        NewDraftModel draftCar = new NewDraftModel();
        draftCar.setDealerId(dealerId);
        draftCar.setDealerName(dealerName);
        if(imgUrl != null && imgUrl.size() > 0){
            sortUrl = getSortUrl();
            // The list's toString is cut between the brackets: for [c, a, b, d] the stored value
            // is "c, a, b, d".
            draftCar.setCarPhoto(sortUrl.toString().substring(1,sortUrl.toString().indexOf("]")));

        }
        if(!TextUtils.isEmpty(newReleaseCarView.getCarBrand())){
            draftCar.setCarBraModStyName(newReleaseCarView.getCarBrand());
            draftCar.setModelID(currentModelID);
            draftCar.setBrandID(currentBrandID);
            draftCar.setStyleID(currentStyleID);
            draftCar.setCurrentBrandName(currentBrandName);
            draftCar.setCurrentModelName(currentModelName);
            draftCar.setCurrentStyleName(currentStyleName);
        }
        if(!TextUtils.isEmpty(newReleaseCarView.getCity())){
            draftCar.setCityID(cityID);
            draftCar.setProvinceID(provinceID);
            draftCar.setCity(cityName);
            draftCar.setProvince(provinceName);
        }
        if(!TextUtils.isEmpty(newReleaseCarView.getKm())){
            // Mileage and price are stored divided by 10000; a price of 150000 is saved as 15.0.
            draftCar.setKmNum(newReleaseCarView.getKmNumber() / 10000);
        }
        if(!TextUtils.isEmpty(newReleaseCarView.getFirstRegister())){
            draftCar.setFirstRegDate(firstRegDate);
        }
        if(!TextUtils.isEmpty(newReleaseCarView.getCarColor())){
            draftCar.setColorID(colorId);
        }else{
            // An empty color text stores 0 and an empty transfer text stores -1, whatever the
            // fields hold.
            draftCar.setColorID(0);
        }
        draftCar.setIsFirst(newReleaseCarView.getIsOneCar()?1:0);
        if(!TextUtils.isEmpty(newReleaseCarView.getTransfer())){
            draftCar.setTransferNum(transferNum);
        }else{
            draftCar.setTransferNum(-1);
        }
        draftCar.setUse(use);
        if(!TextUtils.isEmpty(newReleaseCarView.getVoicerUrl())){
            draftCar.setVoice(newReleaseCarView.getVoicerUrl());
        }
        if(!TextUtils.isEmpty(newReleaseCarView.getCarDesc())){
            draftCar.setCarDesc(newReleaseCarView.getCarDesc());
        }
        if(hasDriver){
            draftCar.setDrivingLicense(vehicleLicense.getDrivingLicenceImg());
            draftCar.setVin(vehicleLicense.getVin());
            draftCar.setEngineNo(vehicleLicense.getEngineNo());
            draftCar.setOwner(vehicleLicense.getOwner());
        }
        if(!TextUtils.isEmpty(newReleaseCarView.getCarPrice())){
            draftCar.setPrice(newReleaseCarView.getCarPriceNumber() / 10000.0);
        }
        // The staff ID is attached only when a user model exists.
        UserInfoVo userInfoModel = UserInfoManager.getInstance().getUserModel();
        if(userInfoModel != null){
            draftCar.setUserId(userInfoModel.getStaffID());
        }
        UserInfoManager.getInstance().saveNewDraftCar(draftCar);
        newReleaseCarView.finishActivity();
    }

    /**
     * Copies imgUrl, moves the cover to the front and keeps the rest in order. With [a, b, c, d]
     * and coverPosition 2 the result is [c, a, b, d]. An empty list or an out-of-range index makes
     * get throw IndexOutOfBoundsException.
     */
    public List<String> getSortUrl() {
        sortUrl = new ArrayList<>();
        delUrl = new ArrayList<>();
        delUrl.addAll(imgUrl);
        sortUrl.add(delUrl.get(coverPosition));
        delUrl.remove(coverPosition);
        sortUrl.addAll(delUrl);
        return sortUrl;
    }

    /**
     * Assigns a new list instead of clearing the old one, so a list already given to the view
     * keeps its entries.
     */
    public void resetImgList() {
        imgUrl = new ArrayList<>();
    }

    /**
     * Supplies the custID and custName used by both requests and by drafts; until this is called
     * they are 0 and null.
     */
    public void initDealer(int dealerId, String dealerName) {
       this.dealerId = dealerId;
        this.dealerName = dealerName;
    }

}
