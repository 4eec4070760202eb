/*
 * Holds a spouse candidate's name, ID card number, mobile and numeric ID, and can be passed
 * between Android components as a Parcelable. writeToParcel writes three strings and then an int.
 * The Parcel constructor reads them back in the same order and types, and CREATOR rebuilds
 * instances from a Parcel.
 */
package cn.evlarel.app.employee.model.approvedlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.dodola.rocoo.Hack;

public class ChooseSpouseApproved implements Parcelable {

    private String FPersonName;
    private String FPersonIDCard;
    private String FPersonMobile;
    private int FID;

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getFPersonIDCard() {
        return FPersonIDCard;
    }

    public void setFPersonIDCard(String FPersonIDCard) {
        this.FPersonIDCard = FPersonIDCard;
    }

    public String getFPersonMobile() {
        return FPersonMobile;
    }

    public void setFPersonMobile(String FPersonMobile) {
        this.FPersonMobile = FPersonMobile;
    }

    public String getFPersonName() {
        return FPersonName;
    }

    public void setFPersonName(String FPersonName) {
        this.FPersonName = FPersonName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.FPersonName);
        dest.writeString(this.FPersonIDCard);
        dest.writeString(this.FPersonMobile);
        // FID goes last as an int, so the constructor must read it with readInt after the three
        // strings, or the values would come back misaligned.
        dest.writeInt(this.FID);
    }

    public ChooseSpouseApproved() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    protected ChooseSpouseApproved(Parcel in) {
        this.FPersonName = in.readString();
        this.FPersonIDCard = in.readString();
        this.FPersonMobile = in.readString();
        this.FID = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR. createFromParcel hands off to the Parcel
     * constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<ChooseSpouseApproved> CREATOR = new Parcelable.Creator<ChooseSpouseApproved>() {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public ChooseSpouseApproved createFromParcel(Parcel source) {
            return new ChooseSpouseApproved(source);
        }

        @Override
        public ChooseSpouseApproved[] newArray(int size) {
            return new ChooseSpouseApproved[size];
        }
    };
}
