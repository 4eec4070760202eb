/*
 * Holds the withdrawal detail shown to the user and supplies the minimum and maximum withdrawal
 * amounts from static configuration entries 17 and 18. The detail is a plain reference that is set
 * and read back. Each bound is loaded lazily through StaticDataHelper and cached, with -1 marking
 * a value not yet read.
 */
package cn.evlarel.app.employee.minterface.impl;

import cn.evlarel.app.employee.minterface.IWalletWithDrawModel;
import cn.evlarel.app.employee.model.StaticConfigModel;
import cn.evlarel.app.employee.model.WithDrawEntity;
import cn.evlarel.app.employee.util.StaticDataHelper;

import com.dodola.rocoo.Hack;

/**
 * 提现业务逻辑处理实现类
 */
public class WalletWithDrawModel implements IWalletWithDrawModel {

    /**
     * 用于展示的钱包详情
     */
    private WithDrawEntity mData;
    /**
     * 提现的最大金额
     */
    private double mWithDrawMax = -1;
    /**
     * 提现的最小金额
     */
    private double mWithDrawMin = -1;
    /**
     * 用于获取静态数据的辅助类
     */
    private StaticDataHelper mStaticDataHelper;


    public WalletWithDrawModel() {
        //初始化静态数据的辅助类
        mStaticDataHelper = StaticDataHelper.getInstance();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }


    @Override
    public void setWithDrawDetail(WithDrawEntity data) {
        mData = data;
    }

    @Override
    public WithDrawEntity getWithDrawDetail() {
        return mData;
    }

    /**
     * The lookup runs whenever the cached value is negative. A missing entry or an unparsable
     * string such as "abc" leaves -1 and causes another lookup on the next call. Once a value like
     * "100" parses to 100.0, it is kept for the life of this instance.
     */
    @Override
    public double getWithDrawMinMoney() {

        if (mWithDrawMin < 0) {
            //提现的最小金额
            final int WITHDRAWMINMONEY = 17;
            StaticConfigModel mModel = mStaticDataHelper.getStaticConfig(WITHDRAWMINMONEY);
            if (mModel != null) {
                try {
                    mWithDrawMin = Double.valueOf(mModel.getFValue());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return mWithDrawMin;
    }


    /**
     * Follows the same rule as the minimum, using entry 18. A negative return means no maximum
     * could be read, so callers should check for it before comparing amounts.
     */
    @Override
    public double getWithDrawMaxMoney() {

        if (mWithDrawMax < 0) {
            final int WITHDRAWMAXMONEY = 18;
            StaticConfigModel mModel = mStaticDataHelper.getStaticConfig(WITHDRAWMAXMONEY);
            if (mModel != null) {
                try {
                    mWithDrawMax = Double.valueOf(mModel.getFValue());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return mWithDrawMax;
    }
}
