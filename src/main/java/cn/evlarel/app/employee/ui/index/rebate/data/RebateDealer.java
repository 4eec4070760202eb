/*
 * Holds one dealer entry, an int FID with name and mobile Strings, as delivered by
 * LoadRebateDealerCallBack. It implements Parcelable, so an entry can be put into a Bundle or
 * Intent.
 */
package cn.evlarel.app.employee.ui.index.rebate.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RebateDealer implements Parcelable {

    private int    FID;
    private String FName;
    private String FMobile;

    public int getFID() {
        return FID;
    }


    public void setFID(int id) {
        FID = id;
    }

    public String getFMobile() {
        return FMobile;
    }

    public void setFMobile(String mobile) {
        FMobile = mobile;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String name) {
        FName = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the int and then the two Strings. The Parcel constructor must read them back in
     * exactly this order, because a Parcel stores values by position and not by name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.FID);
        dest.writeString(this.FName);
        dest.writeString(this.FMobile);
    }

    public RebateDealer() {
    }

    protected RebateDealer(Parcel in) {
        this.FID = in.readInt();
        this.FName = in.readString();
        this.FMobile = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances; newArray supplies
     * typed arrays.
     */
    public static final Creator<RebateDealer> CREATOR = new Creator<RebateDealer>() {
        @Override
        public RebateDealer createFromParcel(Parcel source) {
            return new RebateDealer(source);
        }

        @Override
        public RebateDealer[] newArray(int size) {
            return new RebateDealer[size];
        }
    };
}
