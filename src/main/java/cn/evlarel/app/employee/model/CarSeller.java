/*
 * Carries two counts, cars under audit and cars that failed audit, so a caller can tell whether
 * earlier submissions are still pending. Both are ints that start at 0 and are only set and read
 * through accessors.
 */
package cn.evlarel.app.employee.model;

import com.dodola.rocoo.Hack;

/**
 * 经纪人卖车初始-查询上一次是否存在审核中或未通过的车源
 */
public class CarSeller {

    //审核中数量
    private int auditingNum;
    //审核未通过数量
    private int notPassNum;

    public CarSeller() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public int getAuditingNum() {
        return auditingNum;
    }

    public void setAuditingNum(int auditingNum) {
        this.auditingNum = auditingNum;
    }

    public int getNotPassNum() {
        return notPassNum;
    }

    public void setNotPassNum(int notPassNum) {
        this.notPassNum = notPassNum;
    }
}
