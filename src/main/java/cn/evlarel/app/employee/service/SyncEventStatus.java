/*
 * Sync record for one event type. getLocalEvents fills eventType and lastUpdateTime for the poll
 * request, and AikaService.doPolling reads isNeedUpdate from the reply, acting only when it equals
 * 1; it defaults to 0.
 */
package cn.evlarel.app.employee.service;

public class SyncEventStatus {
    private int eventType;
    private long lastUpdateTime;
    private int isNeedUpdate;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public int getIsNeedUpdate() {
        return isNeedUpdate;
    }

    public void setIsNeedUpdate(int isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }
}
