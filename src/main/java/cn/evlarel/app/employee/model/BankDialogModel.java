/*
 * Represents a bank both as a row of t_Bank, mapped by xUtils annotations, and as a Parcelable so
 * it can travel in a Bundle between screens. writeToParcel and the Parcel constructor move the
 * same eleven fields in the same order, and CREATOR is the entry point Android uses to rebuild
 * instances. Besides name and logo, it carries a sort order, a delete flag, an update time, and
 * the third-party payment limits and support flag.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dodola.rocoo.Hack;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * dialog对应  数据库中的银行对应的实体类  用于bundle传对象
 */
@Table(name = "t_Bank")
public class BankDialogModel implements Parcelable {
    /**
     * Android finds this public static field by the name CREATOR when unparceling, so renaming it
     * or dropping static breaks reading the object back.
     */
    public static final Creator<BankDialogModel> CREATOR = new Creator<BankDialogModel>() {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public BankDialogModel createFromParcel(Parcel in) {
            return new BankDialogModel(in);
        }

        // Only allocates an array of nulls of the requested size; the caller fills it.
        @Override
        public BankDialogModel[] newArray(int size) {
            return new BankDialogModel[size];
        }
    };
    /**
     * autoGen is false, so the key comes from the bank data itself and must be set before saving,
     * rather than being created by the database.
     */
    @Column(name = "id", isId = true, autoGen = false)
    private int id;

    @Column(name = "name")
    private String name;

    @Column(name = "logo")
    private String logo;

    @Column(name = "value")
    private int value; //值

    @Column(name = "sort")
    private int sort; //排序

    @Column(name = "isDelete")
    private int isDelete; //是否删除

    @Column(name = "updateTime")
    private long updateTime; //更新时间

    @Column(name = "thirdPayDailyLimit")
    private double thirdPayDailyLimit; //日限额

    @Column(name = "thirdPayPerLimit")
    private double thirdPayPerLimit; //单次限额

    @Column(name = "thirdPayLimitDesc")
    private String thirdPayLimitDesc; //单次日限额描述

    @Column(name = "isThirdPaySupport")
    private int isThirdPaySupport; //是否支持第三方支付

    public BankDialogModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public double getThirdPayDailyLimit() {
        return thirdPayDailyLimit;
    }

    public void setThirdPayDailyLimit(double thirdPayDailyLimit) {
        this.thirdPayDailyLimit = thirdPayDailyLimit;
    }

    public double getThirdPayPerLimit() {
        return thirdPayPerLimit;
    }

    public void setThirdPayPerLimit(double thirdPayPerLimit) {
        this.thirdPayPerLimit = thirdPayPerLimit;
    }

    public String getThirdPayLimitDesc() {
        return thirdPayLimitDesc;
    }

    public void setThirdPayLimitDesc(String thirdPayLimitDesc) {
        this.thirdPayLimitDesc = thirdPayLimitDesc;
    }

    public int getIsThirdPaySupport() {
        return isThirdPaySupport;
    }

    public void setIsThirdPaySupport(int isThirdPaySupport) {
        this.isThirdPaySupport = isThirdPaySupport;
    }


    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in a fixed order that the Parcel constructor reads back exactly. Adding,
     * removing or reordering a field here without the same change there shifts every later read;
     * for example, swapping the two limit writes would load the daily limit into thirdPayPerLimit.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeInt(value);
        dest.writeInt(sort);
        dest.writeInt(isDelete);
        dest.writeLong(updateTime);
        dest.writeDouble(thirdPayDailyLimit);
        dest.writeDouble(thirdPayPerLimit);
        dest.writeString(thirdPayLimitDesc);
        dest.writeInt(isThirdPaySupport);
    }

    /**
     * Reads in the order writeToParcel writes: an int, two strings, three ints, a long, two
     * doubles, a string and an int. A string written as null reads back as null.
     */
    protected BankDialogModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.logo = in.readString();
        this.value = in.readInt();
        this.sort = in.readInt();
        this.isDelete = in.readInt();
        this.updateTime = in.readLong();
        this.thirdPayDailyLimit = in.readDouble();
        this.thirdPayPerLimit = in.readDouble();
        this.thirdPayLimitDesc = in.readString();
        this.isThirdPaySupport = in.readInt();
    }
}
