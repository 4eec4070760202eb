/*
 * Fills the target activity's view fields from its layout, attaches seven debouncing click
 * listeners, and undoes both in unbind. The capture button and the light icon call target.onClick,
 * and the three delete icons call target.onDelImg. The complete and cancel views each call
 * target.onComplete and then target.onClick. The listener views are kept in private fields so
 * unbind can detach them after nulling the 16 target fields, and a second unbind throws.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

/**
 * Uses the same lookup, cast and debounce rules for every view. A missing or wrongly typed view
 * stops the constructor with an exception, and no Unbinder is returned.
 */
public class CaptureIdCardActivity_ViewBinding<T extends CaptureIdCardActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these holds one view that has a listener, so unbind can remove it. The complete and
   * cancel views live only here because the target has no field for them.
   */
  private View view2131689759;

  private View view2131690169;

  private View view2131690174;

  private View view2131690178;

  private View view2131689754;

  private View view2131690179;

  private View view2131689758;

  /**
   * Binds from top to bottom. A failure part way leaves the earlier target fields and listeners in
   * place.
   */
  public CaptureIdCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The preview must be a SurfaceView. Any other class at sv_preview makes this cast fail.
    target.surfaceView = finder.findRequiredViewAsType(source, R.id.sv_preview, "field 'surfaceView'", SurfaceView.class);
    target.ivCutView = finder.findRequiredViewAsType(source, R.id.iv_cut_view, "field 'ivCutView'", ImageView.class);
    target.tvCapHint = finder.findRequiredViewAsType(source, R.id.tv_cap_hint, "field 'tvCapHint'", TextView.class);
    target.ivPositive = finder.findRequiredViewAsType(source, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    target.rlPositive = finder.findRequiredViewAsType(source, R.id.rl_positive, "field 'rlPositive'", RelativeLayout.class);
    target.ivNegative = finder.findRequiredViewAsType(source, R.id.iv_negative, "field 'ivNegative'", ImageView.class);
    target.rlNegtive = finder.findRequiredViewAsType(source, R.id.rl_negtive, "field 'rlNegtive'", RelativeLayout.class);
    View view = finder.findRequiredView(source, R.id.btn_capture, "field 'btnCapture' and method 'onClick'");
    target.btnCapture = finder.castView(view, R.id.btn_capture, "field 'btnCapture'", Button.class);
    view2131689759 = view;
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
    // The positive, negative and vehicle delete icons all call onDelImg, which receives the tapped
    // icon, so one method serves all three.
    view = finder.findRequiredView(source, R.id.iv_posi_del, "field 'ivPosiDel' and method 'onDelImg'");
    target.ivPosiDel = finder.castView(view, R.id.iv_posi_del, "field 'ivPosiDel'", ImageView.class);
    view2131690169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onDelImg(p0);
      }
    });
    target.flPositive = finder.findRequiredViewAsType(source, R.id.fl_positive, "field 'flPositive'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.iv_nagi_del, "field 'ivNagiDel' and method 'onDelImg'");
    target.ivNagiDel = finder.castView(view, R.id.iv_nagi_del, "field 'ivNagiDel'", ImageView.class);
    view2131690174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onDelImg(p0);
      }
    });
    target.ivVehicle = finder.findRequiredViewAsType(source, R.id.iv_vehicle, "field 'ivVehicle'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_vehicle_del, "field 'ivVehicleDel' and method 'onDelImg'");
    target.ivVehicleDel = finder.castView(view, R.id.iv_vehicle_del, "field 'ivVehicleDel'", ImageView.class);
    view2131690178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onDelImg(p0);
      }
    });
    target.rlVehicle = finder.findRequiredViewAsType(source, R.id.rl_vehicle, "field 'rlVehicle'", RelativeLayout.class);
    // The light icon shares onClick with the capture button. The two calls differ only in the view
    // passed in.
    view = finder.findRequiredView(source, R.id.iv_light, "field 'ivLight' and method 'onClick'");
    target.ivLight = finder.castView(view, R.id.iv_light, "field 'ivLight'", ImageView.class);
    view2131689754 = view;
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
    // viewIdcard needs no cast, so it is stored as a plain View.
    target.viewIdcard = finder.findRequiredView(source, R.id.view_idcard, "field 'viewIdcard'");
    // Bound for clicks only, with two handlers. The description names both methods for the error
    // raised if the view is missing.
    view = finder.findRequiredView(source, R.id.tv_complete, "method 'onComplete' and method 'onClick'");
    view2131690179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        // For each click, onComplete runs before onClick. If onComplete throws, onClick is not
        // reached.
        target.onComplete(p0);
        target.onClick(p0);
      }
    });
    // Cancel is wired just like complete, so the only difference both handlers see is the view
    // passed in.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onComplete' and method 'onClick'");
    view2131689758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onComplete(p0);
        target.onClick(p0);
      }
    });
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  /**
   * Call at most once. The null check throws IllegalStateException on a repeat.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.surfaceView = null;
    target.ivCutView = null;
    target.tvCapHint = null;
    target.ivPositive = null;
    target.rlPositive = null;
    target.ivNegative = null;
    target.rlNegtive = null;
    target.btnCapture = null;
    target.ivPosiDel = null;
    target.flPositive = null;
    target.ivNagiDel = null;
    target.ivVehicle = null;
    target.ivVehicleDel = null;
    target.rlVehicle = null;
    target.ivLight = null;
    target.viewIdcard = null;

    // Listeners are removed through this binding's own view references, which are still set after
    // the target fields above have been nulled.
    view2131689759.setOnClickListener(null);
    view2131689759 = null;
    view2131690169.setOnClickListener(null);
    view2131690169 = null;
    view2131690174.setOnClickListener(null);
    view2131690174 = null;
    view2131690178.setOnClickListener(null);
    view2131690178 = null;
    view2131689754.setOnClickListener(null);
    view2131689754 = null;
    view2131690179.setOnClickListener(null);
    view2131690179 = null;
    view2131689758.setOnClickListener(null);
    view2131689758 = null;

    // Clearing target last is what makes any later unbind fail at the check above.
    this.target = null;
  }
}
