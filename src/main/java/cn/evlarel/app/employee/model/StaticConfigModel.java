/*
 * Holds one named key/value configuration entry, which xUtils maps to table t_StaticConfig and
 * which Android can move between components as a Parcelable. FID is the primary key, and the
 * caller sets it because autoGen is false. writeToParcel and the Parcel constructor must keep the
 * same seven-field order, and CREATOR calls that constructor when the platform rebuilds an
 * instance.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "t_StaticConfig")
public class StaticConfigModel implements Parcelable {
    /**
     * Because the database does not assign FID, an entry left at the default 0 and saved twice
     * maps to the same key.
     */
    @Column(name = "FID", isId = true, autoGen = false)
    private int FID;

    @Column(name = "FName")
    private String FName;

    @Column(name = "FKey")
    private String FKey;

    @Column(name = "FValue")
    private String FValue;

    @Column(name = "FIsDelete")
    private int FIsDelete;

    /**
     * The modify date is kept as text, unlike the long times in TBrand and TCarModel, and no
     * format is enforced here.
     */
    @Column(name = "FLastModifyDate")
    private String FLastModifyDate;

    @Column(name = "FIsSyncApp")
    private int FIsSyncApp;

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

    public String getFKey() {
        return FKey;
    }

    public void setFKey(String FKey) {
        this.FKey = FKey;
    }

    public String getFValue() {
        return FValue;
    }

    public void setFValue(String FValue) {
        this.FValue = FValue;
    }

    public int getFIsDelete() {
        return FIsDelete;
    }

    public void setFIsDelete(int FIsDelete) {
        this.FIsDelete = FIsDelete;
    }

    public String getFLastModifyDate() {
        return FLastModifyDate;
    }

    public void setFLastModifyDate(String FLastModifyDate) {
        this.FLastModifyDate = FLastModifyDate;
    }

    public int getFIsSyncApp() {
        return FIsSyncApp;
    }

    public void setFIsSyncApp(int FIsSyncApp) {
        this.FIsSyncApp = FIsSyncApp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in declaration order: int, three strings, int, string, int. Reading them
        // in any other order shifts every later value.
        dest.writeInt(this.FID);
        dest.writeString(this.FName);
        dest.writeString(this.FKey);
        dest.writeString(this.FValue);
        dest.writeInt(this.FIsDelete);
        dest.writeString(this.FLastModifyDate);
        dest.writeInt(this.FIsSyncApp);
    }

    /**
     * Leaves the ints at 0 and the strings at null.
     */
    public StaticConfigModel() {
    }

    protected StaticConfigModel(Parcel in) {
        this.FID = in.readInt();
        this.FName = in.readString();
        this.FKey = in.readString();
        this.FValue = in.readString();
        this.FIsDelete = in.readInt();
        this.FLastModifyDate = in.readString();
        this.FIsSyncApp = in.readInt();
    }

    /**
     * newArray only allocates, and each slot stays null until it is filled.
     */
    public static final Creator<StaticConfigModel> CREATOR = new Creator<StaticConfigModel>() {
        @Override
        public StaticConfigModel createFromParcel(Parcel source) {
            return new StaticConfigModel(source);
        }

        @Override
        public StaticConfigModel[] newArray(int size) {
            return new StaticConfigModel[size];
        }
    };
}
