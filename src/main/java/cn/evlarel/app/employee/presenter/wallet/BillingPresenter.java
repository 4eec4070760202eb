/*
 * Handles paying a bill from the wallet. processClickEvent checks the cached balance and either
 * opens the pay dialog or offers to go to recharge. submitOrder posts the order content and
 * payment password on service 13 with action 581. On success it broadcasts a refresh and reports
 * back. On failure it maps the result type of the returned PayResultEntity to a dialog or a
 * message.
 */
package cn.evlarel.app.employee.presenter.wallet;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.PayResultEntity;
import cn.evlarel.app.employee.model.WalletIndexEntity;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.ui.mine.ModifyPaymentPasswordActivity;
import cn.evlarel.app.employee.ui.wallet.RechargeActivity;
import cn.evlarel.app.employee.util.CommonUtil;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;
import cn.evlarel.app.employee.vinterface.wallet.IBillingView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class BillingPresenter implements BasePresent {
    IBillingView mIBillingView;
    /**
     * The application's main database, read only for the cached wallet balance.
     */
    DbManager mDbUtils;

    public BillingPresenter(IBillingView iBillingView) {
        mIBillingView = iBillingView;
        mDbUtils = MyApplication.getInstance().getMainDbUtil();
    }

    public void processClickEvent(double balanceEnough) {
        // A click soon after the previous one does nothing, so two dialogs are not stacked.
        if (DoubleClickTools.isFastDoubleClick()) return;

        if (isBalanceEnough(balanceEnough)) {
            mIBillingView.showPayDialog();
        } else {
            mIBillingView.showAS1Dialog("钱包余额不足，请充值后再尝试", "取消", "去充值", new AikaDialogInterface.OnClickListener() {
                @Override
                public void onClick(AikaDialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                }
            }, new AikaDialogInterface.OnClickListener() {
                @Override
                public void onClick(AikaDialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                    mIBillingView.startNewActivity(RechargeActivity.class);
                }
            });

        }
    }
    /**
     * Compares against the first cached WalletIndexEntity. With no cached row or a database error
     * the result is false, so the user is sent to recharge. The compare is inclusive: a balance of
     * 50.0 and a payment of 50.0 give true.
     */
    public boolean isBalanceEnough(double paidMoney) {
        try {
            WalletIndexEntity walletIndexEntity = mDbUtils.selector(WalletIndexEntity.class).findFirst();
            if (walletIndexEntity != null) {
                return walletIndexEntity.getBalance() >= paidMoney;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
       return false;
    }

    public void submitOrder(int empId, String content, String pwd) {
        mIBillingView.showProgressDialog();
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(581);
        requestObject.addParam("content", content);
        requestObject.addParam("pwd", pwd);

        HttpUtil.talkWithServer(13, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                // The progress dialog is closed before branching, so every outcome clears it.
                mIBillingView.dismissProgressDialog();
                if (httpObject.isSuccess()) {
                    // The refresh broadcast goes out before the view is told the order succeeded.
                    mIBillingView.sendBroadCastToRefresh();
                    mIBillingView.submitOrderSucceed();
                } else {
                    processHttpResult(httpObject);
                }
            }
        });
    }

    private void processHttpResult(HttpObject httpObject) {
        // With no result object only the server message is shown; otherwise the object is cast to
        // PayResultEntity.
        if (httpObject.getObject() != null) {
            PayResultEntity resultEntity = (PayResultEntity) httpObject.getObject();
            String errorReason = resultEntity.getErrorReason();
            // Result type -1 offers an option that opens ModifyPaymentPasswordActivity, 0 shows
            // the error reason, 1 shows a fixed freeze notice, and 2 offers recharge. Any other
            // type shows nothing.
            switch (resultEntity.getResultType()) {
                case -1 :
                    mIBillingView.showAS1Dialog(errorReason, "稍后再试", "找回密码", new AikaDialogInterface.OnClickListener() {
                        @Override
                        public void onClick(AikaDialogInterface dialogInterface) {
                            dialogInterface.dismiss();
                        }
                    }, new AikaDialogInterface.OnClickListener() {
                        @Override
                        public void onClick(AikaDialogInterface dialogInterface) {
                            dialogInterface.dismiss();
                            mIBillingView.startNewActivity(ModifyPaymentPasswordActivity.class);
                        }
                    });
                    break;
                case 0 :
                    mIBillingView.showError(errorReason);
                    break;
                case 1 :
                    // The freeze notice is fixed text plus the service phone number from
                    // CommonUtil; it does not use the server's error reason.
                    String freezeReasonToast = "尊敬的用户,您好!由于您的账户安全存在隐患,我们将采取冻结账户来保证资金安全"
                            + "如有需求请致电"
                            + CommonUtil.getServiceTel();
                    mIBillingView.showAS3Dialog(freezeReasonToast, "确定", new AikaDialogInterface.OnClickListener() {
                        @Override
                        public void onClick(AikaDialogInterface dialogInterface) {
                            dialogInterface.dismiss();

                        }
                    });
                    break;
                case 2 :
                    mIBillingView.showAS1Dialog(errorReason, "取消", "去充值", new AikaDialogInterface.OnClickListener() {
                        @Override
                        public void onClick(AikaDialogInterface dialogInterface) {
                            dialogInterface.dismiss();
                        }
                    }, new AikaDialogInterface.OnClickListener() {
                        @Override
                        public void onClick(AikaDialogInterface dialogInterface) {
                            dialogInterface.dismiss();
                            mIBillingView.startNewActivity(RechargeActivity.class);
                        }
                    });
                    break;
            }
        } else {
            mIBillingView.showError(httpObject.getMessage());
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
        // Drops the view reference when the screen is destroyed.
        mIBillingView = null;
    }
}
