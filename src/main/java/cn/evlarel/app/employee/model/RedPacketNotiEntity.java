/*
 * Holds one claim's customer details and check outcome as a plain bean, and lets Android move it
 * between components through a Parcel. The getters and setters only store and return fields, and
 * no value is checked. writeToParcel and the Parcel constructor share one fixed field order, and
 * CREATOR calls that constructor when the platform rebuilds an instance.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RedPacketNotiEntity implements Parcelable {
    private int claimId;
    private String custName;
    private int isCheckPass;
    private String remark;
    private int custId;
    private String checkSuggest;

    public String getCheckSuggest() {
        return checkSuggest;
    }

    public void setCheckSuggest(String checkSuggest) {
        this.checkSuggest = checkSuggest;
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public int getClaimId() {
        return claimId;
    }

    public void setClaimId(int claimId) {
        this.claimId = claimId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public int getIsCheckPass() {
        return isCheckPass;
    }

    public void setIsCheckPass(int isCheckPass) {
        this.isCheckPass = isCheckPass;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public RedPacketNotiEntity() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is claimId, remark, custName, custId, isCheckPass, checkSuggest, which is
        // not the declaration order. The Parcel constructor must read in exactly this sequence, or
        // values land in the wrong fields.
        dest.writeInt(this.claimId);
        dest.writeString(this.remark);
        dest.writeString(this.custName);
        dest.writeInt(this.custId);
        dest.writeInt(this.isCheckPass);
        dest.writeString(this.checkSuggest);
    }

    protected RedPacketNotiEntity(Parcel in) {
        this.claimId = in.readInt();
        this.remark = in.readString();
        this.custName = in.readString();
        this.custId = in.readInt();
        this.isCheckPass = in.readInt();
        this.checkSuggest = in.readString();
    }

    /**
     * The platform looks up this static field by name to rebuild instances. newArray only
     * allocates, so every slot stays null.
     */
    public static final Creator<RedPacketNotiEntity> CREATOR = new Creator<RedPacketNotiEntity>() {
        @Override
        public RedPacketNotiEntity createFromParcel(Parcel source) {
            return new RedPacketNotiEntity(source);
        }

        @Override
        public RedPacketNotiEntity[] newArray(int size) {
            return new RedPacketNotiEntity[size];
        }
    };
}
