/*
 * Holds the state of a bank-card binding flow and marks the cached wallet record as bound. The
 * card detail, bank value and card type are plain fields that are set and read back through the
 * interface methods, so they last only as long as this instance. updateWalletIndexDb writes to the
 * shared main database, and getRealName reads from the user-info singleton.
 */
package cn.evlarel.app.employee.minterface.impl;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.minterface.IBankCardModel;
import cn.evlarel.app.employee.model.WalletBankCardDetail;
import cn.evlarel.app.employee.model.WalletIndexEntity;

import com.dodola.rocoo.Hack;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 银行卡业务逻辑类
 */
public class BankCardModel implements IBankCardModel {
    /**
     * 数据库操作类
     */
    private DbManager mDbUtils = MyApplication.getInstance().getMainDbUtil();
    /**
     * 用户信息获取类
     */
    private UserInfoManager mUserInfoManager = UserInfoManager.getInstance();
    /**
     * 绑定银行卡信息
     */
    private WalletBankCardDetail mWalletBankCardDetail;
    /**
     * 银行卡code
     */
    private int mBankValue;
    /**
     * 用户选择银行卡类型
     */
    private int mBankCardType;

    public BankCardModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void setBankValue(int value) {
        this.mBankValue = value;
    }

    @Override
    public int getBankValue() {
        return mBankValue;
    }

    /**
     * Reads only the first WalletIndexEntity row and sets its isBind flag to 1, which
     * haBindBankCard in WalletIndexModel later reads. With no row, nothing is written. A
     * DbException is printed and not rethrown, so callers cannot tell whether the flag was saved.
     */
    @Override
    public void updateWalletIndexDb() {
        try {
            WalletIndexEntity mData = mDbUtils.selector(WalletIndexEntity.class).findFirst();
            if (mData != null){
                mData.setIsBind(1);
                mDbUtils.saveOrUpdate(mData);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the user-info manager or its user model is missing, so callers must handle
     * a null name.
     */
    @Override
    public String getRealName() {
        return mUserInfoManager != null && mUserInfoManager.getUserModel() != null ?
                mUserInfoManager.getUserModel().getRealName() : null;
    }

    /**
     * Keeps only the reference it is given: a later call replaces it, and null clears it.
     */
    @Override
    public void saveBankCardDetail(WalletBankCardDetail data) {
        mWalletBankCardDetail = data;
    }

    @Override
    public WalletBankCardDetail getBankCardDetail() {
        return mWalletBankCardDetail;
    }

    @Override
    public void setBankCardType(int type) {
        mBankCardType = type;
    }

    @Override
    public int getBankCardType() {
        return mBankCardType;
    }
}
