/*
 * Connects a WorkflowFragment to its layout. The constructor fills eight view fields and attaches
 * click listeners to five views, each passing the click to target.onClick, and unbind undoes both.
 * References to the five clicked views are kept only so unbind can remove their listeners.
 * btn_edit is both a field and a click source, so it is looked up once and then cast.
 */
package cn.evlarel.app.employee.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class WorkflowFragment_ViewBinding<T extends WorkflowFragment> implements Unbinder {
  protected T target;

  /**
   * Clicked views kept for unbind; each is set in the constructor and set to null after its
   * listener is removed.
   */
  private View view2131689776;

  private View view2131689624;

  private View view2131690691;

  private View view2131690688;

  private View view2131690687;

  public WorkflowFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails at once if the view is missing or of another type, and the error
    // names the field.
    target.tvCalendarDay = finder.findRequiredViewAsType(source, R.id.tv_calendar_day, "field 'tvCalendarDay'", TextView.class);
    target.tvCalendarYM = finder.findRequiredViewAsType(source, R.id.tv_calendar_year_month, "field 'tvCalendarYM'", TextView.class);
    target.mPtrCustomFrameLayout = finder.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'mPtrCustomFrameLayout'", PtrCustomFrameLayout.class);
    target.flTitle = finder.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.llTimeFrame = finder.findRequiredViewAsType(source, R.id.ll_time_frame, "field 'llTimeFrame'", LinearLayout.class);
    target.lvWorkFlow = finder.findRequiredViewAsType(source, R.id.lv_workflow, "field 'lvWorkFlow'", ListView.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    View view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
    target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    view2131689776 = view;
    // DebouncingOnClickListener drops a click that follows right after one already handled by any
    // such listener. A fast double tap therefore reaches onClick once, so, for example, the
    // new-task screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    view2131690688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_new_task, "method 'onClick'");
    view2131689624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_calendar_right, "method 'onClick'");
    view2131690691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_calendar_left, "method 'onClick'");
    view2131690687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCalendarDay = null;
    target.tvCalendarYM = null;
    target.mPtrCustomFrameLayout = null;
    target.flTitle = null;
    target.llTimeFrame = null;
    target.lvWorkFlow = null;
    target.llBaseLoading = null;
    target.btnEdit = null;

    // Listeners are removed so these views no longer call into the fragment after it has been
    // unbound.
    view2131690688.setOnClickListener(null);
    view2131690688 = null;
    view2131689776.setOnClickListener(null);
    view2131689776 = null;
    view2131689624.setOnClickListener(null);
    view2131689624 = null;
    view2131690691.setOnClickListener(null);
    view2131690691 = null;
    view2131690687.setOnClickListener(null);
    view2131690687 = null;
  }
}
