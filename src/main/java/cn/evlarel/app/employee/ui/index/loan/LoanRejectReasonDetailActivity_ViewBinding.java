/*
 * Assigns LoanRejectReasonDetailActivity's title bar, loading view and reason text view from the
 * source, failing if an id is missing or a view has the wrong type. No listeners are attached, so
 * unbind only nulls the three fields and then target, after which a second call throws.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class LoanRejectReasonDetailActivity_ViewBinding<T extends LoanRejectReasonDetailActivity> implements Unbinder {
  protected T target;

  public LoanRejectReasonDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.txtRejectResonDetail = finder.findRequiredViewAsType(source, R.id.txt_reject_reson_detail, "field 'txtRejectResonDetail'", TextView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.llBaseLoading = null;
    target.txtRejectResonDetail = null;

    // Cleared last so that the null check above rejects a repeat unbind.
    this.target = null;
  }
}
