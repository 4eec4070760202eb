/*
 * Connects a list-row holder to its view fields: Butter Knife calls bind, which returns a
 * ViewBinding whose constructor does the lookups and whose unbind clears them.
 */
package cn.evlarel.app.employee.ui.index.reputation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ReputDisPassActivity$ReputDisPassAuditAdapter$ViewHolder_ViewBinder implements ViewBinder<ReputDisPassActivity.ReputDisPassAuditAdapter.ViewHolder> {
  public ReputDisPassActivity$ReputDisPassAuditAdapter$ViewHolder_ViewBinder() {
   if(Boolean.FALSE) {
    System.out.println(Hack.class);
   }
  }

  /**
   * Builds a fresh binding on each call, so each row holder gets its own Unbinder over the given
   * source view.
   */
  @Override
  public Unbinder bind(Finder finder, ReputDisPassActivity.ReputDisPassAuditAdapter.ViewHolder target, Object source) {
    return new ReputDisPassActivity$ReputDisPassAuditAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
