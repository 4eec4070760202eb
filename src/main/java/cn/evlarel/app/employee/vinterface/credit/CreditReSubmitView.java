package cn.evlarel.app.employee.vinterface.credit;

/**
 * 征信授权视图接口
 */
public interface CreditReSubmitView extends NewCreditQueryView{

}
