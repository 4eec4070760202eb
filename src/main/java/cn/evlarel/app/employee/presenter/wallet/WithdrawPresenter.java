/*
 * Drives the withdrawal screen: it loads withdrawal details, checks the entered amount, and
 * submits the withdrawal once the payment password is entered. The constructor fetches the bound
 * card text and the allowed amount into the model and sets a minimum-amount hint. onRechargeClick
 * validates the input through checkData and opens the password pad. PayDialogUtil then calls
 * onFinishPwd, which sends the amount, the card record id and the password. Failed replies that
 * carry a PayResultEntity are turned into dialogs by processResult. The submit step reads the
 * detail stored by getData, so it depends on that first request having completed.
 */
package cn.evlarel.app.employee.presenter.wallet;

import android.text.TextUtils;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.minterface.IWalletWithDrawModel;
import cn.evlarel.app.employee.minterface.impl.WalletWithDrawModel;
import cn.evlarel.app.employee.model.PayResultEntity;
import cn.evlarel.app.employee.model.WithDrawEntity;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.ui.mine.ModifyPaymentPasswordActivity;
import cn.evlarel.app.employee.ui.wallet.RechargeActivity;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.CommonUtil;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.util.PayDialogUtil;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;
import cn.evlarel.app.employee.vinterface.wallet.IWithDrawView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

public class WithdrawPresenter implements BasePresent, PayDialogUtil.OnFinishPwd {
    private IWithDrawView mView;
    private IWalletWithDrawModel mModel;

    public WithdrawPresenter(IWithDrawView mView) {
        this.mView = mView;
        mModel = new WalletWithDrawModel();
        getData();
        // The minimum is cast to int before formatting, so any fractional part is dropped from the
        // hint; a minimum of 100.5 would read as 100.
        mView.setWithDrawMinHint(String.format("请输入提现金额(%1$s元起)", (int) mModel.getWithDrawMinMoney()));
    }

