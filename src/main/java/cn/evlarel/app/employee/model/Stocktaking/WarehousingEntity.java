/*
 * Carries three to-do counters for the stock screens: items waiting to be stored, items due for
 * stocktaking and exceptions still to handle. Each is a plain int with a getter and setter and no
 * range check.
 */
package cn.evlarel.app.employee.model.Stocktaking;

import com.dodola.rocoo.Hack;

/**
 * 待办事项
 */
public class WarehousingEntity {

    //待入库数量
    private int waitInventoryNum;
    //待盘点
    private int expireUnInventoryNum;
    //待处理异常
    private int abnormalInventoryNum;

    /**
     * The guarded block never runs because Boolean.FALSE unboxes to false, so every counter starts
     * at 0.
     */
    public WarehousingEntity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public int getWaitInventoryNum() {
        return waitInventoryNum;
    }

    public void setWaitInventoryNum(int waitInventoryNum) {
        this.waitInventoryNum = waitInventoryNum;
    }

    public int getExpireUnInventoryNum() {
        return expireUnInventoryNum;
    }

    public void setExpireUnInventoryNum(int expireUnInventoryNum) {
        this.expireUnInventoryNum = expireUnInventoryNum;
    }

    public int getAbnormalInventoryNum() {
        return abnormalInventoryNum;
    }

    public void setAbnormalInventoryNum(int abnormalInventoryNum) {
        this.abnormalInventoryNum = abnormalInventoryNum;
    }
}
