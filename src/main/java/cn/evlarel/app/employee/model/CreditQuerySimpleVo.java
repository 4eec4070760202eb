/*
 * Holds a summary of one credit query (id, querier and ID number, apply time, status name and
 * code, bank, loan role and the person checked) and can travel through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the nine fields in the same order and
 * types, because a Parcel is read back by position, not by name; CREATOR is the hook Android uses
 * to rebuild instances.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditQuerySimpleVo implements Parcelable {
    private int selCreditID;
    private String querier;
    private String querierPID;
    private long applyTime;
    private String statusName;
    private int status;
    private String bank;
    private String roleName; //借款角色
    private String loanApplicant;    //被征信人

    public int getSelCreditID() {
        return selCreditID;
    }

    public void setSelCreditID(int selCreditID) {
        this.selCreditID = selCreditID;
    }

    public String getQuerier() {
        return querier;
    }

    public void setQuerier(String querier) {
        this.querier = querier;
    }

    public String getQuerierPID() {
        return querierPID;
    }

    public void setQuerierPID(String querierPID) {
        this.querierPID = querierPID;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getLoanApplicant() {
        return loanApplicant;
    }

    public void setLoanApplicant(String loanApplicant) {
        this.loanApplicant = loanApplicant;
    }


    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is int, String, String, long, String, int, String, String, String. A new field
     * must be written at one position here and read at the same position in the constructor; any
     * mismatch shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.selCreditID);
        dest.writeString(this.querier);
        dest.writeString(this.querierPID);
        dest.writeLong(this.applyTime);
        dest.writeString(this.statusName);
        dest.writeInt(this.status);
        dest.writeString(this.bank);
        dest.writeString(this.roleName);
        dest.writeString(this.loanApplicant);
    }

    public CreditQuerySimpleVo() {
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; strings written as null by
     * writeString come back as null.
     */
    protected CreditQuerySimpleVo(Parcel in) {
        this.selCreditID = in.readInt();
        this.querier = in.readString();
        this.querierPID = in.readString();
        this.applyTime = in.readLong();
        this.statusName = in.readString();
        this.status = in.readInt();
        this.bank = in.readString();
        this.roleName = in.readString();
        this.loanApplicant = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, while newArray only allocates an array
     * of nulls of the given size.
     */
    public static final Parcelable.Creator<CreditQuerySimpleVo> CREATOR = new Parcelable.Creator<CreditQuerySimpleVo>() {
        @Override
        public CreditQuerySimpleVo createFromParcel(Parcel source) {
            return new CreditQuerySimpleVo(source);
        }

        @Override
        public CreditQuerySimpleVo[] newArray(int size) {
            return new CreditQuerySimpleVo[size];
        }
    };
}
