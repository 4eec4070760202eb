package cn.evlarel.app.employee.vinterface;

/**
 * 功能：所有MVP-V接口的基类，主要定义了错误提示函数
 */
public interface BaseView {

    //显示错误消息
    void showError(String errorMsg);

}
