/*
 * Looks up each bound view of BankCardActivity in the source, assigns it to the activity's fields,
 * and sets debouncing click listeners on the bank name, confirm button and back icon. All three
 * listeners call onClickListener. Its own references to those three clickable views let unbind
 * detach their listeners even after the activity's fields are nulled. unbind works once; a second
 * call throws IllegalStateException.
 */
package cn.evlarel.app.employee.ui.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;

import com.dodola.rocoo.Hack;

public class BankCardActivity_ViewBinding<T extends BankCardActivity> implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as already cleared.
   */
  protected T target;

  private View bankNameLabelView;

  private View btnAddBankView;

  private View ivBackView;

  public BankCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent from the layout or the view has a different
    // type, so a layout change fails at bind time.
    target.accountNameLabel = finder.findRequiredViewAsType(source, R.id.account_name_label, "field 'accountNameLabel'", ClearEditText.class);
    target.userIdCardEt = finder.findRequiredViewAsType(source, R.id.user_id_card_et, "field 'userIdCardEt'", ClearEditText.class);
    // The bank name is both a field and a click target, so it is found once, cast for the field,
    // and kept in bankNameLabelView.
    view = finder.findRequiredView(source, R.id.bank_name_label, "field 'bankNameLabel' and method 'onClickListener'");
    target.bankNameLabel = finder.castView(view, R.id.bank_name_label, "field 'bankNameLabel'", TextView.class);
    bankNameLabelView = view;
    // ButterKnife's debouncing listener drops clicks arriving before the previous one has finished
    // being posted, so a quick double tap calls onClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.bankBranchEt = finder.findRequiredViewAsType(source, R.id.bank_branch_et, "field 'bankBranchEt'", ClearEditText.class);
    target.bankNumberEt = finder.findRequiredViewAsType(source, R.id.bank_number_et, "field 'bankNumberEt'", ClearEditText.class);
    view = finder.findRequiredView(source, R.id.btn_add_bank, "field 'btnAddBank' and method 'onClickListener'");
    target.btnAddBank = finder.castView(view, R.id.btn_add_bank, "field 'btnAddBank'", Button.class);
    btnAddBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back icon has no field in the activity; only this binding keeps a reference to it, for
    // unbind.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClickListener'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when target and the saved views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.accountNameLabel = null;
    target.userIdCardEt = null;
    target.bankNameLabel = null;
    target.bankBranchEt = null;
    target.bankNumberEt = null;
    target.btnAddBank = null;
    target.tvTitle = null;

    // Listeners are detached through the saved views because the activity's fields were nulled
    // just above.
    bankNameLabelView.setOnClickListener(null);
    bankNameLabelView = null;
    btnAddBankView.setOnClickListener(null);
    btnAddBankView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
