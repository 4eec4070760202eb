/*
 * Holds one entry of an approval's check history as five strings, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR is the hook Android uses to rebuild
 * instances from a Parcel.
 */
package cn.evlarel.app.employee.model.approvedlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.dodola.rocoo.Hack;

public class ApprovedCheckHistory implements Parcelable {
    private String FName;
    private String FBehaviorName;
    private String FCheckInfo;
    private String FCheckDate;
    private String FCheckerUserName;

    public String getFBehaviorName() {
        return FBehaviorName;
    }

    public void setFBehaviorName(String FBehaviorName) {
        this.FBehaviorName = FBehaviorName;
    }

    public String getFCheckDate() {
        return FCheckDate;
    }

    public void setFCheckDate(String FCheckDate) {
        this.FCheckDate = FCheckDate;
    }

    public String getFCheckerUserName() {
        return FCheckerUserName;
    }

    public void setFCheckerUserName(String FCheckerUserName) {
        this.FCheckerUserName = FCheckerUserName;
    }

    public String getFCheckInfo() {
        return FCheckInfo;
    }

    public void setFCheckInfo(String FCheckInfo) {
        this.FCheckInfo = FCheckInfo;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor; swapping two lines
        // would put, say, the check date into the behavior name on the receiving side.
        dest.writeString(this.FName);
        dest.writeString(this.FBehaviorName);
        dest.writeString(this.FCheckInfo);
        dest.writeString(this.FCheckDate);
        dest.writeString(this.FCheckerUserName);
    }

    public ApprovedCheckHistory() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    protected ApprovedCheckHistory(Parcel in) {
        this.FName = in.readString();
        this.FBehaviorName = in.readString();
        this.FCheckInfo = in.readString();
        this.FCheckDate = in.readString();
        this.FCheckerUserName = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so the name
     * must stay as it is.
     */
    public static final Parcelable.Creator<ApprovedCheckHistory> CREATOR = new Parcelable.Creator<ApprovedCheckHistory>() {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public ApprovedCheckHistory createFromParcel(Parcel source) {
            return new ApprovedCheckHistory(source);
        }

        @Override
        public ApprovedCheckHistory[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new ApprovedCheckHistory[size];
        }
    };
}
