/*
 * Asks the server for one record's missing pledged cars and waiting cars and hands the reply to a
 * listener. getgetMissCarAndWaitCar sends a RequestObject through HttpUtil.talkWithServer. When
 * the Observable emits, it casts the result to MissPledgeWaitCarInfoMode and passes it on.
 */
package cn.evlarel.app.employee.model;

import cn.evlarel.app.employee.http.HttpUtil;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import rx.functions.Action1;

public class InventoryMode {

    /**
     * Read when the response arrives, not when the request is sent, so a listener set or cleared
     * in between decides who gets the result.
     */
    private   MissPledgeWaitCarInfoDataListenner missPledgeWaitCarInfoDataListenner;

    public InventoryMode() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public void setMissPledgeWaitCarInfoDataListenner( MissPledgeWaitCarInfoDataListenner missPledgeWaitCarInfoDataListenner)
    {
        this. missPledgeWaitCarInfoDataListenner=missPledgeWaitCarInfoDataListenner;
    }

    // 获取缺失质押车、待入库车辆信息
    public void   getgetMissCarAndWaitCar( int recordId)
    {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(512);
        // recordId is sent as its decimal string; for example, 42 becomes "42".
        requestObject.addParam("recordId",recordId+"");
        HttpUtil.talkWithServer(11, requestObject).subscribe(new Action1<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void call(HttpObject httpObject) {

                // The cast assumes the response object is a MissPledgeWaitCarInfoMode; any other
                // type throws ClassCastException inside the callback.
                MissPledgeWaitCarInfoMode  missPledgeWaitCarInfoMode = (MissPledgeWaitCarInfoMode) httpObject.getObject();
                // With no listener set, the response is dropped.
                if (missPledgeWaitCarInfoDataListenner != null) {
                    missPledgeWaitCarInfoDataListenner.sendMissPledgeWaitCarInfoData( missPledgeWaitCarInfoMode);
                }
            }
        });
    }
    private  interface  MissPledgeWaitCarInfoDataListenner
    {

          void  sendMissPledgeWaitCarInfoData( MissPledgeWaitCarInfoMode  missPledgeWaitCarInfoMode);
    }
}
