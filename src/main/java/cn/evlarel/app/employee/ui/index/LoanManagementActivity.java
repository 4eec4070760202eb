/*
 * Loan management menu screen. After binding, it turns the title's right action into a
 * customer-service call button. Each of five labels opens its own screen through the single
 * `OnClick` handler, which dispatches on the tapped view's id. The five label fields are bound but
 * not used elsewhere in this class.
 */
package cn.evlarel.app.employee.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.ApprovedListActivity;
import cn.evlarel.app.employee.ui.index.carassess.CarAssessActivity;
import cn.evlarel.app.employee.ui.index.creditinfo.CreditInfoActivity;
import cn.evlarel.app.employee.ui.index.rebate.RebateIndexActivity;
import cn.evlarel.app.employee.ui.index.rescue.RescueIndexActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.CustomTitle;

/**
 * 贷款管理页
 */
public class LoanManagementActivity extends BaseActivity {

    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;

    @BindView(R.id.credit_info_label)
    TextView mCreditInfoLabel;

    @BindView(R.id.approved_list_label)
    TextView mApprovedListLabel;

    @BindView(R.id.rescue_manager)
    TextView mRescueManager;

    @BindView(R.id.rebate_apply_form)
    TextView mRebateApplyForm;

    @BindView(R.id.car_assess_label)
    TextView mCarAssessLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_management);
        ButterKnife.bind(this);
        //标题客服电话
        mCtTitle.setRightActionVisibility(true);
        mCtTitle.setBtnRightActionText("客服电话");
        // The phone number comes from the `service_tel` string resource, read at the moment of the
        // tap, and `DialogUtil`'s shared instance shows the call dialog.
        mCtTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DialogUtil.getInstance().showCallDialog(LoanManagementActivity.this,
                        getResources().getString(R.string.service_tel));

            }
        });
    }

    /**
     * ButterKnife attaches this one method to all five ids, so each id must also appear in the
     * switch below.
     */
    @OnClick({R.id.credit_info_label, R.id.approved_list_label, R.id.rescue_manager, R.id.car_assess_label, R.id.rebate_apply_form})
    public void OnClick(View v) {
        // Every bound id has a case; any other id falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.credit_info_label:
                openActivity(CreditInfoActivity.class);
                break;
            case R.id.approved_list_label:
                openActivity(ApprovedListActivity.class);
                break;
            case R.id.rescue_manager:
                openActivity(RescueIndexActivity.class);
                break;
            case R.id.rebate_apply_form:
                openActivity(RebateIndexActivity.class);
                break;
            case R.id.car_assess_label:
                openActivity(CarAssessActivity.class);
                break;
        }
    }
}
