/*
 * Attaches a credit-query screen's views to fields of its activity, and sends clicks from seven of
 * them to the activity's single onClickListener method. The constructor finds each view by
 * resource id in the source and casts it to the field's declared type. For each clickable view it
 * also keeps a private reference and attaches a debouncing listener. unbind undoes this: it nulls
 * every bound field on the target, detaches the seven listeners and drops the target. Because of
 * that, unbind can run only once per binding, and only after the constructor has completed.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The generic bound lets this binding also serve subclasses of the activity, since it touches only
 * fields and the click method declared on it.
 */
public class NewCreditQueryActivity_ViewBinding<T extends NewCreditQueryActivity> implements Unbinder {
  /**
   * Kept until unbind, which sets it to null; a null here is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the view bound at id_card_positive;
   * each of the other view fields plays the same role for one clickable view.
   */
  private View view2131689906;

  private View view2131689908;

  private View view2131689950;

  private View view2131689952;

  private View view2131689953;

  private View view2131689955;

  private View view2131689946;

  public NewCreditQueryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The required lookup fails at bind time if the layout lacks this id, so a layout change
    // surfaces at once rather than as a later null field.
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    // The untyped view is fetched first and cast separately because the same instance is then
    // stored for unbind and given a listener.
    view = finder.findRequiredView(source, R.id.id_card_positive, "field 'idCardPositive' and method 'onClickListener'");
    target.idCardPositive = finder.castView(view, R.id.id_card_positive, "field 'idCardPositive'", SimpleDraweeView.class);
    view2131689906 = view;
    // The anonymous listener captures the final target, so the view holds a path to the activity
    // until unbind clears it; ButterKnife's debouncing base drops a repeated click that arrives
    // before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // Same find, cast, store and listen sequence as above; every clickable view funnels into the
    // one onClickListener, which must tell them apart by view id.
    view = finder.findRequiredView(source, R.id.id_card_negative, "field 'idCardNegative' and method 'onClickListener'");
    target.idCardNegative = finder.castView(view, R.id.id_card_negative, "field 'idCardNegative'", SimpleDraweeView.class);
    view2131689908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // Plain input fields get no listener and therefore no private view reference.
    target.userName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", ClearEditText.class);
    target.idCardNumber = finder.findRequiredViewAsType(source, R.id.id_card_number, "field 'idCardNumber'", ClearEditText.class);
    target.signMark = finder.findRequiredViewAsType(source, R.id.sign_mark, "field 'signMark'", TextView.class);
    view = finder.findRequiredView(source, R.id.signature, "field 'signature' and method 'onClickListener'");
    target.signature = finder.castView(view, R.id.signature, "field 'signature'", TextView.class);
    view2131689950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.phoneNumber = finder.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", ClearEditText.class);
    view = finder.findRequiredView(source, R.id.credit_id_info, "field 'creditIdInfo' and method 'onClickListener'");
    target.creditIdInfo = finder.castView(view, R.id.credit_id_info, "field 'creditIdInfo'", TextView.class);
    view2131689952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bank_name, "field 'bankName' and method 'onClickListener'");
    target.bankName = finder.castView(view, R.id.bank_name, "field 'bankName'", TextView.class);
    view2131689953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.connect_loan_person, "field 'connectLoanPerson' and method 'onClickListener'");
    target.connectLoanPerson = finder.castView(view, R.id.connect_loan_person, "field 'connectLoanPerson'", TextView.class);
    view2131689955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // The field btnNextStep is bound from the id btn_relpy_cust, so renaming either side means
    // editing this line.
    view = finder.findRequiredView(source, R.id.btn_relpy_cust, "field 'btnNextStep' and method 'onClickListener'");
    target.btnNextStep = finder.castView(view, R.id.btn_relpy_cust, "field 'btnNextStep'", Button.class);
    view2131689946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // Looked up last but only stored; nothing listens on it.
    target.loanerLayout = finder.findRequiredViewAsType(source, R.id.loaner_layout, "field 'loanerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail later on the already-nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.idCardPositive = null;
    target.idCardNegative = null;
    target.userName = null;
    target.idCardNumber = null;
    target.signMark = null;
    target.signature = null;
    target.phoneNumber = null;
    target.creditIdInfo = null;
    target.bankName = null;
    target.connectLoanPerson = null;
    target.btnNextStep = null;
    target.loanerLayout = null;

    // Removing the listener breaks the view-to-activity reference held by the captured target; the
    // field is then nulled so this binding releases the view as well.
    view2131689906.setOnClickListener(null);
    view2131689906 = null;
    view2131689908.setOnClickListener(null);
    view2131689908 = null;
    view2131689950.setOnClickListener(null);
    view2131689950 = null;
    view2131689952.setOnClickListener(null);
    view2131689952 = null;
    view2131689953.setOnClickListener(null);
    view2131689953 = null;
    view2131689955.setOnClickListener(null);
    view2131689955 = null;
    view2131689946.setOnClickListener(null);
    view2131689946 = null;

    // Clearing the target last makes any further unbind call hit the guard above.
    this.target = null;
  }
}
