/*
 * Abstract factory that maps an int module type to the ActionDao serving that module.
 */
package com.brivivo.app.commonlib.http.dao;

/**
 * 按模块类型取得 ActionDao
 */
public abstract class AbstractActionFactory {

    public abstract ActionDao getActionByType(int type);
}
