/*
 * Looks up the views of RecommendManagerFragment in a source and stores them in the fragment's
 * fields. It also attaches click listeners to the linked-customer text and the submit button.
 * unbind reverses all of this and can run only once.
 */
package cn.evlarel.app.employee.fragment.recommenduser;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;

public class RecommendManagerFragment_ViewBinding<T extends RecommendManagerFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here as well as in the target, so unbind can still remove their
   * listeners after the target's fields are nulled.
   */
  private View viewTextCustName;

  private View viewBtnAddSubmit;

  public RecommendManagerFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.editName = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ClearEditText.class);
    target.editPhoe = finder.findRequiredViewAsType(source, R.id.edit_phoe, "field 'editPhoe'", ClearEditText.class);
    // Each clickable view is fetched once and used for both the field and the listener;
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    View view = finder.findRequiredView(source, R.id.text_cust_name, "field 'textCustName' and method 'btnClick'");
    target.textCustName = finder.castView(view, R.id.text_cust_name, "field 'textCustName'", TextView.class);
    viewTextCustName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners route to the single btnClick method, which tells the two views apart by
        // their id.
        target.btnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_submit, "field 'btnAddSubmit' and method 'btnClick'");
    target.btnAddSubmit = finder.castView(view, R.id.btn_add_submit, "field 'btnAddSubmit'", Button.class);
    viewBtnAddSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editName = null;
    target.editPhoe = null;
    target.textCustName = null;
    target.btnAddSubmit = null;

    viewTextCustName.setOnClickListener(null);
    viewTextCustName = null;
    viewBtnAddSubmit.setOnClickListener(null);
    viewBtnAddSubmit = null;

    this.target = null;
  }
}
