/*
 * Drives the screen for sending money to one recipient, with or without a claim id, keeping the
 * recipient, amount, blessing and pay password in one PersonalRedMode. Setup calls supply the
 * recipient name, customer id, claim id and cadge type, and requestData shows the cached wallet
 * balance. As the amount is typed, onTextChanged normalises and shows it and afterTextChanged
 * enables the send button; btnClick then shows either a recharge dialog or a pay dialog. checkPWD
 * completes the flow by collecting the password and blessing and posting the request, whose result
 * picks the next screen or the error message.
 */
package cn.evlarel.app.employee.presenter.Redenvelope;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.minterface.IWalletIndexModel;
import cn.evlarel.app.employee.minterface.impl.WalletIndexModel;
import cn.evlarel.app.employee.model.CadgeMode;
import cn.evlarel.app.employee.model.WalletIndexEntity;
import cn.evlarel.app.employee.model.redpacket.PersonalRedMode;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.ui.index.redpacket.SendSuccessActivity;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

public class PersonalRedEnvePresenter implements BasePresent {
    private PersonalRedView mPersonalRedView;
    /**
     * Holds everything the send request carries. It is created once in the constructor and filled
     * by the setters and text callbacks below.
     */
    private PersonalRedMode mPersonalRedMode;
    /**
     * Source of the cached wallet entry read by requestData.
     */
    private IWalletIndexModel mModel;
    /**
     * Chooses what a successful send leads to: 0 opens SendSuccessActivity, 1 calls
     * gotoCadgeRecordPage with the server message, and any other value does nothing. It starts at
     * 0.
     */
    private int mCadgeType;
    /**
     * Chooses the request action: -1 sends action 572 without a claimId, and any other value sends
     * action 577 with it. The field starts at 0, not -1, so unless setmClaimId(-1) is called, the
     * request goes out as action 577 with claimId "0".
     */
    private int mClaimId;

