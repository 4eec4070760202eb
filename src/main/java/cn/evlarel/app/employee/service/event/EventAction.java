/*
 * Holds integer action codes; EventManager.getProxy switches on them to pick a handler, and
 * CustomEvent maps push event numbers onto the codes from 33 up.
 */
package cn.evlarel.app.employee.service.event;

public class EventAction {
    public static final int ACTION_COMMON_NOTICE = 1;
    public static final int ACTION_CUSTOME = 2;
    public static final int ACTION_OPEN_APP = 3;

    public static final int ACTION_RED_PACKEDT = 33;
    /**
     * EventManager.getProxy has no case for this code, so it gets the default NoOperationEvent.
     */
    public static final int ACTION_MANAGER_INVITE = 34;
    public static final int ACTION_SYNC = 35;
    public static final int ACTION_CHECK_APP_UPDATE = 36;
    public static final int ACTION_JUMP_LOCATION = 37;
    public static final int ACTION_CHECK_STATIC_DATA = 38;
    public static final int ACTION_HOST_MODIFY = 39;
}
