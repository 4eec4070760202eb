/*
 * Forwards sync work to the SyncEventProxy instance picked by an event type code, catching and
 * printing any exception.
 */
package cn.evlarel.app.employee.service.util;

import android.content.Context;

import cn.evlarel.app.employee.service.SyncEventData;
import cn.evlarel.app.employee.service.SyncEventProxy;

public class CommProUtil {

    public CommProUtil(){
    }

    public static void dealWithEventResult(Context context, SyncEventData eventdata){
        try {
            SyncEventProxy.getInstance(eventdata.getEventType()).dealWithEventResult(context, eventdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void process(Context context) {
        try {
            // Both loads share one try, so an exception from the 14000 load skips the 2050 load.
            SyncEventProxy.getInstance(14000).loadData(context);

            SyncEventProxy.getInstance(2050).loadData(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
