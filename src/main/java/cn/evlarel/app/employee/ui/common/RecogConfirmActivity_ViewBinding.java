/*
 * Finds each bound view of RecogConfirmActivity by id, writes it into the activity's fields, and
 * routes clicks on both buttons to the activity's onClick; unbind reverses all of this. The two
 * buttons are also held here so their listeners can be removed later, and unbind may run only
 * once.
 */
package cn.evlarel.app.employee.ui.common;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;

public class RecogConfirmActivity_ViewBinding<T extends RecogConfirmActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the re-recognize button so unbind can clear its listener.
   */
  private View view2131690165;

  /**
   * Holds the save button for the same reason.
   */
  private View view2131689878;

  public RecogConfirmActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and names the field in its message.
    target.vpIdcard = finder.findRequiredViewAsType(source, R.id.vp_idcard, "field 'vpIdcard'", ViewPager.class);
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.userNameEdit = finder.findRequiredViewAsType(source, R.id.user_name_edit, "field 'userNameEdit'", ClearEditText.class);
    target.idcardEdit = finder.findRequiredViewAsType(source, R.id.idcard_edit, "field 'idcardEdit'", ClearEditText.class);
    View view;
    // Button fields are first found as plain views so the same view can be cast for the field and
    // then given a listener.
    view = finder.findRequiredView(source, R.id.btn_rego, "field 'btnRego' and method 'onClick'");
    target.btnRego = finder.castView(view, R.id.btn_rego, "field 'btnRego'", Button.class);
    view2131690165 = view;
    // DebouncingOnClickListener ignores repeated clicks until it re-enables itself, ahead of the
    // activity's own DoubleClickTools check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131689878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llIndexDot = finder.findRequiredViewAsType(source, R.id.ll_index_dot, "field 'llIndexDot'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpIdcard = null;
    target.ctTitle = null;
    target.userNameEdit = null;
    target.idcardEdit = null;
    target.btnRego = null;
    target.btnSave = null;
    target.llIndexDot = null;

    // Removing the listeners stops the buttons from holding the target through the anonymous
    // listener classes.
    view2131690165.setOnClickListener(null);
    view2131690165 = null;
    view2131689878.setOnClickListener(null);
    view2131689878 = null;

    this.target = null;
  }
}
