/*
 * Declares what a bank-card model supplies: a stored WalletBankCardDetail, the selected bank id
 * and binding type as ints, the real name, and a refresh of locally stored wallet data.
 */
package cn.evlarel.app.employee.minterface;

import cn.evlarel.app.employee.model.WalletBankCardDetail;

public interface IBankCardModel {

    /** 银行卡 详情 */
    String BANK_CARD_DETAIL = "BANK_CARD_DETAIL";

    /** 绑定卡类型 */
    String BANK_CARD_TYPE = "BANK_CARD_TYPE";

    /** 添加银行卡 */
    public static final int ADD_BANK = 0;

    /** 银行卡 详情 */
    public static final int BANK_DETAIL = 1;

    public void saveBankCardDetail(WalletBankCardDetail walletIndexEntity);

    public WalletBankCardDetail getBankCardDetail();

    /** 获取所选 银行 */
    public int getBankValue() ;

    /** 设置银行种类的id 值 */
    public void setBankValue(int bankValue);
    /**
     * 获取绑定银行卡类型
     * */
    public int getBankCardType() ;

    /**
     * 设置银行卡绑定类型
     * */
    public void setBankCardType(int bankCardType);

    public String getRealName();

    /**
     * 更新本地数据库 同步数据
     * */
    public void updateWalletIndexDb();

}
