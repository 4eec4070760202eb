/*
 * Shows the wallet balance and routes taps on the wallet menu to the matching screens. The
 * constructor asks the model to delete previously cached wallet data and then requests the wallet
 * summary from the server. A successful reply is shown and saved through the model. On a failed
 * reply the presenter falls back to the entity read from the database, and shows the server
 * message only when nothing is cached. onClick first checks for a payment password, and also for a
 * bound bank card when the tap is withdrawal, before opening a screen. When a check fails it
 * offers a dialog that leads to the setup screen. destroy clears the view, and the asynchronous
 * callbacks guard against that.
 */
package cn.evlarel.app.employee.presenter.wallet;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.minterface.IWalletIndexModel;
import cn.evlarel.app.employee.minterface.impl.WalletIndexModel;
import cn.evlarel.app.employee.model.WalletIndexEntity;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.ui.index.redpacket.RedEnvelopeIndexActivity;
import cn.evlarel.app.employee.ui.index.traderecord.TradeRecordActivity;
import cn.evlarel.app.employee.ui.index.voucher.VoucherChooseIndexActivity;
import cn.evlarel.app.employee.ui.mine.ModifyPaymentPasswordActivity;
import cn.evlarel.app.employee.ui.wallet.BankCardActivity;
import cn.evlarel.app.employee.ui.wallet.BankManagerActivity;
import cn.evlarel.app.employee.ui.wallet.CadgePackageRecordActivity;
import cn.evlarel.app.employee.ui.wallet.MallActivity;
import cn.evlarel.app.employee.ui.wallet.RechargeActivity;
import cn.evlarel.app.employee.ui.wallet.WithDrawActivity;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;
import cn.evlarel.app.employee.vinterface.wallet.IWalletIndexView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

public class WalletIndexPresenter implements BasePresent {
    /**
     * Nulled by destroy; processData and the failure branch of getData check it before use,
     * because a reply can arrive after the screen is gone.
     */
    private IWalletIndexView mView;
    private IWalletIndexModel mModel;

    public WalletIndexPresenter(IWalletIndexView view) {
        mView = view;
        mModel = new WalletIndexModel();
        /**
         * 删除以前缓存的钱包数据
         */
        mModel.deleteWalletModel();
        // The request starts inside the constructor, so the view passed in must already be able to
        // take refreshComplete, setWalletMondey and showError calls.
        getData();
    }

    public void getData() {


        RequestObject requestObject = new RequestObject();
        // The request carries only an action code and no parameters; the same call path is used
        // for manual refreshes, which makes getData public.
        requestObject.setAction(551);
        HttpUtil.talkWithServer(13, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        boolean isSuccess = httpObject.isSuccess();
                        if(isSuccess) {
                            // processData does its own view null check, so the entity is still
                            // saved below even if the screen was destroyed meanwhile.
                            WalletIndexPresenter.this.processData((WalletIndexEntity) httpObject.getObject());
                            //保存数据到本地
                            WalletIndexPresenter.this.mModel.saveWalletModel((WalletIndexEntity) httpObject.getObject());
                        } else {
                            //提取数据库中的缓存数据
                            WalletIndexEntity walletIndexEntity = mModel.getBeanFromDb();
                            if(walletIndexEntity != null) {
                                WalletIndexPresenter.this.processData(walletIndexEntity);
                                //保存数据到本地
                                WalletIndexPresenter.this.mModel.saveWalletModel(walletIndexEntity);
                            }else if (WalletIndexPresenter.this.mView != null) {
                                WalletIndexPresenter.this.mView.refreshComplete();
                                WalletIndexPresenter.this.mView.showError(httpObject.getMessage());
                            }
                        }
                    }
                });
    }

    private void processData(WalletIndexEntity mWalletIndexEntity) {
        if (mView == null) {
            return;
        }
        // The refresh indicator is stopped even when the entity is null, so a reply without data
        // still ends the refresh.
        mView.refreshComplete();
        if(mWalletIndexEntity != null){
            // The balance is passed through BigDecimalUtil.formatCommaAnd2Point before display;
            // nothing is set when the entity is null, so the previous text stays.
            mView.setWalletMondey(BigDecimalUtil.formatCommaAnd2Point(mWalletIndexEntity.getBalance()));
        }

    }


    /**
     * Taps that come too quickly after the previous one, as judged by DoubleClickTools, are
     * dropped entirely.
     */
    public void onClick(int viewId){
        if (!DoubleClickTools.isFastDoubleClick()) {
            //除代金券外，未设置支付密码时先提示设置
            if (!mModel.hasPayPassword() && viewId != R.id.item_wallet_vouchers) {
                showPayPwdDialog();
            } else {
                switch (viewId) {
                    case R.id.item_wallet_recharge:
                        mView.startNewActivity(RechargeActivity.class, null);
                        break;
                    case R.id.item_wallet_withdraw:
                        if (!mModel.haBindBankCard()){
                            showBindBankCarDialog();
                        }else {
                            mView.startNewActivity(WithDrawActivity.class, null);
                        }
                        break;
                    case R.id.item_wallet_bank_card_manager:
                        mView.startNewActivity(BankManagerActivity.class, null);
                        break;
                    case R.id.item_wallet_vouchers:
                        mView.startNewActivity(VoucherChooseIndexActivity.class, null);
                        break;
                    case R.id.item_wallet_red_package:
                        mView.startNewActivity(RedEnvelopeIndexActivity.class, null);
                        break;
                    case R.id.item_wallet_ask_package:
                        mView.startNewActivity(CadgePackageRecordActivity.class, null);
                        break;
                    case R.id.item_wallet_shop:
                        mView.startNewActivity(MallActivity.class, null);
                        break;
                    case R.id.item_wallet_record:
                        mView.startNewActivity(TradeRecordActivity.class, null);
                        break;
                    default:
                        break;
                }
            }
        }
    }


    /**
     * Two-button dialog: the first listener only dismisses it, and the second dismisses it and
     * opens the payment-password screen.
     */
    private void showPayPwdDialog(){
        mView.showAS1Dialog("请您先设置支付密码",
                "取消",
                "去设置",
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

    }

    /**
     * Shown only from the withdraw branch of onClick; its confirm button leads to
     * BankCardActivity.
     */
    private void showBindBankCarDialog(){
        mView.showAS1Dialog("请先绑定您的充值提现银行卡",
                "取消",
                "去绑定",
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
                        mView.startNewActivity(BankCardActivity.class, null);
                    }
                });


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
        // Only the view reference is released; requests already in flight still complete and reach
        // the null checks.
        mView = null;
    }
}
