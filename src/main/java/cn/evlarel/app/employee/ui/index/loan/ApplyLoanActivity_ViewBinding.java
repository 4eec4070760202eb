/*
 * Binds the views of ApplyLoanActivity's layout to the activity's fields, wires two event
 * handlers, and undoes all of it in unbind. The constructor looks up each required view by id
 * through the Finder and casts it to the field's type. A missing view or a wrong type makes the
 * lookup throw, and the quoted text names the field in the error. The apply button and the list
 * view are also kept in this binding's own fields so that unbind can detach their listeners.
 * unbind may run once after construction, and a second call throws.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.SimpleListView;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class ApplyLoanActivity_ViewBinding<T extends ApplyLoanActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * The apply button view, kept so unbind can clear its click listener after the activity's own
   * field has been nulled.
   */
  private View applyLoanView;

  /**
   * The list view, kept for the same reason: unbind removes its item-click listener through this
   * reference.
   */
  private View simpleListViewRef;

  /**
   * target is final because the anonymous listeners below capture it and call methods on it.
   */
  public ApplyLoanActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.txtDealerName = finder.findRequiredViewAsType(source, R.id.txt_dealer_name, "field 'txtDealerName'", TextView.class);
    target.txtPhoneNumber = finder.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", TextView.class);
    target.txtSite = finder.findRequiredViewAsType(source, R.id.txt_site, "field 'txtSite'", TextView.class);
    target.txtLoanType = finder.findRequiredViewAsType(source, R.id.txt_loan_type, "field 'txtLoanType'", TextView.class);
    target.txtLoanAmount = finder.findRequiredViewAsType(source, R.id.txt_loan_amount, "field 'txtLoanAmount'", TextView.class);
    target.txtLeaningRate = finder.findRequiredViewAsType(source, R.id.txt_leaning_rate, "field 'txtLeaningRate'", TextView.class);
    target.txtApplyDate = finder.findRequiredViewAsType(source, R.id.txt_apply_date, "field 'txtApplyDate'", TextView.class);
    target.titleRecovercarBrand = finder.findRequiredViewAsType(source, R.id.title_recovercar_brand, "field 'titleRecovercarBrand'", TextView.class);
    target.txtRecovercarBrand = finder.findRequiredViewAsType(source, R.id.txt_recovercar_brand, "field 'txtRecovercarBrand'", TextView.class);
    target.layDepositLoan = finder.findRequiredViewAsType(source, R.id.lay_deposit_loan, "field 'layDepositLoan'", LinearLayout.class);
    target.txtLongestDate = finder.findRequiredViewAsType(source, R.id.txt_longest_date, "field 'txtLongestDate'", TextView.class);
    target.txtSellCartypeNotEmplee = finder.findRequiredViewAsType(source, R.id.txt_sell_cartype_not_emplee, "field 'txtSellCartypeNotEmplee'", TextView.class);
    target.txtSellAmount = finder.findRequiredViewAsType(source, R.id.txt_sell_amount, "field 'txtSellAmount'", TextView.class);
    target.textSellNameNotEmplee = finder.findRequiredViewAsType(source, R.id.text_sell_name_not_emplee, "field 'textSellNameNotEmplee'", TextView.class);
    target.textIdCardNotEmplee = finder.findRequiredViewAsType(source, R.id.text_id_card_not_emplee, "field 'textIdCardNotEmplee'", TextView.class);
    // Found as a plain View and then cast, so the same object can be stored in the field, kept for
    // unbind and given a click listener.
    view = finder.findRequiredView(source, R.id.applyLoan, "field 'applyLoan' and method 'applyLoan'");
    target.applyLoan = finder.castView(view, R.id.applyLoan, "field 'applyLoan'", Button.class);
    applyLoanView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable step it posts has run,
    // so a quick double tap should lead to a single applyLoan call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        // never runs; only references the patch loader's Hack class
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        // Uses the target captured at construction, not this.target, so it would still reach the
        // activity after unbind; that is why unbind removes this listener.
        target.applyLoan();
      }
    });
    // The AdapterView cast below needs SimpleListView to be an AdapterView subclass; otherwise it
    // throws ClassCastException here.
    view = finder.findRequiredView(source, R.id.simpleListView, "field 'simpleListView' and method 'onItemClick'");
    target.simpleListView = finder.castView(view, R.id.simpleListView, "field 'simpleListView'", SimpleListView.class);
    simpleListViewRef = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the clicked position is passed on, and the parent, row view and row id are dropped;
        // a tap on the third row calls onItemClick(2).
        target.onItemClick(p2);
      }
    });
    // Bound after both listeners are set, so a missing view here throws with those listeners
    // already attached.
    target.textChecker = finder.findRequiredViewAsType(source, R.id.text_checker, "field 'textChecker'", TextView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a second call throws instead of touching stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to its views; any use of these fields after unbind gives a
    // NullPointerException.
    target.llBaseLoading = null;
    target.txtDealerName = null;
    target.txtPhoneNumber = null;
    target.txtSite = null;
    target.txtLoanType = null;
    target.txtLoanAmount = null;
    target.txtLeaningRate = null;
    target.txtApplyDate = null;
    target.titleRecovercarBrand = null;
    target.txtRecovercarBrand = null;
    target.layDepositLoan = null;
    target.txtLongestDate = null;
    target.txtSellCartypeNotEmplee = null;
    target.txtSellAmount = null;
    target.textSellNameNotEmplee = null;
    target.textIdCardNotEmplee = null;
    target.applyLoan = null;
    target.simpleListView = null;
    target.textChecker = null;

    // Detaches the listeners from the saved views; without this the button and list would still
    // call into the captured activity.
    applyLoanView.setOnClickListener(null);
    applyLoanView = null;
    ((AdapterView<?>) simpleListViewRef).setOnItemClickListener(null);
    simpleListViewRef = null;

    // Cleared last, after every field, so the guard above trips on any later call.
    this.target = null;
  }
}