    public PersonalRedEnvePresenter(PersonalRedView personalRedView) {
        this.mPersonalRedView = personalRedView;
        mPersonalRedMode = new PersonalRedMode();
        mModel = new WalletIndexModel();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * A null or empty name is stored and shown as an empty string, so the view never receives
     * null.
     */
    public void setTargetName(String targetName) {
        mPersonalRedMode.setName(TextUtils.isEmpty(targetName) ? "" : targetName);
        mPersonalRedView.showTargetName(mPersonalRedMode.getName());
    }


    /**
     * Normalises the typed amount: the text is trimmed, one leading zero is dropped when more
     * characters follow, and an empty result becomes "0". For example, "05" becomes "5", "007"
     * becomes "07", and "0" stays "0". The value BigDecimalUtil.Number2 returns for that text is
     * shown and replaces the raw text in the model, where afterTextChanged and btnClick read it.
     */
    public void onTextChanged(CharSequence s) {
        String sms = s.toString().trim();
        if (s.toString().trim().startsWith("0") && s.toString().trim().length() > 1) {
            sms = s.toString().trim().substring(1);
        }
        if (TextUtils.isEmpty(sms)) {
            sms = "0";
        }
        mPersonalRedMode.setMoneyCount(sms);
        String money = BigDecimalUtil.Number2(sms);
        mPersonalRedView.showTvMoney(money);
        mPersonalRedMode.setMoneyCount(money);
    }


    /**
     * Relies on onTextChanged having already stored the normalised amount for the same edit;
     * Android calls onTextChanged before afterTextChanged. The send button is disabled only for an
     * empty field or a stored amount of exactly "0.00".
     */
    public void afterTextChanged(Editable s) {
        if (s.length() == 0 || mPersonalRedMode.getMoneyCount().equals("0.00")) {
            mPersonalRedView.setSenBtnEnable(false);
        } else {
            mPersonalRedView.setSenBtnEnable(true);
        }
    }

    /**
     * Stores the blessing that the request sends as remark; its only caller is checkPWD.
     */
    private void setBlsesing(String blsesing) {
        mPersonalRedMode.setmBlessing(blsesing);
    }

    /**
     * Only the send button id is acted on. The stored amount goes through Number2 again and is
     * parsed as a double for decideCount. A false result shows the recharge dialog; a true result
     * shows the pay dialog with the stored amount.
     */
    public void btnClick(int id) {
        switch (id) {
            case R.id.send_redpacket:
                boolean count = mPersonalRedMode.decideCount(Double.valueOf(BigDecimalUtil.Number2(mPersonalRedMode
                        .getMoneyCount())));
                if (!count) {
                    mPersonalRedView.showRechargeDialog();

                } else {
                    mPersonalRedView.showPayDialog(Double.valueOf(mPersonalRedMode.getMoneyCount()));
                }
                break;
            default:
        }
    }


    public void setmCadgeType(int cadgeType) {
        this.mCadgeType = cadgeType;
    }


    /**
     * Ends the pay step. The password is stored with no local check, the blessing is read from the
     * view, and the request is sent last, so it carries both values.
     */
    public void checkPWD(String pwd) {
        mPersonalRedMode.setPayPwd(pwd);
        String bless = mPersonalRedView.getBless();
        setBlsesing(bless);
        sendDataToService();
    }

    /**
     * Shows the cached balance with its commas removed, so a formatted "1,234.50" appears as
     * "1234.50", and keeps the raw double in the model. If nothing is cached, neither the view nor
     * the model changes.
     */
    public void requestData() {
        WalletIndexEntity beanFromDb = mModel.getBeanFromDb();
        if (beanFromDb != null) {
            double balance = beanFromDb.getBalance();
            mPersonalRedView.setOverage(BigDecimalUtil.formatCommaAnd2Point(balance).replaceAll(",", ""));
            mPersonalRedMode.setmOverage(balance);
        }
    }


    /**
     * Identifies the recipient; the request sends it as custId.
     */
    public void setCustId(int custId) {
        mPersonalRedMode.setCustId(custId);
    }

    public void setmClaimId(int claimId) {
        this.mClaimId = claimId;
    }

    /**
     * Builds and posts the send request from the model. The action and claimId come from mClaimId,
     * followed by custId, remark, amount and payPwd. doingPoint is called before posting, and
     * dissMiss comes first in the callback.
     */
    public void sendDataToService() {
        RequestObject requestObject = new RequestObject();
        if (mClaimId == -1) {
            requestObject.setAction(572);
        } else {
            requestObject.setAction(577);
            requestObject.addParam("claimId", mClaimId + "");
        }
        requestObject.addParam("custId", mPersonalRedMode.getCustId() + "");
        requestObject.addParam("remark", mPersonalRedMode.getmBlessing());
        requestObject.addParam("amount", mPersonalRedMode.getMoneyCount());
        requestObject.addParam("payPwd", mPersonalRedMode.getPayPwd());
        mPersonalRedView.doingPoint();
        HttpUtil.talkWithServer(13, requestObject).subscribe(new
                                                                                                   AikaSubscriber<HttpObject>() {
                                                                                                       {
                                                                                                           if (Boolean.FALSE) {
                                                                                                               System.out.println(Hack.class);
                                                                                                           }
                                                                                                       }

                                                                                                       @Override
                                                                                                       public void onNext(HttpObject httpObject) {
                                                                                                           // After destroy the view is null, so the response is
                                                                                                           // dropped here, including the dissMiss call.
                                                                                                           if (mPersonalRedView == null) {
                                                                                                               return;
                                                                                                           }
                                                                                                           mPersonalRedView
                                                                                                                   .dissMiss();
                                                                                                           if (httpObject
                                                                                                                   .isSuccess()) {
                                                                                                               // On success, mCadgeType picks the next step; see
                                                                                                               // its field for the mapping.
                                                                                                               switch
                                                                                                                       (mCadgeType) {
                                                                                                                   case
                                                                                                                           0:
                                                                                                                       mPersonalRedView
                                                                                                                               .startNewActivity
                                                                                                                                       (SendSuccessActivity.class,
                                                                                                                                               null);
                                                                                                                       break;
                                                                                                                   case
                                                                                                                           1:
                                                                                                                       mPersonalRedView.gotoCadgeRecordPage
                                                                                                                               (httpObject
                                                                                                                                       .getMessage());
                                                                                                                       break;
                                                                                                                   default:
                                                                                                               }

                                                                                                           } else {
                                                                                                               // On failure, an attached CadgeMode carries the
                                                                                                               // reason: result type -1 goes to showAS1 and any
                                                                                                               // other type to showError, both with the error
                                                                                                               // reason. With no object attached, the response
                                                                                                               // message is shown instead.
                                                                                                               Object
                                                                                                                       object =
                                                                                                                       httpObject
                                                                                                                               .getObject();
                                                                                                               if (object
                                                                                                                       !=
                                                                                                                       null)
                                                                                                               {
                                                                                                                   CadgeMode
                                                                                                                           cadgeMode =
                                                                                                                           (CadgeMode)
                                                                                                                                   object;
                                                                                                                   int resultType
                                                                                                                           =
                                                                                                                           cadgeMode
                                                                                                                                   .getResultType();
                                                                                                                   switch
                                                                                                                           (resultType) {
                                                                                                                       case
                                                                                                                               -1:
                                                                                                                           mPersonalRedView
                                                                                                                                   .showAS1
                                                                                                                                           (cadgeMode
                                                                                                                                                   .getErrorReason
                                                                                                                                                           ());
                                                                                                                           break;
                                                                                                                       default:
                                                                                                                           mPersonalRedView
                                                                                                                                   .showError
                                                                                                                                           (cadgeMode
                                                                                                                                                   .getErrorReason
                                                                                                                                                           ());
                                                                                                                           break;
                                                                                                                   }

                                                                                                               } else {
                                                                                                                   mPersonalRedView
                                                                                                                           .showError
                                                                                                                                   (httpObject
                                                                                                                                           .getMessage());
                                                                                                               }
                                                                                                           }
                                                                                                       }
                                                                                                   });
    }

    /**
     * resume, pause and stop are empty; only destroy changes state.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // Once the view is cleared, any later send response returns early.
        mPersonalRedView = null;
    }

    /**
     * Calls the presenter makes on the send screen.
     */
    public interface PersonalRedView extends BaseView {
        void showTargetName(String name);

        void showTvMoney(String money);

        /**
         * afterTextChanged is the only caller here.
         */
        void setSenBtnEnable(boolean is);

        void showRechargeDialog();

        /**
         * Receives the stored amount string parsed as a double.
         */
        void showPayDialog(double money);

        void doingPoint();

        void startNewActivity(Class clazz, Bundle bundle);

        /**
         * Read in checkPWD to fill the remark parameter.
         */
        String getBless();

        void dissMiss();

        /**
         * Receives the balance text with commas already removed.
         */
        void setOverage(String formatCommaAnd2Point);

        /**
         * Shown for a failed send whose CadgeMode result type is -1.
         */
        void showAS1(String errorReason);

        /**
         * Called after a successful send when the cadge type is 1, with the server message.
         */
        void gotoCadgeRecordPage(String message);
    }
}
