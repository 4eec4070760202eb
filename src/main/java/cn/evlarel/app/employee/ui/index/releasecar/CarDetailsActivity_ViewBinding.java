/*
 * Finds each view of CarDetailsActivity in the source, stores it in the activity's field, and
 * sends clicks on the delete and edit buttons to the activity's OnClickListener. Both button views
 * are kept so that unbind can detach their listeners and null every field. Unbinding works once; a
 * second call throws because target is already null.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class CarDetailsActivity_ViewBinding<T extends CarDetailsActivity> implements Unbinder {
  protected T target;

  private View view2131689775;

  private View view2131689776;

  public CarDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has the wrong type, and the quoted
    // text names the field in that error.
    target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTextBack = finder.findRequiredViewAsType(source, R.id.text_back, "field 'mTextBack'", TextView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBtnOptionalAction = finder.findRequiredViewAsType(source, R.id.btn_optional_action, "field 'mBtnOptionalAction'", TextView.class);
    target.mBtnRightAction = finder.findRequiredViewAsType(source, R.id.btn_right_action, "field 'mBtnRightAction'", TextView.class);
    target.mTxtRejectReason = finder.findRequiredViewAsType(source, R.id.txt_reject_reason, "field 'mTxtRejectReason'", TextView.class);
    target.mWebContainer = finder.findRequiredViewAsType(source, R.id.web_container, "field 'mWebContainer'", FrameLayout.class);
    // The view is found once and then cast, so the same object serves as both the field and the
    // click source.
    View view = finder.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'OnClickListener'");
    target.mBtnDelete = finder.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    view2131689775 = view;
    // The debouncing listener ignores repeated taps in quick succession, so one fast double tap
    // cannot open two delete dialogs or two edit screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit' and method 'OnClickListener'");
    target.mBtnEdit = finder.castView(view, R.id.btn_edit, "field 'mBtnEdit'", Button.class);
    view2131689776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTextBack = null;
    target.mTvTitle = null;
    target.mBtnOptionalAction = null;
    target.mBtnRightAction = null;
    target.mTxtRejectReason = null;
    target.mWebContainer = null;
    target.mBtnDelete = null;
    target.mBtnEdit = null;

    // Removing the listeners drops the anonymous listeners that hold a reference to the activity.
    view2131689775.setOnClickListener(null);
    view2131689775 = null;
    view2131689776.setOnClickListener(null);
    view2131689776 = null;

    // Cleared last; this is what makes a later unbind call throw.
    this.target = null;
  }
}
