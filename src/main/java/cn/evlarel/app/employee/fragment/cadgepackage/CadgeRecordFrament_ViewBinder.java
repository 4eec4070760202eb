/*
 * Creates the binding object that assigns the fragment's four view fields from source and returns
 * it as the Unbinder the fragment stores to clear them later.
 */
package cn.evlarel.app.employee.fragment.cadgepackage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class CadgeRecordFrament_ViewBinder
    implements ViewBinder<CadgeRecordFrament> {



  public CadgeRecordFrament_ViewBinder() {if (Boolean.FALSE) {System.out.println(Hack.class);}}
    @Override public Unbinder bind(Finder finder, CadgeRecordFrament target, Object source) {
    return new CadgeRecordFrament_ViewBinding<>(target, finder, source);
  }
}
