/*
 * Links the views of a CaptureResizeActivity layout to the activity's fields and click handlers
 * and later releases them. The constructor resolves each id in source via the Finder and assigns
 * the typed views to the target. It puts debouncing click listeners on the capture button, the
 * light icon, both gallery arrows, and the complete and cancel views. Each clickable view is also
 * stored privately, so unbind can strip its listener after nulling the target's fields. unbind may
 * run only once.
 */
package cn.evlarel.app.employee.ui.common.camera;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class CaptureResizeActivity_ViewBinding<T extends CaptureResizeActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as already released.
   */
  protected T target;

  private View btnCaptureView;

  private View ivLightView;

  private View ivLeftArrowView;

  private View ivRightArrowView;

  private View flCompleteView;

  private View tvCancelView;

  public CaptureResizeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.surfaceView = finder.findRequiredViewAsType(source, R.id.sv_preview, "field 'surfaceView'", SurfaceView.class);
    // Fetched as a View, then checked by castView to be a Button for the field, while the untyped
    // reference is kept for detaching the listener.
    view = finder.findRequiredView(source, R.id.btn_capture, "field 'btnCapture' and method 'onClick'");
    target.btnCapture = finder.castView(view, R.id.btn_capture, "field 'btnCapture'", Button.class);
    btnCaptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without a listener need no private copy, because unbind only nulls them on the
    // target.
    target.gallery = finder.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", Gallery.class);
    view = finder.findRequiredView(source, R.id.iv_light, "field 'ivLight' and method 'onClick'");
    target.ivLight = finder.castView(view, R.id.iv_light, "field 'ivLight'", ImageView.class);
    ivLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // iv_cut_view is required, so a layout without it makes binding fail.
    target.ivCutView = finder.findRequiredViewAsType(source, R.id.iv_cut_view, "field 'ivCutView'", ImageView.class);
    // The arrows are not stored on this activity; they only forward clicks to onMoveGallery, with
    // the clicked view as the argument.
    view = finder.findRequiredView(source, R.id.iv_left_arrow, "method 'onMoveGallery'");
    ivLeftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onMoveGallery(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right_arrow, "method 'onMoveGallery'");
    ivRightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onMoveGallery(p0);
      }
    });
    // fl_complete and tv_cancel both route to onComplete, which receives whichever view was
    // clicked.
    view = finder.findRequiredView(source, R.id.fl_complete, "method 'onComplete'");
    flCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onComplete(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onComplete'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onComplete(p0);
      }
    });
    // Boolean.FALSE unboxes to false, so this never prints; it only leaves a reference to Hack.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.surfaceView = null;
    target.btnCapture = null;
    target.gallery = null;
    target.ivLight = null;
    target.tvCount = null;
    target.ivCutView = null;

    // Each listener captured target, so it is removed before the view reference is dropped.
    btnCaptureView.setOnClickListener(null);
    btnCaptureView = null;
    ivLightView.setOnClickListener(null);
    ivLightView = null;
    ivLeftArrowView.setOnClickListener(null);
    ivLeftArrowView = null;
    ivRightArrowView.setOnClickListener(null);
    ivRightArrowView = null;
    flCompleteView.setOnClickListener(null);
    flCompleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    this.target = null;
  }
}
