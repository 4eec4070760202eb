/*
 * Runs a screen that edits an existing car listing. It loads the car from the server, fills the
 * view and its own fields, takes in edits that come back from picker screens, and then checks and
 * submits the result. initCarDetails must run first: it stores the car id and requests the car,
 * and that reply sets carModel and oldCarDetails, which doSubmit and checkChange read later.
 * Submitting makes two server calls in order, a check (action 2008) and then, only if the reply
 * allows it, the full update (action 2006). Photos are kept as one list of paths: entries starting
 * with Urls.FILE_ROOT_URL are already on the server, and the rest are local files to upload.
 */
package cn.evlarel.app.employee.ui.index.releasecar.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.EditCarModel;
import cn.evlarel.app.employee.model.ReleaseCarMethod;
import cn.evlarel.app.employee.model.TRegion;
import cn.evlarel.app.employee.model.VehicleLicense;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.ui.index.releasecar.ReleaseCarActivity;
import cn.evlarel.app.employee.ui.index.releasecar.view.ShopEditCarView;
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
 * Of the BasePresent lifecycle methods, only destroy has a body; it drops the view so that late
 * network callbacks return early.
 */
public class ShopEditCarPresenter implements BasePresent {

    /**
     * Car photo paths in display order. Loaded photos carry the Urls.FILE_ROOT_URL prefix, and
     * newly picked ones are local thumbnail paths. coverPosition indexes into this list.
     */
    protected List<String> imgUrl = new ArrayList<>();
    /**
     * Rebuilt by getSortUrl with the cover photo moved to the front.
     */
    protected List<String> sortUrl = new ArrayList<>();
    private List<String> delUrl = new ArrayList<>();
    /**
     * Index in imgUrl of the cover photo; it starts at 0 and is changed only by onNewIntent.
     */
    protected int coverPosition = 0;
    /**
     * First registration date as a long from TimeUtil; 0 means none is set.
     */
    protected long firstRegDate = 0;

    /**
     * A value of -1 means no colour or transfer count has been chosen; while colorId is -1,
     * colorID is left out of both requests.
     */
    private int colorId = -1, transferNum = -1, use = 0;
    /**
     * True only while vehicleLicense holds a licence record; doRequest and setNewDraft read
     * vehicleLicense only when this is set.
     */
    private boolean hasDriver = false;

    private int provinceID, cityID, carId;
    private int currentBrandID, currentModelID, currentStyleID;
    private String cityName, provinceName;

    private String currentBrandName, currentModelName, currentStyleName;
    private Date selectDate;
    /**
     * oldCarDetails is the car as loaded, newCarDetails is the draft built from the current state,
     * and carModel is the server reply whose custID both submissions send.
     */
    private EditCarModel oldCarDetails, newCarDetails, carModel;
    private ShopEditCarView shopEditCarView;
    protected VehicleLicense vehicleLicense;

    public ShopEditCarPresenter(ShopEditCarView newCarDetailsView) {
        this.shopEditCarView = newCarDetailsView;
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
        // After this, every network callback sees a null view and drops its reply.
        shopEditCarView = null;
    }

