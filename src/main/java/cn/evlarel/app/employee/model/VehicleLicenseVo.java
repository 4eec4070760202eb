/*
 * Holds one vehicle licence record that is both a row of the xUtils table VehicleLicenseVo and an
 * Android Parcelable. Unlike VehicleLicense, its dates are longs, the car is described by brand,
 * model, style and emission IDs, and the record is tied to a staffID and a scheduleID. Parcelling
 * writes all fifteen fields, id included, in one fixed order, and the Parcel constructor reads
 * them back in that same order. CREATOR is the hook Android uses to rebuild an instance from a
 * Parcel.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "VehicleLicenseVo")
public class VehicleLicenseVo implements Parcelable {
    /**
     * autoGen is left at its default, so xUtils generates the key. There is no getter or setter
     * for id; besides xUtils, only the Parcel constructor assigns it, so the key survives a trip
     * through a Parcel.
     */
    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "staffID")
    private int staffID;
    @Column(name = "scheduleID")
    private int scheduleID;
    @Column(name = "plateNo")
    private String plateNo;
    @Column(name = "owner")
    private String owner;
    @Column(name = "address")
    private String address;
    @Column(name = "vin")
    private String vin;
    @Column(name = "engineNo")
    private String engineNo;
    /**
     * registerDate and issueDate are longs here, while VehicleLicense holds them as strings, so
     * copying between the two needs a conversion. Both read as 0 when unset.
     */
    @Column(name = "registerDate")
    private long registerDate;
    @Column(name = "issueDate")
    private long issueDate;
    /**
     * brandID, modelID, styleID and carEmissionsID are plain ints that read as 0 when nothing is
     * selected.
     */
    @Column(name = "brandID")
    private int brandID;
    @Column(name = "modelID")
    private int modelID;
    @Column(name = "styleID")
    private int styleID;
    @Column(name = "carEmissionsID")
    private int carEmissionsID;
    @Column(name = "drivingLicenceImg")
    private String drivingLicenceImg;

    /**
     * staffID and scheduleID have setters but no getters; they are still stored in the table and
     * written to the parcel.
     */
    public void setStaffID(int staffID) {
        this.staffID = staffID;
    }

    public void setScheduleID(int scheduleID) {
        this.scheduleID = scheduleID;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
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

    public long getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(long registerDate) {
        this.registerDate = registerDate;
    }

    public long getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(long issueDate) {
        this.issueDate = issueDate;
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

    public int getCarEmissionsID() {
        return carEmissionsID;
    }

    public void setCarEmissionsID(int carEmissionsID) {
        this.carEmissionsID = carEmissionsID;
    }

    public String getDrivingLicenceImg() {
        return drivingLicenceImg;
    }

    public void setDrivingLicenceImg(String drivingLicenceImg) {
        this.drivingLicenceImg = drivingLicenceImg;
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one; a new
     * instance starts with zeros and nulls.
     */
    public VehicleLicenseVo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.staffID);
        dest.writeInt(this.scheduleID);
        dest.writeString(this.plateNo);
        dest.writeString(this.owner);
        dest.writeString(this.address);
        dest.writeString(this.vin);
        dest.writeString(this.engineNo);
        dest.writeLong(this.registerDate);
        dest.writeLong(this.issueDate);
        dest.writeInt(this.brandID);
        dest.writeInt(this.modelID);
        dest.writeInt(this.styleID);
        dest.writeInt(this.carEmissionsID);
        dest.writeString(this.drivingLicenceImg);
    }

    /**
     * Mirrors writeToParcel step for step, e.g. id is the first readInt because it was the first
     * writeInt, and drivingLicenceImg is the last readString.
     */
    protected VehicleLicenseVo(Parcel in) {
        this.id = in.readInt();
        this.staffID = in.readInt();
        this.scheduleID = in.readInt();
        this.plateNo = in.readString();
        this.owner = in.readString();
        this.address = in.readString();
        this.vin = in.readString();
        this.engineNo = in.readString();
        this.registerDate = in.readLong();
        this.issueDate = in.readLong();
        this.brandID = in.readInt();
        this.modelID = in.readInt();
        this.styleID = in.readInt();
        this.carEmissionsID = in.readInt();
        this.drivingLicenceImg = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when it rebuilds the object,
     * so the name and modifiers must stay as they are.
     */
    public static final Creator<VehicleLicenseVo> CREATOR = new Creator<VehicleLicenseVo>() {
        @Override
        public VehicleLicenseVo createFromParcel(Parcel source) {
            return new VehicleLicenseVo(source);
        }

        @Override
        public VehicleLicenseVo[] newArray(int size) {
            return new VehicleLicenseVo[size];
        }
    };
}
