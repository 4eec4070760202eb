/*
 * Declares recharge amount bounds as doubles and a request code constant for the bind-card step.
 */
package cn.evlarel.app.employee.minterface;

public interface IWalletRechargeModel {

    /** 绑定银行卡 请求标示码 */
    public static final int BIND_CARD_REQUEST_CODE = 119;

    public double getRechargeMaxAmount() ;

    public double getRechargeMinAmount() ;
}
