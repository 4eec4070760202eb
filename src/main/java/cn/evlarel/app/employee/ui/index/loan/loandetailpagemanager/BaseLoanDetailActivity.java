/*
 * Works as a routing screen: it reads an integer id from the launching intent, has
 * BaseLoanDetailPresenter fetch that loan record, and opens whichever detail screen the presenter
 * picks through one of the goto callbacks. Each goto method passes the record's id and either the
 * customer id or a type flag, then calls defaultFinish and turns off the transition animation.
 * Failures go to the loading view's network or request failure state, and a toast shows the
 * message. Tapping retry re-sends the same fetch. onDestroy detaches the presenter from this view.
 */
package cn.evlarel.app.employee.ui.index.loan.loandetailpagemanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.loan.ApplyLoanActivity;
import cn.evlarel.app.employee.ui.index.loan.LoanDetailsActivity;
import cn.evlarel.app.employee.ui.index.loan.ReceivableWillOverdueDetailActivity;
import cn.evlarel.app.employee.ui.index.loan.ReceivablesDetailsActivity;
import cn.evlarel.app.employee.ui.index.loan.ReceivablesNotPassActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;

/**
 * 根据贷款类型和状态跳转到对应详情页的Activity
 */

public class BaseLoanDetailActivity extends BaseActivity implements BaseLoanDetailPresenter.BaseLoanDetailView {

    /**
     * Created in initData and destroyed in onDestroy, so it exists for the whole visible life of
     * the screen.
     */
    private BaseLoanDetailPresenter mBaseLoanDetailPresenter;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_loan_detail);
        // Must run after setContentView so ll_base_loading can be found, and before initData,
        // which uses llBaseLoading.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view reference, so a response that arrives after this screen is
        // gone is dropped in onNext.
        mBaseLoanDetailPresenter.destroy();
    }

    private void initData() {
        mBaseLoanDetailPresenter = new BaseLoanDetailPresenter(this);
        // Without this extra no request is sent here, and any later resume from retry would query
        // with the presenter's id still at its default 0.
        if (getIntent().hasExtra("EXTRA_DATA_ID")) {
            int id = getIntent().getIntExtra("EXTRA_DATA_ID", 0);
            mBaseLoanDetailPresenter.setId(id);
            // resume is what actually sends the detail request.
            mBaseLoanDetailPresenter.resume();
        }
        // Retry reuses the id already stored in the presenter and sends the same request again.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseLoanDetailPresenter.resume();
            }
        });
    }


    @Override
    public void showError(String message) {
        T.showShort(this, message);
    }

    /**
     * Reached for loan types 1 and 2; it forwards the record's own loan type instead of a fixed
     * value.
     */
    @Override
    public void gotoDJBAndYSBDetail(BaseLoanDetailMode baseLoanDetailMode) {
        Intent intent = new Intent(BaseLoanDetailActivity.this, LoanDetailsActivity.class);
        intent.putExtra("SELCREDIT_ID", baseLoanDetailMode.getId());
        intent.putExtra("LOAN_TYPE", baseLoanDetailMode.getLoanType());
        startActivity(intent);
        defaultFinish();
        // Called after startActivity so the hand-off from this routing screen to the detail screen
        // shows no animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void gotoYSBWaitCheckDetail(BaseLoanDetailMode baseLoanDetailMode) {
        Intent intent = new Intent(BaseLoanDetailActivity.this, ReceivablesDetailsActivity.class);
        intent.putExtra("SELCREDIT_ID", baseLoanDetailMode.getId());
        intent.putExtra("custId", baseLoanDetailMode.getCustID());
        startActivity(intent);
        defaultFinish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void gotoYSBWillOverdueDetail(BaseLoanDetailMode baseLoanDetailMode) {
        // Same target as gotoAlreadyOverdueDetail; only LOAN_TYPE 0 here versus 1 there tells
        // status 2 apart from status 3.
        Intent intent = new Intent(BaseLoanDetailActivity.this, ReceivableWillOverdueDetailActivity.class);
        intent.putExtra("SELCREDIT_ID", baseLoanDetailMode.getId());
        intent.putExtra("LOAN_TYPE", 0);
        intent.putExtra("custId", baseLoanDetailMode.getCustID());
        startActivity(intent);
        defaultFinish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void gotoAlreadyOverdueDetail(BaseLoanDetailMode baseLoanDetailMode) {
        Intent intent = new Intent(BaseLoanDetailActivity.this, ReceivableWillOverdueDetailActivity.class);
        intent.putExtra("SELCREDIT_ID", baseLoanDetailMode.getId());
        intent.putExtra("LOAN_TYPE", 1);
        intent.putExtra("custId", baseLoanDetailMode.getCustID());
        startActivity(intent);
        defaultFinish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void gotoNotPassDetail(BaseLoanDetailMode baseLoanDetailMode) {
        Intent intent = new Intent(BaseLoanDetailActivity.this, ReceivablesNotPassActivity.class);
        intent.putExtra("SELCREDIT_ID", baseLoanDetailMode.getId());
        intent.putExtra("custId", baseLoanDetailMode.getCustID());
        startActivity(intent);
        defaultFinish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void gotoYSbAlreadyPassDetail(BaseLoanDetailMode baseLoanDetailMode) {
        Intent intent = new Intent(BaseLoanDetailActivity.this, ApplyLoanActivity.class);
        intent.putExtra("SELCREDIT_ID", baseLoanDetailMode.getId());
        intent.putExtra("custId", baseLoanDetailMode.getCustID());
        startActivity(intent);
        defaultFinish();
        overridePendingTransition(0, 0);
    }

    /**
     * Used for response code 2. Pressing OK dismisses the dialog and closes this screen without
     * opening any detail page.
     */
    @Override
    public void showAS3(String msg) {
        AikaHintUtil.getInstance().showAS3(this, msg, getResources().getString(R.string.ok), new AikaDialogInterface
                .OnClickListener() {
            @Override
            public void onClick(AikaDialogInterface dialogInterface) {
                dialogInterface.dismiss();
                finish();
            }
        });
    }

    @Override
    public void handNetWorkErr() {
        // Puts the loading view into its network-failure state; the presenter shows a toast
        // message right after.
        llBaseLoading.handleNetworkFailed();
    }

    @Override
    public void handRequestErr() {
        llBaseLoading.handleRequestFailed();
    }

}
