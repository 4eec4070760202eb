/*
 * Credit-reply screen contract: the presenter reads the reply text, custom text and selected
 * credit id, and drives the list refresh (rows as nested string lists), the submit and progress
 * dialogs, and closing the screen.
 */
package cn.evlarel.app.employee.vinterface.credit;

import java.util.List;

/**
 * 征信回复给核心业务的视图接口
 */

public interface CreditReplyCustView {
    void showHint(String errorMsg);

    void refreshAdapter(List<List<String>> listMap);

    void showSubmitDialog();

    void showProgressDialog(String msg);

    void dismissProgress();

    String getCustomText();

    void finishActivity();

    String getReplyString();

    void setReplyString(String replyString);

    int getSelCreditId();
}
