/*
 * Holds one car style row that the xUtils database layer maps to table t_CarStyle, and lets that
 * row travel between Android components as a Parcel. The column annotations bind each field to a
 * column of the same name. writeToParcel and the Parcel constructor form a pair: they must agree
 * on field order and type. CREATOR is the entry point Android uses to rebuild an instance, or an
 * array of them, from a Parcel.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dodola.rocoo.Hack;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "t_CarStyle")
public class TCarStyle implements Parcelable {

    /**
     * FID is the primary key, and autoGen is false, so the database does not assign it. The stored
     * key is whatever setFID put here, and a row saved without calling setFID is keyed 0.
     */
    @Column(name = "FID",isId = true,autoGen = false)
    private int FID;

    @Column(name = "FName")
    private String FName;

    @Column(name = "FModelsID")
    private int FModelsID;

    @Column(name = "FEmission")
    private String FEmission;

    @Column(name = "FGearBox")
    private String FGearBox;

    @Column(name = "FYear")
    private String FYear;

    @Column(name = "FIsDelete")
    private int FIsDelete;

    /**
     * Kept as a long. Nothing in this class fixes its unit, so callers must agree on one.
     */
    @Column(name = "FLastModifyTime")
    private long FLastModifyTime;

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

    public int getFModelsID() {
        return FModelsID;
    }

    public void setFModelsID(int FModelsID) {
        this.FModelsID = FModelsID;
    }

    public String getFEmission() {
        return FEmission;
    }

    public void setFEmission(String FEmission) {
        this.FEmission = FEmission;
    }

    public String getFGearBox() {
        return FGearBox;
    }

    public void setFGearBox(String FGearBox) {
        this.FGearBox = FGearBox;
    }

    public String getFYear() {
        return FYear;
    }

    public void setFYear(String FYear) {
        this.FYear = FYear;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.FID);
        dest.writeString(this.FName);
        dest.writeInt(this.FModelsID);
        dest.writeString(this.FEmission);
        dest.writeString(this.FGearBox);
        dest.writeString(this.FYear);
        dest.writeInt(this.FIsDelete);
        dest.writeLong(this.FLastModifyTime);
    }

    /**
     * Public no-argument constructor for code that creates rows before filling them through
     * setters. Boolean.FALSE unboxes to false, so the print never executes.
     */
    public TCarStyle() {
        // Referencing Hack keeps this class out of dex pre-verification (hotfix support)
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Reads exactly the sequence writeToParcel wrote. If only one side moved FName ahead of FID,
     * the int read would consume string data and every later field would shift.
     */
    protected TCarStyle(Parcel in) {
        this.FID = in.readInt();
        this.FName = in.readString();
        this.FModelsID = in.readInt();
        this.FEmission = in.readString();
        this.FGearBox = in.readString();
        this.FYear = in.readString();
        this.FIsDelete = in.readInt();
        this.FLastModifyTime = in.readLong();
    }

    /**
     * The instance initializer inside the anonymous Creator holds the same never-taken branch as
     * the constructor.
     */
    public static final Parcelable.Creator<TCarStyle> CREATOR = new Parcelable.Creator<TCarStyle>() {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public TCarStyle createFromParcel(Parcel source) {
            return new TCarStyle(source);
        }

        @Override
        public TCarStyle[] newArray(int size) {
            return new TCarStyle[size];
        }
    };
}
