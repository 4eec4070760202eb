/*
 * Connects the rebate create fragment's fields to the views in its layout and routes their clicks
 * back to the fragment. The constructor looks up each required view by id through the Finder,
 * checks its type and stores it in the matching field on the target. For the four clickable views
 * it also keeps the view in its own field and attaches a debounced listener that calls the
 * fragment's OnClick. Call unbind once, when the views go away; it clears every field and detaches
 * the listeners, and a second call throws.
 */
package cn.evlarel.app.employee.ui.index.rebate.create;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.SimpleListView;

public class RebateCreateFragment_ViewBinding<T extends RebateCreateFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect that the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * The four view fields hold the clickable views only so unbind can detach their listeners; they
   * are separate from the fragment's own fields.
   */
  private View view2131690515;

  private View view2131690645;

  private View view2131690524;

  private View view2131689834;

  public RebateCreateFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView is used instead of findRequiredViewAsType because the untyped view is
    // needed both for the field cast and for the listener; the description string names the field
    // and method in the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'OnClick'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131689834 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still being handled, so a quick double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        // All four listeners call the same OnClick, so the fragment must tell the views apart by
        // the id of the view it receives.
        target.OnClick(p0);
      }
    });
    // Views without a click handler are only looked up and type-checked, so no reference to them
    // is kept here.
    target.mCustomerNameLabel = finder.findRequiredViewAsType(source, R.id.customer_name_label, "field 'mCustomerNameLabel'", TextView.class);
    target.mCustomerPhoneLabel = finder.findRequiredViewAsType(source, R.id.customer_phone_label, "field 'mCustomerPhoneLabel'", TextView.class);
    target.mCustomerIdCardLabel = finder.findRequiredViewAsType(source, R.id.customer_id_card_label, "field 'mCustomerIdCardLabel'", TextView.class);
    target.mCustomerBankLabel = finder.findRequiredViewAsType(source, R.id.customer_bank_label, "field 'mCustomerBankLabel'", TextView.class);
    target.mMortgageTermLabel = finder.findRequiredViewAsType(source, R.id.mortgage_term_label, "field 'mMortgageTermLabel'", TextView.class);
    target.mLoanPriceLabel = finder.findRequiredViewAsType(source, R.id.loan_price_label, "field 'mLoanPriceLabel'", TextView.class);
    target.mLoanDateLabel = finder.findRequiredViewAsType(source, R.id.loan_date_label, "field 'mLoanDateLabel'", TextView.class);
    target.mSalesManLabel = finder.findRequiredViewAsType(source, R.id.sales_man_label, "field 'mSalesManLabel'", TextView.class);
    view = finder.findRequiredView(source, R.id.car_dealer_name_label, "field 'mCarDealerNameLabel' and method 'OnClick'");
    target.mCarDealerNameLabel = finder.castView(view, R.id.car_dealer_name_label, "field 'mCarDealerNameLabel'", TextView.class);
    view2131690515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rebate_type_label, "field 'mRebateTypeLabel' and method 'OnClick'");
    target.mRebateTypeLabel = finder.castView(view, R.id.rebate_type_label, "field 'mRebateTypeLabel'", TextView.class);
    view2131690645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The layout must declare this view as ClearEditText; any other type makes the cast fail while
    // the fragment is binding.
    target.mRebateAmountEdit = finder.findRequiredViewAsType(source, R.id.rebate_amount_edit, "field 'mRebateAmountEdit'", ClearEditText.class);
    target.mArrowImage = finder.findRequiredViewAsType(source, R.id.arrow_image, "field 'mArrowImage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.check_history_label, "field 'mCheckHistoryLabel' and method 'OnClick'");
    target.mCheckHistoryLabel = finder.castView(view, R.id.check_history_label, "field 'mCheckHistoryLabel'", LinearLayout.class);
    view2131690524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mCheckHistory = finder.findRequiredViewAsType(source, R.id.check_history, "field 'mCheckHistory'", SimpleListView.class);
    target.mLoanTypeLabel = finder.findRequiredViewAsType(source, R.id.loan_type_label, "field 'mLoanTypeLabel'", TextView.class);
    target.mCarInfoLabel = finder.findRequiredViewAsType(source, R.id.car_info_label, "field 'mCarInfoLabel'", TextView.class);
    target.mCarAttributesLabel = finder.findRequiredViewAsType(source, R.id.car_attributes_label, "field 'mCarAttributesLabel'", TextView.class);
    target.mCarAddressLabel = finder.findRequiredViewAsType(source, R.id.car_address_label, "field 'mCarAddressLabel'", TextView.class);
    target.mMonthlyPaymentLabel = finder.findRequiredViewAsType(source, R.id.monthly_payment_label, "field 'mMonthlyPaymentLabel'", TextView.class);
    target.mLoanInterestLabel = finder.findRequiredViewAsType(source, R.id.loan_interest_label, "field 'mLoanInterestLabel'", TextView.class);
    target.mBusinessTeamLabel = finder.findRequiredViewAsType(source, R.id.business_team_label, "field 'mBusinessTeamLabel'", TextView.class);
    target.mSalesMessageLabel = finder.findRequiredViewAsType(source, R.id.sales_message_label, "field 'mSalesMessageLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; without it the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields stops it from holding on to a view hierarchy that has been
    // torn down.
    target.mBtnSubmit = null;
    target.mCustomerNameLabel = null;
    target.mCustomerPhoneLabel = null;
    target.mCustomerIdCardLabel = null;
    target.mCustomerBankLabel = null;
    target.mMortgageTermLabel = null;
    target.mLoanPriceLabel = null;
    target.mLoanDateLabel = null;
    target.mSalesManLabel = null;
    target.mCarDealerNameLabel = null;
    target.mRebateTypeLabel = null;
    target.mRebateAmountEdit = null;
    target.mArrowImage = null;
    target.mCheckHistoryLabel = null;
    target.mCheckHistory = null;
    target.mLoanTypeLabel = null;
    target.mCarInfoLabel = null;
    target.mCarAttributesLabel = null;
    target.mCarAddressLabel = null;
    target.mMonthlyPaymentLabel = null;
    target.mLoanInterestLabel = null;
    target.mBusinessTeamLabel = null;
    target.mSalesMessageLabel = null;

    // Removing each listener before dropping the view reference breaks the link from the view,
    // through the anonymous listener, back to the fragment.
    view2131689834.setOnClickListener(null);
    view2131689834 = null;
    view2131690515.setOnClickListener(null);
    view2131690515 = null;
    view2131690645.setOnClickListener(null);
    view2131690645 = null;
    view2131690524.setOnClickListener(null);
    view2131690524 = null;

    // Clearing target last is what makes any later unbind call throw.
    this.target = null;
  }
}
