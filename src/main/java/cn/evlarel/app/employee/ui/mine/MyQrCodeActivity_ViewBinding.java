/*
 * Binds MyQrCodeActivity's QR layout, image and loading view to views found in a source, and wires
 * the save button to onClick through a debouncing listener. unbind nulls those fields, detaches
 * the listener and clears target, so a second unbind throws IllegalStateException.
 */
package cn.evlarel.app.employee.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class MyQrCodeActivity_ViewBinding<T extends MyQrCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the save button so unbind can remove its listener.
   */
  private View view2131690103;

  public MyQrCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.layMyQrcode = finder.findRequiredViewAsType(source, R.id.lay_my_qrcode, "field 'layMyQrcode'", RelativeLayout.class);
    target.ivMyQrcode = finder.findRequiredViewAsType(source, R.id.iv_my_qrcode, "field 'ivMyQrcode'", ImageView.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    // The save button has no field on the activity; it is looked up only to attach the listener.
    view = finder.findRequiredView(source, R.id.btn_save_qrcode, "method 'onClick'");
    view2131690103 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layMyQrcode = null;
    target.ivMyQrcode = null;
    target.llBaseLoading = null;

    view2131690103.setOnClickListener(null);
    view2131690103 = null;

    this.target = null;
  }
}
