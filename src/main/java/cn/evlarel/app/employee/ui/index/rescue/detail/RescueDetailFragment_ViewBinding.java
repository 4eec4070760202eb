/*
 * Looks up every view field of RescueDetailFragment in the inflated root and attaches a click
 * listener to the recovery record header that forwards to the fragment's OnClick. On unbind, it
 * clears all fields and that listener. The header view is kept in its own field, so unbind can
 * still reach it after the fragment's field has been nulled.
 */
package cn.evlarel.app.employee.ui.index.rescue.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.SimpleListView;

import com.dodola.rocoo.Hack;

public class RescueDetailFragment_ViewBinding<T extends RescueDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Kept separately from target.mRecoveryRecordLabel, because unbind nulls the target fields
   * before removing the listener.
   */
  private View recoveryRecordLabelView;

  public RescueDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups: a missing id, or a view of a different class, fails during binding rather
    // than leaving a null field.
    target.mCustomerNameLabel = finder.findRequiredViewAsType(source, R.id.customer_name_label, "field 'mCustomerNameLabel'", TextView.class);
    target.mIdCardLabel = finder.findRequiredViewAsType(source, R.id.id_card_label, "field 'mIdCardLabel'", TextView.class);
    target.mPhoneNumberLabel = finder.findRequiredViewAsType(source, R.id.phone_number_label, "field 'mPhoneNumberLabel'", TextView.class);
    target.mRepayCardLabel = finder.findRequiredViewAsType(source, R.id.repay_card_label, "field 'mRepayCardLabel'", TextView.class);
    target.mLoanPriceLabel = finder.findRequiredViewAsType(source, R.id.loan_price_label, "field 'mLoanPriceLabel'", TextView.class);
    target.mLoanBalanceLabel = finder.findRequiredViewAsType(source, R.id.loan_balance_label, "field 'mLoanBalanceLabel'", TextView.class);
    target.mAdvanceDepositLabel = finder.findRequiredViewAsType(source, R.id.advance_deposit_label, "field 'mAdvanceDepositLabel'", TextView.class);
    target.mOverdueLabel = finder.findRequiredViewAsType(source, R.id.overdue_label, "field 'mOverdueLabel'", TextView.class);
    target.mCarNumberLabel = finder.findRequiredViewAsType(source, R.id.car_number_label, "field 'mCarNumberLabel'", TextView.class);
    target.mCarFrameNumberLabel = finder.findRequiredViewAsType(source, R.id.car_frame_number_label, "field 'mCarFrameNumberLabel'", TextView.class);
    target.mCarColorLabel = finder.findRequiredViewAsType(source, R.id.car_color_label, "field 'mCarColorLabel'", TextView.class);
    target.mRecoveryRecordArrowImage = finder.findRequiredViewAsType(source, R.id.recovery_record_arrow_image, "field 'mRecoveryRecordArrowImage'", ImageView.class);
    View view;
    // The header is fetched once as a plain View and then cast, so the same instance receives both
    // the field and the click listener.
    view = finder.findRequiredView(source, R.id.recovery_record_label, "field 'mRecoveryRecordLabel' and method 'OnClick'");
    target.mRecoveryRecordLabel = finder.castView(view, R.id.recovery_record_label, "field 'mRecoveryRecordLabel'", LinearLayout.class);
    recoveryRecordLabelView = view;
    // DebouncingOnClickListener suppresses a second click that arrives right after the first, so a
    // fast double tap does not flip the list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so the listener calls the fragment it was
        // bound to.
        target.OnClick(p0);
      }
    });
    target.mRecoveryRecordList = finder.findRequiredViewAsType(source, R.id.recovery_record_list, "field 'mRecoveryRecordList'", SimpleListView.class);
    target.mRecoveryRecordLayout = finder.findRequiredViewAsType(source, R.id.recovery_record_layout, "field 'mRecoveryRecordLayout'", LinearLayout.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCustomerNameLabel = null;
    target.mIdCardLabel = null;
    target.mPhoneNumberLabel = null;
    target.mRepayCardLabel = null;
    target.mLoanPriceLabel = null;
    target.mLoanBalanceLabel = null;
    target.mAdvanceDepositLabel = null;
    target.mOverdueLabel = null;
    target.mCarNumberLabel = null;
    target.mCarFrameNumberLabel = null;
    target.mCarColorLabel = null;
    target.mRecoveryRecordArrowImage = null;
    target.mRecoveryRecordLabel = null;
    target.mRecoveryRecordList = null;
    target.mRecoveryRecordLayout = null;

    // Removing the listener drops the header's reference to this binding and to the fragment
    // behind it.
    recoveryRecordLabelView.setOnClickListener(null);
    recoveryRecordLabelView = null;

    this.target = null;
  }
}