    /**
     * Sorts picker results by request code, stores the returned values in fields and pushes them
     * to the view. Case 0 reads the picked images from the LocalImageHelper singleton, not from
     * the intent.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                // Goes on only if the gallery flagged a confirmed pick. The flag is reset at once
                // so that a later code-0 result cannot reuse the same selection.
                if (LocalImageHelper.getInstance().isResultOk()) {
                    LocalImageHelper.getInstance().setResultOk(false);
                    List<LocalImageHelper.LocalFile> files = LocalImageHelper.getInstance().getCheckedItems();
                    if (imgUrl == null) {
                        imgUrl = new ArrayList<>();
                    }
                    for (int i = 0; i < files.size(); i++) {
                        // Each picked URI is resolved to a real path through the
                        // ReleaseCarActivity instance and then swapped for a thumbnail path. New
                        // photos are appended after the existing ones, so coverPosition still
                        // points at the same photo.
                        String path = CacheFileUtil.getRealPathFromUri(AppManager.getAppManager().getActivity(ReleaseCarActivity.class), Uri.parse(files.get(i).getOriginalUri()));
                        path = BitmapUtil.getThumbImgPathFromFile(MyApplication.getInstance(), path);
                        imgUrl.add(path);
                    }
                    files.clear();
                    shopEditCarView.goAddCarImage(imgUrl,coverPosition);
                }
                // The checked items are cleared whether or not the pick was confirmed, so the next
                // gallery session starts empty.
                LocalImageHelper.getInstance().getCheckedItems().clear();
                break;
            case 336:
                if (resultCode == Activity.RESULT_OK) {
                    // Missing extras default to 0. Names are looked up in StaticDataHelper, and
                    // the view shows the three names joined with no separator.
                    currentBrandID = data.getIntExtra("EXTRA_BRAND_ID", 0);
                    currentModelID = data.getIntExtra("EXTRA_CAR_MODEL_ID", 0);
                    currentStyleID = data.getIntExtra("EXTRA_CAR_STYLE_ID", 0);

                    currentBrandName = StaticDataHelper.getInstance().getBrandName(currentBrandID);
                    currentModelName = StaticDataHelper.getInstance().getModelName(currentModelID);
                    currentStyleName = StaticDataHelper.getInstance().getStyleName(currentStyleID);
                    shopEditCarView.setCarBrandName(currentBrandName + currentModelName + currentStyleName);
                }
                break;
            case 337:
                if (resultCode == Activity.RESULT_OK) {
                    // If the colour id extra is missing, it falls back to -1, which keeps colorID
                    // out of the requests.
                    colorId = data.getIntExtra("SELECT_COLOR_ID", -1);
                    shopEditCarView.setColorName(data.getStringExtra("SELECT_COLOR_NAME"));
                }
                break;
            case 339: // 行驶证
                if (resultCode == Activity.RESULT_OK) {
                    // A null licence clears hasDriver and shows the hint. In both cases the view
                    // gets the flag and the object.
                    vehicleLicense = data.getParcelableExtra("EXTRA_RECO_OBJECT");
                    if (vehicleLicense != null) {
                        hasDriver = true;
                        shopEditCarView.setDrivingStatus(R.string.select_driving);
                    } else {
                        hasDriver = false;
                        shopEditCarView.setDrivingStatusHint(R.string.select_driving_hint);
                    }
                    shopEditCarView.setHasDriver(hasDriver);
                    shopEditCarView.setVehicleLicense(vehicleLicense);
                }
                break;
        }
    }

    /**
     * Shows the chosen text and turns it into the number that is sent as transferNum.
     */
    public void setTransfer(String selectTimer) {
        shopEditCarView.setTransferNumber(selectTimer);
        transferNum = ReleaseCarMethod.getTransferNumbew(selectTimer);
    }

    /**
     * Takes the edited photo list back from the image screen, only when intent_file_type is 2. The
     * list replaces imgUrl completely, and car_img gives the new cover index, defaulting to 0.
     */
    public void onNewIntent(Intent intent) {
        int file_type = intent.getIntExtra("intent_file_type", 0);
        switch (file_type) {
            case 2:// 展示图片
                if (imgUrl == null) {
                    imgUrl = new ArrayList<>();
                } else {
                    imgUrl.clear();
                }
                coverPosition = intent.getIntExtra("car_img", 0);
                imgUrl.addAll(intent.getStringArrayListExtra("EXTRA_IMAGE_LIST"));
                shopEditCarView.initCarImgView(imgUrl, coverPosition);
                break;
        }
    }

    /**
     * 设置日期文本
     */
    public void setPlateTimer(Date date) {
        // The date goes to the view before it is checked. selectDate and firstRegDate change only
        // if TimeUtil.isDateBefore accepts the year-month-day text; otherwise they keep their old
        // values and an error is shown.
        shopEditCarView.setDate(date);
        if (TimeUtil.isDateBefore(TimeUtil.getYMDTime(date))) {
            selectDate = date;
            firstRegDate = TimeUtil.dateToLong(date);
            shopEditCarView.setCarPlateTime(TimeUtil.getYMTime(date));
        } else {
            shopEditCarView.showError("请选择正确的初登时间(2007~至今)");
        }
    }

    public void goAddCarImage() {
        shopEditCarView.goAddCarImage(imgUrl,coverPosition);
    }

