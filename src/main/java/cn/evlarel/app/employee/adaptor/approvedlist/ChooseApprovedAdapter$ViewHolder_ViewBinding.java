/*
 * Fills the four view fields of a ChooseApprovedAdapter.ViewHolder by looking up their ids in a
 * row view, and clears them again on unbind. The holder stays referenced as target until then.
 */
package cn.evlarel.app.employee.adaptor.approvedlist;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class ChooseApprovedAdapter$ViewHolder_ViewBinding<T extends ChooseApprovedAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public ChooseApprovedAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup searches source through finder. findRequiredView fails when the id is absent,
    // and its message quotes the field description given here.
    target.mItemLine = finder.findRequiredView(source, R.id.item_line, "field 'mItemLine'");
    target.mApprovedName =
        finder.findRequiredViewAsType(source, R.id.approved_name, "field 'mApprovedName'",
            TextView.class);
    target.mApprovedIdCard =
        finder.findRequiredViewAsType(source, R.id.approved_id_card, "field 'mApprovedIdCard'",
            TextView.class);
    target.mApprovedPhone =
        finder.findRequiredViewAsType(source, R.id.approved_phone, "field 'mApprovedPhone'",
            TextView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbind works only once. target is set to null at the end, so a second call reaches this line
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemLine = null;
    target.mApprovedName = null;
    target.mApprovedIdCard = null;
    target.mApprovedPhone = null;

    this.target = null;
  }
}
