/*
 * Binds IdentificationActivity's view fields to the inflated layout and sends clicks on six of
 * those views to the activity's single OnClickListener(View) method. The constructor looks up each
 * view through the Finder and stores it on the target. For each clickable view it also keeps the
 * View in a private field of this binding, so unbind can remove the listener later. unbind may run
 * only once: it nulls the activity's fields, removes each listener it installed, then drops the
 * target.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;

import com.dodola.rocoo.Hack;

public class IdentificationActivity_ViewBinding<T extends IdentificationActivity> implements Unbinder {
  /**
   * Kept until unbind and also serves as the already-unbound flag, because unbind sets it to null
   * last and throws if it is already null.
   */
  protected T target;

  /**
   * Private copies of each clickable view. unbind needs them to clear listeners because it nulls
   * the activity's matching fields first.
   */
  private View idCardPositiveView;

  private View idCardNegativeView;

  private View btnUpdateNameView;

  private View btnUpdateIdcardView;

  private View btnIdentityView;

  private View btnSaveView;

  public IdentificationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description when the id is
    // absent from source, and castView does the same when the view is not an ImageView. A layout
    // mismatch therefore fails at bind time rather than as a later NullPointerException.
    view = finder.findRequiredView(source, R.id.id_card_positive, "field 'idCardPositive' and method 'OnClickListener'");
    target.idCardPositive = finder.castView(view, R.id.id_card_positive, "field 'idCardPositive'", ImageView.class);
    idCardPositiveView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener. DebouncingOnClickListener filters rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        // Boolean.FALSE unboxes to false, so this initializer branch never executes and only
        // doClick affects behaviour.
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same activity method with itself as the argument, so the
        // activity must tell sources apart from the view it receives.
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_card_negative, "field 'idCardNegative' and method 'OnClickListener'");
    target.idCardNegative = finder.castView(view, R.id.id_card_negative, "field 'idCardNegative'", ImageView.class);
    idCardNegativeView = view;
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
    // Views without a click handler are found and cast in one call and get no private copy, since
    // unbind only has to null the activity field.
    target.txtUserName = finder.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    target.etUserName = finder.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", ClearEditText.class);
    target.etIdCard = finder.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdCard'", ClearEditText.class);
    view = finder.findRequiredView(source, R.id.btn_update_name, "field 'btnUpdateName' and method 'OnClickListener'");
    target.btnUpdateName = finder.castView(view, R.id.btn_update_name, "field 'btnUpdateName'", TextView.class);
    btnUpdateNameView = view;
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
    target.txtUserIdcard = finder.findRequiredViewAsType(source, R.id.txt_user_idcard, "field 'txtUserIdcard'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_update_idcard, "field 'btnUpdateIdcard' and method 'OnClickListener'");
    target.btnUpdateIdcard = finder.castView(view, R.id.btn_update_idcard, "field 'btnUpdateIdcard'", TextView.class);
    btnUpdateIdcardView = view;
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
    view = finder.findRequiredView(source, R.id.btn_identity, "field 'btnIdentity' and method 'OnClickListener'");
    target.btnIdentity = finder.castView(view, R.id.btn_identity, "field 'btnIdentity'", Button.class);
    btnIdentityView = view;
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
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'OnClickListener'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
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
    target.txtPositive = finder.findRequiredViewAsType(source, R.id.txt_positive, "field 'txtPositive'", TextView.class);
    target.txtNegative = finder.findRequiredViewAsType(source, R.id.txt_negative, "field 'txtNegative'", TextView.class);
    // Never runs; it only references Hack.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call reaches this throw, because the final step below sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.idCardPositive = null;
    target.idCardNegative = null;
    target.txtUserName = null;
    target.etUserName = null;
    target.etIdCard = null;
    target.btnUpdateName = null;
    target.txtUserIdcard = null;
    target.btnUpdateIdcard = null;
    target.btnIdentity = null;
    target.btnSave = null;
    target.txtPositive = null;
    target.txtNegative = null;

    // Listeners are removed through the saved copies, since the activity fields nulled above can
    // no longer reach these views.
    idCardPositiveView.setOnClickListener(null);
    idCardPositiveView = null;
    idCardNegativeView.setOnClickListener(null);
    idCardNegativeView = null;
    btnUpdateNameView.setOnClickListener(null);
    btnUpdateNameView = null;
    btnUpdateIdcardView.setOnClickListener(null);
    btnUpdateIdcardView = null;
    btnIdentityView.setOnClickListener(null);
    btnIdentityView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    this.target = null;
  }
}
