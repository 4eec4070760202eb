/*
 * Keeps one WarehousingEntity in memory for the warehousing index screen; saving replaces the held
 * reference, and the getter returns it, or null before any save.
 */
package cn.evlarel.app.employee.minterface.impl;

import cn.evlarel.app.employee.minterface.IWarehousingIndexMode;
import cn.evlarel.app.employee.model.Stocktaking.WarehousingEntity;

import com.dodola.rocoo.Hack;

/**
 * 入库信息首页实体类
 */
public class WarehousingIndexMode implements IWarehousingIndexMode {
    private WarehousingEntity mWarehousingEntity;

    public WarehousingIndexMode() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void saveWarehousingEntity(WarehousingEntity entity) {
        mWarehousingEntity = entity;
    }

    @Override
    public WarehousingEntity getWarehousingEntity() {
        return mWarehousingEntity;
    }
}
