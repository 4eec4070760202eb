/*
 * Carries a vehicle licence record between Android components as a Parcelable. Setters fill in the
 * strings, the four int IDs and the image path. writeToParcel flattens them and CREATOR rebuilds
 * them through the protected Parcel constructor. Both sides share one fixed field order, which is
 * the only contract between them, so a field that is added, removed or moved must change both
 * methods at the same position.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dodola.rocoo.Hack;

public class DrivingLicence implements Parcelable {

    private String licensePlateNumber;    // 车牌号
    private String address;    // 地址
    private String model;      // 汽车型号
    private String vehicleIdNumber;    // 汽车识别号
    private String registDate;      // 注册日期
    private String certifDate;    // 审核日期

    /**
     * These IDs read 0 when never set, and that 0 is what crosses the parcel.
     */
    private int displaceID;    // 排量id
    private int brandID;       // 汽车品牌ID
    private int carModelID;    // 车型id
    private int carStyleID;    // 车款id

    private String licencePath;  // 行驶证 图片地址

    public int getDisplaceID() {
        return displaceID;
    }

    public void setDisplaceID(int displaceID) {
        this.displaceID = displaceID;
    }

    public int getBrandID() {
        return brandID;
    }

    public void setBrandID(int brandID) {
        this.brandID = brandID;
    }

    public int getCarModelID() {
        return carModelID;
    }

    public void setCarModelID(int carModelID) {
        this.carModelID = carModelID;
    }

    public int getCarStyleID() {
        return carStyleID;
    }

    public void setCarStyleID(int carStyleID) {
        this.carStyleID = carStyleID;
    }

    public String getLicencePath() {
        return licencePath;
    }

    public void setLicencePath(String licencePath) {
        this.licencePath = licencePath;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getVehicleIdNumber() {
        return vehicleIdNumber;
    }

    public void setVehicleIdNumber(String vehicleIdNumber) {
        this.vehicleIdNumber = vehicleIdNumber;
    }

    public String getRegistDate() {
        return registDate;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    public String getCertifDate() {
        return certifDate;
    }

    public void setCertifDate(String certifDate) {
        this.certifDate = certifDate;
    }

    public DrivingLicence() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }


    @Override
    public int describeContents() {
        // 0 says the flattened form holds no file descriptors; only strings and ints are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order: six strings, displaceID, licencePath, then brandID, carModelID and
        // carStyleID. Null strings are allowed and come back as null from readString.
        dest.writeString(this.licensePlateNumber);
        dest.writeString(this.address);
        dest.writeString(this.model);
        dest.writeString(this.vehicleIdNumber);
        dest.writeString(this.registDate);
        dest.writeString(this.certifDate);
        // displaceID sits between certifDate and licencePath. Moving it on one side only would
        // make the reader take an int from string data and shift every later value.
        dest.writeInt(this.displaceID);
        dest.writeString(this.licencePath);
        dest.writeInt(this.brandID);
        dest.writeInt(this.carModelID);
        dest.writeInt(this.carStyleID);
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling, so it must stay public
     * static final and keep that name.
     */
    public static final Creator<DrivingLicence> CREATOR = new Creator<DrivingLicence>() {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        public DrivingLicence createFromParcel(Parcel source) {
            return new DrivingLicence(source);
        }

        public DrivingLicence[] newArray(int size) {
            return new DrivingLicence[size];
        }
    };

    /**
     * Mirrors writeToParcel exactly; for example, the seventh value read is displaceID as an int
     * and the eighth is licencePath as a string.
     */
    protected DrivingLicence(Parcel in) {
        this.licensePlateNumber = in.readString();
        this.address = in.readString();
        this.model = in.readString();
        this.vehicleIdNumber = in.readString();
        this.registDate = in.readString();
        this.certifDate = in.readString();
        this.displaceID = in.readInt();
        this.licencePath = in.readString();
        this.brandID = in.readInt();
        this.carModelID = in.readInt();
        this.carStyleID = in.readInt();
    }
}
