/*
 * Carries the data that starts an abnormal inventory: a record id and the list of missing pledged
 * cars, set and read back through accessors.
 */
package cn.evlarel.app.employee.model;

import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * 异常清单初始化用实体类
 */
public class AbnormalInventoryDetailVo {

    private String recordId; // 清单id
    private List<MissPledgeCarInfo> missCarInfo; // 缺失质押车列表

    public AbnormalInventoryDetailVo() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Returns the stored list itself, or null if none was set, so changes to it are seen by this
     * object.
     */
    public List<MissPledgeCarInfo> getMissCarInfo() {
        return missCarInfo;
    }

    public void setMissCarInfo(List<MissPledgeCarInfo> missCarInfo) {
        this.missCarInfo = missCarInfo;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
