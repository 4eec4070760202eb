/*
 * Carries an event type plus string-keyed extra values. getExtraData returns null for a key never
 * added, and adding a key again replaces its value.
 */
package cn.evlarel.app.employee.service;

import java.util.HashMap;

/**
 * 事件同步通知数据<br/>
 */
public class SyncEventData {

    private int eventType;
    private HashMap<String, Object> extraDataMap = new HashMap<>();

    public void addExtraData(String key, Object data) {
        extraDataMap.put(key, data);
    }

    public Object getExtraData(String key) {
        return extraDataMap.get(key);
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
