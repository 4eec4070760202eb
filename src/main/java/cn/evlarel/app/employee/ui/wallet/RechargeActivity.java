/*
 * Recharge screen: the user types an amount and picks an entry from the pay list, and each action
 * is forwarded to RechargePresenter. The presenter calls back through the IWalletRechargeView
 * methods to fill the list, show progress, messages or errors, open other screens and start a
 * payment. The amount text and the adapter's checked entry together decide whether the recharge
 * button is enabled. Payment runs through a proxy chosen by type, which reports its result to the
 * presenter.
 */
package cn.evlarel.app.employee.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.RechargeAdapter;
import cn.evlarel.app.employee.model.WalletBankCardDetail;
import cn.evlarel.app.employee.pay.PayFactory;
import cn.evlarel.app.employee.pay.PayProxy;
import cn.evlarel.app.employee.presenter.wallet.RechargePresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.NewDialogUtil;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.SimpleListView;
import cn.evlarel.app.employee.vinterface.wallet.IWalletRechargeView;

import com.brivivo.app.commonlib.hint.T;

import java.util.List;

/**
 * 充值界面
 */

public class RechargeActivity extends BaseActivity implements IWalletRechargeView {
    @BindView(R.id.wallet_recharge_title)
    CustomTitle walletRechargeTitle;
    @BindView(R.id.recharge_money_et)
    ClearEditText rechargeMoneyEt;
    @BindView(R.id.pay_list)
    SimpleListView payList;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;

    /**
     * Created in onCreate with this activity as its view and destroyed in onDestroy, so it is
     * usable only between those two calls.
     */
    private RechargePresenter mPresenter;
    private RechargeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);

        // The adapter starts with null data and gets rows later through fillData. It must exist
        // before the watcher below fires, because the watcher reads its checked entry.
        mAdapter = new RechargeAdapter(null);
        mPresenter = new RechargePresenter(this);
        payList.setAdapter(mAdapter);

        rechargeMoneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled only when an amount has been typed and an entry is checked. For example,
                // typing "50" with no row selected leaves the button off. Only emptiness is tested
                // here, not the numeric value.
                if (!TextUtils.isEmpty(getRechargeMoney()) && mAdapter.getCheckData() != null)
                    btnRecharge.setEnabled(true);
                else
                    btnRecharge.setEnabled(false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or a result for any other request code, is ignored.
        if (resultCode == RESULT_OK && requestCode == 119) {
            //刷新银行卡列表
            mPresenter.getBankList();
        }
    }

    @OnClick(R.id.btn_recharge)
    public void onClickListener(View view) {
        // The presenter receives whatever getCheckData returns at click time.
        mPresenter.getOrderDesc(mAdapter.getCheckData());
    }

    /**
     * Only the row position arrives here. The row's pay type is read from the adapter, and both
     * values go to the presenter.
     */
    @OnItemClick(R.id.pay_list)
    public void onItemClickListener(int position) {
        //选择支付方式
        mPresenter.processListClick(mAdapter.getItem(position).getmPayType(), position);
    }

    @Override
    public void fillData(List<WalletBankCardDetail> data) {
        mAdapter.refreshData(data);
    }

    @Override
    public void startNewActivity(Class tClass, Bundle bundle) {
        openActivity(tClass, bundle);
    }

    @Override
    public String getRechargeMoney() {
        return rechargeMoneyEt.getText().toString();
    }

    @Override
    public void pay(int mType, String orderStr) {
        // resetUUID from BaseActivity runs once per pay call, before the proxy is obtained.
        resetUUID();
        PayProxy mPayProxy = PayFactory.createOrGetProxy(mType);
        // The listener is set before pay starts, so the proxy's result reaches the presenter
        // rather than this activity.
        mPayProxy.setOnPayListener(mPresenter);
        mPayProxy.pay(this, orderStr);
    }

    @Override
    public void showProgressDialog(String message) {
        NewDialogUtil.getInstance().showProgressDialog(this, message);
    }

    @Override
    public void dismissProgressDialog() {
        NewDialogUtil.getInstance().dismiss();
    }

    @Override
    public void refreshAdapter(int position) {
        // Marks the tapped row by its bank record id. After a selection, only the amount still
        // decides the button state, so an empty amount keeps it disabled.
        mAdapter.setCheckId(mAdapter.getItem(position).getBankRecordId());
        if (!TextUtils.isEmpty(getRechargeMoney()))
            btnRecharge.setEnabled(true);
        else
            btnRecharge.setEnabled(false);
    }


    @Override
    public void showToast(int recharge_amount_hint) {
        T.showShort(this, recharge_amount_hint);
    }

    @Override
    public void startNewActivityResult(Class tClass, int requestCode) {
        // The caller's request code comes back in onActivityResult, where only 119 is handled.
        openActivityForResult(tClass, requestCode);
    }

    @Override
    public void showError(String message) {
        T.showShort(this, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class teardown.
        mPresenter.destroy();
    }
}
