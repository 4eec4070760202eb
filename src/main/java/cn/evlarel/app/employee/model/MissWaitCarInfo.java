/*
 * Read-only car entry with an id plus text fields for name, info, mileage and registration, price
 * and photo; the class has no setters.
 */
package cn.evlarel.app.employee.model;

public class MissWaitCarInfo {
    private int carId;
    private String carName;
    private String carInfo;
    private String mileageAndfirstRegDate;
    /**
     * pledgePrice is a String, not a number, so it cannot be used in arithmetic without parsing.
     */
    private String pledgePrice;
    private String photo;

    public int getCarId() {
        return carId;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarInfo() {
        return carInfo;
    }

    public String getMileageAndfirstRegDate() {
        return mileageAndfirstRegDate;
    }

    public String getPledgePrice() {
        return pledgePrice;
    }

    public String getPhoto() {
        return photo;
    }
}
