/*
 * Supplies the view binder for NewApprovedListActivity: bind creates a
 * NewApprovedListActivity_ViewBinding, which fills the activity's three bound view fields from the
 * given source.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

@SuppressWarnings("all")
public final class NewApprovedListActivity_ViewBinder
    implements ViewBinder<NewApprovedListActivity> {
  public NewApprovedListActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(final Finder finder, final NewApprovedListActivity target,
      Object source) {
    return new NewApprovedListActivity_ViewBinding<>(target, finder, source);
  }
}
