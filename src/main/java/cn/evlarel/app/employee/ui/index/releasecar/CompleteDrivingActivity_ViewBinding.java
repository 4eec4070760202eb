/*
 * Wires the views of a layout to fields of a CompleteDrivingActivity and sends clicks from five of
 * them to its OnClick method. The constructor looks each view up by id in the source and casts it
 * to the field's type. For each of the five clickable views it keeps a reference in one of the
 * view fields and attaches a debounced listener. unbind reverses this: it clears every bound
 * field, detaches the five listeners and drops the target, so it may run only once.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;

import com.facebook.drawee.view.SimpleDraweeView;

public class CompleteDrivingActivity_ViewBinding<T extends CompleteDrivingActivity> implements Unbinder {
  /**
   * Held from construction until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each of these five fields keeps one clickable view so unbind can remove the listener set on
   * it.
   */
  private View view2131689827;

  private View view2131689828;

  private View view2131689829;

  private View view2131689833;

  private View view2131689834;

  public CompleteDrivingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup: the description string names the field and the method, and it goes into
    // the error raised if the id is not found in the source.
    view = finder.findRequiredView(source, R.id.img_car_driving, "field 'imgCarDriving' and method 'OnClick'");
    target.imgCarDriving = finder.castView(view, R.id.img_car_driving, "field 'imgCarDriving'", SimpleDraweeView.class);
    view2131689827 = view;
    // All five listeners forward to the same target.OnClick, which must tell the views apart by
    // the View it receives; the debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_upload, "field 'llUpload' and method 'OnClick'");
    target.llUpload = finder.castView(view, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    view2131689828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_upload, "field 'imgUpload' and method 'OnClick'");
    target.imgUpload = finder.castView(view, R.id.img_upload, "field 'imgUpload'", ImageView.class);
    view2131689829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call, and no reference to them
    // is kept here.
    target.etCarEng = finder.findRequiredViewAsType(source, R.id.et_car_eng, "field 'etCarEng'", ClearEditText.class);
    target.etCarFrame = finder.findRequiredViewAsType(source, R.id.et_car_frame, "field 'etCarFrame'", ClearEditText.class);
    target.etCarOwner = finder.findRequiredViewAsType(source, R.id.et_car_owner, "field 'etCarOwner'", ClearEditText.class);
    view = finder.findRequiredView(source, R.id.btn_discern, "field 'btnDiscern' and method 'OnClick'");
    target.btnDiscern = finder.castView(view, R.id.btn_discern, "field 'btnDiscern'", Button.class);
    view2131689833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'OnClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131689834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llBtn = finder.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.mCustomTitle = finder.findRequiredViewAsType(source, R.id.custom_title, "field 'mCustomTitle'", CustomTitle.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgCarDriving = null;
    target.llUpload = null;
    target.imgUpload = null;
    target.etCarEng = null;
    target.etCarFrame = null;
    target.etCarOwner = null;
    target.btnDiscern = null;
    target.btnSubmit = null;
    target.llBtn = null;
    target.mCustomTitle = null;

    // Listeners are removed because each anonymous listener holds the target; if they stayed, a
    // view could still call into an unbound activity.
    view2131689827.setOnClickListener(null);
    view2131689827 = null;
    view2131689828.setOnClickListener(null);
    view2131689828 = null;
    view2131689829.setOnClickListener(null);
    view2131689829 = null;
    view2131689833.setOnClickListener(null);
    view2131689833 = null;
    view2131689834.setOnClickListener(null);
    view2131689834 = null;

    this.target = null;
  }
}
