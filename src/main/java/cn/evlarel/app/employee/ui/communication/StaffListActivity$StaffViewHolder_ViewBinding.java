/*
 * Binds the five views of one staff list row into a StaffListActivity.StaffViewHolder and clears
 * them again. The constructor looks up each view by id in the source and stores it on the holder.
 * unbind nulls those fields and then its own target, so a second unbind throws instead of doing
 * nothing.
 */
package cn.evlarel.app.employee.ui.communication;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

public class StaffListActivity$StaffViewHolder_ViewBinding<T extends StaffListActivity.StaffViewHolder>
    implements Unbinder {
  protected T target;

  public StaffListActivity$StaffViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is missing from the row
    // layout or the view has another type.
    target.sdvHead = finder.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdvHead'", SimpleDraweeView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.ivDial = finder.findRequiredViewAsType(source, R.id.iv_dial, "field 'ivDial'", ImageView.class);
    target.ivChat = finder.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sdvHead = null;
    target.tvName = null;
    target.tvMobile = null;
    target.ivDial = null;
    target.ivChat = null;

    // Cleared last, so the null check at the top of unbind can detect a repeated call.
    this.target = null;
  }
}
