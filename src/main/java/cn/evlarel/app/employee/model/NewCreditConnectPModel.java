/*
 * Holds nine values for one request record: a status code, the three separate strings quirerName,
 * querierName and inquirerName, a selected id, two long time values, an id string and the string
 * appleyer, each set and read through its own getter and setter. To pass between Android
 * components, writeToParcel flattens the object and CREATOR rebuilds it through the Parcel
 * constructor. Both walk the fields in one fixed order, so the write and read sequences must be
 * kept in step whenever a field is added or moved.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewCreditConnectPModel implements Parcelable {

    private int status;
    private String quirerName;
    private String querierName;
    private String inquirerName;
    private int selCreditID;
    private long applyTime;
    private String querierPID;
    private long applyDate;
    private String appleyer;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getQuirerName() {
        return quirerName;
    }

    public void setQuirerName(String quirerName) {
        this.quirerName = quirerName;
    }

    public String getQuerierName() {
        return querierName;
    }

    public void setQuerierName(String querierName) {
        this.querierName = querierName;
    }

    public String getInquirerName() {
        return inquirerName;
    }

    public void setInquirerName(String inquirerName) {
        this.inquirerName = inquirerName;
    }

    public int getSelCreditID() {
        return selCreditID;
    }

    public void setSelCreditID(int selCreditID) {
        this.selCreditID = selCreditID;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public String getQuerierPID() {
        return querierPID;
    }

    public void setQuerierPID(String querierPID) {
        this.querierPID = querierPID;
    }

    public long getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(long applyDate) {
        this.applyDate = applyDate;
    }

    public String getAppleyer() {
        return appleyer;
    }

    public void setAppleyer(String appleyer) {
        this.appleyer = appleyer;
    }

    @Override
    public int describeContents() {
        // Returns zero because none of the fields is a file descriptor, so no special parcel
        // contents are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout: int, three strings, int, long, string, long,
        // string. writeString accepts null, so names that were never set come back as null.
        dest.writeInt(this.status);
        dest.writeString(this.quirerName);
        dest.writeString(this.querierName);
        dest.writeString(this.inquirerName);
        dest.writeInt(this.selCreditID);
        dest.writeLong(this.applyTime);
        dest.writeString(this.querierPID);
        dest.writeLong(this.applyDate);
        dest.writeString(this.appleyer);
    }

    /**
     * Reads back in exactly the write order. Parcel values carry no names, so swapping two reads
     * would quietly put one field's data into another.
     */
    protected NewCreditConnectPModel(Parcel in) {
        this.status = in.readInt();
        this.quirerName = in.readString();
        this.querierName = in.readString();
        this.inquirerName = in.readString();
        this.selCreditID = in.readInt();
        this.applyTime = in.readLong();
        this.querierPID = in.readString();
        this.applyDate = in.readLong();
        this.appleyer = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when unparceling, so it must stay public
     * static final with that exact name.
     */
    public static final Creator<NewCreditConnectPModel> CREATOR = new Creator<NewCreditConnectPModel>() {
        @Override
        public NewCreditConnectPModel createFromParcel(Parcel source) {
            return new NewCreditConnectPModel(source);
        }

        @Override
        public NewCreditConnectPModel[] newArray(int size) {
            return new NewCreditConnectPModel[size];
        }
    };
}
