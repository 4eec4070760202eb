/*
 * Implements both IProcess hooks as empty no-ops, so a subclass overrides only the hook it needs
 * and its super calls do nothing.
 */
package cn.evlarel.app.employee.service.process.impl;

import android.content.Context;

import cn.evlarel.app.employee.service.SyncEventData;
import cn.evlarel.app.employee.service.process.IProcess;

/**
 * 定义通用流程
 */

public abstract class AbstractProcess implements IProcess {
    @Override
    public void loadData(Context context) {
    }

    @Override
    public void dealWithEventResult(Context context, SyncEventData syncEventData) {

    }
}
