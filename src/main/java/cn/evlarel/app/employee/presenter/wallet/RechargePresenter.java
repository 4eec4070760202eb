/*
 * Drives a wallet recharge screen. On construction it fetches the user's bank cards. When the user
 * confirms, it checks the entered amount against the model's minimum and maximum, requests order
 * information from the server and hands it to the view to start payment. destroy releases the
 * view, and both request callbacks return early when it is null. Payment outcomes come back
 * through the OnPayListener methods, which report to the view and open the success screen on
 * success. A list tap either starts adding a card or selects one.
 */
package cn.evlarel.app.employee.presenter.wallet;

import android.os.Bundle;
import android.text.TextUtils;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.RechargeAdapter;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.minterface.IWalletRechargeModel;
import cn.evlarel.app.employee.minterface.impl.WalletRechargeModel;
import cn.evlarel.app.employee.model.WalletBankCardDetail;
import cn.evlarel.app.employee.pay.dao.PayInterface;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.ui.wallet.BankCardActivity;
import cn.evlarel.app.employee.ui.wallet.RechargeSuccessActivity;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.vinterface.wallet.IWalletRechargeView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.ArrayList;
import java.util.List;

public class RechargePresenter implements BasePresent, PayInterface.OnPayListener {

    private IWalletRechargeView mView;
    /**
     * Supplies the minimum and maximum recharge amounts used by isCheckData.
     */
    private IWalletRechargeModel mModel;

    public RechargePresenter(IWalletRechargeView mIWalletRechargeView) {
        this.mView = mIWalletRechargeView;
        this.mModel = new WalletRechargeModel();
        // Requested immediately, so the card list starts loading before any resume call.
        getBankList();
    }

    public void getOrderDesc(final WalletBankCardDetail mData) {
        // Nothing is sent if validation fails or no card is given. Validation failures have
        // already shown their own message.
        if (isCheckData() && mData != null) {
            // 连连充值
            mView.showProgressDialog(null);
            RequestObject requestObject = new RequestObject();
            requestObject.setAction(552);
            requestObject.addParam("payMoney", mView.getRechargeMoney());
            // The pay type is stored as an enum ordinal and sent one higher, and the same shifted
            // value is passed to pay().
            requestObject.addParam("payeeType", String.valueOf(mData.getmPayType() + 1));
            requestObject.addParam("bankValue", String.valueOf(mData.getBankValue()));
            requestObject.addParam("bankAccount", mData.getCardNo());
            requestObject.addParam("accountName", mData.getName());
            requestObject.addParam("bankRecordId", String.valueOf(mData.getBankRecordId()));

            HttpUtil.talkWithServer(13, requestObject)
                    .subscribe(new AikaSubscriber<HttpObject>() {

                        @Override
                        public void onNext(HttpObject httpObject) {
                            // destroy sets mView to null, so a response that arrives after the
                            // screen is gone is dropped here.
                            if (mView == null) {
                                return;
                            }
                            mView.dismissProgressDialog();
                            if (httpObject.isSuccess()) {
                                String orderInfo = (String) httpObject.getObject();
                                mView.pay(mData.getmPayType() + 1, orderInfo);
                            } else {
                                mView.showError(httpObject.getMessage());
                            }
                        }
                    });
        }
    }

    protected boolean isCheckData() {
        boolean result = false;
        // Checks run in order and stop at the first failure: empty, not numeric, below the
        // minimum, above the maximum.
        if (TextUtils.isEmpty(mView.getRechargeMoney())) {
            mView.showToast(R.string.recharge_amount_hint);
        } else if (!BigDecimalUtil.isNumber(mView.getRechargeMoney())) {
            mView.showToast(R.string.recharge_amount_hint);
        } else if (mModel.getRechargeMinAmount() > Double.valueOf(mView.getRechargeMoney())) {
            // The minimum is shown in whole yuan, truncated by the int cast.
            mView.showError(String.format("最低充值金额为%1$s元哦", (int) mModel
                    .getRechargeMinAmount()));
        } else if (mModel.getRechargeMaxAmount() < Double.valueOf(mView.getRechargeMoney())) {
            // The maximum is shown in units of ten thousand, so a maximum of 50000 appears as 5.
            mView.showError(String.format("最高只能充值%1$s万元哦", (int) (mModel.getRechargeMaxAmount() / 10000)));
        } else {
            result = true;
        }
        return result;
    }

    public void getBankList() {
        mView.showProgressDialog(null);
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(550);
        HttpUtil.talkWithServer(13, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (mView == null) {
                            return;
                        }
                        mView.dismissProgressDialog();
                        processData(httpObject);
                    }
                });
    }

    private void processData(HttpObject httpObject) {
        // A null list means there are no cards, so a single placeholder entry for adding a card is
        // shown instead.
        List<WalletBankCardDetail> mDatas = (List<WalletBankCardDetail>) httpObject.getObject();
        if (mDatas == null) {
            mDatas = new ArrayList<>();
            WalletBankCardDetail data = new WalletBankCardDetail();
            data.setmPayType(RechargeAdapter.PayType.PAY_ADD_BANK.ordinal());
            data.setBankRecordId(0);
            data.setBankName("添加银行卡");
            mDatas.add(data);
        } else {
            for (int i = 0; i < mDatas.size(); i++) {
                // Every returned card gets the PAY_LIANLIAN type, so tapping it selects it instead
                // of opening the add-card screen.
                mDatas.get(i).setmPayType(RechargeAdapter.PayType.PAY_LIANLIAN.ordinal());
            }
        }
        mView.fillData(mDatas);
    }

    public void processListClick(int mType, int position) {
        // Types are compared as enum ordinals, matching the values set in processData.
        if (mType == RechargeAdapter.PayType.PAY_ADD_BANK.ordinal()) {
            //跳转到添加银行卡
            mView.startNewActivityResult(BankCardActivity.class, 119);
        } else {
            mView.refreshAdapter(position);
        }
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
    public void onPaySuccess() {
        // On success a message is shown first, then the success screen opens with
        // RECHARGE_TYPE_Success set to 0.
        mView.showError("支付成功");
        Bundle bundle = new Bundle();
        bundle.putInt("RECHARGE_TYPE_Success", 0);
        mView.startNewActivity(RechargeSuccessActivity.class, bundle);
    }

    @Override
    public void onPayDealing() {
        mView.showError("延迟");
    }

    @Override
    public void onPayFailed(String payErrorSting, String ord_id) {
        // The error text and order id passed in are ignored, and only a fixed message is shown.
        mView.showError("支付失败");
    }

    @Override
    public void onPayCanceled(String payErrorSting, String ord_id) {
        // As with failure, the arguments are ignored and only a fixed message is shown.
        mView.showError("支付取消");
    }
}
