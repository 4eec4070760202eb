/*
 * Backs the screen for adding a bank card or viewing one already bound. The BANK_CARD_TYPE extra
 * picks the mode: 0 is an editable add form filled with the real name from the model, and 1 is a
 * read-only detail view filled from the parcelable card. The model keeps the mode, the chosen
 * bank's numeric value (set by chooseFinish from the bank dialog) and the card detail. The add
 * button validates the fields in order, then posts them on service 13 with action 555. On success
 * it updates the wallet data through the model and tells the view.
 */
package cn.evlarel.app.employee.presenter.wallet;

import android.content.Intent;
import android.text.TextUtils;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.minterface.IBankCardModel;
import cn.evlarel.app.employee.minterface.impl.BankCardModel;
import cn.evlarel.app.employee.model.BankDialogModel;
import cn.evlarel.app.employee.model.WalletBankCardDetail;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.util.ChooseBankDialogHelper;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.util.RegexUtils;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;
import cn.evlarel.app.employee.vinterface.wallet.IBankCardView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

public class BankCardPresenter implements BasePresent, ChooseBankDialogHelper.OnItemClickFinish {
    private IBankCardView mView;
    private IBankCardModel mModel;

    public BankCardPresenter(IBankCardView iBankCardView) {
        mView = iBankCardView;
        mModel = new BankCardModel();
    }

    public void processUpdateAddView(Intent intent) {
        // A missing extra defaults to 0, so the screen opens in add mode. Any value other than 0
        // or 1 is stored, but the view is not configured.
        int bankCardType = intent.getIntExtra("BANK_CARD_TYPE", 0);
        mModel.setBankCardType(bankCardType);
        if (bankCardType == 0) {
            mView.setUpdateView(true);
            String realName = mModel.getRealName();
            mView.setAccountName(realName);
            mView.setTitleName("添加银行卡");
        } else if (bankCardType == 1) {
            mView.setTitleName("银行卡详情");
            mView.setUpdateView(false);
            WalletBankCardDetail bankCardDetail = intent.getParcelableExtra("BANK_CARD_DETAIL");
            // The detail is stored in the model first because setDetailData reads it back from
            // there.
            mModel.saveBankCardDetail(bankCardDetail);
            setDetailData();
        }
    }

    private void setDetailData() {
        WalletBankCardDetail mWalletBankCardDetail = mModel.getBankCardDetail();
        // A null detail leaves every field as the view already had it.
        if (mWalletBankCardDetail != null) {
            mView.setAccountName(mWalletBankCardDetail.getName());
            mView.setIdCardNumber(mWalletBankCardDetail.getIdCard());
            mView.setBankName(mWalletBankCardDetail.getBankName());
            mView.setBankBranch(mWalletBankCardDetail.getOpenBank());
            mView.setBankCardNumber(mWalletBankCardDetail.getCardNo());
        }
    }

    public void processOnClick(int id) {
        // A click soon after the previous one is ignored before any branch runs.
        if (DoubleClickTools.isFastDoubleClick()) return;
            switch (id) {
                case R.id.iv_back:
                    // In add mode, leaving asks for confirmation because the form is not yet
                    // bound; in detail mode the screen closes at once.
                    if (mModel.getBankCardType() == 0) {
                        mView.showAS1Dialog("您还未绑定该银行卡，确认退出本页面吗？", "退出", "继续填写", new AikaDialogInterface.OnClickListener() {
                            @Override
                            public void onClick(AikaDialogInterface dialogInterface) {
                                dialogInterface.dismiss();
                                mView.finishActivity();
                            }
                        }, new AikaDialogInterface.OnClickListener() {
                            @Override
                            public void onClick(AikaDialogInterface dialogInterface) {
                                dialogInterface.dismiss();
                            }
                        });
                    }else {
                        mView.finishActivity();
                    }

                    break;
                case R.id.btn_add_bank:
                    // The request is only sent when every field passes isCheckData.
                    if (isCheckData()) {
                        submitData();
                    }
                    break;
                case R.id.bank_name_label:
                    mView.showBankChooseDialog();
                    break;
            }
    }

    private void submitData() {
        // The progress dialog is closed at the start of onNext, so both success and failure clear
        // it.
        mView.showProgressDialog("验证中...");
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(555);
        requestObject.addParam("name", mView.getAccountName());
        requestObject.addParam("idCard", mView.getIdCardNumber());
        // The bank is sent as the numeric value the model got from chooseFinish, alongside the
        // displayed name.
        requestObject.addParam("bankValue", String.valueOf(mModel.getBankValue()));
        requestObject.addParam("bankName", mView.getBankName());
        requestObject.addParam("openBank", mView.getBankBranch());
        requestObject.addParam("cardNo", mView.getBankCardNumber());
        HttpUtil.talkWithServer(13, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject walletIndexEntityHttpObject) {
                mView.dissmissProgressDialog();
                if (walletIndexEntityHttpObject.isSuccess()) {
                    // The success text is shown through showError, the same call used for failure
                    // messages.
                    mView.showError("绑定成功");
                    mModel.updateWalletIndexDb();
                    mView.bindSucess();
                } else {
                    mView.showError(walletIndexEntityHttpObject.getMessage());
                }
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one message.
     * RegexUtils.checkIdCard counts as passed only when it returns an empty string, and a bank
     * value of 0 or less means no bank was chosen.
     */
    private boolean isCheckData() {
        boolean isCheck = false;
        if (TextUtils.isEmpty(mView.getAccountName())) {
            mView.showError("请填写开户名");
            return isCheck;
        } else if (TextUtils.isEmpty(mView.getIdCardNumber())) {
            mView.showError("请填写身份证号码");
            return isCheck;
        } else if(!TextUtils.isEmpty(RegexUtils.checkIdCard(mView.getIdCardNumber()))) {
            mView.showError("请填写正确的身份证号码");
            return isCheck;
        } else if (mModel.getBankValue() <= 0) {
            mView.showError(R.string.bank_name_is_empty_toast);
            return isCheck;
        } else if (TextUtils.isEmpty(mView.getBankBranch())) {
            mView.showError("请填写开户行");
            return isCheck;
        } else if (TextUtils.isEmpty(mView.getBankCardNumber())) {
            mView.showError("请填写银行卡号");
            return isCheck;
        }
        isCheck = true;
        return isCheck;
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
    public void chooseFinish(BankDialogModel bankDialogModel) {
        // The shown bank name and the stored bank value are set together, so the two that
        // submitData sends match.
        mView.setBankName(bankDialogModel.getName());
        mModel.setBankValue(bankDialogModel.getValue());
    }
}
