/*
 * Fills the fragment's view fields from its layout and routes sixteen of those views to the
 * fragment's single OnClick(View) method. The constructor does every lookup through the Finder at
 * once, so each listed id must exist in the layout and have the expected type, or construction
 * fails before the fragment gets any of its remaining views. The clickable views are also kept in
 * private fields here, because unbind clears the fragment's fields before it removes the
 * listeners. unbind is meant to run once per binding: it nulls the 35 fragment fields, detaches
 * all sixteen listeners, then drops the target, and a second call throws.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;

import com.dodola.rocoo.Hack;

/**
 * The type parameter lets a subclass of the fragment be bound with these same lookups and field
 * writes.
 */
public class ApprovedFirstStepFragment_ViewBinding<T extends ApprovedFirstStepFragment> implements Unbinder
{
  /**
   * The fragment whose fields are filled; it stays set until the last step of unbind, and a null
   * here is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * This field and the fifteen below it each keep one clickable view, so unbind can still reach it
   * to remove its listener after the fragment's own field for it is null.
   */
  private View btnNextView;
  private View maritalStatusLabelView;
  private View propertyConditionLabelView;
  private View homeownersLabelView;
  private View carInfoLabelView;
  private View carAttributesLabelView;
  private View carYearsLabelView;
  private View locationLabelView;
  private View carDealerNameLabelView;
  private View bussinessTypeLabelView;
  private View barcodeEditView;
  private View chooseSpouseView;
  private View chooseGuarantorView;
  private View chooseGuarantorSpouseView;
  private View contractDateLabelView;
  private View btnExchangeView;

