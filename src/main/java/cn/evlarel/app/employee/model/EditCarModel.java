/*
 * Mutable form data for a car: photos, brand, model and style names with their ids, province and
 * city names with their ids, mileage, first registration time, colour, an integer first-owner
 * value, transfer count, use, voice and description text, driving licence, VIN, engine number,
 * owner and price. Every field except custID has both a getter and a setter. equals compares every
 * field except custID, so two instances that differ only in customer compare equal.
 */
package cn.evlarel.app.employee.model;

import java.util.List;

public class EditCarModel {
    /**
     * Read-only here and left out of equals, so it has no effect on whether two edits count as the
     * same.
     */
    private int custID;
    private List<String> carPhoto;
    private String brandName;
    private String modelName;
    private String styleName;
    private int brandID;
    private int modelID;
    private int styleID;
    private String provinceName;
    private String cityName;
    private int provinceID;
    private int cityID;
    private int kmNum;
    private long firstRegDate;
    private int colorID;
    private String colorName;
    private int isFirst;
    private int transferNum;
    private int use;
    private String voice;
    private String carDesc;
    private String drivingLicense;
    private String vin;
    private String engineNo;
    private String owner;
    private double price;

    public int getCustID() {
        return custID;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it also change
     * this object and what equals sees.
     */
    public List<String> getCarPhoto() {
        return carPhoto;
    }

    public void setCarPhoto(List<String> carPhoto) {
        this.carPhoto = carPhoto;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public int getBrandID() {
        return brandID;
    }

    public void setBrandID(int brandID) {
        this.brandID = brandID;
    }

    public int getModelID() {
        return modelID;
    }

    public void setModelID(int modelID) {
        this.modelID = modelID;
    }

    public int getStyleID() {
        return styleID;
    }

    public void setStyleID(int styleID) {
        this.styleID = styleID;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getProvinceID() {
        return provinceID;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public int getCityID() {
        return cityID;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public int getKmNum() {
        return kmNum;
    }

    public void setKmNum(int kmNum) {
        this.kmNum = kmNum;
    }

    public long getFirstRegDate() {
        return firstRegDate;
    }

    public void setFirstRegDate(long firstRegDate) {
        this.firstRegDate = firstRegDate;
    }

    public int getColorID() {
        return colorID;
    }

    public void setColorID(int colorID) {
        this.colorID = colorID;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public int getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(int transferNum) {
        this.transferNum = transferNum;
    }

    public int getUse() {
        return use;
    }

    public void setUse(int use) {
        this.use = use;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getCarDesc() {
        return carDesc;
    }

    public void setCarDesc(String carDesc) {
        this.carDesc = carDesc;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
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

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    // 比较编辑前后的车辆信息（不含custID）
    @Override
    public boolean equals(Object o) {
        // The getClass check makes an instance of a subclass never equal to an EditCarModel, even
        // with identical fields.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EditCarModel that = (EditCarModel) o;

        // The primitive fields are checked first, so most mismatches return before any object
        // comparison runs.
        if (brandID != that.brandID) return false;
        if (modelID != that.modelID) return false;
        if (styleID != that.styleID) return false;
        if (provinceID != that.provinceID) return false;
        if (cityID != that.cityID) return false;
        if (kmNum != that.kmNum) return false;
        if (firstRegDate != that.firstRegDate) return false;
        if (colorID != that.colorID) return false;
        if (isFirst != that.isFirst) return false;
        if (transferNum != that.transferNum) return false;
        if (use != that.use) return false;
        // Double.compare treats NaN as equal to NaN, and 0.0 as different from -0.0. Example:
        // prices 100.0 and 100.5 return false here.
        if (Double.compare(that.price, price) != 0) return false;
        // The photo lists are compared with List.equals, so order matters. Example: ["a","b"] and
        // ["b","a"] are unequal even though they hold the same photos.
        return equal(carPhoto, that.carPhoto)
                && equal(brandName, that.brandName)
                && equal(modelName, that.modelName)
                && equal(styleName, that.styleName)
                && equal(provinceName, that.provinceName)
                && equal(cityName, that.cityName)
                && equal(colorName, that.colorName)
                && equal(voice, that.voice)
                && equal(carDesc, that.carDesc)
                && equal(drivingLicense, that.drivingLicense)
                && equal(vin, that.vin)
                && equal(engineNo, that.engineNo)
                && equal(owner, that.owner);
    }

    /**
     * Null-safe comparison: two nulls are equal, while null and "" are not. Otherwise it defers to
     * the first value's equals.
     */
    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
