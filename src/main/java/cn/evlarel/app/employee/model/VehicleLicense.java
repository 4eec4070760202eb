/*
 * Carries the text fields of a vehicle licence and moves them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle all ten fields in one fixed order,
 * and CREATOR is the hook Android uses to rebuild an instance from a Parcel. All dates here are
 * strings, unlike the long dates in VehicleLicenseVo.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleLicense implements Parcelable {
    private String plateNo;
    private String vehicleType;
    private String owner;
    private String address;
    private String brandModels;
    private String vin;
    private String engineNo;
    /**
     * registerDate and issueDate are strings, so their format is whatever the setter received.
     */
    private String registerDate;
    private String issueDate;
    private String drivingLicenceImg;

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    /**
     * vehicleType and brandModels have setters but no getters; they are still written to and read
     * from the parcel.
     */
    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBrandModels(String brandModels) {
        this.brandModels = brandModels;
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

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getDrivingLicenceImg() {
        return drivingLicenceImg;
    }

    public void setDrivingLicenceImg(String drivingLicenceImg) {
        this.drivingLicenceImg = drivingLicenceImg;
    }

    /**
     * Builds an empty licence with every field null.
     */
    public VehicleLicense() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.plateNo);
        dest.writeString(this.vehicleType);
        dest.writeString(this.owner);
        dest.writeString(this.address);
        dest.writeString(this.brandModels);
        dest.writeString(this.vin);
        dest.writeString(this.engineNo);
        dest.writeString(this.registerDate);
        dest.writeString(this.issueDate);
        dest.writeString(this.drivingLicenceImg);
    }

    /**
     * Reads the fields back in the same order they were written; a field added in only one place
     * would shift every later field into the wrong variable.
     */
    protected VehicleLicense(Parcel in) {
        this.plateNo = in.readString();
        this.vehicleType = in.readString();
        this.owner = in.readString();
        this.address = in.readString();
        this.brandModels = in.readString();
        this.vin = in.readString();
        this.engineNo = in.readString();
        this.registerDate = in.readString();
        this.issueDate = in.readString();
        this.drivingLicenceImg = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when it rebuilds the object,
     * so the name and modifiers must stay as they are.
     */
    public static final Creator<VehicleLicense> CREATOR = new Creator<VehicleLicense>() {
        @Override
        public VehicleLicense createFromParcel(Parcel source) {
            return new VehicleLicense(source);
        }

        @Override
        public VehicleLicense[] newArray(int size) {
            return new VehicleLicense[size];
        }
    };
}
