package cn.evlarel.app.employee.service.process;

import android.content.Context;

import cn.evlarel.app.employee.service.SyncEventData;

/**
 * 事务处理接口
 */

public interface IProcess {
    /**
     * Called when a page opens, with that page passed as the context.
     */
    void loadData(Context context);

    /**
     * 处理事件返回结果（处理数据）
     *
     * @param context       所在页面上下文
     * @param syncEventData 事件数据
     */
    void dealWithEventResult(Context context, SyncEventData syncEventData);
}
