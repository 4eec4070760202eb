/*
 * Binds NotifyDetailActivity's image, title bar, two text views and button from source by id.
 * Clicks on the image go to target.onImageClick through a debouncing listener. The image view is
 * also kept in sdImgView so unbind can remove that listener. unbind clears the target fields,
 * detaches the listener and clears target; a second call throws IllegalStateException.
 */
package cn.evlarel.app.employee.ui.index;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

public class NotifyDetailActivity_ViewBinding<T extends NotifyDetailActivity> implements Unbinder {
  protected T target;

  private View sdImgView;

  /**
   * target is final because the image's click listener captures it. If any id is missing, the
   * lookup throws, and its message includes the description string naming the field and method.
   */
  public NotifyDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.sd_notify_img, "field 'sdImg' and method 'onImageClick'");
    target.sdImg = finder.castView(view, R.id.sd_notify_img, "field 'sdImg'", SimpleDraweeView.class);
    sdImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
      {
        if (false) System.out.println(Hack.class);
      }
    });

    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btnAddWaitDo = finder.findRequiredViewAsType(source, R.id.btn_add_wait_do, "field 'btnAddWaitDo'", Button.class);
    {
      if (false) System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sdImg = null;
    target.ctTitle = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.btnAddWaitDo = null;

    // Removing the listener before dropping the view stops the image from keeping the listener,
    // and through it the activity, reachable.
    sdImgView.setOnClickListener(null);
    sdImgView = null;

    this.target = null;
  }
}
