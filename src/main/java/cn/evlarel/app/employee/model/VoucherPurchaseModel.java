/*
 * Describes a coupon template offered for purchase. It holds two money amounts, a validity type, a
 * rule description, a template ID, a validity date and a quantity. The object is Parcelable, so a
 * selection can be passed between components. writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dodola.rocoo.Hack;

public class VoucherPurchaseModel implements Parcelable {

    /**
     * useMoney : 0.0000
     * price : 0.0000
     * goodsValidityType : 1
     * ruleDescription : 满200元抵用现金券
     * couponsTempleID : 0
     * validityDate : 0
     * quantity : 1
     */


    private double useMoney;
    /**
     * Stored as a double, like useMoney. Exact cent arithmetic on it is subject to binary
     * rounding.
     */
    private double price;
    /**
     * An int code that this class does not interpret.
     */
    private int goodsValidityType;
    private String ruleDescription;
    private long couponsTempleID;
    private long validityDate;
    /**
     * Not bounded by the class, so zero or negative quantities are stored as given.
     */
    private int quantity;

    public double getUseMoney() {
        return useMoney;
    }

    public void setUseMoney(double useMoney) {
        this.useMoney = useMoney;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getGoodsValidityType() {
        return goodsValidityType;
    }

    public void setGoodsValidityType(int goodsValidityType) {
        this.goodsValidityType = goodsValidityType;
    }

    public String getRuleDescription() {
        return ruleDescription;
    }

    public void setRuleDescription(String ruleDescription) {
        this.ruleDescription = ruleDescription;
    }

    public long getCouponsTempleID() {
        return couponsTempleID;
    }

    public void setCouponsTempleID(long couponsTempleID) {
        this.couponsTempleID = couponsTempleID;
    }

    public long getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(long validityDate) {
        this.validityDate = validityDate;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.useMoney);
        dest.writeDouble(this.price);
        dest.writeInt(this.goodsValidityType);
        dest.writeString(this.ruleDescription);
        dest.writeLong(this.couponsTempleID);
        dest.writeLong(this.validityDate);
        dest.writeInt(this.quantity);
    }

    /**
     * Default constructor. The guarded print is never executed.
     */
    public VoucherPurchaseModel() {
        // Referencing Hack keeps this class out of dex pre-verification (hotfix support)
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Must read in write order. Reading price before useMoney would still succeed, because both
     * are doubles, but the two amounts would be silently swapped.
     */
    protected VoucherPurchaseModel(Parcel in) {
        this.useMoney = in.readDouble();
        this.price = in.readDouble();
        this.goodsValidityType = in.readInt();
        this.ruleDescription = in.readString();
        this.couponsTempleID = in.readLong();
        this.validityDate = in.readLong();
        this.quantity = in.readInt();
    }

    /**
     * Creator used to rebuild VoucherPurchaseModel from a Parcel. Its initializer branch never
     * runs.
     */
    public static final Parcelable.Creator<VoucherPurchaseModel> CREATOR = new Parcelable.Creator<VoucherPurchaseModel>() {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public VoucherPurchaseModel createFromParcel(Parcel source) {
            return new VoucherPurchaseModel(source);
        }

        @Override
        public VoucherPurchaseModel[] newArray(int size) {
            return new VoucherPurchaseModel[size];
        }
    };
}
