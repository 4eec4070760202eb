package cn.evlarel.app.employee.vinterface.stoketaking;

import cn.evlarel.app.employee.model.AbnormalInventroy;

import java.util.List;

/**
 * 功能：盘库异常处理
 */
public interface IStocktakeExceptionHandleView {

    //缺少待抵押车辆提示
    void showMissPledgeCarInfo(List<AbnormalInventroy> abnormalInventroyList);

    //vin 后6位提示
    void notifyTypeZeroStatus(List<AbnormalInventroy> abnormalInventroyList);

    //异常数量修改后提示
    void notifyTypeOneStatus(List<AbnormalInventroy> abnormalInventroyList);

    //缺少在库车辆信息提示
    void showMissWaitCarInfo(List<AbnormalInventroy> abnormalInventroyList);

    //覆盖度提示
    void showSureAlertDialog();

    //盘库车辆数提示
    void showWaitCarNum(String num);

    //缺少车辆数目提示
    void showMissCarNum(String num);

    //网络请求失败
    void showNetErrorMsg(String errorMsg);

    //获取数据为空
    void showEmptryToast();

    //完成盘库操作
    void complete();

    //没有任何变化
    void showStatusToast();

    //客户ID
    int getCustId();

    //认证ID
    int getStaffId();

    //记录ID
    int getRecordId();

    //直接去拍照
    void straightToCamera(AbnormalInventroy abnormalInventroy);
}
