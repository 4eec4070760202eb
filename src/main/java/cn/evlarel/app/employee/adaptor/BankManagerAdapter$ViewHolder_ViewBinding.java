/*
 * Fills the five view fields of a bank card row holder from the row's view tree and clears them
 * again on unbind. The holder is kept as target so that unbind can reach the same fields later.
 */
package cn.evlarel.app.employee.adaptor;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

public class BankManagerAdapter$ViewHolder_ViewBinding<T extends BankManagerAdapter.ViewHolder>
  implements Unbinder
{
  /**
   * Set in the constructor and reset to null by unbind. Null marks that the bindings have already
   * been cleared.
   */
  protected T target;
  
  public BankManagerAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // Each lookup is required, so a view missing from the source makes the finder fail with the
    // quoted field name in its message.
    target.bankLogo = finder.findRequiredViewAsType(source, R.id.bank_logo, "field 'bankLogo'", SimpleDraweeView.class);
    target.bankNameLabel = finder.findRequiredViewAsType(source, R.id.bank_name_label, "field 'bankNameLabel'", TextView.class);
    target.bankTypeLabel = finder.findRequiredViewAsType(source, R.id.bank_type_label, "field 'bankTypeLabel'", TextView.class);
    target.bankNumberLabel = finder.findRequiredViewAsType(source, R.id.bank_number_label, "field 'bankNumberLabel'", TextView.class);
    target.bankArrowRight = finder.findRequiredViewAsType(source, R.id.bank_arrow_right, "field 'bankArrowRight'", ImageView.class);
    if (Boolean.FALSE.booleanValue()) {
      System.out.println(Hack.class);
    }
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // Calling unbind a second time throws instead of quietly doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.bankLogo = null;
    target.bankNameLabel = null;
    target.bankTypeLabel = null;
    target.bankNumberLabel = null;
    target.bankArrowRight = null;
    this.target = null;
  }
}
