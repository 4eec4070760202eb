/*
 * Lazily created singleton that builds SyncEventData of type TYPE_CADGEREDPACKAGE carrying an int
 * id, the type SyncEventProxy routes to CadgePackageProcess.
 */
package cn.evlarel.app.employee.service;

/**
 * 红包标识单例模式封装
 */

public class PostCadgeEventMode {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile PostCadgeEventMode sPostCadgeEvent;

    private PostCadgeEventMode() {
    }

    public static PostCadgeEventMode getInstance() {
        if (sPostCadgeEvent == null) {
            synchronized (PostCadgeEventMode.class) {
                if (sPostCadgeEvent == null) {
                    sPostCadgeEvent = new PostCadgeEventMode();
                }
            }
        }
        return sPostCadgeEvent;
    }

    private SyncEventData mSyncEventData;
    public static final String EVENT_EXTRA_DATA = "EVENT_EXTRA_DATA";

    /**
     * Each call replaces mSyncEventData with a new object; synchronized stops another call from
     * swapping the field before this one returns it.
     */
    public synchronized SyncEventData EventDataBuild(int id) {

        mSyncEventData = new SyncEventData();
        mSyncEventData.setEventType(EventType.TYPE_CADGEREDPACKAGE);
        mSyncEventData.addExtraData(EVENT_EXTRA_DATA, id);
        return mSyncEventData;
    }


}
