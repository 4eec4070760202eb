/*
 * Holds one row of a rebate list, the element type that both LoadRebateListCallBack and
 * LoadRebateCustomersCallBack deliver. It implements Parcelable, so rows can travel in a Bundle or
 * Intent. It has 29 fields: 21 Strings, 4 longs, 3 ints and 1 boolean, each with a getter and
 * setter and no other logic. writeToParcel and the protected Parcel constructor walk all 29 fields
 * in declaration order, and CREATOR connects that constructor to Android's unparceling.
 */
package cn.evlarel.app.employee.ui.index.rebate.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The public no-argument constructor leaves every field at its Java default; only the Parcel
 * constructor fills all fields at once.
 */
public class RebateList implements Parcelable {

    private String FPersonName;
    private String FPersonIDCard;
    /**
     * The four time values, FSelCreditDate, FCheckedData, FAddTime and FComPayDate, are longs sent
     * with writeLong; an unset one reads as 0.
     */
    private long FSelCreditDate;
    private String FLoanTypeName;
    private long FCheckedData;
    private long FAddTime;
    private long FComPayDate;
    private String FEmpName;
    private String FCheckInfo;
    /**
     * FCurrentLevel, FID and FIsRead are plain ints sent with writeInt. Because FIsRead is an int
     * and not a boolean, any value, not only 0 or 1, survives a round trip.
     */
    private int FCurrentLevel;
    private int FID;
    private String FNextLeveName;
    private String FSelCreditEmpName;
    private String FLoanBankName;
    private String FLoanAmount;
    private String FLoanPeriodName;
    private String FPersonMobile;
    private String    FCurrentName;
    private String    FLicensedInfo;
    private String    FCarInfo;
    private String    FCarType;
    private String    FExecutionRate;
    private String    FDeptName;
    private String    FBankName;
    private String    FMonthPayAmount;
    private String    FEmpAdvice;
    private String    FSelCreditID;
    private int       FIsRead;
    /**
     * The only boolean field; it is sent through the Parcel as a single byte.
     */
    private boolean FIsLaunchOperator;

    public boolean isFIsLaunchOperator() {
        return FIsLaunchOperator;
    }

    public void setFIsLaunchOperator(boolean FIsLaunchOperator) {
        this.FIsLaunchOperator = FIsLaunchOperator;
    }


    public String getFSelCreditID() {
        return FSelCreditID;
    }

    public void setFSelCreditID(String FSelCreditID) {
        this.FSelCreditID = FSelCreditID;
    }

    public String getFBankName() {
        return FBankName;
    }

    public void setFBankName(String FBankName) {
        this.FBankName = FBankName;
    }

    public String getFCarInfo() {
        return FCarInfo;
    }

    public void setFCarInfo(String FCarInfo) {
        this.FCarInfo = FCarInfo;
    }

    public String getFCarType() {
        return FCarType;
    }

    public void setFCarType(String FCarType) {
        this.FCarType = FCarType;
    }

    public String getFDeptName() {
        return FDeptName;
    }

    public void setFDeptName(String FDeptName) {
        this.FDeptName = FDeptName;
    }

    public String getFEmpAdvice() {
        return FEmpAdvice;
    }

    public void setFEmpAdvice(String FEmpAdvice) {
        this.FEmpAdvice = FEmpAdvice;
    }

    public String getFExecutionRate() {
        return FExecutionRate;
    }

    public void setFExecutionRate(String FExecutionRate) {
        this.FExecutionRate = FExecutionRate;
    }

    public String getFLicensedInfo() {
        return FLicensedInfo;
    }

    public void setFLicensedInfo(String FLicensedInfo) {
        this.FLicensedInfo = FLicensedInfo;
    }

    public String getFMonthPayAmount() {
        return FMonthPayAmount;
    }

    public void setFMonthPayAmount(String FMonthPayAmount) {
        this.FMonthPayAmount = FMonthPayAmount;
    }

    public long getFAddTime() {
        return FAddTime;
    }

    public void setFAddTime(long FAddTime) {
        this.FAddTime = FAddTime;
    }

    public long getFCheckedData() {
        return FCheckedData;
    }

    public void setFCheckedData(long FCheckedData) {
        this.FCheckedData = FCheckedData;
    }

    public String getFCheckInfo() {
        return FCheckInfo;
    }

    public void setFCheckInfo(String FCheckInfo) {
        this.FCheckInfo = FCheckInfo;
    }

    public long getFComPayDate() {
        return FComPayDate;
    }

    public void setFComPayDate(long FComPayDate) {
        this.FComPayDate = FComPayDate;
    }

    public int getFCurrentLevel() {
        return FCurrentLevel;
    }

    public void setFCurrentLevel(int FCurrentLevel) {
        this.FCurrentLevel = FCurrentLevel;
    }

    public String getFEmpName() {
        return FEmpName;
    }

    public void setFEmpName(String FEmpName) {
        this.FEmpName = FEmpName;
    }

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getFLoanTypeName() {
        return FLoanTypeName;
    }

    public void setFLoanTypeName(String FLoanTypeName) {
        this.FLoanTypeName = FLoanTypeName;
    }

    public String getFNextLeveName() {
        return FNextLeveName;
    }

    public void setFNextLeveName(String FNextLeveName) {
        this.FNextLeveName = FNextLeveName;
    }

    public String getFPersonIDCard() {
        return FPersonIDCard;
    }

