/*
 * Holds one brand row from the xUtils table t_Brand, including a URL string, and Android can move
 * it between components as a Parcelable. FID is the primary key and is not generated, so callers
 * set it. writeToParcel and the Parcel constructor share a single field order, and CREATOR calls
 * that constructor.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "t_Brand")
public class TBrand implements Parcelable {
    @Column(name = "FID", isId = true, autoGen = false)
    private int FID;

    @Column(name = "FName")
    private String FName;

    @Column(name = "FCode")
    private String FCode;

    @Column(name = "FIsDelete")
    private int FIsDelete;

    @Column(name = "FLastModifyTime")
    private long FLastModifyTime;

    @Column(name = "FUrl")
    private String FUrl;

    public String getFUrl() {
        return FUrl;
    }

    public void setFUrl(String FUrl) {
        this.FUrl = FUrl;
    }

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFCode() {
        return FCode;
    }

    public void setFCode(String FCode) {
        this.FCode = FCode;
    }

    public int getFIsDelete() {
        return FIsDelete;
    }

    public void setFIsDelete(int FIsDelete) {
        this.FIsDelete = FIsDelete;
    }

    public long getFLastModifyTime() {
        return FLastModifyTime;
    }

    public void setFLastModifyTime(long FLastModifyTime) {
        this.FLastModifyTime = FLastModifyTime;
    }

    /**
     * Leaves the ints and the long at 0 and the strings at null.
     */
    public TBrand() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is FID, FName, FCode, FIsDelete, FLastModifyTime, FUrl. FUrl is declared first
        // but written last, so the constructor must also read it last. FLastModifyTime uses
        // writeLong, and reading it with readInt would misalign FUrl.
        dest.writeInt(this.FID);
        dest.writeString(this.FName);
        dest.writeString(this.FCode);
        dest.writeInt(this.FIsDelete);
        dest.writeLong(this.FLastModifyTime);
        dest.writeString(this.FUrl);
    }

    protected TBrand(Parcel in) {
        this.FID = in.readInt();
        this.FName = in.readString();
        this.FCode = in.readString();
        this.FIsDelete = in.readInt();
        this.FLastModifyTime = in.readLong();
        this.FUrl = in.readString();
    }

    /**
     * newArray only allocates, leaving each slot null.
     */
    public static final Creator<TBrand> CREATOR = new Creator<TBrand>() {
        @Override
        public TBrand createFromParcel(Parcel source) {
            return new TBrand(source);
        }

        @Override
        public TBrand[] newArray(int size) {
            return new TBrand[size];
        }
    };
}
