/*
 * Fills the eight view fields of an ApprovedThirdStepFragment from the source layout and routes
 * clicks on the previous and next buttons through debouncing listeners to the fragment's OnClick.
 * unbind nulls those fields, detaches both listeners and clears the target, after which a second
 * unbind call throws.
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

public class ApprovedThirdStepFragment_ViewBinding<T extends ApprovedThirdStepFragment> implements Unbinder {
    protected T target;

    /**
     * Button views are kept separately because unbind nulls the fragment's fields before it
     * removes the listeners.
     */
    private View mBtnPreviousView;
    private View mBtnNextView;

    public ApprovedThirdStepFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The untyped view serves both the typed field and the listener registration below.
        view = finder.findRequiredView(source, R.id.btn_previous, "field 'mBtnPrevious' and method 'OnClick'");
        target.mBtnPrevious = finder.castView(view, R.id.btn_previous, "field 'mBtnPrevious'", Button.class);
        mBtnPreviousView = view;
        // Both buttons share OnClick, and the fragment switches on the view id to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        // The credit labels and the two edit fields have no click handlers, so each needs only a
        // typed lookup.
        target.mBtnLayout = finder.findRequiredViewAsType(source, R.id.btn_layout, "field 'mBtnLayout'", LinearLayout.class);
        target.mBankCreditLabel = finder.findRequiredViewAsType(source, R.id.bank_credit_label, "field 'mBankCreditLabel'", TextView.class);
        target.mCourtInfoLabel = finder.findRequiredViewAsType(source, R.id.court_info_label, "field 'mCourtInfoLabel'", TextView.class);
        target.mPoliceCreditLabel = finder.findRequiredViewAsType(source, R.id.police_credit_label, "field 'mPoliceCreditLabel'", TextView.class);
        target.mSalesMessageEdit = finder.findRequiredViewAsType(source, R.id.sales_message_edit, "field 'mSalesMessageEdit'", EditText.class);
        target.mNeedCompanyDataEdit = finder.findRequiredViewAsType(source, R.id.need_company_data_edit, "field 'mNeedCompanyDataEdit'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBtnPrevious = null;
        target.mBtnNext = null;
        target.mBtnLayout = null;
        target.mBankCreditLabel = null;
        target.mCourtInfoLabel = null;
        target.mPoliceCreditLabel = null;
        target.mSalesMessageEdit = null;
        target.mNeedCompanyDataEdit = null;

        // Listeners are detached through the saved views, because the fragment's button fields are
        // already null here.
        mBtnPreviousView.setOnClickListener(null);
        mBtnPreviousView = null;
        mBtnNextView.setOnClickListener(null);
        mBtnNextView = null;

        // Clearing the target last arms the guard against a repeated unbind.
        this.target = null;
    }
}
