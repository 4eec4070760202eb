/*
 * Wires ReputRejectDetailActivity's annotated fields and click handler to views found by id, and
 * later undoes that wiring. The constructor looks up each required view through the Finder and
 * stores it on the target. The two ID-card image views also get a debouncing click listener that
 * forwards to OnCliclListener. Those two views are kept in fields so that unbind can detach their
 * listeners. unbind clears every bound field and can run only once.
 */
package cn.evlarel.app.employee.ui.index.reputation;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

public class ReputRejectDetailActivity_ViewBinding<T extends ReputRejectDetailActivity> implements Unbinder {
  protected T target;

  private View imgIdcardPosView;

  private View imgIdcardOppView;

  public ReputRejectDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when no view with this id exists or the view has another type.
    // The quoted string names the field in that error.
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.txtCustName = finder.findRequiredViewAsType(source, R.id.txt_cust_name, "field 'txtCustName'", TextView.class);
    target.txtCustPhone = finder.findRequiredViewAsType(source, R.id.txt_cust_phone, "field 'txtCustPhone'", TextView.class);
    target.txtCustIdcard = finder.findRequiredViewAsType(source, R.id.txt_cust_idcard, "field 'txtCustIdcard'", TextView.class);
    target.txtCustAddress = finder.findRequiredViewAsType(source, R.id.txt_cust_address, "field 'txtCustAddress'", TextView.class);
    target.txtCustLoanNumber = finder.findRequiredViewAsType(source, R.id.txt_cust_loan_number, "field 'txtCustLoanNumber'", TextView.class);
    target.txtCustSignleLoan = finder.findRequiredViewAsType(source, R.id.txt_cust_signle_loan, "field 'txtCustSignleLoan'", TextView.class);
    // The photo view is looked up once, then cast and also saved, because it serves both as a
    // field and as a click source.
    View view = finder.findRequiredView(source, R.id.img_idcard_pos, "field 'imgIdcardPos' and method 'OnCliclListener'");
    target.imgIdcardPos = finder.castView(view, R.id.img_idcard_pos, "field 'imgIdcardPos'", SimpleDraweeView.class);
    imgIdcardPosView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not
    // open the preview twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnCliclListener(p0);
      }
    });
    // The local variable is reused for the second photo. Its previous view is already saved in
    // imgIdcardPosView.
    view = finder.findRequiredView(source, R.id.img_idcard_opp, "field 'imgIdcardOpp' and method 'OnCliclListener'");
    target.imgIdcardOpp = finder.castView(view, R.id.img_idcard_opp, "field 'imgIdcardOpp'", SimpleDraweeView.class);
    imgIdcardOppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnCliclListener(p0);
      }
    });
    target.auditListview = finder.findRequiredViewAsType(source, R.id.audit_listview, "field 'auditListview'", ListView.class);
    target.scrollview = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.txtReputStatusTitle = finder.findRequiredViewAsType(source, R.id.txt_reput_status_title, "field 'txtReputStatusTitle'", TextView.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.txtCustName = null;
    target.txtCustPhone = null;
    target.txtCustIdcard = null;
    target.txtCustAddress = null;
    target.txtCustLoanNumber = null;
    target.txtCustSignleLoan = null;
    target.imgIdcardPos = null;
    target.imgIdcardOpp = null;
    target.auditListview = null;
    target.scrollview = null;
    target.txtReputStatusTitle = null;
    target.llBaseLoading = null;

    // Listeners are removed through the saved views, because the target's fields were cleared
    // above.
    imgIdcardPosView.setOnClickListener(null);
    imgIdcardPosView = null;
    imgIdcardOppView.setOnClickListener(null);
    imgIdcardOppView = null;

    // Clearing the target marks this binding as used up for the check at the top of unbind.
    this.target = null;
  }
}
