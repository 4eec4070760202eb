/*
 * Read-only car summary: photo, brand name, registration time as a long, kilometre count as an
 * int, emissions text, and province and city names. No method here assigns the fields, so a fresh
 * instance returns 0 and null.
 */
package cn.evlarel.app.employee.model;

public class CarModel {
    private String photo;
    private String brandName;
    private long regDate;
    private int kmNum;
    private String carEmissions;
    private String provinceName;
    private String cityName;

    public String getPhoto() {
        return photo;
    }

    public String getBrandName() {
        return brandName;
    }

    public long getRegDate() {
        return regDate;
    }

    public int getKmNum() {
        return kmNum;
    }

    public String getCarEmissions() {
        return carEmissions;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }
}
