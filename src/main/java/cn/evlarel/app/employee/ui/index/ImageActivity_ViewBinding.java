/*
 * Binds ImageActivity's image view to its ivImage field and routes taps on it to onImageClick,
 * then undoes both in unbind. The constructor keeps its own reference to the view so that unbind
 * can detach the click listener after the target's field has been cleared.
 */
package cn.evlarel.app.employee.ui.index;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class ImageActivity_ViewBinding<T extends ImageActivity> implements Unbinder {
  protected T target;

  private View ivImageView;

  public ImageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onImageClick'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    ivImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImage = null;

    // The listener is detached through the saved reference because target.ivImage was already
    // nulled above.
    ivImageView.setOnClickListener(null);
    ivImageView = null;

    this.target = null;
  }
}
