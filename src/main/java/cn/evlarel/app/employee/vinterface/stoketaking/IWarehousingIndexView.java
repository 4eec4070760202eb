/*
 * Warehouse index screen callbacks: sets the abnormal, out-date and waiting unread counts, runs
 * the refresh animation, reports refresh success with a has-car flag, shows errors and navigates.
 */
package cn.evlarel.app.employee.vinterface.stoketaking;

import android.os.Bundle;

public interface IWarehousingIndexView {

    //显示不在库车辆数
    void setWaitAabnormalNum(int waitAbnormalCount);

    //显示出库未读消息
    void setOutDateUnreadNum(int outDateUnreadCount);

    //显示待入库未读消息
    void setWhaitUnredNum(int whaitUnreadCount);

    //开始刷新动画
    void beginRefresh();

    //刷新数据和UI成功
    void refreshDataSucceed(boolean hasCarInfo);

    //刷新动画结束
    void stopRefresh();

    //显示错误消息
    void showErrMesg(String error);

    //跳转到下一个Activity
    void toNextActivity(Class destination,Bundle bundle);
}
