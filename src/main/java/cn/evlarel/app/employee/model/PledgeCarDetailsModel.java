/*
 * Holds one car's details: an id, a driving-licence file string, VIN, engine number, an int
 * licence value, owner and a check result string. It adds static helpers for checking such
 * strings. The Empty helpers return true when a value is null or empty, while the Correct helpers
 * return true when a value fails its check, so callers treat true as rejection.
 */
package cn.evlarel.app.employee.model;

import android.text.TextUtils;

import cn.evlarel.app.employee.util.RegexUtils;

public class PledgeCarDetailsModel {
    private int carId;
    private String fileDrivingLicense;
    private String vin;
    private String engineNo;
    private int drivingLicense;
    private String owner;
    private String checkResult;

    public PledgeCarDetailsModel() {
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getFileDrivingLicense() {
        return fileDrivingLicense;
    }

    public void setFileDrivingLicense(String fileDrivingLicense) {
        this.fileDrivingLicense = fileDrivingLicense;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public int getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(int drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public static boolean engIsEnpty(String engNo){
        return TextUtils.isEmpty(engNo);
    }
    public static boolean vinIsEmpty(String vinNo){
        return TextUtils.isEmpty(vinNo);
    }
    public static boolean vehicleIsEnpty(String vehicleUrl){
        return TextUtils.isEmpty(vehicleUrl);
    }
    public static boolean onwerIsEmpty(String onwer){
        return TextUtils.isEmpty(onwer);
    }
    /**
     * Returns true when the engine number is empty or, according to RegexUtils.isContainChinese,
     * contains Chinese characters. For example, "" gives true.
     */
    public static boolean engIsCorrect(String engNo){
        if (TextUtils.isEmpty(engNo) || RegexUtils.isContainChinese(engNo)) {
            return true;
        }
        return false;
    }
    public static boolean vinIsCorrect(String vinNo){
        // Returns true unless the value is exactly 17 long as RegexUtils.strLength measures it and
        // contains no Chinese. For example, a 16-character value gives true.
        if (RegexUtils.strLength(vinNo)!=17 || RegexUtils.isContainChinese(vinNo)) {
            return true;
        }
        return false;
    }
    public static boolean onwerIsCorrectLength(String onwer){
        // Returns true only when the value is longer than 16 characters, so exactly 16 gives
        // false. A null argument throws NullPointerException, so check onwerIsEmpty first.
        if (onwer.length()>16) {
            return true;
        }
        return false;
    }
    public static boolean onwerIsCorrectChinese(String onwer){
        // Works inverted like the other checks: it returns true when RegexUtils.isChinese does not
        // accept the value.
        if (!RegexUtils.isChinese(onwer)) {
            return true;
        }
        return false;
    }

    public static boolean isStartWithHttp(String fileVehicleUrl){
        // This is a case-sensitive prefix test, so links starting with https also match but ones
        // starting with HTTP do not. A null argument throws NullPointerException.
        return fileVehicleUrl.startsWith("http");
    }
}
