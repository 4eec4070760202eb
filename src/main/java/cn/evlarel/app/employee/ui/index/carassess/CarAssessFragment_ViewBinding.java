/*
 * Connects CarAssessFragment's annotated fields and its click handler to views found in the given
 * source, and undoes that link on unbind. The constructor looks up each required view and casts it
 * into the fragment field. For the four clickable views it installs a DebouncingOnClickListener
 * that forwards to OnClick and keeps the view, so that unbind can later remove the listener.
 * unbind clears the fragment fields, removes the listeners and drops the target, so it can succeed
 * only once.
 */
package cn.evlarel.app.employee.ui.index.carassess;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;

import com.dodola.rocoo.Hack;

public class CarAssessFragment_ViewBinding<T extends CarAssessFragment> implements Unbinder {
  /**
   * Set to null by unbind, so it also marks whether the bindings have already been cleared.
   */
  protected T target;

  private View carInfoLabelView;

  private View carRegdateLabelView;

  private View carAddressLabelView;

  private View submitBtnView;

  public CarAssessFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.car_info_label, "field 'mCarInfoLabel' and method 'OnClick'");
    target.mCarInfoLabel = finder.castView(view, R.id.car_info_label, "field 'mCarInfoLabel'", TextView.class);
    carInfoLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_regdate_label, "field 'mCarRegdateLabel' and method 'OnClick'");
    target.mCarRegdateLabel = finder.castView(view, R.id.car_regdate_label, "field 'mCarRegdateLabel'", TextView.class);
    carRegdateLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The mileage field is bound without a click listener, so it takes no part in OnClick routing
    // and no view reference is kept for it.
    target.mCarKmEdit = finder.findRequiredViewAsType(source, R.id.car_km_edit, "field 'mCarKmEdit'", ClearEditText.class);
    view = finder.findRequiredView(source, R.id.car_address_label, "field 'mCarAddressLabel' and method 'OnClick'");
    target.mCarAddressLabel = finder.castView(view, R.id.car_address_label, "field 'mCarAddressLabel'", TextView.class);
    carAddressLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'OnClick'");
    target.mSubmitBtn = finder.castView(view, R.id.submit_btn, "field 'mSubmitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Never executes, since Boolean.FALSE unboxes to false.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCarInfoLabel = null;
    target.mCarRegdateLabel = null;
    target.mCarKmEdit = null;
    target.mCarAddressLabel = null;
    target.mSubmitBtn = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the fragment.
    carInfoLabelView.setOnClickListener(null);
    carInfoLabelView = null;
    carRegdateLabelView.setOnClickListener(null);
    carRegdateLabelView = null;
    carAddressLabelView.setOnClickListener(null);
    carAddressLabelView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    this.target = null;
  }
}
