/*
 * Credit-query screen contract, also extended by CreditReSubmitView. The presenter pulls the phone
 * number, ID-card number, signature and ID-photo paths, the connection info and the applicant,
 * bank and credit ids. It pushes back the bank list, progress and prompts, and switches the
 * signing and authorization sections between shown and gone.
 */
package cn.evlarel.app.employee.vinterface.credit;

import cn.evlarel.app.employee.model.BankModel;
import cn.evlarel.app.employee.model.NewCreditConnectPModel;

import java.util.List;

/**
 * 征信查询视图接口
 */
public interface NewCreditQueryView {

    void showHint(String errorMsg);

    void showBankList(List<BankModel> bankList);

    void showProgress();

    void showPromptDialog(String msg);

    void dismissProgress();

    void finishActivity();

    void setAllGONE();

    void setNeedSignGONE();

    void setNeedSignVISIBLE();

    String getPhoneNumber();

    String getIdCardNumber();

    String getSignImgPath();

    String getSignIngPath();

    String getSignPath();

    String getIdCardNeg();

    String getIdCardPos();

    void setAuthorizationVISIBLE();

    void setAuthorizationGONE();

    void setSignAuthTitle(String string);

    NewCreditConnectPModel getCreditConInfo();

    int getLoanApplicantID();

    int getBankId();

    int getCreditInfoId();

    void showUI();

    String getCreditName();

}