    public void setFPersonIDCard(String FPersonIDCard) {
        this.FPersonIDCard = FPersonIDCard;
    }

    public String getFPersonName() {
        return FPersonName;
    }

    public void setFPersonName(String FPersonName) {
        this.FPersonName = FPersonName;
    }

    public long getFSelCreditDate() {
        return FSelCreditDate;
    }

    public void setFSelCreditDate(long FSelCreditDate) {
        this.FSelCreditDate = FSelCreditDate;
    }

    public String getFSelCreditEmpName() {
        return FSelCreditEmpName;
    }

    public void setFSelCreditEmpName(String FSelCreditEmpName) {
        this.FSelCreditEmpName = FSelCreditEmpName;
    }

    public String getFLoanAmount() {
        return FLoanAmount;
    }

    public void setFLoanAmount(String FLoanAmount) {
        this.FLoanAmount = FLoanAmount;
    }

    public String getFLoanBankName() {
        return FLoanBankName;
    }

    public void setFLoanBankName(String FLoanBankName) {
        this.FLoanBankName = FLoanBankName;
    }

    public String getFLoanPeriodName() {
        return FLoanPeriodName;
    }

    public void setFLoanPeriodName(String FLoanPeriodName) {
        this.FLoanPeriodName = FLoanPeriodName;
    }

    public String getFPersonMobile() {
        return FPersonMobile;
    }

    public void setFPersonMobile(String FPersonMobile) {
        this.FPersonMobile = FPersonMobile;
    }

    public String getFCurrentName() {
        return FCurrentName;
    }

    public void setFCurrentName(String FCurrentName) {
        this.FCurrentName = FCurrentName;
    }

    /**
     * Returns the raw int. Nothing in this class maps it to read or unread, so callers decide
     * which values mean what.
     */
    public int getFIsRead() {
        return FIsRead;
    }

    public void setFIsRead(int FIsRead) {
        this.FIsRead = FIsRead;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.FPersonName);
        dest.writeString(this.FPersonIDCard);
        dest.writeLong(this.FSelCreditDate);
        dest.writeString(this.FLoanTypeName);
        dest.writeLong(this.FCheckedData);
        dest.writeLong(this.FAddTime);
        dest.writeLong(this.FComPayDate);
        dest.writeString(this.FEmpName);
        dest.writeString(this.FCheckInfo);
        dest.writeInt(this.FCurrentLevel);
        dest.writeInt(this.FID);
        dest.writeString(this.FNextLeveName);
        dest.writeString(this.FSelCreditEmpName);
        dest.writeString(this.FLoanBankName);
        dest.writeString(this.FLoanAmount);
        dest.writeString(this.FLoanPeriodName);
        dest.writeString(this.FPersonMobile);
        dest.writeString(this.FCurrentName);
        dest.writeString(this.FLicensedInfo);
        dest.writeString(this.FCarInfo);
        dest.writeString(this.FCarType);
        dest.writeString(this.FExecutionRate);
        dest.writeString(this.FDeptName);
        dest.writeString(this.FBankName);
        dest.writeString(this.FMonthPayAmount);
        dest.writeString(this.FEmpAdvice);
        dest.writeString(this.FSelCreditID);
        dest.writeInt(this.FIsRead);
        // True is written as byte 1 and false as byte 0.
        dest.writeByte(this.FIsLaunchOperator ? (byte) 1 : (byte) 0);
    }

    public RebateList() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. For example, with FCurrentLevel = 2 and FID
     * = 57 written in that order, reading FID first would silently give FID = 2 and FCurrentLevel
     * = 57, because both are ints. A String read where a long was written would instead throw off
     * every read after it.
     */
    protected RebateList(Parcel in) {
        this.FPersonName = in.readString();
        this.FPersonIDCard = in.readString();
        this.FSelCreditDate = in.readLong();
        this.FLoanTypeName = in.readString();
        this.FCheckedData = in.readLong();
        this.FAddTime = in.readLong();
        this.FComPayDate = in.readLong();
        this.FEmpName = in.readString();
        this.FCheckInfo = in.readString();
        this.FCurrentLevel = in.readInt();
        this.FID = in.readInt();
        this.FNextLeveName = in.readString();
        this.FSelCreditEmpName = in.readString();
        this.FLoanBankName = in.readString();
        this.FLoanAmount = in.readString();
        this.FLoanPeriodName = in.readString();
        this.FPersonMobile = in.readString();
        this.FCurrentName = in.readString();
        this.FLicensedInfo = in.readString();
        this.FCarInfo = in.readString();
        this.FCarType = in.readString();
        this.FExecutionRate = in.readString();
        this.FDeptName = in.readString();
        this.FBankName = in.readString();
        this.FMonthPayAmount = in.readString();
        this.FEmpAdvice = in.readString();
        this.FSelCreditID = in.readString();
        this.FIsRead = in.readInt();
        // Any nonzero byte becomes true, so only byte 0 yields false.
        this.FIsLaunchOperator = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by name when rebuilding a RebateList from a
     * Parcel, such as an Intent extra. newArray supplies the typed array used when rows are
     * unparceled as an array.
     */
    public static final Creator<RebateList> CREATOR = new Creator<RebateList>() {
        @Override
        public RebateList createFromParcel(Parcel source) {
            return new RebateList(source);
        }

        @Override
        public RebateList[] newArray(int size) {
            return new RebateList[size];
        }
    };
}
