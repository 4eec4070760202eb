/*
 * Binds the credit-authorization screen's header, manager text and list views to the activity.
 * Both status images forward their clicks to the activity's onClickListener. Each clickable view
 * is kept privately so unbind can remove its listener after nulling the activity's fields. A
 * second unbind throws because the target is cleared at the end.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class PermissionDetailActivity_ViewBinding<T extends PermissionDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Retained only so unbind can clear the listener on the permission_on image; the next field does
   * the same for permission_off.
   */
  private View view2131689956;

  private View view2131689957;

  public PermissionDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.permission_on, "field 'permissionOn' and method 'onClickListener'");
    target.permissionOn = finder.castView(view, R.id.permission_on, "field 'permissionOn'", ImageView.class);
    view2131689956 = view;
    // The listener captures the final target, so the image holds a path to the activity until
    // unbind detaches it; both images call the same method, which switches on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.permission_off, "field 'permissionOff' and method 'onClickListener'");
    target.permissionOff = finder.castView(view, R.id.permission_off, "field 'permissionOff'", ImageView.class);
    view2131689957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // These views receive no clicks here and need no private reference.
    target.creditName = finder.findRequiredViewAsType(source, R.id.credit_name, "field 'creditName'", TextView.class);
    target.creditStatus = finder.findRequiredViewAsType(source, R.id.credit_status, "field 'creditStatus'", TextView.class);
    target.custLayout = finder.findRequiredViewAsType(source, R.id.cust_layout, "field 'custLayout'", LinearLayout.class);
    target.creditManager = finder.findRequiredViewAsType(source, R.id.credit_manager, "field 'creditManager'", TextView.class);
    target.lvCommon = finder.findRequiredViewAsType(source, R.id.lv_common, "field 'lvCommon'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.permissionOn = null;
    target.permissionOff = null;
    target.creditName = null;
    target.creditStatus = null;
    target.custLayout = null;
    target.creditManager = null;
    target.lvCommon = null;

    // Detaching the listeners drops the images' references to the activity before the stored views
    // themselves are released.
    view2131689956.setOnClickListener(null);
    view2131689956 = null;
    view2131689957.setOnClickListener(null);
    view2131689957 = null;

    this.target = null;
  }
}
