/*
 * Holds one car-assessment record and lets it pass between Android components as a Parcelable.
 * writeToParcel writes the fields, and the protected Parcel constructor, called through CREATOR,
 * reads them back. Both walk the same thirteen fields in the same order. The two lists must stay
 * in step, or every later field is read from the wrong slot.
 */
package cn.evlarel.app.employee.ui.index.carassess.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.dodola.rocoo.Hack;

public class CarAssessList  implements Parcelable{

    /**
     * Record identifier, the only int field and the first value in the parcel.
     */
    private int FID;
    private String FBrandName;
    private String FSeriesName;
    private String FProvinceName;
    private String FCityName;
    private String FLogoUrl;
    private String FModelName;
    /**
     * Mileage kept as text; the detail screen shows it after its mileage label.
     */
    private String FKMNum;
    /**
     * Registration period as text; the detail screen shows it unchanged as the registration date.
     */
    private String FLicensedPeriod;
    private String FSystemEvaluatingPrice;
    /**
     * Of the two price strings, the detail screen shows only this one.
     */
    private String FEvaluatePrice;
    private String FStatus;
    /**
     * Timestamp formatted by TimeUtil on the detail screen; it is written with writeLong, so it
     * must be read with readLong.
     */
    private long FAddTime;

    public String getFBrandName() {
        return FBrandName;
    }

    public void setFBrandName(String FBrandName) {
        this.FBrandName = FBrandName;
    }

    public String getFCityName() {
        return FCityName;
    }

    public void setFCityName(String FCityName) {
        this.FCityName = FCityName;
    }

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getFKMNum() {
        return FKMNum;
    }

    public void setFKMNum(String FKMNum) {
        this.FKMNum = FKMNum;
    }

    public String getFLicensedPeriod() {
        return FLicensedPeriod;
    }

    public void setFLicensedPeriod(String FLicensedPeriod) {
        this.FLicensedPeriod = FLicensedPeriod;
    }

    public String getFLogoUrl() {
        return FLogoUrl;
    }

    public void setFLogoUrl(String FLogoUrl) {
        this.FLogoUrl = FLogoUrl;
    }

    public String getFModelName() {
        return FModelName;
    }

    public void setFModelName(String FModelName) {
        this.FModelName = FModelName;
    }

    public String getFSeriesName() {
        return FSeriesName;
    }

    public void setFSeriesName(String FSeriesName) {
        this.FSeriesName = FSeriesName;
    }

    public String getFStatus() {
        return FStatus;
    }

    public void setFStatus(String FStatus) {
        this.FStatus = FStatus;
    }

    public String getFSystemEvaluatingPrice() {
        return FSystemEvaluatingPrice;
    }

    public void setFSystemEvaluatingPrice(String FSystemEvaluatingPrice) {
        this.FSystemEvaluatingPrice = FSystemEvaluatingPrice;
    }

    public long getFAddTime() {
        return FAddTime;
    }

    public void setFAddTime(long FAddTime) {
        this.FAddTime = FAddTime;
    }

    public String getFProvinceName() {
        return FProvinceName;
    }

    public void setFProvinceName(String FProvinceName) {
        this.FProvinceName = FProvinceName;
    }

    /**
     * Leaves every field at its default: null for each string and zero for FID and FAddTime.
     */
    public CarAssessList() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public String getFEvaluatePrice() {
        return FEvaluatePrice;
    }

    public void setFEvaluatePrice(String FEvaluatePrice) {
        this.FEvaluatePrice = FEvaluatePrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.FID);
        dest.writeString(this.FBrandName);
        dest.writeString(this.FSeriesName);
        dest.writeString(this.FProvinceName);
        dest.writeString(this.FCityName);
        dest.writeString(this.FLogoUrl);
        dest.writeString(this.FModelName);
        dest.writeString(this.FKMNum);
        dest.writeString(this.FLicensedPeriod);
        dest.writeString(this.FSystemEvaluatingPrice);
        dest.writeString(this.FEvaluatePrice);
        dest.writeString(this.FStatus);
        dest.writeLong(this.FAddTime);
    }

    /**
     * The Android runtime finds this static field by name to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Parcelable.Creator<CarAssessList> CREATOR = new Parcelable.Creator<CarAssessList>() {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public CarAssessList createFromParcel(Parcel source) {
            return new CarAssessList(source);
        }

        @Override
        public CarAssessList[] newArray(int size) {
            return new CarAssessList[size];
        }
    };

    /**
     * Reads in the same order writeToParcel wrote. Because readString returns null for a string
     * written as null, null fields survive the round trip.
     */
    protected CarAssessList(Parcel in) {
        this.FID = in.readInt();
        this.FBrandName = in.readString();
        this.FSeriesName = in.readString();
        this.FProvinceName = in.readString();
        this.FCityName = in.readString();
        this.FLogoUrl = in.readString();
        this.FModelName = in.readString();
        this.FKMNum = in.readString();
        this.FLicensedPeriod = in.readString();
        this.FSystemEvaluatingPrice = in.readString();
        this.FEvaluatePrice = in.readString();
        this.FStatus = in.readString();
        this.FAddTime = in.readLong();
    }

}
