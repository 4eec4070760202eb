/*
 * Finds every view that CadgeDetailActivity declares with BindView, assigns it to the matching
 * field, and sends clicks on the lin_action1 and lin_action0 rows to btnClick. The two row views
 * are also kept here so unbind can detach their listeners after clearing the target's fields. Each
 * binding is used once: after unbind, a second call throws.
 */
package cn.evlarel.app.employee.ui.index.redpacket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.facebook.drawee.view.SimpleDraweeView;

public class CadgeDetailActivity_ViewBinding<T extends CadgeDetailActivity> implements Unbinder {
  protected T target;

  private View linAction1View;

  private View linAction0View;

  /**
   * Lookups are required, so a missing id or a wrong view class fails the constructor rather than
   * leaving a field null; this is why the activity binds only after setContentView.
   */
  public CadgeDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    // fillView is declared as a plain View in the activity, so it needs no cast.
    target.fillView = finder.findRequiredView(source, R.id.fillView, "field 'fillView'");
    target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", SimpleDraweeView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBlessing = finder.findRequiredViewAsType(source, R.id.tv_blessing, "field 'tvBlessing'", TextView.class);
    target.tvAction = finder.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.tvMoneyCount = finder.findRequiredViewAsType(source, R.id.tv_money_count, "field 'tvMoneyCount'", TextView.class);
    target.yuan = finder.findRequiredViewAsType(source, R.id.yuan, "field 'yuan'", TextView.class);
    target.hongbao = finder.findRequiredViewAsType(source, R.id.hongbao, "field 'hongbao'", TextView.class);
    target.tvAction1 = finder.findRequiredViewAsType(source, R.id.tv_action1, "field 'tvAction1'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_action1, "field 'linAction1' and method 'btnClick'");
    target.linAction1 = finder.castView(view, R.id.lin_action1, "field 'linAction1'", LinearLayout.class);
    linAction1View = view;
    // The debouncing listener ignores clicks that follow too closely, so the presenter sees one
    // btnClick for a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvAction0 = finder.findRequiredViewAsType(source, R.id.tv_action0, "field 'tvAction0'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_action0, "field 'linAction0' and method 'btnClick'");
    target.linAction0 = finder.castView(view, R.id.lin_action0, "field 'linAction0'", LinearLayout.class);
    linAction0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBaseLoading = null;
    target.fillView = null;
    target.header = null;
    target.tvName = null;
    target.tvBlessing = null;
    target.tvAction = null;
    target.tvMoneyCount = null;
    target.yuan = null;
    target.hongbao = null;
    target.tvAction1 = null;
    target.linAction1 = null;
    target.tvAction0 = null;
    target.linAction0 = null;
    target.tvRemark = null;

    // The saved views are used because the target's linAction fields were set to null just above;
    // removing the listeners drops their reference to the target.
    linAction1View.setOnClickListener(null);
    linAction1View = null;
    linAction0View.setOnClickListener(null);
    linAction0View = null;

    this.target = null;
  }
}
