/*
 * Forwards loadData and dealWithEventResult to the IProcess chosen by event type: 2000 goes to
 * StocktakeProcess, 2050 to CadgePackageProcess and 14000 to HotfixProcess. Each process is
 * created once per type and kept in a static cache shared by every instance.
 */
package cn.evlarel.app.employee.service;

import android.content.Context;
import android.util.SparseArray;

import cn.evlarel.app.employee.service.process.IProcess;
import cn.evlarel.app.employee.service.process.impl.CadgePackageProcess;
import cn.evlarel.app.employee.service.process.impl.HotfixProcess;
import cn.evlarel.app.employee.service.process.impl.StocktakeProcess;

public class SyncEventProxy implements IProcess {

    private static SparseArray<IProcess> sProcessCache;
    private IProcess mIProcess;
    private static SyncEventProxy sSyncEventProxy;

    public SyncEventProxy() {
        if (sProcessCache == null) {
            sProcessCache = new SparseArray<>();
        }

    }

    /**
     * Returns one shared instance and rebinds it to the requested type on every call, so use the
     * result at once; a later getInstance for another type changes where it forwards.
     */
    public static SyncEventProxy getInstance(int eventType) throws Exception {
        if (sSyncEventProxy == null) {
            sSyncEventProxy = new SyncEventProxy();
        }
        sSyncEventProxy.setEventProcess(eventType);
        return sSyncEventProxy;
    }

    public void setEventProcess(int eventType) {
        mIProcess = getProcessByEventType(eventType);
    }

    /**
     * synchronized static guards the shared cache; any other type returns null and nothing is
     * cached.
     */
    private synchronized static IProcess getProcessByEventType(int eventType) {

        IProcess iProcess = sProcessCache.get(eventType);
        if (iProcess == null) {
            switch (eventType) {
                case EventType.TYPE_STOCKTAKE:
                    iProcess = new StocktakeProcess();
                    sProcessCache.put(eventType, iProcess);
                    break;
                case EventType.TYPE_CADGEREDPACKAGE:
                    iProcess = new CadgePackageProcess();
                    sProcessCache.put(eventType, iProcess);
                    break;
                case EventType.TYPE_HOTFIX:
                    iProcess = new HotfixProcess();
                    sProcessCache.put(eventType, iProcess);
                    break;
            }
        }
        return iProcess;


    }

    @Override
    public void loadData(Context context) {
        // When no process is bound, as for an unsupported type, both calls do nothing.
        if (mIProcess != null) {
            mIProcess.loadData(context);
        }
    }

    @Override
    public void dealWithEventResult(Context context, SyncEventData syncEventData) {

        if (mIProcess != null) {
            mIProcess.dealWithEventResult(context, syncEventData);
        }
    }
}
