/*
 * Connects the views of a CaptureActivity layout to the activity's fields and click handlers, and
 * later releases them. The constructor looks up each id in source through the Finder and stores
 * the typed view in the target. Clickable views also get a debouncing listener that calls back
 * into the target. They are kept in private fields so that unbind can remove their listeners,
 * clear the target's fields and drop the target; a second unbind throws.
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

public class CaptureActivity_ViewBinding<T extends CaptureActivity> implements Unbinder {
  /**
   * The bound activity, set in the constructor and nulled by unbind, which uses null here to
   * detect a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's listener; the other private View fields below serve
   * the same purpose.
   */
  private View btnCaptureView;

  private View ivLeftArrowView;

  private View ivRightArrowView;

  private View ivLightView;

  private View flCompleteView;

  private View tvCancelView;

  public CaptureActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails binding if the id is absent from source or the view is not a
    // SurfaceView; the quoted text names the member in that error.
    target.surfaceView = finder.findRequiredViewAsType(source, R.id.sv_preview, "field 'surfaceView'", SurfaceView.class);
    // Looked up as a plain View because the same view is stored in a field, after castView checks
    // it is a Button, and is also given a listener.
    view = finder.findRequiredView(source, R.id.btn_capture, "field 'btnCapture' and method 'onClick'");
    target.btnCapture = finder.castView(view, R.id.btn_capture, "field 'btnCapture'", Button.class);
    btnCaptureView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        // Boolean.FALSE unboxes to false, so this print never runs; its only effect is that the
        // class refers to Hack. The same block recurs throughout.
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both arrows share onMoveGallery, which receives the clicked view as its argument.
    view = finder.findRequiredView(source, R.id.iv_left_arrow, "field 'ivLeftArrow' and method 'onMoveGallery'");
    target.ivLeftArrow = finder.castView(view, R.id.iv_left_arrow, "field 'ivLeftArrow'", ImageView.class);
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
    target.gallery = finder.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", Gallery.class);
    view = finder.findRequiredView(source, R.id.iv_right_arrow, "field 'ivRightArrow' and method 'onMoveGallery'");
    target.ivRightArrow = finder.castView(view, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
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
    // fl_complete and tv_cancel have no matching field on the activity; they are found only to
    // attach onComplete, so each view is held solely in a private field.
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
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds this.target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields drops its references to the bound views.
    target.surfaceView = null;
    target.btnCapture = null;
    target.ivLeftArrow = null;
    target.gallery = null;
    target.ivRightArrow = null;
    target.ivLight = null;
    target.tvCount = null;

    // Each listener holds target, so it is removed before the private view reference is nulled.
    btnCaptureView.setOnClickListener(null);
    btnCaptureView = null;
    ivLeftArrowView.setOnClickListener(null);
    ivLeftArrowView = null;
    ivRightArrowView.setOnClickListener(null);
    ivRightArrowView = null;
    ivLightView.setOnClickListener(null);
    ivLightView = null;
    flCompleteView.setOnClickListener(null);
    flCompleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    // Cleared last, after the local copy was used, which marks the binding as released.
    this.target = null;
  }
}
