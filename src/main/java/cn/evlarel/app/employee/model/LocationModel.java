/*
 * Mutable holder for a place: text fields for province, city name, city code and address, plus
 * latitude and longitude as doubles.
 */
package cn.evlarel.app.employee.model;

public class LocationModel {
    private String province;
    private String cityName;
    private String cityCode;
    private String address;
    private double latitude;
    private double longitude;

    /**
     * The four text fields have setters but no getters, so they can be read back only through
     * toString.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * An unset coordinate reads as 0.0, the Java default for a double field.
     */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Lists all six fields in one string; a null text field prints as the word null, e.g.
     * province=null.
     */
    @Override
    public String toString() {
        return "LocationModel{province=" + province + ", cityName=" + cityName + ", cityCode=" + cityCode
                + ", address=" + address + ", latitude=" + latitude + ", longitude=" + longitude + "}";
    }
}
