/*
 * Third step of a multi-step approval form: it shows bank, court and police credit results as
 * read-only labels and collects two text entries, a salesperson message and the company data to be
 * created. A presenter handed in through setPresenter drives the page by calling the show methods
 * to fill the views and the get methods to read them back. It also receives onThirdStepStart when
 * the page turns visible after its views exist. Previous calls previousPage, while Next first
 * validates both entries and then calls checkAndNext(3). Views are bound in onCreateView and
 * released in onDestroyView.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.util.Preconditions;

/**
 * 工作流第三步
 */

public class ApprovedThirdStepFragment extends BaseFragment implements NewApprovedListContract.ThirdStepView {
    @BindView(R.id.btn_previous)
    Button mBtnPrevious;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.btn_layout)
    LinearLayout mBtnLayout;
    @BindView(R.id.bank_credit_label)
    TextView mBankCreditLabel;
    @BindView(R.id.court_info_label)
    TextView mCourtInfoLabel;
    @BindView(R.id.police_credit_label)
    TextView mPoliceCreditLabel;
    @BindView(R.id.sales_message_edit)
    EditText mSalesMessageEdit;
    @BindView(R.id.need_company_data_edit)
    EditText mNeedCompanyDataEdit;

    private NewApprovedListContract.Presenter mPresenter;
    /**
     * Set once onCreateView has bound the views, so that setUserVisibleHint can tell whether the
     * presenter may already fill them.
     */
    private boolean isInitViews;

    private Unbinder mUnbinder;

    public ApprovedThirdStepFragment() {
        // Required empty public constructor
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before onCreateView, so the presenter is only notified
        // when the page is visible and its views are bound.
        if(isVisibleToUser && isInitViews){
            mPresenter.onThirdStepStart();
        }
    }


    /**
     * Creates the fragment with no argument bundle; all of its data comes later from the
     * presenter.
     */
    public static ApprovedThirdStepFragment getInstance() {
        ApprovedThirdStepFragment fragment = new ApprovedThirdStepFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_approved_third_step, container, false);
        // The Unbinder is kept so that onDestroyView can release the bindings.
        mUnbinder = ButterKnife.bind(this, root);
        isInitViews = true;
        return root;
    }

    @OnClick({R.id.btn_previous, R.id.btn_next})
    public void OnClick(View v) {
        if(DoubleClickTools.isFastDoubleClick()) return;
        switch (v.getId()){
            case R.id.btn_previous:
                mPresenter.previousPage();
                break;
            case R.id.btn_next:
                // Validation runs first; if either entry is empty a toast is shown and the
                // presenter is not called.
                if (checkData()) {
                    mPresenter.checkAndNext(3);
                }
                break;
        }
    }

    /**
     * The message is checked before the company data and only the first missing entry is reported;
     * text made only of spaces passes, because TextUtils.isEmpty only checks for null or zero
     * length.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(this.getEmpAdvice())) {
            showShortToast("请填写业务员留言");
            return false;
        }
        if (TextUtils.isEmpty(this.getCompanyDate())) {
            showShortToast("请填写需公司新建资料");
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound fields and click listeners after the base class has torn down its
        // part of the view.
        mUnbinder.unbind();
    }

    @Override
    public void setPresenter(NewApprovedListContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showBankCredit(String bankCredit) {
        // The literal text "null" is treated like an empty value and replaced by the placeholder
        // label.
        if(TextUtils.isEmpty(bankCredit) || "null".equals(bankCredit)){
            mBankCreditLabel.setText("结果未出");
        }else {
            mBankCreditLabel.setText(bankCredit);
        }

    }

    @Override
    public String getBankCredit() {
        // Returns whatever the label shows, so after showBankCredit(null) it returns the
        // placeholder text rather than an empty string.
        return mBankCreditLabel.getText().toString();
    }

    @Override
    public void showCourtCredit(String courtCredit) {
        if(TextUtils.isEmpty(courtCredit) || "null".equals(courtCredit)){
            mCourtInfoLabel.setText("结果未出");
        }else {
            mCourtInfoLabel.setText(courtCredit);
        }
    }

    @Override
    public String getCourtCredit() {
        return mCourtInfoLabel.getText().toString();
    }

    @Override
    public void showPoliceCredit(String policeCredit) {
        if(TextUtils.isEmpty(policeCredit) || "null".equals(policeCredit)){
            mPoliceCreditLabel.setText("结果未出");
        }else {
            mPoliceCreditLabel.setText(policeCredit);
        }
    }

    @Override
    public String getPoliceCredit() {
        return mPoliceCreditLabel.getText().toString();
    }

    @Override
    public void showEmpAdvice(String empAdvice) {
        // The editable fields are cleared instead of getting a placeholder, so checkData still
        // sees them as empty and asks the user to fill them.
        if("null".equals(empAdvice) || TextUtils.isEmpty(empAdvice)){
            mSalesMessageEdit.setText("");
        }else{
            mSalesMessageEdit.setText(empAdvice);
        }
    }

    @Override
    public String getEmpAdvice() {
        // Reads the live text of the field, including any edits the user has made since
        // showEmpAdvice.
        return mSalesMessageEdit.getText().toString();
    }

    @Override
    public void showCompanyDate(String companyDate) {
        if("null".equals(companyDate) || TextUtils.isEmpty(companyDate)){
            mNeedCompanyDataEdit.setText("");
        }else{
            mNeedCompanyDataEdit.setText(companyDate);
        }
    }

    @Override
    public String getCompanyDate() {
        return mNeedCompanyDataEdit.getText().toString();
    }
}
