/*
 * Copies the four row views of a checker list item into a ViewHolder and clears them again on
 * unbind. The constructor resolves each view from the source through the finder. unbind nulls the
 * same fields and then drops the target, so it can succeed only once.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

/** A {@link Unbinder} that reverses the effects of {@link ReceivablesDetailsActivity.ListAdapter.ViewHolder ViewHolder}. */
public class ReceivablesDetailsActivity$ListAdapter$ViewHolder_ViewBinding<T extends ReceivablesDetailsActivity.ListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ReceivablesDetailsActivity$ListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequired call throws, naming the field, if the id is absent from the source, so the
    // row layout must contain all four ids. spilt_line stays a plain View because only its layout
    // params are used.
    target.textRole = finder.findRequiredViewAsType(source, R.id.text_role, "field 'textRole'", TextView.class);
    target.txtEmployee = finder.findRequiredViewAsType(source, R.id.txt_employee, "field 'txtEmployee'", TextView.class);
    target.call = finder.findRequiredViewAsType(source, R.id.call, "field 'call'", ImageView.class);
    target.spiltLine = finder.findRequiredView(source, R.id.spilt_line, "field 'spiltLine'");
    if (Boolean.FALSE) System.out.println(Hack.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textRole = null;
    target.txtEmployee = null;
    target.call = null;
    target.spiltLine = null;

    this.target = null;
  }
}