    /**
     * Keeps the names and server ids of the chosen province and city; the county is not used. The
     * view shows province and city separated by a space.
     */
    public void onFinishSelRegion(TRegion selProvince, TRegion selCity, TRegion selCounty) {
        provinceName = selProvince.getFName();
        cityName = selCity.getFName();
        shopEditCarView.setLocationName(selProvince.getFName() + " " + selCity.getFName());
        provinceID = selProvince.getFServerID();
        cityID = selCity.getFServerID();
    }

    /**
     * 提交数据
     */
    public void doSubmit() {
        // checkData shows its own error message on failure, so nothing is sent unless every check
        // passes.
        if (checkData()) {
            doSubmitCheck();
        }
    }

    // 上传车辆是否可以发布
    private void doSubmitCheck(){
        // On the success path this loading dialog stays open through doRequest, which dismisses
        // it. It is dismissed here only when the check rejects the car or fails.
        shopEditCarView.showLoadDialog("提交中...");
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(2008);
        // carModel is set only by the reply in getCarInfo, so the car must be loaded before
        // submitting.
        requestObject.addParam("custID", carModel.getCustID()+"");
        requestObject.addParam("brandID", currentBrandID + "");
        requestObject.addParam("modelID", currentModelID + "");
        requestObject.addParam("styleID", currentStyleID + "");

        requestObject.addParam("provinceID", provinceID + "");
        requestObject.addParam("cityID", cityID + "");

        requestObject.addParam("kmNum", shopEditCarView.getKmNumber() + "");
        // Sent from selectDate, not from the firstRegDate field.
        requestObject.addParam("firstRegDate", TimeUtil.dateToLong(selectDate) + "");

        requestObject.addParam("price", shopEditCarView.getCarPriceNumber() + "");
        if (colorId != -1) {
            requestObject.addParam("colorID", colorId + "");
        }

        requestObject.addParam("province", provinceName + "");
        requestObject.addParam("city", cityName + "");

        // The view's getIsOneCar decides isFirst; when it is true, transferNum is not sent.
        requestObject.addParam("isFirst", shopEditCarView.getIsOneCar() ? "1" : "0");
        if (!shopEditCarView.getIsOneCar()) {
            requestObject.addParam("transferNum", transferNum + "");
        }
        requestObject.addParam("use", use + "");

        HttpUtil.talkWithServer(18, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (shopEditCarView == null) {
                    return;
                }
                if (httpObject.isSuccess()) {
                    // The reply object's text is parsed as an int. 0 shows the server message in a
                    // dialog and stops; any other value goes on to doRequest with the loading
                    // dialog still open.
                    int verifyType = Integer.parseInt(httpObject.getObject().toString());
                    if (verifyType == 0) { // 不允许发布 ,否则 发布
                        shopEditCarView.dismissLoad();
                        shopEditCarView.showReleaseDialog(httpObject.getMessage());
                    } else {
                        doRequest();
                    }
                } else {
                    shopEditCarView.dismissLoad();
                    shopEditCarView.showError(httpObject.getMessage());
                }
            }
        });
    }
    /**
     * 网络请求.
     */
    public void doRequest() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(2006);
        requestObject.addParam("carId", carId + "");

        List<String> upList = new ArrayList<>();
        // Works on a copy, so removing the cover below leaves imgUrl unchanged.
        upList.addAll(imgUrl);
        // 封面图太特殊，需要单独处理。
        if (upList.size() > coverPosition && upList.get(coverPosition) != null) {
            if (upList.get(coverPosition).startsWith(Urls.FILE_ROOT_URL)) {
                requestObject.addParam("originalCover", upList.get(coverPosition).replaceAll(Urls.FILE_ROOT_URL, ""));
            } else {
                requestObject.addFileParam("cover", upList.get(coverPosition));
            }
            upList.remove(coverPosition);
        }

        // The remaining photos keep their order. The same prefix test chooses between repeated
        // originalCarPhoto params and carPhoto file params.
        for (int i = 0; i < upList.size(); i++) {
            if (upList.get(i).startsWith(Urls.FILE_ROOT_URL)) {
                requestObject.addParam("originalCarPhoto", upList.get(i).replaceAll(Urls.FILE_ROOT_URL, ""));
            } else {
                requestObject.addFileParam("carPhoto", upList.get(i));
            }
        }

        requestObject.addParam("custID", carModel.getCustID()+"");

        requestObject.addParam("brandID", currentBrandID + "");
        requestObject.addParam("modelID", currentModelID + "");
        requestObject.addParam("styleID", currentStyleID + "");

        requestObject.addParam("provinceID", provinceID + "");
        requestObject.addParam("cityID", cityID + "");

        requestObject.addParam("province", provinceName + "");
        requestObject.addParam("city", cityName + "");

        requestObject.addParam("kmNum", shopEditCarView.getKmNumber() + "");
        requestObject.addParam("firstRegDate", TimeUtil.dateToLong(selectDate) + "");
        if (colorId != -1) {
            requestObject.addParam("colorID", colorId + "");
        }
        requestObject.addParam("isFirst", shopEditCarView.getIsOneCar() ? "1" : "0");
        if (!shopEditCarView.getIsOneCar()) {
            requestObject.addParam("transferNum", transferNum + "");
        }
        requestObject.addParam("use", use + "");
        if (!TextUtils.isEmpty(shopEditCarView.getCarDesc())) {
            requestObject.addParam("carDesc", shopEditCarView.getCarDesc() + "");
        }

        // 语音上传
        if (!TextUtils.isEmpty(shopEditCarView.getVoicerUrl())) {
            // The voice follows the same rule: a server path is referenced by name without the
            // prefix, and a local recording is uploaded.
            if (shopEditCarView.getVoicerUrl().startsWith(Urls.FILE_ROOT_URL)) {
                requestObject.addParam("originalVoice", shopEditCarView.getVoicerUrl().replaceAll(Urls.FILE_ROOT_URL, ""));
            } else {
                requestObject.addFileParam("voice", shopEditCarView.getVoicerUrl());
            }
        }

        // 行驶证识别结果
        if (hasDriver) {
            // A licence image starting with Urls.PRIVATE_FILE_PATH, which is how initCarInfo
            // builds stored ones, is sent as a name with that prefix cut off. Any other path is
            // uploaded as a file.
            if (vehicleLicense.getDrivingLicenceImg().startsWith(Urls.PRIVATE_FILE_PATH)) {
                String url = vehicleLicense.getDrivingLicenceImg().substring(Urls.PRIVATE_FILE_PATH.length(), vehicleLicense.getDrivingLicenceImg().length());
                requestObject.addParam("originalDrivingLicense", url);
            } else {
                requestObject.addFileParam("drivingLicense", vehicleLicense.getDrivingLicenceImg());
            }
            requestObject.addParam("vin", vehicleLicense.getVin() + "");
            requestObject.addParam("engineNo", vehicleLicense.getEngineNo() + "");
            requestObject.addParam("owner", vehicleLicense.getOwner() + "");
        }

        requestObject.addParam("price", shopEditCarView.getCarPriceNumber() + "");
        HttpUtil.talkWithServer(18, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (shopEditCarView == null) {
                    return;
                }
                // The loading dialog from doSubmitCheck closes here. Success moves to
                // gotoAuditView, and failure shows the server message.
                shopEditCarView.dismissLoad();
                if (httpObject.isSuccess()) {
                    shopEditCarView.gotoAuditView();
                } else {
                    shopEditCarView.showError(httpObject.getMessage());
                }
            }
        });
    }

    /**
     * 验证数据
     */
    private boolean checkData() {
        // Runs the checks in a fixed order and stops at the first failure, showing its message.
        // The description and price stages run only while checkret is still true.
        boolean checkret = false;
        if (ReleaseCarMethod.checkImgIsEmpty(imgUrl)) {
            shopEditCarView.showError("照片会让您的售卖信息更有吸引力,请上传车辆照片");
        } else if (ReleaseCarMethod.checkImgLength(imgUrl)) {
            shopEditCarView.showError("请上传至少6张图片");
        } else if (ReleaseCarMethod.checkCarBrandIsEmpty(shopEditCarView.getCarBrand())) {
            shopEditCarView.showError("请选择车辆品牌及车型");
        } else if (ReleaseCarMethod.checkCityIsEmpty(shopEditCarView.getCity())) {
            shopEditCarView.showError("请选择所在城市");
        } else if (ReleaseCarMethod.checkCarKmIsEmpty(shopEditCarView.getKm())) {
            shopEditCarView.showError("请填写行驶里程");
        } else if (ReleaseCarMethod.checkCarKmIsMax(shopEditCarView.getKm())) {
            shopEditCarView.showError("行驶里程最高为20万");
        } else if (ReleaseCarMethod.checkFirstRegIsEmpty(shopEditCarView.getFirstRegister())) {
            shopEditCarView.showError("请选择首次上牌年月");
        } else if (ReleaseCarMethod.checkCarColorIsEmpty(shopEditCarView.getCarColor())) {
            shopEditCarView.showError("请选择车身颜色");
        } else if (shopEditCarView.getIsOneCar()) {
            if (ReleaseCarMethod.checkCarDrivingIsEmpty(shopEditCarView.getCarDriving())) {
                shopEditCarView.showError("请填写车辆行驶证信息");
            } else {
                checkret = true;
            }
        } else {
            if (ReleaseCarMethod.checkTransferIsEmpty(shopEditCarView.getTransfer())) {
                shopEditCarView.showError("请选择过户次数");
            } else {
                checkret = true;
            }
        }
        // 判断车辆描述是否为空
        if (checkret) {
            // This stage fails only when both the text description and the voice are empty; either
            // one is enough to pass.
            if (ReleaseCarMethod.checkCarDescIsEmpty(shopEditCarView.getCarDesc()) && ReleaseCarMethod.checkVoicerIsEmpty(shopEditCarView.getVoicerUrl())) {
                shopEditCarView.showError("请填写文字或语音描述");
                checkret = false;
            } else {
                checkret = true;
            }
        }

        if (checkret) {
            if (ReleaseCarMethod.checkCarPriceIsEmpty(shopEditCarView.getCarPrice())) {
                shopEditCarView.showError("请填写售卖价格");
                checkret = false;
            }else if (ReleaseCarMethod.checkCarPriceIsMax(shopEditCarView.getCarPrice())) {
                shopEditCarView.showError("零售价格最高为1000万哦");
                checkret = false;
            } else {
                checkret = true;
            }
        }

        return checkret;
    }

    /**
     * 退出
     */
    public void checkBack() {
        // Always shows the dialog; checkChange is a separate call.
        shopEditCarView.showHasDataDialog();
    }

    // 车辆用途
    public void setUse(int use)   {
        this.use = use;
    }

    /**
     * Returns a copy of imgUrl with the cover moved to the front and the others in their old
     * order, and replaces sortUrl and delUrl. For example, [A, B, C] with cover 2 gives [C, A, B].
     * coverPosition must be a valid index into imgUrl.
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

    // 初始化车辆信息相关
    public void initCarInfo(EditCarModel editCarModel) {
        // Kept as-is so that checkChange can compare the draft against it.
        oldCarDetails = editCarModel;
        if (editCarModel != null && editCarModel.getCarPhoto() != null) {
            imgUrl = new ArrayList<>();
            for (int i = 0; i < editCarModel.getCarPhoto().size(); i++) {
                // Server photo names get the FILE_ROOT_URL prefix so later code can tell them
                // apart from local files. coverPosition is left unchanged.
                imgUrl.add(Urls.FILE_ROOT_URL + editCarModel.getCarPhoto().get(i));
            }
            shopEditCarView.initCarImgView(imgUrl,coverPosition);
        }
        // Empty names are stored as "", and any other value is stored as returned.
        if (editCarModel.getBrandName().equals("")) {
            currentBrandName = "";
        } else {
            currentBrandName = editCarModel.getBrandName();
        }
        if (editCarModel.getModelName().equals("")) {
            currentModelName = "";
        } else {
            currentModelName = editCarModel.getModelName();
        }
        if (editCarModel.getStyleName().equals("")) {
            currentStyleName = "";
        } else {
            currentStyleName = editCarModel.getStyleName();
        }
        currentBrandID = editCarModel.getBrandID();
        currentModelID = editCarModel.getModelID();
        currentStyleID = editCarModel.getStyleID();
        // The names are joined with no separator, and any "null" text is removed from the display
        // string only.
        shopEditCarView.setCarBrandName((currentBrandName + currentModelName + currentStyleName).replaceAll("null", ""));

        // 城市
        if (editCarModel.getCityName().equals("")) {
            cityName = "";
        } else {
            cityName = editCarModel.getCityName();
        }
        if (editCarModel.getProvinceName().equals("")) {
            provinceName = "";
        } else {
            provinceName = editCarModel.getProvinceName();
        }
        shopEditCarView.setLocationName((provinceName + cityName).replaceAll("null", ""));
        cityID = editCarModel.getCityID();
        provinceID = editCarModel.getProvinceID();

        // 里程
        shopEditCarView.setCarKm(editCarModel.getKmNum() == 0 ? "" : editCarModel.getKmNum() / 10000 + "");

        //初登时间
        if (editCarModel.getFirstRegDate() != 0) {
            // Only a non-zero stored date fills selectDate and the view; with 0, selectDate keeps
            // its previous value.
            firstRegDate = editCarModel.getFirstRegDate();
            selectDate = TimeUtil.getLongToDate(firstRegDate);
            shopEditCarView.setDate(selectDate);
            shopEditCarView.setCarPlateTime(TimeUtil.getTimeStr(firstRegDate));
        }

        // 颜色
        if (editCarModel.getColorID() != -1) {
            // A stored colour id of -1 means no colour, so colorId and the view keep their current
            // values.
            colorId = editCarModel.getColorID();
            shopEditCarView.setColorName(editCarModel.getColorName());
        }

        // 首、过
        shopEditCarView.setIsOneCar(editCarModel.getIsFirst());

        // 过次次数
        transferNum = editCarModel.getTransferNum();
        // Turns the stored count back into display text, the reverse of the conversion in
        // setTransfer.
        shopEditCarView.setTransferNumber(ReleaseCarMethod.getTransferByNumbew(transferNum));

        // 用处
        use = editCarModel.getUse();
        shopEditCarView.setUse(use);

        if (!TextUtils.isEmpty(editCarModel.getVoice())) {
            // The stored voice name gets the server prefix, so doRequest sends it back as
            // originalVoice unless it is replaced.
            shopEditCarView.setVoicerUrl(Urls.FILE_ROOT_URL + editCarModel.getVoice());
        }
        if (!TextUtils.isEmpty(editCarModel.getCarDesc())) {
            shopEditCarView.setCarDesc(editCarModel.getCarDesc());
        }
        if (!TextUtils.isEmpty(editCarModel.getDrivingLicense())) {
            // Rebuilds the stored licence with the PRIVATE_FILE_PATH prefix, so doRequest sends it
            // back as originalDrivingLicense unless a new one is picked.
            vehicleLicense = new VehicleLicense();
            vehicleLicense.setDrivingLicenceImg(Urls.PRIVATE_FILE_PATH + editCarModel.getDrivingLicense());
            vehicleLicense.setOwner(editCarModel.getOwner());
            vehicleLicense.setVin(editCarModel.getVin());
            vehicleLicense.setEngineNo(editCarModel.getEngineNo());
            hasDriver = true;
            shopEditCarView.setDrivingStatus(R.string.select_driving);
            shopEditCarView.setHasDriver(hasDriver);
            shopEditCarView.setVehicleLicense(vehicleLicense);
        }
        // 价格
        if (editCarModel.getPrice()!=0) {
            // The price is shown divided by 10000.0; for example, 125000 is shown as "12.5".
            shopEditCarView.setCarPrice(editCarModel.getPrice()/10000.0+"");
        }
    }

    // 初始化车辆信息
    public void initCarDetails(int carId) {
        // The entry point for this screen. The id is kept for the load here and for the update in
        // doRequest.
        this.carId = carId;
        getCarInfo();
    }

    /**
     * 获取车辆数据
     */
    private void getCarInfo() {
        shopEditCarView.showLoadDialog("获取车辆信息...");
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(2007);
        requestObject.addParam("carId", carId + "");
        HttpUtil.talkWithServer(18, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (shopEditCarView == null) {
                    return;
                }
                // A failed load shows an error and finishes the screen. A successful reply with a
                // model sets carModel and fills everything through initCarInfo.
                shopEditCarView.dismissLoad();
                if (httpObject.isSuccess()) {
                    carModel = (EditCarModel) httpObject.getObject();
                    if (carModel != null) {
                        initCarInfo(carModel);
                    }
                } else {
                    shopEditCarView.showErrorAndFinish("请求失败");
                }
            }
        });
    }

    // 监测车辆信息有没有改变
    public boolean checkChange() {
        // Rebuilds the draft and compares it with the loaded model through EditCarModel.equals;
        // true means nothing has changed.
        setNewDraft();
        return oldCarDetails.equals(newCarDetails);
    }

    /**
     * 创建当前车辆信息草稿
     */
    private void setNewDraft() {
        // Builds the draft in the server model's shape, with the photo and voice prefixes and the
        // licence prefix stripped, so that equals can match stored values. Each field is filled
        // only when the view shows a value, and all fields stay at their defaults when there are
        // no photos.
        newCarDetails = new EditCarModel();
        if (imgUrl != null && imgUrl.size() > 0) {
            // Refreshes sortUrl, but the draft's photo list is built from imgUrl in its own order.
            sortUrl = getSortUrl();
            List<String> strArray = new ArrayList<>();
            for (int i = 0; i < imgUrl.size(); i++) {
                strArray.add(imgUrl.get(i).replace(Urls.FILE_ROOT_URL, ""));
            }
            newCarDetails.setCarPhoto(strArray);
            if (!TextUtils.isEmpty(shopEditCarView.getCarBrand())) {
                newCarDetails.setBrandName(currentBrandName);
                newCarDetails.setModelName(currentModelName);
                newCarDetails.setStyleName(currentStyleName);
                newCarDetails.setBrandID(currentBrandID);
                newCarDetails.setModelID(currentModelID);
                newCarDetails.setStyleID(currentStyleID);
            }
            if (!TextUtils.isEmpty(shopEditCarView.getCity())) {
                newCarDetails.setProvinceName(provinceName);
                newCarDetails.setCityName(cityName);
                newCarDetails.setCityID(cityID);
                newCarDetails.setProvinceID(provinceID);
            }
            if (!TextUtils.isEmpty(shopEditCarView.getKm())) {
                newCarDetails.setKmNum(shopEditCarView.getKmNumber());
            }
            if (!TextUtils.isEmpty(shopEditCarView.getFirstRegister())) {
                newCarDetails.setFirstRegDate(firstRegDate);
            }
            if (!TextUtils.isEmpty(shopEditCarView.getCarColor())) {
                newCarDetails.setColorID(colorId);
                newCarDetails.setColorName(shopEditCarView.getCarColor());
            } else {
                // With no colour text the draft colour id is 0; in the same way, with no transfer
                // text the draft transfer count below is 0.
                newCarDetails.setColorID(0);
            }
            newCarDetails.setIsFirst(shopEditCarView.getIsOneCar() ? 1 : 0);
            if (!TextUtils.isEmpty(shopEditCarView.getTransfer())) {
                newCarDetails.setTransferNum(transferNum);
            } else {
                newCarDetails.setTransferNum(0);
            }
            newCarDetails.setUse(use);
            if (!TextUtils.isEmpty(shopEditCarView.getVoicerUrl())) {
                newCarDetails.setVoice(shopEditCarView.getVoicerUrl().replace(Urls.FILE_ROOT_URL, ""));
            }
            if (!TextUtils.isEmpty(shopEditCarView.getCarDesc())) {
                newCarDetails.setCarDesc(shopEditCarView.getCarDesc());
            }
            if (hasDriver) {
                if (vehicleLicense.getDrivingLicenceImg().startsWith(Urls.PRIVATE_FILE_PATH)) {
                    String url = vehicleLicense.getDrivingLicenceImg().substring(Urls.PRIVATE_FILE_PATH.length(), vehicleLicense.getDrivingLicenceImg().length());
                    newCarDetails.setDrivingLicense(url);
                } else {
                    newCarDetails.setDrivingLicense(vehicleLicense.getDrivingLicenceImg());
                }
                newCarDetails.setVin(vehicleLicense.getVin());
                newCarDetails.setEngineNo(vehicleLicense.getEngineNo());
                newCarDetails.setOwner(vehicleLicense.getOwner());
            }
            if (!TextUtils.isEmpty(shopEditCarView.getCarPrice())) {
                newCarDetails.setPrice(shopEditCarView.getCarPriceNumber());
            }
        }
    }

    public void resetImgList() {
        // Replaces the photo list with an empty one, so later picks start from nothing.
        imgUrl = new ArrayList<>();
    }
}