    private void getData() {
        // The progress dialog opened here is closed in onNext only while the view is still
        // attached.
        mView.showProgressDialog(null);
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(553);
        HttpUtil.talkWithServer(13, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (mView == null) {
                            return;
                        }
                        mView.dissmissProgressDialog();
                        if (httpObject.isSuccess()) {
                            // The detail is stored in the model first and read back from it, so
                            // later steps such as checkData and onFinishPwd use this same object.
                            mModel.setWithDrawDetail((WithDrawEntity)httpObject.getObject());
                            if (mModel.getWithDrawDetail() != null) {
                                mView.setBankAccountMessage(mModel.getWithDrawDetail().getCardStr());
                                // The allowed amount is formatted by BigDecimalUtil.Number2 and
                                // prefixed with the yuan sign.
                                mView.setCashAmount(String.format("¥%1$s", BigDecimalUtil.Number2(mModel.getWithDrawDetail().getAllowAmount())));
                            }
                        } else {
                            mView.showError(httpObject.getMessage());
                        }
                    }
                });
    }


    /**
     * The double-click guard stops a fast second tap from opening the password pad twice.
     */
    public void onRechargeClick() {
        if (!DoubleClickTools.isFastDoubleClick()) {
            if (checkData()) {
                //打开密码键盘
                mView.showPayDilaog();
            }
        }
    }

    /**
     * The checks run in order and only the first failing one shows a message: empty input,
     * non-numeric input, below the minimum, above the maximum, then above the amount the server
     * allows.
     */
    private boolean checkData(){
        boolean isOk = false;
        if(TextUtils.isEmpty(mView.getEtAmount())){
            mView.showError("请填写提现金额");
        }else if(!BigDecimalUtil.isNumber(mView.getEtAmount())){
            mView.showError("请填写提现金额");
        }else if(Double.valueOf(mView.getEtAmount()) < mModel.getWithDrawMinMoney()){
            mView.showError(String.format("最低提现金额为%1$s元哦", (int) mModel.getWithDrawMinMoney()));
        } else if (Double.valueOf(mView.getEtAmount()) > mModel.getWithDrawMaxMoney()) {
            // The int cast binds before the division, so this is integer division: a maximum of
            // 55000 is shown as 5 (ten-thousands), and any remainder is dropped.
            mView.showError(String.format("最高只能提现%1$s万元哦", (int) mModel.getWithDrawMaxMoney()/10000));
        } else {
            // The last check compares against the server-provided allowed amount held in the
            // stored detail.
            try {
                if (Double.valueOf(mView.getEtAmount()) > mModel.getWithDrawDetail().getAllowAmount()) {
                    mView.showError("超出当前可提现金额，请重新输入");
                    return isOk;
                }
            } catch (NumberFormatException e) {
                // A NumberFormatException is only logged, and control then falls through to isOk =
                // true.
                e.printStackTrace();
            } catch (NullPointerException e){
                e.printStackTrace();
                mView.showError("超出当前可提现金额，请重新输入");
                return isOk;
            }
            isOk = true;
        }
        return isOk;
    }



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
        mView = null;
    }

    @Override
    public void onFinishPwd(String pwd) {
        // Runs as the PayDialogUtil.OnFinishPwd callback after the user enters the payment
        // password.
        mView.showProgressDialog(null);
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(554);
        // The amount is sent as the raw text from the input field, the same string that checkData
        // validated.
        requestObject.addParam("money", mView.getEtAmount());
        requestObject.addParam("bankRecordId", String.valueOf(mModel.getWithDrawDetail().getBankRecordId()));
        requestObject.addParam("payPwd", pwd);
        HttpUtil.talkWithServer(13, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (mView == null) {
                            return;
                        }
                        mView.dissmissProgressDialog();
                        // On success the confirmation goes through showError, a broadcast asks
                        // other screens to refresh, and this screen closes.
                        if (httpObject.isSuccess()) {
                            mView.showError("提现成功");
                            mView.sendBroadCastToRefresh();
                            mView.finishActivity();
                        } else {
                            // A failed reply with an attached object is routed to processResult
                            // for a type-specific dialog; otherwise only the server message is
                            // shown.
                            if(httpObject.getObject() != null){
                                processResult(httpObject);
                            }else {
                                mView.showError(httpObject.getMessage());
                            }
                        }
                    }
                });
    }

    private void processResult(HttpObject httpObject) {
        // The attached object is cast to PayResultEntity, so a failed withdrawal reply is expected
        // to carry that type.
        PayResultEntity mData = (PayResultEntity) httpObject.getObject();
        if(mData == null) {
            mView.showError(httpObject.getMessage());
            return;
        }
        // resultType selects the dialog; every branch except 1 shows the server's errorReason
        // text.
        int resultType = mData.getResultType();
        final String errorReason = mData.getErrorReason();
        switch (resultType){
            case -1:
                //密码错误,给出提现失败提醒
                mView.showAS1Dialog(errorReason,
                        "稍后再试",
                        "找回密码",
                        new AikaDialogInterface.OnClickListener() {
                            @Override
                            public void onClick(AikaDialogInterface dialogInterface) {
                                dialogInterface.dismiss();
                            }
                        },
                        new AikaDialogInterface.OnClickListener() {
                            @Override
                            public void onClick(AikaDialogInterface dialogInterface) {
                                dialogInterface.dismiss();
                                mView.startNewActivity(ModifyPaymentPasswordActivity.class, null);
                            }
                        });

                break;
            case 0:
                //参数异常/其他提示
                mView.showError(errorReason);
                break;
            case 1:
                //账户冻结,给出提现失败提醒
                String tips = "尊敬的用户,您好!由于您的账户安全存在隐患,我们将采取冻结账户来保证资金安全如有需求请致电" + CommonUtil.getServiceTel();
                mView.showAS3Dialog(tips,
                        "确定",
                        new AikaDialogInterface.OnClickListener() {
                            @Override
                            public void onClick(AikaDialogInterface dialogInterface) {
                                dialogInterface.dismiss();
                            }
                        });
                break;
            case 2:
                //账户余额不足,  充值逻辑
                mView.showAS1Dialog(errorReason,
                        "下次再说",
                        "立即充值",
                        new AikaDialogInterface.OnClickListener() {
                            @Override
                            public void onClick(AikaDialogInterface dialogInterface) {
                                dialogInterface.dismiss();
                            }
                        },
                        new AikaDialogInterface.OnClickListener() {
                            @Override
                            public void onClick(AikaDialogInterface dialogInterface) {
                                dialogInterface.dismiss();
                                mView.startNewActivity(RechargeActivity.class, null);
                            }
                        });
                break;
            default:
                //参数异常/其他提示
                mView.showError(errorReason);
        }
    }
}
