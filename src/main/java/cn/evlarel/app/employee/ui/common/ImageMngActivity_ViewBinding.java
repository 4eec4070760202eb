/*
 * Fills an ImageMngActivity's image list, confirm button and title fields from its layout and
 * routes confirm-button clicks to onConfirm. A missing view or one of the wrong type fails at bind
 * time, with the quoted field name in the message. unbind undoes all of it once: it clears the
 * target, so a second call throws IllegalStateException.
 */
package cn.evlarel.app.employee.ui.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

public class ImageMngActivity_ViewBinding<T extends ImageMngActivity> implements Unbinder {
  protected T target;

  private View btnConfirmView;

  public ImageMngActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rvImages = finder.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the view is also kept in
    // btnConfirmView for unbind to detach the listener later.
    View view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener drops rapid repeat taps, so one double tap does not call onConfirm
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm(p0);
      }
    });
    target.mCustomTitle = finder.findRequiredViewAsType(source, R.id.custom_title, "field 'mCustomTitle'", CustomTitle.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvImages = null;
    target.btnConfirm = null;
    target.mCustomTitle = null;

    // Removing the listener stops the button from keeping the activity reachable through the
    // anonymous listener.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    this.target = null;
  }
}
