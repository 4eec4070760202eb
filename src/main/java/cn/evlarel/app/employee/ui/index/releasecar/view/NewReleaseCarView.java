/*
 * Declares the form-screen contract for releasing a car. Getters return what was entered, setters
 * fill the location, color, date, brand, plate-time and transfer fields, and the remaining methods
 * open image pages, show dialogs and finish. Unlike NewDraftCarView, it has no setters for voice
 * URL, km, description or price.
 */
package cn.evlarel.app.employee.ui.index.releasecar.view;

import cn.evlarel.app.employee.model.VehicleLicense;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.Date;
import java.util.List;

public interface NewReleaseCarView extends BaseView {

    void gotoAuditView(String message);

    void setVehicleLicense(final VehicleLicense vehicleLicense);

    void initCarImgView(List<String> imageList, int imageMaxNum);

    String getVoicerUrl();

    /**
     * Numeric forms of price and km; getCarPrice and getKm return the text versions.
     */
    double getCarPriceNumber();

    int getKmNumber();

    String getCity();

    void setLocationName(String name);

    boolean getIsOneCar();

    String getCarColor();

    void setColorName(String colorName);

    void setDrivingStatus(int status);

    void setDrivingStatusHint(int hint);

    String getFirstRegister();

    void setDate(Date date);

    String getKm();

    String getCarDesc();

    String getCarDriving();

    String getTransfer();

    void setTransferNumber(String transferNumber);

    String getCarBrand();

    String getCarPrice();

    void setCarBrandName(String car);

    void setCarPlateTime(String carPlateTime);

    void goAddCarImage(List<String> dates, int position);

    void showNoDataDialog();

    void finishActivity();

    void showHasDataDialog();

    void showReleaseDialog(String msg);

    /**
     * Named showProgress here, while NewDraftCarView calls it showProgressDialog, so code written
     * against one view cannot call the other unchanged.
     */
    void showProgress(String message);

    void dismissProgress();

    void setHasDriver(boolean hasMove);
}
