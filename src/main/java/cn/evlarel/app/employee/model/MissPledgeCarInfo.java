/*
 * Holds one car's display data. carId, status and photoId can be set, while the name, info,
 * mileage and registration text, price and photo are only read.
 */
package cn.evlarel.app.employee.model;

public class MissPledgeCarInfo {
    private int carId;
    private String carName;
    private String carInfo;
    private String mileageAndfirstRegDate;
    /**
     * mortgagePrice is kept as text, so the value is shown exactly as received and is not a
     * number.
     */
    private String mortgagePrice;
    private String photo;
    private int status;
    private int photoId;

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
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

    public String getMortgagePrice() {
        return mortgagePrice;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * status and photoId have setters but no getters in this class.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }
}
