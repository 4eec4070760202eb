/*
 * Binds a NewConnectAdapter.ViewHolder's five TextViews and one spacer view to views inside the
 * source by id, and clears them again on unbind, which may be called only once.
 */
package cn.evlarel.app.employee.adaptor.loanmanager;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class NewConnectAdapter$ViewHolder_ViewBinding<T extends NewConnectAdapter.ViewHolder>
        implements Unbinder {
  protected T target;

  public NewConnectAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.applyer = finder.findRequiredViewAsType(source, R.id.applyer, "field 'applyer'", TextView.class);
    target.querierName = finder.findRequiredViewAsType(source, R.id.querierName, "field 'querierName'", TextView.class);
    target.querierPID = finder.findRequiredViewAsType(source, R.id.querierPID, "field 'querierPID'", TextView.class);
    target.status = finder.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.applyDate = finder.findRequiredViewAsType(source, R.id.applyDate, "field 'applyDate'", TextView.class);
    // The spacer is looked up as a plain View, so any view class is accepted for that id; a
    // missing id still fails.
    target.spaceView = finder.findRequiredView(source, R.id.spaceView, "field 'spaceView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.applyer = null;
    target.querierName = null;
    target.querierPID = null;
    target.status = null;
    target.applyDate = null;
    target.spaceView = null;

    this.target = null;
  }
}
