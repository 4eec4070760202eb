/*
 * Caches the wallet home data as one WalletIndexEntity row in the main database and answers the
 * pay-password and bound-card questions from that row. Saving deletes every existing row first, so
 * findFirst reads back the latest saved entity.
 */
package cn.evlarel.app.employee.minterface.impl;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.minterface.IWalletIndexModel;
import cn.evlarel.app.employee.model.WalletIndexEntity;

import com.dodola.rocoo.Hack;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 钱包首页缓存数据库实现类
 */
public class WalletIndexModel implements IWalletIndexModel {

    private DbManager mDbUtils;

    public WalletIndexModel() {
        mDbUtils = MyApplication.getInstance().getMainDbUtil();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void saveWalletModel(WalletIndexEntity data) {
        try {
            if (data != null) {
                // Clearing the table before saving keeps it to one row, which getBeanFromDb relies
                // on by reading only the first. A null argument leaves the table untouched. If the
                // save throws after the delete, the table is left empty and the error is only
                // printed.
                mDbUtils.delete(WalletIndexEntity.class);
                mDbUtils.saveOrUpdate(data);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteWalletModel() {
        try {
            mDbUtils.delete(WalletIndexEntity.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public WalletIndexEntity getBeanFromDb() {
        try {
            return mDbUtils.findFirst(WalletIndexEntity.class);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Queries the database twice. With no row or a failed read it returns false; otherwise it
     * returns true only when isConfig equals 1.
     */
    @Override
    public boolean hasPayPassword() {
        return getBeanFromDb() != null ? (getBeanFromDb().getIsConfig() == 1) : false;
    }

    /**
     * Uses the same rule with isBind: false without a row, true only for the value 1.
     */
    @Override
    public boolean haBindBankCard() {
        return getBeanFromDb() != null ? (getBeanFromDb().getIsBind() == 1) : false;
    }
}
