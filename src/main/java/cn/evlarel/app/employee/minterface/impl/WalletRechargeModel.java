/*
 * Supplies the minimum and maximum recharge amounts, read from static configuration entries
 * through StaticDataHelper and parsed as doubles. Each bound is cached in a field that starts at
 * -1. A negative value means not loaded yet, so the lookup runs on the first call and again on
 * later calls until it yields a non-negative number.
 */
package cn.evlarel.app.employee.minterface.impl;

import cn.evlarel.app.employee.minterface.IWalletRechargeModel;
import cn.evlarel.app.employee.model.StaticConfigModel;
import cn.evlarel.app.employee.util.StaticDataHelper;

import com.dodola.rocoo.Hack;

/**
 * 充值页面业务逻辑处理实现
 */
public class WalletRechargeModel implements IWalletRechargeModel {

    /**
     * 充值的最小金额
     */
    private double mRechargeMinAmount = -1;
    /**
     * 充值的最大金额
     */
    private double mRechargeMaxAmount = -1;
    /**
     * 用于获取静态数据的辅助类
     */
    private StaticDataHelper mStaticDataHelper;

    public WalletRechargeModel() {
        mStaticDataHelper = StaticDataHelper.getInstance();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Example: if entry 15 holds "10", the first call stores 10.0 and later calls return it
     * without a lookup. If the entry is missing or not a number, -1 is returned and the lookup is
     * retried on the next call.
     */
    @Override
    public double getRechargeMinAmount() {
        if (mRechargeMinAmount < 0) {
            final int RECHARGEMINMOUNT = 15;
            StaticConfigModel mModel = mStaticDataHelper.getStaticConfig(RECHARGEMINMOUNT);
            if (mModel != null) {
                try {
                    mRechargeMinAmount = Double.valueOf(mModel.getFValue());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return mRechargeMinAmount;
    }

    /**
     * Follows the same caching rule with entry 16; a negative result means no value could be read.
     * The two bounds load independently, so one can be set while the other is still -1.
     */
    @Override
    public double getRechargeMaxAmount() {
        if (mRechargeMaxAmount < 0) {
            final int RECHARGEMAXAMOUNT = 16;
            StaticConfigModel mModel = mStaticDataHelper.getStaticConfig(RECHARGEMAXAMOUNT);
            if (mModel != null) {
                try {
                    mRechargeMaxAmount = Double.valueOf(mModel.getFValue());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return mRechargeMaxAmount;
    }
}
