/*
 * Wires AddressActivity's views and click handlers for Butter Knife. The constructor looks up each
 * required view in source, casts it into the activity's field and attaches click listeners that
 * forward to target.onClick. The clickable views are kept in fields so that unbind can detach
 * their listeners and null the activity's view fields. After unbind the binding cannot be used
 * again.
 */
package cn.evlarel.app.employee.ui.index;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import kankan.wheel.widget.WheelView;

public class AddressActivity_ViewBinding<T extends AddressActivity> implements Unbinder {
  protected T target;

  private View btnAddressSelView;

  private View editAddressDetailView;

  private View btnCompleteView;

  private View btnCancelView;

  /**
   * The findRequired lookups fail when an id is missing from source, so the activity's layout must
   * contain every id named here.
   */
  public AddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mViewProvince = finder.findRequiredViewAsType(source, R.id.id_province, "field 'mViewProvince'", WheelView.class);
    target.mViewCity = finder.findRequiredViewAsType(source, R.id.id_city, "field 'mViewCity'", WheelView.class);
    target.mViewDistrict = finder.findRequiredViewAsType(source, R.id.id_district, "field 'mViewDistrict'", WheelView.class);
    view = finder.findRequiredView(source, R.id.btn_address_sel, "field 'btnAddressSel' and method 'onClick'");
    target.btnAddressSel = finder.castView(view, R.id.btn_address_sel, "field 'btnAddressSel'", TextView.class);
    btnAddressSelView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSelAddress = finder.findRequiredViewAsType(source, R.id.ll_sel_address, "field 'llSelAddress'", LinearLayout.class);
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    view = finder.findRequiredView(source, R.id.edit_address_detail, "field 'editAddressDetail' and method 'onClick'");
    target.editAddressDetail = finder.castView(view, R.id.edit_address_detail, "field 'editAddressDetail'", EditText.class);
    editAddressDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_complete and btn_cancel have no activity field; only the view reference is kept, so
    // unbind can detach their listeners.
    view = finder.findRequiredView(source, R.id.btn_complete, "method 'onClick'");
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    btnCancelView = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewProvince = null;
    target.mViewCity = null;
    target.mViewDistrict = null;
    target.btnAddressSel = null;
    target.llSelAddress = null;
    target.ctTitle = null;
    target.editAddressDetail = null;

    // Detaching the listeners stops these views from forwarding clicks to the activity after
    // unbinding.
    btnAddressSelView.setOnClickListener(null);
    btnAddressSelView = null;
    editAddressDetailView.setOnClickListener(null);
    editAddressDetailView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;

    this.target = null;
  }
}
