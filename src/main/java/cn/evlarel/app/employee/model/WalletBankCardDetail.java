/*
 * Holds one wallet bank card: a record ID, the holder's name and ID card number, a bank code, the
 * bank and branch names, the card number and a pay type. It is Parcelable for passing between
 * components. The parcel layout is set by writeToParcel, not by declaration order: mPayType is
 * declared first but travels last.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dodola.rocoo.Hack;

public class WalletBankCardDetail implements Parcelable {

    /**
     * bankRecordId : 银行卡id
     * name : 号主姓名
     * idCard : 号主身份证号
     * bankValue : 银行value值
     * bankName : 银行名称
     * openBank : 开户行
     * cardNo : 卡号
     */
    private int mPayType;

    private int bankRecordId;
    private String name;
    private String idCard;
    /**
     * The bank is kept as an int value next to bankName. The class does not link the two.
     */
    private int bankValue;
    private String bankName;
    private String openBank;
    private String cardNo;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getBankRecordId() {
        return bankRecordId;
    }

    public void setBankRecordId(int bankRecordId) {
        this.bankRecordId = bankRecordId;
    }

    public int getBankValue() {
        return bankValue;
    }

    public void setBankValue(int bankValue) {
        this.bankValue = bankValue;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    /**
     * Accessor names keep the m prefix as getmPayType and setmPayType.
     */
    public int getmPayType() {
        return mPayType;
    }

    public void setmPayType(int mPayType) {
        this.mPayType = mPayType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bankRecordId);
        dest.writeString(this.name);
        dest.writeString(this.idCard);
        dest.writeInt(this.bankValue);
        dest.writeString(this.bankName);
        dest.writeString(this.openBank);
        dest.writeString(this.cardNo);
        dest.writeInt(this.mPayType);
    }

    /**
     * Default constructor whose guarded branch never runs.
     */
    public WalletBankCardDetail() {
        // Referencing Hack keeps this class out of dex pre-verification (hotfix support)
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Reads mPayType last to match writeToParcel. Moving it to its declaration position on only
     * one side would shift every value after bankRecordId.
     */
    protected WalletBankCardDetail(Parcel in) {
        this.bankRecordId = in.readInt();
        this.name = in.readString();
        this.idCard = in.readString();
        this.bankValue = in.readInt();
        this.bankName = in.readString();
        this.openBank = in.readString();
        this.cardNo = in.readString();
        this.mPayType = in.readInt();
    }

    /**
     * Creator through which Android rebuilds WalletBankCardDetail instances. Its initializer
     * branch is inert.
     */
    public static final Creator<WalletBankCardDetail> CREATOR = new Creator<WalletBankCardDetail>() {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public WalletBankCardDetail createFromParcel(Parcel source) {
            return new WalletBankCardDetail(source);
        }

        @Override
        public WalletBankCardDetail[] newArray(int size) {
            return new WalletBankCardDetail[size];
        }
    };
}
