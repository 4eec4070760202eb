/*
 * Fills the target activity's view fields from its layout, wires click handling, and later undoes
 * both. The constructor finds each view by id in the given source, casts it to the field's type
 * and stores it on the target. For 16 views it also keeps its own reference and attaches a
 * debouncing listener that passes the click on to target.OnClickListener. unbind nulls all 38
 * target fields, removes those 16 listeners and drops the target, so it can run only once after a
 * constructor that finished.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * T is bounded by the activity, so a subclass of it can be bound through this same code.
 */
public class AuthstrDetaislActivity_ViewBinding<T extends AuthstrDetaislActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind. A null here means the bindings were
   * already released.
   */
  protected T target;

  /**
   * Each of these fields holds one view that got a click listener, so unbind can remove that
   * listener after it has nulled the target's fields.
   */
  private View view2131689696;

  private View view2131689697;

  private View view2131689701;

  private View view2131689703;

  private View view2131689705;

  private View view2131689707;

  private View view2131689715;

  private View view2131689718;

  private View view2131689719;

  private View view2131689708;

  private View view2131689712;

  private View view2131689884;

  private View view2131689967;

  private View view2131689970;

  private View view2131689973;

  private View view2131689710;

  /**
   * Binds in a fixed order from top to bottom. If a required view is missing or has another class,
   * the exception ends the constructor. The target then keeps the fields set before that point,
   * the listeners already attached stay on, and no Unbinder comes back to undo them.
   */
  public AuthstrDetaislActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType looks the id up in source and casts the result. The quoted text only
    // names the field in the error raised when the view is absent or of the wrong class.
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.txtLaunchUser = finder.findRequiredViewAsType(source, R.id.txt_launch_user, "field 'txtLaunchUser'", TextView.class);
    target.txtLaunchTime = finder.findRequiredViewAsType(source, R.id.txt_launch_time, "field 'txtLaunchTime'", TextView.class);
    // A view that is both stored and clickable is looked up once as a plain View. The same
    // instance is then cast for the field and kept for the listener.
    View view = finder.findRequiredView(source, R.id.img_positive, "field 'imgPositive' and method 'OnClickListener'");
    target.imgPositive = finder.castView(view, R.id.img_positive, "field 'imgPositive'", SimpleDraweeView.class);
    // Kept here because unbind nulls the target field before it detaches the listeners, so it
    // cannot reach the view through that field.
    view2131689696 = view;
    // The debouncing listener drops a click that comes before an earlier click has been released
    // on the main thread, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        // Same branch that never runs: Boolean.FALSE is false. It only puts a reference to Hack in
        // the anonymous class.
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why its listener has to be removed in
        // unbind. Every clickable view here passes itself to this one method.
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_contrary, "field 'imgContrary' and method 'OnClickListener'");
    target.imgContrary = finder.castView(view, R.id.img_contrary, "field 'imgContrary'", SimpleDraweeView.class);
    view2131689697 = view;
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
    // Bound as a TextView and given a click listener. etUserPhone below, by contrast, is bound as
    // an EditText with no listener.
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName' and method 'OnClickListener'");
    target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'", TextView.class);
    view2131689701 = view;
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
    view = finder.findRequiredView(source, R.id.et_user_idcard, "field 'etUserIdcard' and method 'OnClickListener'");
    target.etUserIdcard = finder.castView(view, R.id.et_user_idcard, "field 'etUserIdcard'", TextView.class);
    view2131689703 = view;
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
    view = finder.findRequiredView(source, R.id.tv_modify_sign, "field 'tvModifySign' and method 'OnClickListener'");
    target.tvModifySign = finder.castView(view, R.id.tv_modify_sign, "field 'tvModifySign'", TextView.class);
    view2131689705 = view;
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
    // A view without a listener is found and cast in one call and is not kept in this class,
    // because unbind only needs to null the target field.
    target.layoutSing = finder.findRequiredViewAsType(source, R.id.layout_sing, "field 'layoutSing'", LinearLayout.class);
    target.etUserPhone = finder.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_update_phone, "field 'btnUpdatePhone' and method 'OnClickListener'");
    target.btnUpdatePhone = finder.castView(view, R.id.btn_update_phone, "field 'btnUpdatePhone'", TextView.class);
    view2131689707 = view;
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
    target.etCreditIdentity = finder.findRequiredViewAsType(source, R.id.et_credit_identity, "field 'etCreditIdentity'", TextView.class);
    target.etCreditBank = finder.findRequiredViewAsType(source, R.id.et_credit_bank, "field 'etCreditBank'", TextView.class);
    target.etRelevanceUser = finder.findRequiredViewAsType(source, R.id.et_relevance_user, "field 'etRelevanceUser'", TextView.class);
    // The play control must be an ImageView at this id. Its progress bar and time label below are
    // bound without listeners.
    view = finder.findRequiredView(source, R.id.btn_play_vioce, "field 'btnPlayVioce' and method 'OnClickListener'");
    target.btnPlayVioce = finder.castView(view, R.id.btn_play_vioce, "field 'btnPlayVioce'", ImageView.class);
    view2131689715 = view;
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
    target.vioceProgress = finder.findRequiredViewAsType(source, R.id.vioce_progress, "field 'vioceProgress'", ProgressBar.class);
    target.txtVoiceTime = finder.findRequiredViewAsType(source, R.id.txt_voice_time, "field 'txtVoiceTime'", TextView.class);
    // The not-passed and passed buttons share the same handler as all the other clickable views,
    // so only the Button passed in tells them apart.
    view = finder.findRequiredView(source, R.id.btn_not_passed, "field 'btnNotPassed' and method 'OnClickListener'");
    target.btnNotPassed = finder.castView(view, R.id.btn_not_passed, "field 'btnNotPassed'", Button.class);
    view2131689718 = view;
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
    view = finder.findRequiredView(source, R.id.btn_passed, "field 'btnPassed' and method 'OnClickListener'");
    target.btnPassed = finder.castView(view, R.id.btn_passed, "field 'btnPassed'", Button.class);
    view2131689719 = view;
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
    // Whole layouts are clickable too. The view passed on is the layout itself, because the
    // listener sits on the layout.
    view = finder.findRequiredView(source, R.id.layout_identity, "field 'layoutIdentity' and method 'OnClickListener'");
    target.layoutIdentity = finder.castView(view, R.id.layout_identity, "field 'layoutIdentity'", LinearLayout.class);
    view2131689708 = view;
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
    target.layoutVoice = finder.findRequiredViewAsType(source, R.id.layout_voice, "field 'layoutVoice'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.layout_relevace, "field 'layoutRelevace' and method 'OnClickListener'");
    target.layoutRelevace = finder.castView(view, R.id.layout_relevace, "field 'layoutRelevace'", LinearLayout.class);
    view2131689712 = view;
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
    // llBaseLoading is cast to the library's loading view, so the layout must declare that class
    // or a subclass at this id.
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    view = finder.findRequiredView(source, R.id.img_sign, "field 'imgSign' and method 'OnClickListener'");
    target.imgSign = finder.castView(view, R.id.img_sign, "field 'imgSign'", SimpleDraweeView.class);
    view2131689884 = view;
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
    target.alertMessage = finder.findRequiredViewAsType(source, R.id.alert_message, "field 'alertMessage'", TextView.class);
    view = finder.findRequiredView(source, R.id.txt_sign, "field 'txtSign' and method 'OnClickListener'");
    target.txtSign = finder.castView(view, R.id.txt_sign, "field 'txtSign'", TextView.class);
    view2131689967 = view;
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
    target.layoutAuthImg = finder.findRequiredViewAsType(source, R.id.layout_auth_img, "field 'layoutAuthImg'", RelativeLayout.class);
    // splitView needs no cast, so findRequiredView returns it as a plain View.
    target.splitView = finder.findRequiredView(source, R.id.split_view, "field 'splitView'");
    view = finder.findRequiredView(source, R.id.img_signing, "field 'imgSigning' and method 'OnClickListener'");
    target.imgSigning = finder.castView(view, R.id.img_signing, "field 'imgSigning'", SimpleDraweeView.class);
    view2131689970 = view;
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
    view2131689973 = view;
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
    target.layoutSignImg = finder.findRequiredViewAsType(source, R.id.layout_sign_img, "field 'layoutSignImg'", RelativeLayout.class);
    target.layoutSign = finder.findRequiredViewAsType(source, R.id.layout_sign, "field 'layoutSign'", LinearLayout.class);
    target.llOpreate = finder.findRequiredViewAsType(source, R.id.ll_opreate, "field 'llOpreate'", LinearLayout.class);
    target.signChg = finder.findRequiredViewAsType(source, R.id.sign_chg, "field 'signChg'", ImageView.class);
    target.signingChg = finder.findRequiredViewAsType(source, R.id.signing_chg, "field 'signingChg'", ImageView.class);
    target.signContainr = finder.findRequiredViewAsType(source, R.id.sign_containr, "field 'signContainr'", LinearLayout.class);
    target.signingContainr = finder.findRequiredViewAsType(source, R.id.signing_containr, "field 'signingContainr'", LinearLayout.class);
    // The quoted description matters only for the error message. The lookup uses the id alone.
    target.layout_auth_sign = finder.findRequiredViewAsType(source, R.id.layout_auth_sign, "field 'layout_auth_sign'", LinearLayout.class);
    // layout_credit_bank gets a listener but no target field. unbind removes its listener and has
    // nothing on the target to null.
    view = finder.findRequiredView(source, R.id.layout_credit_bank, "method 'OnClickListener'");
    view2131689710 = view;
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
    // Runs after all bindings are done and has no effect, because the condition is always false.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  /**
   * Call at most once per binding. A second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    // Reads the field into a local first, so the null check and all the clearing below act on the
    // same target.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field lets the activity drop its references to views from this layout.
    target.ctTitle = null;
    target.txtLaunchUser = null;
    target.txtLaunchTime = null;
    target.imgPositive = null;
    target.imgContrary = null;
    target.etUserName = null;
    target.etUserIdcard = null;
    target.tvModifySign = null;
    target.layoutSing = null;
    target.etUserPhone = null;
    target.btnUpdatePhone = null;
    target.etCreditIdentity = null;
    target.etCreditBank = null;
    target.etRelevanceUser = null;
    target.btnPlayVioce = null;
    target.vioceProgress = null;
    target.txtVoiceTime = null;
    target.btnNotPassed = null;
    target.btnPassed = null;
    target.layoutIdentity = null;
    target.layoutVoice = null;
    target.layoutRelevace = null;
    target.llBaseLoading = null;
    target.imgSign = null;
    target.alertMessage = null;
    target.txtSign = null;
    target.layoutAuthImg = null;
    target.splitView = null;
    target.imgSigning = null;
    target.txtSigning = null;
    target.layoutSignImg = null;
    target.layoutSign = null;
    target.llOpreate = null;
    target.signChg = null;
    target.signingChg = null;
    target.signContainr = null;
    target.signingContainr = null;
    target.layout_auth_sign = null;

    // Each kept view loses its listener, and with it the listener's captured reference to target,
    // before the field is cleared. These calls rely on the constructor having finished, because it
    // sets every one of these fields.
    view2131689696.setOnClickListener(null);
    view2131689696 = null;
    view2131689697.setOnClickListener(null);
    view2131689697 = null;
    view2131689701.setOnClickListener(null);
    view2131689701 = null;
    view2131689703.setOnClickListener(null);
    view2131689703 = null;
    view2131689705.setOnClickListener(null);
    view2131689705 = null;
    view2131689707.setOnClickListener(null);
    view2131689707 = null;
    view2131689715.setOnClickListener(null);
    view2131689715 = null;
    view2131689718.setOnClickListener(null);
    view2131689718 = null;
    view2131689719.setOnClickListener(null);
    view2131689719 = null;
    view2131689708.setOnClickListener(null);
    view2131689708 = null;
    view2131689712.setOnClickListener(null);
    view2131689712 = null;
    view2131689884.setOnClickListener(null);
    view2131689884 = null;
    view2131689967.setOnClickListener(null);
    view2131689967 = null;
    view2131689970.setOnClickListener(null);
    view2131689970 = null;
    view2131689973.setOnClickListener(null);
    view2131689973 = null;
    // The credit-bank layout is released here like the others, even though the target never had a
    // field for it.
    view2131689710.setOnClickListener(null);
    view2131689710 = null;

    // Clearing target last is what makes a repeated unbind fail at the check above, not part way
    // through.
    this.target = null;
  }
}
