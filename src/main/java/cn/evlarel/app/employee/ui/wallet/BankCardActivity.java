/*
 * Shows one bank card's holder name, ID card number, bank, branch and card number, and acts as the
 * passive view for BankCardPresenter. onCreate binds the views, creates the presenter and hands it
 * the launch Intent. It then registers the presenter as the bank chooser's item-click callback.
 * Clicks on back, bank name and the confirm button all go by view id to the presenter, which calls
 * back into the setters, getters and dialog methods here. A successful bind returns RESULT_OK to
 * the caller and closes the screen.
 */
package cn.evlarel.app.employee.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.presenter.wallet.BankCardPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.ChooseBankDialogHelper;
import cn.evlarel.app.employee.util.NewDialogUtil;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;
import cn.evlarel.app.employee.vinterface.wallet.IBankCardView;

import com.brivivo.app.commonlib.hint.T;
import com.dodola.rocoo.Hack;

/**
 * description：银行卡信息相关
 */
public class BankCardActivity extends BaseActivity implements IBankCardView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.account_name_label)
    ClearEditText accountNameLabel;
    @BindView(R.id.user_id_card_et)
    ClearEditText userIdCardEt;
    @BindView(R.id.bank_name_label)
    TextView bankNameLabel;          //   开户行 内容
    @BindView(R.id.bank_branch_et)
    ClearEditText bankBranchEt;           //开户支行
    @BindView(R.id.bank_number_et)
    ClearEditText bankNumberEt;           //银行卡卡号
    @BindView(R.id.btn_add_bank)
    Button btnAddBank;            //确认绑定按钮


    /**
     * Created in onCreate before any click can reach onClickListener, so every forwarded event has
     * a presenter to receive it.
     */
    private BankCardPresenter mPresenter;
    private AikaHintUtil mAikaHintUtil;
    /**
     * Its item-click callback is the presenter, so a chosen bank goes to the presenter, not
     * straight into bankNameLabel.
     */
    private ChooseBankDialogHelper mBankChooseHelper;

    public BankCardActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        ButterKnife.bind(this);
        mPresenter = new BankCardPresenter(this);
        mAikaHintUtil = AikaHintUtil.getInstance();
        // Runs after ButterKnife.bind, so the presenter can call the setters and setUpdateView
        // here against already bound views.
        mPresenter.processUpdateAddView(getIntent());
        mBankChooseHelper = ChooseBankDialogHelper.newInstance();
        // Wires the presenter as the chooser's listener; this must happen before
        // showBankChooseDialog can be triggered by a click.
        mBankChooseHelper.setOnItemClickFinish(mPresenter);
    }

    @OnClick({R.id.iv_back, R.id.bank_name_label, R.id.btn_add_bank})
    public void onClickListener(View v) {
        // One handler serves the back icon, bank name label and confirm button; the presenter
        // branches on the view id.
        mPresenter.processOnClick(v.getId());
    }

    @Override
    public void showError(String s) {
        T.showShort(this, s);
    }

    @Override
    public void setTitleName(String pageLabel) {
        tvTitle.setText(pageLabel);
    }

    @Override
    public void setAccountName(String accountName) {
        accountNameLabel.setText(accountName);
    }

    @Override
    public String getAccountName() {
        // Returns the field's current text as a String, an empty string when nothing is entered;
        // the other getters work the same way.
        return accountNameLabel.getText().toString();
    }

    @Override
    public void setIdCardNumber(String idCardNumber) {
        userIdCardEt.setText(idCardNumber);
    }

    @Override
    public String getIdCardNumber() {
        return userIdCardEt.getText().toString();
    }

    @Override
    public void setBankName(String bankName) {
        bankNameLabel.setText(bankName);
    }

    @Override
    public String getBankName() {
        return bankNameLabel.getText().toString();
    }

    @Override
    public void setBankBranch(String bankBranch) {
        bankBranchEt.setText(bankBranch);
    }

    @Override
    public String getBankBranch() {
        return bankBranchEt.getText().toString();
    }

    @Override
    public void setBankCardNumber(String bankCarNumber) {
        bankNumberEt.setText(bankCarNumber);
    }

    @Override
    public String getBankCardNumber() {
        return bankNumberEt.getText().toString();
    }


    @Override
    public void setUpdateView(boolean isAddView) {
        accountNameLabel.setEnabled(isAddView);
        userIdCardEt.setEnabled(isAddView);
        bankNameLabel.setEnabled(isAddView);
        bankBranchEt.setEnabled(isAddView);
        bankNumberEt.setEnabled(isAddView);
        // GONE rather than INVISIBLE, so the hidden button takes no layout space in read-only
        // mode.
        btnAddBank.setVisibility(isAddView ? View.VISIBLE : View.GONE);
        if (!isAddView) {
            // Clears all four compound drawables of the bank label in read-only mode; a later call
            // with true does not set them again.
            bankNameLabel.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void showBankChooseDialog() {
        // The activity is passed as the context the chooser dialog is shown in.
        mBankChooseHelper.showChooseBankDialog(this);
    }

    /**
     * 错误提示
     */
    @Override
    public void showError(int strId) {
        T.showShort(this, strId);
    }

    @Override
    public void showProgressDialog(String hintStr) {
        NewDialogUtil.getInstance().showProgressDialog(this, hintStr);
    }

    @Override
    public void dissmissProgressDialog() {
        NewDialogUtil.getInstance().dismiss();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void bindSucess() {
        // RESULT_OK is set before finishing so the launching screen's onActivityResult sees it;
        // BankManagerActivity refetches its card list on it.
        setResult(RESULT_OK);
        finishActivity();
    }

    /**
     * @param title         标题
     * @param cancelStr     第一个按钮文字
     * @param positiveStr   第二个按钮文字
     * @param cancelLis     第一个按钮点击事件
     * @param positiveLis   第二个按钮点击事件
     */
    @Override
    public void showAS1Dialog(String title, String cancelStr, String positiveStr, AikaDialogInterface.OnClickListener cancelLis,
                              AikaDialogInterface.OnClickListener positiveLis) {
        // Arguments are forwarded in the same order; the first listener belongs to the cancel
        // button, the second to the positive one.
        mAikaHintUtil.showAS1(this, title, cancelStr, positiveStr, cancelLis, positiveLis);

    }
}
