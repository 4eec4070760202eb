/*
 * Holds one region row, mapped by xUtils to table t_Region and passed between components as a
 * Parcel. Besides its own FID key, the row carries a server ID and a parent server ID, plus a
 * code, type, sort key and hot flag. The two parcel methods must stay in step field by field.
 * toString returns only the name, so anything that renders the object as text shows the region
 * name.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dodola.rocoo.Hack;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "t_Region")
public class TRegion implements Parcelable {

    /**
     * Unlike TCarStyle, this annotation leaves autoGen unset, so the library default decides
     * whether the database assigns FID.
     */
    @Column(name = "FID", isId = true)
    private int FID;

    @Column(name = "FName")
    private String FName;

    @Column(name = "FCode")
    private String FCode;

    @Column(name = "FIsDelete")
    private int FIsDelete;

    /**
     * The value is only stored here. Nothing in this class resolves it to another TRegion.
     */
    @Column(name = "FParentServerID")
    private int FParentServerID;

    @Column(name = "FType")
    private String FType;

    @Column(name = "FServerID")
    private int FServerID;

    @Column(name = "FLastModifyTime")
    private long FLastModifyTime;

    @Column(name = "SortKey")
    private String SortKey;

    @Column(name = "BaiduCode")
    private String BaiduCode;

    /**
     * A boxed Integer, so it can be null to mean "not set", while the int columns fall back to 0.
     */
    @Column(name = "IsHot")
    private Integer IsHot;

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public Integer getIsHot() {
        return IsHot;
    }

    public void setIsHot(Integer isHot) {
        IsHot = isHot;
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

    public int getFParentServerID() {
        return FParentServerID;
    }

    public void setFParentServerID(int FParentServerID) {
        this.FParentServerID = FParentServerID;
    }

    public String getFType() {
        return FType;
    }

    public void setFType(String FType) {
        this.FType = FType;
    }

    public int getFServerID() {
        return FServerID;
    }

    public void setFServerID(int FServerID) {
        this.FServerID = FServerID;
    }

    public long getFLastModifyTime() {
        return FLastModifyTime;
    }

    public void setFLastModifyTime(long FLastModifyTime) {
        this.FLastModifyTime = FLastModifyTime;
    }

    public String getBaiduCode() {
        return BaiduCode;
    }

    public void setBaiduCode(String baiduCode) {
        BaiduCode = baiduCode;
    }

    /**
     * No-argument constructor. Boolean.FALSE unboxes to false, so the branch body never runs.
     */
    public TRegion() {
        // Referencing Hack keeps this class out of dex pre-verification (hotfix support)
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }


    /**
     * Returns FName directly. A region with no name gives null here, and String.valueOf on the
     * object then yields the text "null".
     */
    @Override
    public String toString() {
        return FName;
    }

    public String getSortKey() {
        return SortKey;
    }

    public void setSortKey(String sortKey) {
        SortKey = sortKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.FID);
        dest.writeString(this.FName);
        dest.writeString(this.FCode);
        dest.writeInt(this.FIsDelete);
        dest.writeInt(this.FParentServerID);
        dest.writeString(this.FType);
        dest.writeInt(this.FServerID);
        dest.writeLong(this.FLastModifyTime);
        dest.writeString(this.SortKey);
        dest.writeString(this.BaiduCode);
        dest.writeValue(this.IsHot);
    }

    /**
     * Mirrors writeToParcel. Adding a column means adding it at the same position on both sides,
     * or SortKey, BaiduCode and IsHot would be read from the wrong slots.
     */
    protected TRegion(Parcel in) {
        this.FID = in.readInt();
        this.FName = in.readString();
        this.FCode = in.readString();
        this.FIsDelete = in.readInt();
        this.FParentServerID = in.readInt();
        this.FType = in.readString();
        this.FServerID = in.readInt();
        this.FLastModifyTime = in.readLong();
        this.SortKey = in.readString();
        this.BaiduCode = in.readString();
        // readValue returns null when null was written, so the cast keeps IsHot null rather than
        // turning it into 0.
        this.IsHot = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Creator used by Android to rebuild TRegion instances. Its initializer holds the same inert
     * branch as the constructor.
     */
    public static final Creator<TRegion> CREATOR = new Creator<TRegion>() {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public TRegion createFromParcel(Parcel source) {
            return new TRegion(source);
        }

        @Override
        public TRegion[] newArray(int size) {
            return new TRegion[size];
        }
    };
}
