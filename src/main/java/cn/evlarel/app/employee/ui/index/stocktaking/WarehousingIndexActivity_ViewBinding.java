/*
 * Binds a WarehousingIndexActivity's view fields to views found by id in the given source, sends
 * clicks on five row layouts to the target's btnClick, and undoes all of it in unbind. The
 * constructor asks the Finder for each required view and casts it to the field's type. The string
 * passed with each lookup names the field, and the method where one is bound, so a missing or
 * mistyped view can be reported. For the five clickable rows the raw View is also kept in a
 * private field so that unbind can detach its listener. Only the first unbind call succeeds,
 * because it nulls target and a later call throws IllegalStateException.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class WarehousingIndexActivity_ViewBinding<T extends WarehousingIndexActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these five fields holds the View of one clickable row. It is set in the constructor
   * only so that unbind can remove that row's click listener, and unbind nulls it.
   */
  private View view2131690361;

  private View view2131690364;

  private View view2131690367;

  private View view2131690370;

  private View view2131690373;

  /**
   * All binding happens here, once, at construction. Source is the object the Finder searches for
   * each id, and a required view that cannot be found or cast stops the binding.
   */
  public WarehousingIndexActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    // The row is fetched once as a plain View and then cast for the field. The field, the stored
    // reference and the listener therefore all point to the same object.
    view = finder.findRequiredView(source, R.id.wait_warehousing, "field 'waitWarehousing' and method 'btnClick'");
    target.waitWarehousing = finder.castView(view, R.id.wait_warehousing, "field 'waitWarehousing'", RelativeLayout.class);
    view2131690361 = view;
    // The debouncing listener ignores taps that follow one another too quickly, so a quick double
    // tap reaches btnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      // All five rows call the same btnClick. The target has to tell them apart by the view it
      // receives, for example by its id.
      public void doClick(View p_view) {
        target.btnClick(p_view);
      }
    });
    view = finder.findRequiredView(source, R.id.wait_outdated, "field 'waitOutdated' and method 'btnClick'");
    target.waitOutdated = finder.castView(view, R.id.wait_outdated, "field 'waitOutdated'", RelativeLayout.class);
    view2131690364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      public void doClick(View p_view) {
        target.btnClick(p_view);
      }
    });
    view = finder.findRequiredView(source, R.id.wait_abnormal, "field 'waitAbnormal' and method 'btnClick'");
    target.waitAbnormal = finder.castView(view, R.id.wait_abnormal, "field 'waitAbnormal'", RelativeLayout.class);
    view2131690367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      public void doClick(View p_view) {
        target.btnClick(p_view);
      }
    });
    view = finder.findRequiredView(source, R.id.wait_record, "field 'waitRecord' and method 'btnClick'");
    target.waitRecord = finder.castView(view, R.id.wait_record, "field 'waitRecord'", RelativeLayout.class);
    view2131690370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      public void doClick(View p_view) {
        target.btnClick(p_view);
      }
    });
    view = finder.findRequiredView(source, R.id.wait_manage, "field 'waitManage' and method 'btnClick'");
    target.waitManage = finder.castView(view, R.id.wait_manage, "field 'waitManage'", RelativeLayout.class);
    view2131690373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      public void doClick(View p_view) {
        target.btnClick(p_view);
      }
    });
    // These views are bound as fields only. They get no listener, so no extra reference is kept
    // for unbind.
    target.ptr = finder.findRequiredViewAsType(source, R.id.credit_index_ptr, "field 'ptr'", PtrCustomFrameLayout.class);
    target.waitUnread = finder.findRequiredViewAsType(source, R.id.wait_unread, "field 'waitUnread'", TextView.class);
    target.textOutdated = finder.findRequiredViewAsType(source, R.id.text_outdated, "field 'textOutdated'", TextView.class);
    target.textAbnormal = finder.findRequiredViewAsType(source, R.id.text_abnormal, "field 'textAbnormal'", TextView.class);
    target.layJukeManage = finder.findRequiredViewAsType(source, R.id.lay_juke_manage, "field 'layJukeManage'", LinearLayout.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    // Reading target once into a local lets the null check and all the clearing work on the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the activity from holding on to its views after unbinding.
    target.ctTitle = null;
    target.waitWarehousing = null;
    target.waitOutdated = null;
    target.waitAbnormal = null;
    target.waitRecord = null;
    target.waitManage = null;
    target.ptr = null;
    target.waitUnread = null;
    target.textOutdated = null;
    target.textAbnormal = null;
    target.layJukeManage = null;
    target.llBaseLoading = null;

    // The anonymous listeners capture target, so clearing them also removes the views' link back
    // to the activity.
    view2131690361.setOnClickListener(null);
    view2131690361 = null;
    view2131690364.setOnClickListener(null);
    view2131690364 = null;
    view2131690367.setOnClickListener(null);
    view2131690367 = null;
    view2131690370.setOnClickListener(null);
    view2131690370 = null;
    view2131690373.setOnClickListener(null);
    view2131690373 = null;

    // A null target marks this binding as used up. The check at the top of unbind relies on it.
    this.target = null;
  }
}
