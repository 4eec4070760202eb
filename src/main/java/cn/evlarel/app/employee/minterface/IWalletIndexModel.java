/*
 * Declares saving, deleting and reading back a WalletIndexEntity from the database, plus boolean
 * checks for a bound bank card and a pay password.
 */
package cn.evlarel.app.employee.minterface;

import cn.evlarel.app.employee.model.WalletIndexEntity;

/**
 * 该类提供 钱包首页的 基本操作类 对象封装 包括数据的获取
 * */
public interface IWalletIndexModel {

    public void saveWalletModel(WalletIndexEntity walletIndexEntity);

    public void deleteWalletModel();

    WalletIndexEntity getBeanFromDb();

    public boolean haBindBankCard() ;

    public boolean hasPayPassword();
}
