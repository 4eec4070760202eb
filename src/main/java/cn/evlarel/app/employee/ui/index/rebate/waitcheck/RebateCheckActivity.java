/*
 * Review form for one rebate request: the reviewer types advice text and presses reject or pass,
 * and the request id and current level come from the launching Intent's REBATE_ID and
 * CURRENT_LEVEL extras. onCreate binds the views with ButterKnife and builds a
 * RebateCheckPresenter, which hands itself back through setPresenter. The presenter then drives
 * the progress dialog, the errors and checkSuccess, which returns RESULT_OK and closes the screen.
 * onDestroy detaches the presenter so that replies arriving later are dropped.
 */
package cn.evlarel.app.employee.ui.index.rebate.waitcheck;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateRepository;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.CustomTitle;

public class RebateCheckActivity extends BaseActivity implements RebateCheckContract.View {

    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;
    @BindView(R.id.head_title)
    TextView mHeadTitle;
    @BindView(R.id.manager_access_label)
    TextView mManagerAccessLabel;
    @BindView(R.id.judgement_reason_edit)
    EditText mJudgementReasonEdit;
    @BindView(R.id.partner_layout)
    LinearLayout mPartnerLayout;
    @BindView(R.id.check_advice_edit)
    EditText mCheckAdviceEdit;
    @BindView(R.id.btn_reject)
    Button mBtnReject;
    @BindView(R.id.btn_check)
    Button mBtnCheck;
    @BindView(R.id.btn_layout)
    LinearLayout mBtnLayout;

    /**
     * Holds the most recent dialog from showProgressView so that hideProgressView can dismiss it.
     */
    private AlertDialog mAlertDialog;

    /**
     * Assigned only in setPresenter, which the presenter's constructor calls during onCreate.
     */
    private RebateCheckContract.Presenter mPresenter;

    /***************************************************************/
    /********************* protected method  ***********************/
    /***************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_check);
        ButterKnife.bind(this);

        mCtTitle.setTitle("返利申请单审核");
        mHeadTitle.setText("请填写审核意见");

        // The presenter registers itself through setPresenter
        RebateCheckPresenter mPresenter = new RebateCheckPresenter(new RebateRepository(), this);
    }

    /**
     * Both buttons send the same inputs, and a missing extra falls back to 0. Nothing is sent
     * while the advice field is empty.
     */
    @OnClick({R.id.btn_reject, R.id.btn_check})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reject:
                if (!checkData()) {
                    mPresenter.checkReject(getIntent().getIntExtra("REBATE_ID", 0),
                            getIntent().getIntExtra("CURRENT_LEVEL", 0),
                            mCheckAdviceEdit.getText().toString());
                }
                break;
            case R.id.btn_check:
                if (!checkData()) {
                    mPresenter.checkPassed(getIntent().getIntExtra("REBATE_ID", 0),
                            getIntent().getIntExtra("CURRENT_LEVEL", 0),
                            mCheckAdviceEdit.getText().toString());
                }
                break;
        }
    }

    /**
     * Returns true when input is missing, so callers go ahead only on false; an empty advice text
     * shows a toast and yields true.
     */
    private boolean checkData() {
        boolean isNull = false;
        if (TextUtils.isEmpty(mCheckAdviceEdit.getText().toString())) {
            showShortToast("请填写审核意见");
            isNull = true;
        }
        return isNull;
    }

    @Override
    public void setPresenter(RebateCheckContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void checkSuccess(String message) {
        // A null or empty message finishes the screen without a toast.
        if (!TextUtils.isEmpty(message)) {
            showShortToast(message);
        }
        // Lets an activity that started this one for a result see RESULT_OK before the screen
        // closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showProgressView(String tip) {
        mAlertDialog = DialogUtil.showProgressDialog(this, tip);
    }

    @Override
    public void hideProgressView() {
        // Assumes showProgressView ran first, so that mAlertDialog is set.
        mAlertDialog.dismiss();
    }

    @Override
    public void showError(String error) {
        showShortToast(error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view reference, so data-source callbacks that arrive after
        // destruction return early.
        mPresenter.unbindUIView();
    }
}
