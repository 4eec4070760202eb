/*
 * Reads a JSON list of entries from the push extras under "data" and, for each entry, asks the
 * sync event of that type from SyncEventFactory to update from the remote side. When an entry
 * carries a nonzero time, that time is set on the sync event before the update.
 */
package cn.evlarel.app.employee.service.event.eventImpl;

import android.text.TextUtils;

import cn.evlarel.app.employee.service.SyncEventFactory;

import com.brivivo.app.commonlib.event.protocle.NoticeHandelEntity;
import com.brivivo.app.commonlib.util.GsonUtil;

import java.util.List;

public class CheckStaticUpdateEvent extends AbstractEvent {

    @Override
    public void handleInfo(NoticeHandelEntity handelEntity) {
        super.handleInfo(handelEntity);
        // Extras must be non-null; a missing key gives null, which TextUtils.isEmpty treats as
        // empty, so nothing runs.
        String eventJson = (String) handelEntity.getExtras().get("data");
        if (!TextUtils.isEmpty(eventJson)) {
            List<StaticEventData> staticEventDatas = GsonUtil.toList(eventJson, StaticEventData.class);
            if (staticEventDatas != null && staticEventDatas.size() > 0) {
                for (StaticEventData staticEventData : staticEventDatas) {
                    // Zero means no time was given: an entry with type 3 and specifyTime 0 only
                    // triggers remoteUpdate, while a nonzero time is set first.
                    if (staticEventData.getSpecifyTime() != 0L) {
                        SyncEventFactory.getEventByType(staticEventData.getType()).setSyncTime(staticEventData.getSpecifyTime());
                        SyncEventFactory.getEventByType(staticEventData.getType()).remoteUpdate();
                    } else {
                        SyncEventFactory.getEventByType(staticEventData.getType()).remoteUpdate();
                    }
                }
            }

        }
    }

    /**
     * Gson target for one list entry; fields absent from the JSON stay 0.
     */
    class StaticEventData {
        private int type;
        private long specifyTime;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getSpecifyTime() {
            return specifyTime;
        }

        public void setSpecifyTime(long specifyTime) {
            this.specifyTime = specifyTime;
        }
    }
}
