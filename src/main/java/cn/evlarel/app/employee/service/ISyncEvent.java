/*
 * Contract for one syncable data type. remoteUpdate starts its server sync and is the only method
 * AikaService calls; the other methods let an implementation build the request, store the result
 * and sync time locally, and finish up.
 */
package cn.evlarel.app.employee.service;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

/**
 * 同步事件: <br/>
 * 其它页面本地缓存同步通知通过事件实现, 方便进行统一管理<br/>
 */
public interface ISyncEvent {
    /**
     * 远程同步进行事件的更新
     */
    public void remoteUpdate();

    /**
     * 同步完成更新完成后执行的操作
     */
    public void onFinishUpdate();

    /**
     * 更新完成后更新本地版本等<br/>
     *
     * @param httpObject
     */
    public void updateLocal(HttpObject httpObject);

    /**
     * 获取需要远程同步的数据
     *
     * @return
     */
    public RequestObject getRequestObject();

    /**
     * 事件对应本地的最后更新时间
     */
    public void setSyncTime(long syncTime);

    /**
     * 最后一次更新后数据回调
     */
    interface OnDataChanged {
        /**
         * Receives the latest data as a plain Object, which the receiver must cast itself.
         */
        void onDataChanged(Object o);
    }
}
