/*
 * Binds the four views of a voucher user row onto the holder's fields and later clears them. The
 * constructor looks up each id in the source through the finder, which fails with the quoted field
 * description if a view is missing or has the wrong type. unbind nulls the four fields and its own
 * target, so a second call throws.
 */
package cn.evlarel.app.employee.adaptor.voucher;

import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class VoucherSelectUserAdapter$ViewHolder_ViewBinding<T extends VoucherSelectUserAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public VoucherSelectUserAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleUserType = finder.findRequiredViewAsType(source, R.id.title_user_type, "field 'titleUserType'", TextView.class);
    target.tvCustname = finder.findRequiredViewAsType(source, R.id.tv_custname, "field 'tvCustname'", TextView.class);
    target.tvPhoneNumber = finder.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.rbSelectUser = finder.findRequiredViewAsType(source, R.id.rb_select_user, "field 'rbSelectUser'", RadioButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleUserType = null;
    target.tvCustname = null;
    target.tvPhoneNumber = null;
    target.rbSelectUser = null;

    this.target = null;
  }
}
