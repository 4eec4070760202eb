/*
 * Binds NewCreditActivity's view fields to its layout, including the ID card photos, signature
 * images, form inputs, buttons and containers. The constructor resolves each id through the Finder
 * and assigns the result to the activity. For every view that gets a click handler, it also keeps
 * the View in a private field and attaches a listener that forwards to the activity's one
 * OnClickListener(View) method. unbind reverses this in three stages: it nulls the activity's
 * fields, detaches the listeners through the saved copies, and finally clears target. A second
 * call to unbind then throws.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

public class NewCreditActivity_ViewBinding<T extends NewCreditActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind's guard reads it to reject a second call.
   */
  protected T target;

  /**
   * One saved View per clickable id. After unbind has nulled the activity's own fields, these are
   * the only references it can use to remove listeners.
   */
  private View imgIdcardFrontView;

  private View txtIdcardFrontView;

  private View imgIdcardBackView;

  private View txtIdcardBackView;

  private View imgSignView;

  private View txtSignView;

  private View imgSigningView;

  private View txtSigningView;

  private View signatureView;

  private View creditIdInfoView;

  private View bankNameView;

  private View connectLoanPersonView;

  private View creditCarInfoView;

  private View btnIdentifyIdcardView;

  private View btnSubmitView;

  /**
   * The generic T lets the binder pass a NewCreditActivity or a subtype. If any lookup throws
   * partway through, construction aborts, and views found earlier keep their assignments and
   * listeners with no binding object to unbind them.
   */
  public NewCreditActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The title view has no click handler, so it is found and cast in one step and gets no saved
    // copy.
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    // findRequiredView throws an IllegalStateException containing this description if the id is
    // missing, and castView throws if the view is not a SimpleDraweeView. Layout mismatches
    // therefore fail during binding.
    view = finder.findRequiredView(source, R.id.img_idcard_front, "field 'imgIdcardFront' and method 'OnClickListener'");
    target.imgIdcardFront = finder.castView(view, R.id.img_idcard_front, "field 'imgIdcardFront'", SimpleDraweeView.class);
    imgIdcardFrontView = view;
    // The listener captures target, so the image view keeps the activity reachable until unbind
    // detaches it. DebouncingOnClickListener filters rapid repeat clicks before doClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        // Boolean.FALSE unboxes to false, so this initializer branch is skipped in this listener
        // and in every other one.
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this one method with itself as argument, so the
        // activity has to tell the front image, its caption and the other sources apart from the
        // passed view.
        target.OnClickListener(p0);
      }
    });
    // The caption beside each image also gets a listener, so tapping the picture or its text both
    // reach the same handler, each with a different view.
    view = finder.findRequiredView(source, R.id.txt_idcard_front, "field 'txtIdcardFront' and method 'OnClickListener'");
    target.txtIdcardFront = finder.castView(view, R.id.txt_idcard_front, "field 'txtIdcardFront'", TextView.class);
    txtIdcardFrontView = view;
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
    view = finder.findRequiredView(source, R.id.img_idcard_back, "field 'imgIdcardBack' and method 'OnClickListener'");
    target.imgIdcardBack = finder.castView(view, R.id.img_idcard_back, "field 'imgIdcardBack'", SimpleDraweeView.class);
    imgIdcardBackView = view;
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
    view = finder.findRequiredView(source, R.id.txt_idcard_back, "field 'txtIdcardBack' and method 'OnClickListener'");
    target.txtIdcardBack = finder.castView(view, R.id.txt_idcard_back, "field 'txtIdcardBack'", TextView.class);
    txtIdcardBackView = view;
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
    // Containers and plain inputs are bound without listeners, so unbind only nulls their activity
    // fields.
    target.layoutIdcard = finder.findRequiredViewAsType(source, R.id.layout_idcard, "field 'layoutIdcard'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.img_sign, "field 'imgSign' and method 'OnClickListener'");
    target.imgSign = finder.castView(view, R.id.img_sign, "field 'imgSign'", SimpleDraweeView.class);
    imgSignView = view;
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
    view = finder.findRequiredView(source, R.id.txt_sign, "field 'txtSign' and method 'OnClickListener'");
    target.txtSign = finder.castView(view, R.id.txt_sign, "field 'txtSign'", TextView.class);
    txtSignView = view;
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
    view = finder.findRequiredView(source, R.id.img_signing, "field 'imgSigning' and method 'OnClickListener'");
    target.imgSigning = finder.castView(view, R.id.img_signing, "field 'imgSigning'", SimpleDraweeView.class);
    imgSigningView = view;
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
    view = finder.findRequiredView(source, R.id.txt_signing, "field 'txtSigning' and method 'OnClickListener'");
    target.txtSigning = finder.castView(view, R.id.txt_signing, "field 'txtSigning'", TextView.class);
    txtSigningView = view;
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
    target.layoutSign = finder.findRequiredViewAsType(source, R.id.layout_sign, "field 'layoutSign'", LinearLayout.class);
    // The editable fields use ClearEditText. A view of another type at these ids fails the cast
    // check inside findRequiredViewAsType.
    target.userName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", ClearEditText.class);
    target.idCardNumber = finder.findRequiredViewAsType(source, R.id.id_card_number, "field 'idCardNumber'", ClearEditText.class);
    target.signMark = finder.findRequiredViewAsType(source, R.id.sign_mark, "field 'signMark'", TextView.class);
    // The signature text is clickable, unlike signMark just above, so it follows the find, cast,
    // save and listen pattern.
    view = finder.findRequiredView(source, R.id.signature, "field 'signature' and method 'OnClickListener'");
    target.signature = finder.castView(view, R.id.signature, "field 'signature'", TextView.class);
    signatureView = view;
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
    target.phoneNumber = finder.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", ClearEditText.class);
    // The info, bank, contact and car-info rows are clickable text views that all route to the
    // shared handler.
    view = finder.findRequiredView(source, R.id.credit_id_info, "field 'creditIdInfo' and method 'OnClickListener'");
    target.creditIdInfo = finder.castView(view, R.id.credit_id_info, "field 'creditIdInfo'", TextView.class);
    creditIdInfoView = view;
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
    view = finder.findRequiredView(source, R.id.bank_name, "field 'bankName' and method 'OnClickListener'");
    target.bankName = finder.castView(view, R.id.bank_name, "field 'bankName'", TextView.class);
    bankNameView = view;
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
    view = finder.findRequiredView(source, R.id.connect_loan_person, "field 'connectLoanPerson' and method 'OnClickListener'");
    target.connectLoanPerson = finder.castView(view, R.id.connect_loan_person, "field 'connectLoanPerson'", TextView.class);
    connectLoanPersonView = view;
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
    target.loanerLayout = finder.findRequiredViewAsType(source, R.id.loaner_layout, "field 'loanerLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.credit_car_info, "field 'creditCarInfo' and method 'OnClickListener'");
    target.creditCarInfo = finder.castView(view, R.id.credit_car_info, "field 'creditCarInfo'", TextView.class);
    creditCarInfoView = view;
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
    // The two buttons follow the same pattern with Button as the checked type.
    view = finder.findRequiredView(source, R.id.btn_identify_idcard, "field 'btnIdentifyIdcard' and method 'OnClickListener'");
    target.btnIdentifyIdcard = finder.castView(view, R.id.btn_identify_idcard, "field 'btnIdentifyIdcard'", Button.class);
    btnIdentifyIdcardView = view;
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
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'OnClickListener'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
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
    target.llOpreate = finder.findRequiredViewAsType(source, R.id.ll_opreate, "field 'llOpreate'", LinearLayout.class);
    target.layoutAuthSign = finder.findRequiredViewAsType(source, R.id.layout_auth_sign, "field 'layoutAuthSign'", LinearLayout.class);
    target.layoutAuthImg = finder.findRequiredViewAsType(source, R.id.layout_auth_img, "field 'layoutAuthImg'", RelativeLayout.class);
    // splitView is requested as a plain View, so no cast is done. Binding fails here only if the
    // id is missing.
    target.splitView = finder.findRequiredView(source, R.id.split_view, "field 'splitView'");
    target.layoutSignImg = finder.findRequiredViewAsType(source, R.id.layout_sign_img, "field 'layoutSignImg'", RelativeLayout.class);
    target.txtSignAuth = finder.findRequiredViewAsType(source, R.id.txt_sign_auth, "field 'txtSignAuth'", TextView.class);
    // These four images are checked as ImageView rather than SimpleDraweeView and carry no
    // listeners.
    target.imgPosi = finder.findRequiredViewAsType(source, R.id.img_posi, "field 'imgPosi'", ImageView.class);
    target.imgNeg = finder.findRequiredViewAsType(source, R.id.img_neg, "field 'imgNeg'", ImageView.class);
    target.signChg = finder.findRequiredViewAsType(source, R.id.sign_chg, "field 'signChg'", ImageView.class);
    target.signingChg = finder.findRequiredViewAsType(source, R.id.signing_chg, "field 'signingChg'", ImageView.class);
    // Never runs; it only references Hack.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached on any second call, because the last statement of unbind sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor assigned, in the same order, so the activity stops
    // referencing the views.
    target.ctTitle = null;
    target.imgIdcardFront = null;
    target.txtIdcardFront = null;
    target.imgIdcardBack = null;
    target.txtIdcardBack = null;
    target.layoutIdcard = null;
    target.imgSign = null;
    target.txtSign = null;
    target.imgSigning = null;
    target.txtSigning = null;
    target.layoutSign = null;
    target.userName = null;
    target.idCardNumber = null;
    target.signMark = null;
    target.signature = null;
    target.phoneNumber = null;
    target.creditIdInfo = null;
    target.bankName = null;
    target.connectLoanPerson = null;
    target.loanerLayout = null;
    target.creditCarInfo = null;
    target.btnIdentifyIdcard = null;
    target.btnSubmit = null;
    target.llOpreate = null;
    target.layoutAuthSign = null;
    target.layoutAuthImg = null;
    target.splitView = null;
    target.layoutSignImg = null;
    target.txtSignAuth = null;
    target.imgPosi = null;
    target.imgNeg = null;
    target.signChg = null;
    target.signingChg = null;

    // Each listener installed in the constructor is removed through its saved copy, which also
    // releases the activity captured by the listener.
    imgIdcardFrontView.setOnClickListener(null);
    imgIdcardFrontView = null;
    txtIdcardFrontView.setOnClickListener(null);
    txtIdcardFrontView = null;
    imgIdcardBackView.setOnClickListener(null);
    imgIdcardBackView = null;
    txtIdcardBackView.setOnClickListener(null);
    txtIdcardBackView = null;
    imgSignView.setOnClickListener(null);
    imgSignView = null;
    txtSignView.setOnClickListener(null);
    txtSignView = null;
    imgSigningView.setOnClickListener(null);
    imgSigningView = null;
    txtSigningView.setOnClickListener(null);
    txtSigningView = null;
    signatureView.setOnClickListener(null);
    signatureView = null;
    creditIdInfoView.setOnClickListener(null);
    creditIdInfoView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    connectLoanPersonView.setOnClickListener(null);
    connectLoanPersonView = null;
    creditCarInfoView.setOnClickListener(null);
    creditCarInfoView = null;
    btnIdentifyIdcardView.setOnClickListener(null);
    btnIdentifyIdcardView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    // Cleared last, so the guard above fails only after every field and listener has been
    // released.
    this.target = null;
  }
}
