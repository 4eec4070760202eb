/*
 * Connects CreditHeadDetActivity to its layout. The constructor looks up every annotated view in
 * the source and stores it in the matching activity field. It also attaches a click forwarder to
 * each of the four image views, and each forwarder calls the activity's OnClickListener. Those
 * four views are kept here so that unbind can detach their listeners. unbind reverses the work,
 * nulling every field and listener, then clears its own target so that a second call fails.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

public class CreditHeadDetActivity_ViewBinding<T extends CreditHeadDetActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on the ID card front image; the next three
   * fields do the same for the other clickable images.
   */
  private View view2131689879;

  private View view2131689880;

  private View view2131689882;

  private View view2131689884;

  /**
   * Every lookup is required: if a view is absent from the source or has another type, the finder
   * throws with the field named in its message, so a layout mismatch fails at bind time rather
   * than later.
   */
  public CreditHeadDetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.txtApplyUser = finder.findRequiredViewAsType(source, R.id.txt_apply_user, "field 'txtApplyUser'", TextView.class);
    target.txtApplyTime = finder.findRequiredViewAsType(source, R.id.txt_apply_time, "field 'txtApplyTime'", TextView.class);
    target.txtSendDate = finder.findRequiredViewAsType(source, R.id.txt_send_date, "field 'txtSendDate'", TextView.class);
    target.txtCreditUser = finder.findRequiredViewAsType(source, R.id.txt_credit_user, "field 'txtCreditUser'", TextView.class);
    target.txtCreditIdcard = finder.findRequiredViewAsType(source, R.id.txt_credit_idcard, "field 'txtCreditIdcard'", TextView.class);
    target.txtCreditSign = finder.findRequiredViewAsType(source, R.id.txt_credit_sign, "field 'txtCreditSign'", TextView.class);
    target.txtCreditPhone = finder.findRequiredViewAsType(source, R.id.txt_credit_phone, "field 'txtCreditPhone'", TextView.class);
    target.txtCreditIdentity = finder.findRequiredViewAsType(source, R.id.txt_credit_identity, "field 'txtCreditIdentity'", TextView.class);
    target.txtCreditBank = finder.findRequiredViewAsType(source, R.id.txt_credit_bank, "field 'txtCreditBank'", TextView.class);
    target.txtCreditRelevance = finder.findRequiredViewAsType(source, R.id.txt_credit_relevance, "field 'txtCreditRelevance'", TextView.class);
    target.txtCreditRelevanceRelation = finder.findRequiredViewAsType(source, R.id.txt_credit_relevance_relation, "field 'txtCreditRelevanceRelation'", TextView.class);
    target.txtCarStyle = finder.findRequiredViewAsType(source, R.id.txt_car_style, "field 'txtCarStyle'", TextView.class);
    target.txtCarMile = finder.findRequiredViewAsType(source, R.id.txt_car_mile, "field 'txtCarMile'", TextView.class);
    target.txtCarEstimate = finder.findRequiredViewAsType(source, R.id.txt_car_estimate, "field 'txtCarEstimate'", TextView.class);
    target.txtCarBargain = finder.findRequiredViewAsType(source, R.id.txt_car_bargain, "field 'txtCarBargain'", TextView.class);
    target.txtCarLoan = finder.findRequiredViewAsType(source, R.id.txt_car_loan, "field 'txtCarLoan'", TextView.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    // Clickable views are first found untyped, so the same View can be cast into the field, stored
    // for unbind and given the listener.
    view = finder.findRequiredView(source, R.id.img_idcard_pos, "field 'imgIdcardPos' and method 'OnClickListener'");
    target.imgIdcardPos = finder.castView(view, R.id.img_idcard_pos, "field 'imgIdcardPos'", SimpleDraweeView.class);
    view2131689879 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so one quick double tap opens a single preview.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) System.out.println(Hack.class);
      }

      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so it holds the activity until unbind removes it
        // from the view.
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_idcard_opp, "field 'imgIdcardOpp' and method 'OnClickListener'");
    target.imgIdcardOpp = finder.castView(view, R.id.img_idcard_opp, "field 'imgIdcardOpp'", SimpleDraweeView.class);
    view2131689880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) System.out.println(Hack.class);
      }

      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_attorney, "field 'imgAttorney' and method 'OnClickListener'");
    target.imgAttorney = finder.castView(view, R.id.img_attorney, "field 'imgAttorney'", SimpleDraweeView.class);
    view2131689882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) System.out.println(Hack.class);
      }

      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_sign, "field 'imgSign' and method 'OnClickListener'");
    target.imgSign = finder.castView(view, R.id.img_sign, "field 'imgSign'", SimpleDraweeView.class);
    view2131689884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) System.out.println(Hack.class);
      }

      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.authSignTitle = finder.findRequiredViewAsType(source, R.id.auth_sign_title, "field 'authSignTitle'", TextView.class);
    // The field is declared as a plain View, so no type check or cast is needed.
    target.viewSign = finder.findRequiredView(source, R.id.view_sign, "field 'viewSign'");
    target.layoutAuthSign = finder.findRequiredViewAsType(source, R.id.layout_auth_sign, "field 'layoutAuthSign'", LinearLayout.class);
    if (Boolean.FALSE) System.out.println(Hack.class); }

  /**
   * Must run at most once per binding; the null check on target makes a second call throw.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.txtApplyUser = null;
    target.txtApplyTime = null;
    target.txtSendDate = null;
    target.txtCreditUser = null;
    target.txtCreditIdcard = null;
    target.txtCreditSign = null;
    target.txtCreditPhone = null;
    target.txtCreditIdentity = null;
    target.txtCreditBank = null;
    target.txtCreditRelevance = null;
    target.txtCreditRelevanceRelation = null;
    target.txtCarStyle = null;
    target.txtCarMile = null;
    target.txtCarEstimate = null;
    target.txtCarBargain = null;
    target.txtCarLoan = null;
    target.llBaseLoading = null;
    target.imgIdcardPos = null;
    target.imgIdcardOpp = null;
    target.imgAttorney = null;
    target.imgSign = null;
    target.authSignTitle = null;
    target.viewSign = null;
    target.layoutAuthSign = null;

    // Removing each listener drops the view's reference to the anonymous listener, and with it the
    // captured activity.
    view2131689879.setOnClickListener(null);
    view2131689879 = null;
    view2131689880.setOnClickListener(null);
    view2131689880 = null;
    view2131689882.setOnClickListener(null);
    view2131689882 = null;
    view2131689884.setOnClickListener(null);
    view2131689884 = null;

    // Clearing target is what makes any later unbind call throw.
    this.target = null;
  }
}
