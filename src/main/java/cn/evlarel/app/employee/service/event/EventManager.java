/*
 * Resolves an action code to a cached event handler and returns one shared EventProxy pointed at
 * it. Handlers are built lazily on the first request for each code and kept in a SparseArray, so
 * later calls with the same code reuse the same instance and any state it holds. Because the proxy
 * is a single static object, each getProxy call repoints it, so a caller should use the returned
 * proxy before another getProxy call. handleNotDeal walks every cached handler so work deferred
 * from earlier taps can run.
 */
package cn.evlarel.app.employee.service.event;

import android.util.SparseArray;

import cn.evlarel.app.employee.service.event.eventImpl.CheckStaticUpdateEvent;
import cn.evlarel.app.employee.service.event.eventImpl.CheckUpdateAppEvent;
import cn.evlarel.app.employee.service.event.eventImpl.CommonNoticeEvent;
import cn.evlarel.app.employee.service.event.eventImpl.CustomEvent;
import cn.evlarel.app.employee.service.event.eventImpl.JumpEvent;
import cn.evlarel.app.employee.service.event.eventImpl.ModifyHostEvent;
import cn.evlarel.app.employee.service.event.eventImpl.NoOperationEvent;
import cn.evlarel.app.employee.service.event.eventImpl.RedPacketEvent;
import cn.evlarel.app.employee.service.event.eventImpl.SyncActEvent;

public class EventManager {
    /**
     * Shared by every caller; created on the first getProxy and repointed at the requested handler
     * on each call.
     */
    private static EventProxy mEventProxy;
    /**
     * Handler cache keyed by action code; holds one instance per code ever requested.
     */
    private static SparseArray<IEvent> mEventProxyArray;

    public static EventProxy getProxy(int type) {
        if (mEventProxy == null) {
            mEventProxy = new EventProxy();
        }
        if (mEventProxyArray == null) {
            mEventProxyArray = new SparseArray<>();
        }
        // Cache hit: reuse the handler created earlier for this code, keeping any state it holds
        // such as a pending jump location.
        IEvent iEvent = mEventProxyArray.get(type);
        if (iEvent != null) {
            mEventProxy.setIEvent(iEvent);
        } else {
            switch (type) {
                case EventAction.ACTION_COMMON_NOTICE:
                    iEvent = new CommonNoticeEvent();
                    break;
                case EventAction.ACTION_CUSTOME:
                    iEvent = new CustomEvent();
                    break;
                case EventAction.ACTION_OPEN_APP:
                    iEvent = new NoOperationEvent();
                    break;
                case EventAction.ACTION_RED_PACKEDT:
                    iEvent = new RedPacketEvent();
                    break;
                case EventAction.ACTION_SYNC:
                    iEvent = new SyncActEvent();
                    break;
                case EventAction.ACTION_CHECK_APP_UPDATE:
                    iEvent = new CheckUpdateAppEvent();
                    break;
                case EventAction.ACTION_JUMP_LOCATION:
                    iEvent = new JumpEvent();
                    break;
                case EventAction.ACTION_CHECK_STATIC_DATA:
                    iEvent = new CheckStaticUpdateEvent();
                    break;
                case EventAction.ACTION_HOST_MODIFY:
                    iEvent = new ModifyHostEvent();
                    break;
                // Unknown codes, including -1 from CustomEvent, get a NoOperationEvent, which is
                // then cached under that code like any other.
                default:
                    iEvent = new NoOperationEvent();
                    break;
            }

            if (iEvent != null) {
                mEventProxyArray.put(type, iEvent);
                mEventProxy.setIEvent(iEvent);
            }

        }

        return mEventProxy;
    }

    /**
     * Gives every handler created so far a chance to run deferred work, in ascending key order;
     * does nothing before the first getProxy call.
     */
    public static void handleNotDeal() {
        if (mEventProxyArray != null) {
            for (int i = 0; i < mEventProxyArray.size(); i++) {
                IEvent iEvent = mEventProxyArray.valueAt(i);
                iEvent.handleNotDeal();
            }
        }
    }
}
