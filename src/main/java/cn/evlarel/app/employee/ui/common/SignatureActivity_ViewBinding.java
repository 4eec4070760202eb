/*
 * Connects a SignatureActivity to its layout. The constructor fills the activity's eight view
 * fields from source. For the four buttons it also stores each view and attaches a debounced
 * listener that calls the activity's onClick. unbind nulls those fields, detaches the four
 * listeners and clears the target, and it may be called once only.
 */
package cn.evlarel.app.employee.ui.common;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class SignatureActivity_ViewBinding<T extends SignatureActivity> implements Unbinder {
  static {
      if(Boolean.FALSE){
          System.out.println(Hack.class);
      }
  }

  protected T target;

  /**
   * Only the four clickable buttons are kept here, because unbind must remove their listeners; the
   * pad, the image and the two layouts have no listener and are not stored.
   */
  private View view2131690288;

  private View view2131690289;

  private View view2131689644;

  private View view2131690285;

  public SignatureActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step and throws if the view is missing or is
    // of another type; it is used for views that need no click handler.
    target.mSignaturePad = finder.findRequiredViewAsType(source, R.id.signature_pad, "field 'mSignaturePad'", SignaturePad.class);
    // The buttons use a separate find and then cast so that the same view can also be stored and
    // given a listener.
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = finder.castView(view, R.id.btn_clear, "field 'btnClear'", Button.class);
    view2131690288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
          if(Boolean.FALSE){
              System.out.println(Hack.class);
          }
      }
      @Override
      public void doClick(View p0) {
        // All four buttons call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = finder.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    view2131690289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
          if(Boolean.FALSE){
              System.out.println(Hack.class);
          }
      }
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSign = finder.findRequiredViewAsType(source, R.id.img_sign, "field 'imgSign'", SimpleDraweeView.class);
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view2131689644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
          if(Boolean.FALSE){
              System.out.println(Hack.class);
          }
      }
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onClick'");
    target.btnUpdate = finder.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    view2131690285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
          if(Boolean.FALSE){
              System.out.println(Hack.class);
          }
      }
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutHasSign = finder.findRequiredViewAsType(source, R.id.layout_has_sign, "field 'layoutHasSign'", RelativeLayout.class);
    target.layoutNoSign = finder.findRequiredViewAsType(source, R.id.layout_no_sign, "field 'layoutNoSign'", LinearLayout.class);
      if(Boolean.FALSE){
          System.out.println(Hack.class);
      }
  }

  /**
   * Throws IllegalStateException on a second call, because the first call nulls target at its end.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSignaturePad = null;
    target.btnClear = null;
    target.btnFinish = null;
    target.imgSign = null;
    target.btnCancel = null;
    target.btnUpdate = null;
    target.layoutHasSign = null;
    target.layoutNoSign = null;

    // The listeners are detached through the stored views because the activity's button fields
    // were already nulled above.
    view2131690288.setOnClickListener(null);
    view2131690288 = null;
    view2131690289.setOnClickListener(null);
    view2131690289 = null;
    view2131689644.setOnClickListener(null);
    view2131689644 = null;
    view2131690285.setOnClickListener(null);
    view2131690285 = null;

    this.target = null;
  }
}
