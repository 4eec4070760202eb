package cn.evlarel.app.employee.ui.index;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class VehicleDetailActivity_ViewBinding<T extends VehicleDetailActivity> implements Unbinder {
  protected T target;

  private View tvRegistDateView;

  private View tvCertifDateView;

  private View btnConfirmInventoryView;

  private View sdvVehicleLicenceView;

  private View containerRemoveView;

  public VehicleDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.licencePlateNumEdit = finder.findRequiredViewAsType(source, R.id.licence_plate_num_edit, "field 'licencePlateNumEdit'", EditText.class);
    target.addressEdit = finder.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", EditText.class);
    target.llSelectModel = finder.findRequiredViewAsType(source, R.id.ll_select_model, "field 'llSelectModel'", LinearLayout.class);
    target.vehicleIdNumEdit = finder.findRequiredViewAsType(source, R.id.vehicle_id_num_edit, "field 'vehicleIdNumEdit'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_regist_date, "field 'tvRegistDate' and method 'OnClick'");
    target.tvRegistDate = finder.castView(view, R.id.tv_regist_date, "field 'tvRegistDate'", TextView.class);
    tvRegistDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_certif_date, "field 'tvCertifDate' and method 'OnClick'");
    target.tvCertifDate = finder.castView(view, R.id.tv_certif_date, "field 'tvCertifDate'", TextView.class);
    tvCertifDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm_inventory, "field 'btnConfirmInventory' and method 'OnClick'");
    target.btnConfirmInventory = finder.castView(view, R.id.btn_confirm_inventory, "field 'btnConfirmInventory'", Button.class);
    btnConfirmInventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sdv_vehicle_licence, "field 'sdvVehicleLicence' and method 'OnClick'");
    target.sdvVehicleLicence = finder.castView(view, R.id.sdv_vehicle_licence, "field 'sdvVehicleLicence'", SimpleDraweeView.class);
    sdvVehicleLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvDisplacement = finder.findRequiredViewAsType(source, R.id.tv_displacement, "field 'tvDisplacement'", TextView.class);
    target.ownerEdit = finder.findRequiredViewAsType(source, R.id.owner_edit, "field 'ownerEdit'", EditText.class);
    target.engineNumEdit = finder.findRequiredViewAsType(source, R.id.engine_num_edit, "field 'engineNumEdit'", EditText.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvModel = finder.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.llDisplacement = finder.findRequiredViewAsType(source, R.id.ll_displacement, "field 'llDisplacement'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.container_remove, "field 'containerRemove' and method 'deleteVehicle'");
    target.containerRemove = finder.castView(view, R.id.container_remove, "field 'containerRemove'", RelativeLayout.class);
    containerRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVehicle();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.licencePlateNumEdit = null;
    target.addressEdit = null;
    target.llSelectModel = null;
    target.vehicleIdNumEdit = null;
    target.tvRegistDate = null;
    target.tvCertifDate = null;
    target.btnConfirmInventory = null;
    target.sdvVehicleLicence = null;
    target.tvDisplacement = null;
    target.ownerEdit = null;
    target.engineNumEdit = null;
    target.name = null;
    target.tvModel = null;
    target.llDisplacement = null;
    target.containerRemove = null;

    tvRegistDateView.setOnClickListener(null);
    tvRegistDateView = null;
    tvCertifDateView.setOnClickListener(null);
    tvCertifDateView = null;
    btnConfirmInventoryView.setOnClickListener(null);
    btnConfirmInventoryView = null;
    sdvVehicleLicenceView.setOnClickListener(null);
    sdvVehicleLicenceView = null;
    containerRemoveView.setOnClickListener(null);
    containerRemoveView = null;

    this.target = null;
  }
}
