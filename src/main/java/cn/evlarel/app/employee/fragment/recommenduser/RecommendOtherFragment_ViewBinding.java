/*
 * Looks up the six views of RecommendOtherFragment in a source and stores them in the fragment's
 * fields. Click listeners go only on the shop-address text and the submit button, and both route
 * to btnClick. unbind nulls every field, removes both listeners and can run only once.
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

public class RecommendOtherFragment_ViewBinding<T extends RecommendOtherFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here as well as in the target, so unbind can still remove their
   * listeners after the target's fields are nulled.
   */
  private View viewTextShopAdress;

  private View viewBtnAddSubmit;

  public RecommendOtherFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.editName = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ClearEditText.class);
    target.editPhoe = finder.findRequiredViewAsType(source, R.id.edit_phoe, "field 'editPhoe'", ClearEditText.class);
    target.editShopName = finder.findRequiredViewAsType(source, R.id.edit_shop_name, "field 'editShopName'", ClearEditText.class);
    // The address view is fetched once and used for both the field and the listener;
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    View view = finder.findRequiredView(source, R.id.text_shop_adress, "field 'textShopAdress' and method 'btnClick'");
    target.textShopAdress = finder.castView(view, R.id.text_shop_adress, "field 'textShopAdress'", TextView.class);
    viewTextShopAdress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // textPoint is bound only as a field and gets no click listener.
    target.textPoint = finder.findRequiredViewAsType(source, R.id.text_point, "field 'textPoint'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_add_submit, "field 'btnAddSubmit' and method 'btnClick'");
    target.btnAddSubmit = finder.castView(view, R.id.btn_add_submit, "field 'btnAddSubmit'", Button.class);
    viewBtnAddSubmit = view;
    // Both listeners call the same btnClick method, which tells the views apart by their id.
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
    target.editShopName = null;
    target.textShopAdress = null;
    target.textPoint = null;
    target.btnAddSubmit = null;

    // The listeners are removed through the views stored here, because the target's own fields
    // were already set to null above.
    viewTextShopAdress.setOnClickListener(null);
    viewTextShopAdress = null;
    viewBtnAddSubmit.setOnClickListener(null);
    viewBtnAddSubmit = null;

    this.target = null;
  }
}
