/*
 * Wires the views of a car-release draft screen into fields of a ShopNewDraftActivity and routes
 * their clicks to it, then undoes all of that on request. The constructor looks up each view by
 * resource id through the Finder, casts it to the field's type, and stores it on the target. It
 * also attaches a listener to each of eleven clickable views, and each listener forwards to the
 * activity's single OnClickListener method. unbind must be called at most once after construction:
 * it nulls every bound field, detaches every listener and then clears target, so a second call
 * throws.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.MyScrollView;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The type parameter lets the binding serve ShopNewDraftActivity or a subclass, writing directly
 * into fields the activity exposes to this package.
 */
public class ShopNewDraftActivity_ViewBinding<T extends ShopNewDraftActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind, and unbind uses a null value here to detect
   * that bindings were already cleared.
   */
  protected T target;

  /**
   * Each private View field keeps a clickable view so unbind can remove its listener later, even
   * after the activity's own field has been nulled.
   */
  private View imgCameraView;

  private View imgCameraAddView;

  private View itemCarBrandView;

  private View itemAddressView;

  private View itemCarPlateTimeView;

  private View itemCarColorView;

  private View itemCarTransferView;

  private View vioceProgressView;

  private View releaseLayoutVoiceView;

  private View itemCarDrivingView;

  /**
   * btn_release has no matching field on the activity, so this reference is the only handle
   * through which its listener can be removed.
   */
  private View btnReleaseView;

  /**
   * source is the object the Finder searches, such as the activity's window or a root view, and
   * target receives the results. Every lookup is "required", so a missing id or wrong view type
   * fails here with a message built from the quoted description string rather than leaving a null
   * field.
   */
  public ShopNewDraftActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A single local is reused for every clickable view, and each is copied into its own private
    // field before the next lookup overwrites it.
    View view;
    target.carCoverImg = finder.findRequiredViewAsType(source, R.id.car_cover_img, "field 'carCoverImg'", SimpleDraweeView.class);
    // The description names both the field and the method, so a failed lookup reports every
    // binding that depends on this id.
    view = finder.findRequiredView(source, R.id.img_camera, "field 'imgCamera' and method 'OnClickListener'");
    target.imgCamera = finder.castView(view, R.id.img_camera, "field 'imgCamera'", ImageView.class);
    imgCameraView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        // Boolean.FALSE unboxes to false, so this block never runs; its only effect is that the
        // class refers to Hack. The same pattern recurs in every listener and at the end of the
        // constructor.
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        // All eleven clickable views share this one handler, so target.OnClickListener has to tell
        // them apart by the clicked view passed in p0, typically by its id.
        target.OnClickListener(p0);
      }
    });
    target.txtTakePhoto = finder.findRequiredViewAsType(source, R.id.txt_take_photo, "field 'txtTakePhoto'", TextView.class);
    target.txtTakeMessage = finder.findRequiredViewAsType(source, R.id.txt_take_message, "field 'txtTakeMessage'", TextView.class);
    target.txtCoverPosition = finder.findRequiredViewAsType(source, R.id.txt_cover_position, "field 'txtCoverPosition'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_camera_add, "field 'imgCameraAdd' and method 'OnClickListener'");
    target.imgCameraAdd = finder.castView(view, R.id.img_camera_add, "field 'imgCameraAdd'", ImageView.class);
    imgCameraAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.txtCarBrand = finder.findRequiredViewAsType(source, R.id.txt_car_brand, "field 'txtCarBrand'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_car_brand, "field 'itemCarBrand' and method 'OnClickListener'");
    target.itemCarBrand = finder.castView(view, R.id.item_car_brand, "field 'itemCarBrand'", LinearLayout.class);
    itemCarBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.txtAddress = finder.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_address, "field 'itemAddress' and method 'OnClickListener'");
    target.itemAddress = finder.castView(view, R.id.item_address, "field 'itemAddress'", LinearLayout.class);
    itemAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.txtCarPlateTime = finder.findRequiredViewAsType(source, R.id.txt_car_plate_time, "field 'txtCarPlateTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_car_plate_time, "field 'itemCarPlateTime' and method 'OnClickListener'");
    target.itemCarPlateTime = finder.castView(view, R.id.item_car_plate_time, "field 'itemCarPlateTime'", LinearLayout.class);
    itemCarPlateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.txtCarColor = finder.findRequiredViewAsType(source, R.id.txt_car_color, "field 'txtCarColor'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_car_color, "field 'itemCarColor' and method 'OnClickListener'");
    target.itemCarColor = finder.castView(view, R.id.item_car_color, "field 'itemCarColor'", LinearLayout.class);
    itemCarColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    // The two radio buttons and their group are bound separately, so the activity can read a
    // choice from the group or set one button directly.
    target.radioCarIsNew = finder.findRequiredViewAsType(source, R.id.radio_car_is_new, "field 'radioCarIsNew'", RadioButton.class);
    target.radioCarNotNew = finder.findRequiredViewAsType(source, R.id.radio_car_not_new, "field 'radioCarNotNew'", RadioButton.class);
    target.radioGroupIsnew = finder.findRequiredViewAsType(source, R.id.radio_group_isnew, "field 'radioGroupIsnew'", RadioGroup.class);
    target.txtCarTransfer = finder.findRequiredViewAsType(source, R.id.txt_car_transfer, "field 'txtCarTransfer'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_car_transfer, "field 'itemCarTransfer' and method 'OnClickListener'");
    target.itemCarTransfer = finder.castView(view, R.id.item_car_transfer, "field 'itemCarTransfer'", LinearLayout.class);
    itemCarTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.radioCarIsNature = finder.findRequiredViewAsType(source, R.id.radio_car_is_nature, "field 'radioCarIsNature'", RadioButton.class);
    target.radioCarNotNature = finder.findRequiredViewAsType(source, R.id.radio_car_not_nature, "field 'radioCarNotNature'", RadioButton.class);
    target.radioGroupNature = finder.findRequiredViewAsType(source, R.id.radio_group_nature, "field 'radioGroupNature'", RadioGroup.class);
    // The progress bar also takes clicks and, like the other clickable views, goes through the
    // shared handler.
    view = finder.findRequiredView(source, R.id.vioce_progress, "field 'vioceProgress' and method 'OnClickListener'");
    target.vioceProgress = finder.castView(view, R.id.vioce_progress, "field 'vioceProgress'", ProgressBar.class);
    vioceProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.btnVioceStage = finder.findRequiredViewAsType(source, R.id.btn_vioce_stage, "field 'btnVioceStage'", ImageView.class);
    target.txtVoiceTime = finder.findRequiredViewAsType(source, R.id.txt_voice_time, "field 'txtVoiceTime'", TextView.class);
    target.layoutVoiceOwn = finder.findRequiredViewAsType(source, R.id.layout_voice_own, "field 'layoutVoiceOwn'", RelativeLayout.class);
    target.imgVoice = finder.findRequiredViewAsType(source, R.id.img_voice, "field 'imgVoice'", ImageView.class);
    target.layoutVoiceNone = finder.findRequiredViewAsType(source, R.id.layout_voice_none, "field 'layoutVoiceNone'", RelativeLayout.class);
    target.releaseCarVoice = finder.findRequiredViewAsType(source, R.id.release_car_voice, "field 'releaseCarVoice'", RelativeLayout.class);
    // This layout gets a field and a listener, while the nearby voice layouts above are bound
    // without listeners.
    view = finder.findRequiredView(source, R.id.release_layout_voice, "field 'releaseLayoutVoice' and method 'OnClickListener'");
    target.releaseLayoutVoice = finder.castView(view, R.id.release_layout_voice, "field 'releaseLayoutVoice'", LinearLayout.class);
    releaseLayoutVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.txtCarDriving = finder.findRequiredViewAsType(source, R.id.txt_car_driving, "field 'txtCarDriving'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_car_driving, "field 'itemCarDriving' and method 'OnClickListener'");
    target.itemCarDriving = finder.castView(view, R.id.item_car_driving, "field 'itemCarDriving'", LinearLayout.class);
    itemCarDrivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.rootViwe = finder.findRequiredViewAsType(source, R.id.root_view, "field 'rootViwe'", RelativeLayout.class);
    target.etCarKm = finder.findRequiredViewAsType(source, R.id.et_car_km, "field 'etCarKm'", ClearEditText.class);
    // viewIsNew is bound as a plain View with no cast, so it can be any view type in the layout.
    target.viewIsNew = finder.findRequiredView(source, R.id.view_is_new, "field 'viewIsNew'");
    target.txtDrivingTitle = finder.findRequiredViewAsType(source, R.id.txt_driving_title, "field 'txtDrivingTitle'", TextView.class);
    target.etCarPrice = finder.findRequiredViewAsType(source, R.id.et_car_price, "field 'etCarPrice'", ClearEditText.class);
    target.etCarDesc = finder.findRequiredViewAsType(source, R.id.et_car_desc, "field 'etCarDesc'", EditText.class);
    target.txtDescNumber = finder.findRequiredViewAsType(source, R.id.txt_desc_number, "field 'txtDescNumber'", TextView.class);
    target.mCustomTitle = finder.findRequiredViewAsType(source, R.id.custom_title, "field 'mCustomTitle'", CustomTitle.class);
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.release_scroll, "field 'mScrollView'", MyScrollView.class);
    // Only the listener is bound here, so the description mentions just the method. No field is
    // set on the target.
    view = finder.findRequiredView(source, R.id.btn_release, "method 'OnClickListener'");
    btnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    // Like the branch inside each listener, this never executes and only adds a reference to Hack.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is copied to a local first so the null check and all the writes below use the same
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields releases the activity's references to the views. Any code in the
    // activity that reads them after unbind will get null.
    target.carCoverImg = null;
    target.imgCamera = null;
    target.txtTakePhoto = null;
    target.txtTakeMessage = null;
    target.txtCoverPosition = null;
    target.imgCameraAdd = null;
    target.txtCarBrand = null;
    target.itemCarBrand = null;
    target.txtAddress = null;
    target.itemAddress = null;
    target.txtCarPlateTime = null;
    target.itemCarPlateTime = null;
    target.txtCarColor = null;
    target.itemCarColor = null;
    target.radioCarIsNew = null;
    target.radioCarNotNew = null;
    target.radioGroupIsnew = null;
    target.txtCarTransfer = null;
    target.itemCarTransfer = null;
    target.radioCarIsNature = null;
    target.radioCarNotNature = null;
    target.radioGroupNature = null;
    target.vioceProgress = null;
    target.btnVioceStage = null;
    target.txtVoiceTime = null;
    target.layoutVoiceOwn = null;
    target.imgVoice = null;
    target.layoutVoiceNone = null;
    target.releaseCarVoice = null;
    target.releaseLayoutVoice = null;
    target.txtCarDriving = null;
    target.itemCarDriving = null;
    target.rootViwe = null;
    target.etCarKm = null;
    target.viewIsNew = null;
    target.txtDrivingTitle = null;
    target.etCarPrice = null;
    target.etCarDesc = null;
    target.txtDescNumber = null;
    target.mCustomTitle = null;
    target.mScrollView = null;

    // Each listener is an anonymous class that captures target, so removing it breaks the link
    // from the view back to the activity. This has to happen before the view reference is dropped,
    // or there would be no way to reach the view again.
    imgCameraView.setOnClickListener(null);
    imgCameraView = null;
    imgCameraAddView.setOnClickListener(null);
    imgCameraAddView = null;
    itemCarBrandView.setOnClickListener(null);
    itemCarBrandView = null;
    itemAddressView.setOnClickListener(null);
    itemAddressView = null;
    itemCarPlateTimeView.setOnClickListener(null);
    itemCarPlateTimeView = null;
    itemCarColorView.setOnClickListener(null);
    itemCarColorView = null;
    itemCarTransferView.setOnClickListener(null);
    itemCarTransferView = null;
    vioceProgressView.setOnClickListener(null);
    vioceProgressView = null;
    releaseLayoutVoiceView.setOnClickListener(null);
    releaseLayoutVoiceView = null;
    itemCarDrivingView.setOnClickListener(null);
    itemCarDrivingView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;

    // Cleared last, once every view has been released, so the next unbind call throws "Bindings
    // already cleared."
    this.target = null;
  }
}
