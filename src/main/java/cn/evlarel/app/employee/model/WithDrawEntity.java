/*
 * Holds withdrawal details: the amount that may be withdrawn, the bank record it targets and a
 * display string for the card. Values enter and leave only through setters and getters, with no
 * checks.
 */
package cn.evlarel.app.employee.model;

import com.dodola.rocoo.Hack;

public class WithDrawEntity {

    /**
     * allowAmount :0.0000   可提现金额（小数点28位以内两位数）
     * bankRecordId :0        银行编号
     * cardStr :招行(8431)    银行名称（如：招行(8431)）
     */

    private double allowAmount;
    /**
     * An int, the same type as WalletBankCardDetail's bankRecordId.
     */
    private int bankRecordId;
    /**
     * Display text shown as is. The class does not build it from other fields.
     */
    private String cardStr;

    /**
     * Default constructor whose guarded branch never executes.
     */
    public WithDrawEntity() {
        // Referencing Hack keeps this class out of dex pre-verification (hotfix support)
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public double getAllowAmount() {
        return allowAmount;
    }

    public void setAllowAmount(double allowAmount) {
        this.allowAmount = allowAmount;
    }

    public int getBankRecordId() {
        return bankRecordId;
    }

    public void setBankRecordId(int bankRecordId) {
        this.bankRecordId = bankRecordId;
    }

    public String getCardStr() {
        return cardStr;
    }

    public void setCardStr(String cardStr) {
        this.cardStr = cardStr;
    }
}
