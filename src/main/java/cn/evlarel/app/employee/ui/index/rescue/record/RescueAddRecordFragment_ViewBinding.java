/*
 * Assigns the fragment's three annotated view fields by id from the inflated view, and nulls them
 * again in unbind. The binding holds the target until unbind, which may run only once.
 */
package cn.evlarel.app.employee.ui.index.rescue.record;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.brivivo.app.commonlib.view.ChooseImgView;
import com.dodola.rocoo.Hack;

// Generated code from Butter Knife. Do not modify!
public class RescueAddRecordFragment_ViewBinding<T extends RescueAddRecordFragment> implements Unbinder {
  protected T target;

  public RescueAddRecordFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws when the id is missing or has another view type, and the quoted
    // text names the field in that error.
    target.mCheckAdviceEdit = finder.findRequiredViewAsType(source, R.id.check_advice_edit, "field 'mCheckAdviceEdit'", EditText.class);
    target.mChooseImgView = finder.findRequiredViewAsType(source, R.id.choose_img_view, "field 'mChooseImgView'", ChooseImgView.class);
    target.mBtnSave = finder.findRequiredViewAsType(source, R.id.btn_save, "field 'mBtnSave'", Button.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCheckAdviceEdit = null;
    target.mChooseImgView = null;
    target.mBtnSave = null;

    // Dropping the target here both releases the fragment and arms the check above.
    this.target = null;
  }
}
