/*
 * Shows one customer record as read-only labels: name, phone and ID card for the customer, spouse,
 * guarantor and guarantor's spouse, plus a remark, the proposer and a time. On creation the
 * activity inflates its layout, binds the labels, builds a presenter over a repository keyed by
 * the record id from the launching intent, and starts it. The presenter then calls back into the
 * show methods, and each of them writes one string into one label. On destroy the presenter is
 * detached, so it drops its view and its data source.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.fillingcount;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

public class CustomerDataDetailActivity extends BaseActivity implements CustomerDataDetailContract.View {
    /**
     * Intent extra key for the int id of the record to show; onCreate reads it with a default of 0
     * when it is absent.
     */
    public static final String CUSTOMER_DETAIL_ID = "CUSTOMER_DETAIL_ID";

    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;

    @BindView(R.id.customer_name_label)
    TextView mCustomerNameLabel;

    @BindView(R.id.customer_phone_label)
    TextView mCustomerPhoneLabel;

    @BindView(R.id.customer_id_card_label)
    TextView mCustomerIdCardLabel;

    @BindView(R.id.spouse_name_label)
    TextView mSpouseNameLabel;

    @BindView(R.id.spouse_phone_label)
    TextView mSpousePhoneLabel;

    @BindView(R.id.spouse_id_card_label)
    TextView mSpouseIdCardLabel;

    @BindView(R.id.guarantor_name_label)
    TextView mGuarantorNameLabel;

    @BindView(R.id.guarantor_id_card_label)
    TextView mGuarantorIdCardLabel;

    @BindView(R.id.guarantor_spouse_name_label)
    TextView mGuarantorSpouseNameLabel;

    @BindView(R.id.guarantor_spouse_id_card_label)
    TextView mGuarantorSpouseIdCardLabel;

    @BindView(R.id.need_company_data_label)
    TextView mNeedCompanyDataLabel;

    @BindView(R.id.proposer_label)
    TextView mProposerLabel;

    @BindView(R.id.proposed_time_label)
    TextView mProposedTimeLabel;
    /**
     * Holds the dialog from the most recent showProgressView; hideProgressView dismisses it, so it
     * needs a prior call to show.
     */
    private AlertDialog mAlertDialog;

    private CustomerDataDetailContract.Presenter mPresenter;

    public CustomerDataDetailActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_customer_data_detail);
        // Binding must follow setContentView so the labels exist, and must come before start,
        // whose callbacks write into them.
        ButterKnife.bind(this);
        // A missing extra yields id 0, which the repository still sends as the record id.
        mPresenter = new CustomerDataDetailPresenter(new CustomerDataDtailRepository(getIntent().getIntExtra(CUSTOMER_DETAIL_ID, 0)), this);
        mPresenter.start();
    }

    @Override
    public void showProgressView(String message) {
        mAlertDialog = DialogUtil.showProgressDialog(this, message);
    }

    @Override
    public void hideProgressView() {
        mAlertDialog.dismiss();
    }

    @Override
    public void showCustomerName(String name) {
        mCustomerNameLabel.setText(name);
    }

    @Override
    public void showCustomerPhone(String phone) {
        mCustomerPhoneLabel.setText(phone);
    }

    @Override
    public void showCustomerIdCard(String idCard) {
        mCustomerIdCardLabel.setText(idCard);
    }

    @Override
    public void showSpouseName(String name) {
        mSpouseNameLabel.setText(name);
    }

    @Override
    public void showSpousePhone(String phone) {
        mSpousePhoneLabel.setText(phone);
    }

    @Override
    public void showSpouseIdCard(String idCard) {
        mSpouseIdCardLabel.setText(idCard);
    }

    @Override
    public void showGuarantorName(String name) {
        mGuarantorNameLabel.setText(name);
    }

    @Override
    public void showGuarantorIdCard(String idCard) {
        mGuarantorIdCardLabel.setText(idCard);
    }

    @Override
    public void showGuarantorSpouseName(String name) {
        mGuarantorSpouseNameLabel.setText(name);
    }

    @Override
    public void showGuarantorSpouseIdCard(String idCard) {
        mGuarantorSpouseIdCardLabel.setText(idCard);
    }

    @Override
    public void showNeedCompanyData(String companyData) {
        mNeedCompanyDataLabel.setText(companyData);
    }

    @Override
    public void showProposer(String proposer) {
        mProposerLabel.setText(proposer);
    }

    @Override
    public void showProposedTime(String time) {
        mProposedTimeLabel.setText(time);
    }

    @Override
    public void showError(String message) {
        showShortToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching clears the presenter's view and data source references once the activity is
        // torn down.
        mPresenter.unbindUIView();
    }
}
