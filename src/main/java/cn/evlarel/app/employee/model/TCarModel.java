/*
 * Holds one car model row from the xUtils table t_CarModels, including an int FBrandID column, and
 * Android can move it between components as a Parcelable. FID is a caller-set primary key because
 * autoGen is false. writeToParcel and the Parcel constructor share one field order, and CREATOR
 * calls that constructor when the platform rebuilds an instance.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "t_CarModels")
public class TCarModel implements Parcelable {

    @Column(name = "FID", isId = true, autoGen = false)
    private int FID;

    @Column(name = "FName")
    private String FName;

    /**
     * FBrandID is a plain int column. No relation to another table is declared or checked here,
     * and it reads 0 until set.
     */
    @Column(name = "FBrandID")
    private int FBrandID;

    @Column(name = "FFactory")
    private String FFactory;

    @Column(name = "FIsDelete")
    private int FIsDelete;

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

    public int getFBrandID() {
        return FBrandID;
    }

    public void setFBrandID(int FBrandID) {
        this.FBrandID = FBrandID;
    }

    public String getFFactory() {
        return FFactory;
    }

    public void setFFactory(String FFactory) {
        this.FFactory = FFactory;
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
        // Fields go out in declaration order: int, string, int, string, int, long. The Parcel
        // constructor reads the same sequence, so changing one side alone shifts every later
        // value.
        dest.writeInt(this.FID);
        dest.writeString(this.FName);
        dest.writeInt(this.FBrandID);
        dest.writeString(this.FFactory);
        dest.writeInt(this.FIsDelete);
        dest.writeLong(this.FLastModifyTime);
    }

    public TCarModel() {
    }

    protected TCarModel(Parcel in) {
        this.FID = in.readInt();
        this.FName = in.readString();
        this.FBrandID = in.readInt();
        this.FFactory = in.readString();
        this.FIsDelete = in.readInt();
        this.FLastModifyTime = in.readLong();
    }

    /**
     * newArray only allocates and leaves every slot null.
     */
    public static final Creator<TCarModel> CREATOR = new Creator<TCarModel>() {
        @Override
        public TCarModel createFromParcel(Parcel source) {
            return new TCarModel(source);
        }

        @Override
        public TCarModel[] newArray(int size) {
            return new TCarModel[size];
        }
    };
}
