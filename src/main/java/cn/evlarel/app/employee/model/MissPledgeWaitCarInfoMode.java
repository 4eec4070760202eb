/*
 * Holds two lists for one response, missing pledged car entries and waiting car entries, each
 * behind a getter and setter. InventoryMode casts its server result to this type before passing it
 * to its listener.
 */
package cn.evlarel.app.employee.model;

import com.dodola.rocoo.Hack;

import java.util.List;

public class MissPledgeWaitCarInfoMode {     //缺失质押车、待入库车辆
    private  List<MissPledgeCarInfo> missPledgeCarInfo;          //缺失质押车信息
    private  List<MissWaitCarInfo> missWaitCarInfo;              //待入库车辆信息

    public MissPledgeWaitCarInfoMode() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Either list may be null until set, so callers should check before iterating.
     */
    public List<MissPledgeCarInfo> getMissPledgeCarInfo() {
        return missPledgeCarInfo;
    }

    public void setMissPledgeCarInfo(List<MissPledgeCarInfo> missPledgeCarInfo) {
        this.missPledgeCarInfo = missPledgeCarInfo;
    }

    public List<MissWaitCarInfo> getMissWaitCarInfo() {
        return missWaitCarInfo;
    }

    public void setMissWaitCarInfo(List<MissWaitCarInfo> missWaitCarInfo) {
        this.missWaitCarInfo = missWaitCarInfo;
    }
}
