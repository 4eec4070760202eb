/*
 * Holds a name and an ID card number, set through setters and carried between Android components
 * as a Parcelable. writeToParcel writes name and then idCard, and the Parcel constructor reads
 * them back in that order, so the two strings must stay in step.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IDCardCheckResult implements Parcelable {
    private String name;
    private String idCard;

    public void setName(String name) {
        this.name = name;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Needed because the Parcel constructor removes the implicit no-argument one; both fields
     * start as null.
     */
    public IDCardCheckResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.idCard);
    }

    protected IDCardCheckResult(Parcel in) {
        this.name = in.readString();
        this.idCard = in.readString();
    }

    /**
     * The platform looks this field up by the name CREATOR to turn a parcel back into an instance.
     */
    public static final Creator<IDCardCheckResult> CREATOR = new Creator<IDCardCheckResult>() {
        @Override
        public IDCardCheckResult createFromParcel(Parcel source) {
            return new IDCardCheckResult(source);
        }

        @Override
        public IDCardCheckResult[] newArray(int size) {
            return new IDCardCheckResult[size];
        }
    };
}
