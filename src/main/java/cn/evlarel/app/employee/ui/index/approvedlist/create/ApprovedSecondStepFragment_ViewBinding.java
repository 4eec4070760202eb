/*
 * Binds the view fields of an ApprovedSecondStepFragment to views found through a Butterknife
 * Finder in a source layout, and sends clicks on four of them (previous, next, mortgage term
 * label, car address label) to the fragment's single OnClick method. The constructor does every
 * lookup and listener setup at once, and each lookup is a required one. unbind undoes this work:
 * it nulls the fragment's fields, detaches the four listeners and drops the target. A second
 * unbind call throws, so each binding must be created once and released once.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;

public class ApprovedSecondStepFragment_ViewBinding<T extends ApprovedSecondStepFragment> implements Unbinder {
    /**
     * The fragment whose fields are filled in; unbind sets it to null and uses that null as the
     * marker that the bindings were already cleared.
     */
    protected T target;

    /**
     * Clickable views are kept here as well as in the fragment's fields, because unbind nulls
     * those fields before it detaches the listeners.
     */
    private View mBtnPreviousView;
    private View mBtnNextView;
    private View mMortgageTermLabelView;
    private View mCarAddressLabelView;

    public ApprovedSecondStepFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The view is fetched untyped first so that the same reference can be cast into the typed
        // field and also keep the click listener; the description string only names the field and
        // method the lookup serves.
        view = finder.findRequiredView(source, R.id.btn_previous, "field 'mBtnPrevious' and method 'OnClick'");
        target.mBtnPrevious = finder.castView(view, R.id.btn_previous, "field 'mBtnPrevious'", Button.class);
        mBtnPreviousView = view;
        // The debouncing listener filters rapid repeated clicks before handing the view to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views call the same OnClick, so the fragment must tell them
                // apart by the clicked view's id.
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'OnClick'");
        target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
        mBtnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Views with no click handler are found and cast in one step and need no separate
        // reference for unbind.
        target.mBtnLayout = finder.findRequiredViewAsType(source, R.id.btn_layout, "field 'mBtnLayout'", LinearLayout.class);
        target.mCarInfoLabel = finder.findRequiredViewAsType(source, R.id.car_info_label, "field 'mCarInfoLabel'", TextView.class);
        // The cast checks the declared type, so this id must resolve to a ClearEditText and not
        // just any EditText.
        target.mCarPriceEdit = finder.findRequiredViewAsType(source, R.id.car_price_edit, "field 'mCarPriceEdit'", ClearEditText.class);
        target.mCarStatusEdit = finder.findRequiredViewAsType(source, R.id.car_status_edit, "field 'mCarStatusEdit'", EditText.class);
        target.mLoanPriceEdit = finder.findRequiredViewAsType(source, R.id.loan_price_edit, "field 'mLoanPriceEdit'", ClearEditText.class);
        view = finder.findRequiredView(source, R.id.mortgage_term_label, "field 'mMortgageTermLabel' and method 'OnClick'");
        target.mMortgageTermLabel = finder.castView(view, R.id.mortgage_term_label, "field 'mMortgageTermLabel'", TextView.class);
        mMortgageTermLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mPayInAdvanceEdit = finder.findRequiredViewAsType(source, R.id.pay_in_advance_edit, "field 'mPayInAdvanceEdit'", ClearEditText.class);
        target.mMonthlyPaymentEdit = finder.findRequiredViewAsType(source, R.id.monthly_payment_edit, "field 'mMonthlyPaymentEdit'", ClearEditText.class);
        target.mExecutionRateEdit = finder.findRequiredViewAsType(source, R.id.execution_rate_edit, "field 'mExecutionRateEdit'", ClearEditText.class);
        target.mPerformanceBondEdit = finder.findRequiredViewAsType(source, R.id.performance_bond_edit, "field 'mPerformanceBondEdit'", ClearEditText.class);
        target.mNotaryAssessmentFeeEdit = finder.findRequiredViewAsType(source, R.id.notary_assessment_fee_edit, "field 'mNotaryAssessmentFeeEdit'", ClearEditText.class);
        target.mFeeEdit = finder.findRequiredViewAsType(source, R.id.fee_edit, "field 'mFeeEdit'", ClearEditText.class);
        target.mPadTariffEdit = finder.findRequiredViewAsType(source, R.id.pad_tariff_edit, "field 'mPadTariffEdit'", ClearEditText.class);
        view = finder.findRequiredView(source, R.id.car_address_label, "field 'mCarAddressLabel' and method 'OnClick'");
        target.mCarAddressLabel = finder.castView(view, R.id.car_address_label, "field 'mCarAddressLabel'", TextView.class);
        mCarAddressLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mAdvanceInterestEdit = finder.findRequiredViewAsType(source, R.id.advance_interest_edit, "field 'mAdvanceInterestEdit'", ClearEditText.class);
        target.mAdvanceInterestLayout = finder.findRequiredViewAsType(source, R.id.advance_interest_layout, "field 'mAdvanceInterestLayout'", LinearLayout.class);
        target.mReturnPaymentEdit = finder.findRequiredViewAsType(source, R.id.return_payment_edit, "field 'mReturnPaymentEdit'", ClearEditText.class);
        target.mOverdraftAmountEdit = finder.findRequiredViewAsType(source, R.id.overdraft_amount_edit, "field 'mOverdraftAmountEdit'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a repeated unbind, whose target would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing every field assigned in the constructor stops the fragment from holding views
        // of a layout that is being discarded.
        target.mBtnPrevious = null;
        target.mBtnNext = null;
        target.mBtnLayout = null;
        target.mCarInfoLabel = null;
        target.mCarPriceEdit = null;
        target.mCarStatusEdit = null;
        target.mLoanPriceEdit = null;
        target.mMortgageTermLabel = null;
        target.mPayInAdvanceEdit = null;
        target.mMonthlyPaymentEdit = null;
        target.mExecutionRateEdit = null;
        target.mPerformanceBondEdit = null;
        target.mNotaryAssessmentFeeEdit = null;
        target.mFeeEdit = null;
        target.mPadTariffEdit = null;
        target.mCarAddressLabel = null;
        target.mAdvanceInterestEdit = null;
        target.mAdvanceInterestLayout = null;
        target.mReturnPaymentEdit = null;
        target.mOverdraftAmountEdit = null;

        // Listeners are removed through the saved views because the matching fragment fields were
        // nulled above.
        mBtnPreviousView.setOnClickListener(null);
        mBtnPreviousView = null;
        mBtnNextView.setOnClickListener(null);
        mBtnNextView = null;
        mMortgageTermLabelView.setOnClickListener(null);
        mMortgageTermLabelView = null;
        mCarAddressLabelView.setOnClickListener(null);
        mCarAddressLabelView = null;

        // Nulling the target last makes any later unbind call fail the guard at the top.
        this.target = null;
    }
}
