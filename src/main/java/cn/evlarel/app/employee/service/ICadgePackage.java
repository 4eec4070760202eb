/*
 * Declares one callback, postCadgeEvent, for implementers to supply.
 */
package cn.evlarel.app.employee.service;

/**
 * 红包在各界面下的事件处理接口
 */

public interface ICadgePackage {

    void postCadgeEvent();

}
