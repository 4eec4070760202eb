/*
 * Declares a car form-screen contract with the same fill-back setters NewDraftCarView declares,
 * such as voice URL, km, description, price and the one-car flag. It adds showErrorAndFinish for
 * errors that end the screen. Its loading dialog is a pair of its own, showLoadDialog and
 * dismissLoad, in place of a progress pair.
 */
package cn.evlarel.app.employee.ui.index.releasecar.view;

import cn.evlarel.app.employee.model.VehicleLicense;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.Date;
import java.util.List;

public interface ShopEditCarView extends BaseView {

    void dismissLoad();

    /**
     * Takes no message, unlike gotoAuditView in NewDraftCarView and NewReleaseCarView.
     */
    void gotoAuditView();

    void setVehicleLicense(final VehicleLicense vehicleLicense);

    void initCarImgView(List<String> imageList, int imageMaxNum);

    String getVoicerUrl();

    void setVoicerUrl(String voicerUrl);

    double getCarPriceNumber();

    int getKmNumber();

    String getCity();

    void setLocationName(String name);

    boolean getIsOneCar();

    void setIsOneCar(final int hasDriver);

    void setUse(final int letf_total_value);

    String getCarColor();

    void setColorName(String colorName);

    void setDrivingStatus(int status);

    void setDrivingStatusHint(int hint);

    String getFirstRegister();

    void setDate(Date date);

    String getKm();

    void setCarKm(String km);

    String getCarDesc();

    void setCarDesc(String carDesc);

    String getCarDriving();

    String getTransfer();

    void setTransferNumber(String transferNumber);

    String getCarBrand();

    void setCarBrandName(String car);

    String getCarPrice();

    void setCarPrice(String price);

    void setCarPlateTime(String carPlateTime);

    void goAddCarImage(List<String> dates, int position);

    void showNoDataDialog();

    void finishActivity();

    void showHasDataDialog();

    /**
     * Combines showing the message with closing the screen in a single call.
     */
    void showErrorAndFinish(String errorMsg);

    void showLoadDialog(String message);

    void showReleaseDialog(String msg);

    void setHasDriver(boolean hasMove);
}