  /**
   * target is final so the anonymous listeners can capture it; every click calls target.OnClick
   * with the clicked view, so the fragment must tell the sixteen views apart itself, for example
   * by their ids.
   */
  public ApprovedFirstStepFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable id: the view is found as a plain View, cast into the fragment's
    // field, stored in a private field, then given its listener.
    View view;
    // findRequiredView fails with the quoted field and method names in its message when the id is
    // absent, so a layout without btn_next stops the whole binding here.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'OnClick'");
    // castView checks the type, so a btn_next that is not a Button fails during binding rather
    // than at first use.
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    btnNextView = view;
    // A DebouncingOnClickListener drops clicks until its re-enable, posted after a click, has run
    // on the main thread; the enabled flag is shared by all such listeners, so a quick tap on a
    // second view is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        // Passes the clicked view, not an id, so the fragment's handler receives the same View
        // object stored in btnNextView.
        target.OnClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call, and nothing is kept here for
    // them, because they have no listener to detach.
    target.mCustomerNameLabel = finder.findRequiredViewAsType(source, R.id.customer_name_label, "field 'mCustomerNameLabel'", TextView.class);
    // The phone field is bound as a ClearEditText while the name field above is a TextView, so
    // each fragment field must be declared with a type the returned view can be assigned to.
    target.mCustomerPhoneLabel = finder.findRequiredViewAsType(source, R.id.customer_phone_label, "field 'mCustomerPhoneLabel'", ClearEditText.class);
    target.mCustomerIdCardLabel = finder.findRequiredViewAsType(source, R.id.customer_id_card_label, "field 'mCustomerIdCardLabel'", TextView.class);
    target.mSpouseNameLabel = finder.findRequiredViewAsType(source, R.id.spouse_name_label, "field 'mSpouseNameLabel'", ClearEditText.class);
    target.mSpousePhoneLabel = finder.findRequiredViewAsType(source, R.id.spouse_phone_label, "field 'mSpousePhoneLabel'", TextView.class);
    target.mSpouseIdCardLabel = finder.findRequiredViewAsType(source, R.id.spouse_id_card_label, "field 'mSpouseIdCardLabel'", ClearEditText.class);
    target.mGuarantorNameLabel = finder.findRequiredViewAsType(source, R.id.guarantor_name_label, "field 'mGuarantorNameLabel'", ClearEditText.class);
    target.mGuarantorIdCardLabel = finder.findRequiredViewAsType(source, R.id.guarantor_id_card_label, "field 'mGuarantorIdCardLabel'", ClearEditText.class);
    target.mGuarantorSpouseNameLabel = finder.findRequiredViewAsType(source, R.id.guarantor_spouse_name_label, "field 'mGuarantorSpouseNameLabel'", ClearEditText.class);
    target.mGuarantorSpouseIdCardLabel = finder.findRequiredViewAsType(source, R.id.guarantor_spouse_id_card_label, "field 'mGuarantorSpouseIdCardLabel'", ClearEditText.class);
    // Same four steps as btn_next: required lookup, type check, keep the view, attach a debounced
    // listener that forwards to OnClick.
    view = finder.findRequiredView(source, R.id.marital_status_label, "field 'mMaritalStatusLabel' and method 'OnClick'");
    target.mMaritalStatusLabel = finder.castView(view, R.id.marital_status_label, "field 'mMaritalStatusLabel'", TextView.class);
    maritalStatusLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.property_condition_label, "field 'mPropertyConditionLabel' and method 'OnClick'");
    target.mPropertyConditionLabel = finder.castView(view, R.id.property_condition_label, "field 'mPropertyConditionLabel'", TextView.class);
    propertyConditionLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.homeowners_label, "field 'mHomeownersLabel' and method 'OnClick'");
    target.mHomeownersLabel = finder.castView(view, R.id.homeowners_label, "field 'mHomeownersLabel'", TextView.class);
    homeownersLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_info_label, "field 'mCarInfoLabel' and method 'OnClick'");
    target.mCarInfoLabel = finder.castView(view, R.id.car_info_label, "field 'mCarInfoLabel'", TextView.class);
    carInfoLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_attributes_label, "field 'mCarAttributesLabel' and method 'OnClick'");
    target.mCarAttributesLabel = finder.castView(view, R.id.car_attributes_label, "field 'mCarAttributesLabel'", TextView.class);
    carAttributesLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_years_label, "field 'mCarYearsLabel' and method 'OnClick'");
    target.mCarYearsLabel = finder.castView(view, R.id.car_years_label, "field 'mCarYearsLabel'", TextView.class);
    carYearsLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.location_label, "field 'mLocationLabel' and method 'OnClick'");
    target.mLocationLabel = finder.castView(view, R.id.location_label, "field 'mLocationLabel'", TextView.class);
    locationLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_dealer_name_label, "field 'mCarDealerNameLabel' and method 'OnClick'");
    target.mCarDealerNameLabel = finder.castView(view, R.id.car_dealer_name_label, "field 'mCarDealerNameLabel'", TextView.class);
    carDealerNameLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bussiness_type_label, "field 'mBussinessTypeLabel' and method 'OnClick'");
    target.mBussinessTypeLabel = finder.castView(view, R.id.bussiness_type_label, "field 'mBussinessTypeLabel'", TextView.class);
    bussinessTypeLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // barcode_edit is bound as a TextView and sent to the shared OnClick like the labels, so taps
    // on it reach the same handler as the buttons.
    view = finder.findRequiredView(source, R.id.barcode_edit, "field 'mBarcodeEdit' and method 'OnClick'");
    target.mBarcodeEdit = finder.castView(view, R.id.barcode_edit, "field 'mBarcodeEdit'", TextView.class);
    barcodeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Each cast call searches source on its own, so the name field can be bound before or after
    // its choose_spouse trigger without changing the result.
    target.mChooseSpouseNameLabel = finder.findRequiredViewAsType(source, R.id.choose_spouse_name_label, "field 'mChooseSpouseNameLabel'", ClearEditText.class);
    view = finder.findRequiredView(source, R.id.choose_spouse, "field 'mChooseSpouse' and method 'OnClick'");
    target.mChooseSpouse = finder.castView(view, R.id.choose_spouse, "field 'mChooseSpouse'", TextView.class);
    chooseSpouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Container views are bound as LinearLayout with no listener, so unbind only has to null their
    // fields.
    target.mSpouseChooseLayout = finder.findRequiredViewAsType(source, R.id.spouse_choose_layout, "field 'mSpouseChooseLayout'", LinearLayout.class);
    target.mChooseGuarantorNameLabel = finder.findRequiredViewAsType(source, R.id.choose_guarantor_name_label, "field 'mChooseGuarantorNameLabel'", ClearEditText.class);
    view = finder.findRequiredView(source, R.id.choose_guarantor, "field 'mChooseGuarantor' and method 'OnClick'");
    target.mChooseGuarantor = finder.castView(view, R.id.choose_guarantor, "field 'mChooseGuarantor'", TextView.class);
    chooseGuarantorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mGuarantorChooseLayout = finder.findRequiredViewAsType(source, R.id.guarantor_choose_layout, "field 'mGuarantorChooseLayout'", LinearLayout.class);
    target.mChooseGuarantorSpouseNameLabel = finder.findRequiredViewAsType(source, R.id.choose_guarantor_spouse_name_label, "field 'mChooseGuarantorSpouseNameLabel'", ClearEditText.class);
    view = finder.findRequiredView(source, R.id.choose_guarantor_spouse, "field 'mChooseGuarantorSpouse' and method 'OnClick'");
    target.mChooseGuarantorSpouse = finder.castView(view, R.id.choose_guarantor_spouse, "field 'mChooseGuarantorSpouse'", TextView.class);
    chooseGuarantorSpouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mGuarantorSpouseChooseLayout = finder.findRequiredViewAsType(source, R.id.guarantor_spouse_choose_layout, "field 'mGuarantorSpouseChooseLayout'", LinearLayout.class);
    // The required markers are plain TextViews with no listener; a layout missing either one still
    // fails the binding.
    target.mCarAttributesRequired = finder.findRequiredViewAsType(source, R.id.car_attributes_required, "field 'mCarAttributesRequired'", TextView.class);
    target.mContractDateRequired = finder.findRequiredViewAsType(source, R.id.contract_date_required, "field 'mContractDateRequired'", TextView.class);
    view = finder.findRequiredView(source, R.id.contract_date_label, "field 'mContractDateLabel' and method 'OnClick'");
    target.mContractDateLabel = finder.castView(view, R.id.contract_date_label, "field 'mContractDateLabel'", TextView.class);
    contractDateLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // car_evaluate_edit is the only editable field bound after the contract date, and like the
    // other plain fields it needs no view kept here.
    target.mCarEvaluateEdit = finder.findRequiredViewAsType(source, R.id.car_evaluate_edit, "field 'mCarEvaluateEdit'", ClearEditText.class);
    // btn_exchange is the last clickable view; its listener is also removed last in unbind.
    view = finder.findRequiredView(source, R.id.btn_exchange, "field 'mBtnExchange' and method 'OnClick'");
    target.mBtnExchange = finder.castView(view, R.id.btn_exchange, "field 'mBtnExchange'", Button.class);
    btnExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The condition is always false at run time, so the constructor ends without side effects
    // beyond the field writes and listeners above.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    // A local copy lets the null check and every field write below use the same reference.
    T target = this.target;
    // Calling unbind twice, or after this.target was cleared, fails here with a clear message
    // instead of a null dereference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields stops it from holding views after unbind; any fragment code
    // that reads them later sees null.
    target.mBtnNext = null;
    target.mCustomerNameLabel = null;
    target.mCustomerPhoneLabel = null;
    target.mCustomerIdCardLabel = null;
    target.mSpouseNameLabel = null;
    target.mSpousePhoneLabel = null;
    target.mSpouseIdCardLabel = null;
    target.mGuarantorNameLabel = null;
    target.mGuarantorIdCardLabel = null;
    target.mGuarantorSpouseNameLabel = null;
    target.mGuarantorSpouseIdCardLabel = null;
    target.mMaritalStatusLabel = null;
    target.mPropertyConditionLabel = null;
    target.mHomeownersLabel = null;
    target.mCarInfoLabel = null;
    target.mCarAttributesLabel = null;
    target.mCarYearsLabel = null;
    target.mLocationLabel = null;
    target.mCarDealerNameLabel = null;
    target.mBussinessTypeLabel = null;
    target.mBarcodeEdit = null;
    target.mChooseSpouseNameLabel = null;
    target.mChooseSpouse = null;
    target.mSpouseChooseLayout = null;
    target.mChooseGuarantorNameLabel = null;
    target.mChooseGuarantor = null;
    target.mGuarantorChooseLayout = null;
    target.mChooseGuarantorSpouseNameLabel = null;
    target.mChooseGuarantorSpouse = null;
    target.mGuarantorSpouseChooseLayout = null;
    target.mCarAttributesRequired = null;
    target.mContractDateRequired = null;
    target.mContractDateLabel = null;
    target.mCarEvaluateEdit = null;
    target.mBtnExchange = null;

    // Each listener captured target, so removing it breaks the view-to-listener-to-fragment chain;
    // the field is then nulled so this binding holds no views either.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    maritalStatusLabelView.setOnClickListener(null);
    maritalStatusLabelView = null;
    propertyConditionLabelView.setOnClickListener(null);
    propertyConditionLabelView = null;
    homeownersLabelView.setOnClickListener(null);
    homeownersLabelView = null;
    carInfoLabelView.setOnClickListener(null);
    carInfoLabelView = null;
    carAttributesLabelView.setOnClickListener(null);
    carAttributesLabelView = null;
    carYearsLabelView.setOnClickListener(null);
    carYearsLabelView = null;
    locationLabelView.setOnClickListener(null);
    locationLabelView = null;
    carDealerNameLabelView.setOnClickListener(null);
    carDealerNameLabelView = null;
    bussinessTypeLabelView.setOnClickListener(null);
    bussinessTypeLabelView = null;
    barcodeEditView.setOnClickListener(null);
    barcodeEditView = null;
    chooseSpouseView.setOnClickListener(null);
    chooseSpouseView = null;
    chooseGuarantorView.setOnClickListener(null);
    chooseGuarantorView = null;
    chooseGuarantorSpouseView.setOnClickListener(null);
    chooseGuarantorSpouseView = null;
    contractDateLabelView.setOnClickListener(null);
    contractDateLabelView = null;
    btnExchangeView.setOnClickListener(null);
    btnExchangeView = null;

    // Cleared last; once it is null, any further unbind call throws at the check above.
    this.target = null;
  }
}
