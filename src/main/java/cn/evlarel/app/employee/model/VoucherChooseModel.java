/*
 * Represents one coupon entry the user can choose from: face amount, rule text, validity date,
 * grant ID, how many are available and how many are currently chosen. It is Parcelable, so a
 * chosen list can be handed between screens. The two parcel methods must move the six fields in
 * the same order.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dodola.rocoo.Hack;

public class VoucherChooseModel implements Parcelable {

    /**
     * amount : 10.0000
     * useRule : 抵扣类型-抵扣金额，抵扣限定车商，抵扣限定品牌等
     * validDate : 0
     * couponsGrantId : 0
     * count : 3
     * chosedSheetsNum:2
     */

    private double amount;
    private String useRule;
    private long validDate;
    private long couponsGrantId;
    /**
     * Neither this field nor chosedSheetsNum is checked against the other, so a chosen count above
     * count, or a negative one, is stored as given.
     */
    private int count;
    private int chosedSheetsNum;

    public double getAmount() {
        return amount;
    }

    /**
     * A double. A value like 10.0000 becomes 10.0, but decimal fractions such as 0.1 have no exact
     * binary form, so sums can drift slightly.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getUseRule() {
        return useRule;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    public long getValidDate() {
        return validDate;
    }

    public void setValidDate(long validDate) {
        this.validDate = validDate;
    }

    public long getCouponsGrantId() {
        return couponsGrantId;
    }

    /**
     * The parameter is called couponId, but it sets couponsGrantId.
     */
    public void setCouponsGrantId(long couponId) {
        this.couponsGrantId = couponId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getChosedSheetsNum() {
        return chosedSheetsNum;
    }

    public void setChosedSheetsNum(int chosedSheetsNum) {
        this.chosedSheetsNum = chosedSheetsNum;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.amount);
        dest.writeString(this.useRule);
        dest.writeLong(this.validDate);
        dest.writeLong(this.couponsGrantId);
        dest.writeInt(this.count);
        dest.writeInt(this.chosedSheetsNum);
    }

    /**
     * Default constructor. Boolean.FALSE unboxes to false, so nothing inside runs.
     */
    public VoucherChooseModel() {
        // Referencing Hack keeps this class out of dex pre-verification (hotfix support)
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Restores fields in write order. validDate and couponsGrantId are both longs, so swapping
     * them on one side only would go unnoticed until the values were used.
     */
    protected VoucherChooseModel(Parcel in) {
        this.amount = in.readDouble();
        this.useRule = in.readString();
        this.validDate = in.readLong();
        this.couponsGrantId = in.readLong();
        this.count = in.readInt();
        this.chosedSheetsNum = in.readInt();
    }

    /**
     * Creator Android uses to rebuild VoucherChooseModel objects and arrays. Its initializer
     * branch is inert.
     */
    public static final Parcelable.Creator<VoucherChooseModel> CREATOR = new Parcelable.Creator<VoucherChooseModel>() {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public VoucherChooseModel createFromParcel(Parcel source) {
            return new VoucherChooseModel(source);
        }

        @Override
        public VoucherChooseModel[] newArray(int size) {
            return new VoucherChooseModel[size];
        }
    };
}
