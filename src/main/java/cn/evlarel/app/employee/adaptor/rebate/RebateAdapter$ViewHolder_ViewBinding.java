/*
 * Fills every annotated view field of a RebateAdapter.ViewHolder from a row view and later clears
 * them again. The constructor looks up each of the nineteen views by its resource id, stores it
 * straight into the holder and keeps the holder in target. unbind then nulls the same fields and
 * drops target. Construction always comes first, and unbind may run only once per binding.
 */
package cn.evlarel.app.employee.adaptor.rebate;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

/**
 * T lets one binding class serve the holder type or a subclass of it; target is protected so a
 * subclass binding can reach it.
 */
public class RebateAdapter$ViewHolder_ViewBinding<T extends RebateAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * If a lookup finds no view, or a view of another type, Butter Knife throws, and the quoted
   * field text names the field in that error; fields assigned before the failing line stay set.
   */
  public RebateAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mNameLabel = finder.findRequiredViewAsType(source, R.id.name_label, "field 'mNameLabel'", TextView.class);
    target.mReadStatusLabel = finder.findRequiredViewAsType(source, R.id.read_status_label, "field 'mReadStatusLabel'", TextView.class);
    target.mIdCardLabel = finder.findRequiredViewAsType(source, R.id.id_card_label, "field 'mIdCardLabel'", TextView.class);
    target.mIdCardLayout = finder.findRequiredViewAsType(source, R.id.id_card_layout, "field 'mIdCardLayout'", LinearLayout.class);
    target.mAdvancesTimeLabel = finder.findRequiredViewAsType(source, R.id.advances_time_label, "field 'mAdvancesTimeLabel'", TextView.class);
    target.mAdvancesLayout = finder.findRequiredViewAsType(source, R.id.advances_layout, "field 'mAdvancesLayout'", LinearLayout.class);
    target.mCheckbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mCheckBtn = finder.findRequiredViewAsType(source, R.id.check_btn, "field 'mCheckBtn'", Button.class);
    target.mDyLayout1TitleLabel = finder.findRequiredViewAsType(source, R.id.dy_layout_1_title_label, "field 'mDyLayout1TitleLabel'", TextView.class);
    target.mDyLayout1NameLabel = finder.findRequiredViewAsType(source, R.id.dy_layout_1_name_label, "field 'mDyLayout1NameLabel'", TextView.class);
    target.mDyLayout1 = finder.findRequiredViewAsType(source, R.id.dy_layout_1, "field 'mDyLayout1'", LinearLayout.class);
    target.mDyLayout2TitleLabel = finder.findRequiredViewAsType(source, R.id.dy_layout_2_title_label, "field 'mDyLayout2TitleLabel'", TextView.class);
    target.mDyLayout2NameLabel = finder.findRequiredViewAsType(source, R.id.dy_layout_2_name_label, "field 'mDyLayout2NameLabel'", TextView.class);
    target.mDyLayout2 = finder.findRequiredViewAsType(source, R.id.dy_layout_2, "field 'mDyLayout2'", LinearLayout.class);
    target.mSubmitTimeLabel = finder.findRequiredViewAsType(source, R.id.submit_time_label, "field 'mSubmitTimeLabel'", TextView.class);
    target.mDetailLabel = finder.findRequiredViewAsType(source, R.id.detail_label, "field 'mDetailLabel'", TextView.class);
    target.mDetailLayout = finder.findRequiredViewAsType(source, R.id.detail_layout, "field 'mDetailLayout'", LinearLayout.class);
    target.mLoanAmountLayout = finder.findRequiredViewAsType(source, R.id.loan_amount_layout, "field 'mLoanAmountLayout'", LinearLayout.class);
    target.mLoanAmountLabel = finder.findRequiredViewAsType(source, R.id.loan_amount_label, "field 'mLoanAmountLabel'", TextView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  /**
   * Nulls exactly the fields the constructor assigned, so the holder stops referencing the row's
   * views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNameLabel = null;
    target.mReadStatusLabel = null;
    target.mIdCardLabel = null;
    target.mIdCardLayout = null;
    target.mAdvancesTimeLabel = null;
    target.mAdvancesLayout = null;
    target.mCheckbox = null;
    target.mCheckBtn = null;
    target.mDyLayout1TitleLabel = null;
    target.mDyLayout1NameLabel = null;
    target.mDyLayout1 = null;
    target.mDyLayout2TitleLabel = null;
    target.mDyLayout2NameLabel = null;
    target.mDyLayout2 = null;
    target.mSubmitTimeLabel = null;
    target.mDetailLabel = null;
    target.mDetailLayout = null;
    target.mLoanAmountLayout = null;
    target.mLoanAmountLabel = null;

    // Cleared last, so any later unbind call hits the check above.
    this.target = null;
  }
}
